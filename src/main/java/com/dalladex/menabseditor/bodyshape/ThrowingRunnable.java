/*
 * Runnable whose run always throws NullPointerException, because it throws null.
 */
package com.dalladex.menabseditor.bodyshape;

class ThrowingRunnable implements Runnable {
@Override
public void run() {
    throw null;
}
}

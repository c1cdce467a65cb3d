package com.dalladex.menabseditor;

/**
 * Runnable whose run method throws a NullPointerException.
 */
class EditActivity$40$2$1 implements Runnable {
    @Override
    public void run() {
        throw null;
    }
}

/*
 * A callback with a single method taking one int, so a lambda can implement it.
 */
package com.dalladex.menabseditor;

public interface onSomeEventListener {
    void someEvent(int i);
}

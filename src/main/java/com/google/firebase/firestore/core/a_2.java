/*
 * Runnable that unregisters the captured listener by calling remove on its ListenerRegistration,
 * so the removal can be posted to an executor or queue.
 */
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.ListenerRegistration;

public final class a_2 implements Runnable {
    public final int a;
    public final ListenerRegistration b;

    public a_2(ListenerRegistration listenerRegistration, int i) {
        this.a = i;
        this.b = listenerRegistration;
    }

    @Override
    public final void run() {
        this.b.remove();
    }
}

/*
 * Runnable that passes a LocalStore and a list to one of two static LocalStore handlers, picked by
 * selector, so the call can be handed to a queue or executor.
 */
package com.google.firebase.firestore.local;

import java.util.List;

public final class e implements Runnable {
    // Selects which store call this instance forwards to.
    public final int a;
    public final LocalStore b;
    public final List c;

    public e(LocalStore localStore, List list, int i) {
        this.a = i;
        this.b = localStore;
        this.c = list;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                LocalStore.q(this.b, this.c);
                return;
            default:
                LocalStore.m(this.b, this.c);
                return;
        }
    }
}

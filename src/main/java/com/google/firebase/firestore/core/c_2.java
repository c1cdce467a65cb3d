/*
 * Runnable that applies one of two static FirestoreClient operations to a captured event listener
 * when run. Selector 0 picks the first operation, and any other value picks the second.
 */
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.EventListener;

public final class c_2 implements Runnable {
    // Selects which client call this instance forwards to.
    public final int a;
    public final FirestoreClient b;
    public final EventListener c;

    public c_2(FirestoreClient firestoreClient, EventListener eventListener, int i) {
        this.a = i;
        this.b = firestoreClient;
        this.c = eventListener;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                FirestoreClient.m(this.b, this.c);
                return;
            // Any nonzero selector, including a negative one, takes this branch.
            default:
                FirestoreClient.o(this.b, this.c);
                return;
        }
    }
}

/*
 * Runnable that invokes one of three static FirestoreClient handlers on the captured client, so a
 * client step that takes no arguments can be queued as a task.
 */
package com.google.firebase.firestore.core;

public final class f implements Runnable {
    // Selects which client call this instance forwards to.
    public final int a;
    public final FirestoreClient b;

    public f(FirestoreClient firestoreClient, int i) {
        this.a = i;
        this.b = firestoreClient;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                FirestoreClient.d(this.b);
                return;
            case 1:
                FirestoreClient.t(this.b);
                return;
            // Selectors other than 0 and 1 all take this branch.
            default:
                FirestoreClient.p(this.b);
                return;
        }
    }
}

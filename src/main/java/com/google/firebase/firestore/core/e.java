/*
 * Runnable that hands a FirestoreClient and a QueryListener to one of two static client handlers,
 * choosing by selector when run.
 */
package com.google.firebase.firestore.core;

public final class e implements Runnable {
    // Selects which client call this instance forwards to.
    public final int a;
    public final FirestoreClient b;
    public final QueryListener c;

    public e(FirestoreClient firestoreClient, QueryListener queryListener, int i) {
        this.a = i;
        this.b = firestoreClient;
        this.c = queryListener;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                FirestoreClient.e(this.b, this.c);
                return;
            // Every selector other than 0 lands here, so only 0 reaches the first handler.
            default:
                FirestoreClient.c(this.b, this.c);
                return;
        }
    }
}

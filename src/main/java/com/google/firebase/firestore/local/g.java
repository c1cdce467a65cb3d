/*
 * Runnable that runs one of two no-argument LocalStore steps on the captured store; selector 0
 * picks the first and any other value picks the second.
 */
package com.google.firebase.firestore.local;

public final class g implements Runnable {
    // Selects which store call this instance forwards to.
    public final int a;
    public final LocalStore b;

    public g(LocalStore localStore, int i) {
        this.a = i;
        this.b = localStore;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                LocalStore.c(this.b);
                return;
            default:
                LocalStore.a(this.b);
                return;
        }
    }
}

/*
 * Runnable that hands a LocalStore either BundleMetadata or a ByteString, by selector, to one of
 * two static LocalStore handlers.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.bundle.BundleMetadata;
import com.google.protobuf.ByteString;

public final class f implements Runnable {
    // Selects which store call this instance forwards to.
    public final int a;
    public final LocalStore b;
    /**
     * Must be BundleMetadata for selector 0 and a ByteString for any other value, or run throws
     * ClassCastException.
     */
    public final Object c;

    public f(LocalStore localStore, Object obj, int i) {
        this.a = i;
        this.b = localStore;
        this.c = obj;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                LocalStore.b(this.b, (BundleMetadata) this.c);
                return;
            default:
                LocalStore.g(this.b, (ByteString) this.c);
                return;
        }
    }
}

/*
 * Guava Supplier that asks the LocalStore for either its index manager or its local documents for
 * the current user, at each get call rather than once at construction.
 */
package com.google.firebase.firestore.local;

import com.google.common.base.Supplier;

public final class b implements Supplier {
    // Selects which component of the store is supplied.
    public final int a;
    public final LocalStore b;

    public b(LocalStore localStore, int i) {
        this.a = i;
        this.b = localStore;
    }

    @Override
    public final Object get() {
        switch (this.a) {
            case 0:
                return this.b.getIndexManagerForCurrentUser();
            default:
                return this.b.getLocalDocumentsForCurrentUser();
        }
    }
}

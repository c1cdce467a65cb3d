/*
 * Supplier that runs one of two LocalStore operations when get is called. It passes the store with
 * either an ImmutableSortedMap and TargetData or a RemoteEvent and SnapshotVersion.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.firestore.model.SnapshotVersion;
import com.google.firebase.firestore.remote.RemoteEvent;
import com.google.firebase.firestore.util.Supplier;

public final class d_2 implements Supplier {
    // Selects which store call this instance forwards to.
    public final int a;
    public final LocalStore b;
    /**
     * Both extra arguments stay untyped; their types must match the selector or get throws
     * ClassCastException.
     */
    public final Object c;
    public final Object d;

    public d_2(LocalStore localStore, Object first, Object second, int i) {
        this.a = i;
        this.b = localStore;
        this.c = first;
        this.d = second;
    }

    @Override
    public final Object get() {
        switch (this.a) {
            case 0:
                return LocalStore.h(this.b, (ImmutableSortedMap) this.c, (TargetData) this.d);
            default:
                return LocalStore.o(this.b, (RemoteEvent) this.c, (SnapshotVersion) this.d);
        }
    }
}

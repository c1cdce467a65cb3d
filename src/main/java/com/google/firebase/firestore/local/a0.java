/*
 * Pairs a target object with an int so the class serves as a cursor-mapping Function for
 * SQLiteMutationQueue and as a Supplier for a LocalStore call.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Function;
import com.google.firebase.firestore.util.Supplier;

public final class a0 implements Function, Supplier {
    /**
     * Cast to SQLiteMutationQueue in apply and to LocalStore in get.
     */
    public final Object b;
    public final int a;

    public a0(Object obj, int i) {
        this.b = obj;
        this.a = i;
    }

    @Override
    public final Object apply(Object obj) {
        return SQLiteMutationQueue.l((SQLiteMutationQueue) this.b, this.a, (Cursor) obj);
    }

    @Override
    public final Object get() {
        return LocalStore.p((LocalStore) this.b, this.a);
    }
}

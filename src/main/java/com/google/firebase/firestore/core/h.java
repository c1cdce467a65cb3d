/*
 * Holds four untyped values and reads them differently for each interface. As a Supplier they feed
 * a LocalStore call. As a Listener they join the received User in a FirestoreClient call. As a
 * Continuation they join the finished task in a ConfigFetchHandler call.
 */
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Listener;
import com.google.firebase.firestore.util.Supplier;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class h implements Listener, Supplier, Continuation {
    /**
     * Only the method that matches what the creator stored gets the right types; calling another
     * method on the same instance throws ClassCastException at its first cast.
     */
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;

    public h(Object first, Object second, Object third, Object fourth) {
        this.a = first;
        this.b = second;
        this.c = third;
        this.d = fourth;
    }

    @Override
    public final Object get() {
        return LocalStore.k((LocalStore) this.a, (Set) this.b, (List) this.c, (Timestamp) this.d);
    }

    @Override
    public final void onValue(Object obj) {
        // The listened value must be a User; the fields supply the client, an AtomicBoolean, a
        // completion source and the queue, in that order.
        FirestoreClient.u((FirestoreClient) this.a, (AtomicBoolean) this.b, (TaskCompletionSource) this.c, (AsyncQueue) this.d, (User) obj);
    }

    @Override
    public final Object then(Task task) {
        // Two tasks and a Date held in the fields come before the just-completed task in the
        // argument list.
        return ConfigFetchHandler.a((ConfigFetchHandler) this.a, (Task) this.b, (Task) this.c, (Date) this.d, task);
    }
}

/*
 * One Runnable that carries up to three untyped arguments and passes them, by the integer
 * selector, to one of eight static handlers. These cover Firestore event delivery, client
 * operations, the async queue and remote-config parameter callbacks.
 */
package com.google.firebase.firestore.core;

import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.LoadBundleTask;
import com.google.firebase.firestore.bundle.BundleReader;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

public final class b implements Runnable {
    // Selects which call this instance forwards to.
    public final int a;
    /**
     * The three Object fields are cast separately in each case, so the constructor order (first,
     * second, then selector, then third) must match the argument order of the chosen handler. A
     * mismatch only shows up as a ClassCastException when run executes.
     */
    public final Object b;
    public final Object c;
    public final Object d;

    public b(Object first, Object second, int i, Object third) {
        this.a = i;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                AsyncEventListener.a((AsyncEventListener) this.b, this.c, (FirebaseFirestoreException) this.d);
                return;
            // Cases 1 to 4 each pass the client first, then a payload (a bundle reader, string,
            // list or query), then the LoadBundleTask or TaskCompletionSource tied to that
            // request.
            case 1:
                FirestoreClient.v((FirestoreClient) this.b, (BundleReader) this.c, (LoadBundleTask) this.d);
                return;
            case 2:
                FirestoreClient.i((FirestoreClient) this.b, (String) this.c, (TaskCompletionSource) this.d);
                return;
            case 3:
                FirestoreClient.g((FirestoreClient) this.b, (List) this.c, (TaskCompletionSource) this.d);
                return;
            case 4:
                FirestoreClient.r((FirestoreClient) this.b, (Query) this.c, (TaskCompletionSource) this.d);
                return;
            case 5:
                // Case 5 carries a Callable, an Executor and a TaskCompletionSource; case 6
                // carries a Runnable, a Throwable array and a Semaphore.
                AsyncQueue.e((Callable) this.b, (Executor) this.c, (TaskCompletionSource) this.d);
                return;
            case 6:
                AsyncQueue.g((Runnable) this.b, (Throwable[]) this.c, (Semaphore) this.d);
                return;
            // Any selector above 6 falls through to the remote-config handler, not just 7, as do
            // negative values.
            default:
                ConfigGetParameterHandler.a((BiConsumer) this.b, (String) this.c, (ConfigContainer) this.d);
                return;
        }
    }
}

/*
 * Binds one TaskCompletionSource to three Play services task roles. As success and failure
 * listeners it forwards to FirestoreClient helpers, and as a continuation it forwards the finished
 * task to an AsyncQueue helper.
 */
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.util.AsyncQueue;

public final class g implements OnSuccessListener, OnFailureListener, Continuation {
    public final TaskCompletionSource a;

    public g(TaskCompletionSource taskCompletionSource) {
        this.a = taskCompletionSource;
    }

    @Override
    public void onFailure(Exception exc) {
        FirestoreClient.s(this.a, exc);
    }

    @Override
    public void onSuccess(Object obj) {
        // The success value is cast to Long, so this listener fits only tasks whose result is a
        // Long.
        FirestoreClient.a(this.a, (Long) obj);
    }

    @Override
    public Object then(Task task) {
        return AsyncQueue.a(this.a, task);
    }
}

/*
 * Captures an owner object and a long so one class can act both as a failure listener for a
 * persistent connection and as a continuation for a remote-config fetch handler.
 */
package com.google.firebase.database.connection;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public final class b implements OnFailureListener, Continuation {
    /**
     * Cast to PersistentConnectionImpl in onFailure and to ConfigFetchHandler in then, so only the
     * method matching the owner's real type can run without a ClassCastException.
     */
    public final Object b;
    public final long a;

    public b(Object obj, long j) {
        this.b = obj;
        this.a = j;
    }

    @Override
    public final void onFailure(Exception exc) {
        PersistentConnectionImpl.c((PersistentConnectionImpl) this.b, this.a, exc);
    }

    @Override
    public final Object then(Task task) {
        return ConfigFetchHandler.b((ConfigFetchHandler) this.b, this.a, task);
    }
}

/*
 * Carries a TaskCompletionSource into a connection request so that, when the response map arrives,
 * both are handed to a static PersistentConnectionImpl helper.
 */
package com.google.firebase.database.connection;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;

public final class c_2 implements PersistentConnectionImpl.ConnectionRequestCallback {
    public final TaskCompletionSource a;

    public c_2(TaskCompletionSource taskCompletionSource) {
        this.a = taskCompletionSource;
    }

    @Override
    public final void onResponse(Map map) {
        PersistentConnectionImpl.b(this.a, map);
    }
}

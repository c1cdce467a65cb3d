/*
 * Callable that defers one of four calls until call runs, each taking a target and one argument.
 * Two are FirestoreClient calls, one given a DocumentKey and one a Query. The others are a
 * FirebaseRemoteConfig call given its settings and a ConfigCacheClient call given a
 * ConfigContainer.
 */
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class d_2 implements Callable {
    // Selects which call this instance forwards to.
    public final int a;
    public final Object b;
    public final Object c;

    /**
     * Unlike the sibling classes, this takes the selector first; target and argument must match
     * the types cast in the selected case.
     */
    public d_2(int i, Object target, Object argument) {
        this.a = i;
        this.b = target;
        this.c = argument;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.a) {
            case 0:
                return FirestoreClient.q((FirestoreClient) this.b, (DocumentKey) this.c);
            case 1:
                return FirestoreClient.n((FirestoreClient) this.b, (Query) this.c);
            case 2:
                return FirebaseRemoteConfig.b((FirebaseRemoteConfig) this.b, (FirebaseRemoteConfigSettings) this.c);
            default:
                return ConfigCacheClient.a((ConfigCacheClient) this.b, (ConfigContainer) this.c);
        }
    }
}

/*
 * Consumer of SQLite cursor rows for the remote document cache. Each accepted cursor goes to one
 * of two static cache handlers, together with the cache, a BackgroundQueue and a shared map.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;

import java.util.HashMap;
import java.util.Map;

public final class d0 implements Consumer {
    // Selects which cache callback this instance forwards to.
    public final int a;
    public final SQLiteRemoteDocumentCache b;
    public final BackgroundQueue c;
    /**
     * The same map instance is passed on every accept call, so every row handled by this consumer
     * sees it. The field is typed as Map, but the constructor only accepts a HashMap.
     */
    public final Map d;

    public d0(SQLiteRemoteDocumentCache sQLiteRemoteDocumentCache, BackgroundQueue backgroundQueue, HashMap hashMap, int i) {
        this.a = i;
        this.b = sQLiteRemoteDocumentCache;
        this.c = backgroundQueue;
        this.d = hashMap;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.a) {
            case 0:
                SQLiteRemoteDocumentCache.a(this.b, this.c, this.d, (Cursor) obj);
                return;
            default:
                SQLiteRemoteDocumentCache.b(this.b, this.c, this.d, (Cursor) obj);
                return;
        }
    }
}

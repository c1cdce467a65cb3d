/*
 * Maps a SQLite cursor to a value for the bundle cache, the mutation queue or the document overlay
 * cache through apply. It also serves as a Supplier for an IndexBackfiller call through get.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Function;
import com.google.firebase.firestore.util.Supplier;

public final class n implements Function, Supplier {
    // Selects which cursor function this instance forwards to.
    public final int a;
    /**
     * In apply this must be a String for selector 0, a SQLiteMutationQueue for 1 and a
     * SQLiteDocumentOverlayCache for any other value. When get is used it must be an
     * IndexBackfiller.
     */
    public final Object b;

    public n(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.a) {
            case 0:
                return SQLiteBundleCache.a((String) this.b, (Cursor) obj);
            case 1:
                return SQLiteMutationQueue.a((SQLiteMutationQueue) this.b, (Cursor) obj);
            default:
                return SQLiteDocumentOverlayCache.a((SQLiteDocumentOverlayCache) this.b, (Cursor) obj);
        }
    }

    @Override
    public final Object get() {
        return IndexBackfiller.a((IndexBackfiller) this.b);
    }
}

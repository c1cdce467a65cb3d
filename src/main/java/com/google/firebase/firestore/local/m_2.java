/*
 * Consumer that routes each received value, a SQLite cursor in all but one case, to one of seven
 * static helpers. The helpers sit in the LRU delegate, the index manager, the target cache and the
 * overlay migration manager. Each receives the value together with a captured holder or owner.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class m_2 implements Consumer {
    // Selects which callback this instance forwards to.
    public final int a;
    /**
     * The captured object's type depends on the case: a long array, an ArrayList, a Map, the
     * target cache, a keys holder, a Boolean array or a Set. Arrays and collections are passed by
     * reference, so anything a helper stores in them is visible to whoever holds the same object.
     */
    public final Object b;

    public m_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.a) {
            case 0:
                // Case 0 alone receives a Long instead of a Cursor.
                MemoryLruReferenceDelegate.a((long[]) this.b, (Long) obj);
                return;
            case 1:
                SQLiteIndexManager.c((ArrayList) this.b, (Cursor) obj);
                return;
            case 2:
                SQLiteIndexManager.h((Map) this.b, (Cursor) obj);
                return;
            case 3:
                SQLiteTargetCache.e((SQLiteTargetCache) this.b, (Cursor) obj);
                return;
            case 4:
                SQLiteTargetCache.a((SQLiteTargetCache.DocumentKeysHolder) this.b, (Cursor) obj);
                return;
            case 5:
                SQLiteOverlayMigrationManager.b((Boolean[]) this.b, (Cursor) obj);
                return;
            default:
                SQLiteOverlayMigrationManager.a((Set) this.b, (Cursor) obj);
                return;
        }
    }
}

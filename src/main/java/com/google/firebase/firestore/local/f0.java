/*
 * Consumer that feeds each SQLite cursor it receives, together with the captured schema, to one of
 * three static SQLiteSchema row handlers chosen by selector.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

public final class f0 implements Consumer {
    // Selects which schema callback this instance forwards to.
    public final int a;
    public final SQLiteSchema b;

    public f0(SQLiteSchema sQLiteSchema, int i) {
        this.a = i;
        this.b = sQLiteSchema;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.a) {
            case 0:
                SQLiteSchema.m(this.b, (Cursor) obj);
                return;
            case 1:
                SQLiteSchema.n(this.b, (Cursor) obj);
                return;
            // Every selector except 0 and 1 uses this handler.
            default:
                SQLiteSchema.j(this.b, (Cursor) obj);
                return;
        }
    }
}

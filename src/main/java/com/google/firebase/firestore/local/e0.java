/*
 * Runnable that executes one of eight SQLiteSchema steps on the captured schema, so each step can
 * be passed to code that accepts a Runnable.
 */
package com.google.firebase.firestore.local;

public final class e0 implements Runnable {
    // Selects which schema step this instance runs.
    public final int a;
    public final SQLiteSchema b;

    public e0(SQLiteSchema sQLiteSchema, int i) {
        this.a = i;
        this.b = sQLiteSchema;
    }

    @Override
    public final void run() {
        // Each case calls a different static SQLiteSchema method with only the schema, so the
        // selector alone decides which step runs.
        switch (this.a) {
            case 0:
                SQLiteSchema.b(this.b);
                return;
            case 1:
                SQLiteSchema.i(this.b);
                return;
            case 2:
                SQLiteSchema.c(this.b);
                return;
            case 3:
                SQLiteSchema.l(this.b);
                return;
            case 4:
                SQLiteSchema.a(this.b);
                return;
            case 5:
                SQLiteSchema.k(this.b);
                return;
            case 6:
                SQLiteSchema.r(this.b);
                return;
            // Selector 7, and any value outside 0 to 6, runs this step.
            default:
                SQLiteSchema.g(this.b);
                return;
        }
    }
}

/*
 * Runnable that performs one scheduled step on the captured object, chosen by selector. The object
 * is an index backfiller scheduler, a garbage-collector scheduler or an overlay migration manager.
 */
package com.google.firebase.firestore.local;

public final class c_2 implements Runnable {
    // Selects which scheduled task this instance runs.
    public final int a;
    public final Object b;

    public c_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                IndexBackfiller.Scheduler.a((IndexBackfiller.Scheduler) this.b);
                return;
            case 1:
                LruGarbageCollector.GCScheduler.a((LruGarbageCollector.GCScheduler) this.b);
                return;
            // Default covers every selector except 0 and 1, so in that case b must be a
            // SQLiteOverlayMigrationManager.
            default:
                SQLiteOverlayMigrationManager.c((SQLiteOverlayMigrationManager) this.b);
                return;
        }
    }
}

/*
 * Runs 1.5 seconds after the half-yearly prices load and re-checks owned purchases for all three
 * plans. Each restore call acts only if that plan's client currently exists.
 */
package com.dalladex.menabseditor;

class HalfyearlyDetailsRunnable implements Runnable {
    public final HalfyearlyDetailsListener details;

    public HalfyearlyDetailsRunnable(HalfyearlyDetailsListener halfyearlyDetailsListener) {
        this.details = halfyearlyDetailsListener;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.details.activity.restorePurchases_weekly();
        this.details.activity.restorePurchases_yearly();
        this.details.activity.restorePurchases_halfyearly();
    }
}

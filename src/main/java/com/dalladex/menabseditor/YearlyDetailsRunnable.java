/*
 * Runs 1.5 seconds after the yearly prices load and re-checks owned purchases for the weekly and
 * yearly plans only. Each restore call acts only if that plan's client currently exists.
 */
package com.dalladex.menabseditor;

class YearlyDetailsRunnable implements Runnable {
    public final YearlyDetailsListener details;

    public YearlyDetailsRunnable(YearlyDetailsListener yearlyDetailsListener) {
        this.details = yearlyDetailsListener;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.details.activity.restorePurchases_weekly();
        this.details.activity.restorePurchases_yearly();
    }
}

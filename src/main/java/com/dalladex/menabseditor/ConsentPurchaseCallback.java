/*
 * One object serves two library callbacks. A consent-info update success opens the consent form
 * for an AdmobConsent target. A purchases query result goes to one of six static handlers, picked
 * by kind. Each handler casts target to the type that its kind implies, so whoever creates the
 * callback must pair kind and target to match.
 */
package com.dalladex.menabseditor;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.ump.ConsentInformation;

import java.util.List;

public final class ConsentPurchaseCallback implements PurchasesResponseListener, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    /**
     * Chooses the purchases-query handler; the consent callback ignores it.
     */
    public final int kind;
    /**
     * Passed unchanged as the first argument to whichever static handler runs; a target of the
     * wrong type throws ClassCastException at the cast.
     */
    public final Object target;

    public ConsentPurchaseCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // Works only when target is an AdmobConsent, whatever kind holds.
        AdmobConsent.showConsentForm((AdmobConsent) this.target);
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        // Cases 0 to 2 go to SplashActivity handlers and cases 3 to 5 go to SubscriptionActivity's
        // restore listeners. Any value above 4 reaches the half-yearly restore listener.
        switch (this.kind) {
            case 0:
                SplashActivity$10.handleYearlySetupResult((SplashActivity$10) this.target, billingResult, list);
                return;
            case 1:
                SplashActivity$11.handleHalfyearlySetupResult((SplashActivity$11) this.target, billingResult, list);
                return;
            case 2:
                SplashActivity$9.handleMonthlySetupResult((SplashActivity$9) this.target, billingResult, list);
                return;
            case 3:
                WeeklyRestoreListener.dispatchQueryPurchasesResult((WeeklyRestoreListener) this.target, billingResult, list);
                return;
            case 4:
                YearlyRestoreListener.dispatchQueryPurchasesResult((YearlyRestoreListener) this.target, billingResult, list);
                return;
            // Negative kind values also land here.
            default:
                HalfyearlyRestoreListener.dispatchQueryPurchasesResult((HalfyearlyRestoreListener) this.target, billingResult, list);
                return;
        }
    }
}

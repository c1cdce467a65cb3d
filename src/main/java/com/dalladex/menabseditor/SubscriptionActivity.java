/*
 * Runs the subscription screen with Google Play Billing. It loads prices for three plans, lets the
 * user pick and buy one, and keeps the per-plan preference flags and
 * MyApplicationClass.isadsremoved in line with the store. subscriptionTask builds and connects one
 * client per plan, and on setup each client queries its product so the details listeners can fill
 * in prices. The restorePurchases methods, called on resume, on focus changes and after prices
 * load, replace each existing client with one that queries owned subscriptions. When one of those
 * is active, the screen closes. Purchases are acknowledged through the verifySubPurchase methods.
 */
package com.dalladex.menabseditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.core.state.b;
import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.dalladex.menabseditor.databinding.ActivitySubscriptionBinding;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SubscriptionActivity extends AppCompatActivity {
    /**
     * Starts as "yearly" to match the yearly radio button checked in onCreate. The select
     * listeners overwrite it with "monthly", "halfyearly" or "yearly", and onDestroy sets it to
     * null.
     */
    public String selectedPlan = "yearly";
    /**
     * One client per plan. subscriptionTask creates them, each restorePurchases call replaces the
     * matching one with a new client, and onDestroy nulls them. The null checks throughout skip
     * billing work once a client is gone.
     */
    public BillingClient weeklyBillingClient;
    public BillingClient yearlyBillingClient;
    public BillingClient halfyearlyBillingClient;
    /**
     * Filled by the details listeners with the query reply. The launchPurchaseFlow methods read
     * element 0, so while a list is empty a tap on Continue ends in their error path.
     */
    public ArrayList weeklyProductDetails;
    public ArrayList yearlyProductDetails;
    public ArrayList halfyearlyProductDetails;
    /**
     * Created by subscriptionTask. The first successful details reply dismisses it, and
     * onBackPressed dismisses it while it is still showing.
     */
    public ProgressDialog progressDialog;
    /**
     * A context reference used for building the clients in subscriptionTask and by
     * TermsClickListener for its toast; onDestroy nulls it.
     */
    public SubscriptionActivity activityContext = this;
    /**
     * Data-binding object for the layout. It is set in onCreate, and every price, badge and
     * selection update goes through it until onDestroy clears it.
     */
    public ActivitySubscriptionBinding binding;

    // Entry points used by the separate listener and runnable classes
    public static void dispatchRestoreYearlyResult(BillingResult billingResult, List list) {
        onRestoreYearlyResult(billingResult, list);
    }

    public static void dispatchRestoreHalfyearlyResult(BillingResult billingResult, List list) {
        onRestoreHalfyearlyResult(billingResult, list);
    }

    public static void dispatchYearlyPurchase(SubscriptionActivity activity, Purchase purchase) {
        activity.applyYearlyPurchase(purchase);
    }

    public static void dispatchRestoreWeeklyResult(BillingResult billingResult, List list) {
        onRestoreWeeklyResult(billingResult, list);
    }

    public static void dispatchHalfyearlyPurchaseResult(SubscriptionActivity activity, Purchase purchase, BillingResult billingResult) {
        activity.applyHalfyearlyPurchaseResult(purchase, billingResult);
    }

    public static void dispatchWeeklyPurchase(SubscriptionActivity activity, Purchase purchase) {
        activity.applyWeeklyPurchase(purchase);
    }

    public static void dispatchSubscriptionTaskWeeklyResult(SubscriptionActivity activity, BillingResult billingResult, List list) {
        activity.onSubscriptionTaskWeeklyResult(billingResult, list);
    }

    public static void dispatchSubscriptionTaskYearlyResult(SubscriptionActivity activity, BillingResult billingResult, List list) {
        activity.onSubscriptionTaskYearlyResult(billingResult, list);
    }

    public static void dispatchYearlyPurchaseAcknowledged(SubscriptionActivity activity, Purchase purchase, BillingResult billingResult) {
        activity.onYearlyPurchaseAcknowledged(purchase, billingResult);
    }

    public static void dispatchWeeklyPurchaseAcknowledged(SubscriptionActivity activity, Purchase purchase, BillingResult billingResult) {
        activity.onWeeklyPurchaseAcknowledged(purchase, billingResult);
    }

    public static void dispatchHalfyearlyPurchase(SubscriptionActivity activity, Purchase purchase) {
        activity.applyHalfyearlyPurchase(purchase);
    }

    public static void dispatchSubscriptionTaskHalfyearlyResult(SubscriptionActivity activity, BillingResult billingResult, List list) {
        activity.onSubscriptionTaskHalfyearlyResult(billingResult, list);
    }

    // Bypass this activity's own onBackPressed (dialog dismiss and ad) and go straight to the framework one
    public static void superBackPressedFromCancel(SubscriptionActivity activity) {
        activity.superOnBackPressed();
    }

    public static void superBackPressedFromWeeklyRestore(SubscriptionActivity activity) {
        activity.superOnBackPressed();
    }

    public static void superBackPressedFromYearlyRestore(SubscriptionActivity activity) {
        activity.superOnBackPressed();
    }

    public static void superBackPressedFromHalfyearlyRestore(SubscriptionActivity activity) {
        activity.superOnBackPressed();
    }

    public static void superBackPressedFromHalfyearlyPurchase(SubscriptionActivity activity) {
        activity.superOnBackPressed();
    }

    public static void superBackPressedFromYearlyPurchase(SubscriptionActivity activity) {
        activity.superOnBackPressed();
    }

    public SubscriptionActivity() {
        new Handler();
    }

    /**
     * Each plan's flag lives in its own private preferences file (mode 0) and reads false if it
     * was never written. The weekly plan's flag is the one in the monthly file.
     */
    public Boolean GetShareFreFerence_halfyearly() {
        return getSharedPreferences("PurchasedStorage_HalfYearly_MenAbs", 0).getBoolean("HalfYearlyLocked", false);
    }

    public Boolean GetShareFreFerence_monthly() {
        return getSharedPreferences("PurchasedStorage_Monthly_MenAbs", 0).getBoolean("MonthlyLocked", false);
    }

    public Boolean GetShareFreFerence_yearly() {
        return getSharedPreferences("PurchasedStorage_Yearly_MenAbs", 0).getBoolean("YearlyLocked", false);
    }

    /**
     * Writes one plan's flag. apply() puts the value into the in-memory preferences before it
     * returns, so the getters above see it at once; commit() on the same editor follows.
     */
    public void ShredPreference_halfyearly(boolean z) {
        SharedPreferences.Editor edit = getSharedPreferences("PurchasedStorage_HalfYearly_MenAbs", 0).edit();
        edit.putBoolean("HalfYearlyLocked", z);
        edit.apply();
        edit.commit();
    }

    public void ShredPreference_monthly(boolean z) {
        SharedPreferences.Editor edit = getSharedPreferences("PurchasedStorage_Monthly_MenAbs", 0).edit();
        edit.putBoolean("MonthlyLocked", z);
        edit.apply();
        edit.commit();
    }

    public void ShredPreference_yearly(boolean z) {
        SharedPreferences.Editor edit = getSharedPreferences("PurchasedStorage_Yearly_MenAbs", 0).edit();
        edit.putBoolean("YearlyLocked", z);
        edit.apply();
        edit.commit();
    }

    /**
     * Empties the app's cache directory as a best effort. Any exception stops the walk silently,
     * leaving whatever was not yet deleted.
     */
    public void deleteCache(Context context) {
        try {
            deleteDir(context.getCacheDir());
        } catch (Exception unused) {
        }
    }

    /**
     * Deletes depth-first, so children go before their directory. The first failure ends the walk
     * and returns false, leaving later entries in place. A null path, or one that is neither a
     * file nor a directory, returns false.
     */
    public boolean deleteDir(File file) {
        if (file != null && file.isDirectory()) {
            for (String str : file.list()) {
                if (!deleteDir(new File(file, str))) {
                    return false;
                }
            }
            return file.delete();
        } else if (file != null && file.isFile()) {
            return file.delete();
        } else {
            return false;
        }
    }

    /**
     * Connects the half-yearly client. Once setup returns OK, showProducts_halfyearly is posted to
     * the UI thread, which queries the product and starts a purchase re-check.
     */
    public void establishConnection_halfyearly() {
        if (this.halfyearlyBillingClient != null) {
            this.halfyearlyBillingClient.startConnection(new BillingClientStateListener() {
                @Override // com.android.billingclient.api.BillingClientStateListener
                public void onBillingServiceDisconnected() {
                    // On disconnect, the same client is told to connect again with a new listener.
                    // There is no delay or retry limit, so this repeats for as long as the service
                    // keeps dropping.
                    SubscriptionActivity.this.establishConnection_halfyearly();
                }

                @Override // com.android.billingclient.api.BillingClientStateListener
                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                    // A non-OK setup result is ignored, so this plan's prices keep their starting
                    // text until another connection succeeds.
                    if (billingResult.getResponseCode() == 0) {
                        SubscriptionActivity.this.runOnUiThread(new Runnable() {
                            @Override // java.lang.Runnable
                            public void run() {
                                SubscriptionActivity.this.showProducts_halfyearly();
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Same pattern as establishConnection_halfyearly, for the weekly client and
     * showProducts_weekly.
     */
    public void establishConnection_weekly() {
        if (this.weeklyBillingClient != null) {
            this.weeklyBillingClient.startConnection(new BillingClientStateListener() {
                @Override // com.android.billingclient.api.BillingClientStateListener
                public void onBillingServiceDisconnected() {
                    SubscriptionActivity.this.establishConnection_weekly();
                }

                @Override // com.android.billingclient.api.BillingClientStateListener
                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                    if (billingResult.getResponseCode() == 0) {
                        SubscriptionActivity.this.runOnUiThread(new Runnable() {
                            @Override // java.lang.Runnable
                            public void run() {
                                SubscriptionActivity.this.showProducts_weekly();
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Same pattern as establishConnection_halfyearly, for the yearly client and
     * showProducts_yearly.
     */
    public void establishConnection_yearly() {
        if (this.yearlyBillingClient != null) {
            this.yearlyBillingClient.startConnection(new BillingClientStateListener() {
                @Override // com.android.billingclient.api.BillingClientStateListener
                public void onBillingServiceDisconnected() {
                    SubscriptionActivity.this.establishConnection_yearly();
                }

                @Override // com.android.billingclient.api.BillingClientStateListener
                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                    if (billingResult.getResponseCode() == 0) {
                        SubscriptionActivity.this.runOnUiThread(new Runnable() {
                            @Override // java.lang.Runnable
                            public void run() {
                                SubscriptionActivity.this.showProducts_yearly();
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Requests finalization and garbage collection. The runtime treats these calls as hints, so
     * memory is not guaranteed to be reclaimed when it returns.
     */
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Returns true as soon as any network the system reports is CONNECTED. A missing connectivity
     * service, a null network array or no connected entry all give false.
     */
    public Boolean isConnectingToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
        if (connectivityManager != null) {
            NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
            if (allNetworkInfo != null) {
                for (int i = 0; i < allNetworkInfo.length; i++) {
                    if (allNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Builds the purchase request from the first stored product and the token of its first offer,
     * then opens the store's purchase sheet. The outcome is delivered to the purchases listener of
     * the client held in the field when the flow starts.
     */
    public void launchPurchaseFlow_halfyearly(Activity activity) {
        try {
            ImmutableList of = ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails((ProductDetails) this.halfyearlyProductDetails.get(0)).setOfferToken(((ProductDetails.SubscriptionOfferDetails) ((ProductDetails) this.halfyearlyProductDetails.get(0)).getSubscriptionOfferDetails().get(0)).getOfferToken()).build());
            this.halfyearlyBillingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(of).build());
        } catch (Exception unused) {
            subscriptionTask();
            Toast.makeText(activity, "Error please try later", 0).show();
        }
    }

    /**
     * Same as launchPurchaseFlow_halfyearly, using the weekly details and client.
     */
    public void launchPurchaseFlow_weekly(Activity activity) {
        try {
            ImmutableList of = ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails((ProductDetails) this.weeklyProductDetails.get(0)).setOfferToken(((ProductDetails.SubscriptionOfferDetails) ((ProductDetails) this.weeklyProductDetails.get(0)).getSubscriptionOfferDetails().get(0)).getOfferToken()).build());
            this.weeklyBillingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(of).build());
        } catch (Exception unused) {
            subscriptionTask();
            Toast.makeText(activity, "Error please try later", 0).show();
        }
    }

    /**
     * Same as launchPurchaseFlow_halfyearly, using the yearly details and client.
     */
    public void launchPurchaseFlow_yearly(Activity activity) {
        try {
            ImmutableList of = ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails((ProductDetails) this.yearlyProductDetails.get(0)).setOfferToken(((ProductDetails.SubscriptionOfferDetails) ((ProductDetails) this.yearlyProductDetails.get(0)).getSubscriptionOfferDetails().get(0)).getOfferToken()).build());
            this.yearlyBillingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(of).build());
        } catch (Exception unused) {
            subscriptionTask();
            Toast.makeText(activity, "Error please try later", 0).show();
        }
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // The dialog is kept after the prices arrive, so only a showing one takes the Back press
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
            return;
        }
        // An interstitial is shown on Back only when the consent preferences exist, their
        // "consent" value is true and an ad is loaded. Otherwise Back goes straight to the
        // framework.
        if (AdmobConsent.sharedPreferences_consent != null) {
            if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false) && FullScreenAds.interstitialAd_admob1 != null) {
                FullScreenAds.interstitialAd_admob1.show(this);
            }
        }
        super.onBackPressed();
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_FULLSCREEN (1024) hides the status bar for this window.
        getWindow().setFlags(1024, 1024);
        this.binding = (ActivitySubscriptionBinding) DataBindingUtil.setContentView(this, R.layout.activity_subscription);
        // The price texts start from values held in MyApplicationClass, and the details listeners
        // replace them with live prices. The weekly fields take the monthly values.
        this.binding.weeklyMainText.setText(MyApplicationClass.monthly_maintext);
        this.binding.weeklySubText.setText(MyApplicationClass.monthly_subtext);
        this.binding.halfyearlyMainText.setText(MyApplicationClass.halfyearly_maintext);
        this.binding.halfyearlySubText.setText(MyApplicationClass.halfyearly_subtext);
        this.binding.yearlyMainText.setText(MyApplicationClass.yearly_maintext);
        this.binding.yearlySubText.setText(MyApplicationClass.yearly_subtext);
        // The Cancel row is made visible explicitly here.
        this.binding.cancelProlayout.setOnClickListener(new CancelClickListener(this));
        this.binding.cancelProlayout.setVisibility(0);
        this.binding.continueSubscription.setOnClickListener(new ContinueClickListener(this));
        // The yearly radio button is pre-checked to match the initial selectedPlan "yearly". The
        // card backgrounds are left as the layout defines them until a select listener runs.
        this.binding.yearlyRadiobutton.setChecked(true);
        this.binding.weeklySubscribe.setOnClickListener(new WeeklySelectListener(this));
        this.binding.halfyearlySubscribe.setOnClickListener(new HalfyearlySelectListener(this));
        this.binding.yearlySubscribe.setOnClickListener(new YearlySelectListener(this));
        this.binding.subscriptionTerms.setOnClickListener(new TermsClickListener(this));
        this.binding.yearlyRadiobutton.setChecked(true);
        this.binding.continueSubscription.startAnimation(AnimationUtils.loadAnimation(this, R.anim.heartpulseanimation));
        // subscriptionTask must come after the binding is set, because its connection and details
        // callbacks write to the bound views.
        subscriptionTask();
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public final void onDestroy() {
        // The detail lists are emptied and every field is nulled. After this, late billing
        // callbacks find null clients, a null binding and a null selectedPlan.
        if (this.weeklyProductDetails != null) {
            this.weeklyProductDetails.clear();
        }
        if (this.yearlyProductDetails != null) {
            this.yearlyProductDetails.clear();
        }
        if (this.halfyearlyProductDetails != null) {
            this.halfyearlyProductDetails.clear();
        }
        this.selectedPlan = null;
        this.activityContext = null;
        this.weeklyBillingClient = null;
        this.yearlyBillingClient = null;
        this.halfyearlyBillingClient = null;
        // Views are removed from the root layout before the binding is dropped. The cache
        // directory is then deleted on every destroy.
        this.binding.subscriptionactlay.removeAllViews();
        this.binding = null;
        freeMemory();
        deleteCache(this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public final void onResume() {
        // When ads are already removed, MyApplicationClass.isfulladopened is set to true before
        // purchases are re-checked.
        if (MyApplicationClass.isadsremoved) {
            MyApplicationClass.isfulladopened = true;
        }
        // Runs each time the screen returns to the foreground. Each call replaces that plan's
        // existing client with a new one and queries owned subscriptions again.
        restorePurchases_weekly();
        restorePurchases_halfyearly();
        restorePurchases_yearly();
        super.onResume();
    }

    @Override // android.app.Activity, android.view.Window.Callback
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        restorePurchases_weekly();
        restorePurchases_halfyearly();
        restorePurchases_yearly();
    }

    /**
     * Acts only when the plan already has a client. It builds a new one, stores it in the field
     * and connects it with HalfyearlyRestoreListener, which queries owned subscriptions once setup
     * succeeds. The purchases listener is built from b with the argument 6.
     */
    public void restorePurchases_halfyearly() {
        if (this.halfyearlyBillingClient != null) {
            BillingClient build = BillingClient.newBuilder(this).enablePendingPurchases().setListener(new b(6)).build();
            this.halfyearlyBillingClient = build;
            build.startConnection(new HalfyearlyRestoreListener(this, build));
        }
    }

    /**
     * Weekly counterpart of restorePurchases_halfyearly, using WeeklyRestoreListener.
     */
    public void restorePurchases_weekly() {
        if (this.weeklyBillingClient != null) {
            BillingClient build = BillingClient.newBuilder(this).enablePendingPurchases().setListener(new b(4)).build();
            this.weeklyBillingClient = build;
            build.startConnection(new WeeklyRestoreListener(this, build));
        }
    }

    /**
     * Yearly counterpart of restorePurchases_halfyearly, using YearlyRestoreListener.
     */
    public void restorePurchases_yearly() {
        if (this.yearlyBillingClient != null) {
            BillingClient build = BillingClient.newBuilder(this).enablePendingPurchases().setListener(new b(5)).build();
            this.yearlyBillingClient = build;
            build.startConnection(new YearlyRestoreListener(this, build));
        }
    }

    /**
     * Queries the half-yearly plan, whose store product id is "monthly_abdeditor", and passes the
     * reply to HalfyearlyDetailsListener. The restore call runs straight away without waiting for
     * that reply, and it replaces the client the query was sent on.
     */
    @SuppressLint({"SetTextI18n"})
    public void showProducts_halfyearly() {
        QueryProductDetailsParams build = QueryProductDetailsParams.newBuilder().setProductList(ImmutableList.of(QueryProductDetailsParams.Product.newBuilder().setProductId("monthly_abdeditor").setProductType("subs").build())).build();
        if (this.halfyearlyBillingClient != null) {
            this.halfyearlyBillingClient.queryProductDetailsAsync(build, new HalfyearlyDetailsListener(this));
        }
        restorePurchases_halfyearly();
    }

    @SuppressLint({"SetTextI18n"})
    public void showProducts_weekly() {
        // The weekly product id is "weekly_abseditor". Unlike the other two plans, its reply is
        // handled inline here.
        QueryProductDetailsParams build = QueryProductDetailsParams.newBuilder().setProductList(ImmutableList.of(QueryProductDetailsParams.Product.newBuilder().setProductId("weekly_abseditor").setProductType("subs").build())).build();
        if (this.weeklyBillingClient != null) {
            this.weeklyBillingClient.queryProductDetailsAsync(build, new ProductDetailsResponseListener() {
                @Override // com.android.billingclient.api.ProductDetailsResponseListener
                public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> list) {
                    // Cleared before the result is checked, so a failed or empty reply leaves the
                    // list empty and the weekly purchase flow falls into its error path.
                    SubscriptionActivity.this.weeklyProductDetails.clear();
                    if (billingResult.getResponseCode() == 0) {
                        if (list.size() > 0) {
                            SubscriptionActivity.this.weeklyProductDetails.addAll(list);
                            if (SubscriptionActivity.this.progressDialog != null) {
                                SubscriptionActivity.this.progressDialog.dismiss();
                            }
                            // Only the first offer's first pricing phase is read, so a product
                            // with no offer throws here.
                            List<ProductDetails.PricingPhase> pricingPhaseList = ((ProductDetails.SubscriptionOfferDetails) ((ProductDetails) SubscriptionActivity.this.weeklyProductDetails.get(0)).getSubscriptionOfferDetails().get(0)).getPricingPhases().getPricingPhaseList();
                            String formattedPrice = pricingPhaseList.get(0).getFormattedPrice();
                            String priceCurrencyCode = pricingPhaseList.get(0).getPriceCurrencyCode();
                            SubscriptionActivity.this.binding.weeklyMainText.setText(formattedPrice + " / Week");
                            // Example: "$7.00" becomes "7.00", and 7.0 / 7 = 1.0 is shown as "USD
                            // 1.0 / Day ". The text after the first character must parse as a
                            // plain number.
                            float parseFloat = Float.parseFloat(formattedPrice.substring(1)) / 7.0f;
                            SubscriptionActivity.this.binding.weeklySubText.setText(priceCurrencyCode + " " + parseFloat + " / Day ");
                            // The weekly flag is read from the monthly preferences file. This
                            // reply can only set the ads-removed flag to true; it never recomputes
                            // it from all plans the way the other two details listeners do.
                            if (SubscriptionActivity.this.GetShareFreFerence_monthly().booleanValue()) {
                                MyApplicationClass.isadsremoved = true;
                                SubscriptionActivity.this.binding.weekSubscribedLayout.setVisibility(0);
                                return;
                            }
                            SubscriptionActivity.this.binding.weekSubscribedLayout.setVisibility(4);
                        }
                    }
                }
            });
        }
        restorePurchases_weekly();
    }

    @SuppressLint({"SetTextI18n"})
    public void showProducts_yearly() {
        // The yearly product id is "yearly_abseditor", and YearlyDetailsListener handles the
        // reply. As with the half-yearly method, a restore starts at once.
        QueryProductDetailsParams build = QueryProductDetailsParams.newBuilder().setProductList(ImmutableList.of(QueryProductDetailsParams.Product.newBuilder().setProductId("yearly_abseditor").setProductType("subs").build())).build();
        if (this.yearlyBillingClient != null) {
            this.yearlyBillingClient.queryProductDetailsAsync(build, new YearlyDetailsListener(this));
        }
        restorePurchases_yearly();
    }

    /**
     * Resets the three detail lists and opens a new loading dialog, then builds and connects one
     * client per plan. Each builder gets setListener twice; the builder keeps a single purchases
     * listener, so SubscriptionUpdateListener is the one in effect. The restore calls at the end
     * then swap in their own clients. Calling this again, as the purchase-flow error path does,
     * opens another dialog and builds new clients.
     */
    public void subscriptionTask() {
        this.weeklyProductDetails = new ArrayList();
        this.yearlyProductDetails = new ArrayList();
        this.halfyearlyProductDetails = new ArrayList();
        this.progressDialog = ProgressDialog.show(this, "Please Wait", "Loading payments");
        this.weeklyBillingClient = BillingClient.newBuilder(this.activityContext).setListener(this.purchasesUpdatedListener_weekly).enablePendingPurchases().setListener(new SubscriptionUpdateListener(this, 0)).build();
        establishConnection_weekly();
        this.halfyearlyBillingClient = BillingClient.newBuilder(this.activityContext).setListener(this.purchasesUpdatedListener_halfyearly).enablePendingPurchases().setListener(new SubscriptionUpdateListener(this, 1)).build();
        establishConnection_halfyearly();
        this.yearlyBillingClient = BillingClient.newBuilder(this.activityContext).setListener(this.purchasesUpdatedListener_yearly).enablePendingPurchases().setListener(new SubscriptionUpdateListener(this, 2)).build();
        establishConnection_yearly();
        restorePurchases_weekly();
        restorePurchases_halfyearly();
        restorePurchases_yearly();
    }

    /**
     * Handles a half-yearly purchase. If its first product is "monthly_abdeditor", the ads flag is
     * set, and the badge update, stored flag and screen exit run on the UI thread. Any other
     * product clears the stored flag and the ads state.
     */
    private void applyHalfyearlyPurchase(final Purchase purchase) {
        if (purchase.getProducts().get(0).equals("monthly_abdeditor")) {
            MyApplicationClass.isadsremoved = true;
            runOnUiThread(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    SubscriptionActivity.this.binding.halfyearlySubscribedLayout.setVisibility(0);
                    SubscriptionActivity.this.binding.halfyearlySubscribedLayout.setBackgroundResource(R.drawable.subscribed_bg_selected);
                    SubscriptionActivity.this.ShredPreference_halfyearly(true);
                    MyApplicationClass.isadsremoved = true;
                    SubscriptionActivity.this.finish();
                    SubscriptionActivity.superBackPressedFromHalfyearlyPurchase(SubscriptionActivity.this);
                }
            });
            return;
        }
        MyApplicationClass.isadsremoved = false;
        ShredPreference_halfyearly(false);
    }

    /**
     * Acknowledges the purchase by its token. SubscriptionAckListener receives the reply along
     * with this purchase. Nothing is sent once the client has been nulled in onDestroy.
     */
    public void verifySubPurchase_halfyearly(Purchase purchase) {
        AcknowledgePurchaseParams build = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        if (this.halfyearlyBillingClient != null) {
            this.halfyearlyBillingClient.acknowledgePurchase(build, new SubscriptionAckListener(this, purchase, 1));
        }
    }

    private static void onRestoreHalfyearlyResult(BillingResult billingResult, List list) {
    }

    /**
     * Weekly counterpart of verifySubPurchase_halfyearly.
     */
    public void verifySubPurchase_weekly(Purchase purchase) {
        AcknowledgePurchaseParams build = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        if (this.weeklyBillingClient != null) {
            this.weeklyBillingClient.acknowledgePurchase(build, new SubscriptionAckListener(this, purchase, 2));
        }
    }

    private static void onRestoreWeeklyResult(BillingResult billingResult, List list) {
    }

    private static void onRestoreYearlyResult(BillingResult billingResult, List list) {
    }

    /**
     * Yearly counterpart of verifySubPurchase_halfyearly.
     */
    public void verifySubPurchase_yearly(Purchase purchase) {
        AcknowledgePurchaseParams build = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        if (this.yearlyBillingClient != null) {
            this.yearlyBillingClient.acknowledgePurchase(build, new SubscriptionAckListener(this, purchase, 0));
        }
    }

    /**
     * Unlike the half-yearly and yearly versions, this runs the badge update on the calling thread
     * and only calls finish(), without the extra framework Back step. The weekly flag is stored in
     * the monthly file.
     */
    private void applyWeeklyPurchase(final Purchase purchase) {
        if (purchase.getProducts().get(0).equals("weekly_abseditor")) {
            ShredPreference_monthly(true);
            this.binding.weekSubscribedLayout.setVisibility(0);
            this.binding.weekSubscribedLayout.setBackgroundResource(R.drawable.subscribed_bg_selected);
            MyApplicationClass.isadsremoved = true;
            finish();
            return;
        }
        MyApplicationClass.isadsremoved = false;
        ShredPreference_monthly(false);
    }

    /**
     * An OK acknowledgement of a PURCHASED purchase hands it to SubscriptionPurchaseRunnable on
     * the UI thread. An OK reply with any other state, such as pending, hides the weekly badge and
     * clears the flag. A failed acknowledgement changes nothing.
     */
    private void onWeeklyPurchaseAcknowledged(final Purchase purchase, BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            if (purchase.getPurchaseState() == 1) {
                runOnUiThread(new SubscriptionPurchaseRunnable(this, purchase, 0));
                return;
            }
            runOnUiThread(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    SubscriptionActivity.this.binding.weekSubscribedLayout.setBackgroundResource(R.drawable.subscribed_bg);
                    SubscriptionActivity.this.binding.weekSubscribedLayout.setVisibility(4);
                    MyApplicationClass.isadsremoved = false;
                    SubscriptionActivity.this.ShredPreference_monthly(false);
                }
            });
        }
    }

    private PurchasesUpdatedListener purchasesUpdatedListener_weekly = new PurchasesUpdatedListener() {
        @Override // com.android.billingclient.api.PurchasesUpdatedListener
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
            // An OK result with a list returns without changing anything. Any other result,
            // including a user cancel or a null list, clears the weekly flag (stored in the
            // monthly file) and the ads state.
            if (billingResult.getResponseCode() == 0 && list != null) {
                for (Purchase purchase : list) {
                }
                return;
            }
            billingResult.getResponseCode();
            MyApplicationClass.isadsremoved = false;
            SubscriptionActivity.this.ShredPreference_monthly(false);
        }
    };

    /**
     * Yearly counterpart of applyHalfyearlyPurchase, matching the product id "yearly_abseditor".
     */
    private void applyYearlyPurchase(final Purchase purchase) {
        if (purchase.getProducts().get(0).equals("yearly_abseditor")) {
            MyApplicationClass.isadsremoved = true;
            runOnUiThread(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    SubscriptionActivity.this.binding.yearlySubscribedLayout.setVisibility(0);
                    SubscriptionActivity.this.binding.yearlySubscribedLayout.setBackgroundResource(R.drawable.subscribed_bg_selected);
                    SubscriptionActivity.this.ShredPreference_yearly(true);
                    MyApplicationClass.isadsremoved = true;
                    SubscriptionActivity.this.finish();
                    SubscriptionActivity.superBackPressedFromYearlyPurchase(SubscriptionActivity.this);
                }
            });
            return;
        }
        MyApplicationClass.isadsremoved = false;
        ShredPreference_yearly(false);
    }

    /**
     * Yearly counterpart of onWeeklyPurchaseAcknowledged. A PURCHASED state is passed on; any
     * other state clears the yearly flag and the badge.
     */
    private void onYearlyPurchaseAcknowledged(final Purchase purchase, BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            if (purchase.getPurchaseState() == 1) {
                runOnUiThread(new SubscriptionPurchaseRunnable(this, purchase, 2));
                return;
            }
            runOnUiThread(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    SubscriptionActivity.this.ShredPreference_yearly(false);
                    MyApplicationClass.isadsremoved = false;
                    SubscriptionActivity.this.binding.yearlySubscribedLayout.setBackgroundResource(R.drawable.subscribed_bg);
                    SubscriptionActivity.this.binding.yearlySubscribedLayout.setVisibility(4);
                }
            });
        }
    }

    private PurchasesUpdatedListener purchasesUpdatedListener_yearly = new PurchasesUpdatedListener() {
        @Override // com.android.billingclient.api.PurchasesUpdatedListener
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
            // As with the weekly listener, only a non-OK result or a null list has an effect, and
            // it clears the yearly flag and the ads state.
            if (billingResult.getResponseCode() == 0 && list != null) {
                for (Purchase purchase : list) {
                }
                return;
            }
            billingResult.getResponseCode();
            MyApplicationClass.isadsremoved = false;
            SubscriptionActivity.this.ShredPreference_yearly(false);
        }
    };

    private void onSubscriptionTaskYearlyResult(BillingResult billingResult, List<Purchase> list) {
        // Every purchase returned with an OK result is sent for acknowledgement. Any other result,
        // including an OK result with a null list, clears the yearly flag and the ads state.
        if (billingResult.getResponseCode() == 0 && list != null) {
            for (Purchase purchase : list) {
                verifySubPurchase_yearly(purchase);
            }
            return;
        }
        MyApplicationClass.isadsremoved = false;
        ShredPreference_yearly(false);
    }

    private void applyHalfyearlyPurchaseResult(final Purchase purchase, BillingResult billingResult) {
        // Half-yearly counterpart of onWeeklyPurchaseAcknowledged. A PURCHASED state goes to
        // SubscriptionPurchaseRunnable; any other state clears the flag and hides the badge.
        if (billingResult.getResponseCode() == 0) {
            if (purchase.getPurchaseState() == 1) {
                runOnUiThread(new SubscriptionPurchaseRunnable(this, purchase, 1));
                return;
            }
            runOnUiThread(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    SubscriptionActivity.this.ShredPreference_halfyearly(false);
                    MyApplicationClass.isadsremoved = false;
                    SubscriptionActivity.this.binding.halfyearlySubscribedLayout.setBackgroundResource(R.drawable.subscribed_bg);
                    SubscriptionActivity.this.binding.halfyearlySubscribedLayout.setVisibility(4);
                }
            });
        }
    }

    private PurchasesUpdatedListener purchasesUpdatedListener_halfyearly = new PurchasesUpdatedListener() {
        @Override // com.android.billingclient.api.PurchasesUpdatedListener
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
            // Only a non-OK result or a null list has an effect, and it clears the half-yearly
            // flag and the ads state.
            if (billingResult.getResponseCode() == 0 && list != null) {
                for (Purchase purchase : list) {
                }
                return;
            }
            billingResult.getResponseCode();
            MyApplicationClass.isadsremoved = false;
            SubscriptionActivity.this.ShredPreference_halfyearly(false);
        }
    };

    private void onSubscriptionTaskHalfyearlyResult(BillingResult billingResult, List<Purchase> list) {
        // Same rule as onSubscriptionTaskYearlyResult, acknowledging through the half-yearly
        // client.
        if (billingResult.getResponseCode() == 0 && list != null) {
            for (Purchase purchase : list) {
                verifySubPurchase_halfyearly(purchase);
            }
            return;
        }
        MyApplicationClass.isadsremoved = false;
        ShredPreference_halfyearly(false);
    }

    private void onSubscriptionTaskWeeklyResult(BillingResult billingResult, List<Purchase> list) {
        // Same rule as onSubscriptionTaskYearlyResult, acknowledging through the weekly client and
        // clearing the monthly-file flag on failure.
        if (billingResult.getResponseCode() == 0 && list != null) {
            for (Purchase purchase : list) {
                verifySubPurchase_weekly(purchase);
            }
            return;
        }
        MyApplicationClass.isadsremoved = false;
        ShredPreference_monthly(false);
    }

    /**
     * Calls the framework Back handling directly. This lets the static superBackPressedFrom
     * wrappers close the screen without the dialog check or ad in onBackPressed.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}

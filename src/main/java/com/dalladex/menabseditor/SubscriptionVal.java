/*
 * Sets up three Play Billing clients, one per subscription period, and loads their product prices
 * for display. The constructor queues loadsubscriptionvalues on a single-thread executor, which
 * creates the three detail lists, then builds and connects each client in turn. Each successful
 * setup calls queryProductDetails, which sends a query on every client that already exists, and
 * the weekly, halfyearly and yearly detail listeners fill the matching list and write price texts
 * into MyApplicationClass. Purchase results pass through the static handle methods, which clear
 * MyApplicationClass.isadsremoved on a failed result.
 */
package com.dalladex.menabseditor;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SubscriptionVal extends View {
    public BillingClient weeklyBillingClient;
    public BillingClient halfyearlyBillingClient;
    public BillingClient yearlyBillingClient;
    /**
     * Raw lists of ProductDetails, created on the executor thread before any client, then cleared
     * and refilled by the product-details listeners.
     */
    public ArrayList weeklyProductDetails;
    public ArrayList halfyearlyProductDetails;
    public ArrayList yearlyProductDetails;
    /**
     * Purchase-update listener instances handed to each client builder.
     */
    private PurchasesUpdatedListener purchasesUpdatedListener_weekly = new WeeklyPurchasesListener();
    private PurchasesUpdatedListener purchasesUpdatedListener_halfyearly = new HalfyearlyPurchasesListener();
    private PurchasesUpdatedListener purchasesUpdatedListener_yearly = new YearlyPurchasesListener();
    public final Context context;
    /**
     * Single-thread executor, so the setup steps in loadsubscriptionvalues run one after another
     * on one worker.
     */
    public final ExecutorService executor;

    /**
     * Static entry points used by the builders' lambdas; each forwards unchanged to the matching
     * process method.
     */
    public static void handleWeeklyQueryResult(BillingResult billingResult, @Nullable List<Purchase> list) {
        processWeeklyResult(billingResult, list);
    }
    public static void handleHalfyearlyQueryResult(BillingResult billingResult, @Nullable List<Purchase> list) {
        processHalfyearlyResult(billingResult, list);
    }
    public static void handleYearlyQueryResult(BillingResult billingResult, @Nullable List<Purchase> list) {
        processYearlyResult(billingResult, list);
    }

    /**
     * Lets the constructor's Runnable start loading through a static call.
     */
    public static void startLoading(SubscriptionVal self) {
        self.loadsubscriptionvalues();
    }

    /**
     * Builds one single-product SUBS query per period and sends each on its client; this can run
     * up to three times, once per successful setup, so each details listener may fire several
     * times and clears its list first.
     */
    public final void queryProductDetails() {
        QueryProductDetailsParams queryProductDetailsParams_weekly =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId("weekly_abseditor")
                                                .setProductType(BillingClient.ProductType.SUBS)
                                                .build()))
                        .build();
        QueryProductDetailsParams queryProductDetailsParams_yearly =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId("yearly_abseditor")
                                                .setProductType(BillingClient.ProductType.SUBS)
                                                .build()))
                        .build();
        // The halfyearly query asks for product id monthly_abdeditor.
        QueryProductDetailsParams queryProductDetailsParams_halfyearly =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId("monthly_abdeditor")
                                                .setProductType(BillingClient.ProductType.SUBS)
                                                .build()))
                        .build();
        // Clients are assigned one after another on the executor while setup callbacks arrive
        // asynchronously, so a client may still be null here and is then skipped.
        if (weeklyBillingClient != null) {
            weeklyBillingClient.queryProductDetailsAsync(queryProductDetailsParams_weekly, new WeeklyProductDetailsListener(this));
        }
        if (yearlyBillingClient != null) {
            yearlyBillingClient.queryProductDetailsAsync(queryProductDetailsParams_yearly, new YearlyProductDetailsListener(this));
        }
        if (this.halfyearlyBillingClient != null) {
            this.halfyearlyBillingClient.queryProductDetailsAsync(queryProductDetailsParams_halfyearly, new HalfyearlyProductDetailsListener(this));
        }

    }

    /**
     * Any non-OK code or a null list sets MyApplicationClass.isadsremoved to false; an OK result
     * with a list leaves the flag unchanged. The yearly and halfyearly versions below behave the
     * same.
     */
    private static void processWeeklyResult(BillingResult billingResult, @Nullable List<Purchase> list) {
        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null){
            for (Purchase purchase : list) {
            }
        } else{
            MyApplicationClass.isadsremoved = false;
        }
    }

    private static void processYearlyResult(BillingResult billingResult, @Nullable List<Purchase> list) {
        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null){
            for (Purchase purchase : list) {
            }
        } else{
            MyApplicationClass.isadsremoved = false;
        }
    }

    private static void processHalfyearlyResult(BillingResult billingResult, @Nullable List<Purchase> list) {
        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null){
            for (Purchase purchase : list) {
            }
        } else{
            MyApplicationClass.isadsremoved = false;
        }
    }

    /**
     * Returns at once; the lists and clients are created later on the executor, so they stay null
     * until that task has run.
     */
    public SubscriptionVal(Context context) {
        super(context);
        this.context = context;
        this.executor = Executors.newSingleThreadExecutor();
        // Billing clients are set up off the caller's thread
        executor.execute(new Runnable() {
            @Override
            public void run() {
                SubscriptionVal.startLoading(SubscriptionVal.this);
            }
        });
    }

    /**
     * The lists are created first so that they exist before any client can connect and trigger a
     * details callback.
     */
    private void loadsubscriptionvalues(){
        weeklyProductDetails = new ArrayList<>();
        yearlyProductDetails = new ArrayList<>();
        halfyearlyProductDetails = new ArrayList<>();
        weeklyBillingClient =
                BillingClient.newBuilder(context)
                        .setListener(purchasesUpdatedListener_weekly)
                        .enablePendingPurchases()
                        .setListener((billingResult, list) -> {
                            handleWeeklyQueryResult(billingResult, list);
                        })
                        .build();
        // Connects the weekly client before the halfyearly one is even built; the same
        // build-then-connect order repeats for each period.
        establishConnection_weekly();
        halfyearlyBillingClient =
                BillingClient.newBuilder(context)
                        .setListener(purchasesUpdatedListener_halfyearly)
                        .enablePendingPurchases()
                        .setListener((billingResult, list) -> {
                            handleHalfyearlyQueryResult(billingResult, list);
                        })
                        .build();
        establishConnection_halfyearly();
        yearlyBillingClient =
                BillingClient.newBuilder(context)
                        .setListener(purchasesUpdatedListener_yearly)
                        .enablePendingPurchases()
                        .setListener((billingResult, list) -> {
                            handleYearlyQueryResult(billingResult, list);
                        })
                        .build();
        establishConnection_yearly();
    }
    /**
     * Starts the connection if the client exists; a successful setup triggers a query on all
     * clients, and a disconnect calls this method again to reconnect, with no limit on retries.
     */
    public void establishConnection_halfyearly() {
        if (this.halfyearlyBillingClient != null) {
            this.halfyearlyBillingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                    if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                        queryProductDetails();
                    }
                }
                @Override
                public void onBillingServiceDisconnected() {
                    establishConnection_halfyearly();
                }
            });
        }
    }
    /**
     * Same connect and reconnect cycle as the halfyearly method, for the weekly client.
     */
    public void establishConnection_weekly() {
        if (weeklyBillingClient != null) {
            weeklyBillingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                    if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                        queryProductDetails();
                    }
                }
                @Override
                public void onBillingServiceDisconnected() {
                    establishConnection_weekly();
                }
            });
        }
    }
    /**
     * Same connect and reconnect cycle, for the yearly client.
     */
    public void establishConnection_yearly() {
        if (yearlyBillingClient != null) {
            yearlyBillingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                    if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                        queryProductDetails();
                    }
                }
                @Override
                public void onBillingServiceDisconnected() {
                    establishConnection_yearly();
                }
            });
        }
    }
}

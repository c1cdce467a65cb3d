/*
 * Keeps up to three AdMob interstitials in static slots (general, launch-screen and shape) that
 * any screen can read. Constructing a FullScreenAds view starts a load for each slot that is null.
 * Loads are asynchronous: each callback fills its slot on success and nulls it on failure, so a
 * slot stays null until its ad arrives. The launch and shape ads clear
 * MyApplicationClass.isfulladopened when dismissed and request a new ad, while the general slot is
 * refilled through show_admob_inter with reload set.
 */
package com.dalladex.menabseditor;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class FullScreenAds extends View {
    /**
     * General slot, filled by loadAdmobFullScreenAd; MyApplicationClass.showFullLoadedAds also
     * shows and empties it.
     */
    public static InterstitialAd interstitialAd_admob;
    /**
     * Launch-screen slot, preferred by showSplashAd.
     */
    public static InterstitialAd interstitialAd_admob1;
    /**
     * Shape slot, loaded from the same R.string.fullscreenad unit as the general slot.
     */
    public static InterstitialAd interstitialAd_admob_shape;
    /** Cleared by a caller that takes the loaded interstitial of the portrait / landscape slot. */
    public static boolean isloaded;
    public static boolean isloaded_hori;

    /**
     * Shows the given interstitial unless ads are removed or there is none; with reload the general
     * slot is emptied (a shown ad is used up) and a new one is requested.
     */
    public static void show_admob_inter(Activity activity, InterstitialAd interstitialAd, boolean reload) {
        if (MyApplicationClass.isadsremoved || interstitialAd == null) {
            return;
        }
        // Raised before showing so it holds while the ad covers the screen; the launch and shape
        // dismiss callbacks lower it again.
        MyApplicationClass.isfulladopened = true;
        interstitialAd.show(activity);
        if (reload) {
            // Only the general slot is emptied here; a launch or shape ad passed in keeps its
            // slot, so the constructor below skips reloading it.
            if (interstitialAd == interstitialAd_admob) {
                interstitialAd_admob = null;
            }
            // The constructor reloads every null slot, so the general slot emptied above gets a
            // new request.
            new FullScreenAds(activity);
        }
    }

    /**
     * Shows the launch-screen interstitial (R.string.launchscreenad), else the general one, without
     * reloading: the launch slot reloads itself when its ad is dismissed.
     */
    public static void showSplashAd(Activity activity) {
        // Falls back to the general slot while the launch slot is loading or has failed; with both
        // null nothing is shown.
        show_admob_inter(activity, interstitialAd_admob1 != null ? interstitialAd_admob1 : interstitialAd_admob, false);
    }

    public FullScreenAds(Context context) {
        super(context);
        // A slot holding an ad is left alone, but a load still in flight leaves the slot null, so
        // constructing again starts a second request.
        if (interstitialAd_admob == null) {
            loadAdmobFullScreenAd(context);
        }
        if (interstitialAd_admob1 == null) {
            loadAdmobFullScreenSubscriptionAd(context);
        }
        if (interstitialAd_admob_shape == null) {
            loadAdmobFullScreenshapeAd(context);
        }
    }

    public void loadAdmobFullScreenAd(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // No content callback is set on the general ad, so dismissing it neither resets
        // isfulladopened nor reloads the slot.
        InterstitialAd.load(this.getContext(), context.getResources().getString(R.string.fullscreenad), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                FullScreenAds.interstitialAd_admob = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                System.out.println("Ad Error :: " + loadAdError.getMessage());
                FullScreenAds.interstitialAd_admob = null;
            }
        });
    }

    public void loadAdmobFullScreenSubscriptionAd(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, this.getResources().getString(R.string.launchscreenad), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                FullScreenAds.interstitialAd_admob1 = interstitialAd;
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        MyApplicationClass.isfulladopened = false;
                        // The slot keeps the dismissed ad until onAdLoaded of this new request
                        // overwrites it.
                        loadAdmobFullScreenSubscriptionAd(context);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Dropping an ad that could not be shown lets the next constructor call
                        // reload this slot.
                        FullScreenAds.interstitialAd_admob1 = null;
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                FullScreenAds.interstitialAd_admob1 = null;
            }
        });
    }

    public void loadAdmobFullScreenshapeAd(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Same flow as the launch slot, except that dismissal nulls the slot before reloading, so
        // readers see null instead of a used ad while the new one loads.
        InterstitialAd.load(context, this.getResources().getString(R.string.fullscreenad), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                FullScreenAds.interstitialAd_admob_shape = interstitialAd;
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        MyApplicationClass.isfulladopened = false;
                        // Dismissing this ad empties this slot and reloads it.
                        FullScreenAds.interstitialAd_admob_shape = null;
                        loadAdmobFullScreenshapeAd(context);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        FullScreenAds.interstitialAd_admob_shape = null;
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                FullScreenAds.interstitialAd_admob_shape = null;
            }
        });
    }
}

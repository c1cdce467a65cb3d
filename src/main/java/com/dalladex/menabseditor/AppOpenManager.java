/*
 * Counts started activities through the application's lifecycle callbacks. When the count goes
 * from zero to one and the last stop was not a configuration change, it treats that as a return to
 * the foreground. At that point it either shows the one preloaded AppOpenAd or loads one for a
 * later return. It holds at most one ad and runs at most one load at a time. Showing takes the
 * held ad, and both dismissal and a failure to show start the next load.
 */
package com.dalladex.menabseditor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an app-open ad when the app comes back to the foreground (its first activity is started
 * again after all were stopped). No ad while ads are removed or consent is missing; none on the
 * launcher, which shows its own launch ad; and none on the return right after an interstitial was
 * opened (MyApplicationClass.isfulladopened, which is cleared then).
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private final MyApplication myApplication;
    private AppOpenAd appOpenAd;
    /**
     * Blocks a second load while one is running; both load callbacks clear it.
     */
    private boolean isLoadingAd;
    private boolean isShowingAd;
    /**
     * Number of activities between onStart and onStop; a change from 0 to 1 marks a return to the
     * front.
     */
    private int startedActivities;
    /**
     * Taken from the last stopped activity. A rotation stops an activity and then starts it again
     * (count 1 to 0 to 1), and this flag keeps that restart from counting as a return.
     */
    private boolean isChangingConfigurations;

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Because the preferences field is static, this stays false until an AdmobConsent has been
     * built in this process.
     */
    private boolean canRequestAds() {
        return !MyApplicationClass.isadsremoved
                && AdmobConsent.sharedPreferences_consent != null
                && AdmobConsent.sharedPreferences_consent.getBoolean("consent", false);
    }

    public void fetchAd() {
        // A held ad is kept as it is; no new load starts until it has been shown.
        if (appOpenAd != null || isLoadingAd || !canRequestAds()) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(myApplication, myApplication.getString(R.string.appopen_ad), new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                isLoadingAd = false;
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                isLoadingAd = false;
            }
        });
    }

    private void onAppForegrounded(Activity activity) {
        // The flag is used up by one foreground event: that return only starts a fetch and shows
        // nothing.
        if (MyApplicationClass.isfulladopened) {
            MyApplicationClass.isfulladopened = false;
            fetchAd();
            return;
        }
        // fetchAd still runs so that an ad can be ready for a later return; it does nothing itself
        // while ads are removed or consent is missing.
        if (activity instanceof SplashActivity || isShowingAd || !canRequestAds()) {
            fetchAd();
            return;
        }
        if (appOpenAd == null) {
            fetchAd();
            return;
        }
        AppOpenAd ad = appOpenAd;
        // The field is cleared before show, so a second foreground event during display cannot
        // show the same ad again.
        appOpenAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                isShowingAd = true;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                isShowingAd = false;
                fetchAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                isShowingAd = false;
                fetchAd();
            }
        });
        ad.show(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        // Example: the user leaves the only open activity (1 to 0) and comes back (0 to 1), so the
        // ad path runs. Going from activity A to B starts B (2) before A stops (1), so nothing is
        // shown.
        if (startedActivities == 1 && !isChangingConfigurations) {
            onAppForegrounded(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        isChangingConfigurations = activity.isChangingConfigurations();
        // The count never drops below zero, for example when an activity started before this
        // callback was registered is stopped.
        if (startedActivities > 0) {
            startedActivities--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

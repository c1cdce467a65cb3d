/*
 * Application entry that starts the Mobile Ads SDK, creates the AppOpenManager and keeps a
 * first-launch marker in the "FirstTime" preferences. On every launch after the first it raises
 * MyApplicationClass.isfulladopened at startup.
 */
package com.dalladex.menabseditor;

import android.content.SharedPreferences;
import android.os.Handler;

import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MyApplication extends MultiDexApplication {

    public final String firstTimeFlag = "IsFirstTime";
    private static AppOpenManager appOpenManager;

    public MyApplication() {
        Handler handler = new Handler();
    }

    public String GetShareFreFerence() {
        SharedPreferences preferences = getSharedPreferences("FirstTime", MODE_PRIVATE);
        // Returns null when nothing has been saved yet, which is how the first launch is
        // recognised.
        return preferences.getString("isFirstTime", null);
    }

    public void ShredPreferenceFirstTime(String ch) {
        SharedPreferences preferences = getSharedPreferences("FirstTime", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("isFirstTime", ch);
        editor.apply();
        editor.commit();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        appOpenManager = new AppOpenManager(MyApplication.this);

        String fff = GetShareFreFerence();
        // Example: on the first launch the read gives null, so "IsFirstTime" is stored; later
        // launches read "IsFirstTime", match it and raise isfulladopened instead.
        if (firstTimeFlag.equals(fff)) {
            MyApplicationClass.isfulladopened = true;

        } else {
            ShredPreferenceFirstTime(firstTimeFlag);
        }
    }
}

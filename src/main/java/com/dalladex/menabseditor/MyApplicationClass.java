package com.dalladex.menabseditor;

import android.app.Application;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

/**
 * A shared holder of static state, reached by class name rather than through an instance.
 */
public class MyApplicationClass extends Application {

    public static AdLoader.Builder builder2;
    public static NativeAd nativeAppInstallAd2;
    public static ArrayList<String> urls = new ArrayList<>();
    public static ArrayList<byte[]> bytess = new ArrayList<>();
    public static InterstitialAd interstitialAd_admob;
    /**
     * Cleared whenever either listened full-screen ad is dismissed, and set on launches after the
     * first.
     */
    public static boolean isfulladopened = false;
    public static boolean isAnyException = false;

    /**
     * Both default to zero until assigned.
     */
    public static int width, height;
    public static boolean isadsremoved = false;
    public static EffectsActivity img_effects;

    /**
     * These plan texts start empty, not null, so they can be concatenated or shown before being
     * filled.
     */
    public static String monthly_maintext = "";
    public static String monthly_subtext = "";
    public static String halfyearly_maintext = "";
    public static String halfyearly_subtext = "";
    public static String yearly_maintext = "";
    public static String yearly_subtext = "";
}

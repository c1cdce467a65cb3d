package com.dalladex.menabseditor;

import android.app.Activity;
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
    /** Third cached native ad, filled by FacebookNativeAd and shown by CommonCategory. */
    public static NativeAd nativeAppInstallAd3;
    /** AdMob native unit of SideActivity's exit ad. */
    public static String nativeid = "ad-unit-native";
    /** 1 switches on the native ads of Imageselection's sticker grid. */
    public static int admob_native_ads = 1;
    public static ArrayList<String> urls = new ArrayList<>();
    public static ArrayList<byte[]> bytess = new ArrayList<>();
    public static InterstitialAd interstitialAd_admob;
    /**
     * Cleared whenever either listened full-screen ad is dismissed, and set on launches after the
     * first.
     */
    public static boolean isfulladopened = false;
    public static boolean isAnyException = false;
    /** Set when an interstitial or a native ad has been shown on the way out of CommonCategory. */
    public static boolean can_ad_show = false;
    /** Set when an interstitial was shown and the user goes on after it. */
    public static boolean boolean_continue_ad_counter = false;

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

    /**
     * Shows the interstitial that is loaded (this class's, else FullScreenAds') unless ads are
     * removed; a shown ad is used up.
     */
    public static void showFullLoadedAds(Activity activity) {
        if (isadsremoved) {
            return;
        }
        if (interstitialAd_admob != null) {
            isfulladopened = true;
            interstitialAd_admob.show(activity);
            interstitialAd_admob = null;
        } else if (FullScreenAds.interstitialAd_admob != null) {
            isfulladopened = true;
            FullScreenAds.interstitialAd_admob.show(activity);
            FullScreenAds.interstitialAd_admob = null;
        }
    }
}

/*
 * Runnable, run on the executor it is given, that builds a native AdLoader and starts one load.
 * The ad unit id comes from the sharescreen_nativead string. Loaded ads go to EditActivity$11$2
 * and failures to EditActivity$11$1.
 */
package com.dalladex.menabseditor;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.concurrent.ExecutorService;

class EditActivity$11 implements Runnable {
    public final EditActivity activity;
    /**
     * Kept so that EditActivity$11$2$1 can shut the executor down once an ad has arrived.
     */
    public final ExecutorService executor;

    public EditActivity$11(EditActivity this$0, ExecutorService executorService) {
        this.activity = this$0;
        this.executor = executorService;
    }

    @Override
    public void run() {
        AdLoader adLoader = new AdLoader.Builder(this.activity, this.activity.getResources().getString(R.string.sharescreen_nativead)).forNativeAd(new EditActivity$11$2(this)).withAdListener(new EditActivity$11$1()).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}

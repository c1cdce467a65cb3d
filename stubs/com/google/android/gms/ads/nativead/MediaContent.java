package com.google.android.gms.ads.nativead;

/**
 * Stand-in for AdMob's MediaContent: the stand-in native ad's media, which holds no video.
 */
public class MediaContent {

    public boolean hasVideoContent() {
        return false;
    }
}

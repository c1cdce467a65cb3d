package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's AdRequest: carries nothing, the stand-in ads load without a request.
 */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

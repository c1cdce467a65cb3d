package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's VideoOptions: the stand-in ads have no video, so the options hold nothing.
 */
public class VideoOptions {

    public static class Builder {
        /**
         * The flag is ignored here.
         */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}

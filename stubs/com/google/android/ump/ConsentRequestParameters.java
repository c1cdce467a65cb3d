package com.google.android.ump;

/**
 * Stand-in for UMP's ConsentRequestParameters: the stand-in consent update needs no parameters.
 */
public class ConsentRequestParameters {

    public static class Builder {
        /**
         * Ignored here, unlike UMP.
         */
        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}

package com.google.android.ads.nativetemplates;

/**
 * Stand-in for Google's native-templates NativeTemplateStyle: the app builds it with no settings,
 * so it holds none.
 */
public class NativeTemplateStyle {

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}

package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Stand-in for AdMob's MediaView: shows the stand-in ad's media as a plain grey box.
 */
public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        this(context, null);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(MediaContent mediaContent) {
        setBackgroundColor(mediaContent != null ? Color.LTGRAY : Color.TRANSPARENT);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
    }
}

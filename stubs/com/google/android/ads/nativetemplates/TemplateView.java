package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for Google's native-templates TemplateView: a plain grey box showing the native ad's
 * headline once an ad is set.
 */
public class TemplateView extends FrameLayout {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String headline;

    public TemplateView(Context context) {
        this(context, null);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        // The real template inflates its own content; the box keeps room for one line.
        setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18 * getResources().getDisplayMetrics().density);
    }

    /**
     * The style is ignored here; the template's colours and fonts are never applied.
     */
    public void setStyles(NativeTemplateStyle styles) {
    }

    public void setNativeAd(NativeAd nativeAd) {
        headline = nativeAd != null ? nativeAd.getHeadline() : null;
        setBackgroundColor(headline != null ? Color.LTGRAY : Color.TRANSPARENT);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (headline != null) {
            float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(headline, getWidth() / 2f, y, textPaint);
        }
    }
}

/*
 * Draws the picture in three slices: above the band, inside it and below it. Only the middle slice
 * is scaled by factor(), and the output grows or shrinks by the difference. Band edges are rounded
 * to whole pixels in outputHeight, render and drawGuides alike, so the three agree. The preview's
 * size changes with the strength, so ScaleImage fits it anew whenever the output height changes.
 */
package com.dalladex.menabseditor.bodyshape.effects.resize;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.dalladex.menabseditor.bodyshape.controls.ScaleImage;
import com.dalladex.menabseditor.bodyshape.effects.ShapeTool;

/**
 * Stretches or squeezes a horizontal band of the picture vertically, so the picture gets taller
 * or shorter. The bar's middle (50) leaves the band as it is; 0 halves it, 100 makes it one and a
 * half times as tall. Drag on the picture to move the nearer band line.
 */
public class Height extends ShapeTool {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public Height(Bitmap bitmap, Activity activity, ScaleImage scaleImage) {
        super(bitmap, activity, scaleImage, "Height: drag the lines to the part to stretch, then set the height", 50);
        open();
    }

    private float factor() {
        return 0.5f + strength / 100f;
    }

    private int newBandHeight() {
        return Math.round((bandBottom - bandTop) * factor());
    }

    @Override
    protected int outputHeight() {
        int band = Math.round(bandBottom) - Math.round(bandTop);
        // Example: a 1000-pixel picture with the band at 400..600 and strength 100 loses the
        // 200-pixel band and gains 300, giving 1100. The height is never below 1.
        return Math.max(1, source.getHeight() - band + newBandHeight());
    }

    @Override
    protected void render(Canvas canvas) {
        int w = source.getWidth(), h = source.getHeight();
        int top = Math.round(bandTop), bottom = Math.round(bandBottom);
        int stretched = newBandHeight();
        // Each source slice goes to its place in the output: the top unchanged, the band stretched
        // to its new height, and the rest shifted by the change.
        canvas.drawBitmap(source, new Rect(0, 0, w, top), new RectF(0, 0, w, top), paint);
        canvas.drawBitmap(source, new Rect(0, top, w, bottom), new RectF(0, top, w, top + stretched), paint);
        canvas.drawBitmap(source, new Rect(0, bottom, w, h), new RectF(0, top + stretched, w, top + stretched + h - bottom), paint);
    }

    @Override
    protected void drawGuides(Canvas canvas, float px) {
        // The preview is in output pixels, so the lower line is drawn where the stretched band
        // ends, not at bandBottom.
        float top = Math.round(bandTop);
        float bottom = top + newBandHeight();
        canvas.drawLine(0, top, source.getWidth(), top, guidePaint);
        canvas.drawLine(0, bottom, source.getWidth(), bottom, guidePaint);
    }

    /**
     * The picture changes size, so it replaces the screen's bitmap instead of being drawn over
     * it, and is then recorded like any other change.
     */
    @Override
    protected void save(Bitmap result) {
        activity.mCurrentBitmap = result;
        activity.addMainState();
    }

    @Override
    public void onBitmapTouch(int action, float x, float y) {
        if (action == android.view.MotionEvent.ACTION_CANCEL) return;
        // The preview shows the band stretched; the touch is taken back to the source picture.
        float top = Math.round(bandTop);
        float stretched = newBandHeight();
        float sourceY;
        if (y <= top) {
            sourceY = y;
        } else if (y <= top + stretched) {
            // Inside the stretched band the offset is divided by the factor: with top 400 and
            // factor 1.5, a touch at 550 maps to 400 + 150 / 1.5 = 500.
            sourceY = top + (y - top) / factor();
        } else {
            // Below the band the growth is taken off: with a 200-pixel band stretched to 300, a
            // touch at 800 maps to 700.
            sourceY = y - stretched + (bandBottom - bandTop);
        }
        moveBand(action, sourceY);
        update();
    }
}

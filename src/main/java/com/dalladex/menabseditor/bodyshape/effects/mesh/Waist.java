/*
 * Moves only the grid points strictly between the band lines, and only along x. The shift is
 * weighted by a half sine across the band and by |u|(1 - |u|) across the width. That weight is
 * zero at the edges and on the centre line, and largest halfway between them. Touches move the
 * nearer band line through moveBand.
 */
package com.dalladex.menabseditor.bodyshape.effects.mesh;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.dalladex.menabseditor.bodyshape.controls.ScaleImage;

/**
 * Narrows the picture between two heights: inside the band the points move towards the
 * picture's vertical centre line, most in the middle of the band, while the left and right edges
 * stay. Drag on the picture to move the nearer band line.
 */
public class Waist extends MeshTool {

    public Waist(Bitmap bitmap, Activity activity, ScaleImage scaleImage) {
        this(bitmap, activity, scaleImage, "Waist: drag the lines to the top and bottom of the waist, then set the strength");
    }

    protected Waist(Bitmap bitmap, Activity activity, ScaleImage scaleImage, String hint) {
        super(bitmap, activity, scaleImage, hint, 50);
        open();
    }

    /**
     * Pull towards the centre line at full strength; negative pushes away.
     */
    protected float amount() {
        // The starting strength 50 gives 0.25.
        return 0.5f * strength / 100f;
    }

    @Override
    protected void warp(float[] verts) {
        float half = source.getWidth() / 2f;
        float band = bandBottom - bandTop;
        // moveBand keeps the top at or above the bottom, but the two can meet; an empty band is
        // skipped rather than divided by zero.
        if (band <= 0) return;
        float a = amount();
        for (int i = 0; i < verts.length; i += 2) {
            float y = verts[i + 1];
            if (y <= bandTop || y >= bandBottom) continue;
            // Full effect in the middle of the band, none at its lines.
            float k = a * (float) Math.sin(Math.PI * (y - bandTop) / band);
            // u runs from -1 at the left edge to 1 at the right. Example: width 1000, x = 250
            // gives u = -0.5. In the band's middle at strength 50, k = 0.25, so u becomes -0.4375
            // and x moves in to 281.25.
            float u = (verts[i] - half) / half;
            // u (1 - k (1 - |u|)) keeps the edges (u = +-1) and the order of the points for |k| < 1.
            verts[i] = half + half * u * (1 - k * (1 - Math.abs(u)));
        }
    }

    @Override
    protected void drawGuides(Canvas canvas, float px) {
        canvas.drawLine(0, bandTop, source.getWidth(), bandTop, guidePaint);
        canvas.drawLine(0, bandBottom, source.getWidth(), bandBottom, guidePaint);
    }

    @Override
    public void onBitmapTouch(int action, float x, float y) {
        // CANCEL leaves the band where it was.
        if (action == android.view.MotionEvent.ACTION_CANCEL) return;
        moveBand(action, y);
        update();
    }
}

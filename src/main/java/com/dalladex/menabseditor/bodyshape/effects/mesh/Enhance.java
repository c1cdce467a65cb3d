/*
 * Moves grid points inside a circle outward from its centre by the factor 1 + a (1 - r/R)^2, with
 * a taken from amount(). Each touch moves the circle, while its radius stays a fifth of the
 * picture's smaller side. Subclasses change only the hint and amount().
 */
package com.dalladex.menabseditor.bodyshape.effects.mesh;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.dalladex.menabseditor.bodyshape.controls.ScaleImage;

/**
 * Enlarges (bulges) a round region: the points inside the circle move away from its centre, most
 * near the centre and not at all at the rim. Tap or drag on the picture to place the circle.
 */
public class Enhance extends MeshTool {
    protected float centreX, centreY, radius;

    public Enhance(Bitmap bitmap, Activity activity, ScaleImage scaleImage) {
        this(bitmap, activity, scaleImage, "Enhance: tap or drag on the picture to place the circle, then set the strength");
    }

    protected Enhance(Bitmap bitmap, Activity activity, ScaleImage scaleImage, String hint) {
        super(bitmap, activity, scaleImage, hint, 50);
        centreX = bitmap.getWidth() / 2f;
        centreY = bitmap.getHeight() / 2f;
        radius = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 5f;
        open();
    }

    /**
     * How far points are pushed out at the centre, at full strength.
     */
    protected float amount() {
        // The starting strength 50 gives 0.6, and 100 gives 1.2.
        return 1.2f * strength / 100f;
    }

    @Override
    protected void warp(float[] verts) {
        float a = amount();
        for (int i = 0; i < verts.length; i += 2) {
            float dx = verts[i] - centreX, dy = verts[i + 1] - centreY;
            float r = (float) Math.hypot(dx, dy);
            if (r >= radius) continue;
            // Example with a = 0.6: a point halfway to the rim has rim 0.5, so factor = 1 + 0.6 x
            // 0.25 = 1.15, and it moves out by 15% of its distance.
            float rim = 1 - r / radius;
            // r' = r (1 + a (1 - r/R)^2) keeps the order of the points for -1 < a < 3.
            float factor = 1 + a * rim * rim;
            verts[i] = centreX + dx * factor;
            verts[i + 1] = centreY + dy * factor;
        }
    }

    @Override
    protected void drawGuides(Canvas canvas, float px) {
        canvas.drawCircle(centreX, centreY, radius, guidePaint);
    }

    @Override
    public void onBitmapTouch(int action, float x, float y) {
        // CANCEL, sent when a second finger lands, leaves the circle where it was.
        if (action == android.view.MotionEvent.ACTION_CANCEL) return;
        centreX = x;
        centreY = y;
        update();
    }
}

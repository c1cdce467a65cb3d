/*
 * Enhance with a negative amount, so the factor drops below 1 and points move inward. At strength
 * 100, a = -0.7, and points near the centre shrink towards factor 0.3.
 */
package com.dalladex.menabseditor.bodyshape.effects.mesh;

import android.app.Activity;
import android.graphics.Bitmap;

import com.dalladex.menabseditor.bodyshape.controls.ScaleImage;

/**
 * Shrinks (pinches) a round region: the points inside the circle move towards its centre. Tap or
 * drag on the picture to place the circle.
 */
public class Refine extends Enhance {

    public Refine(Bitmap bitmap, Activity activity, ScaleImage scaleImage) {
        super(bitmap, activity, scaleImage, "Refine: tap or drag on the picture to place the circle, then set the strength");
    }

    @Override
    protected float amount() {
        return -0.7f * strength / 100f;
    }
}

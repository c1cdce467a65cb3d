/*
 * Waist with the sign of amount() flipped, so points in the band are pushed away from the centre
 * line: -0.25 at strength 50, -0.5 at 100.
 */
package com.dalladex.menabseditor.bodyshape.effects.mesh;

import android.app.Activity;
import android.graphics.Bitmap;

import com.dalladex.menabseditor.bodyshape.controls.ScaleImage;

/**
 * Widens the picture between two heights: inside the band the points move away from the
 * picture's vertical centre line. Drag on the picture to move the nearer band line.
 */
public class Hips extends Waist {

    public Hips(Bitmap bitmap, Activity activity, ScaleImage scaleImage) {
        super(bitmap, activity, scaleImage, "Hips: drag the lines to the top and bottom of the hips, then set the strength");
    }

    @Override
    protected float amount() {
        return -0.5f * strength / 100f;
    }
}

/*
 * Gives PointF a way to measure the signed turn from one vector to another.
 */
package com.dalladex.menabseditor.multitouch;

import android.graphics.PointF;

/**
 * A 2-D vector (the line between two fingers) that can give the angle between two such vectors.
 */
public class Vector2D extends PointF {

    public Vector2D() {
        super();
    }

    public Vector2D(float x, float y) {
        super(x, y);
    }

    /**
     * Signed angle in degrees that turns vector1 onto vector2, folded into -180..180. Screen y
     * points down, so a positive angle is a clockwise turn on screen, as View.setRotation uses.
     */
    public static float getAngle(Vector2D vector1, Vector2D vector2) {
        // Each atan2 lies in -180..180 degrees, so the difference lies in -360..360 and one fold
        // of 360 is enough. Example: vector1 at 170 and vector2 at -170 give -340, which folds to
        // 20.
        double degrees = Math.toDegrees(Math.atan2(vector2.y, vector2.x) - Math.atan2(vector1.y, vector1.x));
        if (degrees > 180) {
            degrees -= 360;
        } else if (degrees < -180) {
            degrees += 360;
        }
        return (float) degrees;
    }
}

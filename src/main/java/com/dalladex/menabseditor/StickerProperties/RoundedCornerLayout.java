/*
 * Clips everything its children draw to a rounded rectangle the size of the view, using a path
 * rebuilt on each draw. A radius of 0 leaves the children unclipped.
 */
package com.dalladex.menabseditor.StickerProperties;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that clips its children to a rectangle with rounded corners.
 */
public class RoundedCornerLayout extends FrameLayout {
    private float cornerRadius = 0;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public RoundedCornerLayout(Context context) {
        super(context);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the corner radius in pixels and redraws.
     */
    public void corner_rad(int radius) {
        // Negative radii become 0, which turns clipping off.
        cornerRadius = Math.max(radius, 0);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // save and restoreToCount keep the clip limited to the children; without them the clip
        // would stay on the canvas for whatever is drawn next.
        int save = canvas.save();
        if (cornerRadius > 0) {
            // Rebuilt on every draw so the clip follows size changes.
            bounds.set(0, 0, getWidth(), getHeight());
            clipPath.reset();
            clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
            canvas.clipPath(clipPath);
        }
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}

/*
 * A RelativeLayout that clips its children to a rectangle covering its full width and height, and
 * draws in a software layer. Each dispatchDraw rebuilds the path from the current size and clips
 * the canvas to it while the children draw. It then stores the path as a Region in the static
 * clipRegion, which all instances share and which holds whichever one drew last.
 */
package com.dalladex.menabseditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class SquareShape extends RelativeLayout {
    public Path clipPath;
    public static Region clipRegion;

    public SquareShape(Context context) {
        super(context);

        init(context, null, 0);
    }

    public SquareShape(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs, 0);
    }

    public SquareShape(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        context.getResources().getDisplayMetrics();

        // All three constructors go through init, so every instance draws in a software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    private Path shape() {
        // The path runs clockwise from (0,0) through each corner and back. A 400 by 300 view gives
        // the rectangle from 0,0 to 400,300.
        clipPath = new Path();

        int x = getWidth() / 2;
        int width = getWidth() / 4;
        int y = getHeight() / 2;
        int height = getHeight() / 4;
        float rectx = getWidth();
        float recty = getHeight();


        clipPath.moveTo(0, 0);
        clipPath.lineTo(rectx, 0);
        clipPath.lineTo(rectx, recty);
        clipPath.lineTo(0, recty);
        clipPath.lineTo(0, 0);

        return clipPath;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {

        canvas.save();

        clipPath = new Path();

        clipPath.addPath(shape());

        canvas.clipPath(clipPath, Region.Op.INTERSECT);
        canvas.clipPath(clipPath);

        super.dispatchDraw(canvas);

        canvas.restore();

        // The path's own bounds are used to clip the region, so clipRegion covers the view's
        // rectangle in its local coordinates.
        RectF bounds = new RectF();
        clipPath.computeBounds(bounds, true);
        clipRegion = null;
        clipRegion = new Region();
        clipRegion.setPath(
                clipPath,
                new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));

    }


}

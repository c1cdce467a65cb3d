/*
 * Keeps the picture's placement in two matrices: fitMatrix fits the bitmap centred in the view,
 * and zoomMatrix, applied after it in view coordinates, holds the user's zoom and pan. applyMatrix
 * combines them into the image matrix after every change. Each touch event goes to the scale
 * detector first. A state machine then decides whether a finger drags the picture or is passed to
 * the bitmap-touch listener, mapped back through the inverse image matrix. Once a second finger
 * lands, the gesture stays a zoom and pan until every finger is lifted.
 */
package com.dalladex.menabseditor.bodyshape.controls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView that shows its bitmap fitted to the centre and lets two fingers zoom (1x to 8x) and
 * pan it. One-finger touches go to the OnBitmapTouchListener, in bitmap pixels, when one is set
 * (a shape tool is open); otherwise one finger pans too. A new bitmap of the same size keeps the
 * zoom, one of another size is fitted again.
 */
public class ScaleImage extends ImageView {

    public interface OnBitmapTouchListener {
        /**
         * action is the MotionEvent action (DOWN, MOVE, UP or CANCEL); x and y are bitmap pixels.
         */
        void onBitmapTouch(int action, float x, float y);
    }

    private static final float MAX_ZOOM = 8f;

    private final Matrix fitMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private int bitmapWidth, bitmapHeight;
    private OnBitmapTouchListener bitmapTouchListener;
    private final ScaleGestureDetector scaleDetector;
    /**
     * Set by a second finger and cleared only on DOWN, UP or CANCEL, so a gesture that ever had
     * two fingers sends nothing more to the listener, even after one finger lifts.
     */
    private boolean multiTouch = false;
    /**
     * Last focus point in view pixels; the next pan step is measured from it.
     */
    private float lastX, lastY;

    public ScaleImage(Context context) {
        this(context, null);
    }

    public ScaleImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type makes the ImageView draw with the matrix set by applyMatrix instead of
        // fitting the image itself.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float zoom = zoomScale();
                // The factor is clamped so the total zoom stays between 1x and MAX_ZOOM. At zoom
                // 7, a pinch factor of 1.5 is cut to 8/7, landing exactly on 8x. At zoom 1, a
                // factor of 0.8 is raised to 1.
                float factor = Math.max(1f / zoom, Math.min(detector.getScaleFactor(), MAX_ZOOM / zoom));
                // Scaling about the fingers' focus point keeps the spot under the fingers still.
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    public void setOnBitmapTouchListener(OnBitmapTouchListener listener) {
        bitmapTouchListener = listener;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // Taken before the size fields are overwritten below. A null bitmap never counts as the
        // same size, so clearing the image always resets the fit.
        boolean sameSize = bitmap != null && bitmap.getWidth() == bitmapWidth && bitmap.getHeight() == bitmapHeight;
        super.setImageBitmap(bitmap);
        bitmapWidth = bitmap == null ? 0 : bitmap.getWidth();
        bitmapHeight = bitmap == null ? 0 : bitmap.getHeight();
        if (!sameSize) {
            resetToFitCenter();
        }
    }

    /**
     * Drops the zoom and fits the whole bitmap in the view, centred.
     */
    public void resetToFitCenter() {
        zoomMatrix.reset();
        fitMatrix.reset();
        // Until the view is laid out its size is 0 and fitMatrix stays identity; onSizeChanged
        // calls this again once the size is known. Example: a 2000 x 1000 bitmap in a 1000 x 1000
        // view gets scale 0.5 and is moved down 250 px.
        if (bitmapWidth > 0 && bitmapHeight > 0 && getWidth() > 0 && getHeight() > 0) {
            fitMatrix.setRectToRect(new RectF(0, 0, bitmapWidth, bitmapHeight),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /**
     * How many bitmap pixels one view pixel covers at the current zoom.
     */
    public float getBitmapPixelsPerViewPixel() {
        float[] values = new float[9];
        getImageMatrix().getValues(values);
        // This is the length of the matrix's x axis, which equals the total bitmap-to-view scale.
        // A 2000-pixel-wide bitmap fitted into 1000 view pixels has scale 0.5, giving 2 bitmap
        // pixels per view pixel. At 4x zoom the scale is 2, giving 0.5.
        float scale = (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
        return scale > 0 ? 1f / scale : 1f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetToFitCenter();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event, including those the switch below handles, so pinch zoom
        // runs alongside the pan.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                multiTouch = false;
                lastX = event.getX();
                lastY = event.getY();
                toListener(event.getActionMasked(), event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger turns the touch into zoom and pan; the tool's touch is cancelled.
                if (!multiTouch) {
                    toListener(MotionEvent.ACTION_CANCEL, event.getX(0), event.getY(0));
                }
                multiTouch = true;
                // Taking the focus of all fingers, including the new one, keeps the next move from
                // jumping by the gap between the old and new focus.
                focus(event, -1);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The lifting finger is left out, so the next move is compared against the fingers
                // still down.
                focus(event, event.getActionIndex());
                break;
            case MotionEvent.ACTION_MOVE:
                if (multiTouch || bitmapTouchListener == null) {
                    float x = lastX, y = lastY;
                    focus(event, -1);
                    // Pans by how far the focus point moved since the last event.
                    zoomMatrix.postTranslate(lastX - x, lastY - y);
                    applyMatrix();
                } else {
                    toListener(MotionEvent.ACTION_MOVE, event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!multiTouch) {
                    toListener(event.getActionMasked(), event.getX(), event.getY());
                }
                multiTouch = false;
                break;
        }
        return true;
    }

    private void toListener(int action, float x, float y) {
        if (bitmapTouchListener == null) return;
        Matrix inverse = new Matrix();
        // The image matrix maps bitmap pixels to view pixels, so its inverse turns the touch point
        // into bitmap pixels.
        getImageMatrix().invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        bitmapTouchListener.onBitmapTouch(action, point[0], point[1]);
    }

    // Sets lastX/lastY to the average of the fingers, leaving out skipIndex.
    private void focus(MotionEvent event, int skipIndex) {
        float sumX = 0, sumY = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i == skipIndex) continue;
            sumX += event.getX(i);
            sumY += event.getY(i);
            count++;
        }
        if (count > 0) {
            lastX = sumX / count;
            lastY = sumY / count;
        }
    }

    private float zoomScale() {
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        // zoomMatrix only ever gets uniform postScale and postTranslate, so its x scale is the
        // whole zoom.
        return values[Matrix.MSCALE_X];
    }

    private void applyMatrix() {
        // fitMatrix comes first and zoomMatrix second, so the zoom and pan act in view pixels on
        // top of the fitted picture.
        Matrix matrix = new Matrix(fitMatrix);
        matrix.postConcat(zoomMatrix);
        setImageMatrix(matrix);
    }
}

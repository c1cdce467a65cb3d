package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Replaces theartofdev's Android Image Cropper CropImageView. It holds a bitmap and a crop
 * rectangle in bitmap coordinates (the whole image at first; with a fixed aspect ratio the
 * largest centred rectangle of that ratio), draws the bitmap fitted in the view with the
 * rectangle outlined, and lets a finger move the rectangle or drag its edges and corners.
 */
public class CropImageView extends FrameLayout {
    private static final int HANDLE_NONE = 0;
    private static final int HANDLE_LEFT = 1;
    private static final int HANDLE_TOP = 2;
    private static final int HANDLE_RIGHT = 4;
    private static final int HANDLE_BOTTOM = 8;
    private static final int HANDLE_MOVE = 16;

    private Bitmap bitmap;
    private final RectF cropRect = new RectF();
    private boolean fixAspectRatio;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;

    // bitmap -> view
    private final Matrix imageMatrix = new Matrix();
    private final RectF viewCropRect = new RectF();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final float touchRadius;
    private final float minCropSize;

    private int dragHandle = HANDLE_NONE;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        minCropSize = 40 * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(Color.WHITE);
        shadePaint.setColor(0x99000000);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetCropRect();
    }

    /**
     * Sets the ratio of the crop rectangle and fixes it.
     */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        // A zero or negative part is stored and then skipped when fitting, where the library
        // throws IllegalArgumentException.
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        setFixedAspectRatio(true);
    }

    /**
     * Back to the 1:1 ratio, not fixed.
     */
    public void clearAspectRatio() {
        aspectRatioX = 1;
        aspectRatioY = 1;
        setFixedAspectRatio(false);
    }

    /**
     * Fixing the ratio sets the crop rectangle to the largest centred one of that ratio; freeing
     * it keeps the rectangle as it is.
     */
    public void setFixedAspectRatio(boolean fixAspectRatio) {
        this.fixAspectRatio = fixAspectRatio;
        if (fixAspectRatio) {
            resetCropRect();
        }
    }

    /**
     * Rotates the image clockwise by the degrees; the crop rectangle starts again.
     */
    public void rotateImage(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        resetCropRect();
    }

    /**
     * The part of the image inside the crop rectangle, or null without an image.
     */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        int left = Math.max(0, Math.round(cropRect.left));
        int top = Math.max(0, Math.round(cropRect.top));
        int width = Math.max(1, Math.min(Math.round(cropRect.width()), bitmap.getWidth() - left));
        int height = Math.max(1, Math.min(Math.round(cropRect.height()), bitmap.getHeight() - top));
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    /**
     * The cropped image shrunk, keeping its ratio, to fit inside reqWidth x reqHeight; a smaller
     * one is returned as it is.
     */
    public Bitmap getCroppedImage(int reqWidth, int reqHeight) {
        Bitmap cropped = getCroppedImage();
        if (cropped == null || reqWidth <= 0 || reqHeight <= 0) {
            return cropped;
        }
        float scale = Math.min((float) reqWidth / cropped.getWidth(), (float) reqHeight / cropped.getHeight());
        if (scale >= 1f) {
            return cropped;
        }
        int width = Math.max(1, Math.round(cropped.getWidth() * scale));
        int height = Math.max(1, Math.round(cropped.getHeight() * scale));
        return Bitmap.createScaledBitmap(cropped, width, height, true);
    }

    private void resetCropRect() {
        if (bitmap == null) {
            cropRect.setEmpty();
        } else {
            float width = bitmap.getWidth();
            float height = bitmap.getHeight();
            if (fixAspectRatio && aspectRatioX > 0 && aspectRatioY > 0) {
                float ratio = (float) aspectRatioX / aspectRatioY;
                if (width / height > ratio) {
                    width = height * ratio;
                } else {
                    height = width / ratio;
                }
            }
            float left = (bitmap.getWidth() - width) / 2f;
            float top = (bitmap.getHeight() - height) / 2f;
            // The rectangle covers the whole image, or the largest centred fit of the ratio; the
            // library's starting window is inset by a padding ratio, 0.1 of the image by default.
            cropRect.set(left, top, left + width, top + height);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        updateImageMatrix();
        canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
        imageMatrix.mapRect(viewCropRect, cropRect);
        RectF imageRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(imageRect);
        Path shade = new Path();
        shade.setFillType(Path.FillType.EVEN_ODD);
        shade.addRect(imageRect, Path.Direction.CW);
        shade.addRect(viewCropRect, Path.Direction.CW);
        canvas.drawPath(shade, shadePaint);
        // Only the shade and outline are drawn; the library also draws corner marks and, while
        // touched by default, guidelines.
        canvas.drawRect(viewCropRect, borderPaint);
    }

    // Fits the bitmap in the view, centred.
    private void updateImageMatrix() {
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f,
                (getHeight() - bitmap.getHeight() * scale) / 2f);
    }

    /**
     * One finger drags and the view never zooms, whereas the library by default zooms in when the
     * crop window gets small.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                updateImageMatrix();
                imageMatrix.mapRect(viewCropRect, cropRect);
                dragHandle = findHandle(event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();
                if (dragHandle != HANDLE_NONE) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragHandle != HANDLE_NONE;
            case MotionEvent.ACTION_MOVE:
                if (dragHandle == HANDLE_NONE) {
                    return false;
                }
                float[] scale = new float[9];
                imageMatrix.getValues(scale);
                float dx = (event.getX() - lastX) / scale[Matrix.MSCALE_X];
                float dy = (event.getY() - lastY) / scale[Matrix.MSCALE_Y];
                lastX = event.getX();
                lastY = event.getY();
                dragBy(dx, dy, minCropSize / scale[Matrix.MSCALE_X]);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragHandle = HANDLE_NONE;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    // Which edges (or the whole rectangle) a touch at x, y in view coordinates grabs.
    private int findHandle(float x, float y) {
        RectF r = viewCropRect;
        if (x < r.left - touchRadius || x > r.right + touchRadius
                || y < r.top - touchRadius || y > r.bottom + touchRadius) {
            return HANDLE_NONE;
        }
        int handle = HANDLE_NONE;
        if (Math.abs(x - r.left) <= touchRadius) {
            handle |= HANDLE_LEFT;
        } else if (Math.abs(x - r.right) <= touchRadius) {
            handle |= HANDLE_RIGHT;
        }
        if (Math.abs(y - r.top) <= touchRadius) {
            handle |= HANDLE_TOP;
        } else if (Math.abs(y - r.bottom) <= touchRadius) {
            handle |= HANDLE_BOTTOM;
        }
        if (handle == HANDLE_NONE && r.contains(x, y)) {
            handle = HANDLE_MOVE;
        }
        return handle;
    }

    // Moves the grabbed edges by dx, dy (bitmap coordinates), inside the image, at least minSize.
    private void dragBy(float dx, float dy, float minSize) {
        float imageWidth = bitmap.getWidth();
        float imageHeight = bitmap.getHeight();
        minSize = Math.min(minSize, Math.min(imageWidth, imageHeight));
        RectF r = cropRect;
        if (dragHandle == HANDLE_MOVE) {
            dx = Math.max(-r.left, Math.min(dx, imageWidth - r.right));
            dy = Math.max(-r.top, Math.min(dy, imageHeight - r.bottom));
            r.offset(dx, dy);
            return;
        }
        if ((dragHandle & HANDLE_LEFT) != 0) {
            r.left = Math.max(0, Math.min(r.left + dx, r.right - minSize));
        }
        if ((dragHandle & HANDLE_RIGHT) != 0) {
            r.right = Math.min(imageWidth, Math.max(r.right + dx, r.left + minSize));
        }
        if ((dragHandle & HANDLE_TOP) != 0) {
            r.top = Math.max(0, Math.min(r.top + dy, r.bottom - minSize));
        }
        if ((dragHandle & HANDLE_BOTTOM) != 0) {
            r.bottom = Math.min(imageHeight, Math.max(r.bottom + dy, r.top + minSize));
        }
        if (fixAspectRatio && aspectRatioX > 0 && aspectRatioY > 0) {
            keepAspectRatio(imageWidth, imageHeight);
        }
    }

    // Brings the rectangle back to the fixed ratio: the height follows the width, both shrunk
    // to stay inside the image; the edges that were not dragged stay where they are.
    private void keepAspectRatio(float imageWidth, float imageHeight) {
        RectF r = cropRect;
        float ratio = (float) aspectRatioX / aspectRatioY;
        boolean fromTop = (dragHandle & HANDLE_TOP) != 0;
        boolean fromLeft = (dragHandle & HANDLE_LEFT) != 0;
        float width = r.width();
        if ((dragHandle & (HANDLE_LEFT | HANDLE_RIGHT)) == 0) {
            width = r.height() * ratio;
        }
        float maxWidth = fromLeft ? r.right : imageWidth - r.left;
        float maxHeight = fromTop ? r.bottom : imageHeight - r.top;
        width = Math.min(width, Math.min(maxWidth, maxHeight * ratio));
        float height = width / ratio;
        if (fromLeft) {
            r.left = r.right - width;
        } else {
            r.right = r.left + width;
        }
        if (fromTop) {
            r.top = r.bottom - height;
        } else {
            r.bottom = r.top + height;
        }
    }
}

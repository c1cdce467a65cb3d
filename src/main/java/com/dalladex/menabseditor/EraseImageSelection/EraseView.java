/*
 * Holds two bitmaps: mBitmap, the source drawn underneath, and mEditImage, the working copy drawn
 * on top and changed through editCanvas. Erasing clears pixels of mEditImage, and repairing paints
 * mBitmap back through a shader. Touch handling follows EraserImageSel's static flags: eraser and
 * repair build a path under an offset cursor and apply it on release, auto-erase clears every
 * pixel near the tapped colour, and zoom pans and pinches. Every committed change is pushed as a
 * string onto the static undo stack by a SaveEditBitmap task, and undo and redo rebuild mEditImage
 * from OriginalImage through init().
 */
package com.dalladex.menabseditor.EraseImageSelection;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.AsyncTask;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * Drawing view for erasing and repairing a bitmap; touches are mapped into image space through the
 * current zoom (mScaleFactor) and pan (mPosX, mPosY).
 */
public class EraseView extends View implements View.OnTouchListener {
    private static final float TOUCH_TOLERANCE = 4.0f;
    /**
     * Undo and redo stacks are static, so every instance shares them; each entry is a Base64 PNG
     * of the whole edited image.
     */
    public static ArrayList<String> UndoArray = new ArrayList<>();
    public static ArrayList<String> RedoArray = new ArrayList<>();
    /**
     * Pointer position in image units; the zoom branch recomputes it on each event.
     */
    private float cX;
    private float cY;
    /**
     * Last value passed to setMode; onTouch applies it again on every event.
     */
    public int mode;
    /**
     * Read after scale and translate, so left and top give the image point at the view's top-left
     * corner.
     */
    public Rect clipBounds;
    /**
     * The unedited source. Repair mode samples it through a BitmapShader, so it must stay valid as
     * long as repair can run.
     */
    public Bitmap mBitmap;
    /**
     * Working result, the same size as OriginalImage and recreated by every init() call; getBitmap
     * copies it.
     */
    public Bitmap mEditImage;
    /**
     * The state init() rebuilds from: the source at first, later a decoded undo or redo entry or
     * the auto-erase result.
     */
    public Bitmap OriginalImage;
    private float mLastTouchX;
    private float mLastTouchY;
    private float mPosX;
    private float mPosY;
    /**
     * Last point added to the stroke path, in image coordinates.
     */
    private int mX;
    private int mY;
    public Canvas editCanvas;
    public Paint erasePaint = new Paint();
    public Path path = new Path();
    private float scalePointX;
    private float scalePointY;
    public Paint editPaint = new Paint();
    public Paint bitmapPaint = new Paint();
    /**
     * Brush width in image pixels after the zoom adjustment; resizeBeush keeps the width the user
     * chose.
     */
    private int mStrokeWidth = 30;
    private int resizeBeush = mStrokeWidth;
    /**
     * Radius of the red touch dot, set to 10 divided by zoom on every touch.
     */
    public float circleRadius = 5.0f;
    /**
     * Brush centre: the touch point moved up by offsetDistance, so the finger does not cover it.
     */
    public int eraseX = 100;
    public int eraseY = 100;
    public int touchX = 100;
    public int touchY = 200;
    /**
     * Gap after the zoom adjustment; baseOffset keeps the slider value it is computed from.
     */
    public int offsetDistance = 100;
    public int baseOffset = offsetDistance;
    /**
     * Edge softness before zoom; it is divided by mScaleFactor whenever the mask filter is built.
     */
    public int blurRadius = 15;
    /**
     * Tolerance for auto-erase on each channel; 20 matches colours within 20 of the sample on red,
     * green and blue.
     */
    public int threshold = 20;
    public int scaledWidth;
    public int scaledHeight;
    public int viewHeight;
    public int viewWidth;
    public int imageWidth;
    public int imageHeight;
    /**
     * Buffer of the last getBitmap call, one int per pixel, so a 1000 by 1000 image takes 4 MB.
     */
    public int[] pixels;
    /**
     * Zoom factor; ScaleListener keeps it between 1 and 5.
     */
    private float mScaleFactor = 1.f;
    private ScaleGestureDetector mScaleDetector;
    public Paint pathPaint = new Paint();
    private Paint cirle;
    private Paint cirle_offset;
    private Paint auto_erase_circle;
    /**
     * SRC copies pixels including their alpha, replacing what is underneath instead of blending
     * with it.
     */
    private final Paint srcPaint = new Paint();
    /**
     * SaveEditBitmap tasks started but not yet pushed; it is only changed while holding this
     * view's lock.
     */
    private int pendingSaves = 0;

    public EraseView(Context context, Bitmap bitmap) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
        this.setOnTouchListener(this);
        mBitmap = bitmap;
        // Both fields start as the same bitmap object; later only OriginalImage is replaced.
        OriginalImage = bitmap;
        editCanvas = new Canvas();
        // BlurMaskFilter, which gives the eraser its soft edge, is not drawn with hardware
        // acceleration, so the view renders into a software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        initPaint();
        // initPaint must come first because init() draws OriginalImage with erasePaint.
        init();
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setXfermode(null);
        pathPaint.setAntiAlias(true);
        srcPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        // The detector passes pinch steps to ScaleListener, which changes mScaleFactor.
        mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        // Pushes the starting image, so the undo stack always keeps one base entry that undo never
        // removes.
        new SaveEditBitmap().execute(new Void[0]);
        cirle = new Paint();
        cirle.setAntiAlias(true);
        cirle.setColor(Color.RED);
        cirle.setStrokeWidth(5f);
        cirle.setStyle(Paint.Style.FILL);
        cirle.setStrokeJoin(Paint.Join.ROUND);
        cirle.setStrokeCap(Paint.Cap.ROUND);
        cirle_offset = new Paint();
        cirle_offset.setColor(Color.BLUE);
        cirle_offset.setAntiAlias(true);
        // This sets cirle again; cirle_offset keeps its default stroke width.
        cirle.setStrokeWidth(5f);
        cirle_offset.setStyle(Paint.Style.STROKE);
        cirle_offset.setStrokeJoin(Paint.Join.ROUND);
        cirle_offset.setStrokeCap(Paint.Cap.ROUND);
        auto_erase_circle = new Paint();
        auto_erase_circle.setColor(Color.RED);
        auto_erase_circle.setAntiAlias(true);
        auto_erase_circle.setStrokeWidth(2f);
        auto_erase_circle.setStyle(Paint.Style.STROKE);
        auto_erase_circle.setStrokeJoin(Paint.Join.ROUND);
        auto_erase_circle.setStrokeCap(Paint.Cap.ROUND);
        // Mode 0 sets up erasePaint to clear pixels with a blurred edge; it needs initPaint and
        // pathPaint to be set up first.
        setMode(0);
        invalidate();
    }

    /**
     * Returns null on bad Base64 or undecodable bytes instead of throwing.
     */
    public static Bitmap decodeBase64(String input) {
        try {
            // Flag 0 is Base64.DEFAULT, the same flag the encoder uses.
            byte[] decodedBytes = Base64.decode(input, 0);
            return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * PNG is lossless, so the quality value 100 has no effect and alpha survives the round trip;
     * returns null on failure.
     */
    public static String encodeTobase64(Bitmap image) {
        try {
            Bitmap immagex = image;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            immagex.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] b = baos.toByteArray();
            // DEFAULT inserts line breaks into the output, and decoding with DEFAULT accepts them.
            return Base64.encodeToString(b, Base64.DEFAULT);

        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    public static float getScaleFactor(EraseView obj) {
        return obj.mScaleFactor;
    }

    public static void scaleBy(EraseView obj, float scaleFactor) {
        obj.mScaleFactor *= scaleFactor;
    }

    public static void setScaleFactor(EraseView obj, float scaleFactor) {
        obj.mScaleFactor = scaleFactor;
    }

    /** The zoom and pan that onDraw applies to the image, for the photo shown under this view. */
    public Matrix getZoomMatrix() {
        Matrix matrix = new Matrix();
        // Same order as onDraw: the pan is applied first and the scale second, so a point p maps
        // to centre + zoom × (p + pan − centre).
        matrix.setScale(mScaleFactor, mScaleFactor, scaledWidth / 2, scaledHeight / 2);
        matrix.preTranslate(mPosX, mPosY);
        return matrix;
    }

    /**
     * Stores the unzoomed offset in baseOffset, then rescales it by the zoom so the cursor gap
     * stays the same on screen.
     */
    public void OffsetDistance(int value) {
        offsetDistance = value;
        baseOffset = value;
        eraseX = touchX;
        eraseY = touchY - offsetDistance;
        ResizeDustanceOffset();
        invalidate();
    }

    //On Zoom In Zoom out resize Offset circle
    public void ResizeDustanceOffset() {
        // Integer division truncates; for example baseOffset 100 at zoom 3 gives offsetDistance
        // 33.
        offsetDistance = (int) (baseOffset / mScaleFactor);
        // Only eraseY moves; eraseX stays on the touch point.
        eraseY = touchY - offsetDistance;
        invalidate();
    }

    /**
     * When isReset is false, every slider panel is hidden while a stroke is in progress. When it
     * is true, the panels for the active tool come back. The eraser path returns early so
     * smoothness stays visible.
     */
    public void SeekBarVisibility(boolean isReset) {

        if (isReset) {
            // AutoEraser is checked first and wins when several flags are set. It shows threshold,
            // then falls through to show brush offset and hide smoothness.
            if (EraserImageSel.AutoEraser) {
                EraserImageSel.threshold_layout.setVisibility(View.VISIBLE);
            } else if (EraserImageSel.EraserEnabled) {
                EraserImageSel.threshold_layout.setVisibility(View.INVISIBLE);
                EraserImageSel.brush_offset_layout.setVisibility(View.VISIBLE);
                EraserImageSel.smoothness_layout.setVisibility(View.VISIBLE);
                return;
            } else if (EraserImageSel.RepairEnabled) {
                EraserImageSel.threshold_layout.setVisibility(View.INVISIBLE);
            } else {
                // With no tool active, a reset leaves every panel as it is.
                return;
            }
            EraserImageSel.brush_offset_layout.setVisibility(View.VISIBLE);
        } else {
            EraserImageSel.threshold_layout.setVisibility(View.INVISIBLE);
            EraserImageSel.brush_offset_layout.setVisibility(View.INVISIBLE);
        }

        EraserImageSel.smoothness_layout.setVisibility(View.INVISIBLE);

    }

    /**
     * Transparent paint hides a cursor while its draw call stays in onDraw. Only the eraser keeps
     * the blue offset ring, and the red auto-erase ring is drawn only while AutoEraser is set.
     */
    public void UpdateCategoryBrush(boolean eraser, boolean repair) {
        if (eraser) {
            cirle_offset.setColor(Color.BLUE);
            cirle.setColor(Color.RED);
            auto_erase_circle.setColor(Color.TRANSPARENT);

        } else {
            cirle_offset.setColor(Color.TRANSPARENT);
            if (repair) {
                cirle.setColor(Color.RED);
                auto_erase_circle.setColor(Color.RED);

            } else {
                cirle.setColor(Color.TRANSPARENT);
                auto_erase_circle.setColor(Color.TRANSPARENT);
            }
        }
        invalidate();
    }

    /**
     * Recycles all bitmaps and nulls the paints. After this call, any onDraw or onTouch would
     * throw, so the view must not be used again.
     */
    public void clearValues(){
        if (OriginalImage != null) {
            OriginalImage.recycle();
            OriginalImage = null;
        }
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
        if (mEditImage != null) {
            mEditImage.recycle();
            mEditImage = null;
        }
        editCanvas = null;
        erasePaint = null;
        path = null;
        editPaint = null;
        bitmapPaint = null;
        mStrokeWidth = 0;
        resizeBeush = 0;
        mode = 0;
        clipBounds = null;
        scaledWidth = 0;
        scaledHeight = 0;
        viewWidth = 0;
        viewHeight = 0;
        cirle = null;
        cirle_offset = null;
        auto_erase_circle = null;
        circleRadius = 0;
        eraseX = 0;
        eraseY = 0;
        touchX = 0;
        touchY = 0;
        offsetDistance = 0;
        baseOffset = 0;
        blurRadius = 0;
        threshold = 0;
        imageWidth = 0;
        imageHeight = 0;
        pixels = null;
        mX = 0;
        mY = 0;
        mLastTouchX = 0;
        mLastTouchY = 0;
        mPosX = 0;
        mPosY = 0;
        cX = 0;
        cY = 0;
        scalePointX = 0;
        scalePointY = 0;
        mScaleDetector = null;
        mScaleFactor = 0;
        pathPaint=null;
    }

    /**
     * Copies mEditImage pixel by pixel into a new ARGB_8888 bitmap. The snapshot is then
     * independent of later drawing on editCanvas.
     */
    public Bitmap getBitmap() {
        imageWidth = mEditImage.getWidth();
        imageHeight = mEditImage.getHeight();
        pixels = new int[imageWidth * imageHeight];
        mEditImage.getPixels(pixels, 0, imageWidth, 0, 0, imageWidth, imageHeight);
        // Creating a bitmap from an int array gives an immutable bitmap, so a Canvas can't draw
        // into the snapshot.
        return Bitmap.createBitmap(pixels, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
    }

    public void init() {
        // Rebuilds mEditImage from OriginalImage. Undo, redo and auto-erase all restore state
        // through this method.
        Bitmap b = Bitmap.createBitmap(OriginalImage.getWidth(), OriginalImage.getHeight(), Bitmap.Config.ARGB_8888);
        mEditImage = b;
        editCanvas.setBitmap(b);
        // The draw goes through erasePaint, so its xfermode applies to this copy; that is why the
        // restore paths set it to null before calling init().
        editCanvas.drawBitmap(OriginalImage, 0.0f, 0.0f, erasePaint);
        invalidate();
    }

    public void initPaint() {
        erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The alpha set here is replaced by setColor(WHITE), which resets alpha to 255.
        erasePaint.setAlpha(0);
        erasePaint.setColor(Color.WHITE);
        // The width comes from the current zoom-adjusted mStrokeWidth.
        erasePaint.setStrokeWidth((float) mStrokeWidth);
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // These are the bitmap's dimensions scaled to the canvas density, which equal its pixel
        // size when the two densities match.
        scaledWidth = mEditImage.getScaledWidth(canvas);
        scaledHeight = mEditImage.getScaledHeight(canvas);
        // Zoom pivots on the image centre. The translate comes after the scale, so mPosX and mPosY
        // are in image units.
        canvas.scale(mScaleFactor, mScaleFactor, scaledWidth / 2, scaledHeight / 2);
        canvas.translate(mPosX, mPosY);
        // Draw order matters: the source goes first and the edited copy on top, so cleared pixels
        // of mEditImage show the source at bitmapPaint's alpha.
        canvas.drawBitmap(mBitmap, 0.0f, 0.0f, bitmapPaint);
        canvas.drawBitmap(mEditImage, 0.0f, 0.0f, editPaint);
        // Captured here for onTouch to map screen points into image coordinates. Touches are
        // ignored until the first draw.
        clipBounds = canvas.getClipBounds();
        // The stroke in progress is drawn as a preview with the same paint that applies it on
        // release.
        canvas.drawPath(path, erasePaint);


            if (EraserImageSel.AutoEraser) {
                cirle_offset.setColor(Color.TRANSPARENT);
                // The crosshair leaves a 4px gap at the centre (±2) so the sampled pixel stays
                // visible.
                canvas.drawLine((float) (eraseX - mStrokeWidth / 2), eraseY, eraseX - 2, eraseY, auto_erase_circle);
                canvas.drawLine(eraseX + 2, eraseY, eraseX + (mStrokeWidth / 2), eraseY, auto_erase_circle);
                canvas.drawLine(eraseX, eraseY - mStrokeWidth / 2, eraseX, eraseY - 2, auto_erase_circle);
                canvas.drawLine(eraseX, eraseY + 2, eraseX, eraseY + (mStrokeWidth / 2), auto_erase_circle);
                canvas.drawCircle(eraseX, eraseY, (float) (mStrokeWidth / 2), auto_erase_circle);
            }


        // The red dot marks the finger; the ring or crosshair at eraseX, eraseY marks where the
        // brush acts.
        canvas.drawCircle((float) touchX, (float) touchY, circleRadius, cirle);
        canvas.drawCircle(eraseX, eraseY, (float) (mStrokeWidth / 2), cirle_offset);
        // Stored here for the pan limits in onTouch, so they hold the size from the last draw.
        viewWidth = getWidth();
        viewHeight = getHeight();


    }

    //Control path cursor onTouch Events of path and eraser
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Reapplies the mode so the blur radius follows the current zoom.
        setMode(mode);

        if (clipBounds == null) {
            return false;
        }
        // Screen to image: divide by zoom, then add the visible clip origin. For example, x 200 at
        // zoom 2 with left 50 gives 150.
        touchX = (int) (((event.getX() / mScaleFactor) + ((float) clipBounds.left)));
        touchY = (int) (((event.getY() / mScaleFactor) + ((float) clipBounds.top)));

        // These values are recomputed just below by ResizeDustanceOffset with the current zoom.
        eraseX = touchX;
        eraseY = touchY - offsetDistance;
        // Both resizes run on every event, so brush size, dot size and offset follow zoom changes
        // made in zoom mode.
        resizePontCircle_OffsetCircle();
        ResizeDustanceOffset();
        // Eraser and repair come before auto-erase and zoom when several flags are set.
        if (EraserImageSel.EraserEnabled || EraserImageSel.RepairEnabled) {
            erasePaint.setStrokeWidth((float) mStrokeWidth);
            cirle_offset.setColor(Color.BLUE);
            cirle.setColor(Color.RED);
            auto_erase_circle.setColor(Color.TRANSPARENT);
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    SeekBarVisibility(false);
                    path.reset();
                    path.moveTo((float) eraseX, (float) eraseY);
                    mX = eraseX;
                    mY = eraseY;
                    editCanvas.drawPath(path, pathPaint);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = Math.abs((float) (eraseX - mX));
                    float dy = Math.abs((float) (eraseY - mY));
                    // Ignores moves under 4px on both axes; this avoids tiny curve segments.
                    if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
                        // Quadratic through the previous point, ending at the midpoint, which
                        // gives a smooth joined stroke.
                        path.quadTo((float) mX, (float) mY, (float) ((eraseX + mX) / 2), (float) ((eraseY + mY) / 2));
                        // Example: mX 10 and a new eraseX 20 add a curve ending at 15; lineTo on
                        // release closes the last half-segment.
                        mX = eraseX;
                        mY = eraseY;

                        editCanvas.drawPath(path, pathPaint);
                    }
                    break;
                case MotionEvent.ACTION_UP:

                    SeekBarVisibility(true);
                    path.lineTo((float) eraseX, (float) eraseY);
                    // The stroke is only applied to the image on release. initPaint then restores
                    // a plain paint, dropping mode settings such as the CLEAR xfermode and the
                    // repair shader.
                    editCanvas.drawPath(path, erasePaint);
                    initPaint();
                    path.reset();
                    // Each finished stroke pushes a snapshot onto the shared undo stack in the
                    // background.
                    RedoArray.clear();
                    // execute runs onPreExecute on this thread before it returns, so the snapshot
                    // already contains this stroke.
                    new SaveEditBitmap().execute(new Void[0]);
                    break;
                default:
                    // Other actions, such as a second finger going down, are not consumed and
                    // don't redraw.
                    return false;
            }

            invalidate();
            return true;
        } else if (EraserImageSel.AutoEraser) {
            cirle_offset.setColor(Color.TRANSPARENT);
            cirle.setColor(Color.RED);
            auto_erase_circle.setColor(Color.RED);

            if (event.getAction() == MotionEvent.ACTION_DOWN ||
                    event.getAction() == MotionEvent.ACTION_MOVE) {
                SeekBarVisibility(false);

                invalidate();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                mEditImage.getHeight();
                try {
                    // getPixel throws when the point is outside the bitmap; the catch swallows
                    // that so a tap off the image does nothing.
                    int clickedPixel = mEditImage.getPixel(eraseX, eraseY);
                    int r = Color.red(clickedPixel);
                    int g = Color.green(clickedPixel);
                    int b = Color.blue(clickedPixel);
                    // The bounds may fall below 0 or above 255. That only widens the match, so no
                    // clamping is needed.
                    int r1 = r - threshold;
                    int r2 = r + threshold;
                    int g1 = g - threshold;
                    int g2 = g + threshold;
                    int b1 = b - threshold;
                    int b2 = b + threshold;

                    // A pure black (or fully transparent) sample is skipped, so black areas can't
                    // be auto-erased.
                    if (r != 0 || g != 0 || b != 0) {
                        // Example: sample (120, 80, 200) with threshold 20 matches red 100 to 140,
                        // green 60 to 100 and blue 180 to 220, anywhere in the image and not only
                        // around the tap.
                        Bitmap replacedColor = repleceIntervalColor(mEditImage, r1, r2, g1, g2, b1, b2, Color.TRANSPARENT);
                        // The result becomes the state init() rebuilds mEditImage from.
                        OriginalImage = replacedColor;
                        erasePaint.setXfermode(null);
                        init();
                        editPaint.setAlpha(255);
                        editCanvas.drawBitmap(mEditImage, 0.0f, 0.0f, srcPaint);
                        invalidate();
                    }
                    SeekBarVisibility(true);
                } catch (Exception ignored) {

                }

            }
            invalidate();
            return true;
        } else if (EraserImageSel.ZoomEnabled) {
            // The detector sees every event, so pinch and pan share one event stream.
            mScaleDetector.onTouchEvent(event);
            // The pointer index is masked out so the down, move and up cases also match
            // multi-touch actions.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {

                case MotionEvent.ACTION_DOWN:
                    // scalePointX and scalePointY are never assigned here, so they stay 0 and the
                    // pivot adjustment has no effect.
                    float x1 = (event.getX() - scalePointX) / mScaleFactor;
                    float y1 = (event.getY() - scalePointY) / mScaleFactor;
                    cX = (x1 - mPosX) + scalePointX;
                    cY = (y1 - mPosY) + scalePointY;

                    // Positions are kept in screen pixels divided by zoom, so a 100-pixel drag at
                    // zoom 2 moves the pan by 50 image units.
                    mLastTouchX = x1;
                    mLastTouchY = y1;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float x2 = (event.getX() - scalePointX) / mScaleFactor;
                    float y2 = (event.getY() - scalePointY) / mScaleFactor;
                    cX = (x2 - mPosX) + scalePointX;
                    cY = (y2 - mPosY) + scalePointY;
                    // Panning is paused during a pinch so the two gestures don't fight.
                    if (!mScaleDetector.isInProgress()) {
                        mPosX += x2 - mLastTouchX;
                        mPosY += y2 - mLastTouchY;

                        // Pan limits: the image may move at most half of its own size left or up,
                        // and half the view right. Downward travel is capped at 55% of the view,
                        // or 35% when zoom is above 2.2.
                        if (mPosX <= -(scaledWidth * 0.5)) {
                            mPosX = (float) (-(scaledWidth * 0.5));
                        }

                        if (mPosY <= -(scaledHeight * 0.5)) {
                            mPosY = (float) (-(scaledHeight * 0.5));
                        }

                        if (mPosX >= viewWidth * 0.5) {
                            mPosX = (float) (viewWidth * 0.5);
                        }

                        if (mScaleFactor > 2.2) {
                            if (mPosY >= viewHeight * 0.35) {
                                mPosY = (float) (viewHeight * 0.35);
                            }
                        } else {
                            if (mPosY >= viewHeight * 0.55) {
                                mPosY = (float) (viewHeight * 0.55);
                            }
                        }

                        invalidate();
                    }
                    mLastTouchX = x2;
                    mLastTouchY = y2;
                    break;


                case MotionEvent.ACTION_UP:
                    float x3 = (event.getX() - scalePointX) / mScaleFactor;
                    float y3 = (event.getY() - scalePointY) / mScaleFactor;
                    cX = (x3 - mPosX) + scalePointX;
                    cY = (y3 - mPosY) + scalePointY;
                    // Reset on release; the next drag starts from its own ACTION_DOWN.
                    mLastTouchX = 0;
                    mLastTouchY = 0;
                    invalidate();
                    break;
            }
        }
        // Any other tool state still redraws and consumes the event.
        invalidate();
        return true;
    }

    public synchronized void redo() {
        // The restored entry goes back onto undo, so undo and redo stay mirror stacks.
        if (RedoArray.size() > 0 && pendingSaves == 0) {
            // Waiting until pendingSaves is 0 keeps a save that finishes later from landing on top
            // of the restored entry.
            String lastaddeditem = RedoArray.remove(RedoArray.size() - 1);
            UndoArray.add(lastaddeditem);
            OriginalImage = decodeBase64(lastaddeditem);
            // As in undo: a CLEAR left on the paint by setMode(0) would wipe the restored image.
            erasePaint.setXfermode(null);
            init();
            editPaint.setAlpha(255);
            editCanvas.drawBitmap(mEditImage, 0.0f, 0.0f, srcPaint);
            invalidate();
        }
    }

    /**
     * Replaces every pixel whose red, green and blue all fall within the inclusive ranges. Alpha
     * is not compared.
     */
    public Bitmap repleceIntervalColor(Bitmap source, int r1, int r2, int g1, int g2, int b1, int b2, int replacecolor) {
        int width = source.getWidth();
        int height = source.getHeight();
        // One int per pixel; getPixels returns unpremultiplied ARGB, so Color.red and the others
        // read the plain channel values.
        int[] pixels = new int[(width * height)];
        int row, coloum;
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (row = 0; row < height; row++) {
            for (coloum = 0; coloum < width; coloum++) {
                // Row-major index: with width 100, row 2 column 5 is index 205.
                int index = (row * width) + coloum;// pix index
                if (Color.red(pixels[index]) >= r1 && Color.red(pixels[index]) <= r2) {
                    if (Color.green(pixels[index]) >= g1 && Color.green(pixels[index]) <= g2) {
                        if (Color.blue(pixels[index]) >= b1 && Color.blue(pixels[index]) <= b2) {
                            pixels[index] = replacecolor;
                        }
                    }
                }
            }
        }

        Bitmap outBitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);

        // A new edit drops the redo history, just as a finished stroke does.
        RedoArray.clear();
        // This snapshot is taken from the result, so it records the post-erase state.
        SaveEditBitmap saveTask = new SaveEditBitmap();
        // Setting snapshot before execute makes onPreExecute skip its getBitmap copy.
        saveTask.snapshot = outBitmap;
        saveTask.execute(new Void[0]);
        return outBitmap;
    }

    //On Zoom In Zoom out resize Touch circle and Brush Size
    public void resizePontCircle_OffsetCircle() {
        // Keeps the on-screen size fixed under zoom; for example, stroke 30 at zoom 2 gives 15
        // image pixels.
        circleRadius = 10 / mScaleFactor;
        mStrokeWidth = (int) (resizeBeush / mScaleFactor);
        erasePaint.setStrokeWidth(mStrokeWidth);
        invalidate();
    }

    /**
     * 0 is erase: CLEAR with a blurred edge. 1 is repair: it paints back from mBitmap through a
     * shader, with the original drawn faintly at alpha 100. 2 only hides the original.
     */
    public void setMode(int i) {
        mode = i;
        switch (mode) {
            case 0:
                bitmapPaint.setAlpha(0);
                // -1 is opaque white, with every channel at 255.
                erasePaint.setColor(-1);
                // CLEAR sets covered pixels to transparent whatever the paint colour is; the blur
                // only shapes how much each edge pixel is cleared.
                erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                // The blur is divided by zoom so the soft edge looks the same width on screen.
                erasePaint.setMaskFilter(new BlurMaskFilter(((float) blurRadius) / mScaleFactor, BlurMaskFilter.Blur.NORMAL));
                pathPaint.setAlpha(0);
                pathPaint.setColor(0);
                break;
            case 1:
                bitmapPaint.setAlpha(100);
                erasePaint.setXfermode(null);
                erasePaint.setMaskFilter(null);
                pathPaint.setAlpha(0);
                erasePaint.setColor(-1);
                // The shader maps in image coordinates, so a stroke on editCanvas copies mBitmap's
                // pixel from the same spot; CLAMP repeats the edge pixels outside the source.
                BitmapShader brushShader = new BitmapShader(mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                erasePaint.setShader(brushShader);
                break;
            case 2:
                bitmapPaint.setAlpha(0);
                // Mode 2 returns before invalidate, so the change shows on the next redraw.
                return;
            // Other values store mode and change nothing else.
            default:
                return;
        }
        invalidate();
    }

    /**
     * resizeBeush keeps the unzoomed size; mStrokeWidth becomes the zoom-adjusted one.
     */
    public void setPaintStrokeWidth(int i) {
        mStrokeWidth = i;
        resizeBeush = mStrokeWidth;
        resizePontCircle_OffsetCircle();
        erasePaint.setStrokeWidth((float) mStrokeWidth);
        invalidate();
    }

    public void setSmoothness(int i) {
        blurRadius = i;
        // In mode 1 the next touch clears this again, because onTouch reapplies setMode(1), which
        // removes the mask filter.
        erasePaint.setMaskFilter(new BlurMaskFilter(((float) blurRadius) / mScaleFactor, BlurMaskFilter.Blur.NORMAL));
        invalidate();
    }

    public void sethresoldSize(int i) {
        // Read only when the next auto-erase tap is released.
        threshold = i;
        invalidate();
    }

    public synchronized void undo() {
        // Needs at least two entries because the bottom one is the base state; the inner size
        // check always passes after removal.
        if (UndoArray.size() > 1 && pendingSaves == 0) {
            // The current state moves to redo, and the new top entry becomes the displayed image.
            String lastaddeditem = UndoArray.remove(UndoArray.size() - 1);
            // Example: the stack [base, s1, s2] becomes [base, s1] with s2 on redo, and s1 is
            // shown.
            RedoArray.add(lastaddeditem);
            if (UndoArray.size() > 0) {
                OriginalImage = decodeBase64(UndoArray.get(UndoArray.size() - 1));
                erasePaint.setXfermode(null);
                init();
                editPaint.setAlpha(255);
                editCanvas.drawBitmap(mEditImage, 0.0f, 0.0f, srcPaint);
                invalidate();
            }
        }
    }

    //Zoom Zoomprovider
    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // getScaleFactor is the span ratio since the last event, so multiplying accumulates
            // the pinch; 1.1 at zoom 2 gives 2.2 before the clamp.
            EraseView.scaleBy(EraseView.this, detector.getScaleFactor());
            // Zoom is clamped to the range 1 to 5 after each step, so it never shrinks the image
            // below fit.
            EraseView.setScaleFactor(EraseView.this, Math.max(1.0f, Math.min(EraseView.getScaleFactor(EraseView.this), 5.0f)));
            invalidate();
            return true;
        }
    }

    //For Save Edited Bitmaps AsynTask
    public class SaveEditBitmap extends AsyncTask {
        /**
         * Set by repleceIntervalColor to a finished result; when it is null, onPreExecute copies
         * mEditImage.
         */
        private Bitmap snapshot;

        @Override
        protected void onPreExecute() {
            synchronized (EraseView.this) {
                // Counted on the calling thread before the background step, so an undo or redo
                // right after execute already sees the pending save.
                pendingSaves++;
            }
            if (snapshot == null) {
                // The copy is taken on the main thread, before later strokes change mEditImage.
                snapshot = getBitmap();
            }
        }

        @Override
        public final Object doInBackground(Object[] params) {
            // Encoding runs off the main thread, and execute runs tasks one at a time on one
            // background thread, so snapshots enter the stack in the order they were started; a
            // failed encode pushes null.
            String encoded = encodeTobase64(snapshot);
            synchronized (EraseView.this) {
                // The push and the counter change happen under one lock, so undo and redo see both
                // or neither.
                UndoArray.add(encoded);
                pendingSaves--;
            }
            return null;
        }
    }
}

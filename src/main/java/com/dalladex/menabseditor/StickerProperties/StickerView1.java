/*
 * All placement lives in one Matrix from bitmap pixels to view pixels. place() sets the first
 * scale and position, drags post translations, and the corner handle and two-finger pinch post
 * scale and rotation about the picture's mapped centre. onDraw draws through a copy of that
 * matrix, mirrored when flipped, and while in edit maps the bitmap corners through it for the
 * frame and handles. onTouchEvent maps the same corners to find handles and uses the inverse
 * matrix to test whether a down lands on the picture.
 */
package com.dalladex.menabseditor.StickerProperties;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Image sticker over the whole canvas: it draws its bitmap through a matrix and, while in edit,
 * a dashed frame with three handles: delete (top left), flip (top right) and resize/rotate
 * (bottom right). A drag on the picture moves it, two fingers scale and turn it. Touches outside
 * the picture are not taken, so they reach what lies below. The ImageView's own drawable is not
 * drawn.
 */
public class StickerView1 extends ImageView {

    /**
     * Callbacks for the screen holding the stickers. Each call is skipped while no listener is
     * set.
     */
    public interface OperationListener {
        void onDeleteClick();

        void onEdit(StickerView1 stickerView);

        void onNext(StickerView1 stickerView);

        void onRotate(StickerView1 stickerView);

        void onTop(StickerView1 stickerView);
    }

    /**
     * MODE_HANDLE is the one-finger resize/rotate from the corner handle; MODE_PINCH is the
     * two-finger one.
     */
    private static final int MODE_NONE = 0, MODE_DRAG = 1, MODE_HANDLE = 2, MODE_PINCH = 3;

    private Bitmap bitmap;
    /**
     * Maps bitmap coordinates to view coordinates; it never holds the flip.
     */
    private final Matrix matrix = new Matrix();
    /**
     * Keeps place() from resetting the matrix after the first placement, so later size changes do
     * not undo moves.
     */
    private boolean placed = false;
    /**
     * Only in edit are the frame and handles drawn and the handle corners touchable; the picture
     * can be dragged either way.
     */
    private boolean inEdit = false;
    // The flip is drawn on top of the matrix, so the handles keep their corners.
    private boolean flipped = false;
    private OperationListener operationListener;
    private final float handleRadius;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint glyphPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // Corners of the picture on screen: top left, top right, bottom right, bottom left.
    private final float[] corners = new float[8];

    private int mode = MODE_NONE;
    /**
     * lastX and lastY belong to dragging. lastDistance and lastAngle are shared by the handle and
     * the pinch, each setting them when it starts.
     */
    private float lastX, lastY, lastDistance, lastAngle;

    public StickerView1(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        handleRadius = 12 * density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setPathEffect(new DashPathEffect(new float[]{8 * density, 6 * density}, 0));
        glyphPaint.setColor(Color.WHITE);
        glyphPaint.setStrokeWidth(2 * density);
    }

    /**
     * A new bitmap is placed afresh. Before the view has a size, place() waits for onSizeChanged.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        placed = false;
        place();
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /**
     * Lets go of the bitmap and the listener when the screen closes.
     */
    public void clearValues() {
        // After this, onDraw draws nothing and onTouchEvent lets every touch through.
        bitmap = null;
        operationListener = null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The first time the view gets a size, a bitmap that is already set is placed.
        place();
    }

    /**
     * First placement: half the view's width at most, centred.
     */
    private void place() {
        // Needs a bitmap and a measured view; the placed flag makes this a one-time step.
        if (placed || bitmap == null || getWidth() == 0 || getHeight() == 0) return;
        // Fits within half the view in both directions and never enlarges. For an 800 by 600
        // bitmap in a 1080 by 1920 view: min(1, 540/800 = 0.675, 960/600 = 1.6) = 0.675, drawn 540
        // by 405.
        float scale = Math.min(1f, Math.min(getWidth() / 2f / bitmap.getWidth(), getHeight() / 2f / bitmap.getHeight()));
        matrix.reset();
        matrix.postScale(scale, scale);
        // Centres the picture: for that example the offset is (1080 - 540) / 2 = 270 and (1920 -
        // 405) / 2 = 757.5.
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        placed = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) return;
        // A copy, so the flip applies only to drawing and the stored matrix stays unflipped.
        Matrix drawMatrix = new Matrix(matrix);
        if (flipped) {
            // preScale mirrors in bitmap space about the bitmap's centre, so the picture flips in
            // place and keeps its rotation and position.
            drawMatrix.preScale(-1, 1, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        }
        canvas.drawBitmap(bitmap, drawMatrix, bitmapPaint);
        if (!inEdit) return;
        // Recomputed on each draw so the frame follows the latest matrix.
        mapCorners();
        Path frame = new Path();
        frame.moveTo(corners[0], corners[1]);
        frame.lineTo(corners[2], corners[3]);
        frame.lineTo(corners[4], corners[5]);
        frame.lineTo(corners[6], corners[7]);
        frame.close();
        canvas.drawPath(frame, framePaint);
        float g = handleRadius / 2;
        // Delete: red with a cross.
        drawHandle(canvas, corners[0], corners[1], "#F44336");
        canvas.drawLine(corners[0] - g, corners[1] - g, corners[0] + g, corners[1] + g, glyphPaint);
        canvas.drawLine(corners[0] - g, corners[1] + g, corners[0] + g, corners[1] - g, glyphPaint);
        // Flip: green with a vertical bar.
        drawHandle(canvas, corners[2], corners[3], "#4CAF50");
        canvas.drawLine(corners[2], corners[3] - g, corners[2], corners[3] + g, glyphPaint);
        // Resize/rotate: blue with a diagonal.
        drawHandle(canvas, corners[4], corners[5], "#03A9F4");
        canvas.drawLine(corners[4] - g, corners[5] - g, corners[4] + g, corners[5] + g, glyphPaint);
    }

    private void drawHandle(Canvas canvas, float x, float y, String color) {
        handlePaint.setColor(Color.parseColor(color));
        canvas.drawCircle(x, y, handleRadius, handlePaint);
    }

    private void mapCorners() {
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        // Bitmap corners in the same order as corners: top left, top right, bottom right, bottom
        // left.
        float[] src = {0, 0, w, 0, w, h, 0, h};
        matrix.mapPoints(corners, src);
    }

    private boolean nearCorner(int i, float x, float y) {
        // i is a corner index from 0 to 3. The hit radius is twice the handle radius, e.g. 72 px
        // at density 3.
        return Math.hypot(x - corners[i * 2], y - corners[i * 2 + 1]) <= handleRadius * 2;
    }

    private boolean onPicture(float x, float y) {
        Matrix inverse = new Matrix();
        // A matrix that cannot be inverted, such as one scaled to zero, counts as no picture under
        // the finger.
        if (!matrix.invert(inverse)) return false;
        float[] p = {x, y};
        inverse.mapPoints(p);
        // The point is taken back into bitmap pixels and tested against the bitmap's bounds, so
        // rotation and scale are honoured. The flip mirrors about the centre and keeps the same
        // bounds.
        return p[0] >= 0 && p[1] >= 0 && p[0] <= bitmap.getWidth() && p[1] <= bitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a bitmap no touch is taken, so touches go to the views below.
        if (bitmap == null) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Corners are remapped here because onDraw sets them only while in edit, and the
                // matrix may have changed since.
                mapCorners();
                // Handles are checked before the picture, in the order delete, flip, resize, so a
                // handle wins where it overlaps the picture.
                if (inEdit && nearCorner(0, x, y)) {
                    mode = MODE_NONE;
                    if (operationListener != null) operationListener.onDeleteClick();
                    return true;
                }
                if (inEdit && nearCorner(1, x, y)) {
                    mode = MODE_NONE;
                    // Flipping changes only the drawing; the matrix stays as it was.
                    flipped = !flipped;
                    invalidate();
                    return true;
                }
                if (inEdit && nearCorner(2, x, y)) {
                    mode = MODE_HANDLE;
                    float[] centre = centre();
                    // Start distance and angle of the finger around the picture's centre; the
                    // first move is compared against these.
                    lastDistance = (float) Math.hypot(x - centre[0], y - centre[1]);
                    lastAngle = (float) Math.toDegrees(Math.atan2(y - centre[1], x - centre[0]));
                    if (operationListener != null) operationListener.onRotate(this);
                    return true;
                }
                if (!onPicture(x, y)) {
                    mode = MODE_NONE;
                    // Not taking the down means this view gets no further events of the gesture,
                    // so it can reach a sticker or view below.
                    return false;
                }
                mode = MODE_DRAG;
                lastX = x;
                lastY = y;
                if (operationListener != null) {
                    operationListener.onEdit(this);
                    operationListener.onTop(this);
                }
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger turns a drag into a pinch. It is ignored after a handle down or
                // a miss.
                if (mode == MODE_DRAG && event.getPointerCount() == 2) {
                    mode = MODE_PINCH;
                    lastDistance = spacing(event);
                    lastAngle = angle(event);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {
                    // Moves by the change since the last event in view coordinates. The view
                    // itself does not move, so these coordinates stay steady.
                    matrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                } else if (mode == MODE_HANDLE) {
                    float[] centre = centre();
                    float distance = (float) Math.hypot(x - centre[0], y - centre[1]);
                    float angle = (float) Math.toDegrees(Math.atan2(y - centre[1], x - centre[0]));
                    // Skips scaling when either distance is 0, which would divide by zero or
                    // collapse the matrix.
                    if (lastDistance > 0 && distance > 0) {
                        // The scale is the ratio to the previous event: 100 px then 120 px scales
                        // by 1.2. The steps multiply, so the total follows the finger.
                        matrix.postScale(distance / lastDistance, distance / lastDistance, centre[0], centre[1]);
                    }
                    // Rotates by the angle change since the last event, about the same mapped
                    // centre.
                    matrix.postRotate(angle - lastAngle, centre[0], centre[1]);
                    lastDistance = distance;
                    lastAngle = angle;
                } else if (mode == MODE_PINCH && event.getPointerCount() >= 2) {
                    float[] centre = centre();
                    float distance = spacing(event);
                    float angle = angle(event);
                    if (lastDistance > 0 && distance > 0) {
                        matrix.postScale(distance / lastDistance, distance / lastDistance, centre[0], centre[1]);
                    }
                    matrix.postRotate(angle - lastAngle, centre[0], centre[1]);
                    lastDistance = distance;
                    lastAngle = angle;
                }
                // Redraws after every move, even when the mode did nothing.
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == MODE_PINCH) {
                    // Back to dragging with the finger that stays.
                    int stay = event.getActionIndex() == 0 ? 1 : 0;
                    lastX = event.getX(stay);
                    lastY = event.getY(stay);
                    mode = MODE_DRAG;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                return true;
        }
        return true;
    }

    private float[] centre() {
        // The bitmap's centre mapped to view coordinates. Scaling and rotating about it keeps the
        // picture in place on screen.
        float[] c = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
        matrix.mapPoints(c);
        return c;
    }

    private static float spacing(MotionEvent event) {
        // Distance between the first two pointers; at least two must be down.
        return (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
    }

    private static float angle(MotionEvent event) {
        // Direction from pointer 0 to pointer 1 in degrees; its change between events is the turn
        // of the pinch.
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}

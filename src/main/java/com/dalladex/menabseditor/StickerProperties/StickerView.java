/*
 * Holds one content view, inset by the handle radius on every side so the handles drawn in
 * dispatchDraw sit over its corners. It is its own touch listener: a down picks delete,
 * resize/rotate or move from where it lands. Later moves change translation, layout size and
 * rotation until up or cancel. Resize positions are measured in the parent from raw screen
 * coordinates, with the centre fixed at the down, so the view turning or growing under the finger
 * does not disturb the gesture.
 */
package com.dalladex.menabseditor.StickerProperties;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Base of a movable sticker box: the content view from getMainView() sits inside a dashed frame
 * with a delete handle at the top left and a resize/rotate handle at the bottom right. Dragging
 * the box moves it, the bottom-right handle scales the box about its centre and turns it, a
 * double tap reports onClick. The frame and handles show unless setControlItemsHidden(true).
 */
public abstract class StickerView extends FrameLayout implements View.OnTouchListener {

    /**
     * Callbacks for a parent that manages the stickers. Each call is skipped while no listener is
     * set.
     */
    public interface OperationListener {
        void onDelete();

        void onEdit(View.OnTouchListener stickerView);

        void onClick(MotionEvent motionEvent);

        void onTop(View.OnTouchListener stickerView);
    }

    /**
     * The mode chosen at ACTION_DOWN decides what every later ACTION_MOVE does.
     */
    private static final int MODE_NONE = 0, MODE_MOVE = 1, MODE_SCALE = 2;

    private OperationListener operationListener;
    private boolean controlsHidden = false;
    /**
     * 12 dp in pixels. It sets the handle size, the content inset, the handles' touch area and the
     * smallest box.
     */
    private final float handleRadius;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint glyphPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector doubleTapDetector;

    private int mode = MODE_NONE;
    /**
     * Raw screen position of the last event, used for move deltas.
     */
    private float lastRawX, lastRawY;
    /**
     * Captured at the resize down; each move is measured against these values, not against the
     * previous move.
     */
    private float startDistance, startAngle, startRotation;
    private int startWidth, startHeight;
    /**
     * The box centre in parent coordinates at the down. It stays fixed while resizing because
     * translation is adjusted to keep it in place.
     */
    private float startTranslationX, startTranslationY, centreX, centreY;

    public StickerView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        handleRadius = 12 * density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setPathEffect(new DashPathEffect(new float[]{8 * density, 6 * density}, 0));
        glyphPaint.setColor(Color.WHITE);
        glyphPaint.setStrokeWidth(2 * density);
        setWillNotDraw(false);
        setClipChildren(false);
        // At density 3 the radius is 36 px, so the content sits 36 px in from each edge and the
        // handle circles fit inside the view.
        int inset = (int) handleRadius;
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.setMargins(inset, inset, inset, inset);
        // getMainView runs while this base constructor is still executing, before subclass fields
        // are set, so subclasses must create their view lazily inside it.
        addView(getMainView(), params);
        setOnTouchListener(this);
        doubleTapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (operationListener != null) {
                    operationListener.onClick(e);
                }
                return true;
            }
        });
    }

    /**
     * The content of the sticker, created once by the subclass.
     */
    protected abstract View getMainView();

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    public void setControlItemsHidden(boolean hidden) {
        controlsHidden = hidden;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Hidden controls leave only the content, and the touch handler then no longer treats the
        // corners as handles.
        if (controlsHidden) return;
        float r = handleRadius;
        // The frame runs through the centres of the handles.
        canvas.drawRect(r, r, getWidth() - r, getHeight() - r, framePaint);
        // Delete handle: a red dot with a cross.
        handlePaint.setColor(Color.parseColor("#F44336"));
        canvas.drawCircle(r, r, r, handlePaint);
        float g = r / 2;
        canvas.drawLine(r - g, r - g, r + g, r + g, glyphPaint);
        canvas.drawLine(r - g, r + g, r + g, r - g, glyphPaint);
        // Resize/rotate handle: a blue dot with a diagonal.
        float cx = getWidth() - r, cy = getHeight() - r;
        handlePaint.setColor(Color.parseColor("#03A9F4"));
        canvas.drawCircle(cx, cy, r, handlePaint);
        canvas.drawLine(cx - g, cy - g, cx + g, cy + g, glyphPaint);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Every event goes to the detector first, so a double tap is reported whatever mode the
        // taps start.
        doubleTapDetector.onTouchEvent(event);
        // The touch position in the parent, taken from raw coordinates so that moving or turning
        // this view does not feed back into the gesture.
        int[] parentOnScreen = new int[2];
        ((View) getParent()).getLocationOnScreen(parentOnScreen);
        float px = event.getRawX() - parentOnScreen[0];
        // px and py are used only by resizing; moving uses raw deltas directly.
        float py = event.getRawY() - parentOnScreen[1];
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX(), y = event.getY();
                // The corner handle areas are squares of 2r, e.g. 72 px at density 3, larger than
                // the drawn circles.
                float hit = handleRadius * 2;
                if (!controlsHidden && x < hit && y < hit) {
                    mode = MODE_NONE;
                    if (operationListener != null) {
                        // Delete is checked before resize and returns before onEdit and onTop, so
                        // a deleted sticker is not brought to the front.
                        operationListener.onDelete();
                    }
                    return true;
                }
                if (!controlsHidden && x > getWidth() - hit && y > getHeight() - hit) {
                    mode = MODE_SCALE;
                    startWidth = getWidth();
                    startHeight = getHeight();
                    startTranslationX = getTranslationX();
                    startTranslationY = getTranslationY();
                    // getX includes the current translation, so this is where the centre is drawn
                    // in the parent. Rotation turns about the view's pivot, which by default is
                    // its centre.
                    centreX = getX() + startWidth / 2f;
                    centreY = getY() + startHeight / 2f;
                    startDistance = distanceFromCentre(px, py);
                    startAngle = angleFromCentre(px, py);
                    startRotation = getRotation();
                } else {
                    mode = MODE_MOVE;
                }
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                // Every down that is not a delete marks this sticker as edited and on top, whether
                // it starts a move or a resize.
                if (operationListener != null) {
                    operationListener.onEdit(this);
                    operationListener.onTop(this);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_MOVE) {
                    // Raw coordinates stay steady while the view moves; its own coordinates would
                    // shift with the translation and make the box jitter.
                    setTranslationX(getTranslationX() + event.getRawX() - lastRawX);
                    setTranslationY(getTranslationY() + event.getRawY() - lastRawY);
                    lastRawX = event.getRawX();
                    lastRawY = event.getRawY();
                } else if (mode == MODE_SCALE && startDistance > 0) {
                    // Start distance 100 px and now 150 px gives scale 1.5, so a 200 by 100 box
                    // becomes 300 by 150. Neither side goes under 6r, which is 216 px at density
                    // 3.
                    float scale = distanceFromCentre(px, py) / startDistance;
                    int minSize = (int) (handleRadius * 6);
                    int newWidth = Math.max(minSize, (int) (startWidth * scale));
                    int newHeight = Math.max(minSize, (int) (startHeight * scale));
                    getLayoutParams().width = newWidth;
                    getLayoutParams().height = newHeight;
                    // The box grows from its top-left corner, so half the growth is taken back
                    // from the translation. When the width grows by 100, the box shifts 50 left
                    // and its centre stays put.
                    setTranslationX(startTranslationX + (startWidth - newWidth) / 2f);
                    setTranslationY(startTranslationY + (startHeight - newHeight) / 2f);
                    // Rotation follows the change of the finger's angle around the centre.
                    // Crossing the ±180 line makes the difference jump by 360, which draws the
                    // same.
                    setRotation(startRotation + angleFromCentre(px, py) - startAngle);
                    // Changing the layout params in place needs requestLayout for the new size to
                    // take effect.
                    requestLayout();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                return true;
        }
        // Other actions, such as a second finger, are consumed and ignored.
        return true;
    }

    private float distanceFromCentre(float px, float py) {
        // Distance from the centre fixed at the resize down.
        return (float) Math.hypot(px - centreX, py - centreY);
    }

    private float angleFromCentre(float px, float py) {
        // Angle in degrees from the positive x axis, from -180 to 180. With y pointing down,
        // positive angles run clockwise on screen.
        return (float) Math.toDegrees(Math.atan2(py - centreY, px - centreX));
    }
}

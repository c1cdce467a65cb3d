/*
 * Keeps one reference point, mPrevFocus, which every touch event either resets or measures
 * against. Down and finger changes set it, each move writes focus minus reference into mFocusDelta
 * and hands that to the listener, and up or cancel closes the gesture. onMoveBegin decides whether
 * moves are reported at all, and onMove's result decides whether the reference advances.
 */
package com.dalladex.menabseditor;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Reports how far the focus point (the average of all fingers down) moves between touch events.
 * When a finger is added or lifted the focus is taken again, so the change of finger count does
 * not show as a jump.
 */
public class MoveGestureDetector {

    public interface OnMoveGestureListener {
        boolean onMove(MoveGestureDetector detector);

        boolean onMoveBegin(MoveGestureDetector detector);

        void onMoveEnd(MoveGestureDetector detector);
    }

    public static class SimpleOnMoveGestureListener implements OnMoveGestureListener {
        public boolean onMove(MoveGestureDetector detector) {
            return false;
        }

        public boolean onMoveBegin(MoveGestureDetector detector) {
            return true;
        }

        public void onMoveEnd(MoveGestureDetector detector) {
        }
    }

    private final OnMoveGestureListener mListener;
    private final PointF mFocusDelta = new PointF();
    /**
     * Focus at the last accepted move, or at the last change in the number of fingers.
     */
    private final PointF mPrevFocus = new PointF();
    private boolean mInProgress = false;

    public MoveGestureDetector(Context context, OnMoveGestureListener listener) {
        mListener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                focus(event, -1, mPrevFocus);
                mFocusDelta.set(0, 0);
                // If onMoveBegin returns false, moves are ignored until the next ACTION_DOWN.
                mInProgress = mListener.onMoveBegin(this);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                focus(event, -1, mPrevFocus);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The lifting finger is left out, so the focus is that of the fingers that stay.
                focus(event, event.getActionIndex(), mPrevFocus);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mInProgress) {
                    // A separate PointF keeps mPrevFocus unchanged until the listener accepts;
                    // while it declines, the delta keeps growing from the old reference.
                    PointF focus = new PointF();
                    focus(event, -1, focus);
                    // Example: reference (100, 200) and current average (110, 195) give a delta of
                    // (10, -5).
                    mFocusDelta.set(focus.x - mPrevFocus.x, focus.y - mPrevFocus.y);
                    // The reference point moves on only when the listener took the delta.
                    if (mListener.onMove(this)) {
                        mPrevFocus.set(focus);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mInProgress) {
                    mListener.onMoveEnd(this);
                }
                // Cleared on both up and cancel, whether or not a gesture was running.
                mInProgress = false;
                break;
        }
        return true;
    }

    /**
     * Focus movement since the last reported move, in pixels.
     */
    public PointF getFocusDelta() {
        // Returns the detector's own PointF, which the next move overwrites, so callers copy the
        // values if they need to keep them.
        return mFocusDelta;
    }

    /**
     * Averages x and y over every pointer except skipIndex (-1 skips none) into out. Example:
     * pointers at (0, 0) and (100, 40) give (50, 20).
     */
    private static void focus(MotionEvent event, int skipIndex, PointF out) {
        float sumX = 0, sumY = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i == skipIndex) continue;
            sumX += event.getX(i);
            sumY += event.getY(i);
            count++;
        }
        // With no pointer counted, out keeps its earlier value instead of dividing by zero.
        if (count > 0) {
            out.set(sumX / count, sumY / count);
        }
    }
}

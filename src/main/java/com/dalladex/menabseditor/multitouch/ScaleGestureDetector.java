/*
 * Turns raw multi-touch MotionEvents into a pinch session. A second finger starts a session
 * through begin. Each move refreshes the focus, span vector and span through read and calls
 * onScale. Lifting fingers, UP or CANCEL ends the session through end. The listener's onScaleBegin
 * decides whether the session runs at all, and its onScale return decides whether the next scale
 * factor is measured from this event or from an older one. The getters hold only what the latest
 * event set, so reading them inside the callbacks gives the values of the event being handled.
 */
package com.dalladex.menabseditor.multitouch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Two-finger pinch detector for a view. Besides the scale factor (current finger distance over
 * the reference distance) it gives the focus point and the vector between the two fingers. The
 * reference moves to the current state only when onScale returns true; a listener that returns
 * false keeps comparing with the start of the pinch.
 */
public class ScaleGestureDetector {

    public interface OnScaleGestureListener {
        boolean onScale(View view, ScaleGestureDetector detector);

        boolean onScaleBegin(View view, ScaleGestureDetector detector);

        void onScaleEnd(View view, ScaleGestureDetector detector);
    }

    /**
     * Accepts every pinch but returns false from onScale, so the reference span never moves and
     * getScaleFactor is measured from the start of the pinch.
     */
    public static class SimpleOnScaleGestureListener implements OnScaleGestureListener {
        public boolean onScale(View view, ScaleGestureDetector detector) {
            return false;
        }

        public boolean onScaleBegin(View view, ScaleGestureDetector detector) {
            return true;
        }

        public void onScaleEnd(View view, ScaleGestureDetector detector) {
        }
    }

    private final OnScaleGestureListener mListener;
    /**
     * True only between an onScaleBegin that returned true and the matching end.
     */
    private boolean mInProgress = false;
    private final Vector2D mCurrSpanVector = new Vector2D();
    private float mFocusX, mFocusY;
    private float mPrevSpan, mCurrSpan;

    public ScaleGestureDetector(OnScaleGestureListener listener) {
        mListener = listener;
    }

    public boolean onTouchEvent(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // Any session in progress is ended first. So a third finger ends the pinch with
                // onScaleEnd and starts a new one whose reference span is the current first two
                // fingers.
                end(view);
                if (event.getPointerCount() >= 2) {
                    begin(view, event, -1);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                end(view);
                // During ACTION_POINTER_UP the lifting finger is still counted in the event. Three
                // fingers with one lifting leave two, and begin skips the lifting index when it
                // picks the pair.
                if (event.getPointerCount() - 1 >= 2) {
                    begin(view, event, event.getActionIndex());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mInProgress && event.getPointerCount() >= 2) {
                    read(event, -1);
                    // Example: with a reference span of 100 and fingers now 120 apart,
                    // getScaleFactor is 1.2. Returning true makes 120 the reference, so the next
                    // event at 132 gives 1.1 rather than 1.32.
                    if (mListener.onScale(view, this)) {
                        mPrevSpan = mCurrSpan;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                end(view);
                break;
        }
        // Always true, so the view keeps receiving the rest of the gesture.
        return true;
    }

    public boolean isInProgress() {
        return mInProgress;
    }

    public float getFocusX() {
        return mFocusX;
    }

    public float getFocusY() {
        return mFocusY;
    }

    public float getScaleFactor() {
        // Two fingers on the same point give a reference span of 0; the factor is then 1 instead
        // of a division by zero.
        return mPrevSpan > 0 ? mCurrSpan / mPrevSpan : 1.0f;
    }

    /**
     * Vector from the first finger to the second, as of the last event.
     */
    public Vector2D getCurrentSpanVector() {
        // The same Vector2D instance is overwritten by each read, so a caller that needs an older
        // value must copy it.
        return mCurrSpanVector;
    }

    private void begin(View view, MotionEvent event, int skipIndex) {
        read(event, skipIndex);
        // The new reference equals the current span, so the first scale factor of a session is
        // always 1.
        mPrevSpan = mCurrSpan;
        mInProgress = mListener.onScaleBegin(view, this);
    }

    private void end(View view) {
        if (mInProgress) {
            mListener.onScaleEnd(view, this);
        }
        mInProgress = false;
    }

    private void read(MotionEvent event, int skipIndex) {
        int first = skipIndex == 0 ? 1 : 0;
        // Picks the first two pointers that are not skipIndex: -1 gives 0 and 1, 0 gives 1 and 2,
        // 1 gives 0 and 2, and 2 or more gives 0 and 1. The event needs at least two pointers
        // besides the skipped one.
        int second = first + 1 == skipIndex ? first + 2 : first + 1;
        float x0 = event.getX(first), y0 = event.getY(first);
        float x1 = event.getX(second), y1 = event.getY(second);
        mFocusX = (x0 + x1) / 2;
        mFocusY = (y0 + y1) / 2;
        mCurrSpanVector.set(x1 - x0, y1 - y0);
        mCurrSpan = mCurrSpanVector.length();
    }
}

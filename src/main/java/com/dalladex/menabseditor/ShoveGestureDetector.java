/*
 * A gesture starts when the second finger comes down and ends on any lift or cancel, so it does
 * not resume when a third finger leaves. Each move compares pointers 0 and 1 with their stored y
 * values. A move that fails the checks still advances the stored values, so rejected movement is
 * dropped; a delta the listener declines is not dropped and keeps adding up.
 */
package com.dalladex.menabseditor;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Reports a two-finger tilt: the average vertical movement of two fingers that are side by side
 * (their line less than 45 degrees from horizontal) and move up or down together.
 */
public class ShoveGestureDetector {

    public interface OnShoveGestureListener {
        boolean onShove(ShoveGestureDetector detector);

        boolean onShoveBegin(ShoveGestureDetector detector);

        void onShoveEnd(ShoveGestureDetector detector);
    }

    public static class SimpleOnShoveGestureListener implements OnShoveGestureListener {
        public boolean onShove(ShoveGestureDetector detector) {
            return false;
        }

        public boolean onShoveBegin(ShoveGestureDetector detector) {
            return true;
        }

        public void onShoveEnd(ShoveGestureDetector detector) {
        }
    }

    private final OnShoveGestureListener mListener;
    private boolean mInProgress = false;
    private float mPrevY0, mPrevY1;
    private float mDelta;

    public ShoveGestureDetector(Context context, OnShoveGestureListener listener) {
        mListener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                end();
                // Needs exactly two fingers; a third finger coming down ends the gesture and
                // starts no new one.
                if (event.getPointerCount() == 2) {
                    mPrevY0 = event.getY(0);
                    mPrevY1 = event.getY(1);
                    mDelta = 0;
                    mInProgress = mListener.onShoveBegin(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mInProgress && event.getPointerCount() == 2) {
                    float y0 = event.getY(0), y1 = event.getY(1);
                    float dy0 = y0 - mPrevY0, dy1 = y1 - mPrevY1;
                    float dx = Math.abs(event.getX(1) - event.getX(0));
                    // A positive product means both y changes have the same sign; a finger that
                    // did not move gives zero and fails the check.
                    boolean together = dy0 * dy1 > 0;
                    // A vertical gap smaller than the horizontal gap keeps the line between the
                    // fingers within 45 degrees of horizontal. Example: fingers at (0, 100) and
                    // (200, 130) give 30 < 200.
                    boolean sideBySide = Math.abs(y1 - y0) < dx;
                    if (together && sideBySide) {
                        // Example: dy0 = 10 and dy1 = 14 give a delta of 12; a positive delta
                        // means the fingers moved down the screen.
                        mDelta = (dy0 + dy1) / 2;
                        if (!mListener.onShove(this)) {
                            // When the listener declines, this break skips the update below, so
                            // the next move is measured from the old positions.
                            break;
                        }
                    }
                    mPrevY0 = y0;
                    mPrevY1 = y1;
                }
                break;
            // Any lift ends the gesture, even when two fingers stay down.
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                end();
                break;
        }
        return true;
    }

    /**
     * Average vertical movement of the two fingers since the last reported shove, in pixels.
     */
    public float getShovePixelsDelta() {
        return mDelta;
    }

    private void end() {
        if (mInProgress) {
            mListener.onShoveEnd(this);
        }
        mInProgress = false;
    }
}

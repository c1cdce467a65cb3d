/*
 * A gesture runs only while two or more fingers are down. Each finger added or lifted ends the
 * current gesture through end(), and if at least two fingers remain, begin() starts a new one with
 * a fresh reference angle. Each move compares the angle of the first two remaining pointers with
 * mPrevAngle, and onRotate's result decides whether that reference advances.
 */
package com.dalladex.menabseditor;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Reports the change of the angle of the line between the first two fingers. The delta is the
 * previous angle minus the current one, in degrees of screen coordinates, so a clockwise turn of
 * the fingers gives a negative delta.
 */
public class RotateGestureDetector {

    public interface OnRotateGestureListener {
        boolean onRotate(RotateGestureDetector detector);

        boolean onRotateBegin(RotateGestureDetector detector);

        void onRotateEnd(RotateGestureDetector detector);
    }

    public static class SimpleOnRotateGestureListener implements OnRotateGestureListener {
        public boolean onRotate(RotateGestureDetector detector) {
            return false;
        }

        public boolean onRotateBegin(RotateGestureDetector detector) {
            return true;
        }

        public void onRotateEnd(RotateGestureDetector detector) {
        }
    }

    private final OnRotateGestureListener mListener;
    private boolean mInProgress = false;
    /**
     * Angle at the last accepted rotation, or at the start of the gesture.
     */
    private float mPrevAngle;
    private float mDelta;

    public RotateGestureDetector(Context context, OnRotateGestureListener listener) {
        mListener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // Ending first makes onRotateEnd come before the new onRotateBegin, so every begin
                // is paired with exactly one end.
                end();
                if (event.getPointerCount() >= 2) {
                    begin(event, -1);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                end();
                // With three or more fingers the gesture goes on with two that stay.
                if (event.getPointerCount() - 1 >= 2) {
                    // The lifting pointer is still part of this event, which is why the count is
                    // reduced by one and its index is skipped when the new reference angle is
                    // taken.
                    begin(event, event.getActionIndex());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mInProgress && event.getPointerCount() >= 2) {
                    float angle = angle(event, -1);
                    mDelta = mPrevAngle - angle;
                    // Wraps the delta into -180..180, so crossing the atan2 boundary counts as one
                    // small step. Example: previous 170 and current -170 give 340, minus 360 gives
                    // -20.
                    if (mDelta > 180) mDelta -= 360;
                    else if (mDelta < -180) mDelta += 360;
                    if (mListener.onRotate(this)) {
                        mPrevAngle = angle;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                end();
                break;
        }
        return true;
    }

    /**
     * Angle change since the last reported rotation, in degrees.
     */
    public float getRotationDegreesDelta() {
        return mDelta;
    }

    private void begin(MotionEvent event, int skipIndex) {
        mPrevAngle = angle(event, skipIndex);
        mDelta = 0;
        // If onRotateBegin returns false, moves are ignored until the next finger change.
        mInProgress = mListener.onRotateBegin(this);
    }

    private void end() {
        if (mInProgress) {
            mListener.onRotateEnd(this);
        }
        mInProgress = false;
    }

    private static float angle(MotionEvent event, int skipIndex) {
        // Picks the first two pointer indices that are not skipIndex. Example: skipIndex 0 gives 1
        // and 2, skipIndex 1 gives 0 and 2, and -1 gives 0 and 1.
        int first = skipIndex == 0 ? 1 : 0;
        int second = first + 1 == skipIndex ? first + 2 : first + 1;
        double dx = event.getX(second) - event.getX(first);
        double dy = event.getY(second) - event.getY(first);
        // atan2 yields -180..180 degrees, measured with y growing downward on the screen.
        return (float) Math.toDegrees(Math.atan2(dy, dx));
    }
}

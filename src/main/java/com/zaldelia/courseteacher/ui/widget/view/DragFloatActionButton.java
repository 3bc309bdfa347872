/*
 * ACTION_DOWN records where the finger and the view started. ACTION_MOVE turns the gesture into a
 * drag once the finger has moved past the touch slop, then places the view at its start plus the
 * finger offset, kept inside the parent by clamp. ACTION_UP after a drag calls snapToEdge and
 * consumes the event, so no click fires. Gestures that never become a drag go through the normal
 * button handling.
 */
package com.zaldelia.courseteacher.ui.widget.view;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Floating button that the user can drag inside its parent. On release it slides to the nearer
 * side edge. A touch that does not move past the touch slop stays an ordinary click.
 */
public class DragFloatActionButton extends FloatingActionButton {

    private final int mTouchSlop;
    /**
     * Screen coordinates, because the view itself moves during a drag and view-relative
     * coordinates would move with it.
     */
    private float mDownRawX, mDownRawY;
    private float mStartX, mStartY;
    private boolean mDragging;

    public DragFloatActionButton(Context context) {
        this(context, null);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        // Without a parent there are no bounds to drag within, so the button acts as a plain one.
        if (parent == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mStartX = getX();
                mStartY = getY();
                mDragging = false;
                // The press state and the click are kept by the normal handling.
                super.onTouchEvent(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownRawX;
                float dy = event.getRawY() - mDownRawY;
                // Example: with a slop of 8 px, dx 6 and dy 6 give a distance of about 8.49, so
                // the drag starts.
                if (!mDragging && Math.hypot(dx, dy) > mTouchSlop) {
                    mDragging = true;
                    setPressed(false);
                    // Drops pending input callbacks such as the long press, so holding still
                    // during a drag does not trigger them.
                    cancelPendingInputEvents();
                }
                if (mDragging) {
                    setX(clamp(mStartX + dx, 0, parent.getWidth() - getWidth()));
                    setY(clamp(mStartY + dy, 0, parent.getHeight() - getHeight()));
                    return true;
                }
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    mDragging = false;
                    setPressed(false);
                    snapToEdge(parent);
                    return true;
                }
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                return super.onTouchEvent(event);
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Slides to the left or right edge, keeping the side margin of the layout params.
     */
    private void snapToEdge(View parent) {
        int margin = 0;
        if (getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
            margin = Math.max(lp.leftMargin, lp.rightMargin);
        }
        float center = getX() + getWidth() / 2f;
        // Example: a parent 1080 wide, a button 150 wide, a margin of 30 and x 600 give a center
        // of 675, right of 540, so the target is 1080 - 150 - 30 = 900.
        float targetX = center < parent.getWidth() / 2f ? margin : parent.getWidth() - getWidth() - margin;
        animate().x(targetX).setDuration(200).start();
    }

    private static float clamp(float value, float min, float max) {
        // When the parent is smaller than the view, max falls below min and the result is min; for
        // example, min 0 and max -20 give 0.
        return Math.max(min, Math.min(value, Math.max(min, max)));
    }
}

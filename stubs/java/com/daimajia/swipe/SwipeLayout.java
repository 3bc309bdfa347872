/*
 * Stand-in for the AndroidSwipeLayout library: only the members this project calls, written from
 * its callers.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Row whose last child (the surface) slides left to uncover the other children (the bottom
 * views), which sit at the right edge behind it.
 */
public class SwipeLayout extends FrameLayout {

    public enum ShowMode {
        LayDown,
        PullOut
    }

    private final int touchSlop;
    private ShowMode showMode = ShowMode.PullOut;
    private boolean open;
    private float downX;
    private float downY;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** LayDown: the bottom views stay still; PullOut: they move in with the surface. */
    public void setShowMode(ShowMode mode) {
        showMode = mode;
        applyOffset();
    }

    /**
     * Rows here open only by a swipe to the left (a swipe to the right just closes an open row),
     * so a right swipe never opens anything whatever the value.
     */
    public void setRightSwipeEnabled(boolean enabled) {
    }

    private View surface() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int bottomWidth() {
        int width = 0;
        for (int i = 0; i < getChildCount() - 1; i++) {
            width = Math.max(width, getChildAt(i).getWidth());
        }
        return width;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int parentRight = right - left - getPaddingRight();
        for (int i = 0; i < getChildCount() - 1; i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            child.layout(parentRight - w, child.getTop(), parentRight, child.getBottom());
        }
        applyOffset();
    }

    private void applyOffset() {
        View surface = surface();
        if (surface == null) {
            return;
        }
        int width = bottomWidth();
        surface.setTranslationX(open ? -width : 0);
        for (int i = 0; i < getChildCount() - 1; i++) {
            View child = getChildAt(i);
            child.setVisibility(open ? VISIBLE : INVISIBLE);
            child.setTranslationX(showMode == ShowMode.PullOut && !open ? width : 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) && getChildCount() > 1) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - downX;
                if (dx < -touchSlop && !open) {
                    open = true;
                } else if (dx > touchSlop && open) {
                    open = false;
                }
                dragging = false;
                applyOffset();
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}

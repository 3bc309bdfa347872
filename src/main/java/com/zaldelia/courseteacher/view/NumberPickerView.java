package com.zaldelia.courseteacher.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A wheel of text values, drawn in code: the middle row is the chosen value, a vertical drag
 * scrolls by rows and a tap on a row above or below moves to it. The value is the index into the
 * displayed values.
 */
public class NumberPickerView extends View {

    /**
     * Rows drawn at once; the middle one is the chosen value.
     */
    private static final int SHOWN_COUNT = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTouchSlop;
    private String[] mDisplayedValues = new String[0];
    private int mValue;
    private boolean mWrapSelectorWheel = true;
    private OnValueChangeListenerInScrolling mListener;

    /**
     * Drag offset in pixels while the finger is down; one row height equals one value.
     */
    private float mOffset;
    private float mDownY;
    private float mLastY;
    private boolean mDragged;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPaint.setTextAlign(Paint.Align.CENTER);
        mDividerPaint.setColor(Color.parseColor("#DDDDDD"));
        mDividerPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics()));
    }

    public interface OnValueChangeListenerInScrolling {
        void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal);
    }

    public void setOnValueChangeListenerInScrolling(OnValueChangeListenerInScrolling listener) {
        mListener = listener;
    }

    /**
     * With wrapping the first value follows the last one; without it the wheel stops at both
     * ends.
     */
    public void setWrapSelectorWheel(boolean wrapSelectorWheel) {
        mWrapSelectorWheel = wrapSelectorWheel;
        invalidate();
    }

    /**
     * Shows new values and goes back to the first one (call setValue afterwards to choose
     * another). Null entries are shown as empty rows.
     */
    public void refreshByNewDisplayedValues(String[] displayedValues) {
        mDisplayedValues = displayedValues == null ? new String[0] : displayedValues;
        mValue = 0;
        mOffset = 0;
        requestLayout();
        invalidate();
    }

    /**
     * Chooses the value at this index without telling the listener.
     */
    public void setValue(int value) {
        if (mDisplayedValues.length == 0) {
            mValue = 0;
        } else {
            mValue = Math.max(0, Math.min(value, mDisplayedValues.length - 1));
        }
        invalidate();
    }

    public int getValue() {
        return mValue;
    }

    /**
     * The text of the chosen value, "" when there is none.
     */
    public String getContentByCurrValue() {
        if (mValue < 0 || mValue >= mDisplayedValues.length || mDisplayedValues[mValue] == null) {
            return "";
        }
        return mDisplayedValues[mValue];
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics());
        int height = resolveSize(rowHeight * SHOWN_COUNT + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        // Wide enough for the longest value at the chosen row's text size.
        mPaint.setTextSize(rowHeight * 0.45f);
        float textWidth = 0;
        for (String value : mDisplayedValues) {
            if (value != null) {
                textWidth = Math.max(textWidth, mPaint.measureText(value));
            }
        }
        int wanted = (int) textWidth + rowHeight + getPaddingLeft() + getPaddingRight();
        int width = resolveSize(Math.max(wanted, getSuggestedMinimumWidth()), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float rowHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) SHOWN_COUNT;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float rowHeight = rowHeight();
        if (rowHeight <= 0) {
            return;
        }
        float centerY = getPaddingTop() + rowHeight * (SHOWN_COUNT / 2) + rowHeight / 2f;
        float centerX = getWidth() / 2f;
        float maxText = rowHeight * 0.45f;
        canvas.drawLine(0, centerY - rowHeight / 2f, getWidth(), centerY - rowHeight / 2f, mDividerPaint);
        canvas.drawLine(0, centerY + rowHeight / 2f, getWidth(), centerY + rowHeight / 2f, mDividerPaint);
        int count = mDisplayedValues.length;
        if (count == 0) {
            return;
        }
        int half = SHOWN_COUNT / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = indexFor(mValue + i);
            if (index < 0) {
                continue;
            }
            String text = mDisplayedValues[index];
            if (text == null) {
                continue;
            }
            float y = centerY + i * rowHeight + mOffset;
            float distance = Math.min(1f, Math.abs(y - centerY) / (rowHeight * half));
            mPaint.setTextSize(maxText * (1f - 0.3f * distance));
            mPaint.setColor(distance < 0.2f ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            canvas.drawText(text, centerX, y - (fm.ascent + fm.descent) / 2f, mPaint);
        }
    }

    /**
     * Index of the row at this position, wrapped or -1 past the ends.
     */
    private int indexFor(int position) {
        int count = mDisplayedValues.length;
        if (count == 0) {
            return -1;
        }
        if (mWrapSelectorWheel) {
            return ((position % count) + count) % count;
        }
        return position < 0 || position >= count ? -1 : position;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mDisplayedValues.length == 0) {
            return false;
        }
        float rowHeight = rowHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mLastY = mDownY;
                mDragged = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragged && Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mDragged = true;
                }
                if (mDragged) {
                    mOffset += event.getY() - mLastY;
                    // Each full row dragged moves the value by one; a finger moving down shows
                    // the earlier values.
                    while (mOffset >= rowHeight / 2f && canMove(-1)) {
                        mOffset -= rowHeight;
                        moveBy(-1);
                    }
                    while (mOffset <= -rowHeight / 2f && canMove(1)) {
                        mOffset += rowHeight;
                        moveBy(1);
                    }
                    mOffset = Math.max(-rowHeight / 2f, Math.min(mOffset, rowHeight / 2f));
                    invalidate();
                }
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragged) {
                    // A tap on another row moves there, one step per row.
                    float centerY = getPaddingTop() + rowHeight * (SHOWN_COUNT / 2) + rowHeight / 2f;
                    int steps = Math.round((event.getY() - centerY) / rowHeight);
                    int step = steps > 0 ? 1 : -1;
                    for (int i = 0; i < Math.abs(steps) && canMove(step); i++) {
                        moveBy(step);
                    }
                    if (steps == 0) {
                        performClick();
                    }
                }
                mOffset = 0;
                mDragged = false;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                mOffset = 0;
                mDragged = false;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private boolean canMove(int step) {
        return mWrapSelectorWheel || indexFor(mValue + step) >= 0;
    }

    private void moveBy(int step) {
        int oldVal = mValue;
        mValue = indexFor(mValue + step);
        if (mListener != null && oldVal != mValue) {
            mListener.onValueChangeInScrolling(this, oldVal, mValue);
        }
    }
}

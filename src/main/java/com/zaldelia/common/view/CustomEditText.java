/*
 * EditText with a clear button, an emoji filter and an optional character counter. The right
 * compound drawable is cached and shown only while the field is focused and non-empty, and
 * releasing a touch near it clears the text. A TextWatcher snapshots the text before each change
 * and rejects multi-character insertions that contain emoji by restoring that snapshot. After
 * every change it also refreshes the drawable and the counter.
 */
package com.zaldelia.common.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.zaldelia.common.utils.EmojiUtils;
import com.zaldelia.common.utils.common.ToastUtils;

public class CustomEditText extends AppCompatEditText {
    private Rect mBounds;           //构造返回的Rect图片大小
    /**
     * Filled by the setCompoundDrawables override, so setDrawable can take the right drawable away
     * and put it back.
     */
    private Drawable mLeft, mTop, mRight, mBottom;      //保存EditText的Drawable

    private TextView totalNumberOfWords;        //显示字数的控件
    private int maxCount;    //总字数

    private int cursorPos;// 光标位置
    private String inputAfterText;// 当前字符串
    /**
     * Set just before the filter restores the old text. The nested callbacks triggered by that
     * setText skip the snapshot, and the nested onTextChanged clears the flag again.
     */
    private boolean resetText;// 是否重置

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public CustomEditText(Context context, AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    public CustomEditText(Context context) {
        super(context);

        init();
    }

    private void init() {
        setDrawable();

        addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                setLimitExpression(s, start, before, count);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                if (!resetText) {
                    cursorPos = getSelectionEnd();
                    inputAfterText = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                setDrawable();
                //设置总字数
                if(totalNumberOfWords != null) {
                    // The counter shows current length over the limit, for example "12/200";
                    // maxCount is only displayed.
                    totalNumberOfWords.setText((s.length()) + "/" + maxCount);
                }
            }
        });
    }
    //设置表情过滤器
    private void setLimitExpression(CharSequence s, int start, int before,
                                    int count) {
        if (!resetText) {
            // 粘贴或多个字符输入
            if (count >= 2 && s.length() >= start + count) {
                CharSequence input = s.subSequence(start, start + count);

                if (EmojiUtils.containsEmoji(input.toString())) {
                    resetText = true;
                    ToastUtils.shortToast("不支持输入表情符号");
                    // Restores the text saved in beforeTextChanged, then moves the cursor to the
                    // end of it.
                    setText(inputAfterText);
                    CharSequence text = getText();
                    if (text instanceof Spannable) {
                        Spannable spanText = (Spannable) text;
                        Selection.setSelection(spanText, text.length());
                    }

                    return;
                }
            }
        } else {
            resetText = false;
        }
    }
    //选择器
    private void setDrawable() {
        // The clear button appears only when there is text and focus. Passing null for the right
        // side keeps mRight, because the override fills each cached side only once.
        if (length() > 0 && isFocused()) {
            setCompoundDrawables(mLeft, mTop, mRight, mBottom);
        } else{
            setCompoundDrawables(mLeft, mTop, null, mBottom);
        }
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top,
                                     Drawable right, Drawable bottom) {
        // Each side is cached only the first time a non-null drawable arrives. Later null or
        // different drawables change what is drawn but not the cache.
        if(mLeft == null) {
            mLeft = left;
        }
        if(mTop == null) {
            mTop = top;
        }
        if(mRight == null) {
            mRight=right;
        }
        if(mBottom == null) {
            mBottom = bottom;
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mRight != null && getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                mBounds = mRight.getBounds();
                final int x = (int) event.getX();

                // 判断触摸点是否在水平范围内
                boolean isInnerWidth = (x > (getRight() - 2 * mBounds.width() - getLeft()));
                if (isInnerWidth) {
                    this.setText("");
                    // The superclass then handles the release as a cancelled gesture rather than a
                    // completed tap.
                    event.setAction(MotionEvent.ACTION_CANCEL);// 取消触摸事件
                }
            }
        }

        return super.onTouchEvent(event);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        //帮助内存回收
        mLeft = null;
        mTop = null;
        mRight = null;
        mBottom = null;
        mBounds = null;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction,
                                  Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // A focus change shows or hides the clear button.
        setDrawable();
    }
    //设置总字数
    public void setTotalNumberOfWords(TextView textView, int max) {
        totalNumberOfWords = textView;
        maxCount = max;
    }
}

package com.zaldelia.courseteacher.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Folds a long description to a few lines with "...展开" and keeps the full text with "收起".
 * The two strings of the last call are kept, and a tap on the text (handled by the caller's
 * listener) swaps them: a selected view shows the folded text.
 */
public class TextViewUtils {

    /**
     * Lines shown while the text is folded.
     */
    private static final int MAX_LINES = 3;
    private static final String EXPAND = "展开";
    private static final String COLLAPSE = "收起";
    private static final String ELLIPSIS = "...";
    private static final int ACTION_COLOR = Color.parseColor("#3C8CFF");

    private static SpannableString elipseString;
    private static SpannableString notElipseString;

    /**
     * Shows the text in the view once it has its width. Text longer than MAX_LINES is folded,
     * the view is marked selected and taps go to listener; shorter text is shown as it is and the
     * view takes no taps.
     */
    public static void getLastIndexForLimit(Context context, final TextView textView, final String content, final View.OnClickListener listener) {
        final String text = content == null ? "" : content;
        textView.post(new Runnable() {
            @Override
            public void run() {
                int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (width <= 0 || lineCount(text, textView.getPaint(), width) <= MAX_LINES) {
                    elipseString = new SpannableString(text);
                    notElipseString = new SpannableString(text);
                    textView.setText(text);
                    textView.setOnClickListener(null);
                    textView.setClickable(false);
                    return;
                }
                // Cut at the end of the last shown line, then drop characters until the ellipsis
                // and the action fit in the same lines.
                StaticLayout layout = newLayout(text, textView.getPaint(), width);
                int end = layout.getLineEnd(MAX_LINES - 1);
                String folded = text.substring(0, end).trim() + ELLIPSIS + EXPAND;
                while (end > 0 && lineCount(folded, textView.getPaint(), width) > MAX_LINES) {
                    end--;
                    folded = text.substring(0, end).trim() + ELLIPSIS + EXPAND;
                }
                elipseString = withAction(folded, EXPAND);
                notElipseString = withAction(text + " " + COLLAPSE, COLLAPSE);
                textView.setText(elipseString);
                textView.setSelected(true);
                textView.setOnClickListener(listener);
            }
        });
    }

    /**
     * The folded text, ending in "...展开".
     */
    public static SpannableString getElipseString() {
        return elipseString;
    }

    /**
     * The full text, ending in "收起".
     */
    public static SpannableString getNotElipseString() {
        return notElipseString;
    }

    private static SpannableString withAction(String text, String action) {
        SpannableString span = new SpannableString(text);
        if (!TextUtils.isEmpty(action) && text.endsWith(action)) {
            span.setSpan(new ForegroundColorSpan(ACTION_COLOR), text.length() - action.length(),
                    text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    private static int lineCount(String text, TextPaint paint, int width) {
        return newLayout(text, paint, width).getLineCount();
    }

    private static StaticLayout newLayout(String text, TextPaint paint, int width) {
        return new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
    }
}

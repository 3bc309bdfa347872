package com.zaldelia.courseteacher.utils.emojiutils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldelia.courseteacher.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Emoji panel built in code and placed into the screen's R.id.ll_emoji container. A tap on an
 * emoji puts its code into the edit text (shown as the emoji), the last cell of each page deletes
 * backwards. Every change and page swipe posts msgWhat to the screen's handler, which hands the
 * message back to refreshWidgetUI on the UI thread.
 */
public class EmojiWidget extends LinearLayout {

    private static final int COLUMNS = 7;
    private static final int ROWS = 3;
    /**
     * One cell of each page is the delete key.
     */
    private static final int PAGE_SIZE = COLUMNS * ROWS - 1;
    private static final Pattern CODE_AT_END = Pattern.compile("\\[e:[0-9a-fA-F]{4,6}\\]$");
    private static final Pattern CODE = Pattern.compile("\\[e:[0-9a-fA-F]{4,6}\\]");

    private final Context mContext;
    private final int mMsgWhat;
    private final Handler mHandler;
    private final EditText mEditText;
    private final ViewPager mViewPager;
    private final LinearLayout mDotLayout;
    private final List<TextView> mDeleteKeys = new ArrayList<>();
    private int mCurrentPage;

    public EmojiWidget(Activity activity, Context context, int msgWhat, Handler handler, EditText editText) {
        super(context);
        mContext = context;
        mMsgWhat = msgWhat;
        mHandler = handler;
        mEditText = editText;
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#F5F5F5"));

        List<View> pages = new ArrayList<>();
        int count = EmojiConversionUtils.EMOJI_CODES.length;
        for (int start = 0; start < count; start += PAGE_SIZE) {
            pages.add(buildPage(start, Math.min(start + PAGE_SIZE, count)));
        }
        mViewPager = new ViewPager(context);
        mViewPager.setAdapter(new ViewPagerAdapter(pages));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentPage = position;
                postChange();
            }
        });
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        mDotLayout = new LinearLayout(context);
        mDotLayout.setGravity(Gravity.CENTER);
        for (int i = 0; i < pages.size(); i++) {
            View dot = new View(context);
            LayoutParams lp = new LayoutParams(dp(6), dp(6));
            lp.setMargins(dp(4), dp(6), dp(4), dp(6));
            mDotLayout.addView(dot, lp);
        }
        addView(mDotLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        View container = activity.findViewById(R.id.ll_emoji);
        if (container instanceof ViewGroup) {
            ((ViewGroup) container).addView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        updateUI(0, countEmoji());
    }

    /**
     * Applies a change posted by this widget: msg.arg1 is the page shown, msg.arg2 the number of
     * emoji now in the edit text (the delete keys are dimmed when the text is empty).
     */
    public void refreshWidgetUI(Message msg) {
        updateUI(msg.arg1, msg.arg2);
    }

    private void updateUI(int page, int emojiCount) {
        for (int i = 0; i < mDotLayout.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == page ? Color.parseColor("#888888") : Color.parseColor("#D0D0D0"));
            mDotLayout.getChildAt(i).setBackground(dot);
        }
        boolean hasText = mEditText != null && mEditText.length() > 0;
        for (TextView key : mDeleteKeys) {
            key.setAlpha(hasText || emojiCount > 0 ? 1f : 0.4f);
        }
    }

    private View buildPage(int from, int to) {
        LinearLayout page = new LinearLayout(mContext);
        page.setOrientation(VERTICAL);
        int index = from;
        for (int r = 0; r < ROWS; r++) {
            LinearLayout row = new LinearLayout(mContext);
            for (int c = 0; c < COLUMNS; c++) {
                TextView cell = new TextView(mContext);
                cell.setGravity(Gravity.CENTER);
                cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                boolean last = r == ROWS - 1 && c == COLUMNS - 1;
                if (last) {
                    cell.setText("\u232B");
                    cell.setTextColor(Color.DKGRAY);
                    cell.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteBackwards();
                        }
                    });
                    mDeleteKeys.add(cell);
                } else if (index < to) {
                    final int codePoint = EmojiConversionUtils.EMOJI_CODES[index++];
                    cell.setText(new String(Character.toChars(codePoint)));
                    cell.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            insertEmoji(codePoint);
                        }
                    });
                }
                row.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
            page.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
        return page;
    }

    /**
     * Puts the emoji code at the cursor, replacing any selection.
     */
    private void insertEmoji(int codePoint) {
        if (mEditText == null) {
            return;
        }
        SpannableString code = EmojiConversionUtils.INSTANCE.getExpressionString(mContext,
                EmojiConversionUtils.INSTANCE.toCode(codePoint));
        Editable text = mEditText.getText();
        int start = Math.max(mEditText.getSelectionStart(), 0);
        int end = Math.max(mEditText.getSelectionEnd(), 0);
        text.replace(Math.min(start, end), Math.max(start, end), code);
        postChange();
    }

    /**
     * Removes the emoji code or the character just before the cursor.
     */
    private void deleteBackwards() {
        if (mEditText == null) {
            return;
        }
        Editable text = mEditText.getText();
        int cursor = mEditText.getSelectionStart();
        if (cursor <= 0) {
            return;
        }
        Matcher matcher = CODE_AT_END.matcher(text.subSequence(0, cursor));
        int from;
        if (matcher.find()) {
            from = matcher.start();
        } else {
            from = Character.offsetByCodePoints(text, cursor, -1);
        }
        text.delete(from, cursor);
        postChange();
    }

    private int countEmoji() {
        if (mEditText == null) {
            return 0;
        }
        int count = 0;
        Matcher matcher = CODE.matcher(mEditText.getText());
        while (matcher.find()) {
            count++;
        }
        return count;
    }

    private void postChange() {
        if (mHandler != null) {
            mHandler.obtainMessage(mMsgWhat, mCurrentPage, countEmoji()).sendToTarget();
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}

/*
 * Stand-in for the SmartRefreshLayout library: only the members this project calls, written from
 * its callers.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Text bar shown by SmartRefreshLayout while it is refreshing.
 */
public class ClassicsHeader extends TextView {

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                getResources().getDisplayMetrics());
        setPadding(0, pad, 0, pad);
        setText("下拉可以刷新");
    }

    /** Called by the layout when its action starts (true) or ends (false). */
    public void onStateChanged(boolean running) {
        setText(running ? "正在刷新..." : "下拉可以刷新");
    }
}

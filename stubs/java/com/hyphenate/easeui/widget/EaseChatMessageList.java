package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the EaseUI chat message list of the Hyphenate IM kit: no IM server here, so it is
 * an empty view that layouts can hold.
 */
public class EaseChatMessageList extends FrameLayout {

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

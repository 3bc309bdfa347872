/*
 * Detects the soft keyboard by comparing the window's visible frame with the screen height on each
 * global layout pass of an edit box. When the covered part exceeds a third of the screen, it shows
 * the comment layout, a view sized to the keyboard height and a placeholder, and sizes the last
 * two. Otherwise it hides all three. The listener stays registered and reruns on every later
 * layout.
 */
package com.zaldelia.courseteacher.utils;

import android.graphics.Rect;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import com.zaldelia.common.utils.ScreenUtils;
import com.zaldelia.common.view.CustomEditText;

/**
 * description：输入法管理
 */
public class InputMethodUtils {
    /**
     *
     * @param editText            输入框
     * @param mLayoutComment      输入框外层布局
     * @param outView             高度随输入法高度变化的view
     * @param activity            当前activity
     * @param emptyView           用来占位的view
     * @param imm                 输入管理器
     * @param emptyViewHeight     从占位view高度中减去的高度
     */
    public static void getHeight(CustomEditText editText, RelativeLayout mLayoutComment, View outView,
                                 AppCompatActivity activity, View emptyView, InputMethodManager imm, int emptyViewHeight) {
        // Each call adds another listener, so calling this twice for the same edit box runs the
        // sizing twice per layout.
        editText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 屏幕高度
                int screenHeight = ScreenUtils.getScreenHeight(activity);
                Rect rect = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // For example, a 2000 px screen with a visible frame ending at 1200 gives a
                // keyboard height of 800.
                int keyboardHeight = screenHeight - rect.bottom;// 输入法的高度
                // The threshold uses integer division: 2000 / 3 is 666, so 800 counts as open,
                // while a small inset such as a navigation bar does not.
                boolean visible = keyboardHeight > screenHeight / 3;// 判断软键盘是否弹出
                if (visible) {//弹出键盘
                    outView.setVisibility(View.VISIBLE);
                    mLayoutComment.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.VISIBLE);
                    // Both casts assume outView and emptyView have RelativeLayout parents; any
                    // other params type throws ClassCastException.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) outView.getLayoutParams();
                    layoutParams.height = keyboardHeight;
                    outView.setLayoutParams(layoutParams);
                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) emptyView.getLayoutParams();
                    if (MyUtils.hasNotchInScreen(activity)) {
                        // On notched screens, 22 dp is added. For example, a keyboard of 800, 22
                        // dp at density 3 (66 px) and emptyViewHeight 100 give 766.
                        layoutParams1.height = keyboardHeight + ScreenUtils.dip2px(activity, 22) - emptyViewHeight;
                    } else {
                        layoutParams1.height = keyboardHeight - emptyViewHeight;
                    }
                    emptyView.setLayoutParams(layoutParams1);
                    if (keyboardHeight < 10) {
                        editText.setVisibility(View.GONE);
                    } else {
                        editText.setVisibility(View.VISIBLE);
                    }
                } else {
                    // All three views go GONE together, so an open-then-closed keyboard leaves no
                    // reserved space.
                    outView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                    mLayoutComment.setVisibility(View.GONE);
                }
            }
        });
    }
}

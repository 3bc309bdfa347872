/*
 * A NestedScrollView that fades in the background of a supplied view as its content scrolls down.
 * After setBackgroundColor hands it a view and a height, each scroll change maps the vertical
 * offset onto that view's background alpha. The alpha is 0 at the top, rises linearly up to the
 * given height and stays at 255 beyond it. While mDisableEdgeEffects is true, fading edges are
 * suppressed on versions below Honeycomb.
 */
package com.zaldelia.common.view;

import android.content.Context;
import android.os.Build;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/**
 * 滚动监听
 */
public class ObservableScrollView extends NestedScrollView {

    private boolean mDisableEdgeEffects = true;

    private View mView;// 需要设置背景色的view(搜索包内的布局)

    private int mViewHeight = 0;// view的高度

    private int lastScrollY;

    public ObservableScrollView(Context context) {
        this(context,null);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Until setBackgroundColor has supplied a view and a non-zero height, scrolling changes
        // nothing; the height check also keeps the division in onShadeScroll from dividing by
        // zero.
        if (mView == null || mViewHeight == 0) return;

        onShadeScroll(l, t);
    }


    @Override
    protected float getTopFadingEdgeStrength() {
        // mDisableEdgeEffects is private and never reassigned, so the fading edge is turned off on
        // pre-Honeycomb devices only.
        if (mDisableEdgeEffects && Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return 0.0f;
        }
        return super.getTopFadingEdgeStrength();
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        if (mDisableEdgeEffects  && Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return 0.0f;
        }
        return super.getBottomFadingEdgeStrength();
    }

    /**
     * 外部传入需要滚动的view
     */
    public void setBackgroundColor(View view, int viewHeight){
        mView = view;
        mViewHeight = viewHeight;
    }

    /**
     * view滚动监听
     */
    private void onShadeScroll(int l, int scrollY){
        if(scrollY <= 0){
            // The target view must have a background drawable, because its alpha is set directly.
            mView.getBackground().setAlpha(0);
        }else if(scrollY > 0 && scrollY <= mViewHeight){
            // Integer division, for example a height of 200 at scrollY 100 gives 100 * 255 / 200 =
            // 127.
            int useAlpha = scrollY * 255 / mViewHeight;
            Log.e("this","透明度：" + useAlpha + "  坐标y:" + scrollY + "   view高度：" + mViewHeight);
            mView.getBackground().setAlpha(useAlpha);
        }else{
            mView.getBackground().setAlpha(255);
        }


    }



}

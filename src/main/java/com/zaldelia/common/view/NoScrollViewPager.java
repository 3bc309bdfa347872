/*
 * ViewPager whose swipe paging is off by default and can be turned on with setPageScroll. Page
 * changes made through setCurrentItem(int) jump without animation unless setPageScrollAnimal(true)
 * has been called.
 */
package com.zaldelia.common.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 让ViewPager 不可以滑动
 */

public class NoScrollViewPager extends ViewPager {

    //设置ViewPager是否可以滑动
    private boolean pageScroll = false;
    // 切换页面时是否带动画
    private boolean pageScrollAnimal = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(pageScroll){
            return super.onTouchEvent(event);
        }
        // Returning false without calling super leaves touches unconsumed, so the pager never
        // drags.
        return pageScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if(pageScroll){
            return super.onInterceptTouchEvent(event);
        }
        // Because the pager does not intercept, child views inside the pages still receive their
        // touches.
        return pageScroll;
    }

    @Override
    public void setCurrentItem(int item) {
        if(pageScrollAnimal){
            super.setCurrentItem(item);
        }else{
            super.setCurrentItem(item, false);// 第二个参数的含义是是否平滑的过渡
        }
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // The two-argument form ignores pageScrollAnimal and uses the caller's flag.
        super.setCurrentItem(item, smoothScroll);// 第二个参数的含义是是否平滑的过渡
    }

    public void setPageScroll(boolean pageScroll) {
        this.pageScroll = pageScroll;
    }

    public void setPageScrollAnimal(boolean pageScrollAnimal) {
        this.pageScrollAnimal = pageScrollAnimal;
    }
}

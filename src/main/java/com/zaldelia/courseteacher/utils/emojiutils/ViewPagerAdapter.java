/*
 * Serves a fixed list of prebuilt page views to a ViewPager. Each page's key object is the view
 * itself, which is added to the pager when the page is created and removed when it is destroyed.
 */
package com.zaldelia.courseteacher.utils.emojiutils;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

	/**
	 * 界面列表
	 */
	private List<View> pageViews;

	public ViewPagerAdapter(List<View> pageViews) {
		super();
		this.pageViews = pageViews;
	}

	/**
	 * 获取页卡数
	 */
	@Override
	public int getCount() {
		return pageViews.size();
	}

	/**
	 * 判断是否由对象生成界面
	 */
	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Identity works because instantiateItem returns the page view itself as its key.
		return view == object;
	}

	/**
	 * 当有数据更新的时候调用
	 */
	@Override
	public int getItemPosition(Object object) {
		// The inherited result is POSITION_UNCHANGED, so notifyDataSetChanged does not rebuild
		// pages already shown.
		return super.getItemPosition(object);
	}

	/**
	 * 销毁一个页卡(即ViewPager的一个item)
	 */
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(pageViews.get(position));
	}


	/**
	 * 当一个页卡创建时 (即创建下一个item)
	 */
	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(pageViews.get(position));
		return pageViews.get(position);
	}
}

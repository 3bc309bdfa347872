/*
 * Supplies one ViewPager page per package in the given list, each page a GoToPayPhotoFragment
 * built from that package's cover URL. The page count follows the list size. Because
 * getItemPosition returns POSITION_NONE, notifyDataSetChanged recreates the pages instead of
 * keeping the old fragments.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zaldelia.courseteacher.bean.GoToPayBean;
import com.zaldelia.courseteacher.ui.fragment.my.GoToPayPhotoFragment;

import java.util.ArrayList;
import java.util.List;

public class GoToPayPhotoAdapter extends FragmentStatePagerAdapter {
    private List<GoToPayBean.DataBean.PackageListBean> mPhotoList = new ArrayList<>();

    public GoToPayPhotoAdapter(FragmentManager fm, List<GoToPayBean.DataBean.PackageListBean> photoList) {
        super(fm);
        // The empty list from the field initializer is replaced by the caller's list itself, so
        // later changes the caller makes to that list show up after notifyDataSetChanged.
        mPhotoList = photoList;
    }
    @Override
    public Fragment getItem(int position) {
        // Only the cover URL reaches the fragment; the pager asks only for positions from 0 up to
        // getCount() minus one.
        return GoToPayPhotoFragment.getInstance(mPhotoList.get(position).getCoverUrl());
    }
    @Override
    public int getCount() {
        return mPhotoList.size();
    }
    @Override
    public int getItemPosition(@NonNull Object object) {
        //使用该方法 notifyDataSetChanged后会刷新界面
        return POSITION_NONE;
    }
}

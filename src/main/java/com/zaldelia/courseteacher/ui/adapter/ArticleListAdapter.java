/*
 * Pages article lists. The title array sets how many pages there are and their titles, and
 * FramgentFactory builds each page's fragment by position.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zaldelia.courseteacher.utils.FramgentFactory;

public class ArticleListAdapter extends FragmentPagerAdapter {

    private String[] mTitles;

    public ArticleListAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {

        // FragmentPagerAdapter calls this only when its FragmentManager does not already hold a
        // fragment for the position.
        return FramgentFactory.createArticleListFragment(position);
    }


    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}

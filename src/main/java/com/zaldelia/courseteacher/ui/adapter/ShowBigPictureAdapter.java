/*
 * Serves the given picture fragments to a ViewPager, with each page index equal to its list index.
 * Because this is a state pager adapter, pages far from the current one may be destroyed and later
 * rebuilt from saved state.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zaldelia.courseteacher.ui.fragment.ShowBigPictureFragment;

import java.util.List;

/**
 * One page per picture fragment, in list order.
 */
public class ShowBigPictureAdapter extends FragmentStatePagerAdapter {

    /**
     * Held by reference, so the page count follows this list.
     */
    private List<ShowBigPictureFragment> fragmentList;

    public ShowBigPictureAdapter(FragmentManager fm, List<ShowBigPictureFragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}

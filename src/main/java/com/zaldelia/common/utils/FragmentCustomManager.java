/*
 * Switches which fragment is visible in a container by showing or adding the requested fragment
 * class and hiding the one currently tracked, in one FragmentTransaction. Fragments are identified
 * by their class's simple name, which serves both as the transaction tag and as the test for a
 * repeated request. mCurrentFragment is the only state carried between calls and decides what is
 * hidden next, and setCurrentFragment lets callers change it directly.
 */
package com.zaldelia.common.utils;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * fragment切换统一管理类
 */
public class FragmentCustomManager {
    private static final String TAG = "FragmentCustomManager";
    /**
     * Activity本身
     */
    private Activity mContent;
    /**
     * fragment管理器
     */
    private FragmentManager mFragmentManager;
    /**
     * 当前fragment
     */
    private Fragment mCurrentFragment = null;

    public FragmentCustomManager(FragmentManager fm) {
        this.mFragmentManager = fm;
    }

    /**
     * 显示指定的fragment
     *
     * @param fragmentClass 指定的fragment
     * @return 返回指定的fragment
     */
    public Fragment showFragment(int layout, Class<? extends Fragment> fragmentClass) {
        return showFragment(layout, fragmentClass, null);
    }

    /**
     * 显示指定的fragment
     *
     * @param fragmentClass 指定的fragment
     * @param bundle        参数
     * @return 返回指定的fragment
     */
    public Fragment showFragment(int layout, Class<? extends Fragment> fragmentClass, Bundle bundle) {
        //如果当前fragment有值,且下一个跟当前一样,则不进行处理,直接跳过
        if (mCurrentFragment == null
                || !mCurrentFragment.getClass().getSimpleName().equals(fragmentClass.getSimpleName())) {
            //切换fragment
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            try {
                // A fragment added earlier under this simple name is reused and only shown,
                // receiving the new bundle, instead of being recreated.
                Fragment fragment = mFragmentManager.findFragmentByTag(fragmentClass.getSimpleName());
                if (fragment != null) {
                    fragment.setArguments(bundle);
                    ft.show(fragment);
                    if (mCurrentFragment != null) {
                        ft.hide(mCurrentFragment);
                    }
                    mCurrentFragment = fragment;
                } else {
                    // Reflection needs an accessible no-argument constructor; if it fails, the
                    // catch below prints the trace, nothing is committed and mCurrentFragment
                    // keeps its old value.
                    fragment = fragmentClass.newInstance();
                    ft.add(layout, fragment, fragmentClass.getSimpleName());
                    if (mCurrentFragment != null) {
                        ft.hide(mCurrentFragment);
                    }
                    mCurrentFragment = fragment;
                }
                // Each switch goes on the back stack, so back navigation undoes the show and hide
                // in the fragment manager, separately from mCurrentFragment.
                ft.addToBackStack(null);
                // commit() schedules the transaction rather than running it at once.
                ft.commit();
            } catch (java.lang.InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // For a repeated class request this is the fragment already tracked, returned without any
        // transaction.
        return mCurrentFragment;
    }

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

    public void setCurrentFragment(Fragment currentFragment) {
        mCurrentFragment = currentFragment;
    }
}

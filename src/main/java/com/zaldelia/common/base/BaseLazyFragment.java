/*
 * Defers a page's data load until its view exists and the page is visible. onCreateView and
 * setUserVisibleHint both call tryLoadData, which checks two flags and the visibility hint, so it
 * does not matter which of them the system calls first; the first call that finds all three true
 * runs initData once. onDestroyView clears both flags, so a page whose view is rebuilt loads its
 * data again.
 */
package com.zaldelia.common.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaldelia.common.utils.BaseSharedPreferenceUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment that builds its view at once but loads its data only the first time it is shown to
 * the user (for pages of a ViewPager).
 */
public abstract class BaseLazyFragment extends Fragment {

    protected AppCompatActivity mContext;

    protected BaseSharedPreferenceUtils mPreferenceUtils;

    private Unbinder mUnbinder;
    private boolean isViewCreated;
    private boolean isDataLoaded;

    protected abstract int getContentViewId(Bundle savedInstanceState);

    protected abstract void initView(View view);

    /**
     * Runs once, when the view exists and the fragment is first visible.
     */
    public abstract void initData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host is not an AppCompatActivity, so only
        // such activities may host these fragments.
        mContext = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPreferenceUtils = BaseSharedPreferenceUtils.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentViewId(savedInstanceState), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView(view);
        isViewCreated = true;
        tryLoadData();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLoadData();
    }

    /**
     * Example: a page built off screen gets onCreateView with the hint false and loads nothing; a
     * later setUserVisibleHint(true) runs initData. When the load happens inside onCreateView, the
     * view has not been returned yet, so getView() is still null in initData and the views bound
     * by ButterKnife must be used instead.
     */
    private void tryLoadData() {
        if (isViewCreated && !isDataLoaded && getUserVisibleHint()) {
            isDataLoaded = true;
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isDataLoaded = false;
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}

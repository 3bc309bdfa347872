/*
 * Gives each fragment of the app one fixed start-up order and helpers for opening screens.
 * onCreateView inflates the layout, binds ButterKnife to it, then calls initView and initData, so
 * initData runs on every view creation, including when a fragment on the back stack rebuilds its
 * view; onDestroyView unbinds. The showActivity overloads all build their Intent from the host
 * activity through getJumpIntent.
 */
package com.zaldelia.common.base;

import android.content.Context;
import android.content.Intent;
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
 * Base of the app's fragments: inflates getContentViewId, binds ButterKnife, then runs initView
 * and initData in that order.
 */
public abstract class MyBaseFragment extends Fragment {

    /**
     * The hosting activity, set on attach so it is there before onCreate.
     */
    protected AppCompatActivity mContext;

    protected BaseSharedPreferenceUtils mPreferenceUtils;

    private Unbinder mUnbinder;

    protected abstract int getContentViewId(Bundle savedInstanceState);

    protected abstract void initView(View view);

    public abstract void initData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host is an AppCompatActivity.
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
        // Runs before the view is returned, so getView() is still null here; use the views bound
        // above.
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields once the view is gone, and the null check makes a
        // repeated call harmless.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    public void showActivity(Class<?> clazz) {
        showActivity(clazz, null);
    }

    public void showActivity(Class<?> clazz, Bundle bundle) {
        startActivity(getJumpIntent(clazz, bundle));
    }

    /**
     * The result comes back to this fragment's onActivityResult.
     */
    public void showActivity(Class<?> clazz, Bundle bundle, int requestCode) {
        startActivityForResult(getJumpIntent(clazz, bundle), requestCode);
    }

    private Intent getJumpIntent(Class<?> clazz, Bundle bundle) {
        // Uses mContext, which is null until the first onAttach, so these helpers need a fragment
        // that has been attached.
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }
}

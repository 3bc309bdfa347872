package com.zaldelia.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.utils.BaseSharedPreferenceUtils;

/**
 * Not an Activity: a helper holding an activity, so presenters can open screens and read the
 * saved preferences the same way activities do.
 */
public class BaseJumpActivity {

    protected AppCompatActivity mContext;

    protected BaseSharedPreferenceUtils mSharedPreferenceUtils;

    public BaseJumpActivity(AppCompatActivity activity) {
        mContext = activity;
        mSharedPreferenceUtils = BaseSharedPreferenceUtils.getInstance();
    }

    public void showActivity(Class<?> clazz) {
        showActivity(clazz, null);
    }

    public void showActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
    }
}

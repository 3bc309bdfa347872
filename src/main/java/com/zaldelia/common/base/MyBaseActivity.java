package com.zaldelia.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zaldelia.common.utils.BaseSharedPreferenceUtils;
import com.zaldelia.common.view.CustomToolbar;

import java.io.Serializable;

import butterknife.ButterKnife;

/**
 * Base of every screen. Each screen gets a CustomToolbar above the layout it passes to
 * setContentView(int), then is bound by ButterKnife, then initView and initData run in that order.
 */
public abstract class MyBaseActivity extends AppCompatActivity {

    protected AppCompatActivity mContext;

    protected BaseSharedPreferenceUtils mSharedPreferenceUtils;

    protected CustomToolbar mCustomToolbar;

    /**
     * The toolbar's back button.
     */
    protected ImageView returnImage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mSharedPreferenceUtils = BaseSharedPreferenceUtils.getInstance();
        // Built before the subclass sets its layout, so every screen has a toolbar, shown or not.
        mCustomToolbar = new CustomToolbar(this);
        returnImage = mCustomToolbar.getReturnBtn();
        setContentView(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Sets the screen's layout, normally through setContentView(int).
     */
    public abstract void setContentView(Bundle savedInstanceState);

    public abstract void initView();

    public abstract void initData();

    /**
     * Places the layout below the toolbar in a vertical LinearLayout; the layout takes the
     * remaining height.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.addView(mCustomToolbar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View content = getLayoutInflater().inflate(layoutResID, rootLayout, false);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) content.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = 0;
        params.weight = 1;
        rootLayout.addView(content, params);
        super.setContentView(rootLayout);
    }

    public void showActivity(Class<?> clazz) {
        showActivity(clazz, null);
    }

    public void showActivity(Class<?> clazz, Bundle bundle) {
        startActivity(getJumpIntent(clazz, bundle));
    }

    public void showActivity(Class<?> clazz, int requestCode) {
        showActivity(clazz, null, requestCode);
    }

    public void showActivity(Class<?> clazz, Bundle bundle, int requestCode) {
        startActivityForResult(getJumpIntent(clazz, bundle), requestCode);
    }

    private Intent getJumpIntent(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    /**
     * Returns null when the extra is missing.
     */
    public String getBundleValueString(String key) {
        Bundle extras = getIntent().getExtras();
        return extras == null ? null : extras.getString(key);
    }

    public int getBundleValueInt(String key, int defaultValue) {
        Bundle extras = getIntent().getExtras();
        return extras == null ? defaultValue : extras.getInt(key, defaultValue);
    }

    public boolean getBundleValueBoolean(String key, boolean defaultValue) {
        Bundle extras = getIntent().getExtras();
        return extras == null ? defaultValue : extras.getBoolean(key, defaultValue);
    }

    public Serializable getBundleValueSerializable(String key) {
        Bundle extras = getIntent().getExtras();
        return extras == null ? null : extras.getSerializable(key);
    }
}

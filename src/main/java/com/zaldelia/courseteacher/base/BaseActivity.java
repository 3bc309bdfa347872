/*
 * Base activity for the app's screens. After the parent's onCreate it styles the toolbar with a
 * white background and dark default colour, and sets a black back icon that finishes the activity.
 * It then makes the status bar transparent. Its click handler has no cases for subclasses to fall
 * through to.
 */
package com.zaldelia.courseteacher.base;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.zaldelia.common.base.MyBaseActivity;
import com.zaldelia.common.utils.StatusBarUtils;
import com.zaldelia.courseteacher.R;

public abstract class BaseActivity extends MyBaseActivity implements View.OnClickListener {

    /**
     * Protected codes for telling a refresh load from a load-more.
     */
    protected static final int LOAD_WAY_REFRESH = 1;
    protected static final int LOAD_WAY_LOADMORE = 2;

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The toolbar is styled after super.onCreate, so the parent's setup has already run.
        initToolbar();
        StatusBarUtils.setTransParentColor(mContext, Color.TRANSPARENT, 0, true);
    }

    @Override
    public void onClick(View v) {
        // No cases, so subclasses must override onClick to handle their own views.
        switch (v.getId()) {

        }
    }

    private void initToolbar() {
        mCustomToolbar.setBackgroundColor(getResources().getColor(R.color.white));
        mCustomToolbar.setToolbarDefaultColor(getResources().getColor(R.color.color_4A4A4A));
        returnImage.setImageResource(R.mipmap.icon_black_back);
        returnImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon just finishes, without calling onBackPressed.
                finish();
            }
        });
    }


}

/*
 * Butter Knife binding for LiveCourseDetailsActivity. The constructor looks up each view in the
 * source view, assigns it to the activity's field, wires the close button's click to
 * onClickedView, and loads the tab label array from resources. unbind clears those fields and the
 * click listener, and can run only once per binding.
 */
package com.zaldelia.courseteacher.ui.activity.livecourse;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.zaldelia.courseteacher.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class LiveCourseDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity; unbind sets it to null to mark the binding cleared.
     */
    private LiveCourseDetailsActivity target;

    /**
     * The close button, kept so unbind can remove its click listener.
     */
    private View ivCloseView;

    @UiThread
    public LiveCourseDetailsActivity_ViewBinding( LiveCourseDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveCourseDetailsActivity_ViewBinding(final LiveCourseDetailsActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and
        // names the field in the message.
        target.superPlayerView = Utils.findRequiredViewAsType(source, R.id.superVodPlayerView, "field 'superPlayerView'", SuperPlayerView.class);
        target.mIvBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'mIvBackground'", ImageView.class);
        target.mTvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tvLiveTitle, "field 'mTvLiveTitle'", TextView.class);
        target.mTvWatchCount = Utils.findRequiredViewAsType(source, R.id.tvWatchCount, "field 'mTvWatchCount'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", XTabLayout.class);
        target.mMessageList = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'mMessageList'", EaseChatMessageList.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.mInputContent = Utils.findRequiredViewAsType(source, R.id.inputContent, "field 'mInputContent'", EaseChatInputMenu.class);
        // Looked up once for both the field and the click method, then cast to ImageView.
        View ivClose = Utils.findRequiredView(source, R.id.ivClose, "field 'mIvClose' and method 'onClickedView'");
        target.mIvClose = Utils.castView(ivClose, R.id.ivClose, "field 'mIvClose'", ImageView.class);
        ivCloseView = ivClose;
        // Butter Knife's debouncing listener ignores clicks that come again in quick succession,
        // so a double tap closes once.
        ivClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);

            }
        });
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.mLayoutChat = Utils.findRequiredViewAsType(source, R.id.layoutChat, "field 'mLayoutChat'", LinearLayout.class);
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.mLayoutPlayerView = Utils.findRequiredViewAsType(source, R.id.layoutSuperPlayerView, "field 'mLayoutPlayerView'", RelativeLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);

        // The labels are read through the source view's context, matching @BindArray on the field.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.labelArray = res.getStringArray(R.array.select_live_label);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveCourseDetailsActivity target = this.target;
        // A second call throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each view field is set to null; labelArray is left as it is.
        target.superPlayerView = null;
        target.mIvBackground = null;
        target.mTvLiveTitle = null;
        target.mTvWatchCount = null;
        target.mTabLayout = null;
        target.mMessageList = null;
        target.webView = null;
        target.mInputContent = null;
        target.mIvClose = null;
        target.nestedScrollView = null;
        target.mLayoutChat = null;
        target.view = null;
        target.mLayoutPlayerView = null;
        target.appBarLayout = null;
        target.collapsingToolbarLayout = null;

        // Removes the close listener so the view no longer holds a reference to the activity.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}

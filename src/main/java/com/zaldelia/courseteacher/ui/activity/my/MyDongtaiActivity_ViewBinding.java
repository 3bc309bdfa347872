/*
 * Looks up the views of a MyDongtaiActivity layout under a root view and stores them in the
 * activity's fields. It also wires three rows to the activity's single onViewClicked method
 * through debouncing listeners. The constructor must run on the UI thread once the layout is in
 * place. unbind undoes all of it by clearing the fields and detaching the listeners, and it may be
 * called only once.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.courseteacher.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyDongtaiActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity only until unbind; a null value here marks the binding as already
     * cleared.
     */
    private MyDongtaiActivity target;

    /**
     * These keep the three clickable views so unbind can detach their listeners; the row behind
     * view7f090447 has no field on the activity, so this is its only reference.
     */
    private View view7f090441;
    private View view7f090440;
    private View view7f090447;

    @UiThread
    public MyDongtaiActivity_ViewBinding(MyDongtaiActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or every required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyDongtaiActivity_ViewBinding(final MyDongtaiActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the
        // id is absent under source or the view has another type.
        target.ivSchoolIcon = Utils.findRequiredViewAsType(source, R.id.iv_school_icon, "field 'ivSchoolIcon'", ImageView.class);
        target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
        target.civUserHead = Utils.findRequiredViewAsType(source, R.id.civ_user_head, "field 'civUserHead'", CircleImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.clHeadItem = Utils.findRequiredViewAsType(source, R.id.cl_head_item, "field 'clHeadItem'", ConstraintLayout.class);
        target.vMyCollectClassLine = Utils.findRequiredView(source, R.id.v_my_collect_class_line, "field 'vMyCollectClassLine'");
        target.tvMyCollectClassLabel = Utils.findRequiredViewAsType(source, R.id.tv_my_collect_class_label, "field 'tvMyCollectClassLabel'", AppCompatTextView.class);
        // One lookup serves both the field and the click listener; castView then checks that the
        // view is a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.rl_my_collect_class, "field 'rlMyCollectClass' and method 'onViewClicked'");
        target.rlMyCollectClass = Utils.castView(view, R.id.rl_my_collect_class, "field 'rlMyCollectClass'", RelativeLayout.class);
        view7f090441 = view;
        // The debouncing listener ignores a click that arrives before the main thread re-enables
        // clicks, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three rows call the same method, which must tell them apart by the id of p0.
                target.onViewClicked(p0);
            }
        });
        target.vMyCollectArticleLine = Utils.findRequiredView(source, R.id.v_my_collect_article_line, "field 'vMyCollectArticleLine'");
        target.tvMyCollectArticleLabel = Utils.findRequiredViewAsType(source, R.id.tv_my_collect_article_label, "field 'tvMyCollectArticleLabel'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.rl_my_collect_article, "field 'rlMyCollectArticle' and method 'onViewClicked'");
        target.rlMyCollectArticle = Utils.castView(view, R.id.rl_my_collect_article, "field 'rlMyCollectArticle'", RelativeLayout.class);
        view7f090440 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llMyCollectTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_my_collect_tab_layout, "field 'llMyCollectTabLayout'", LinearLayout.class);
        target.schoolNewsBody = Utils.findRequiredViewAsType(source, R.id.school_news_body, "field 'schoolNewsBody'", RecyclerView.class);
        target.schoolXiaoxiBody = Utils.findRequiredViewAsType(source, R.id.school_xiaoxi_body, "field 'schoolXiaoxiBody'", RecyclerView.class);
        target.school_pingbi_body = Utils.findRequiredViewAsType(source, R.id.school_pingbi_body, "field 'school_pingbi_body'", RecyclerView.class);
        target.schoolNewsRefreshLayout = Utils.findRequiredViewAsType(source, R.id.school_news_refresh_layout, "field 'schoolNewsRefreshLayout'", SmartRefreshLayout.class);
        // This row is bound only for its click and no activity field receives it.
        view = Utils.findRequiredView(source, R.id.rl_my_pingbi, "method 'onViewClicked'");
        view7f090447 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDongtaiActivity target = this.target;
        // A second unbind call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding views after unbind; any later use of
        // them in the activity throws a NullPointerException.
        target.ivSchoolIcon = null;
        target.ivHeadBg = null;
        target.civUserHead = null;
        target.tvUserName = null;
        target.clHeadItem = null;
        target.vMyCollectClassLine = null;
        target.tvMyCollectClassLabel = null;
        target.rlMyCollectClass = null;
        target.vMyCollectArticleLine = null;
        target.tvMyCollectArticleLabel = null;
        target.rlMyCollectArticle = null;
        target.llMyCollectTabLayout = null;
        target.schoolNewsBody = null;
        target.schoolXiaoxiBody = null;
        target.school_pingbi_body = null;
        target.schoolNewsRefreshLayout = null;

        // The listeners capture target, so removing them drops the views' path back to the
        // activity.
        view7f090441.setOnClickListener(null);
        view7f090441 = null;
        view7f090440.setOnClickListener(null);
        view7f090440 = null;
        view7f090447.setOnClickListener(null);
        view7f090447 = null;
    }
}

/*
 * Connects a SecondArticleVideoFragment to the views of its inflated layout through ButterKnife.
 * The constructor looks up each view by resource id under a given root, assigns it to the matching
 * fragment field, and attaches click listeners that all forward to the fragment's onViewClicked.
 * The views that get listeners are also kept in this object's own fields, so unbind can detach
 * those listeners later. The expected order is one construction while the root view exists, then
 * one unbind call, which clears the fragment's view fields and the listeners; a second unbind
 * throws.
 */
package com.zaldelia.courseteacher.ui.fragment.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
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
import com.zaldelia.gallery.views.BannerViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implementing Unbinder lets the fragment hold this as a generic handle and release its views
 * through unbind without knowing the concrete binding class.
 */
public class SecondArticleVideoFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled in. unbind sets this to null, which is how a repeated
     * unbind is detected.
     */
    private SecondArticleVideoFragment target;

    /**
     * Each of these twelve fields keeps one clickable view so that unbind can remove its listener.
     * They are written only in the constructor and cleared only in unbind, after the fragment's
     * own fields have already been nulled, so the fragment's fields cannot serve this purpose.
     */
    private View view7f090434;
    private View view7f090343;
    private View view7f0900f3;
    private View view7f0900f5;
    private View view7f0900f4;
    private View view7f090344;
    private View view7f090235;
    private View view7f090348;
    private View view7f090349;
    private View view7f090347;
    private View view7f090346;
    private View view7f090345;


    /**
     * Runs on the main thread because it calls setOnClickListener on views. source is the root of
     * the inflated layout, and every lookup searches below it. A missing id or a view of the wrong
     * class makes Utils throw IllegalStateException, using the quoted description in the message.
     * Fields assigned before that point stay set on the fragment.
     */
    @UiThread
    public SecondArticleVideoFragment_ViewBinding(final SecondArticleVideoFragment target, View source) {
        this.target = target;

        // Reused for every view that needs both a field and a listener. Each such view is first
        // found untyped, then cast for the field, then stored and given a listener.
        View view;
        // Uses findRequiredView rather than findRequiredViewAsType because the same View object is
        // needed afterwards for the listener and for the stored field.
        view = Utils.findRequiredView(source, R.id.rl_article_video_selected_class_title, "field 'rlArticleVideoSelectedClassTitle' and method 'onViewClicked'");
        target.rlArticleVideoSelectedClassTitle = Utils.castView(view, R.id.rl_article_video_selected_class_title, "field 'rlArticleVideoSelectedClassTitle'", RelativeLayout.class);
        view7f090434 = view;
        // The listener captures the final target parameter, not this.target, so it keeps calling
        // the fragment even after unbind nulls this.target. Only removing the listener in unbind
        // breaks that link. The debouncing listener drops clicks that arrive before it has
        // re-enabled itself after the previous one, so one quick double tap does not run the
        // handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every clickable view forwards to this same method and passes itself as the
                // argument, so onViewClicked has to tell the twelve sources apart from the view it
                // receives. For example, a tap on cl_article_video_two arrives as the
                // clArticleVideoTwo ConstraintLayout.
                target.onViewClicked(clicked);
            }
        });
        // Display-only views use findRequiredViewAsType, which does the lookup and the cast in one
        // call because no listener is attached.
        target.mzbvVideoSelectedBanner = Utils.findRequiredViewAsType(source, R.id.mzbv_article_video_selected_class_banner, "field 'mzbvVideoSelectedBanner'", BannerViewPager.class);
        target.llSelectedCoursesLayout = Utils.findRequiredViewAsType(source, R.id.ll_selected_courses_layout, "field 'llSelectedCoursesLayout'", LinearLayout.class);
        // The newest-class title is clickable as a whole, while the selected-courses layout just
        // above it is bound only as a field.
        view = Utils.findRequiredView(source, R.id.ll_article_video_newest_class_title, "field 'llArticleVideoNewestClassTitle' and method 'onViewClicked'");
        target.llArticleVideoNewestClassTitle = Utils.castView(view, R.id.ll_article_video_newest_class_title, "field 'llArticleVideoNewestClassTitle'", LinearLayout.class);
        view7f090343 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // This is the first of three parallel item blocks (one, two, three). Each block binds an
        // icon, five text views and a clickable ConstraintLayout container, under ids that differ
        // only in the one, two or three part.
        target.ivArticleVideoOneIcon = Utils.findRequiredViewAsType(source, R.id.iv_article_video_one_icon, "field 'ivArticleVideoOneIcon'", ImageView.class);
        target.tvArticleVideoOneZhuan = Utils.findRequiredViewAsType(source, R.id.tv_article_video_one_zhuan, "field 'tvArticleVideoOneZhuan'", TextView.class);
        target.tvArticleVideoOneName = Utils.findRequiredViewAsType(source, R.id.tv_article_video_one_name, "field 'tvArticleVideoOneName'", TextView.class);
        target.tvArticleVideoOneFenlei = Utils.findRequiredViewAsType(source, R.id.tv_article_video_one_fenlei, "field 'tvArticleVideoOneFenlei'", TextView.class);
        target.tvArticleVideoOneJianjie = Utils.findRequiredViewAsType(source, R.id.tv_article_video_one_jianjie, "field 'tvArticleVideoOneJianjie'", TextView.class);
        target.tvArticleVideoOneTime = Utils.findRequiredViewAsType(source, R.id.tv_article_video_one_time, "field 'tvArticleVideoOneTime'", TextView.class);
        // Only the container of each block gets a listener; the icon and text views inside it get
        // none of their own.
        view = Utils.findRequiredView(source, R.id.cl_article_video_one, "field 'clArticleVideoOne' and method 'onViewClicked'");
        target.clArticleVideoOne = Utils.castView(view, R.id.cl_article_video_one, "field 'clArticleVideoOne'", ConstraintLayout.class);
        view7f0900f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivArticleVideoTwoIcon = Utils.findRequiredViewAsType(source, R.id.iv_article_video_two_icon, "field 'ivArticleVideoTwoIcon'", ImageView.class);
        target.tvArticleVideoTwoZhuan = Utils.findRequiredViewAsType(source, R.id.tv_article_video_two_zhuan, "field 'tvArticleVideoTwoZhuan'", TextView.class);
        target.tvArticleVideoTwoName = Utils.findRequiredViewAsType(source, R.id.tv_article_video_two_name, "field 'tvArticleVideoTwoName'", TextView.class);
        target.tvArticleVideoTwoFenlei = Utils.findRequiredViewAsType(source, R.id.tv_article_video_two_fenlei, "field 'tvArticleVideoTwoFenlei'", TextView.class);
        target.tvArticleVideoTwoJianjie = Utils.findRequiredViewAsType(source, R.id.tv_article_video_two_jianjie, "field 'tvArticleVideoTwoJianjie'", TextView.class);
        target.tvArticleVideoTwoTime = Utils.findRequiredViewAsType(source, R.id.tv_article_video_two_time, "field 'tvArticleVideoTwoTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_article_video_two, "field 'clArticleVideoTwo' and method 'onViewClicked'");
        target.clArticleVideoTwo = Utils.castView(view, R.id.cl_article_video_two, "field 'clArticleVideoTwo'", ConstraintLayout.class);
        view7f0900f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivArticleVideoThreeIcon = Utils.findRequiredViewAsType(source, R.id.iv_article_video_three_icon, "field 'ivArticleVideoThreeIcon'", ImageView.class);
        target.tvArticleVideoThreeZhuan = Utils.findRequiredViewAsType(source, R.id.tv_article_video_three_zhuan, "field 'tvArticleVideoThreeZhuan'", TextView.class);
        target.tvArticleVideoThreeName = Utils.findRequiredViewAsType(source, R.id.tv_article_video_three_name, "field 'tvArticleVideoThreeName'", TextView.class);
        target.tvArticleVideoThreeFenlei = Utils.findRequiredViewAsType(source, R.id.tv_article_video_three_fenlei, "field 'tvArticleVideoThreeFenlei'", TextView.class);
        target.tvArticleVideoThreeJianjie = Utils.findRequiredViewAsType(source, R.id.tv_article_video_three_jianjie, "field 'tvArticleVideoThreeJianjie'", TextView.class);
        target.tvArticleVideoThreeTime = Utils.findRequiredViewAsType(source, R.id.tv_article_video_three_time, "field 'tvArticleVideoThreeTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_article_video_three, "field 'clArticleVideoThree' and method 'onViewClicked'");
        target.clArticleVideoThree = Utils.castView(view, R.id.cl_article_video_three, "field 'clArticleVideoThree'", ConstraintLayout.class);
        view7f0900f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // This title row follows the same lookup, cast, store and listener sequence as the other
        // clickable views. The RecyclerView bound next to it gets no listener.
        view = Utils.findRequiredView(source, R.id.ll_article_video_wenzhang_title, "field 'llArticleVideoWenzhangTitle' and method 'onViewClicked'");
        target.llArticleVideoWenzhangTitle = Utils.castView(view, R.id.ll_article_video_wenzhang_title, "field 'llArticleVideoWenzhangTitle'", LinearLayout.class);
        view7f090344 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The list, the scroll view and the refresh layout are bound only as fields and receive no
        // listener here.
        target.rlvArticleVideoWenzhangBody = Utils.findRequiredViewAsType(source, R.id.rlv_article_video_wenzhang_body, "field 'rlvArticleVideoWenzhangBody'", RecyclerView.class);
        target.fragmentArticleVideoNestedScrollView = Utils.findRequiredViewAsType(source, R.id.fragment_article_video_nested_scroll_view, "field 'fragmentArticleVideoNestedScrollView'", NestedScrollView.class);
        target.fragmentArticleVideoRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_article_video_refresh_layout, "field 'fragmentArticleVideoRefreshLayout'", SmartRefreshLayout.class);
        // This ImageView is clickable, unlike the icons inside the three item blocks.
        view = Utils.findRequiredView(source, R.id.iv_articlevideo_first_banner, "field 'ivArticlevideoFirstBanner' and method 'onViewClicked'");
        target.ivArticlevideoFirstBanner = Utils.castView(view, R.id.iv_articlevideo_first_banner, "field 'ivArticlevideoFirstBanner'", ImageView.class);
        view7f090235 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Five LinearLayout entries follow. Each uses the same lookup, cast, store and listener
        // sequence and is kept in its own field among the twelve.
        view = Utils.findRequiredView(source, R.id.ll_articlevideo_zaoke, "field 'llArticlevideoZaoke' and method 'onViewClicked'");
        target.llArticlevideoZaoke = Utils.castView(view, R.id.ll_articlevideo_zaoke, "field 'llArticlevideoZaoke'", LinearLayout.class);
        view7f090348 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_articlevideo_zhankai, "field 'llArticlevideoZhankai' and method 'onViewClicked'");
        target.llArticlevideoZhankai = Utils.castView(view, R.id.ll_articlevideo_zhankai, "field 'llArticlevideoZhankai'", LinearLayout.class);
        view7f090349 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_articlevideo_jinxiu, "field 'llArticlevideoJinxiu' and method 'onViewClicked'");
        target.llArticlevideoJinxiu = Utils.castView(view, R.id.ll_articlevideo_jinxiu, "field 'llArticlevideoJinxiu'", LinearLayout.class);
        view7f090347 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_articlevideo_jiaoyu, "field 'llArticlevideoJiaoyu' and method 'onViewClicked'");
        target.llArticlevideoJiaoyu = Utils.castView(view, R.id.ll_articlevideo_jiaoyu, "field 'llArticlevideoJiaoyu'", LinearLayout.class);
        view7f090346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_articlevideo_baokao, "field 'llArticlevideoBaokao' and method 'onViewClicked'");
        target.llArticlevideoBaokao = Utils.castView(view, R.id.ll_articlevideo_baokao, "field 'llArticlevideoBaokao'", LinearLayout.class);
        view7f090345 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These two are bound as plain View with no cast, so any view class under these ids is
        // accepted. They get no listener, so neither is kept for unbind.
        target.v_line_one= Utils.findRequiredView(source,R.id.v_line_one,"field 'v_line_one'");
        target.v_line_two= Utils.findRequiredView(source,R.id.v_line_two,"field 'v_line_two'");

    }

    @Override
    @CallSuper
    public void unbind() {
        // The fragment is read into a local before the check so the rest of the method can still
        // reach it after this.target has been cleared.
        SecondArticleVideoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing every field the constructor assigned lets the view hierarchy be released while
        // the fragment object lives on. The fragment must not use these fields after unbind,
        // because they stay null until a new binding is built.
        target.rlArticleVideoSelectedClassTitle = null;
        target.mzbvVideoSelectedBanner = null;
        target.llSelectedCoursesLayout = null;
        target.llArticleVideoNewestClassTitle = null;
        target.ivArticleVideoOneIcon = null;
        target.tvArticleVideoOneZhuan = null;
        target.tvArticleVideoOneName = null;
        target.tvArticleVideoOneFenlei = null;
        target.tvArticleVideoOneJianjie = null;
        target.tvArticleVideoOneTime = null;
        target.clArticleVideoOne = null;
        target.ivArticleVideoTwoIcon = null;
        target.tvArticleVideoTwoZhuan = null;
        target.tvArticleVideoTwoName = null;
        target.tvArticleVideoTwoFenlei = null;
        target.tvArticleVideoTwoJianjie = null;
        target.tvArticleVideoTwoTime = null;
        target.clArticleVideoTwo = null;
        target.ivArticleVideoThreeIcon = null;
        target.tvArticleVideoThreeZhuan = null;
        target.tvArticleVideoThreeName = null;
        target.tvArticleVideoThreeFenlei = null;
        target.tvArticleVideoThreeJianjie = null;
        target.tvArticleVideoThreeTime = null;
        target.clArticleVideoThree = null;
        target.llArticleVideoWenzhangTitle = null;
        target.rlvArticleVideoWenzhangBody = null;
        target.fragmentArticleVideoNestedScrollView = null;
        target.fragmentArticleVideoRefreshLayout = null;
        target.ivArticlevideoFirstBanner = null;
        target.llArticlevideoZaoke = null;
        target.llArticlevideoZhankai = null;
        target.llArticlevideoJinxiu = null;
        target.llArticlevideoJiaoyu = null;
        target.llArticlevideoBaokao = null;
        target.v_line_one=null;
        target.v_line_two=null;

        // Removing each listener drops the anonymous listener object, which captures the fragment.
        // Without this, a view that outlives the binding would keep the fragment reachable and
        // could still call onViewClicked. The stored fields are then nulled so this binding no
        // longer holds the views either.
        view7f090434.setOnClickListener(null);
        view7f090434 = null;
        view7f090343.setOnClickListener(null);
        view7f090343 = null;
        view7f0900f3.setOnClickListener(null);
        view7f0900f3 = null;
        view7f0900f5.setOnClickListener(null);
        view7f0900f5 = null;
        view7f0900f4.setOnClickListener(null);
        view7f0900f4 = null;
        view7f090344.setOnClickListener(null);
        view7f090344 = null;
        view7f090235.setOnClickListener(null);
        view7f090235 = null;
        view7f090348.setOnClickListener(null);
        view7f090348 = null;
        view7f090349.setOnClickListener(null);
        view7f090349 = null;
        view7f090347.setOnClickListener(null);
        view7f090347 = null;
        view7f090346.setOnClickListener(null);
        view7f090346 = null;
        view7f090345.setOnClickListener(null);
        view7f090345 = null;
    }
}

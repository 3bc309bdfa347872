/*
 * Looks up each view of the article detail screen by resource id under a root view, stores it into
 * the matching field of the ArticleDetailsActivity, and wires four of those views to the
 * activity's onViewClicked. All lookups happen in the constructor, so a missing id or a wrong view
 * type fails at bind time, with an error naming the quoted field. This object keeps its own
 * references to the four clickable views so unbind can detach their listeners later. unbind nulls
 * every field the constructor assigned and may run only once per instance.
 */
package com.zaldelia.courseteacher.ui.activity.article;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ArticleDetailsActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; unbind sets it to null, which is how a second
     * unbind is detected.
     */
    private ArticleDetailsActivity target;


    /**
     * This field and the three below hold the clickable views only so unbind can remove their
     * listeners, even after the matching fields on the activity have been nulled.
     */
    private View llFollowView;

    private View ivCommentSmallPicView;

    private View tvSendTrueView;

    private View topEmptyLayoutView;

    @UiThread
    public ArticleDetailsActivity_ViewBinding(ArticleDetailsActivity target) {
        // Uses the window's decor view as the root, so every id below must be reachable from the
        // activity's content, and setContentView must already have run or the required lookups
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArticleDetailsActivity_ViewBinding(final ArticleDetailsActivity target, View source) {
        this.target = target;

        // Reused for each of the four clickable views, which need a plain lookup to attach the
        // listener and then a typed cast for the field.
        View view;
        // A required lookup throws IllegalStateException naming the quoted field if the id is
        // absent or the view is not of the given class, so a layout change shows up here rather
        // than as a later null.
        target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", AppCompatTextView.class);
        target.tvArticleAuthor = Utils.findRequiredViewAsType(source, R.id.tv_article_author, "field 'tvArticleAuthor'", TextView.class);
        target.tvAuthorTime = Utils.findRequiredViewAsType(source, R.id.tv_author_time, "field 'tvAuthorTime'", TextView.class);
        target.ivAuthorPic = Utils.findRequiredViewAsType(source, R.id.iv_author_pic, "field 'ivAuthorPic'", ImageView.class);
        target.detailWebView = Utils.findRequiredViewAsType(source, R.id.wv_author_detail_webview, "field 'detailWebView'", WebView.class);
        target.tvAllCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_all_comment_num, "field 'tvAllCommentNum'", TextView.class);
        target.rlAuthorBody = Utils.findRequiredViewAsType(source, R.id.rl_author_body, "field 'rlAuthorBody'", RecyclerView.class);
        target.articleDetailNestedScrollView = Utils.findRequiredViewAsType(source, R.id.article_detail_nested_scroll_view, "field 'articleDetailNestedScrollView'", NestedScrollView.class);
        target.articleDetailRefreshLayout = Utils.findRequiredViewAsType(source, R.id.article_detail_refresh_layout, "field 'articleDetailRefreshLayout'", SmartRefreshLayout.class);
        target.activityCourseDetailCommentTopEmptyLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_comment_top_empty_layout, "field 'activityCourseDetailCommentTopEmptyLayout'", AppCompatTextView.class);
        target.commentEdit = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_comment_bottom_input_edit, "field 'commentEdit'", CustomEditText.class);
        target.activityCourseDetailCommentBottomInputContainer = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_comment_bottom_input_container, "field 'activityCourseDetailCommentBottomInputContainer'", RelativeLayout.class);
        target.ivFollowIcon = Utils.findRequiredViewAsType(source, R.id.iv_follow_icon, "field 'ivFollowIcon'", ImageView.class);
        target.tvFollowText = Utils.findRequiredViewAsType(source, R.id.tv_follow_text, "field 'tvFollowText'", TextView.class);
        // The description names both the field and the method, so a failure message points at both
        // uses of this id.
        view = Utils.findRequiredView(source, R.id.ll_follow, "field 'llFollow' and method 'onViewClicked'");
        target.llFollow = Utils.castView(view, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
        llFollowView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one was
        // dispatched. It then passes the clicked view to the single onViewClicked, which must tell
        // the four sources apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same find, cast, keep and listen sequence as above; this view's clicks also go to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_comment_small_pic, "field 'ivCommentSmallPic' and method 'onViewClicked'");
        target.ivCommentSmallPic = Utils.castView(view, R.id.iv_comment_small_pic, "field 'ivCommentSmallPic'", ImageView.class);
        ivCommentSmallPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send_true, "field 'tvSendTrue' and method 'onViewClicked'");
        target.tvSendTrue = Utils.castView(view, R.id.tv_send_true, "field 'tvSendTrue'", TextView.class);
        tvSendTrueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.activityCourseDetailCommentBottomSentBtn = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_comment_bottom_sent_btn, "field 'activityCourseDetailCommentBottomSentBtn'", ImageView.class);
        target.rlSendAndSmall = Utils.findRequiredViewAsType(source, R.id.rl_send_and_small, "field 'rlSendAndSmall'", RelativeLayout.class);
        target.commentInputLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_bottom_comment_input_root_layout, "field 'commentInputLayout'", LinearLayout.class);
        target.rl_article_detail_father = Utils.findRequiredViewAsType(source, R.id.rl_article_detail_father, "field 'rl_article_detail_father'", RelativeLayout.class);
        // topEmptyLayout is clickable, while bottomEmptyLayout below is bound without a listener.
        view = Utils.findRequiredView(source, R.id.activity_course_detail_top_empty_layout, "field 'topEmptyLayout' and method 'onViewClicked'");
        target.topEmptyLayout = Utils.castView(view, R.id.activity_course_detail_top_empty_layout, "field 'topEmptyLayout'", AppCompatTextView.class);
        topEmptyLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bottomEmptyLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_detail_comment_bottom_empty_layout, "field 'bottomEmptyLayout'", AppCompatTextView.class);
        target.ll_emoji = Utils.findRequiredViewAsType(source, R.id.ll_emoji, "field 'll_emoji'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArticleDetailsActivity target = this.target;
        // Copying target to a local and then nulling the field makes a second call throw before
        // any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field the constructor assigned, so the activity holds no view
        // references after unbind.
        target.tvArticleTitle = null;
        target.tvArticleAuthor = null;
        target.tvAuthorTime = null;
        target.ivAuthorPic = null;
        target.detailWebView = null;
        target.tvAllCommentNum = null;
        target.rlAuthorBody = null;
        target.articleDetailNestedScrollView = null;
        target.articleDetailRefreshLayout = null;
        target.activityCourseDetailCommentTopEmptyLayout = null;
        target.commentEdit = null;
        target.activityCourseDetailCommentBottomInputContainer = null;
        target.ivFollowIcon = null;
        target.tvFollowText = null;
        target.llFollow = null;
        target.ivCommentSmallPic = null;
        target.tvSendTrue = null;
        target.activityCourseDetailCommentBottomSentBtn = null;
        target.rlSendAndSmall = null;
        target.commentInputLayout = null;
        target.rl_article_detail_father = null;
        target.topEmptyLayout = null;
        target.bottomEmptyLayout = null;
        target.ll_emoji = null;

        // The anonymous listeners capture target, so removing them breaks the path from these
        // views back to the activity; each kept view reference is then dropped as well.
        llFollowView.setOnClickListener(null);
        llFollowView = null;
        ivCommentSmallPicView.setOnClickListener(null);
        ivCommentSmallPicView = null;
        tvSendTrueView.setOnClickListener(null);
        tvSendTrueView = null;
        topEmptyLayoutView.setOnClickListener(null);
        topEmptyLayoutView = null;
    }
}

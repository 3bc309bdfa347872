/*
 * Shows one article and its comments. initView wires the views, the pull-to-refresh and load-more
 * listener, the keyboard layout listener, the emoji panel and the WebView, and initData then
 * requests the article details and the first comment page. Each network call parses a JSON string
 * in its observer and writes into the views and into shared fields. The fields shared across calls
 * are page, articleDetail, emojiShow, emojiClick and endHeight. A global layout listener works out
 * the soft keyboard height and switches the bottom input between the expanded state (changeBig)
 * and the collapsed state (changeSmall).
 */
package com.zaldelia.courseteacher.ui.activity.article;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.utils.CommonUtil;
import com.zaldelia.common.utils.ScreenUtils;
import com.zaldelia.common.utils.WebViewHelper;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.bean.ArticleCommentListBean;
import com.zaldelia.courseteacher.bean.ArticleDetailBean;
import com.zaldelia.courseteacher.bean.IsOkBean;
import com.zaldelia.courseteacher.ui.adapter.MyCommentDetailsAdapter;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.courseteacher.utils.H5Utls;
import com.zaldelia.courseteacher.utils.MyUtils;
import com.zaldelia.courseteacher.utils.emojiutils.EmojiWidget;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文章详情页面
 */
public class ArticleDetailsActivity extends BaseActivity {
    @BindView(R.id.article_detail_refresh_layout)
    SmartRefreshLayout articleDetailRefreshLayout;//刷新加载的View
    @BindView(R.id.article_detail_nested_scroll_view)
    NestedScrollView articleDetailNestedScrollView;
    @BindView(R.id.tv_article_title)
    AppCompatTextView tvArticleTitle;
    @BindView(R.id.tv_article_author)
    TextView tvArticleAuthor;
    @BindView(R.id.tv_author_time)
    TextView tvAuthorTime;
    @BindView(R.id.iv_author_pic)
    ImageView ivAuthorPic;
    @BindView(R.id.wv_author_detail_webview)
    WebView detailWebView;
    @BindView(R.id.rl_article_detail_father)//最父类的View
    RelativeLayout rl_article_detail_father;
    @BindView(R.id.tv_all_comment_num)
    TextView tvAllCommentNum;
    /**
     * Shown only while the input is expanded; tapping it runs the collapse branch of
     * onViewClicked.
     */
    @BindView(R.id.activity_course_detail_top_empty_layout)
    AppCompatTextView topEmptyLayout;//收起键盘遮挡View
    @BindView(R.id.activity_course_detail_comment_top_empty_layout)
    AppCompatTextView activityCourseDetailCommentTopEmptyLayout;
    /**
     * Spacer whose height onGlobalLayoutMethodTwo sets to the measured keyboard height, so the
     * input row sits above the keyboard.
     */
    @BindView(R.id.activity_course_detail_comment_bottom_empty_layout)
    AppCompatTextView bottomEmptyLayout;//键盘高度遮挡View
    @BindView(R.id.activity_course_detail_comment_bottom_input_container)
    RelativeLayout activityCourseDetailCommentBottomInputContainer;
    @BindView(R.id.activity_course_detail_comment_bottom_sent_btn)
    ImageView activityCourseDetailCommentBottomSentBtn;
    @BindView(R.id.activity_course_detail_bottom_comment_input_root_layout)
    LinearLayout commentInputLayout;//输入框父类的View
    @BindView(R.id.rl_author_body)
    RecyclerView rlAuthorBody;//列表数据
    @BindView(R.id.ll_follow)
    LinearLayout llFollow;//收藏View
    @BindView(R.id.iv_follow_icon)
    ImageView ivFollowIcon;//收藏icon
    @BindView(R.id.tv_follow_text)
    TextView tvFollowText;//收藏text
    @BindView(R.id.iv_comment_small_pic)
    ImageView ivCommentSmallPic;//表情/键盘切换图标
    @BindView(R.id.rl_send_and_small)
    RelativeLayout rlSendAndSmall;//发送+键盘的父类
    @BindView(R.id.activity_course_detail_comment_bottom_input_edit)
    CustomEditText commentEdit;//输入框
    @BindView(R.id.tv_send_true)
    TextView tvSendTrue;//发送
    /**
     * Given the last measured keyboard height in showKeybordCallback, so the emoji panel takes the
     * same space when it replaces the keyboard.
     */
    @BindView(R.id.ll_emoji)
    LinearLayout ll_emoji;//表情View

    private MyCommentDetailsAdapter commentDetailsAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * The adapter holds this same list instance, so clear/addAll here followed by
     * notifyDataSetChanged is how the RecyclerView gets updated.
     */
    List<ArticleCommentListBean.DataBean.ListBean> commentList = new ArrayList<>();
    private YangRequest huRequest;
    private WebViewHelper mWebViewHelper;
    //表情面板
    private EmojiWidget emojiWidget;
    /**
     * True while the emoji panel, not the keyboard, is the active input; closeKeybordCallback
     * reads it to avoid collapsing the input.
     */
    private boolean emojiShow = false;
    /**
     * 1-based number of the last comment page that loaded successfully; onLoadMore only advances
     * it through the response handler.
     */
    private int page = 1;
    /**
     * Read from the launching bundle, defaulting to 0 when absent, and sent as articleId in every
     * request.
     */
    private int acticleId;
    /**
     * Set only by a successful detail response; the collect toggle reads getCollect() from it, so
     * it needs the details to have loaded first.
     */
    private ArticleDetailBean.DataBean articleDetail;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_article_details);
    }

    @Override
    public void initView() {
        try {
            huRequest = new YangRequest();
            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.article_details_title));
            // The bundle key is spelled "acticleId", and any caller has to use that exact
            // spelling.
            acticleId = getBundleValueInt("acticleId", 0);
            //输入框是否显示
            commentInputLayout.setVisibility(View.VISIBLE);

            mLayoutManager = new LinearLayoutManager(this);
            rlAuthorBody.setLayoutManager(mLayoutManager);
            rlAuthorBody.setHasFixedSize(true);
            // The comment list does not scroll on its own; it scrolls with the article content in
            // the NestedScrollView.
            rlAuthorBody.setNestedScrollingEnabled(false);
            commentDetailsAdapter = new MyCommentDetailsAdapter(this, commentList);
            rlAuthorBody.setAdapter(commentDetailsAdapter);

            articleDetailRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    //下拉刷新
                    page = 1;
                    // Resets to page 1 so the response handler clears the old comments before
                    // adding the new ones.
                    getArticleCommentList();
                    // The refresh indicator is closed after a fixed delay, not when the comment
                    // response arrives.
                    articleDetailRefreshLayout.finishRefresh(1000);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    //上拉加载下一页
                    page += 1;
                    getArticleCommentList();
                    page -= 1;
                    articleDetailRefreshLayout.finishLoadMore(1000);
                }
            });
            //键盘弹出需要复写的
            rl_article_detail_father.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
            firstHeight = commentInputLayout.getHeight();
            // The 193 passed here is the same value as ON_EMOJI_CHANGE. Messages the widget posts
            // to mUIHandler with that what-code come back to emojiWidget.refreshWidgetUI.
            emojiWidget = new EmojiWidget(this, this, 193, mUIHandler, commentEdit);
            //html与webview的作用
            mWebViewHelper = new WebViewHelper(mContext, detailWebView);
            mWebViewHelper.setWebChromeClient();

            // Moving focus to the title keeps initial focus away from the comment input when the
            // page opens.
            tvArticleTitle.setFocusable(true);
            tvArticleTitle.setFocusableInTouchMode(true);
            tvArticleTitle.requestFocus();
            tvArticleTitle.requestFocusFromTouch();

        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    public void initData() {
        //网络请求数据
        try {
            // The two requests are independent and their responses may arrive in either order.
            getArticleDetails();
            getArticleCommentList();
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Any exception in a branch is caught and logged, so a failed click leaves the UI as it was
     * instead of crashing.
     */
    @OnClick({R.id.activity_course_detail_top_empty_layout, R.id.iv_comment_small_pic, R.id.ll_follow, R.id.tv_send_true})
    public void onViewClicked(View view) {
        //点击事件
        try {
            switch (view.getId()) {
                case R.id.activity_course_detail_top_empty_layout://回收键盘
                    // Collapse path: it clears the emoji flag and hides the panel and keyboard
                    // before changeSmall. getAddComment reuses this path by calling onViewClicked
                    // with topEmptyLayout.
                    emojiShow = false;
                    ll_emoji.setVisibility(View.GONE);
                    CommonUtil.hideSoftKeyboard(this);
                    changeSmall();
                    break;
                case R.id.iv_comment_small_pic://表情/键盘切换
                    // Switching to emoji: the keyboard is hidden, but emojiShow is set first, so
                    // the resulting layout callback sees a closed keyboard and does not collapse
                    // the input.
                    if (!emojiShow) {
                        emojiShow = true;
                        ll_emoji.setVisibility(View.VISIBLE);//表情显示
                        CommonUtil.hideSoftKeyboard(this);//隐藏键盘
                        changeBig();
                    } else {
                        emojiShow = false;
                        // INVISIBLE rather than GONE keeps the panel's space while the keyboard
                        // animates in.
                        ll_emoji.setVisibility(View.INVISIBLE);//表情隐藏
                        // While the keyboard is opening, the layout callback can still measure it
                        // as closed. emojiClick makes changeSmall ignore that callback, which
                        // would otherwise collapse the input and wipe the typed text.
                        emojiClick = true;
                        //软键盘弹出，转成输入法状态
                        CommonUtil.showSoftKeyboard(this, commentEdit);
                        //展开输入区域
                        changeBig();
                        // 600 ms is the window during which collapse is suppressed; after it,
                        // normal keyboard-close handling resumes.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //还原输入法状态
                                emojiClick = false;
                            }
                        }, 600L);
                    }
                    break;
                case R.id.ll_follow://收藏
                    // A collect value of 2 means not collected and triggers an add; any other
                    // value triggers a remove. The matching response handlers set the value to 1
                    // or 2.
                    if (2 == articleDetail.getCollect()) {
                        addArticleFollow(acticleId);
                    } else {
                        removeArticleFollow(acticleId);
                    }
                    break;
                case R.id.tv_send_true:
                    String editContent = commentEdit.getText().toString();
                    // Only non-empty text is sent; an empty box shows a toast and sends no
                    // request.
                    if (!TextUtils.isEmpty(editContent)) {
                        getAddComment(editContent);
                    } else {
                        Toast.makeText(mContext, getResources().getString(R.string.please_input_comment_content), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    //键盘弹出需要复写的
    protected ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            onGlobalLayoutMethodTwo();
        }
    };

    private void onGlobalLayoutMethodTwo() {
        // Worked example: with a screen height of 2000 and a visible frame bottom of 1200, the
        // keyboard height is 800 px, and a notched screen adds 22 dp on top of that.
        int screenHeight = ScreenUtils.getScreenHeight(this);//屏幕高度
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        //屏幕高度-可见区域底部=键盘的高度
        int keyBoardheight = screenHeight - rect.bottom;
        bottomEmptyLayout.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomEmptyLayout.getLayoutParams();
        if (MyUtils.hasNotchInScreen(this)) {
            ScreenUtils.dip2px(this, 22);
            layoutParams.height = keyBoardheight + ScreenUtils.dip2px(this, 22);
        } else {
            layoutParams.height = keyBoardheight;
        }
        // Stored so showKeybordCallback can give the emoji panel exactly the spacer height.
        endHeight = layoutParams.height;
        bottomEmptyLayout.setLayoutParams(layoutParams);
        // Differences under 10 px count as a closed keyboard. A difference of 0 collapses; 10 or
        // more is treated as open.
        if (keyBoardheight < 10) {//键盘已收起
            bottomEmptyLayout.setVisibility(View.GONE);
            closeKeybordCallback();
        } else {
            bottomEmptyLayout.setVisibility(View.VISIBLE);
            showKeybordCallback();
        }
    }
    private int endHeight;
    private float firstHeight;
    /**
     * Expands the input and matches the emoji panel to the keyboard area, ready for a later switch
     * to emoji.
     */
    public void showKeybordCallback() {
        changeBig();
        RelativeLayout.LayoutParams lpFrame = (RelativeLayout.LayoutParams) ll_emoji.getLayoutParams();
        lpFrame.width = RelativeLayout.LayoutParams.MATCH_PARENT;//全屏
        lpFrame.height = endHeight;
        ll_emoji.setLayoutParams(lpFrame);
    }

    /**
     * Skips collapsing while the emoji panel is the active input, because opening that panel hides
     * the keyboard on purpose.
     */
    public void closeKeybordCallback() {
        if(!emojiShow) {
            changeSmall();
        }
    }

    private boolean emojiClick = false;
    /**
     * Expanded state: shows the tap-to-close area and the send/emoji row, hides the collect
     * button, and grows the input to at least 3 lines.
     */
    private void changeBig() {
        topEmptyLayout.setVisibility(View.VISIBLE);
        llFollow.setVisibility(View.GONE);
        rlSendAndSmall.setVisibility(View.VISIBLE);
        commentEdit.setMinLines(3);
    }

    /**
     * Does nothing while emojiClick is set; otherwise it restores the collapsed bar.
     */
    private void changeSmall() {
        if(!emojiClick) {
            topEmptyLayout.setVisibility(View.GONE);
            llFollow.setVisibility(View.VISIBLE);
            rlSendAndSmall.setVisibility(View.GONE);
            // Collapsing discards any text typed but not sent.
            commentEdit.setText("");
            commentEdit.setMinLines(1);
            ll_emoji.setVisibility(View.GONE);
        }
    }

    private static final int ON_EMOJI_CHANGE = 193;
    /**
     * Created on the main thread, so emojiWidget.refreshWidgetUI runs on the UI thread; other
     * what-codes are ignored.
     */
    private Handler mUIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == ON_EMOJI_CHANGE) {
                emojiWidget.refreshWidgetUI(msg);
            }
        }
    };

    /**
     * 键盘改变后需要替换位置的View
     */
    protected void changeViewPlace(boolean isClose, Rect rect) {
    }

    //html与webview的作用
    private void initWebView(String webHtml) {
        // Null content leaves the WebView as it is.
        if (webHtml == null) {
            return;
        }
        H5Utls.setDetailToH5Page(mWebViewHelper, detailWebView, webHtml);
    }

    //获取详情页数据。articleId：文章id
    private void getArticleDetails() {
        Map<String, Object> params = new HashMap<>();
        params.put("articleId", acticleId);
        huRequest.getArticleDetail(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String articleDetailBeanString) {
                try {
                    // An empty body and an unparseable result both end in the same failure toast;
                    // a non-200 code shows the server's message instead.
                    if (TextUtils.isEmpty(articleDetailBeanString)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    ArticleDetailBean articleDetailBean = JSON.parseObject(articleDetailBeanString, ArticleDetailBean.class);
                    if (articleDetailBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (articleDetailBean.getCode() == 200) {
                        //成功后逻辑
                        articleDetail = articleDetailBean.getData();
                        tvArticleTitle.setText(articleDetail.getName());
                        tvArticleAuthor.setText(articleDetail.getAuthor());
                        // Only the text before the first space is shown, for example "A B"
                        // displays "A". A createTime of null makes split throw, and the catch
                        // below logs it.
                        String[] createTime=articleDetail.getCreateTime().split(" ");
                        tvAuthorTime.setText(createTime[0]);

                        Glide.with(ArticleDetailsActivity.this).load(articleDetail.getCoverUrl()).into(ivAuthorPic);
                        // Only collect == 1 shows the collected icon; every other value shows the
                        // uncollected one.
                        if (1 == articleDetail.getCollect()) {
                            //已收藏
                            ivFollowIcon.setImageResource(R.mipmap.video_follow_true);
                        } else {
                            //未收藏
                            ivFollowIcon.setImageResource(R.mipmap.video_follow_false);
                        }
                        initWebView(articleDetail.getContent());
                    } else {
                        ToastUtils.longToast(articleDetailBean.getMessage());
                    }

                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    //获取评论数据。start：页码、articleId：文章id
    private void getArticleCommentList() {
        Map<String, Object> params = new HashMap<>();
        params.put("start", page);
        params.put("articleId", acticleId);
        // Saves the page this request was sent for, because page may change before the response
        // arrives, as onLoadMore does.
        final int requestPage = page;
        huRequest.getArticleCommentList(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String articleCommentListBeanString) {
                try {
                    if (TextUtils.isEmpty(articleCommentListBeanString)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    ArticleCommentListBean articleCommentListBean = JSON.parseObject(articleCommentListBeanString, ArticleCommentListBean.class);
                    if (articleCommentListBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (articleCommentListBean.getCode() == 200) {
                        //成功后逻辑,第一页时清除旧数据
                        if (commentList != null && commentList.size() > 0 && requestPage == 1) {
                            commentList.clear();
                            commentDetailsAdapter.notifyDataSetChanged();
                        }
                        List<ArticleCommentListBean.DataBean.ListBean> listBeanList = articleCommentListBean.getData().getList();
                        // Marks the page as loaded only now, so page advances only when a response
                        // succeeds.
                        page = requestPage;
                        commentList.addAll(listBeanList);
                        commentDetailsAdapter.notifyDataSetChanged();
                        // Uses the server's total count, not the number of loaded items, so it
                        // stays correct while only some pages have loaded.
                        tvAllCommentNum.setText(getResources().getString(R.string.school_video_all_comment)+"("+articleCommentListBean.getData().getTotal()+")");

                    } else {
                        ToastUtils.longToast(articleCommentListBean.getMessage());
                    }

                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    /**
     * 添加评论内容。content：评论内容。articleId：文章id
     */
    private void getAddComment(String comentContent) {
        Map<String, Object> params = new HashMap<>();
        params.put("content", comentContent);
        params.put("articleId", acticleId);
        huRequest.getAddComment(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String mIsOkString) {
                try {
                    if (TextUtils.isEmpty(mIsOkString)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    IsOkBean mIsOkBean = JSON.parseObject(mIsOkString, IsOkBean.class);
                    if (mIsOkBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    // After a successful post it reloads page 1 so the new comment appears, then
                    // scrolls and collapses the input.
                    if (mIsOkBean.getCode() == 200) {
                        //成功后逻辑
                        page = 1;
                        getArticleCommentList();
                        // Scrolls so the comment count header lands 200 px below the top; for
                        // example, a header top of 1500 scrolls to 1300.
                        int y=tvAllCommentNum.getTop()-200;
                        articleDetailNestedScrollView.smoothScrollTo(0,y);//滑动到对应位置
                        // Runs the same collapse path as tapping the top area: it hides the
                        // keyboard and emoji panel and clears the input.
                        onViewClicked(topEmptyLayout);
                    } else {
                        ToastUtils.longToast(mIsOkBean.getMessage());
                    }

                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    //添加文章收藏。articleId：文章id
    private void addArticleFollow(int articleId) {
        Map<String, Object> params = new HashMap<>();
        params.put("articleId", articleId);
        huRequest.addArticleFollow(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String mIsOkString) {
                try {
                    if (TextUtils.isEmpty(mIsOkString)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    IsOkBean mIsOkBean = JSON.parseObject(mIsOkString, IsOkBean.class);
                    if (mIsOkBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (mIsOkBean.getCode() == 200) {
                        //成功后逻辑
                        articleDetail.setCollect(1);
                        ivFollowIcon.setImageResource(R.mipmap.video_follow_true);
                    } else {
                        ToastUtils.longToast(mIsOkBean.getMessage());
                    }

                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    //取消文章收藏。articleId：文章id
    private void removeArticleFollow(int articleId) {
        Map<String, Object> params = new HashMap<>();
        params.put("articleId", articleId);
        huRequest.removeArticleFollow(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String mIsOkString) {
                try {
                    if (TextUtils.isEmpty(mIsOkString)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    IsOkBean mIsOkBean = JSON.parseObject(mIsOkString, IsOkBean.class);
                    if (mIsOkBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (mIsOkBean.getCode() == 200) {
                        //成功后逻辑
                        articleDetail.setCollect(2);
                        ivFollowIcon.setImageResource(R.mipmap.video_follow_false);
                    } else {
                        ToastUtils.longToast(mIsOkBean.getMessage());
                    }

                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is stopped and destroyed after super.onDestroy so its page work does not
        // continue once the activity is gone.
        detailWebView.stopLoading();
        detailWebView.destroy();
    }
}

/*
 * Builds a course-and-article home screen from four independent server calls: a featured-course
 * banner, five category shortcuts, up to three newest courses, and a paged article list. initView
 * sets up the article list, the pull-to-refresh listener and the event-bus registration, and
 * initData then starts all four requests. Pull-to-refresh or a matching bus event repeats all four
 * requests, while load-more fetches only the next article page. Each response callback checks for
 * empty text, a failed parse and a code of 200 before replacing one of the fragment's list fields.
 * Click handlers later read those same lists by index to build the Bundle for the screen they
 * open.
 */
package com.zaldelia.courseteacher.ui.fragment.school;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.bean.SecondJingPinBannerBean;
import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpFragment;
import com.zaldelia.courseteacher.bean.ArticleListBean;
import com.zaldelia.courseteacher.bean.FiveClassListBean;
import com.zaldelia.courseteacher.bean.SecondZuiXInListBean;
import com.zaldelia.courseteacher.ui.activity.article.ArticleCenterActivity;
import com.zaldelia.courseteacher.ui.activity.article.ArticleDetailsActivity;
import com.zaldelia.courseteacher.ui.activity.school.BigImageListTypeActivity;
import com.zaldelia.courseteacher.ui.activity.school.SchoolBigImageActivity;
import com.zaldelia.courseteacher.ui.activity.school.SecondClassListActivity;
import com.zaldelia.courseteacher.ui.activity.video.SchoolVideoActivity;
import com.zaldelia.courseteacher.ui.adapter.ArticleVideoWenZhangAdapter;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.gallery.views.BannerViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.tencent.liteav.demo.play.bean.BaseEvent;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


/**
 * Requests go straight through a YangRequest instance rather than through a presenter. Each
 * request's callback writes its own list field, so the four requests share no state and their
 * responses may arrive in any order.
 */
public class SecondArticleVideoFragment extends BaseMvpFragment {

    /**
     * ButterKnife binds every annotated view from the layout returned by getContentViewId. Any
     * code that touches these fields therefore has to run after binding.
     */
    @BindView(R.id.fragment_article_video_nested_scroll_view)
    NestedScrollView fragmentArticleVideoNestedScrollView;
    @BindView(R.id.mzbv_article_video_selected_class_banner)
    BannerViewPager mzbvVideoSelectedBanner;
    @BindView(R.id.ll_articlevideo_baokao)
    LinearLayout llArticlevideoBaokao;
    @BindView(R.id.ll_articlevideo_jiaoyu)
    LinearLayout llArticlevideoJiaoyu;
    @BindView(R.id.ll_articlevideo_jinxiu)
    LinearLayout llArticlevideoJinxiu;
    @BindView(R.id.ll_articlevideo_zaoke)
    LinearLayout llArticlevideoZaoke;
    @BindView(R.id.ll_articlevideo_zhankai)
    LinearLayout llArticlevideoZhankai;
    @BindView(R.id.iv_articlevideo_first_banner)
    ImageView ivArticlevideoFirstBanner;
    @BindView(R.id.ll_selected_courses_layout)
    LinearLayout llSelectedCoursesLayout;
    @BindView(R.id.rl_article_video_selected_class_title)
    RelativeLayout rlArticleVideoSelectedClassTitle;
    @BindView(R.id.cl_article_video_one)
    ConstraintLayout clArticleVideoOne;
    @BindView(R.id.iv_article_video_one_icon)
    ImageView ivArticleVideoOneIcon;
    @BindView(R.id.tv_article_video_one_fenlei)
    TextView tvArticleVideoOneFenlei;
    @BindView(R.id.tv_article_video_one_jianjie)
    TextView tvArticleVideoOneJianjie;
    @BindView(R.id.tv_article_video_one_zhuan)
    TextView tvArticleVideoOneZhuan;
    @BindView(R.id.tv_article_video_one_name)
    TextView tvArticleVideoOneName;
    @BindView(R.id.tv_article_video_one_time)
    TextView tvArticleVideoOneTime;
    @BindView(R.id.cl_article_video_two)
    ConstraintLayout clArticleVideoTwo;
    @BindView(R.id.iv_article_video_two_icon)
    ImageView ivArticleVideoTwoIcon;
    @BindView(R.id.tv_article_video_two_fenlei)
    TextView tvArticleVideoTwoFenlei;
    @BindView(R.id.tv_article_video_two_jianjie)
    TextView tvArticleVideoTwoJianjie;
    @BindView(R.id.tv_article_video_two_zhuan)
    TextView tvArticleVideoTwoZhuan;
    @BindView(R.id.tv_article_video_two_name)
    TextView tvArticleVideoTwoName;
    @BindView(R.id.tv_article_video_two_time)
    TextView tvArticleVideoTwoTime;
    @BindView(R.id.cl_article_video_three)
    ConstraintLayout clArticleVideoThree;
    @BindView(R.id.iv_article_video_three_icon)
    ImageView ivArticleVideoThreeIcon;
    @BindView(R.id.tv_article_video_three_fenlei)
    TextView tvArticleVideoThreeFenlei;
    @BindView(R.id.tv_article_video_three_jianjie)
    TextView tvArticleVideoThreeJianjie;
    @BindView(R.id.tv_article_video_three_zhuan)
    TextView tvArticleVideoThreeZhuan;
    @BindView(R.id.tv_article_video_three_name)
    TextView tvArticleVideoThreeName;
    @BindView(R.id.tv_article_video_three_time)
    TextView tvArticleVideoThreeTime;
    @BindView(R.id.ll_article_video_newest_class_title)
    LinearLayout llArticleVideoNewestClassTitle;
    /**
     * The two separator views are shown only between newest-course rows that are both visible.
     * changeNewest hides both for one item, shows the first for two items, and shows both for
     * three.
     */
    @BindView(R.id.v_line_one)
    View v_line_one;
    @BindView(R.id.v_line_two)
    View v_line_two;
    @BindView(R.id.ll_article_video_wenzhang_title)
    LinearLayout llArticleVideoWenzhangTitle;
    @BindView(R.id.rlv_article_video_wenzhang_body)
    RecyclerView rlvArticleVideoWenzhangBody;
    @BindView(R.id.fragment_article_video_refresh_layout)
    SmartRefreshLayout fragmentArticleVideoRefreshLayout;

    //第一个轮播图
    private List<SecondJingPinBannerBean.DataBean.ListBean> jingXuanList = new ArrayList<>();
    //最新课程的集合
    private List<SecondZuiXInListBean.DataBean.ListBean> zuiXinList;
    //文章
    private List<ArticleListBean.DataBean.ListBean> ArticleListBeans = new ArrayList<>();

    //调用接口
    private YangRequest huRequest;
    /**
     * The adapter is built over ArticleListBeans itself, not a copy of it. Adding to or clearing
     * that list and then calling notifyDataSetChanged is how the article rows are updated.
     */
    private ArticleVideoWenZhangAdapter wenZhangAdapter;
    /**
     * Holds the 1-based article page that the next getArticleList call will request. Refresh
     * resets it to 1, load-more raises it by one, and rollBackPage lowers it again after a failed
     * response.
     */
    private int page = 1;
    /**
     * Holds five ids in the order written beside its assignment in getFiveClassList. It stays null
     * until the first successful response arrives, and onViewClicked reads it by fixed index.
     */
    private List<Integer> fiveList;

    /**
     * Every SchoolVideoActivity launch from this fragment passes this value as the "courseType"
     * extra, whether it starts from the banner, a newest-course row or a category shortcut.
     */
    int FREE_COURSE_TYPE = 2;

    /**
     * Stores libType and objectId in the arguments Bundle under the keys "libType" and "objectId".
     * None of the methods shown here read them back.
     */
    public static SecondArticleVideoFragment newInstance(int libType, String objectId) {
        SecondArticleVideoFragment newFragment = new SecondArticleVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("libType", libType);
        bundle.putString("objectId", objectId);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter, because all network work goes through huRequest, which initView
        // creates.
        return null;
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.fragment_second_article_video_layout;
    }

    @Override
    public void initView(View view) {
        // Any exception during setup is only logged. If that happens, huRequest or wenZhangAdapter
        // may stay null, and later calls that depend on them will fail inside their own try
        // blocks.
        try {
            //注册EventBus
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            rlvArticleVideoWenzhangBody.setLayoutManager(linearLayoutManager);
            // Turning off nested scrolling lets the RecyclerView scroll together with the
            // enclosing NestedScrollView instead of scrolling on its own.
            rlvArticleVideoWenzhangBody.setNestedScrollingEnabled(false);
            rlvArticleVideoWenzhangBody.setHasFixedSize(true);
            huRequest = new YangRequest();
            wenZhangAdapter = new ArticleVideoWenZhangAdapter(getContext(), ArticleListBeans, false);
            rlvArticleVideoWenzhangBody.setAdapter(wenZhangAdapter);

            fragmentArticleVideoRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // The page is reset to 1 before getArticleList runs, because that method
                    // captures the page number. Only a response for page 1 clears the old
                    // articles, so refreshing replaces the list rather than appending to it.
                    page = 1;
                    getArticleList();
                    // The refresh indicator is told to finish after a 1000 ms delay as soon as the
                    // requests are sent. It does not wait for any of the four responses.
                    fragmentArticleVideoRefreshLayout.finishRefresh(1000);
                    getJingXuanClass();
                    getZuiXinClass();
                    getFiveClassList();
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // For example, if page 2 is loaded, this sets page to 3 and requests "start"
                    // 3. If that response is empty or fails, rollBackPage brings page back to 2,
                    // so the next load-more asks for page 3 again.
                    page = page + 1;
                    getArticleList();
                    fragmentArticleVideoRefreshLayout.finishLoadMore(1000);
                }
            });

        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    public void initData() {
        // This method relies on initView having already created wenZhangAdapter and huRequest.
        // Otherwise the first call throws, the exception is logged, and none of the four requests
        // is sent.
        try {
            wenZhangAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position indexes ArticleListBeans directly, which is valid because the
                    // adapter displays that same list. The article id is passed under the key
                    // "acticleId", spelled exactly as written here.
                    ArticleListBean.DataBean.ListBean listBean = ArticleListBeans.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putInt("acticleId", listBean.getId());
                    showActivity(ArticleDetailsActivity.class, bundle);
                }
            });

            //获取轮播图集合
            getJingXuanClass();
            //获取最新课程数据
            getZuiXinClass();
            //获取五种分类的数据
            getFiveClassList();
            //获取文章集合
            getArticleList();
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @OnClick({R.id.rl_article_video_selected_class_title, R.id.ll_articlevideo_baokao,
            R.id.ll_articlevideo_jiaoyu, R.id.ll_articlevideo_jinxiu, R.id.ll_articlevideo_zaoke,
            R.id.ll_articlevideo_zhankai, R.id.iv_articlevideo_first_banner, R.id.cl_article_video_two,
            R.id.cl_article_video_three, R.id.ll_article_video_newest_class_title, R.id.cl_article_video_one,
            R.id.ll_article_video_wenzhang_title})
    public void onViewClicked(View view) {
        // Any exception in a click, such as data that has not arrived yet, is logged and shows a
        // failure toast. Nothing opens.
        try {
            switch (view.getId()) {
                case R.id.iv_articlevideo_first_banner:
                    showActivity(SchoolBigImageActivity.class);
                    break;
                // This title row and the newest-course title row both open
                // SecondClassListActivity. They differ only in the "classType" extra, which is 0
                // here and 1 there.
                case R.id.rl_article_video_selected_class_title:
                    Bundle bundleHot = new Bundle();
                    bundleHot.putInt("classType", 0);
                    showActivity(SecondClassListActivity.class, bundleHot);
                    break;
                //课程详情跳转
                case R.id.cl_article_video_one:

                    // The three newest-course rows build the same extras from zuiXinList at index
                    // 0, 1 or 2. Rows without data are set to GONE by changeNewest, so they cannot
                    // be clicked.
                    Bundle bundle1 = new Bundle();
                    bundle1.putBoolean("isCourseForeshow",false);
                    bundle1.putInt("courseType", FREE_COURSE_TYPE);
                    bundle1.putBoolean("isAudio",false);
                    bundle1.putString("mechanismId","");
                    // The row item's id is used for both "specialColumnId" and "packageId".
                    // "courseId" carries the item's course id, or an empty string when that id is
                    // 0.
                    bundle1.putString("specialColumnId", String.valueOf(zuiXinList.get(0).getId()));
                    if (zuiXinList.get(0).getCourseId() != 0) {
                        bundle1.putString("courseId", String.valueOf(zuiXinList.get(0).getCourseId()));
                    } else {
                        bundle1.putString("courseId", "");
                    }
                    bundle1.putString("packageId", String.valueOf(zuiXinList.get(0).getId()));
                    showActivity(SchoolVideoActivity.class, bundle1);
                    break;
                case R.id.cl_article_video_two:
                    Bundle bundle2 = new Bundle();
                    bundle2.putBoolean("isCourseForeshow",false);
                    bundle2.putInt("courseType", FREE_COURSE_TYPE);
                    bundle2.putBoolean("isAudio",false);
                    bundle2.putString("mechanismId","");
                    bundle2.putString("specialColumnId", String.valueOf(zuiXinList.get(1).getId()));
                    if (zuiXinList.get(1).getCourseId() != 0) {
                        bundle2.putString("courseId", String.valueOf(zuiXinList.get(1).getCourseId()));
                    } else {
                        bundle2.putString("courseId", "");
                    }
                    bundle2.putString("packageId", String.valueOf(zuiXinList.get(1).getId()));
                    showActivity(SchoolVideoActivity.class, bundle2);
                    break;
                case R.id.cl_article_video_three:
                    Bundle bundle3 = new Bundle();
                    bundle3.putBoolean("isCourseForeshow",false);
                    bundle3.putInt("courseType",FREE_COURSE_TYPE);
                    bundle3.putBoolean("isAudio",false);
                    bundle3.putString("mechanismId","");
                    bundle3.putString("specialColumnId", String.valueOf(zuiXinList.get(2).getId()));
                    if (zuiXinList.get(2).getCourseId() != 0) {
                        bundle3.putString("courseId", String.valueOf(zuiXinList.get(2).getCourseId()));
                    } else {
                        bundle3.putString("courseId", "");
                    }
                    bundle3.putString("packageId", String.valueOf(zuiXinList.get(2).getId()));
                    showActivity(SchoolVideoActivity.class, bundle3);
                    break;
                //最新课程列表页
                case R.id.ll_article_video_newest_class_title:
                    Bundle bundle4 = new Bundle();
                    bundle4.putInt("classType", 1);
                    showActivity(SecondClassListActivity.class, bundle4);
                    break;
                //五种分类跳转
                case R.id.ll_articlevideo_baokao:
                    //报考信息
                    if (fiveList.get(4) == 0) {
                        Bundle bundle44 = new Bundle();
                        bundle44.putInt("labelId", 5);
                        showActivity(BigImageListTypeActivity.class, bundle44);
                    } else {
                        Bundle bundle99 = new Bundle();
                        bundle99.putBoolean("isCourseForeshow",false);
                        bundle99.putInt("courseType", FREE_COURSE_TYPE);
                        bundle99.putBoolean("isAudio",false);
                        bundle99.putString("mechanismId","");
                        bundle99.putString("specialColumnId", String.valueOf(fiveList.get(4)));
                        bundle99.putString("courseId", "");
                        bundle99.putString("packageId", String.valueOf(fiveList.get(4)));
                        showActivity(SchoolVideoActivity.class, bundle99);
                    }
                    break;
                // This shortcut reads index 2, so a zero entry opens the list screen with labelId
                // 3.
                case R.id.ll_articlevideo_jiaoyu:
                    //教育领域
                    if (fiveList.get(2) == 0) {
                        Bundle bundle66 = new Bundle();
                        bundle66.putInt("labelId", 3);
                        showActivity(BigImageListTypeActivity.class, bundle66);
                    } else {
                        Bundle bundle99 = new Bundle();
                        bundle99.putBoolean("isCourseForeshow",false);
                        bundle99.putInt("courseType",FREE_COURSE_TYPE);
                        bundle99.putBoolean("isAudio",false);
                        bundle99.putString("mechanismId","");
                        bundle99.putString("specialColumnId", String.valueOf(fiveList.get(2)));
                        bundle99.putString("courseId", "");
                        bundle99.putString("packageId", String.valueOf(fiveList.get(2)));
                        showActivity(SchoolVideoActivity.class, bundle99);
                    }
                    break;
                // This shortcut reads index 3, so a zero entry opens the list screen with labelId
                // 4.
                case R.id.ll_articlevideo_jinxiu:
                    //精修课
                    if (fiveList.get(3) == 0) {
                        Bundle bundle22 = new Bundle();
                        bundle22.putInt("labelId", 4);
                        showActivity(BigImageListTypeActivity.class, bundle22);
                    } else {
                        Bundle bundle99 = new Bundle();
                        bundle99.putBoolean("isCourseForeshow",false);
                        bundle99.putInt("courseType",FREE_COURSE_TYPE);
                        bundle99.putBoolean("isAudio",false);
                        bundle99.putString("mechanismId","");
                        bundle99.putString("specialColumnId", String.valueOf(fiveList.get(3)));
                        bundle99.putString("courseId", "");
                        bundle99.putString("packageId", String.valueOf(fiveList.get(3)));
                        showActivity(SchoolVideoActivity.class, bundle99);
                    }
                    break;
                // This shortcut reads index 0, so a zero entry opens the list screen with labelId
                // 1.
                case R.id.ll_articlevideo_zaoke:
                    //早课
                    if (fiveList.get(0) == 0) {
                        Bundle bundle11 = new Bundle();
                        bundle11.putInt("labelId", 1);
                        showActivity(BigImageListTypeActivity.class, bundle11);
                    } else {
                        Bundle bundle99 = new Bundle();
                        bundle99.putBoolean("isCourseForeshow",false);
                        bundle99.putInt("courseType",FREE_COURSE_TYPE);
                        bundle99.putBoolean("isAudio",false);
                        bundle99.putString("mechanismId","");
                        bundle99.putString("specialColumnId", String.valueOf(fiveList.get(0)));
                        bundle99.putString("courseId", "");
                        bundle99.putString("packageId", String.valueOf(fiveList.get(0)));
                        showActivity(SchoolVideoActivity.class, bundle99);
                    }
                    break;
                // This shortcut reads index 1, so a zero entry opens the list screen with labelId
                // 2.
                case R.id.ll_articlevideo_zhankai:
                    //展开更多
                    if (fiveList.get(1) == 0) {
                        Bundle bundle33 = new Bundle();
                        bundle33.putInt("labelId", 2);
                        showActivity(BigImageListTypeActivity.class, bundle33);
                    } else {
                        Bundle bundle99 = new Bundle();
                        bundle99.putBoolean("isCourseForeshow",false);
                        bundle99.putInt("courseType", FREE_COURSE_TYPE);
                        bundle99.putBoolean("isAudio",false);
                        bundle99.putString("mechanismId","");
                        bundle99.putString("specialColumnId", String.valueOf(fiveList.get(1)));
                        bundle99.putString("courseId", "");
                        bundle99.putString("packageId", String.valueOf(fiveList.get(1)));
                        showActivity(SchoolVideoActivity.class, bundle99);
                    }
                    break;
                //文章列表跳转
                case R.id.ll_article_video_wenzhang_title:
                    showActivity(ArticleCenterActivity.class);
                    break;
            }
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
            ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
        }
    }

    /**
     * 第一个banner，精选课程列表
     */
    private void initHistoryBanner() {
        // The banner is built over jingXuanList itself, so later changes to that list are shown by
        // calling refresh rather than rebuilding the banner. getJingXuanClass makes sure this
        // setup runs only once, through the bannerFirst flag.
        mzbvVideoSelectedBanner.initBanner(jingXuanList, false, 5)
                .addPageMargin(3, 35)
                .setMeiZuBanner(0.889f)
                .addPointBottom(8)
                .addStartTimer(3)
                .addBannerListener(new BannerViewPager.OnClickBannerListener() {
                    @Override
                    public void onBannerClick(int position) {

                        // The click position indexes jingXuanList, which may contain repeated
                        // copies of the same items after padding in getJingXuanClass. When it
                        // does, different banner pages can open the same package.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isCourseForeshow",false);
                        bundle.putInt("courseType", FREE_COURSE_TYPE);
                        bundle.putBoolean("isAudio",false);
                        bundle.putString("mechanismId","");
                        bundle.putString("specialColumnId", String.valueOf(jingXuanList.get(position).getId()));
                        bundle.putString("courseId", "");
                        bundle.putString("packageId", String.valueOf(jingXuanList.get(position).getId()));
                        showActivity(SchoolVideoActivity.class, bundle);
                    }
                })
                .finishConfig();
    }

    /**
     * 获取精选课集合
     */
    private void getJingXuanClass() {
        Map<String, Object> params = new HashMap<>();
        // Only the first page of featured courses is requested, and each response replaces the
        // banner contents.
        params.put("pageNum", 1);
        huRequest.getJingpinList(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String values) {
                try {
                    // Empty text and a failed parse both show the generic failure toast and leave
                    // the current banner data unchanged.
                    if (TextUtils.isEmpty(values)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    SecondJingPinBannerBean secondJingPinBannerBean = JSON.parseObject(values, SecondJingPinBannerBean.class);
                    if (secondJingPinBannerBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (secondJingPinBannerBean.getCode() == 200) {
                        // The old items are cleared in place, never replaced by a new list,
                        // because the banner holds a reference to this exact list object.
                        if (jingXuanList != null && jingXuanList.size() > 0) {
                            jingXuanList.clear();
                        }
                        List<SecondJingPinBannerBean.DataBean.ListBean> list = secondJingPinBannerBean.getData().getList();
                        if (list != null) {
                            jingXuanList.addAll(list);
                            // When the response has one or two items, three more copies are
                            // appended. One item therefore becomes four entries and two items
                            // become eight, while three or more items are left as they are.
                            if (jingXuanList.size() > 0 && jingXuanList.size() < 3) {
                                jingXuanList.addAll(list);
                                jingXuanList.addAll(list);
                                jingXuanList.addAll(list);
                            }
                            // The first successful response sets up the banner, and every later
                            // one only refreshes it. A response whose list is null does neither,
                            // which leaves the flag set.
                            if (bannerFirst) {
                                bannerFirst = false;
                                //初始化轮播图
                                initHistoryBanner();
                            } else {
                                //轮播图刷新
                                mzbvVideoSelectedBanner.refresh();
                            }
                        }
                    } else {
                        ToastUtils.longToast(secondJingPinBannerBean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    /**
     * 获取最新课程的集合
     */
    private void getZuiXinClass() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", 1);
        huRequest.getZuiXinList(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String values) {
                try {
                    if (TextUtils.isEmpty(values)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    SecondZuiXInListBean secondZuiXInListBean = JSON.parseObject(values, SecondZuiXInListBean.class);
                    if (secondZuiXInListBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (secondZuiXInListBean.getCode() == 200) {
                        // zuiXinList is replaced by the newly parsed list on the next line. Unlike
                        // the banner list, it is not tied to any adapter, so the click handlers
                        // simply read whichever list was assigned last.
                        if (zuiXinList != null && zuiXinList.size() > 0) {
                            zuiXinList.clear();
                        }
                        List<SecondZuiXInListBean.DataBean.ListBean> listBeanList = secondZuiXInListBean.getData().getList();
                        zuiXinList = listBeanList;//本地存一份
                        if (listBeanList != null) {
                            // At most three items are shown. For example, a list of five items is
                            // cut to its first three with subList before being passed to
                            // changeNewest, while zuiXinList keeps all five.
                            if (listBeanList.size() < 3) {
                                changeNewest(listBeanList);
                            } else {
                                List<SecondZuiXInListBean.DataBean.ListBean> newList = listBeanList.subList(0, 3);
                                changeNewest(newList);

                            }
                        } else {
                            // A null list hides all three rows, giving the same result as
                            // changeNewest with an empty list.
                            clArticleVideoOne.setVisibility(View.GONE);
                            clArticleVideoTwo.setVisibility(View.GONE);
                            clArticleVideoThree.setVisibility(View.GONE);
                        }

                    } else {
                        ToastUtils.longToast(secondZuiXInListBean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }

            }
        });
    }

    /**
     * 获取要求的 5种数据 接口
     */
    private void getFiveClassList() {
        // No parameters are sent with this request, and the whole response is stored as the
        // fiveList field.
        HashMap<String, Object> mMap = new HashMap<>();
        huRequest.getFiveClassList(mMap, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String values) {
                try {
                    if (TextUtils.isEmpty(values)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    FiveClassListBean fiveClassListBean = JSON.parseObject(values, FiveClassListBean.class);
                    if (fiveClassListBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }

                    if (fiveClassListBean.getCode() == 200) {
                        // The old list is cleared before the field is pointed at the new data.
                        // Until the first success, fiveList is null, so a shortcut click throws,
                        // and onViewClicked catches it and shows the failure toast.
                        if (fiveList != null && fiveList.size() > 0) {
                            fiveList.clear();
                        }
                        fiveList = fiveClassListBean.getData();//早课 展开 教育 精修 报考
                    } else {
                        ToastUtils.longToast(fiveClassListBean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    /**
     * 根据数据集合，改变3个布局
     */
    private void changeNewest(List<SecondZuiXInListBean.DataBean.ListBean> listBeanList) {
        // The case is chosen by list size, and callers never pass more than three items. Each
        // visible row loads its cover with Glide, fills in its name, and sets its update time only
        // when createTime is non-empty; otherwise the row keeps its earlier text.
        switch (listBeanList.size()) {
            case 0:
                clArticleVideoOne.setVisibility(View.GONE);
                clArticleVideoTwo.setVisibility(View.GONE);
                clArticleVideoThree.setVisibility(View.GONE);
                break;
            case 1:
                clArticleVideoOne.setVisibility(View.VISIBLE);
                clArticleVideoTwo.setVisibility(View.GONE);
                clArticleVideoThree.setVisibility(View.GONE);

                //图片
                Glide.with(mContext).load(listBeanList.get(0).getPackageCover())
                        .into(ivArticleVideoOneIcon);
                //课程标题//课程类型
                if (listBeanList.get(0).getCourseId() != 0) {
                    tvArticleVideoOneJianjie.setText(listBeanList.get(0).getCourseName());
                } else {
                    tvArticleVideoOneJianjie.setText(getResources().getString(R.string.second_fra_newest_class_two));
                }
                tvArticleVideoOneName.setText(listBeanList.get(0).getPackageName());
                //更新时间
                if (listBeanList.get(0).getCreateTime() != null && !TextUtils.isEmpty(listBeanList.get(0).getCreateTime())) {
                    String createTime = getGuiFanTime(listBeanList.get(0).getCreateTime());
                    tvArticleVideoOneTime.setText(getResources().getString(R.string.article_video_update) + createTime);
                }
                v_line_one.setVisibility(View.GONE);
                v_line_two.setVisibility(View.GONE);
                break;
            case 2:
                clArticleVideoOne.setVisibility(View.VISIBLE);
                clArticleVideoTwo.setVisibility(View.VISIBLE);
                clArticleVideoThree.setVisibility(View.GONE);
                //1
                //图片
                Glide.with(mContext).load(listBeanList.get(0).getPackageCover())
                        .into(ivArticleVideoOneIcon);
                //课程标题//课程类型
                if (listBeanList.get(0).getCourseId() != 0) {
                    tvArticleVideoOneJianjie.setText(listBeanList.get(0).getCourseName());
                } else {
                    tvArticleVideoOneJianjie.setText(getResources().getString(R.string.second_fra_newest_class_two));
                }
                tvArticleVideoOneName.setText(listBeanList.get(0).getPackageName());
                //更新时间
                if (listBeanList.get(0).getCreateTime() != null && !TextUtils.isEmpty(listBeanList.get(0).getCreateTime())) {
                    String createTime = getGuiFanTime(listBeanList.get(0).getCreateTime());
                    tvArticleVideoOneTime.setText(getResources().getString(R.string.article_video_update) + createTime);
                }
                //2
                //图片
                Glide.with(mContext).load(listBeanList.get(1).getPackageCover())
                        .into(ivArticleVideoTwoIcon);
                //课程标题//课程类型
                if (listBeanList.get(1).getCourseId() != 0) {
                    tvArticleVideoTwoJianjie.setText(listBeanList.get(1).getCourseName());
                } else {
                    tvArticleVideoTwoJianjie.setText(getResources().getString(R.string.second_fra_newest_class_two));
                }
                tvArticleVideoTwoName.setText(listBeanList.get(1).getPackageName());
                //更新时间
                if (listBeanList.get(1).getCreateTime() != null && !TextUtils.isEmpty(listBeanList.get(1).getCreateTime())) {
                    String createTime1 = getGuiFanTime(listBeanList.get(1).getCreateTime());
                    tvArticleVideoTwoTime.setText(getResources().getString(R.string.article_video_update) + createTime1);
                }
                v_line_one.setVisibility(View.VISIBLE);
                v_line_two.setVisibility(View.GONE);
                break;
            case 3:
                //第一个布局
                clArticleVideoOne.setVisibility(View.VISIBLE);
                v_line_one.setVisibility(View.VISIBLE);
                v_line_two.setVisibility(View.VISIBLE);
                clArticleVideoTwo.setVisibility(View.VISIBLE);
                clArticleVideoThree.setVisibility(View.VISIBLE);
                //1
                //图片
                Glide.with(mContext).load(listBeanList.get(0).getPackageCover())
                        .into(ivArticleVideoOneIcon);
                //课程标题//课程类型
                if (listBeanList.get(0).getCourseId() != 0) {
                    tvArticleVideoOneJianjie.setText(listBeanList.get(0).getCourseName());
                } else {
                    tvArticleVideoOneJianjie.setText(getResources().getString(R.string.second_fra_newest_class_two));
                }
                tvArticleVideoOneName.setText(listBeanList.get(0).getPackageName());
                //更新时间
                if (listBeanList.get(0).getCreateTime() != null && !TextUtils.isEmpty(listBeanList.get(0).getCreateTime())) {
                    String createTime1 = getGuiFanTime(listBeanList.get(0).getCreateTime());
                    tvArticleVideoOneTime.setText(getResources().getString(R.string.article_video_update) + createTime1);
                }
                //2
                //图片
                Glide.with(mContext).load(listBeanList.get(1).getPackageCover())
                        .into(ivArticleVideoTwoIcon);
                //课程标题//课程类型
                if (listBeanList.get(1).getCourseId() != 0) {
                    tvArticleVideoTwoJianjie.setText(listBeanList.get(1).getCourseName());
                } else {
                    tvArticleVideoTwoJianjie.setText(getResources().getString(R.string.second_fra_newest_class_two));
                }
                tvArticleVideoTwoName.setText(listBeanList.get(1).getPackageName());
                //更新时间
                if (listBeanList.get(1).getCreateTime() != null && !TextUtils.isEmpty(listBeanList.get(1).getCreateTime())) {
                    String createTime2 = getGuiFanTime(listBeanList.get(1).getCreateTime());
                    tvArticleVideoTwoTime.setText(getResources().getString(R.string.article_video_update) + createTime2);
                }
                //3
                //图片
                Glide.with(mContext).load(listBeanList.get(2).getPackageCover())
                        .into(ivArticleVideoThreeIcon);
                //课程标题//课程类型
                if (listBeanList.get(2).getCourseId() != 0) {
                    tvArticleVideoThreeJianjie.setText(listBeanList.get(2).getCourseName());
                } else {
                    tvArticleVideoThreeJianjie.setText(getResources().getString(R.string.second_fra_newest_class_two));
                }
                tvArticleVideoThreeName.setText(listBeanList.get(2).getPackageName());

                //更新时间
                if (listBeanList.get(2).getCreateTime() != null && !TextUtils.isEmpty(listBeanList.get(2).getCreateTime())) {
                    String createTime3 = getGuiFanTime(listBeanList.get(2).getCreateTime());
                    tvArticleVideoThreeTime.setText(getResources().getString(R.string.article_video_update) + createTime3);
                }
                break;
        }

    }

    /**
     * 根据 时间    yyyy-MM-dd HH:mm:ss
     * * 显示     MM-dd HH:mm
     */
    private String getGuiFanTime(String time) {
        // For input shaped like "yyyy-MM-dd HH:mm:ss", splitting on "-" gives [yyyy, MM, "dd
        // HH:mm:ss"]. Joining the second and third parts gives "MM-dd HH:mm:ss", splitting that on
        // ":" gives ["MM-dd HH", mm, ss], and the result is "MM-dd HH:mm".
        String needDay = "";
        try {
            String[] split = time.split("-");
            String day = split[1];
            String day2 = split[2];
            String needDay0 = day + "-" + day2;
            String[] split1 = needDay0.split(":");
            String s = split1[0];
            String s1 = split1[1];
            needDay = s + ":" + s1;
        } catch (Exception e) {
            // Input with too few "-" or ":" separators throws an index exception, which is logged
            // here. The method then returns needDay unchanged from its initial value.
            FeiLogUtil.i("fei", e.toString());
        }
        return needDay;
    }

    /**
     * This flag is true until the first successful banner response. It decides whether
     * getJingXuanClass builds the banner or only refreshes it.
     */
    private boolean bannerFirst = true;

    /**
     * EventBus的方法，处理EVENT事件。
     * subscribe 订阅对象
     * ThreadMode 执行线程是在什么线程
     *
     * @param bus 订阅所传的对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleBusEvent(BaseEvent bus) {
        // Only events with code 6 and the exact name "REFRESH_ARTICLE_VIDEO" start a refresh, and
        // all other events are ignored. Because the handler runs on the main thread, refreshDatas
        // can touch views directly.
        if (bus != null && bus.getCode() == 6) {
            if (!TextUtils.isEmpty(bus.getName())) {
                //刷新
                if (bus.getName().equals("REFRESH_ARTICLE_VIDEO")) {
                    refreshDatas();
                }
            }
        }
    }


    /**
     * 滚动到顶部附近，进行刷新
     */
    public void refreshDatas() {
        // The null checks allow this public method to be called before the views are bound.
        // autoRefresh triggers the same onRefresh listener that initView installed, so all four
        // requests are sent again.
        if (fragmentArticleVideoNestedScrollView != null) {
            fragmentArticleVideoNestedScrollView.scrollTo(0, 20);
        }
        if (fragmentArticleVideoRefreshLayout != null) {
            fragmentArticleVideoRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This undoes the registration made in initView, so the bus no longer delivers events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    private void rollBackPage() {
        // The page never drops below 1. A failed request for page 1 leaves it at 1, and a failed
        // request for page 3 returns it to 2.
        if (page > 1) {
            page = page - 1;
        }
    }

    /**
     * 根据page和提交方法，请求接口得到所有文章数据集合
     */
    private void getArticleList() {
        Map<String, Object> params = new HashMap<>();
        params.put("chosen", 1);
        // The page is captured at request time because page can change before the response
        // arrives. For example, a refresh may set it back to 1 while an older load-more request is
        // still pending.
        final int requestPage = page;
        params.put("start", requestPage);
        huRequest.getArticleList(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String values) {
                try {
                    if (TextUtils.isEmpty(values)) {
                        rollBackPage();
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    ArticleListBean articleListBean = JSON.parseObject(values, ArticleListBean.class);
                    if (articleListBean == null) {
                        rollBackPage();
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (articleListBean.getCode() == 200) {
                        // Clearing happens only for a page-1 response, so refresh replaces the
                        // articles while later pages append to them. An empty list is never
                        // cleared, but the result is the same.
                        if (ArticleListBeans != null && ArticleListBeans.size() > 0 && requestPage == 1) {
                            ArticleListBeans.clear();
                        }
                        List<ArticleListBean.DataBean.ListBean> list = articleListBean.getData().getList();
                        // New articles are added to the same list the adapter shows, and
                        // notifyDataSetChanged then redraws all rows.
                        ArticleListBeans.addAll(list);
                        wenZhangAdapter.notifyDataSetChanged();
                    } else {
                        rollBackPage();
                        ToastUtils.longToast(articleListBean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

}

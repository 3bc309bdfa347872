/*
 * Shows the teacher's own posts, the related messages and the posts they have blocked as three
 * switchable tabs, plus the user's avatar, name and a cover image. Each tab owns a list, an
 * adapter and a page counter. The refresh and load-more listeners use `type` to decide which one
 * to fetch. Each fetch posts a map keyed by mechanismId and page to YangRequest, parses the JSON
 * string with fastjson and checks code 200. On page 1 the list is replaced; later pages are
 * appended. Like, unlike, delete and unblock actions call back into these fetches or into
 * autoRefresh.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.bean.DongTaiListBean;
import com.zaldelia.courseteacher.bean.DongTaiNewsBean;
import com.zaldelia.courseteacher.bean.GetFengMianImageBean;
import com.zaldelia.courseteacher.bean.MyDongTaiListBean;
import com.zaldelia.courseteacher.ui.adapter.MyDongTaiAdapter;
import com.zaldelia.courseteacher.ui.adapter.MyDongtaiXiaoxiAdapter;
import com.zaldelia.courseteacher.ui.adapter.MyPingBiAdapter;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * initData uses huRequest and userInfo, which are assigned in initView, so initView has to have
 * run before initData sends any request.
 */
public class MyDongtaiActivity extends BaseActivity {

    @BindView(R.id.iv_head_bg)
    ImageView ivHeadBg;
    @BindView(R.id.iv_school_icon)
    ImageView ivSchoolIcon;
    @BindView(R.id.civ_user_head)
    CircleImageView civUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_my_collect_class_label)
    AppCompatTextView tvMyCollectClassLabel;
    @BindView(R.id.tv_my_collect_article_label)
    AppCompatTextView tvMyCollectArticleLabel;
    @BindView(R.id.v_my_collect_class_line)
    View vMyCollectClassLine;
    @BindView(R.id.rl_my_collect_class)
    RelativeLayout rlMyCollectClass;
    @BindView(R.id.v_my_collect_article_line)
    View vMyCollectArticleLine;
    @BindView(R.id.rl_my_collect_article)
    RelativeLayout rlMyCollectArticle;
    @BindView(R.id.ll_my_collect_tab_layout)
    LinearLayout llMyCollectTabLayout;
    @BindView(R.id.cl_head_item)
    ConstraintLayout clHeadItem;
    @BindView(R.id.school_news_body)
    RecyclerView schoolNewsBody;
    @BindView(R.id.school_news_refresh_layout)
    SmartRefreshLayout schoolNewsRefreshLayout;
    @BindView(R.id.school_xiaoxi_body)
    RecyclerView schoolXiaoxiBody;
    @BindView(R.id.school_pingbi_body)
    RecyclerView school_pingbi_body;

    /**
     * Set only by the tab clicks in onViewClicked. The refresh and load-more listeners read it to
     * pick which list, page counter and request to use.
     */
    private int type = 0;//0我的动态 1消息  2屏蔽

    /**
     * Created in initView and shared by every request method here.
     */
    private YangRequest huRequest;
    /**
     * Read by every request for mechanismId or id, and by the like handlers for the name shown as
     * the latest liker.
     */
    private LoginBean.UserBean userInfo;
    private MyDongTaiAdapter dongTaiAdapter;
    private MyDongtaiXiaoxiAdapter xiaoxiAdapter;
    private MyPingBiAdapter pingbiAdapter;
    /**
     * Backing list for dongTaiAdapter. The request callbacks clear and extend this same instance
     * in place, so the adapter keeps seeing it.
     */
    private List<MyDongTaiListBean.DataBean.RecordsBean> myDongTaiList = new ArrayList<>();
    private List<DongTaiNewsBean.DataBean.RecordsBean> newsList = new ArrayList<>();
    /**
     * Uses the same record type as myDongTaiList, so both lists are parsed from MyDongTaiListBean
     * responses.
     */
    private List<MyDongTaiListBean.DataBean.RecordsBean> myPingBiList = new ArrayList<>();

    /**
     * One-based page numbers, one per tab, sent as "start". Load-more raises them before the
     * request, and a failed request lowers them again when they are above 1.
     */
    private int dongTaiPage = 1;
    private int newsPage = 1;
    private int pingBiPage = 1;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_dongtai);
    }

    @Override
    public void initView() {
        try {
            // Runs inside the try, so any exception from here on is logged and the rest of the
            // view setup is skipped.
            huRequest = new YangRequest();
            mCustomToolbar.setToolbarDefault(getResources().getString(R.string
                    .my_dongtai_dongtai));
            mCustomToolbar.getReturnBtn().setImageResource(R.mipmap.icon_black_back);

            // If this returns null, the next line throws. The catch logs it, and the adapters and
            // listeners below are never set up.
            userInfo = mSharedPreferenceUtils.getUserInfo();
            LoadPhotoUtils.loadPhotoCircle(this, userInfo.getPhoto(), civUserHead);
            tvUserName.setText(userInfo.getTeacherName());

            LinearLayoutManager manager = new LinearLayoutManager(this);
            schoolNewsBody.setLayoutManager(manager);
            schoolNewsBody.setHasFixedSize(true);
            // Turning off nested scrolling leaves scroll handling to the parent layout rather than
            // to this list.
            schoolNewsBody.setNestedScrollingEnabled(false);
            dongTaiAdapter = new MyDongTaiAdapter(this, myDongTaiList, false);
            schoolNewsBody.setAdapter(dongTaiAdapter);
            dongTaiAdapter.setOnItemChildClickListener(new BaseQuickAdapter
                    .OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // `position` indexes myDongTaiList directly, since the adapter is built on
                    // that list.
                    switch (view.getId()) {
                        case R.id.ll_dongtai_like:
                            // Optimistic toggle: the row is changed and redrawn before the server
                            // answers. For example, a liked post with 5 likes shows 4 and unliked,
                            // then the request is sent with likeOrCancelLike 0. A failed reply
                            // only shows a toast, and the local change stays.
                            if (myDongTaiList.get(position).isIsLikePost()) {
                                myDongTaiList.get(position).setIsLikePost(false);
                                myDongTaiList.get(position).setPostLikeCount(myDongTaiList.get
                                        (position).getPostLikeCount() - 1);
                                dongTaiAdapter.notifyDataSetChanged();
                                // The messages tab is reset to page 1 and reloaded. Its callback
                                // clears the old entries before adding the new page.
                                newsPage = 1;
                                getDongTaiNewsList();

                                dongTaiZanFalse(myDongTaiList.get(position).getId(), position);
                            } else {
                                myDongTaiList.get(position).setIsLikePost(true);
                                // Makes the current teacher the most recent liker shown on the
                                // row, before the server confirms.
                                myDongTaiList.get(position).setJustNowLikeUserName(userInfo
                                        .getTeacherName());
                                myDongTaiList.get(position).setPostLikeCount(myDongTaiList.get
                                        (position).getPostLikeCount() + 1);
                                dongTaiAdapter.notifyDataSetChanged();
                                newsPage = 1;
                                getDongTaiNewsList();
                                dongTaiZanTrue(myDongTaiList.get(position).getId(), position);
                            }
                            break;
                        case R.id.ll_dongtai_delete:
                            // On success, deleteDongTai triggers autoRefresh, which reloads
                            // whichever tab `type` points at when the reply arrives.
                            deleteDongTai(myDongTaiList.get(position).getId());
                            break;
                    }
                }
            });

            LinearLayoutManager xiaoxiLayoutManager = new LinearLayoutManager(this);
            schoolXiaoxiBody.setLayoutManager(xiaoxiLayoutManager);
            schoolXiaoxiBody.setHasFixedSize(true);
            schoolXiaoxiBody.setNestedScrollingEnabled(false);
            xiaoxiAdapter = new MyDongtaiXiaoxiAdapter(this, newsList);
            schoolXiaoxiBody.setAdapter(xiaoxiAdapter);

            LinearLayoutManager pingBiLayoutManager = new LinearLayoutManager(this);
            school_pingbi_body.setLayoutManager(pingBiLayoutManager);
            school_pingbi_body.setHasFixedSize(true);
            school_pingbi_body.setNestedScrollingEnabled(false);
            pingbiAdapter = new MyPingBiAdapter(this, myPingBiList, true);
            school_pingbi_body.setAdapter(pingbiAdapter);
            pingbiAdapter.setOnItemChildClickListener(new BaseQuickAdapter
                    .OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.ll_dongtai_like:
                            // Same optimistic like/unlike flow as the first tab, applied to
                            // myPingBiList and pingbiAdapter. It also resets and reloads the
                            // messages tab.
                            if (myPingBiList.get(position).isIsLikePost()) {
                                myPingBiList.get(position).setIsLikePost(false);
                                myPingBiList.get(position).setPostLikeCount(myPingBiList.get
                                        (position).getPostLikeCount() - 1);
                                pingbiAdapter.notifyDataSetChanged();
                                newsPage = 1;
                                getDongTaiNewsList();

                                dongTaiZanFalse(myPingBiList.get(position).getId(), position);
                            } else {
                                myPingBiList.get(position).setIsLikePost(true);
                                myPingBiList.get(position).setJustNowLikeUserName(userInfo
                                        .getTeacherName());
                                myPingBiList.get(position).setPostLikeCount(myPingBiList.get
                                        (position).getPostLikeCount() + 1);
                                pingbiAdapter.notifyDataSetChanged();
                                newsPage = 1;
                                getDongTaiNewsList();
                                dongTaiZanTrue(myPingBiList.get(position).getId(), position);
                            }
                            break;
                        case R.id.tv_pingbi:
                            // On success, pingBiCannel triggers autoRefresh, which reloads the
                            // current tab from page 1.
                            pingBiCannel(myPingBiList.get(position).getId());
                            break;
                    }
                }
            });
            schoolNewsRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Only the visible tab's page is reset. The other tabs keep their page numbers
                    // and contents.
                    if (type == 0) {
                        dongTaiPage = 1;
                        getMyDongTaiList();
                    } else if (1 == type) {
                        newsPage = 1;
                        getDongTaiNewsList();
                    } else {
                        pingBiPage = 1;
                        getPingBiList();
                    }

                    // Closes the refresh header after a fixed 1000 ms delay. It does not wait for
                    // the request to finish.
                    schoolNewsRefreshLayout.finishRefresh(1000);
                }
            });
            schoolNewsRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    if (type == 0) {
                        // The page is raised before the request. If the reply is empty, unparsable
                        // or not code 200, the callback lowers it again. For example, 3 becomes 4
                        // and then back to 3 on failure.
                        dongTaiPage++;
                        getMyDongTaiList();
                    } else if (1 == type) {
                        newsPage++;
                        getDongTaiNewsList();
                    } else {
                        pingBiPage++;
                        getPingBiList();
                    }

                    // Called at once, not when the data arrives, so the footer closes while the
                    // request may still be running.
                    refreshLayout.finishLoadMore();
                }
            });
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    public void initData() {
        try {
            // All three lists are requested up front, so switching tabs shows data already loaded
            // and sends no new request.
            getFengMianImage();
            getMyDongTaiList();
            // With a fresh newsPage of 1 and an empty list, this simply adds the first page of
            // messages.
            getDongTaiNewsList();
            getPingBiList();
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    public void onClick(View view) {

    }


    /**
     * Switching tabs only changes `type`, the tab styling and which RecyclerView is visible.
     * Nothing is reloaded.
     */
    @OnClick({R.id.rl_my_collect_class, R.id.rl_my_collect_article,
            R.id.rl_my_pingbi})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.rl_my_collect_class:
                    type = 0;
                    // The index passed here counts positions among all children of
                    // llMyCollectTabLayout. So 0, 1 and 2 must match the order of the tab views in
                    // the layout.
                    changeTabSelectState(llMyCollectTabLayout, 0);
                    schoolNewsBody.setVisibility(View.VISIBLE);
                    schoolXiaoxiBody.setVisibility(View.GONE);
                    school_pingbi_body.setVisibility(View.GONE);
                    break;
                case R.id.rl_my_collect_article:
                    type = 1;
                    changeTabSelectState(llMyCollectTabLayout, 1);
                    schoolNewsBody.setVisibility(View.GONE);
                    schoolXiaoxiBody.setVisibility(View.VISIBLE);
                    school_pingbi_body.setVisibility(View.GONE);
                    break;
                case R.id.rl_my_pingbi:
                    type = 2;
                    changeTabSelectState(llMyCollectTabLayout, 2);
                    schoolNewsBody.setVisibility(View.GONE);
                    schoolXiaoxiBody.setVisibility(View.GONE);
                    school_pingbi_body.setVisibility(View.VISIBLE);
                    break;
            }
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    /**
     * @param parentView    标签栏
     * @param selectedIndex 选中下标
     */
    private void changeTabSelectState(LinearLayout parentView, int selectedIndex) {
        // Each ViewGroup child is treated as a tab: child 0 is the indicator line and child 1 must
        // be an AppCompatTextView, or the cast throws. Children that are not ViewGroups are
        // skipped but still count toward `i`, so they shift which index counts as selected.
        int childCount = parentView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = parentView.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                View leftLine = ((ViewGroup) childAt).getChildAt(0);
                AppCompatTextView textView = (AppCompatTextView) ((ViewGroup) childAt).getChildAt
                        (1);
                if (selectedIndex == i) {
                    leftLine.setVisibility(View.VISIBLE);
                    // The selected tab gets its line shown and the color_15be76 text color. Every
                    // other tab gets its line hidden and the color_808080 text color.
                    textView.setTextColor(getResources().getColor(R.color.color_15be76));
                } else {
                    leftLine.setVisibility(View.GONE);
                    textView.setTextColor(getResources().getColor(R.color.color_808080));
                }
            }
        }
    }

    /**
     * 获取我的动态列表
     */
    private void getMyDongTaiList() {
        // Request body: the teacher's mechanismId and the current dongTaiPage as "start".
        Map<String, Object> map = new HashMap<>();
        map.put("mechanismId", userInfo.getMechanismId());
        map.put("start", dongTaiPage);
        huRequest.getMyDongTaiList(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                try {
                    // An empty response counts as a failed page. Above page 1 the counter is
                    // stepped back, so the next load-more asks for the same page again.
                    if (TextUtils.isEmpty(response)) {
                        if (dongTaiPage > 1) dongTaiPage--;
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    MyDongTaiListBean data = JSON.parseObject(response, MyDongTaiListBean.class);
                    if (data == null) {
                        if (dongTaiPage > 1) dongTaiPage--;
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (data.getCode() == 200) {
                        // Page 1 replaces the list. For example, a pull-to-refresh that sets
                        // dongTaiPage to 1 clears the old rows here before adding the new records,
                        // while page 2 or later only appends.
                        if (myDongTaiList != null && myDongTaiList.size() > 0 && dongTaiPage == 1) {
                            myDongTaiList.clear();
                            dongTaiAdapter.notifyDataSetChanged();
                        }
                        List<MyDongTaiListBean.DataBean.RecordsBean> records = data.getData()
                                .getRecords();
                        // If the response has no data or no records, this line throws
                        // NullPointerException. The catch below logs it; a later page keeps the
                        // list as it was, while page 1 shows it already cleared.
                        myDongTaiList.addAll(records);
                        dongTaiAdapter.notifyDataSetChanged();

                    } else {
                        // A non-200 code also undoes the load-more increment and shows the
                        // server's message.
                        if (dongTaiPage > 1) dongTaiPage--;
                        ToastUtils.longToast(data.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    /**
     * 获取动态消息列表
     */
    private void getDongTaiNewsList() {
        // Same request shape and page handling as getMyDongTaiList, but for messages, using
        // newsPage, newsList and xiaoxiAdapter.
        Map<String, Object> map = new HashMap<>();
        map.put("mechanismId", userInfo.getMechanismId());
        map.put("start", newsPage);
        huRequest.getDongTaiNewsList(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                try {
                    if (TextUtils.isEmpty(response)) {
                        if (newsPage > 1) newsPage--;
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    DongTaiNewsBean data = JSON.parseObject(response, DongTaiNewsBean.class);
                    if (data == null) {
                        if (newsPage > 1) newsPage--;
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (data.getCode() == 200) {
                        // The like handlers reset newsPage to 1 before calling this, so their
                        // reload goes through this clear-then-add path.
                        if (newsList != null && newsList.size() > 0 && newsPage == 1) {
                            newsList.clear();
                            xiaoxiAdapter.notifyDataSetChanged();
                        }
                        List<DongTaiNewsBean.DataBean.RecordsBean> records = data.getData()
                                .getRecords();
                        // A missing data or records field throws here. The catch logs it, and on
                        // page 1 the list stays cleared.
                        newsList.addAll(records);
                        xiaoxiAdapter.notifyDataSetChanged();

                    } else {
                        if (newsPage > 1) newsPage--;
                        ToastUtils.longToast(data.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    /**
     * 动态点赞
     */
    private void dongTaiZanTrue(int postId, int position) {
        // Sends likeOrCancelLike 1 for the post. The list was already updated by the click
        // handler, so the reply is only checked for errors.
        Map<String, Object> map = new HashMap<>();
        map.put("mechanismId", userInfo.getMechanismId());
        map.put("likeOrCancelLike", 1);
        map.put("postId", postId);
        huRequest.dongTaiZanTrue(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                try {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    // The reply is parsed only for its code and message.
                    DongTaiListBean data = JSON.parseObject(response, DongTaiListBean.class);
                    if (data == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (data.getCode() != 200) {
                        ToastUtils.longToast(data.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    /**
     * 取消动态点赞
     * likeOrCancelLike    0	 点赞用户标识（0取消点赞，1点赞）
     */
    private void dongTaiZanFalse(int postId, int position) {
        // Same call as dongTaiZanTrue but with likeOrCancelLike 0. A non-200 reply shows a toast
        // and does not restore the like state shown in the list.
        Map<String, Object> map = new HashMap<>();
        map.put("mechanismId", userInfo.getMechanismId());
        map.put("likeOrCancelLike", 0);
        map.put("postId", postId);
        huRequest.dongTaiZanFalse(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                try {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    DongTaiListBean data = JSON.parseObject(response, DongTaiListBean.class);
                    if (data == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (data.getCode() != 200) {
                        ToastUtils.longToast(data.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    /**
     * 获取封面图片
     */
    private void getFengMianImage() {
        Map<String, Object> map = new HashMap<>();
        // Unlike the list requests, this one is keyed by the user's id rather than mechanismId.
        map.put("userid", userInfo.getId());
        map.put("usertype", 3);
        huRequest.getFengMianImage(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                try {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    GetFengMianImageBean data = JSON.parseObject(response, GetFengMianImageBean
                            .class);
                    if (data == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (data.getCode() == 200) {
                        // The cover goes into ivSchoolIcon. A missing data object throws here and
                        // is logged by the catch.
                        Glide.with(MyDongtaiActivity.this).load(data.getData().getCover()).into
                                (ivSchoolIcon);
                    } else {
                        ToastUtils.longToast(data.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    /**
     * 获取屏蔽列表
     */
    private void getPingBiList() {
        // Same request shape and page handling as getMyDongTaiList, but for the blocked list,
        // using pingBiPage, myPingBiList and pingbiAdapter.
        Map<String, Object> map = new HashMap<>();
        map.put("mechanismId", userInfo.getMechanismId());
        map.put("start", pingBiPage);
        huRequest.getPingBiList(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                try {
                    if (TextUtils.isEmpty(response)) {
                        if (pingBiPage > 1) pingBiPage--;
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    MyDongTaiListBean data = JSON.parseObject(response, MyDongTaiListBean.class);
                    if (data == null) {
                        if (pingBiPage > 1) pingBiPage--;
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (data.getCode() == 200) {
                        // On page 1 the blocked list is replaced. Later pages are appended to it.
                        if (myPingBiList != null && myPingBiList.size() > 0 && pingBiPage == 1) {
                            myPingBiList.clear();
                            pingbiAdapter.notifyDataSetChanged();
                        }
                        List<MyDongTaiListBean.DataBean.RecordsBean> records = data.getData()
                                .getRecords();
                        myPingBiList.addAll(records);
                        pingbiAdapter.notifyDataSetChanged();

                    } else {
                        if (pingBiPage > 1) pingBiPage--;
                        ToastUtils.longToast(data.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    /**
     * 删除自己的发帖，成功后刷新当前列表
     */
    private void deleteDongTai(int postId) {
        // Only the post id is sent. On success the row is not removed locally; the list is
        // reloaded through autoRefresh instead.
        Map<String, Object> map = new HashMap<>();
        map.put("postId", postId);
        huRequest.deleteDongTai(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                try {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    MyDongTaiListBean data = JSON.parseObject(response, MyDongTaiListBean.class);
                    if (data == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (data.getCode() == 200) {
                        // autoRefresh fires the onRefresh listener set in initView. That listener
                        // resets and reloads the tab selected by `type` at that moment, which may
                        // differ from the tab where delete was tapped.
                        if (schoolNewsRefreshLayout != null) {
                            schoolNewsRefreshLayout.autoRefresh();
                        }
                    } else {
                        ToastUtils.longToast(data.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    /**
     * 取消屏蔽他人的帖子，成功后刷新当前列表
     */
    private void pingBiCannel(int postId) {
        // Sends only the post id. On success, the blocked list is rebuilt by the same autoRefresh
        // path used after a delete.
        Map<String, Object> map = new HashMap<>();
        map.put("postId", postId);
        huRequest.pingBiCannel(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                try {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    MyDongTaiListBean data = JSON.parseObject(response, MyDongTaiListBean.class);
                    if (data == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (data.getCode() == 200) {
                        // The reload happens through the refresh listener, so it goes to page 1 of
                        // whichever tab is selected when the reply arrives.
                        if (schoolNewsRefreshLayout != null) {
                            schoolNewsRefreshLayout.autoRefresh();
                        }
                    } else {
                        ToastUtils.longToast(data.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }
}

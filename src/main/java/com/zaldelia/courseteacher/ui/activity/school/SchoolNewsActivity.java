/*
 * Shows the school's feed of posts for the logged-in teacher: a cover image, the teacher's name
 * and photo, and a paged list inside a pull-to-refresh layout. initView reads the stored user,
 * builds the list adapter over dongTaiList and attaches the refresh and load-more listeners.
 * initData then requests the cover and sets the item click handlers, so it depends on the adapter
 * and user that initView sets up. Each onResume starts an automatic refresh when the layout is
 * bound, which reloads the first page. Server replies arrive as JSON strings, are parsed with
 * fastjson and are used only when their code is 200; a failed or hidden post also triggers a fresh
 * reload.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.zaldelia.courseteacher.bean.GetFengMianImageBean;
import com.zaldelia.courseteacher.bean.IsOkBean;
import com.zaldelia.courseteacher.ui.activity.classcircle.PublishDynamicActivity;
import com.zaldelia.courseteacher.ui.activity.my.MyDongtaiActivity;
import com.zaldelia.courseteacher.ui.adapter.SchoolDongTaiAdapter;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolNewsActivity extends BaseActivity {

    @BindView(R.id.iv_school_icon)
    ImageView ivSchoolIcon;
    @BindView(R.id.tv_empty_line)
    TextView tvEmptyLine;
    @BindView(R.id.iv_head_bg)
    ImageView ivHeadBg;
    @BindView(R.id.civ_user_head)
    CircleImageView civUserHead;
    @BindView(R.id.cl_head_item)
    ConstraintLayout clHeadItem;
    @BindView(R.id.school_news_body)
    RecyclerView schoolNewsBody;
    @BindView(R.id.school_news_refresh_layout)
    SmartRefreshLayout schoolNewsRefreshLayout;
    @BindView(R.id.common_empty_view)
    RelativeLayout commonEmptyView;
    @BindView(R.id.iv_write_dongtai)
    ImageView iv_write_dongtai;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    /**
     * Shared by every network call on this screen and created in initView, so no request can be
     * sent before initView has run.
     */
    private YangRequest huRequest;
    /**
     * Next page to send as "start", counted from 1. It is reset to 1 on refresh and after
     * pingBiTrue succeeds, and set to one past loadedPage on each load-more.
     */
    private int page = 1;
    /**
     * Last page whose records were added to dongTaiList.
     */
    private int loadedPage = 1;
    /**
     * Read once in initView; the teacher name and photo fill the header, the mechanism id goes
     * into the feed, like and hide requests, and the id goes into the cover request.
     */
    private LoginBean.UserBean userInfo;
    private SchoolDongTaiAdapter dongTaiAdapter;
    /**
     * Backing list shared with dongTaiAdapter; it is only changed in place (clear, addAll, item
     * setters) and never reassigned, so the adapter always reads the same list object.
     */
    private List<DongTaiListBean.DataBean.RecordsBean> dongTaiList = new ArrayList<>();

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_school_news);
    }

    @Override
    public void initView() {
        try {
            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.school_group_news));
            huRequest = new YangRequest();
            userInfo = mSharedPreferenceUtils.getUserInfo();

            tv_user_name.setText(userInfo.getTeacherName());
            LoadPhotoUtils.loadPhotoCircle(this, userInfo.getPhoto(), civUserHead);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            schoolNewsBody.setLayoutManager(linearLayoutManager);
            schoolNewsBody.setHasFixedSize(true);
            schoolNewsBody.setNestedScrollingEnabled(false);
            // The adapter is built over the same dongTaiList instance that the request callbacks
            // fill.
            dongTaiAdapter = new SchoolDongTaiAdapter(SchoolNewsActivity.this, dongTaiList, Long.valueOf(userInfo.getId()), true);
            schoolNewsBody.setAdapter(dongTaiAdapter);
            // Listeners are attached only after the adapter exists, since both paths end in
            // notifyDataSetChanged on it.
            initRefreshLayout();
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    private void initRefreshLayout() {
        schoolNewsRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        schoolNewsRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        schoolNewsRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh always starts again at the first page; the page-1 reply clears the list
                // before adding its records.
                page = 1;
                getDongtaiList();
                // The spinner is closed after a fixed one-second delay, not when the reply
                // arrives.
                schoolNewsRefreshLayout.finishRefresh(1000);
            }
        });
        schoolNewsRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page after the last loaded one is requested. The footer is closed at once
                // and does not wait for the result.
                page = loadedPage + 1;
                getDongtaiList();
                refreshlayout.finishLoadMore();
            }
        });
    }


    @Override
    public void initData() {
        try {
            // The cover request is independent of the feed, which is first loaded by the refresh
            // started in onResume.
            getFengMianImage();
            dongTaiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.ll_dongtai_like:
                            // The local entry is toggled and redrawn before the request is sent,
                            // so the change shows at once: a post with 5 likes shows 4 right after
                            // unliking.
                            if (dongTaiList.get(position).isIsLikePost()) {
                                dongTaiList.get(position).setIsLikePost(false);
                                dongTaiList.get(position).setPostLikeCount(dongTaiList.get(position).getPostLikeCount() - 1);
                                dongTaiAdapter.notifyDataSetChanged();
                                dongTaiZanFalse(dongTaiList.get(position).getId(), position);
                            } else {
                                dongTaiList.get(position).setIsLikePost(true);
                                // The teacher's name is stored as the latest liker so the row can
                                // show it without reloading the feed.
                                dongTaiList.get(position).setJustNowLikeUserName(userInfo.getTeacherName());
                                dongTaiList.get(position).setPostLikeCount(dongTaiList.get(position).getPostLikeCount() + 1);
                                dongTaiAdapter.notifyDataSetChanged();
                                dongTaiZanTrue(dongTaiList.get(position).getId(), position);
                            }
                            break;
                        case R.id.tv_pingbi:
                            // Hiding does not touch the local list; the post leaves the list only
                            // through the reload that pingBiTrue starts on success.
                            pingBiTrue(dongTaiList.get(position).getId());
                            break;

                    }

                }
            });
            dongTaiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        Bundle bundle = new Bundle();
                        // Only the post id is passed on, under the key postId.
                        bundle.putInt("postId", dongTaiList.get(position).getId());
                        showActivity(SchoolNewsDetailsActivity.class, bundle);
                    } catch (Exception e) {
                        FeiLogUtil.i("fei", e.toString());
                    }
                }
            });
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    /**
     * Clicks reach this method through the view binding, which attaches a debouncing listener to
     * both views.
     */
    @OnClick({R.id.civ_user_head, R.id.iv_write_dongtai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.civ_user_head:
                showActivity(MyDongtaiActivity.class);
                break;
            case R.id.iv_write_dongtai:
                showActivity(PublishDynamicActivity.class);
                break;
        }
    }

    /**
     * Left empty; the photo and write buttons are handled by onViewClicked instead.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (schoolNewsRefreshLayout != null) {
            // Runs on every return to this screen, including from the publish and my-posts
            // screens, and fires onRefresh, which reloads page 1.
            schoolNewsRefreshLayout.autoRefresh();
        }
    }

    /**
     * 校园圈
     */
    private void getDongtaiList() {
        // The page is captured now because page can change before the reply arrives, for instance
        // when a refresh resets it to 1 during a load-more.
        final int requestPage = page;
        Map<String, Object> map = new HashMap<>();
        map.put("mechanismId", userInfo.getMechanismId());
        map.put("start", requestPage);
        huRequest.getDongtaiList(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                try {
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    } else {
                        DongTaiListBean dongTaiBean = JSON.parseObject(s, DongTaiListBean.class);
                        if (dongTaiBean == null) {
                            ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        } else {
                            if (dongTaiBean.getCode() == 200) {
                                // Drops a late load-more reply that no longer follows the loaded
                                // pages: with loadedPage at 1 after a refresh, a reply for page 3
                                // is ignored because 3 is not 2. Page-1 replies always pass this
                                // check.
                                if (requestPage > 1 && requestPage != loadedPage + 1) {
                                    return;
                                }
                                // Only a first-page reply replaces the list; the clear is skipped
                                // when the list is already empty.
                                if (dongTaiList != null && dongTaiList.size() > 0 && requestPage == 1) {
                                    dongTaiList.clear();
                                    dongTaiAdapter.notifyDataSetChanged();
                                }
                                List<DongTaiListBean.DataBean.RecordsBean> records = dongTaiBean.getData().getRecords();
                                dongTaiList.addAll(records);
                                // Set only after the records are added, so the next load-more asks
                                // for requestPage + 1; a reply with no records still advances it.
                                loadedPage = requestPage;
                                dongTaiAdapter.notifyDataSetChanged();
                                // The empty view replaces the list whenever no records are held
                                // after the merge, for example when page 1 returns nothing.
                                if (dongTaiList != null && dongTaiList.size() > 0) {
                                    schoolNewsBody.setVisibility(View.VISIBLE);
                                    commonEmptyView.setVisibility(View.GONE);
                                } else {
                                    schoolNewsBody.setVisibility(View.GONE);
                                    commonEmptyView.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // A non-200 reply leaves the list, loadedPage and visibility as
                                // they were and only shows the server's message.
                                ToastUtils.longToast(dongTaiBean.getMessage());
                            }
                        }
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
        // likeOrCancelLike is 1 here and 0 in dongTaiZanFalse; both send the mechanism id and the
        // post id.
        Map<String, Object> map = new HashMap<>();
        map.put("mechanismId", userInfo.getMechanismId());
        map.put("likeOrCancelLike", 1);
        map.put("postId", postId);
        huRequest.dongTaiZanTrue(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                try {
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    } else {
                        DongTaiListBean dongTaiListBean = JSON.parseObject(s, DongTaiListBean.class);
                        if (dongTaiListBean == null) {
                            ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        } else {
                            // The local state set in initData is never rolled back here; a non-200
                            // code only shows the server message.
                            if (dongTaiListBean.getCode() != 200) {
                                ToastUtils.longToast(dongTaiListBean.getMessage());
                            }
                        }
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    /**
     * 动态取消点赞
     */
    private void dongTaiZanFalse(int postId, int position) {
        // Same body as dongTaiZanTrue except likeOrCancelLike is 0, which is sent when the post
        // was liked before the tap.
        Map<String, Object> map = new HashMap<>();
        map.put("mechanismId", userInfo.getMechanismId());
        map.put("likeOrCancelLike", 0);
        map.put("postId", postId);
        huRequest.dongTaiZanFalse(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                try {
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    } else {
                        DongTaiListBean dongTaiListBean = JSON.parseObject(s, DongTaiListBean.class);
                        if (dongTaiListBean == null) {
                            ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        } else {
                            if (dongTaiListBean.getCode() != 200) {
                                ToastUtils.longToast(dongTaiListBean.getMessage());
                            }
                        }
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    /**
     * 获取封面图
     */
    private void getFengMianImage() {
        Map<String, Object> map = new HashMap<>();
        // This request sends the user id under the lowercase key userid, not the mechanism id used
        // by the other requests.
        map.put("userid", userInfo.getId());
        map.put("usertype", 1);
        huRequest.getFengMianImage(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                try {
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    } else {
                        GetFengMianImageBean fengMianImageBean = JSON.parseObject(s, GetFengMianImageBean.class);
                        if (fengMianImageBean == null) {
                            ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        } else {
                            if (fengMianImageBean.getCode() == 200) {
                                // Loads the cover address into the top icon view with Glide; a
                                // reply without data throws here and is logged by the catch below.
                                Glide.with(SchoolNewsActivity.this).load(fengMianImageBean.getData().getCover()).into(ivSchoolIcon);
                            } else {
                                ToastUtils.longToast(fengMianImageBean.getMessage());
                            }
                        }
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }


    /**
     * 屏蔽动态
     */
    private void pingBiTrue(int postId) {
        // Sends the mechanism id and the post id chosen in the item's hide button.
        Map<String, Object> map = new HashMap<>();
        map.put("mechanismId", userInfo.getMechanismId());
        map.put("postId", postId);
        huRequest.pingBiTrue(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                try {
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    } else {
                        IsOkBean isOkBean = JSON.parseObject(s, IsOkBean.class);
                        if (isOkBean == null) {
                            ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        } else {
                            if (isOkBean.getCode() == 200) {
                                // Resets paging and reloads the feed from the server after the
                                // post is hidden; autoRefresh runs onRefresh, which sets page to 1
                                // again.
                                page = 1;
                                if (schoolNewsRefreshLayout != null) {
                                    schoolNewsRefreshLayout.autoRefresh();
                                }
                            } else {
                                ToastUtils.longToast(isOkBean.getMessage());
                            }
                        }
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }
}

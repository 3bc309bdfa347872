/*
 * Shows one of two paged course lists, chosen once by the classType extra: 0 gives the selected
 * list, any other value gives the newest list. Only the matching adapter and list are ever used,
 * and the other adapter stays null. initData attaches the tap handler and loads page 1,
 * pull-to-refresh reloads page 1, and load-more asks for the page after loadedPage. page holds the
 * number sent with the next request and loadedPage the last one accepted; each callback compares
 * its own page with loadedPage to drop stale or duplicate replies. Tapping a row opens
 * SchoolVideoActivity with the row's ids.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.bean.SecondJingPinBannerBean;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.bean.SecondZuiXInListBean;
import com.zaldelia.courseteacher.ui.activity.video.SchoolVideoActivity;
import com.zaldelia.courseteacher.ui.adapter.SecondJingXuanClassAdapter;
import com.zaldelia.courseteacher.ui.adapter.SecondZuiXinClassAdapter;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 精选课程、最新课程列表
 */
public class SecondClassListActivity extends BaseActivity {

    @BindView(R.id.rlv_second_class_list)
    RecyclerView rlvSecondClassList;
    @BindView(R.id.srl_second_class)
    SmartRefreshLayout srl_second_class;

    private LinearLayoutManager mLayoutManager;

    /**
     * Read once from the extras; 0 selects the selected-course list and any other value the newest
     * list, and it never changes after that.
     */
    private int classType;

    private YangRequest huRequest;
    private LoginBean.UserBean userInfo;

    /**
     * Only the adapter matching classType is created; the other stays null and must not be
     * touched.
     */
    private SecondJingXuanClassAdapter secondJingXuanAdapter;
    private SecondZuiXinClassAdapter zuiXinClassAdapter;

    /**
     * Each list is handed to its adapter, and only the active one is ever filled.
     */
    private List<SecondJingPinBannerBean.DataBean.ListBean> jingXuanList = new ArrayList<>();
    private List<SecondZuiXInListBean.DataBean.ListBean> zuiXinList = new ArrayList<>();

    /**
     * Page number the next request sends; refresh sets it to 1 and load-more to loadedPage + 1.
     */
    private int page = 1;
    private int loadedPage = 1;//last page added to the active list

    /**
     * Sent as courseType for every row opened from either list.
     */
    int FREE_COURSE_TYPE = 2;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_second_class_list);
    }

    @Override
    public void initView() {
        try {
            // A missing classType extra defaults to 0, which picks the selected list.
            classType = getBundleValueInt("classType", 0);

            huRequest = new YangRequest();
            userInfo = mSharedPreferenceUtils.getUserInfo();

            mLayoutManager = new LinearLayoutManager(this);
            rlvSecondClassList.setLayoutManager(mLayoutManager);
            rlvSecondClassList.setHasFixedSize(true);
            if (classType == 0) {
                mCustomToolbar.setToolbarDefault(getResources().getString(R.string.article_video_selected_class));
                secondJingXuanAdapter = new SecondJingXuanClassAdapter(this, jingXuanList);
                rlvSecondClassList.setAdapter(secondJingXuanAdapter);
            } else {
                mCustomToolbar.setToolbarDefault(getResources().getString(R.string.article_video_newest_class));
                zuiXinClassAdapter = new SecondZuiXinClassAdapter(this, zuiXinList);
                rlvSecondClassList.setAdapter(zuiXinClassAdapter);
            }

            srl_second_class.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                    srl_second_class.finishRefresh(1000);
                    // Refresh does not reset loadedPage; a successful page-1 reply sets it back to
                    // 1.
                    page = 1;
                    if (classType == 0) {
                        getJingXuanClass();
                    } else {
                        getZuiXinClass();
                    }
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                    srl_second_class.finishLoadMore(1000);
                    // Both lists share one page counter, but only one list is ever active. The page
                    // after the last loaded one is requested, so a failed page is asked for again.
                    page = loadedPage + 1;
                    // Example: with loadedPage 3 this sends page 4; if 4 fails, loadedPage stays 3
                    // and the next load-more sends 4 again.
                    if (classType == 0) {
                        getJingXuanClass();
                    } else {
                        getZuiXinClass();
                    }
                }
            });
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }


    }

    @Override
    public void initData() {
        try {
            // Must branch on the same classType as initView, since only that adapter exists; each
            // branch attaches the tap handler and then loads page 1.
            if (classType == 0) {
                secondJingXuanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Bundle bundle = new Bundle();

                        // Rows of the selected list pass their id as both specialColumnId and
                        // packageId, with an empty courseId.
                        bundle.putBoolean("isCourseForeshow", false);
                        bundle.putInt("courseType", FREE_COURSE_TYPE);
                        bundle.putBoolean("isAudio", false);
                        bundle.putString("mechanismId", "");
                        bundle.putString("specialColumnId", String.valueOf(jingXuanList.get(position).getId()));
                        bundle.putString("courseId", "");
                        bundle.putString("packageId", String.valueOf(jingXuanList.get(position).getId()));
                        showActivity(SchoolVideoActivity.class, bundle);
                    }
                });
                getJingXuanClass();
            } else {
                zuiXinClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Bundle bundle = new Bundle();

                        bundle.putBoolean("isCourseForeshow", false);
                        bundle.putInt("courseType", FREE_COURSE_TYPE);
                        bundle.putBoolean("isAudio", false);
                        bundle.putString("mechanismId", "");
                        bundle.putString("specialColumnId", String.valueOf(zuiXinList.get(position).getId()));
                        // A courseId of 0 is sent as an empty string; any other value is sent as
                        // its decimal text.
                        if(zuiXinList.get(position).getCourseId() != 0) {
                            bundle.putString("courseId", String.valueOf(zuiXinList.get(position).getCourseId()));
                        } else {
                            bundle.putString("courseId", "");
                        }
                        bundle.putString("packageId", String.valueOf(zuiXinList.get(position).getId()));
                        showActivity(SchoolVideoActivity.class, bundle);
                    }
                });
                getZuiXinClass();
            }
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }


    }

    /**
     * Asks for one page of the selected list with pageNum as the only parameter; nothing here
     * rewinds page, because loadedPage moves only on an accepted reply.
     */
    private void getJingXuanClass() {
        Map<String, Object> params = new HashMap<>();
        // page is captured so the reply is judged by the page it asked for, even if a refresh or
        // load-more changes page meanwhile.
        final int requestPage = page;
        params.put("pageNum", requestPage);

        huRequest.getJingpinAllList(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String str) {
                try {
                    if (TextUtils.isEmpty(str)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }

                    SecondJingPinBannerBean jingPinBannerBean = JSON.parseObject(str, SecondJingPinBannerBean.class);
                    if (jingPinBannerBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }

                    if (jingPinBannerBean.getCode() == 200) {
                        // Drops a later page that no longer follows loadedPage. Example: two quick
                        // load-mores both send page 2; the first reply is appended and sets
                        // loadedPage to 2, and the second fails 2 == 3 and is dropped instead of
                        // duplicating rows. Page-1 replies always pass.
                        if (requestPage > 1 && requestPage != loadedPage + 1) {
                            return;
                        }
                        if (jingXuanList != null && jingXuanList.size() > 0 && requestPage == 1) {
                            jingXuanList.clear();
                            secondJingXuanAdapter.notifyDataSetChanged();
                        }

                        // getData() is not null-checked. A 200 reply without data throws and is
                        // logged; a later page leaves the list as it was, page 1 shows it cleared.
                        List<SecondJingPinBannerBean.DataBean.ListBean> list = jingPinBannerBean.getData().getList();
                        if (list != null) {
                            jingXuanList.addAll(list);
                            secondJingXuanAdapter.notifyDataSetChanged();
                        }
                        // Set even when the list is null, so an empty page still counts as loaded
                        // and the next load-more asks for the one after it.
                        loadedPage = requestPage;
                    } else {
                        // A non-200 reply leaves loadedPage unchanged, so load-more will retry the
                        // same page.
                        ToastUtils.longToast(jingPinBannerBean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }

            }
        });
    }

    /**
     * Same flow as getJingXuanClass, but against the newest-course request with its own list and
     * adapter; both methods share page and loadedPage.
     */
    private void getZuiXinClass() {
        Map<String, Object> params = new HashMap<>();
        final int requestPage = page;
        params.put("pageNum", requestPage);

        huRequest.getZuiXinList(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String str) {
                try {
                    if (TextUtils.isEmpty(str)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }

                    SecondZuiXInListBean zuiXInListBean = JSON.parseObject(str, SecondZuiXInListBean.class);
                    if (zuiXInListBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }

                    if (zuiXInListBean.getCode() == 200) {
                        // The same stale-page check: a reply for a later page is kept only if it
                        // is exactly loadedPage + 1.
                        if (requestPage > 1 && requestPage != loadedPage + 1) {
                            return;
                        }
                        if (zuiXinList != null && zuiXinList.size() > 0 && requestPage == 1) {
                            zuiXinList.clear();
                            zuiXinClassAdapter.notifyDataSetChanged();
                        }

                        // getData() is not null-checked. A 200 reply without data throws and is
                        // logged; a later page leaves the list as it was, page 1 shows it cleared.
                        List<SecondZuiXInListBean.DataBean.ListBean> list = zuiXInListBean.getData().getList();
                        if (list != null) {
                            zuiXinList.addAll(list);
                            zuiXinClassAdapter.notifyDataSetChanged();
                        }
                        // Marks this page as the last one appended or, for page 1, as the fresh
                        // start.
                        loadedPage = requestPage;
                    } else {
                        ToastUtils.longToast(zuiXInListBean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }

            }
        });
    }

    @Override
    public void onClick(View view) {

    }
}

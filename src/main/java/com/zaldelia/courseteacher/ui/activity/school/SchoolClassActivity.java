/*
 * Lists the special courses of the logged-in user's institution in a pull-to-refresh list with
 * paging. initView creates the request object, reads the user, and sets up the list and refresh
 * listener. initData adds the row click handler and loads page 1, so it relies on the adapter that
 * initView created. Pull-down resets page to 1 and load-more increments it, and both go through
 * getTeSeList. That method replaces the list for page 1 and appends for later pages. rollbackPage
 * steps the shared page counter back when a later page fails, so the next load-more asks for that
 * page again.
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
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.bean.SchoolClassBean;
import com.zaldelia.courseteacher.ui.adapter.SchoolClassAdapter;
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
 * 幼儿园特色课程列表（调用方传 classType "tese"）
 */
public class SchoolClassActivity extends BaseActivity {

    @BindView(R.id.rlv_school_class_list)
    RecyclerView rlvSchoolClassList;
    @BindView(R.id.srl_school_class)
    SmartRefreshLayout srlSchoolClass;

    private YangRequest huRequest;
    private LoginBean.UserBean userInfo;
    private SchoolClassAdapter schoolClassAdapter;
    private List<SchoolClassBean.DataBean.ListBean> classList = new ArrayList<>();
    /**
     * The page number starts at 1 and is sent as start. Refresh, load-more and rollbackPage all
     * share it.
     */
    private int page = 1;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_school_class_list_page);
    }

    @Override
    public void initView() {
        // A failure here is only logged and may leave schoolClassAdapter null. initData then
        // throws on it, logs, and loads nothing.
        try {
            mCustomToolbar.setToolbarDefault("特色课程");
            huRequest = new YangRequest();
            userInfo = mSharedPreferenceUtils.getUserInfo();

            rlvSchoolClassList.setLayoutManager(new LinearLayoutManager(this));
            schoolClassAdapter = new SchoolClassAdapter(this, classList);
            rlvSchoolClassList.setAdapter(schoolClassAdapter);

            srlSchoolClass.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                    // finishRefresh(1000) ends the refresh animation after one second, whether or
                    // not the data has arrived.
                    srlSchoolClass.finishRefresh(1000);
                    page = 1;
                    getTeSeList();
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                    srlSchoolClass.finishLoadMore(1000);
                    // The page is raised before the request is sent. If the request fails,
                    // rollbackPage undoes this.
                    page++;
                    getTeSeList();
                }
            });
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    public void initData() {
        try {
            schoolClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // classList is the same list the adapter shows, so the row position maps
                    // directly to its bean.
                    SchoolClassBean.DataBean.ListBean bean = classList.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("image", bean.getCover());
                    bundle.putString("name", bean.getCourseName());
                    bundle.putString("simple", bean.getSimpleDescription());
                    bundle.putString("description", bean.getDescription());
                    showActivity(FeatureDetailsActivity.class, bundle);
                }
            });
            getTeSeList();
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    /**
     * 机构特色课程列表
     */
    private void getTeSeList() {
        Map<String, Object> params = new HashMap<>();
        // userInfo must have been read in initView; a null value throws here before any request is
        // sent.
        params.put("mechanismId", userInfo.getMechanismId());
        params.put("start", page);
        // The requested page is copied now because page can change before the reply arrives. For
        // example, a refresh during a slow page-2 load sets page to 1. The reply logic and
        // rollbackPage then use this copy.
        final int requestPage = page;
        huRequest.getTeSeList(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String str) {
                try {
                    if (TextUtils.isEmpty(str)) {
                        rollbackPage(requestPage);
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    SchoolClassBean schoolClassBean = JSON.parseObject(str, SchoolClassBean.class);
                    if (schoolClassBean == null) {
                        rollbackPage(requestPage);
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (schoolClassBean.getCode() == 200) {
                        // Page 1 replaces the list, and later pages append to it.
                        if (requestPage == 1) {
                            classList.clear();
                            schoolClassAdapter.notifyDataSetChanged();
                        }
                        List<SchoolClassBean.DataBean.ListBean> list = schoolClassBean.getData().getList();
                        // A null list adds nothing but still counts as success, so the page is not
                        // rolled back.
                        if (list != null) {
                            classList.addAll(list);
                        }
                        schoolClassAdapter.notifyDataSetChanged();
                    } else {
                        rollbackPage(requestPage);
                        ToastUtils.longToast(schoolClassBean.getMessage());
                    }
                } catch (Exception e) {
                    // Errors while reading the reply also step the page back, so that page can be
                    // asked for again.
                    rollbackPage(requestPage);
                    FeiLogUtil.i("fei", e.toString());
                }
            }

            @Override
            public void onError(Throwable e) {
                rollbackPage(requestPage);
                super.onError(e);
            }
        });
    }

    /**
     * Steps page back by one only if the failed request was past page 1 and no newer request has
     * moved page since. For example, if page 3 fails while page is still 3, page becomes 2. A
     * failed page 1 leaves page at 1.
     */
    private void rollbackPage(int requestPage) {
        if (requestPage > 1 && page == requestPage) {
            page--;
        }
    }

    @Override
    public void onClick(View view) {

    }
}

/*
 * Shows a paged list of items for one label chosen by the launching screen, with pull-to-refresh
 * and load-more. initView reads labelId, sets the title, and wires the RecyclerView and the
 * refresh listener. initData registers the item click and loads page 1. getPackagesList sends
 * start and labelId and merges the reply into shiTingList, and tapping a row opens
 * SchoolVideoActivity with that row's id.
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
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.bean.BigImageClassListBean;
import com.zaldelia.courseteacher.ui.activity.video.SchoolVideoActivity;
import com.zaldelia.courseteacher.ui.adapter.BigImageClassAdapter;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BigImageListTypeActivity extends BaseActivity {
    @BindView(R.id.rlv_big_image_list)
    RecyclerView rlvBigImageList;
    @BindView(R.id.srl_big_image_list)
    SmartRefreshLayout srlBigImageList;
    private BigImageClassAdapter shiTingClassAdapter;
    private List<BigImageClassListBean.DataBean.ListBean> shiTingList = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    private int page = 1;
    private YangRequest huRequest;
    
    /**
     * Label sent with every list request; it also decides the toolbar title.
     */
    private int labelId;
    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_big_image_list_type);
    }

    @Override
    public void initView() {
        // Read from the launch bundle with 1 passed as the default; values outside 1 to 5 match no
        // case and set no title here.
        labelId=getBundleValueInt("labelId",1);
        switch (labelId){
            case 1:
                mCustomToolbar.setToolbarDefault(getResources().getString(R.string.article_video_zaoke));
                break;
            case 2:
                mCustomToolbar.setToolbarDefault(getResources().getString(R.string.article_video_zhankai));
                break;
            case 3:
                mCustomToolbar.setToolbarDefault(getResources().getString(R.string.article_video_jiating));
                break;
            case 4:
                mCustomToolbar.setToolbarDefault(getResources().getString(R.string.article_video_jinxiu));
                break;
            case 5:
                mCustomToolbar.setToolbarDefault(getResources().getString(R.string.article_video_zhengshu));
                break;
        }
        huRequest = new YangRequest();
        mLayoutManager = new LinearLayoutManager(this);
        rlvBigImageList.setLayoutManager(mLayoutManager);
        shiTingClassAdapter = new BigImageClassAdapter(this, shiTingList);
        rlvBigImageList.setAdapter(shiTingClassAdapter);

        srlBigImageList.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh is called before the request, so the indicator closes after 1000
                // ms whenever the response arrives.
                srlBigImageList.finishRefresh(1000);
                // Resetting to page 1 makes the response replace the rows instead of appending to
                // them.
                page = 1;
                getPackagesList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                srlBigImageList.finishLoadMore(1000);
                // page is advanced only while the request is built; it moves on when the
                // response succeeds.
                page++;
                getPackagesList();
                page--;
            }
        });
    }

    @Override
    public void initData() {
        shiTingClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both specialColumnId and packageId get the tapped row's id; the other extras are
                // fixed values.
                Bundle bundle=new Bundle();
                bundle.putBoolean("isCourseForeshow",false);
                bundle.putInt("courseType", 2);
                bundle.putBoolean("isAudio", false);
                bundle.putString("mechanismId", "");
                bundle.putString("specialColumnId", String.valueOf(shiTingList.get(position).getId()));//特色栏目id
                bundle.putString("courseId", "");//课程id
                bundle.putString("packageId", String.valueOf(shiTingList.get(position).getId()));//套餐ID
                showActivity(SchoolVideoActivity.class,bundle);
            }
        });
        // The click listener is registered before the first load.
        getPackagesList();
    }

    /**
     *  课程列表
     */
    private void getPackagesList() {
        Map<String, Object> params = new HashMap();
        // Only start and labelId are sent, as plain map entries; no page size or sort is set here.
        params.put("start", page);
        params.put("labelId", labelId);//栏目id
        // Captured so the reply is handled for the page it was requested for, since onLoadMore
        // restores page right after the call.
        final int requestPage = page;
        huRequest.getBigImageClassList(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String obj) {
                try {
                    if (TextUtils.isEmpty(obj)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    BigImageClassListBean substanceBean = JSON.parseObject(obj, BigImageClassListBean.class);
                    if (substanceBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (substanceBean.getCode() == 200) {
                        // A page-1 response replaces the list, and later pages append. A null list
                        // leaves the current rows unchanged.
                        List<BigImageClassListBean.DataBean.ListBean> shiTingLists = substanceBean.getData().getList();
                        // The page advances only on a 200 reply; a failed load-more leaves page
                        // unchanged, so the next attempt asks for the same page.
                        page = requestPage;
                        if (null != shiTingLists) {
                            if(1==requestPage){
                                shiTingList.clear();
                            }
                        }
                        if (null != shiTingLists) {
                            shiTingList.addAll(shiTingLists);
                            shiTingClassAdapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtils.longToast(substanceBean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                    // Parse or UI exceptions are logged and are also reported to the user with the
                    // failure toast.
                    ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                }
            }
        });
    }
}

/*
 * Lets a teacher join classes: it lists the classes of the user's institution that the user has
 * not joined, and the user ticks some and confirms. Requests are paged with a 1-based page sent as
 * "start". Pull-to-refresh resets the page to 1, load-more advances it, and each request remembers
 * the page it asked for. A failed request can then roll the counter back, and a page-1 response
 * replaces the list instead of appending. Tapping a row flips its select flag. Confirm joins the
 * selected ids with commas, sends them with the teacher id, and closes the screen once the server
 * returns code 200.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.bean.GetMyClassListBean;
import com.zaldelia.courseteacher.bean.IsOkBean;
import com.zaldelia.courseteacher.ui.adapter.JoinMyClassAdapter;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JoinMyClassActivity extends BaseActivity {

    @BindView(R.id.tv_joinclass_true)
    TextView tvJoinclassTrue;
    @BindView(R.id.iv_tishi_icon)
    ImageView ivTishiIcon;
    @BindView(R.id.cl_tishi)
    ConstraintLayout clTishi;
    @BindView(R.id.rlv_joinclass_body)
    RecyclerView rlvJoinclassBody;
    @BindView(R.id.joinclass_refresh_layout)
    SmartRefreshLayout joinclass_refresh_layout;

    private LoginBean.UserBean userInfo;

    /**
     * Read from the launch bundle; only the value equal to myClass changes the layout, by hiding
     * the hint block, and any other value, null included, leaves it shown.
     */
    private String inToType;//进来之后的类型

    /**
     * Public keys that callers can pass as inToType.
     */
    public static String myClass = "myClass";
    public static String schoolGroup = "schoolGroup";

    private LinearLayoutManager mLayoutManager;
    private JoinMyClassAdapter myClassAdapter;

    /**
     * Shared list of unjoined classes: the adapter renders it, paging responses fill it, and the
     * row select flags kept in it are what joinClassTrue reads.
     */
    private List<GetMyClassListBean.DataBean.ListBean> noJoinClassList = new ArrayList<>();
    private YangRequest huRequest;

    /**
     * 1-based page sent as "start"; a successful response to a request for page 1 replaces the
     * list instead of appending.
     */
    private int page = 1;//分页

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_join_my_class);
    }

    @Override
    public void initView() {
        try {
            huRequest = new YangRequest();
            //设置顶部导航栏
            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.my_class_list_title));

            inToType = getBundleValueString("inToType");
            if (myClass.equals(inToType)) {
                clTishi.setVisibility(View.GONE);
            }

            // Both network methods read the mechanism id and user id from this object, so it must
            // be loaded before initData triggers the first request.
            userInfo = mSharedPreferenceUtils.getUserInfo();

            mLayoutManager = new LinearLayoutManager(this);
            rlvJoinclassBody.setLayoutManager(mLayoutManager);
            rlvJoinclassBody.setHasFixedSize(true);//防止RecyclerView在Item数量改变后需要更改Item View的大小
            rlvJoinclassBody.setNestedScrollingEnabled(false);//禁用嵌套滑动
            myClassAdapter = new JoinMyClassAdapter(JoinMyClassActivity.this, noJoinClassList);
            rlvJoinclassBody.setAdapter(myClassAdapter);

            //下拉刷新上拉加载的监听
            joinclass_refresh_layout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Resetting to 1 makes the next response clear and replace the list instead of
                    // appending to it.
                    page = 1;
                    getNoJoinClass();
                    // Ends the refresh animation after a fixed 1000 ms, whether or not the
                    // response has arrived.
                    joinclass_refresh_layout.finishRefresh(1000);//1000毫秒后结束刷新
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // Advanced before the request is sent; if it fails, rollBackPage undoes the
                    // step.
                    page++;
                    getNoJoinClass();
                    joinclass_refresh_layout.finishLoadMore(1000);//1000毫秒后结束加载
                }
            });

            myClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Selection lives on the data item itself, so it stays with the class across
                    // redraws; the full dataset refresh redraws every row's check state.
                    boolean select = noJoinClassList.get(position).isSelect();

                    noJoinClassList.get(position).setSelect(!select);

                    myClassAdapter.notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    public void initData() {
        try {
            getNoJoinClass();//获取用户未加入的班级列表
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @OnClick({R.id.tv_joinclass_true})
    public void onViewClicked() {
        try {
            joinClassTrue();
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }


    /**
     * 获取用户未加入的班级列表
     */
    private void getNoJoinClass() {
        Map<String, Object> paramMap = new HashMap<>();

        paramMap.put("mechanismId", userInfo.getMechanismId());
        // Captured so the async callbacks compare against the page this request was for, even if a
        // refresh or load-more has changed page in the meantime.
        final int requestPage = page;
        paramMap.put("start", requestPage);

        huRequest.getNoJoinClass(paramMap, new BaseMvpObserver<String>() {
            @Override
            public void onError(Throwable e) {
                // Undoes the page step before the base observer handles the error.
                rollBackPage(requestPage);
                super.onError(e);
            }

            @Override
            public void onNext(String result) {
                try {
                    if (TextUtils.isEmpty(result)) {
                        rollBackPage(requestPage);
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    GetMyClassListBean resultBean = JSON.parseObject(result, GetMyClassListBean.class);
                    if (resultBean == null) {
                        rollBackPage(requestPage);
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }

                    if (resultBean.getCode() == 200) {
                        //第一页数据，清除已有数据
                        if (noJoinClassList != null && noJoinClassList.size() > 0 && requestPage == 1) {
                            noJoinClassList.clear();
                        }

                        List<GetMyClassListBean.DataBean.ListBean> listBeans = resultBean.getData().getList();

                        // A missing list leaves the current rows untouched and does not roll the
                        // page back.
                        if (listBeans != null) {
                            noJoinClassList.addAll(listBeans);
                            myClassAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // A non-200 code counts as a failure: the page is rolled back and the
                        // server's message is shown.
                        rollBackPage(requestPage);
                        ToastUtils.longToast(resultBean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    /**
     * Steps back one page only if the failed request was past page 1 and no newer request has
     * moved the counter. Example: load-more moves page from 2 to 3, the request fails, and page
     * returns to 2. If a refresh had already reset it to 1, it stays 1.
     */
    private void rollBackPage(int requestPage) {
        if (requestPage > 1 && page == requestPage) {
            page = requestPage - 1;
        }
    }

    /**
     * 老师加入班级
     */
    private void joinClassTrue() {
        // Builds a comma-separated id list in list order; for example, selected ids 5 and 9 give
        // "5,9", with no leading or trailing comma.
        String groupIds = "";
        for (int i = 0; i < noJoinClassList.size(); i++) {
            if (noJoinClassList.get(i).isSelect()) {
                if (TextUtils.isEmpty(groupIds)) {
                    groupIds = groupIds + noJoinClassList.get(i).getId();
                } else {
                    groupIds = groupIds + "," + noJoinClassList.get(i).getId();
                }
            }
        }

        // With nothing selected, a hint toast is shown and no request is sent.
        if (TextUtils.isEmpty(groupIds)) {
            Toast.makeText(mContext, getResources().getString(R.string.please_select_class), Toast.LENGTH_SHORT).show();
            return;
        }

        Map<String, Object> paramMap = new HashMap<>();

        paramMap.put("groupIds", groupIds);
        paramMap.put("teacherId", userInfo.getId());

        // Only onNext is overridden, so transport errors go to the base observer's default
        // handling and the screen stays open.
        huRequest.joinClassTrue(paramMap, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String result) {
                try {
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    IsOkBean resultBean = JSON.parseObject(result, IsOkBean.class);
                    if (resultBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }

                    // On success the screen closes; the user must reopen it to see the updated
                    // unjoined list.
                    if (resultBean.getCode() == 200) {
                        Toast.makeText(JoinMyClassActivity.this, getResources().getString(R.string.join_success), Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        ToastUtils.longToast(resultBean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });

    }

    /**
     * Taps on the confirm view go to onViewClicked through the generated binding, not through this
     * method.
     */
    @Override
    public void onClick(View view) {

    }
}

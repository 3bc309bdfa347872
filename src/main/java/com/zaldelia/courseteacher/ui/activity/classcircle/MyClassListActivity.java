/*
 * Lists the user's classes a page at a time, choosing at start-up between the admin list and the
 * teacher list from the stored user's isAdmin flag. That choice also sets the button text, the
 * toolbar title, the adapter mode and the screen the button opens. onResume triggers a refresh,
 * which resets page to 1 and loads through getIsAdminClassLst or getMyClassList. Load-more asks
 * for the next page, and rollBackPage undoes that step on failure. Row taps open the class's
 * member list, while child-view taps open a pop-up given this activity and the row position.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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
import com.zaldelia.courseteacher.ui.adapter.MyClassListAdapter;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.courseteacher.utils.MyUtils;
import com.zaldelia.courseteacher.utils.PopWindowUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：我的班级页面
 */
public class MyClassListActivity extends BaseActivity {

    @BindView(R.id.rlv_myclass_body)
    RecyclerView rlvMyclassBody;
    @BindView(R.id.tv_myclass_join)
    TextView tvMyclassJoin;
    @BindView(R.id.myclass_refresh_layout)
    SmartRefreshLayout myclassRefreshLayout;
    /**
     * Created in initView and used by every request, so all requests depend on initView having
     * run.
     */
    private YangRequest huRequest;
    private LoginBean.UserBean userInfo;
    private LinearLayoutManager mLayoutManager;

    /**
     * Backs the adapter directly: the load callbacks clear and append to it and exitClass removes
     * from it, each followed by a notify.
     */
    private List<GetMyClassListBean.DataBean.ListBean> myClassList = new ArrayList<>();
    private MyClassListAdapter classAdapter;
    /**
     * Next page to request, starting at 1: refresh sets 1, load-more adds 1, and rollBackPage
     * takes 1 off after a failed step.
     */
    private int page = 1;
    /**
     * Set once in initView, when the stored user's getIsAdmin() equals 1. It picks the endpoint,
     * the texts, the adapter mode and the button's target.
     */
    private boolean isAdmin = false;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_class_list);
    }

    @Override
    public void initView() {
        try {
            huRequest = new YangRequest();
            userInfo = mSharedPreferenceUtils.getUserInfo();
            if (1 == userInfo.getIsAdmin()) {
                isAdmin = true;
                tvMyclassJoin.setText(getResources().getString(R.string.make_new_class));
                mCustomToolbar.setToolbarDefault(getResources().getString(R.string.class_management));
            } else {
                isAdmin = false;
                mCustomToolbar.setToolbarDefault(getResources().getString(R.string.my_class_list_title));
            }
            mLayoutManager = new LinearLayoutManager(this);
            rlvMyclassBody.setLayoutManager(mLayoutManager);
            rlvMyclassBody.setHasFixedSize(true);
            rlvMyclassBody.setNestedScrollingEnabled(false);
            classAdapter = new MyClassListAdapter(this, myClassList,isAdmin);
            rlvMyclassBody.setAdapter(classAdapter);

            // Both listeners branch on the same isAdmin flag, so the page numbers always belong to
            // one endpoint; the indicator closes after 1000 ms regardless of the response.
            myclassRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    page = 1;
                    if(isAdmin){
                        getIsAdminClassLst();
                    }else {
                        getMyClassList();
                    }
                    myclassRefreshLayout.finishRefresh(1000);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    page += 1;
                    if(isAdmin){
                        getIsAdminClassLst();
                    }else {
                        getMyClassList();
                    }
                    myclassRefreshLayout.finishLoadMore(1000);
                }
            });
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    public void initData() {
        try {
            // Returns early on an empty list or a null row; otherwise the row's id goes to
            // MyClassListPeopleActivity as a string under "classId".
            classAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (myClassList == null || myClassList.size() <= 0) {
                        return;
                    }
                    GetMyClassListBean.DataBean.ListBean bean = myClassList.get(position);
                    if (bean == null) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("classId", bean.getId() + "");
                    showActivity(MyClassListPeopleActivity.class,bundle);
                }
            });

            classAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Hands this activity, tvMyclassJoin and the tapped position to PopWindowUtil,
                    // which builds the pop-up.
                    PopWindowUtil.initSignOutClassWindow(MyClassListActivity.this, MyClassListActivity.this,tvMyclassJoin,position);
                }
            });
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // autoRefresh runs the onRefresh listener, so the list reloads from page 1 each time
            // the screen comes to the front. It is also where the first load happens, since
            // initData sends no request.
            if (myclassRefreshLayout != null) {
                myclassRefreshLayout.autoRefresh();
            }
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    /**
     * 退出班级
     */
    public void exitClass(int position) {
        Map<String, Object> map = new HashMap<>();
        // groupId is taken from the row at position and teacherId from the stored user. The
        // response is parsed as GetMyClassListBean only to read its code and message, and on 200
        // the same position is removed.
        map.put("groupId", myClassList.get(position).getId());
        map.put("teacherId", userInfo.getId());
        huRequest.exitClass(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String data) {
                try {
                    if (TextUtils.isEmpty(data)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    GetMyClassListBean bean = JSON.parseObject(data, GetMyClassListBean.class);
                    if (bean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (bean.getCode() == 200) {
                        // The row leaves myClassList and the adapter is notified at once.
                        myClassList.remove(position);
                        classAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.longToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    /**
     * 获取管理员班级列表
     */
    private void getIsAdminClassLst() {
        Map<String, Object> map = new HashMap<>();
        // Sends the user's mechanismId, the page captured at send time and a time value; the
        // captured page lets the callbacks undo only their own step.
        map.put("mechanismId", userInfo.getMechanismId());
        final int requestPage = page;
        map.put("start", requestPage);
        map.put("time", MyUtils.getTime());
        huRequest.getIsAdminClassLst(map, new BaseMvpObserver<String>() {
            @Override
            public void onError(Throwable e) {
                // A network error undoes this request's page step before the base observer handles
                // the error.
                rollBackPage(requestPage);
                super.onError(e);
            }

            @Override
            public void onNext(String data) {
                try {
                    // An empty body, or one that parses to null, undoes the step and shows a
                    // generic failure toast.
                    if (TextUtils.isEmpty(data)) {
                        rollBackPage(requestPage);
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    GetMyClassListBean bean = JSON.parseObject(data, GetMyClassListBean.class);
                    if (bean == null) {
                        rollBackPage(requestPage);
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (bean.getCode() == 200) {
                        // A page-1 success clears the list first, so refresh replaces rows and
                        // later pages append. An empty page adds nothing and keeps page as it is;
                        // for example, an empty page 4 leaves page at 4.
                        if (myClassList != null && myClassList.size() > 0 && requestPage == 1) {
                            myClassList.clear();
                            classAdapter.notifyDataSetChanged();
                        }
                        List<GetMyClassListBean.DataBean.ListBean> listBeans = bean.getData().getList();
                        if (listBeans != null) {
                            myClassList.addAll(listBeans);
                            classAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // Non-200 codes undo the step and show the server's message; exceptions in
                        // this block are only logged, with no rollback.
                        rollBackPage(requestPage);
                        ToastUtils.longToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    /**
     * 获取老师班级列表
     */
    private void getMyClassList() {
        Map<String, Object> map = new HashMap<>();
        // Same request fields and response handling as getIsAdminClassLst, but sent to the teacher
        // list endpoint.
        map.put("mechanismId", userInfo.getMechanismId());
        final int requestPage = page;
        map.put("start", requestPage);
        map.put("time", MyUtils.getTime());
        huRequest.getMyClassList(map, new BaseMvpObserver<String>() {
            @Override
            public void onError(Throwable e) {
                rollBackPage(requestPage);
                super.onError(e);
            }

            @Override
            public void onNext(String data) {
                try {
                    if (TextUtils.isEmpty(data)) {
                        rollBackPage(requestPage);
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    GetMyClassListBean bean = JSON.parseObject(data, GetMyClassListBean.class);
                    if (bean == null) {
                        rollBackPage(requestPage);
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (bean.getCode() == 200) {
                        // Same rule as the admin list: clear on a page-1 success, append
                        // otherwise.
                        if (myClassList != null && myClassList.size() > 0 && requestPage == 1) {
                            myClassList.clear();
                            classAdapter.notifyDataSetChanged();
                        }
                        List<GetMyClassListBean.DataBean.ListBean> listBeans = bean.getData().getList();
                        if (listBeans != null) {
                            myClassList.addAll(listBeans);
                            classAdapter.notifyDataSetChanged();
                        }
                    } else {
                        rollBackPage(requestPage);
                        ToastUtils.longToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    private void rollBackPage(int requestPage) {
        // Steps back only when requestPage is above 1 and still the current page. A failed page 3
        // with page 3 sets page to 2, while a refresh that already set page to 1 is left alone.
        if (requestPage > 1 && page == requestPage) {
            page = requestPage - 1;
        }
    }

    @OnClick(R.id.tv_myclass_join)
    public void onViewClicked() {
        try {
            // Admins go to NewClassActivity; others open JoinMyClassActivity with inToType set to
            // that class's myClass value.
            if(isAdmin){
                showActivity(NewClassActivity.class);
            }else {
                Bundle bundle1 = new Bundle();
                bundle1.putString("inToType", JoinMyClassActivity.myClass);
                showActivity(JoinMyClassActivity.class, bundle1);
            }
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }
}

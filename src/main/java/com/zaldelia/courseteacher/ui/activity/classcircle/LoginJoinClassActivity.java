/*
 * Shows a paged list of classes that a teacher can pick at first login, lets each row be toggled
 * on or off, and submits the picked ones. Pages come from getLoginAllClass, which runs from
 * initData and from the pull-to-refresh and load-more listeners set up in initView. All of these
 * share the page counter and noJoinClassList, and rollBackPage undoes a page step when a load
 * fails or comes back empty. Tapping the confirm view sends the picked ids through
 * joinLoginClassTrue. On success, getMeInfo fetches the user again, stores it and closes the
 * screen.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.zaldelia.courseteacher.bean.IsOkBean;
import com.zaldelia.courseteacher.bean.LoginAllClassListBean;
import com.zaldelia.courseteacher.ui.activity.login.SecondLoginActivity;
import com.zaldelia.courseteacher.ui.adapter.LoginJoinClassListAdapter;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.courseteacher.utils.MyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：首次登录加入班级页面
 */
public class LoginJoinClassActivity extends BaseActivity {
    /**
     * Filled in by LoginJoinClassActivity_ViewBinding when the views are bound; a tap on it runs
     * onViewClicked.
     */
    @BindView(R.id.tv_joinclass_true)
    TextView tvJoinclassTrue;
    @BindView(R.id.rlv_joinclass_body)
    RecyclerView rlvJoinclassBody;
    @BindView(R.id.joinclass_refresh_layout)
    SmartRefreshLayout joinclass_refresh_layout;

    /**
     * Created in initView; every request below goes through it, so no request may run before
     * initView.
     */
    private YangRequest huRequest;
    private LoginBean.UserBean userInfo;
    private LinearLayoutManager mLayoutManager;

    /**
     * Backs the adapter directly: rows are appended, cleared and have their isTeacherAdd flags
     * flipped in place, then the adapter is notified. Picks live only in these beans, so a page-1
     * reload replaces them with fresh rows and drops earlier picks.
     */
    private List<LoginAllClassListBean.DataBean.ListBean> noJoinClassList = new ArrayList<>();
    private LoginJoinClassListAdapter myClassAdapter;
    public static String myClass = "myClass";
    public static String schoolGroup = "schoolGroup";
    /**
     * Next page to request, starting at 1: refresh sets it to 1, load-more adds 1, and
     * rollBackPage takes 1 off after a failed step.
     */
    private int page = 1;

    //进入类型
    private String inToType;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login_join_class);
    }

    @Override
    public void initView() {
        try {
            huRequest = new YangRequest();
            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.select_class));
            userInfo = mSharedPreferenceUtils.getUserInfo();

            mLayoutManager = new LinearLayoutManager(this);
            rlvJoinclassBody.setLayoutManager(mLayoutManager);
            rlvJoinclassBody.setHasFixedSize(true);
            rlvJoinclassBody.setNestedScrollingEnabled(false);
            myClassAdapter = new LoginJoinClassListAdapter(this, noJoinClassList);
            rlvJoinclassBody.setAdapter(myClassAdapter);

            // Refresh restarts at page 1 so its response replaces the list, while load-more
            // appends the next page; both close the indicator after 1000 ms whether or not the
            // response has arrived.
            joinclass_refresh_layout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    page = 1;
                    getLoginAllClass();
                    joinclass_refresh_layout.finishRefresh(1000);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // The page is advanced before the response arrives; a failed or empty
                    // response steps it back.
                    page += 1;
                    getLoginAllClass();
                    joinclass_refresh_layout.finishLoadMore(1000);
                }
            });
            // A tap flips the row's isTeacherAdd flag: 1 becomes 0 and any other value becomes 1.
            // For example, 0 becomes 1 and marks the class for submission, and the whole list is
            // redrawn.
            myClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if(1==noJoinClassList.get(position).getIsTeacherAdd()){
                        noJoinClassList.get(position).setIsTeacherAdd(0);
                    }else {
                        noJoinClassList.get(position).setIsTeacherAdd(1);
                    }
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
            // Loads page 1; this relies on huRequest from initView, so initView must already have
            // run.
            getLoginAllClass();
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    public void onClick(View view) {

    }

    @OnClick(R.id.tv_joinclass_true)
    public void onViewClicked() {
        try {
            joinLoginClassTrue();
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }


    /**
     * 获取全部班级列表
     */
    private void getLoginAllClass() {
        Map<String, Object> map = new HashMap<>();
        // The page is captured at send time, so each callback compares against the page it asked
        // for even if refresh or load-more changes page while the request is in flight.
        final int requestPage = page;
        map.put("start", requestPage);
        huRequest.getLoginAllClass(map, new BaseMvpObserver<String>() {
            @Override
            public void onError(Throwable e) {
                // A network failure undoes this request's page step before the base observer's own
                // error handling runs.
                rollBackPage(requestPage);
                super.onError(e);
            }

            @Override
            public void onNext(String data) {
                try {
                    // An empty body, or one that parses to null, counts as a failed load: the step
                    // is undone and a generic failure toast is shown.
                    if (TextUtils.isEmpty(data)) {
                        rollBackPage(requestPage);
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    LoginAllClassListBean bean = JSON.parseObject(data, LoginAllClassListBean.class);
                    if (bean == null) {
                        rollBackPage(requestPage);
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (bean.getCode() == 200) {
                        // Only a successful page-1 response clears the list, so refresh replaces
                        // rows and later pages append. For example, with 20 rows shown, a refresh
                        // returning 10 rows leaves 10.
                        if (noJoinClassList != null && noJoinClassList.size() > 0 && requestPage == 1) {
                            noJoinClassList.clear();
                        }
                        List<LoginAllClassListBean.DataBean.ListBean> listBeans = bean.getData().getList();
                        if (listBeans != null) {
                            noJoinClassList.addAll(listBeans);
                            myClassAdapter.notifyDataSetChanged();
                        }
                        // A null or empty page is handled like a failure. For example, an empty
                        // page 3 leaves page at 2, so the next load-more asks for page 3 again.
                        if (listBeans == null || listBeans.isEmpty()) {
                            rollBackPage(requestPage);
                        }
                    } else {
                        // Any code other than 200 undoes the step and shows the server's message.
                        rollBackPage(requestPage);
                        ToastUtils.longToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    // Exceptions while reading the response, such as a null data object, also undo
                    // the step but are only logged.
                    rollBackPage(requestPage);
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    /**
     * Steps back only when requestPage is above 1 and is still the current page. A failed page 3
     * with page still 3 sets page to 2, while a refresh that already reset page to 1 is left
     * alone.
     */
    private void rollBackPage(int requestPage) {
        if (requestPage > 1 && page == requestPage) {
            page = requestPage - 1;
        }
    }

    /**
     * 提交选择的班级
     */
    private void joinLoginClassTrue() {
        String groupIds = "";
        // Joins the ids of every row whose isTeacherAdd is 1 into one comma-separated string in
        // list order; for example, picked ids 5 and 9 give "5,9".
        for (int i = 0; i < noJoinClassList.size(); i++) {

            if (1 == noJoinClassList.get(i).getIsTeacherAdd()) {
                if(TextUtils.isEmpty(groupIds)){
                    groupIds = noJoinClassList.get(i).getId() + "";
                }else {
                    groupIds = groupIds + "," + noJoinClassList.get(i).getId();
                }
            }
        }

        Map<String, Object> map = new HashMap<>();
        map.put("groupIds", groupIds);

        // Only a 200 code goes on to fetch fresh login data; other codes show the server's
        // message.
        huRequest.joinLoginClassTrue(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String data) {
                try {
                    if (TextUtils.isEmpty(data)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    IsOkBean bean = JSON.parseObject(data, IsOkBean.class);
                    if (bean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (bean.getCode() == 200) {
                        getMeInfo();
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
     * 获取最新的登录信息
     */
    private void getMeInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("timer", MyUtils.getTimer());
        huRequest.getUserInfoAgain(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String data) {
                if (TextUtils.isEmpty(data)) {
                    ToastUtils.shortToast(R.string.login_fail);
                    return;
                }
                LoginBean bean = JSON.parseObject(data, LoginBean.class);
                // On 200 the fresh user, its id and a logged-in status are written to shared
                // preferences before the screen finishes. Code 1010 opens SecondLoginActivity
                // without finishing this screen.
                if (bean.getCode() == 200) {
                    LoginBean.UserBean userInfo = bean.getData();
                    // A null user skips the storing, but the success toast and finish still
                    // happen.
                    if (userInfo != null) {
                        mSharedPreferenceUtils.setCustomId(userInfo.getUserId());
                        mSharedPreferenceUtils.setLoginStatus(true);
                        mSharedPreferenceUtils.setUserInfo(userInfo);
                    }
                    Toast.makeText(LoginJoinClassActivity.this, getResources().getString(R.string.join_success), Toast.LENGTH_SHORT).show();
                    finish();
                }else if(bean.getCode()==1010){
                    Intent intent1 = new Intent(mContext, SecondLoginActivity.class);
                    mContext.startActivity(intent1);
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

}

/*
 * Shows the members of one class in a pull-to-refresh list, and gives admins a button to disband
 * the class. initView reads classId from the bundle and the stored user, shows the disband button
 * when isAdmin is 1, and attaches the adapter and refresh listener. initData then adds item
 * clicks, so it needs the adapter that initView built. onResume starts an automatic refresh, which
 * calls getMyClassPeopleList; its response replaces the contents of myClassList, the list the
 * adapter displays. The disband button calls deleteClass, which closes the screen when the server
 * replies with code 200.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle;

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
import com.zaldelia.courseteacher.bean.MyClassListPeopleBean;
import com.zaldelia.courseteacher.ui.adapter.MyClassListPeopleAdapter;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyClassListPeopleActivity extends BaseActivity {

    @BindView(R.id.rlv_myclass_body)
    RecyclerView rlvMyclassBody;
    @BindView(R.id.myclass_refresh_layout)
    SmartRefreshLayout myclassRefreshLayout;
    @BindView(R.id.tv_disband_class)
    TextView tv_disband_class;

    private LinearLayoutManager mLayoutManager;
    private MyClassListPeopleAdapter classAdapter;
    /**
     * The same list object is handed to the adapter. It is changed in place with clear and addAll
     * and never replaced, so the adapter always sees the current rows.
     */
    private List<MyClassListPeopleBean.DataBean> myClassList = new ArrayList<>();
    /**
     * Reset to 1 on refresh and raised by one on each load-more.
     */
    private int page = 1;
    private YangRequest huRequest;
    private LoginBean.UserBean userInfo;
    private String classId;
    private boolean isAdmin = false;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_class_list_people);
    }

    @Override
    public void initView() {
        // Setup failures are only logged, so any field not yet assigned stays null for the rest of
        // the screen's life.
        try {
            huRequest = new YangRequest();
            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.my_class_list_people_title));
            classId = getBundleValueString("classId");
            userInfo = mSharedPreferenceUtils.getUserInfo();

            // Only the value 1 makes the disband button visible; any other value leaves the button
            // as the layout defines it.
            if (1 == userInfo.getIsAdmin()) {
                tv_disband_class.setVisibility(View.VISIBLE);
                isAdmin = true;
            } else {
                isAdmin = false;
            }
            //布局管理器
            mLayoutManager = new LinearLayoutManager(this);
            //设置RecyclerView 布局管理器为线性布局
            rlvMyclassBody.setLayoutManager(mLayoutManager);
            //固定大小
            rlvMyclassBody.setHasFixedSize(true);
            //不滚动
            rlvMyclassBody.setNestedScrollingEnabled(false);
            classAdapter = new MyClassListPeopleAdapter(this, myClassList);
            rlvMyclassBody.setAdapter(classAdapter);

            // Only refresh and load-more are overridden; the other refresh-layout callbacks keep
            // their default behaviour.
            myclassRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    //网络去加载新数据
                    page = 1;
                    getMyClassPeopleList();
                    // Called right after the request starts, not from its callback, so the spinner
                    // stops after 1000 ms whether or not the response has arrived.
                    myclassRefreshLayout.finishRefresh(1000);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    page += 1;
                    getMyClassPeopleList();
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
            // Opens the details of the tapped member for this class.
            classAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() { //点击事件
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Ignores taps while the list is empty, for example just after a refresh has
                    // cleared it.
                    if (myClassList == null || myClassList.size() <= 0) {
                        return;
                    }
                    MyClassListPeopleBean.DataBean listBean = myClassList.get(position);
                    if (listBean == null) {
                        return;
                    }

                    Bundle bundle = new Bundle();
                    // Concatenating with "" turns the parent id into a String whatever type the
                    // getter returns.
                    bundle.putString("parentId", "" + listBean.getParentId());
                    bundle.putString("classId", classId);
                    showActivity(ClassPeopleInfoActivity.class, bundle);
                }
            });
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (myclassRefreshLayout != null) {
                // autoRefresh fires onRefresh through the listener, so each return to this screen
                // reloads page 1. The null check covers a layout that was never bound.
                myclassRefreshLayout.autoRefresh();
            }
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    /**
     * 获取班级成员列表
     */
    private void getMyClassPeopleList() {
        Map<String, Object> map = new HashMap<>();
        // The server expects the class under the key "groupId".
        map.put("groupId", classId);
        huRequest.getMyClassPeopleList(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                try {
                    // An empty body and an unparseable body both show the same failure toast.
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    MyClassListPeopleBean myClassListPeopleBean = JSON.parseObject(s, MyClassListPeopleBean.class);
                    if (myClassListPeopleBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    // On code 200 the list is emptied before adding, so each response replaces the
                    // rows; for example, 5 shown rows followed by a 3-row response leave 3. If
                    // data is null, the list stays empty.
                    if (myClassListPeopleBean.getCode() == 200) {
                        myClassList.clear();
                        // Notifying right after the clear keeps the adapter's count in step even
                        // when no data follows.
                        classAdapter.notifyDataSetChanged();
                        List<MyClassListPeopleBean.DataBean> dataBeans = myClassListPeopleBean.getData();
                        if (dataBeans != null) {
                            myClassList.addAll(dataBeans);
                            classAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // On any other code, the server's message is shown instead.
                        ToastUtils.longToast(myClassListPeopleBean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    @OnClick(R.id.tv_disband_class)
    public void onViewClicked() {
        deleteClass();
    }

    /**
     * 解散班级
     */
    private void deleteClass() {
        Map<String, Object> map = new HashMap<>();
        // The delete request sends the class under the key "id", unlike the member list request.
        map.put("id", classId);
        huRequest.deleteClass(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                try {
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    IsOkBean isOkBean = JSON.parseObject(s, IsOkBean.class);
                    if (isOkBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    // On success, a short toast is shown and the screen closes, returning to the
                    // previous screen.
                    if (isOkBean.getCode() == 200) {
                        Toast.makeText(mContext, getResources().getString(R.string.delete_success), Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        ToastUtils.longToast(isOkBean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }

        });
    }
}

package com.zaldelia.courseteacher.ui.activity.classcircle;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.bean.GetMyClassListBean;
import com.zaldelia.courseteacher.bean.GetMySendMessageBean;
import com.zaldelia.courseteacher.bean.GetNoticeMessageBean;
import com.zaldelia.courseteacher.bean.GetNoticeUnReadNumBean;
import com.zaldelia.courseteacher.bean.IsOkBean;
import com.zaldelia.courseteacher.ui.adapter.ClassNoticeListAdapter;
import com.zaldelia.courseteacher.ui.adapter.NoticeMySendListAdapter;
import com.zaldelia.courseteacher.ui.widget.dialog.UpdateDialog;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.courseteacher.utils.MyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 班级通知：收到的通知和我发出的通知
 */
public class ClassNoticeListActivity extends BaseActivity {

    @BindView(R.id.ll_class_notice_tab_layout)
    LinearLayout llClassNoticeTabLayout;
    @BindView(R.id.tv_class_notice_receive_label)
    AppCompatTextView tvClassNoticeReceiveLabel;
    @BindView(R.id.srl_class_notice)
    SmartRefreshLayout srlClassNotice;
    @BindView(R.id.rlv_class_notice_receive)
    RecyclerView rlvClassNoticeReceive;
    @BindView(R.id.rlv_class_notice_send)
    RecyclerView rlvClassNoticeSend;

    private YangRequest huRequest;
    private LoginBean.UserBean userInfo;

    private ClassNoticeListAdapter receiveAdapter;
    private NoticeMySendListAdapter sendAdapter;
    private List<GetNoticeMessageBean.DataBean.ListBean> receiveList = new ArrayList<>();
    private List<GetMySendMessageBean.DataBean.ListBean> sendList = new ArrayList<>();

    /**
     * 0 shows the received notices, 1 the notices sent by this teacher.
     */
    private int type = 0;
    private int sendPage = 1;
    private UpdateDialog deleteDialog;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_class_notice_list_tabs);
    }

    @Override
    public void initView() {
        try {
            mCustomToolbar.setToolbarDefault("班级通知");
            mCustomToolbar.setmToolbarRightText(getResources().getString(R.string.publish), getResources().getColor(R.color.color_15be76));
            mCustomToolbar.setViewOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.mToolbarRightText:
                            if (!StringUtils.isFastClick()) {
                                showActivity(NewClassNoticeActivity.class);
                            }
                            break;
                        case R.id.returnBtn:
                            finish();
                            break;
                        default:
                            break;
                    }
                }
            });
            huRequest = new YangRequest();
            userInfo = mSharedPreferenceUtils.getUserInfo();

            rlvClassNoticeReceive.setLayoutManager(new LinearLayoutManager(this));
            receiveAdapter = new ClassNoticeListAdapter(this, receiveList, false);
            rlvClassNoticeReceive.setAdapter(receiveAdapter);

            rlvClassNoticeSend.setLayoutManager(new LinearLayoutManager(this));
            sendAdapter = new NoticeMySendListAdapter(this, sendList, true);
            rlvClassNoticeSend.setAdapter(sendAdapter);

            srlClassNotice.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    srlClassNotice.finishRefresh(1000);
                    // Only the list of the selected tab is reloaded.
                    if (type == 0) {
                        getReceiveNoticeList();
                        getNoticeUnReadNum();
                    } else {
                        sendPage = 1;
                        getMySendNoticeList();
                    }
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    srlClassNotice.finishLoadMore(1000);
                    // The received notices come whole in one reply; only the sent ones are paged.
                    if (type == 1) {
                        sendPage++;
                        getMySendNoticeList();
                        sendPage--;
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
            receiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("noticeId", receiveList.get(position).getId());
                    showActivity(ClassNoticDetailsActivity.class, bundle);
                }
            });
            sendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("noticeId", sendList.get(position).getId());
                    showActivity(ClassNoticSendDetailsActivity.class, bundle);
                }
            });
            sendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.iv_delete) {
                        showDeleteDialog(sendList.get(position).getId());
                    }
                }
            });
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both lists are reloaded on every return, so reads, deletes and new notices show at once.
        try {
            sendPage = 1;
            getReceiveNoticeList();
            getMySendNoticeList();
            getNoticeUnReadNum();
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @OnClick({R.id.rl_class_notice_receive, R.id.rl_class_notice_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_class_notice_receive:
                type = 0;
                MyUtils.changeTabSelectState(llClassNoticeTabLayout, 0);
                rlvClassNoticeReceive.setVisibility(View.VISIBLE);
                rlvClassNoticeSend.setVisibility(View.GONE);
                break;
            case R.id.rl_class_notice_send:
                type = 1;
                MyUtils.changeTabSelectState(llClassNoticeTabLayout, 1);
                rlvClassNoticeReceive.setVisibility(View.GONE);
                rlvClassNoticeSend.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void showDeleteDialog(final int noticeId) {
        deleteDialog = new UpdateDialog();
        deleteDialog.showDialog(getSupportFragmentManager(), getResources().getString(R.string.sure_delete_notice),
                getResources().getString(R.string.cancel), getResources().getString(R.string.sure), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tvUpdateNow:
                                deleteNotice(noticeId);
                                deleteDialog.dismiss();
                                break;
                            case R.id.tvTalkToYouLater:
                                deleteDialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * 收到的班级通知（不传参数）
     */
    private void getReceiveNoticeList() {
        Map<String, Object> map = new HashMap<>();
        huRequest.getAllNoticMessage(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String responseBody) {
                try {
                    if (TextUtils.isEmpty(responseBody)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    GetNoticeMessageBean bean = JSON.parseObject(responseBody, GetNoticeMessageBean.class);
                    if (bean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (bean.getCode() == 200) {
                        receiveList.clear();
                        receiveAdapter.notifyDataSetChanged();
                        List<GetNoticeMessageBean.DataBean.ListBean> list = bean.getData().getList();
                        if (list != null) {
                            receiveList.addAll(list);
                        }
                        receiveAdapter.notifyDataSetChanged();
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
     * 我发出的班级通知
     */
    private void getMySendNoticeList() {
        Map<String, Object> map = new HashMap<>();
        map.put("mechanismId", userInfo.getMechanismId());
        map.put("start", sendPage);
        final int requestPage = sendPage;
        huRequest.getMySendMessage(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String responseBody) {
                try {
                    if (TextUtils.isEmpty(responseBody)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    GetMySendMessageBean bean = JSON.parseObject(responseBody, GetMySendMessageBean.class);
                    if (bean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (bean.getCode() == 200) {
                        if (requestPage == 1) {
                            sendList.clear();
                            sendAdapter.notifyDataSetChanged();
                        }
                        List<GetMySendMessageBean.DataBean.ListBean> list = bean.getData().getList();
                        sendPage = requestPage;
                        if (list != null) {
                            sendList.addAll(list);
                        }
                        sendAdapter.notifyDataSetChanged();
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
     * 收到的通知中未读的数量，显示在标签上：先取我加入的班级，再按班级id串查询
     */
    private void getNoticeUnReadNum() {
        Map<String, Object> map = new HashMap<>();
        map.put("mechanismId", userInfo.getMechanismId());
        huRequest.getMyClassList(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String responseBody) {
                try {
                    GetMyClassListBean bean = JSON.parseObject(responseBody, GetMyClassListBean.class);
                    if (bean == null || bean.getCode() != 200) {
                        return;
                    }
                    StringBuilder ids = new StringBuilder();
                    for (GetMyClassListBean.DataBean.ListBean group : bean.getData().getList()) {
                        ids.append(ids.length() == 0 ? "" : ",").append(group.getId());
                    }
                    getNoticeUnReadNum(ids.toString());
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    private void getNoticeUnReadNum(String groupIds) {
        Map<String, Object> map = new HashMap<>();
        map.put("ids", groupIds);
        huRequest.getNoticeUnReadNum(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String responseBody) {
                try {
                    if (TextUtils.isEmpty(responseBody)) {
                        return;
                    }
                    GetNoticeUnReadNumBean bean = JSON.parseObject(responseBody, GetNoticeUnReadNumBean.class);
                    if (bean == null) {
                        return;
                    }
                    if (bean.getCode() == 200) {
                        if (bean.getData() > 0) {
                            tvClassNoticeReceiveLabel.setText("收到的通知(" + bean.getData() + getResources().getString(R.string.class_notice_unread) + ")");
                        } else {
                            tvClassNoticeReceiveLabel.setText("收到的通知");
                        }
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
     * 删除我发出的通知
     */
    private void deleteNotice(int noticeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("noticeId", noticeId);
        huRequest.deleteClassNotice(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String responseBody) {
                try {
                    if (TextUtils.isEmpty(responseBody)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    IsOkBean bean = JSON.parseObject(responseBody, IsOkBean.class);
                    if (bean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (bean.getCode() == 200) {
                        Toast.makeText(mContext, getResources().getString(R.string.delete_success), Toast.LENGTH_SHORT).show();
                        sendPage = 1;
                        getMySendNoticeList();
                    } else {
                        ToastUtils.longToast(bean.getMessage());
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

package com.zaldelia.courseteacher.ui.activity.message;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.bean.SecondMyMessageBean;
import com.zaldelia.courseteacher.bean.SecondMyMessageDetailBean;
import com.zaldelia.courseteacher.ui.adapter.SecondMessageAdapter;
import com.zaldelia.courseteacher.ui.widget.dialog.UpdateForceDialog;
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
 * 我的消息：未读和已读的推送消息
 */
public class SecondMessageActivity extends BaseActivity {

    /**
     * Values of the "isRead" list filter.
     */
    private static final int UNREAD = 0;
    private static final int READ = 1;

    @BindView(R.id.ll_second_message_tab_layout)
    LinearLayout llSecondMessageTabLayout;
    @BindView(R.id.srl_second_message)
    SmartRefreshLayout srlSecondMessage;
    @BindView(R.id.rlv_second_message_unread)
    RecyclerView rlvSecondMessageUnread;
    @BindView(R.id.rlv_second_message_read)
    RecyclerView rlvSecondMessageRead;

    private YangRequest huRequest;
    private SecondMessageAdapter unreadAdapter;
    private SecondMessageAdapter readAdapter;
    private List<SecondMyMessageBean.DataBean.ListBean> unreadList = new ArrayList<>();
    private List<SecondMyMessageBean.DataBean.ListBean> readList = new ArrayList<>();
    /**
     * The tab shown: UNREAD or READ.
     */
    private int type = UNREAD;
    private int unreadPage = 1;
    private int readPage = 1;
    private UpdateForceDialog messageDialog;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_second_message_tabs);
    }

    @Override
    public void initView() {
        try {
            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.message_notification));
            huRequest = new YangRequest();

            rlvSecondMessageUnread.setLayoutManager(new LinearLayoutManager(this));
            unreadAdapter = new SecondMessageAdapter(this, unreadList, false);
            rlvSecondMessageUnread.setAdapter(unreadAdapter);

            rlvSecondMessageRead.setLayoutManager(new LinearLayoutManager(this));
            readAdapter = new SecondMessageAdapter(this, readList, true);
            rlvSecondMessageRead.setAdapter(readAdapter);

            srlSecondMessage.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    srlSecondMessage.finishRefresh(1000);
                    if (type == UNREAD) {
                        unreadPage = 1;
                    } else {
                        readPage = 1;
                    }
                    getMyMessage(type);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    srlSecondMessage.finishLoadMore(1000);
                    if (type == UNREAD) {
                        unreadPage++;
                    } else {
                        readPage++;
                    }
                    getMyMessage(type);
                    if (type == UNREAD) {
                        unreadPage--;
                    } else {
                        readPage--;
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
            unreadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    getMyMessageDetail(unreadList.get(position));
                }
            });
            readAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    getMyMessageDetail(readList.get(position));
                }
            });
            getMyMessage(UNREAD);
            getMyMessage(READ);
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @OnClick({R.id.rl_second_message_unread, R.id.rl_second_message_read})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_second_message_unread:
                type = UNREAD;
                MyUtils.changeTabSelectState(llSecondMessageTabLayout, 0);
                rlvSecondMessageUnread.setVisibility(View.VISIBLE);
                rlvSecondMessageRead.setVisibility(View.GONE);
                break;
            case R.id.rl_second_message_read:
                type = READ;
                MyUtils.changeTabSelectState(llSecondMessageTabLayout, 1);
                rlvSecondMessageUnread.setVisibility(View.GONE);
                rlvSecondMessageRead.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 消息列表
     *
     * @param readType UNREAD or READ
     */
    private void getMyMessage(final int readType) {
        Map<String, Object> params = new HashMap<>();
        params.put("isRead", readType);
        params.put("start", readType == UNREAD ? unreadPage : readPage);
        final int requestPage = readType == UNREAD ? unreadPage : readPage;
        huRequest.getMyMessage(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                try {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    SecondMyMessageBean bean = JSON.parseObject(response, SecondMyMessageBean.class);
                    if (bean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (bean.getCode() == 200) {
                        List<SecondMyMessageBean.DataBean.ListBean> list = bean.getData().getList();
                        if (readType == UNREAD) {
                            if (requestPage == 1) {
                                unreadList.clear();
                            }
                            unreadPage = requestPage;
                            if (list != null) {
                                unreadList.addAll(list);
                            }
                            unreadAdapter.notifyDataSetChanged();
                        } else {
                            if (requestPage == 1) {
                                readList.clear();
                            }
                            readPage = requestPage;
                            if (list != null) {
                                readList.addAll(list);
                            }
                            readAdapter.notifyDataSetChanged();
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
     * 消息详情：弹框显示标题、时间和正文；打开后该消息成为已读，两个列表都从第一页重新加载
     */
    private void getMyMessageDetail(final SecondMyMessageBean.DataBean.ListBean message) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", message.getId());
        huRequest.getMyMessageDetail(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                try {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    SecondMyMessageDetailBean bean = JSON.parseObject(response, SecondMyMessageDetailBean.class);
                    if (bean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (bean.getCode() == 200) {
                        messageDialog = new UpdateForceDialog();
                        SecondMyMessageBean.DataBean.ListBean detail = bean.getData();
                        messageDialog.showDialog(getSupportFragmentManager(), detail.getTitle() + "\n" + detail.getPushTime() + "\n" + detail.getContent(),
                                getResources().getString(R.string.ok_text), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        messageDialog.dismiss();
                                    }
                                });
                        unreadPage = 1;
                        readPage = 1;
                        getMyMessage(UNREAD);
                        getMyMessage(READ);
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

package com.zaldelia.courseteacher.ui.activity.classcircle.alreadysendmessage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.classnotice.NoticeUnreadListBean;
import com.zaldelia.courseteacher.bean.classnotice.NoticeUnreadyNumBean;
import com.zaldelia.courseteacher.ui.adapter.AlreadyReadOrUnreadMessageAdapter;
import com.zaldelia.courseteacher.ui.contract.ReadOrUnreadMessageDetailsContract;
import com.zaldelia.courseteacher.ui.presenter.ReadOrUnreadMessageDetailsPresenter;
import com.zaldelia.courseteacher.ui.widget.dialog.UpdateDialog;
import com.zaldelia.courseteacher.utils.MyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 已读/未读详情：通知的已读家长和未读家长，未读的可以拨打电话
 */
public class ReadOrUnreadMessageDetailsActivity extends BaseMvpActivity<ReadOrUnreadMessageDetailsContract.ReadOrUnreadMessageDetailsView,
        ReadOrUnreadMessageDetailsPresenter> implements ReadOrUnreadMessageDetailsContract.ReadOrUnreadMessageDetailsView,
        BaseMvpObserver.ResponseListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * List types the server takes: 1 read, 0 unread.
     */
    private static final int TYPE_READ = 1;
    private static final int TYPE_UNREAD = 0;

    @BindView(R.id.ll_read_unread_tab_layout)
    LinearLayout llReadUnreadTabLayout;
    @BindView(R.id.tv_read_tab_label)
    AppCompatTextView tvReadTabLabel;
    @BindView(R.id.tv_unread_tab_label)
    AppCompatTextView tvUnreadTabLabel;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private AlreadyReadOrUnreadMessageAdapter mReadAdapter;
    private AlreadyReadOrUnreadMessageAdapter mUnreadAdapter;
    private List<NoticeUnreadListBean.DataBean.ListBean> mReadList = new ArrayList<>();
    private List<NoticeUnreadListBean.DataBean.ListBean> mUnreadList = new ArrayList<>();
    private String noticeId;
    private int type = TYPE_READ;
    private UpdateDialog dialDialog;

    @Override
    protected ReadOrUnreadMessageDetailsPresenter createPresenter() {
        return new ReadOrUnreadMessageDetailsPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_read_or_unread_message_details_list);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.read_unread));
        noticeId = getBundleValueString("action_notice_id");

        mReadAdapter = new AlreadyReadOrUnreadMessageAdapter(mReadList, true);
        mUnreadAdapter = new AlreadyReadOrUnreadMessageAdapter(mUnreadList, false);
        mUnreadAdapter.setOnItemChildClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mReadAdapter);
    }

    @Override
    public void initData() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getUnreadNoticeNum(noticeId);
                mPresenter.getNoticeReadList(noticeId, type, true, 1, ReadOrUnreadMessageDetailsActivity.this);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getNoticeReadList(noticeId, type, false, 2, ReadOrUnreadMessageDetailsActivity.this);
            }
        });
        smartRefreshLayout.autoRefresh();
    }

    @OnClick({R.id.rl_read_tab, R.id.rl_unread_tab})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.rl_read_tab:
                type = TYPE_READ;
                MyUtils.changeTabSelectState(llReadUnreadTabLayout, 0);
                recyclerView.setAdapter(mReadAdapter);
                break;
            case R.id.rl_unread_tab:
                type = TYPE_UNREAD;
                MyUtils.changeTabSelectState(llReadUnreadTabLayout, 1);
                recyclerView.setAdapter(mUnreadAdapter);
                break;
            default:
                break;
        }
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void getUnreadNoticeNum(NoticeUnreadyNumBean.DataBean bean) {
        tvReadTabLabel.setText(getResources().getString(R.string.notice_read) + " " + bean.getReadNum());
        tvUnreadTabLabel.setText(getResources().getString(R.string.notice_unread) + " " + bean.getNoReadNum());
    }

    @Override
    public void getNoticeUnreadList(List<NoticeUnreadListBean.DataBean.ListBean> list) {
        AlreadyReadOrUnreadMessageAdapter adapter = type == TYPE_READ ? mReadAdapter : mUnreadAdapter;
        if (mPresenter.isRefresh()) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        if (adapter.getData().size() == 0) {
            adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.adapter_empty, null));
        }
    }

    @Override
    public void response(int type) {
        if (type == 1) {
            smartRefreshLayout.finishRefresh();
        } else if (type == 2) {
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() != R.id.ivTelphone) {
            return;
        }
        final String phoneNum = mUnreadAdapter.getData().get(position).getPhone();
        dialDialog = new UpdateDialog();
        dialDialog.showDialog(getSupportFragmentManager(), phoneNum, getResources().getString(R.string.cancel),
                getResources().getString(R.string.dial_number), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tvUpdateNow:
                                // ACTION_DIAL only fills in the dialer; the user places the call.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + phoneNum));
                                startActivity(intent);
                                dialDialog.dismiss();
                                break;
                            case R.id.tvTalkToYouLater:
                                dialDialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                });
    }
}

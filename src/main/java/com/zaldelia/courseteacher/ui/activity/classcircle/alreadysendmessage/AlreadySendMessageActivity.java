/*
 * Lists the notices the current user has sent, with a time filter, pull-to-refresh and load-more,
 * and lets the user open a notice, delete it or see its unread recipients. The radio buttons set
 * timeId and trigger a refresh, and each refresh or load-more asks the presenter for a page. The
 * view callbacks getNoticeList, deleteNotice and response receive the results. mNoticeList is the
 * one list the adapter wraps, so it is changed in place and the adapter is then notified. Deletion
 * takes two steps: onItemChildClick records the row and opens the delete popup, and deleteNotic
 * later sends that row's id.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle.alreadysendmessage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.IsOkBean;
import com.zaldelia.courseteacher.bean.classnotice.NoticeListBean;
import com.zaldelia.courseteacher.ui.activity.classcircle.PublishNotificationActivity;
import com.zaldelia.courseteacher.ui.activity.notice.NoticeInfoActivity;
import com.zaldelia.courseteacher.ui.adapter.AlreadySendMessageAdapter;
import com.zaldelia.courseteacher.ui.contract.AlreadySendMessageContract;
import com.zaldelia.courseteacher.ui.presenter.AlreadySendMessagePresenter;
import com.zaldelia.courseteacher.ui.widget.view.DragFloatActionButton;
import com.zaldelia.courseteacher.utils.PopWinUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 已发通知
 */
public class AlreadySendMessageActivity extends BaseMvpActivity<AlreadySendMessageContract.AlreadySendMessageView, AlreadySendMessagePresenter>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseMvpObserver.ResponseListener,
        AlreadySendMessageContract.AlreadySendMessageView{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ivEdit)
    DragFloatActionButton mIvEdit;
    @BindView(R.id.rb_notice_all)
    RadioButton rbNoticeAll;
    @BindView(R.id.rb_notice_week)
    RadioButton rbNoticeWeek;
    @BindView(R.id.rb_notice_month)
    RadioButton rbNoticeMonth;
    @BindView(R.id.rb_notice_early)
    RadioButton rbNoticeEarly;
    /**
     * Wraps mNoticeList itself, so changes to that list appear after a notify or a setNewData
     * call.
     */
    private AlreadySendMessageAdapter mAdapter;
    private List<NoticeListBean.DataBean.ListBean> mNoticeList = new ArrayList<>();
    /**
     * Adapter position of the notice picked for deletion. It is set in onItemChildClick and read
     * by both deleteNotic and deleteNotice.
     */
    private int deleteNoticNum;
    /**
     * Filter code sent with each list request: 1 for rb_notice_all, 2 for week, 3 for month and 4
     * for early, as mapped in onViewClicked. It starts at 1.
     */
    private int timeId = 1;//时间段;

    @Override
    protected AlreadySendMessagePresenter createPresenter() {
        return new AlreadySendMessagePresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_already_send_message);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.already_send_message));
        initRecyclerView();

        LoginBean.UserBean userInfo = mSharedPreferenceUtils.getUserInfo();
        if (userInfo != null) {
            // Only role types 1 and 2 see the publish button. With no stored user, the button
            // keeps the visibility set in the layout.
            if (userInfo.getRoleType() == 1 || userInfo.getRoleType() == 2) {
                mIvEdit.setVisibility(View.VISIBLE);
            } else {
                mIvEdit.setVisibility(View.GONE);
            }
        }
    }

    private void initRecyclerView() {
        mAdapter = new AlreadySendMessageAdapter(mNoticeList);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        //自动刷新
        smartRefreshLayout.autoRefresh();
        // Refresh passes true and 1, and load-more passes false and 2. The 1 and 2 are the same
        // codes that response uses to tell which animation to stop.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getNoticeList(true, 1, AlreadySendMessageActivity.this,timeId);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getNoticeList(false, 2, AlreadySendMessageActivity.this,timeId);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //进入通知详情
        NoticeListBean.DataBean.ListBean bean = mAdapter.getData().get(position);
        // Passes the row's id and activity type 4 in a Bundle to the notice detail screen.
        Bundle bundle = new Bundle();
        bundle.putInt("action_activity_type", 4);
        bundle.putString("action_information_id", bean.getId());
        showActivity(NoticeInfoActivity.class, bundle);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        NoticeListBean.DataBean.ListBean bean = mAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.iv_notic_delete://删除通知
                // Remember the row now, because deleteNotic later reads this position to pick the
                // notice id.
                deleteNoticNum = position;
                PopWinUtils.initNoticDeletePopWindow(this, rbNoticeMonth, this.getClass().getSimpleName());
                break;
            case R.id.tvUnreadPersonCount://查看未读人
                Bundle bundle = new Bundle();
                bundle.putString("action_notice_id", bean.getId());
                // Opens the unread-recipient list for this notice, passing its id under
                // action_notice_id.
                showActivity(ReadOrUnreadMessageDetailsActivity.class, bundle);
                break;
        }
    }

    @Override
    public void response(int type) {
        // Type 1 ends the refresh animation and type 2 ends load-more; any other value is ignored.
        if (type == 1) {
            smartRefreshLayout.finishRefresh();

        } else if (type == 2) {
            smartRefreshLayout.finishLoadMore();

        }
    }


    @Override
    public void getNoticeList(List<NoticeListBean.DataBean.ListBean> list) {
        // On a refresh, the old rows are dropped and the adapter is pointed at the same list again
        // before the new page is appended. On load-more, the page is only appended. Example: a
        // refresh returning 10 rows leaves 10, and a following load-more of 10 leaves 20.
        if (mPresenter.isRefresh()) {
            if (mNoticeList.size() > 0) {
                mNoticeList.clear();
            }
            mAdapter.setNewData(mNoticeList);
        }
        mNoticeList.addAll(list);
        mAdapter.notifyDataSetChanged();
        // An empty view is set only when the combined data is empty, for example when a refresh
        // returns no rows.
        if (mAdapter.getData().size() == 0) {
            View empty = LayoutInflater.from(this).inflate(R.layout.adapter_empty, null);
            mAdapter.setEmptyView(empty);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the one used to open PublishNotificationActivity in onViewClicked.
        // The list reloads only when that screen returns with result code 98.
        if (requestCode == 100 && resultCode == 98) {
            smartRefreshLayout.autoRefresh();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ivEdit, R.id.rb_notice_all, R.id.rb_notice_week, R.id.rb_notice_month, R.id.rb_notice_early})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivEdit://编辑
                // Rapid repeat taps on the publish button return here without opening another
                // screen.
                if (StringUtils.isFastClick()) return;
                showActivity(PublishNotificationActivity.class,100);
                break;
            case R.id.rb_notice_all:
                // Each filter button stores its code in timeId, then autoRefresh fires onRefresh,
                // which requests page one with the new value.
                timeId = 1;
                smartRefreshLayout.autoRefresh();
                break;
            case R.id.rb_notice_week:
                timeId = 2;
                smartRefreshLayout.autoRefresh();
                break;
            case R.id.rb_notice_month:
                timeId = 3;
                smartRefreshLayout.autoRefresh();
                break;
            case R.id.rb_notice_early:
                timeId = 4;
                smartRefreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * 删除通知
     */
    public void deleteNotic() {
        // Looks up the id by the position saved in onItemChildClick, so it must run after that
        // call.
        String noticeId = mNoticeList.get(deleteNoticNum).getId();
        mPresenter.deleteNotice(noticeId);
    }

    @Override
    public void deleteNotice(IsOkBean bean) {
        ToastUtils.shortToast(getResources().getString(R.string.delete_success));
        // Removes the same saved position from the shared list and resets the adapter data so the
        // row disappears.
        mNoticeList.remove(deleteNoticNum);
        mAdapter.setNewData(mNoticeList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list each time the screen returns to the foreground, including after the
        // detail or unread screens close.
        smartRefreshLayout.autoRefresh();
    }

    public void onclickedView(View view) {
    }
}

/*
 * Shows the user's notification messages in a pull-to-refresh list and opens a related screen when
 * a message is tapped. The presenter fetches the data: a refresh asks for the first page and a
 * swipe up asks for more. The results come back in getUserMessageList, which replaces the list or
 * appends to it depending on mPresenter.isRefresh(). response(type) closes the header or footer
 * animation that matches the request. onResume starts a refresh each time the screen is shown, and
 * a tap marks the message read before branching on its type to pick the target activity.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.UserMessageListBean;
import com.zaldelia.courseteacher.ui.activity.classcircle.AddressBookActivity;
import com.zaldelia.courseteacher.ui.activity.classcircle.alreadysendmessage.AlreadySendMessageActivity;
import com.zaldelia.courseteacher.ui.activity.common.CommonWebViewActivity;
import com.zaldelia.courseteacher.ui.activity.course.SpecialCourseDetailsActivity;
import com.zaldelia.courseteacher.ui.activity.course.offlinetraining.OfflineTrainingDetailsActivity;
import com.zaldelia.courseteacher.ui.activity.livecourse.CourseDetailsPlayActivity;
import com.zaldelia.courseteacher.ui.activity.main.MainActivity;
import com.zaldelia.courseteacher.ui.activity.my.myorder.OrderDetailsActivity;
import com.zaldelia.courseteacher.ui.adapter.MessageAdapter;
import com.zaldelia.courseteacher.ui.contract.MessageContract;
import com.zaldelia.courseteacher.ui.presenter.MessagePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息通知
 */
public class MessageActivity extends BaseMvpActivity<MessageContract.MessageView, MessagePresenter> implements BaseQuickAdapter.OnItemChildClickListener, MessageContract.MessageView, BaseMvpObserver.ResponseListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private MessageAdapter mAdapter;

    /**
     * Only the adapter's starting list; after setNewData the code reads items through
     * mAdapter.getData() instead.
     */
    private List<UserMessageListBean.DataBean.ListBean> mMessageList = new ArrayList<>();


    @Override
    protected MessagePresenter createPresenter() {
        // The activity is passed in as the presenter's view, which receives the getUserMessageList
        // results.
        return new MessagePresenter(this);
    }


    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_message);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.message_notification));
        initRecyclerView();
    }


    private void initRecyclerView() {
        mAdapter = new MessageAdapter(mMessageList);
        // Only child-view clicks are listened for; onItemChildClick reacts to the layoutLeft child
        // alone.
        mAdapter.setOnItemChildClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // The refresh and load-more listeners are registered here, so the autoRefresh in onResume
        // depends on initData having run first.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // true marks a refresh, and 1 is the type that response() answers with
                // finishRefresh; the activity itself is passed as the ResponseListener.
                mPresenter.getUserMessageList(true, 1, MessageActivity.this);

            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // false marks a load-more request and 2 is the type that response() answers with
                // finishLoadMore; getUserMessageList appends when isRefresh() is false.
                mPresenter.getUserMessageList(false, 2, MessageActivity.this);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page every time the screen returns to the foreground, for example
        // after coming back from a message's detail screen, so read states and new messages show.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Repeated taps inside the StringUtils fast-click window are ignored, so one tap opens one
        // screen.
        if (StringUtils.isFastClick())
            return;
        // position indexes the adapter's current data, which after a load-more holds every page
        // loaded so far.
        UserMessageListBean.DataBean.ListBean itemBean = mAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.layoutLeft:
                jumpMessageDetails(itemBean);
                break;
        }
    }

    /**
     * 消息跳转详情
     */
    public void jumpMessageDetails(UserMessageListBean.DataBean.ListBean itemBean) {
        String id = itemBean.getId();
        //通知已读
        mPresenter.getReadMessage(id);
        int type = itemBean.getType();
        int lectureWay = itemBean.getLectureWay();//上课方式 1 音频  2 视频 3 直播 4 面授
        Bundle bundle = new Bundle();
        switch (type) {
            // Types 1 to 4 fall through to one branch, and each opens the order detail screen for
            // relatedId.
            case 1:
            case 2:
            case 3:
            case 4:
                //订单消息
                bundle.putString("action_order_id", itemBean.getRelatedId());
                showActivity(OrderDetailsActivity.class, bundle);
                break;
            case 5:
                //课程更新提醒
                bundle.putString("action_fragment_type", getResources().getString(R.string.course_fragment));
                bundle.putInt("action_course_type", 3);
                showActivity(MainActivity.class, bundle);
                break;
            case 6:
                //文章详情
                bundle.putInt("action_activity_type", 3);
                bundle.putString("action_article_id", itemBean.getRelatedId());
                showActivity(CommonWebViewActivity.class, bundle);
                break;
            case 7://线下培训
                bundle.putString("action_activity_id", itemBean.getRelatedId());
                showActivity(OfflineTrainingDetailsActivity.class, bundle);
                break;
            case 8://课程播放详情
                // A lecture way of 1 means audio, so only that value sets the audio flag.
                bundle.putBoolean("action_is_audio", itemBean.getLectureWay() == 1);
                bundle.putString("action_record_id", itemBean.getRelatedId());
                bundle.putInt("action_app_type", 1);
                bundle.putBoolean("action_is_special", false);
                bundle.putInt("action_collect_type", 1);
                bundle.putInt("action_course_details_type", 1);
                showActivity(CourseDetailsPlayActivity.class, bundle);
                break;
            case 9:
                // Type 9 branches on lectureWay: 4 opens the special course screen with course
                // type 2, and 1 to 3 open the play screen with app type 2 and collect type 4. Any
                // other lectureWay opens nothing.
                if (lectureWay == 4){//面授课程
                bundle.putInt("action_course_type", 2);
                bundle.putString("action_record_id", itemBean.getRelatedId());
                showActivity(SpecialCourseDetailsActivity.class, bundle);
            }else if (lectureWay == 1 || lectureWay == 2 ||lectureWay == 3){//音频、视频、直播课程
                bundle.putBoolean("action_is_audio", lectureWay == 1);
                bundle.putString("action_record_id", itemBean.getRelatedId());
                bundle.putInt("action_app_type", 2);
                bundle.putBoolean("action_is_special", false);
                bundle.putInt("action_collect_type", 4);
                bundle.putInt("action_course_details_type", 1);
                showActivity(CourseDetailsPlayActivity.class, bundle);
            }
                break;
            case 10://链接消息
                bundle.putInt("action_activity_type", 2);
                bundle.putString("action_link_title", itemBean.getTitle());
                bundle.putString("action_link", itemBean.getLink());
                showActivity(CommonWebViewActivity.class, bundle);
                break;
            case 11://已发送消息
                showActivity(AlreadySendMessageActivity.class);
                break;

            case 13:
                //跳转到班级里的通讯录
                bundle.putInt("action_select_class_id", !TextUtils.isEmpty(itemBean.getRelatedId()) ? Integer.parseInt(itemBean.getRelatedId()) : 0);
                showActivity(AddressBookActivity.class, bundle);
                break;
            // Type 12 and any unlisted type only mark the message read.
            default:
                break;
        }
    }

    @Override
    public void response(int type) {
        // Type 1 closes the refresh header and type 2 the load-more footer; any other value closes
        // neither.
        if (type == 1) {
            smartRefreshLayout.finishRefresh();
        } else if (type == 2) {
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void getUserMessageList(List<UserMessageListBean.DataBean.ListBean> list) {
        // A refresh replaces the whole list with the first page, and a load-more appends the new
        // page below the items already shown.
        if (mPresenter.isRefresh()) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
        // Checked on the combined data, so an empty refresh result or an empty first load shows
        // the adapter_empty layout.
        if (mAdapter.getData().size() == 0) {
            mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.adapter_empty, null));
        }

    }
}

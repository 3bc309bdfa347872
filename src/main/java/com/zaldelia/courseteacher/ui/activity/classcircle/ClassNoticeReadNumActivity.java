/*
 * Shows who has and hasn't read a class notice as a paged list the user can pull to refresh or
 * push to load more. initView reads noticeId and the unread count from the Bundle and sets up the
 * list and its refresh listener, and it must run before initData fetches page 1. Every fetch goes
 * through getNoticReadNum, which sends the page number and, on a 200 reply, replaces the rows for
 * page 1 or appends them for later pages. The page field advances only once a later page has
 * loaded.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.bean.GetClassNoticReadPeopleBean;
import com.zaldelia.courseteacher.ui.adapter.NoticeReadNumAdapter;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 班级通知阅读情况：谁已读、谁未读
 */
public class ClassNoticeReadNumActivity extends BaseActivity {

    @BindView(R.id.tv_notice_read_num_unread)
    TextView tvNoticeReadNumUnread;
    @BindView(R.id.srl_notice_read_num)
    SmartRefreshLayout srlNoticeReadNum;
    @BindView(R.id.rlv_notice_read_num)
    RecyclerView rlvNoticeReadNum;

    private YangRequest huRequest;
    private NoticeReadNumAdapter readNumAdapter;
    /**
     * Shared with the adapter, so it is changed in place and the adapter told with
     * notifyDataSetChanged, never replaced.
     */
    private List<GetClassNoticReadPeopleBean.DataBean.ListBean> readPeopleList = new ArrayList<>();
    /**
     * 0 when the Bundle has no noticeId; the request is still sent with that value.
     */
    private int noticeId;
    /**
     * 1-based number of the last page shown; each request sends it under the key start.
     */
    private int page = 1;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_class_notice_read_num_list);
    }

    @Override
    public void initView() {
        try {
            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.read_unread));
            huRequest = new YangRequest();
            noticeId = getBundleValueInt("noticeId", 0);
            int noReadNum = getBundleValueInt("noReadNum", 0);
            // The count is placed before the resource text, so 5 gives "5" followed by the unread
            // label.
            tvNoticeReadNumUnread.setText(noReadNum + getResources().getString(R.string.class_notice_unread));

            rlvNoticeReadNum.setLayoutManager(new LinearLayoutManager(this));
            readNumAdapter = new NoticeReadNumAdapter(this, readPeopleList);
            rlvNoticeReadNum.setAdapter(readNumAdapter);

            srlNoticeReadNum.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // The indicator closes after 1000 ms whether or not the reply has arrived, so
                    // it never waits on the network.
                    srlNoticeReadNum.finishRefresh(1000);
                    page = 1;
                    getNoticReadNum();
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    srlNoticeReadNum.finishLoadMore(1000);
                    // The request reads page when it is built, so this asks for the next page and
                    // then restores page; getNoticReadNum sets the new value only on success. With
                    // page 2, the call sends start 3 and page returns to 2; a 200 reply makes it
                    // 3, while a failed one leaves 2, so the next load-more asks for 3 again.
                    page++;
                    getNoticReadNum();
                    page--;
                }
            });
        } catch (Exception e) {
            // Any exception is only logged, and setup after the failing step is skipped.
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    public void initData() {
        try {
            getNoticReadNum();
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    /**
     * 通知已读未读人员列表
     */
    private void getNoticReadNum() {
        Map<String, Object> map = new HashMap<>();
        map.put("noticeId", noticeId);
        map.put("start", page);
        // Captured so the reply knows which page it answers, even if page changes before it
        // arrives.
        final int requestPage = page;
        huRequest.getNoticReadNum(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String responseBody) {
                try {
                    if (TextUtils.isEmpty(responseBody)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    GetClassNoticReadPeopleBean bean = JSON.parseObject(responseBody, GetClassNoticReadPeopleBean.class);
                    if (bean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (bean.getCode() == 200) {
                        // A page-1 reply, from the first load or a refresh, drops the old rows
                        // before the new ones are added.
                        if (requestPage == 1) {
                            readPeopleList.clear();
                            readNumAdapter.notifyDataSetChanged();
                        }
                        // A reply without a data object throws here and ends in the catch below,
                        // which only logs it.
                        List<GetClassNoticReadPeopleBean.DataBean.ListBean> list = bean.getData().getList();
                        page = requestPage;
                        // A null list adds nothing but still counts as a loaded page.
                        if (list != null) {
                            readPeopleList.addAll(list);
                        }
                        readNumAdapter.notifyDataSetChanged();
                    } else {
                        // A non-200 reply leaves both the list and page as they were and shows the
                        // server's message.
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

/*
 * Lists the users linked to one notice, looked up by the id under "action_information_id".
 * initView finds the ListView and attaches an adapter over the watchers list. initData asks the
 * presenter for the data, and getNoticeWatcher adds the returned entries to that list and hands it
 * to the adapter through setNewData.
 */
package com.zaldelia.courseteacher.ui.activity.notice;

import android.os.Bundle;
import android.widget.ListView;

import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.NoticeWatcherBean;
import com.zaldelia.courseteacher.ui.adapter.NoticeWatcherAdapter;
import com.zaldelia.courseteacher.ui.contract.NoticeWatcherContract;
import com.zaldelia.courseteacher.ui.presenter.NoticeWatcherPresenter;

import java.util.ArrayList;
import java.util.List;

public class NoticeWatcherActivity extends BaseMvpActivity<NoticeWatcherContract.NoticeWatcherView, NoticeWatcherPresenter> implements NoticeWatcherContract.NoticeWatcherView {
    private ListView lv_notice_watcher;
    private List<NoticeWatcherBean.DataBean> watchers = new ArrayList<>();
    private NoticeWatcherAdapter watcherAdapter;
    private String noticeId;


    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_notice_watcher);
    }

    @Override
    public void initView() {
        // Uses findViewById rather than ButterKnife, so no bind call is needed in this class.
        lv_notice_watcher = findViewById(R.id.lv_notice_watcher);
        noticeId = getBundleValueString("action_information_id");
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.notice_watcher));

        watcherAdapter = new NoticeWatcherAdapter(this, watchers);
        lv_notice_watcher.setAdapter(watcherAdapter);
    }

    @Override
    public void initData() {
        mPresenter.getNoticeWatcher(noticeId);
    }

    @Override
    protected NoticeWatcherPresenter createPresenter() {
        return new NoticeWatcherPresenter(this);
    }


    @Override
    public void getNoticeWatcher(NoticeWatcherBean noticeWatcherBean) {
        // Entries are appended to the existing list, which is the same object the adapter was
        // built with.
        watchers.addAll(noticeWatcherBean.getData());
        watcherAdapter.setNewData(watchers);
    }
}

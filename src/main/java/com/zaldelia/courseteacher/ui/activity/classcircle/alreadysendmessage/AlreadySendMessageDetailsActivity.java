/*
 * Shows the detail of one notice. initData reads the notice id from the launching bundle and asks
 * the presenter for the detail. getNoticeDetails then fills the title, creator name, time and
 * content text views from the returned data.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle.alreadysendmessage;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.classnotice.NoticeDetailsBean;
import com.zaldelia.courseteacher.ui.contract.AlreadySendMessageDetailsContract;
import com.zaldelia.courseteacher.ui.presenter.AlreadySendMessageDetailsPresenter;

public class AlreadySendMessageDetailsActivity extends BaseMvpActivity<AlreadySendMessageDetailsContract.AlreadySendMessageDetailsView, AlreadySendMessageDetailsPresenter>
implements AlreadySendMessageDetailsContract.AlreadySendMessageDetailsView{

    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.tvTeacher)
    TextView mTvTeacher;
    @BindView(R.id.tvTime)
    TextView mTvTime;
    @BindView(R.id.tvContent)
    TextView mTvContent;
    @Override
    protected AlreadySendMessageDetailsPresenter createPresenter() {
        return new AlreadySendMessageDetailsPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_already_send_message_details);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.notice_details));
    }

    @Override
    public void initData() {
        // The id is read from the extras under action_notice_id and passed to the presenter as
        // returned, with no check.
        String actionNoticeId = getBundleValueString("action_notice_id");
        mPresenter.getNoticeDetails(actionNoticeId);
    }

    @Override
    public void getNoticeDetails(NoticeDetailsBean.DataBean data) {
        // Each view gets the bean's string as it is; the time is not reformatted here.
        mTvTitle.setText(data.getTitle());
        mTvTeacher.setText(data.getCreateName());
        mTvTime.setText(data.getCreateTime());
        mTvContent.setText(data.getContent());
    }
}

/*
 * Shows one notice's details and lets the user delete it or open the list of its watchers.
 * initView reads the notice id from the bundle key "action_information_id". initData asks the
 * presenter for the notice, and the presenter answers through getNoticeInfo, which fills the
 * header and text views and refills the image list shared with the RecyclerView adapter. Deletion
 * goes through a pop-up opened from either the toolbar listener or the delete text; deleteNotic
 * sends the request and deleteNotice shows a toast and closes the screen. The watcher row passes
 * the same id on to NoticeWatcherActivity.
 */
package com.zaldelia.courseteacher.ui.activity.notice;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.IsOkBean;
import com.zaldelia.courseteacher.bean.NoticeInfoBean;
import com.zaldelia.courseteacher.ui.adapter.NoticInfoAdapter;
import com.zaldelia.courseteacher.ui.contract.NoticeInfoContract;
import com.zaldelia.courseteacher.ui.presenter.NoticeInfoPresenter;
import com.zaldelia.courseteacher.utils.PopWinUtils;

import java.util.ArrayList;
import java.util.List;

public class NoticeInfoActivity extends BaseMvpActivity<NoticeInfoContract.NoticeInfoView, NoticeInfoPresenter> implements NoticeInfoContract.NoticeInfoView {
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;
    @BindView(R.id.tvClassFamilyHead)
    TextView tvClassFamilyHead;
    @BindView(R.id.tvMessageTime)
    TextView tvMessageTime;
    @BindView(R.id.tv_watcher_name)
    TextView tvWatcherName;
    @BindView(R.id.ll_watcher_body)
    LinearLayout llWatcherBody;
    @BindView(R.id.cl_person_body)
    ConstraintLayout clPersonBody;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.ml_notic_images)
    RecyclerView mlNoticImages;
    @BindView(R.id.tv_notic_delete)
    TextView tvNoticDelete;

    private NoticInfoAdapter noticInfoAdapter;
    /**
     * Created once and handed to the adapter in initView; getNoticeInfo refills this same object
     * rather than replacing it, so the adapter keeps pointing at the current urls.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Read in initView and reused for the detail request, the extra passed to the watcher screen,
     * and the delete request.
     */
    private String noticeId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks the @BindView ids up in this activity's window, so the annotated
        // fields are filled only once the layout is in place.
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_notice_info);
    }

    @Override
    public void initView() {
        noticeId = getBundleValueString("action_information_id");
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.notice_details));
        mCustomToolbar.setRightResourceId(R.mipmap.notice_info_delete);
        mCustomToolbar.setViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same delete pop-up as the tv_notic_delete case in onViewClicked,
                // anchored to tvNoticDelete.
                PopWinUtils.initNoticDeletePopWindow(NoticeInfoActivity.this, tvNoticDelete, "NoticeInfoActivity");
            }
        });

        // A default LinearLayoutManager is vertical, so the notice images are listed one under
        // another.
        noticInfoAdapter = new NoticInfoAdapter(this, images);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mlNoticImages.setLayoutManager(linearLayoutManager);
        mlNoticImages.setAdapter(noticInfoAdapter);
    }

    @Override
    public void initData() {
        mPresenter.getNoticeInfo(noticeId);
    }

    @Override
    protected NoticeInfoPresenter createPresenter() {
        return new NoticeInfoPresenter(this);
    }


    @Override
    public void getNoticeInfo(NoticeInfoBean noticeInfoBean) {
        NoticeInfoBean.DataBean data = noticeInfoBean.getData();
        // CircleCrop makes Glide draw the creator's photo as a circle.
        Glide.with(this).load(data.getPhoto()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivUserIcon);
        tvClassFamilyHead.setText(data.getCreateName());
        tvMessageTime.setText(data.getCreateTime());
        // The label resource is joined to getNoticeUsers by plain string concatenation.
        String watcherText = getResources().getString(R.string.notice_watcher_maohao) + data.getNoticeUsers();
        tvWatcherName.setText(watcherText);
        tvTitle.setText(data.getTitle());
        tvText.setText(data.getContent());

        // Clearing first keeps a repeat call from stacking old urls on top of new ones; when
        // getUrl is null the list ends empty, e.g. 3 earlier images and a null url leave 0 rows.
        if (images.size() > 0) {
            images.clear();
        }
        if (data.getUrl() != null) {
            images.addAll(data.getUrl());
        }

        // Needed because the list was changed in place, and the adapter is not told about that in
        // any other way.
        noticInfoAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.ll_watcher_body, R.id.tv_notic_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_watcher_body:
                Bundle bundle = new Bundle();
                // Same key that NoticeWatcherActivity reads in its own initView.
                bundle.putString("action_information_id", noticeId);
                showActivity(NoticeWatcherActivity.class, bundle);
                break;
            case R.id.tv_notic_delete:
                PopWinUtils.initNoticDeletePopWindow(NoticeInfoActivity.this, tvNoticDelete, "NoticeInfoActivity");

                break;
        }
    }

    /**
     * Sends the delete request for noticeId; the presenter reports success through deleteNotice.
     */
    public void deleteNotic() {
        mPresenter.deleteNotice(noticeId);
    }

    @Override
    public void deleteNotice(IsOkBean isOkBean) {
        // The IsOkBean content is not read: reaching this callback is treated as success, so the
        // toast shows and the screen closes.
        ToastUtils.shortToast(getResources().getString(R.string.delete_success));
        finish();
    }
}

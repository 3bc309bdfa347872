/*
 * Binds learning-course rows inside a swipe layout with right swipe disabled. Each row shows a
 * cover, title, description, an optional time header and type label, and a progress bar labelled
 * in percent.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.MyLearningListBean;
import com.zaldelia.courseteacher.ui.widget.view.CustomProgressBar;

import java.util.List;

public class MyLearningAdapter extends BaseQuickAdapter<MyLearningListBean.DataBean.LangBean, BaseViewHolder> {
    private Context context;

    public MyLearningAdapter(Context context, @Nullable List<MyLearningListBean.DataBean.LangBean> data) {
        super(R.layout.adapter_my_learning, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, MyLearningListBean.DataBean.LangBean item) {
        // Routes taps on the row's front layout to the adapter's child-click listener, so the host
        // handles them.
        helper.addOnClickListener(R.id.layoutLeft);
        SwipeLayout swipeLayout = helper.getView(R.id.swipeLayout);
        RelativeLayout leftLayout = helper.getView(R.id.layoutLeft);
        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        //禁止向右滑动
        swipeLayout.setRightSwipeEnabled(false);

        // The time header is shown only when there is a first title, and the type label is hidden
        // when there is no type name.
        helper.getView(R.id.tvTime).setVisibility(!TextUtils.isEmpty(item.getFirstTitle()) ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tvTime, item.getFirstTitle())
                .setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvContent, item.getDescription())
                .setText(R.id.tvRelation, item.getTypeName());
        helper.getView(R.id.tvRelation).setVisibility(TextUtils.isEmpty(item.getTypeName()) ? View.GONE : View.VISIBLE);
        CustomProgressBar progressBar = (CustomProgressBar) helper.getView(R.id.progressBar);
        LoadPhotoUtils.loadPhotoCircle(mContext, item.getCoverUrl(), (ImageView) helper.getView(R.id.ivPhoto));
        // Progress is scaled by 100 and truncated, not rounded. For example, 0.456 becomes "45%".
        progressBar.setProgress(new StringBuffer().append((int) (item.getSpeedProgress() * 100.0)).append("%").toString());
    }


}

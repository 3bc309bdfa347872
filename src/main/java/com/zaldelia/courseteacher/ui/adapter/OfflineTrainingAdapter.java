/*
 * Binds each offline training event to a card: a cover image with only the top corners rounded,
 * the event name, and a start-time line built from a format string resource.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.utils.GlideRoundedCornersTransform;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.offlinetraining.OfflineTrainingListBean;

import java.util.List;

public class OfflineTrainingAdapter extends BaseQuickAdapter<OfflineTrainingListBean.DataBean, BaseViewHolder> {

    public OfflineTrainingAdapter(@Nullable List<OfflineTrainingListBean.DataBean> data) {
        super(R.layout.adapter_offline_training, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfflineTrainingListBean.DataBean item) {
        // R.drawable.ease_default_avatar is passed as the default image. CornerType.TOP rounds
        // only the upper corners of the cover.
        LoadPhotoUtils.loadPhotoOval(mContext,item.getCoverUrl(),R.drawable.ease_default_avatar,(ImageView)helper.getView(R.id.ivPhoto), GlideRoundedCornersTransform.CornerType.TOP);
        // The event_time_title_format resource is filled with getAcStartTime through
        // String.format, so the resource needs exactly one placeholder that fits that value.
        helper.setText(R.id.tvTitle,item.getName())
                .setText(R.id.tvTime, String.format(mContext.getResources().getString(R.string.event_time_title_format),item.getAcStartTime()));
    }


}

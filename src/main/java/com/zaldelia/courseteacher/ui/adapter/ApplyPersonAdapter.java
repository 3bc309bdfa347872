/*
 * Shows the participants of an offline training by photo alone. Each item binds only its photo
 * URL, which LoadPhotoUtils draws as a circle into ivPortrait.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.offlinetraining.OfflineTrainingDetailsBean;

import java.util.List;

public class ApplyPersonAdapter extends BaseQuickAdapter<OfflineTrainingDetailsBean.DataBean.ParticipantsBean, BaseViewHolder> {


    public ApplyPersonAdapter(@Nullable List<OfflineTrainingDetailsBean.DataBean.ParticipantsBean> data) {
        super(R.layout.adapter_apply_person, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfflineTrainingDetailsBean.DataBean.ParticipantsBean item) {
        // Only the photo is bound; these rows get no text and no click handling.
        LoadPhotoUtils.loadPhotoCircle(mContext,
                item.getPhotoUrl(),
                (ImageView) helper.getView(R.id.ivPortrait));

    }
}

/*
 * Binds ranking entries into rows showing position, portrait, name, update time and a number. The
 * first three positions show medal images in place of a numeric rank; later positions show the
 * 1-based rank as text.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.coursedetails.LearnStarListBean;

import java.util.List;

public class RankingAdapter extends BaseQuickAdapter<LearnStarListBean.DataBean.ListBean, BaseViewHolder> {
    public RankingAdapter(@Nullable List<LearnStarListBean.DataBean.ListBean> data) {
        super(R.layout.adapter_family_head_ranking, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LearnStarListBean.DataBean.ListBean item) {
        int adapterPosition = helper.getAdapterPosition();
        // The medal image and the rank text swap visibility so each row shows exactly one of them.
        helper.getView(R.id.ivRanking).setVisibility(adapterPosition < 3 ? View.VISIBLE : View.INVISIBLE);
        helper.getView(R.id.tvRanking).setVisibility(adapterPosition < 3 ? View.INVISIBLE : View.VISIBLE);
        // Positions 0, 1 and 2 get the first, second and third medal; other rows keep the image
        // hidden.
        if (adapterPosition == 0) {
            helper.setImageResource(R.id.ivRanking, R.mipmap.icon_ranking_first);
        } else if (adapterPosition == 1) {
            helper.setImageResource(R.id.ivRanking, R.mipmap.icon_ranking_second);
        } else if (adapterPosition == 2) {
            helper.setImageResource(R.id.ivRanking, R.mipmap.icon_ranking_third);
        }

        LoadPhotoUtils.loadPhotoCircle(mContext, item.getUserPhoto(), (ImageView) helper.getView(R.id.tvPortrait));
        // The rank text is 1-based, e.g. position 3 shows "4", and it is set on every row but
        // visible only from the fourth on.
        helper.setText(R.id.tvRanking, (adapterPosition + 1) + "")
                .setText(R.id.tvName, item.getUserName())
                .setText(R.id.tvTime, item.getUpdateTime())
                .setText(R.id.tvNumber, item.getNumber() + "");
    }
}

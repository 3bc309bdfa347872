/*
 * Builds ranking rows in which the first three positions show a medal image and every later
 * position shows a numeric rank, with an avatar, a name and the hours beside it.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.StudyRankingListBean;

import java.util.List;

/**
 * 类的介绍：排行榜适配器
 */

public class StudyRankingAdapter extends BaseQuickAdapter<StudyRankingListBean.DataBean, BaseViewHolder> {

    public StudyRankingAdapter(@Nullable List<StudyRankingListBean.DataBean> data) {
        super(R.layout.adapter_ranking, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final StudyRankingListBean.DataBean item) {
        // The holder's adapter position is the rank source, so the rank follows list order rather
        // than any field of the item. For position 4 the rank text becomes "5": position + 1 is
        // added before the empty string is appended.
        int position = helper.getAdapterPosition();
        //排名图标
        helper.getView(R.id.ivRanking).setVisibility(position < 3 ? View.VISIBLE : View.INVISIBLE);
        // The two views swap roles. For positions 0 to 2 the image shows and the number is
        // INVISIBLE, which keeps its space; from position 3 on, the reverse holds.
        helper.getView(R.id.tvRanking).setVisibility(position < 3 ? View.INVISIBLE : View.VISIBLE);
        if (position == 0) {
            helper.setImageResource(R.id.ivRanking, R.mipmap.icon_ranking_first);
        } else if (position == 1) {
            helper.setImageResource(R.id.ivRanking, R.mipmap.icon_ranking_second);
        } else if (position == 2) {
            helper.setImageResource(R.id.ivRanking, R.mipmap.icon_ranking_third);
        }
        //头像
        LoadPhotoUtils.loadPhotoCircle(mContext, item.getUserPhoto(), helper.getView(R.id.tvPortrait));
        //设置数据
        helper.setText(R.id.tvRanking, position + 1 + "")
                .setText(R.id.tvName, item.getUserName())
                .setText(R.id.tvNumber, item.getHours());
    }
}

/*
 * Renders the learning-star list. Each row gets a top-three badge for the first three positions, a
 * circular avatar, the user name, and a count formatted into the get_learn_star_num string.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.coursedetails.LearnStarListBean;

import java.util.List;

/**
 * 类的介绍：学习之星列表
 */
public class StudyStarListAdapter extends BaseQuickAdapter<LearnStarListBean.DataBean.ListBean, BaseViewHolder> {
    public StudyStarListAdapter(@Nullable List<LearnStarListBean.DataBean.ListBean> data) {
        super(R.layout.adapter_study_start_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LearnStarListBean.DataBean.ListBean item) {
        // 列表中的位置
        int position = helper.getAdapterPosition();
        // Only positions 0, 1 and 2 pick a badge image. Later rows keep whatever image the
        // recycled view held, and the visibility line below hides it.
        if (position == 0) {
            // 获取学习之星 前三名，需要加前三的图标
            helper.setImageResource(R.id.study_star_list_item_rank_top_img, R.mipmap.icon_1);
        } else if (position == 1) {
            helper.setImageResource(R.id.study_star_list_item_rank_top_img, R.mipmap.icon_2);
        } else if (position == 2) {
            helper.setImageResource(R.id.study_star_list_item_rank_top_img, R.mipmap.icon_3);
        }
        // GONE, unlike INVISIBLE, frees the badge's space, so rows from the fourth on lay out with
        // no gap where the badge was.
        helper.getView(R.id.study_star_list_item_rank_top_img).setVisibility(position < 3 ? View.VISIBLE : View.GONE);
        // 学习之星头像
        LoadPhotoUtils.loadPhotoCircle(mContext, item.getUserPhoto(), helper.getView(R.id.study_star_list_item_rank_img));
        // getNumber() is turned into text by appending an empty string before formatting, so the
        // format string receives a String argument.
        helper.setText(R.id.study_star_list_item_name_text, item.getUserName())
                .setText(R.id.study_star_list_item_score_text, String.format(mContext.getResources().getString(R.string.get_learn_star_num), item.getNumber() + ""));
    }
}

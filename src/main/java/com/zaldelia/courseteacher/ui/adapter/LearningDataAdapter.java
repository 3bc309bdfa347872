/*
 * Binds ranked learning-time entries. Each row gets a rank badge or rank number, a subject, and a
 * minutes value. The constructor's iconShow chooses the subject once: a parent shown with photo
 * and alias or name, or a class group shown with its parent count. The public isday flag is read
 * on every bind to choose average time or played time, so changing it affects rows only after they
 * are bound again, for example through notifyDataSetChanged. Exceptions while binding are caught
 * and logged.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.LearningDataBean;
import com.zaldelia.courseteacher.utils.FeiLogUtil;

import java.util.List;

public class LearningDataAdapter extends BaseQuickAdapter<LearningDataBean.DataBean.DataListBean, BaseViewHolder> {

    private Context context;
    /**
     * Fixed at construction: true binds parent rows with avatars, false binds group rows without
     * them.
     */
    private boolean iconShow;

    /**
     * When true, rows show the average time; when false, the played time.
     */
    public boolean isday = false;

    public LearningDataAdapter(Context context, List<LearningDataBean.DataBean.DataListBean> dataList, boolean iconShow) {
        super(R.layout.item_learning_data,dataList);
        this.context = context;
        this.iconShow = iconShow;
    }

    @Override
    protected void convert(BaseViewHolder helper, LearningDataBean.DataBean.DataListBean item) {
        try {
            ImageView paimingIv = helper.getView(R.id.iv_paiming_icon);
            TextView paimingTv = helper.getView(R.id.tv_paiming_text);
            ImageView userIcon = helper.getView(R.id.iv_user_icon);
            TextView className = helper.getView(R.id.tv_class_name);
            TextView classTime = helper.getView(R.id.tv_class_time);

            //根据参数判断是家长的界面，还是 班群
            if (iconShow) {
                // The photo is cropped to a circle, and my_center_head is used both while loading
                // and if loading fails.
                Glide.with(context).load(item.getParentPhoto())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .apply(new RequestOptions().placeholder(R.mipmap.my_center_head)
                                .error(R.mipmap.my_center_head))
                        .into(userIcon);
                userIcon.setVisibility(View.VISIBLE);
                // An alias of "0" or an empty alias counts as none, so the parent name is shown
                // instead. Alias "0" with name "Li" shows "Li"; alias "Mom" shows "Mom".
                if ("0".equals(item.getParentAlias()) || TextUtils.isEmpty(item.getParentAlias())) {
                    className.setText(item.getParentName());
                } else {
                    className.setText(item.getParentAlias());
                }
            } else {
                userIcon.setVisibility(View.GONE);
                // The group name is followed by the parent count in brackets, so "Class 1" with 30
                // parents shows "Class 1(30)".
                className.setText(item.getGroupName() + "(" + item.getParentCount() + ")");
            }

            // The rank comes from the row's adapter position, so the list must already be in
            // ranking order.
            int position = helper.getAdapterPosition();
            // Positions 0 to 2 show image badges. The text is made INVISIBLE rather than GONE, so
            // its space stays reserved.
            if (position == 0) {
                paimingIv.setImageResource(R.mipmap.learn_shuju_one);
                paimingIv.setVisibility(View.VISIBLE);
                paimingTv.setVisibility(View.INVISIBLE);
            } else if (1 == position) {
                paimingIv.setImageResource(R.mipmap.learn_shuju_two);
                paimingIv.setVisibility(View.VISIBLE);
                paimingTv.setVisibility(View.INVISIBLE);
            } else if (2 == position) {
                paimingIv.setImageResource(R.mipmap.learn_shuju_three);
                paimingIv.setVisibility(View.VISIBLE);
                paimingTv.setVisibility(View.INVISIBLE);
            } else {
                // Later ranks are shown as text that is one more than the position, so position 3
                // shows the label followed by 4.
                paimingTv.setText(context.getResources().getString(R.string.learn_data_class_num) + (position + 1));
                paimingIv.setVisibility(View.GONE);
                paimingTv.setVisibility(View.VISIBLE);
            }

            // The chosen value is followed by the minute-unit string resource.
            if (isday) {
                classTime.setText(item.getAverageTime() + context.getResources().getString(R.string.learn_data_minute));
            } else {
                classTime.setText(item.getPlayedTime() + context.getResources().getString(R.string.learn_data_minute));
            }
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }
}

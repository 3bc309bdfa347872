/*
 * Renders course rows whose layout depends on the type given at construction. Type 2 shows a
 * feature tag and an opened or not-opened label in place of the price. Type 4 shows a relation tag
 * and an update time. Every other type shows the lecture-way text and a price.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.utils.DataUtils;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.course.CourseBean;

import java.util.List;

/**
 * 类描述：课程
 */
public class CourseAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {

    /**
     * Fixed for the adapter's life; only the values 2 and 4 change what convert shows.
     */
    private int type;

    public CourseAdapter(@Nullable List<CourseBean> data, int type) {
        super(R.layout.adapter_course, data);
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {

        final int isFree = item.getIsFree();
        final int isActivity = item.getIsActivity();

        helper.getView(R.id.tvFeature).setVisibility((type == 2 && item.getIsSpecial() == 1) ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tvRelation).setVisibility((type == 4 && item.getIsSpecial() == 1) ? View.VISIBLE : View.GONE);
        LoadPhotoUtils.loadPhotoCircle(mContext, item.getCoverUrl(), (ImageView) helper.getView(R.id.ivPhoto));

        // Example: isFree 0 with isActivity 1 formats the activity price, while isActivity 0
        // formats the original price. isFree 1 ignores both prices and uses the free string.
        String price = (isFree == 1 ? mContext.getResources().getString(R.string.free) :
                DataUtils.getPrice((isActivity == 1) ? item.getActivityPrice() : item.getOriginalPrice()));

        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvContent, item.getDescription())
                .setText(R.id.tvUpdateTime, type == 4 ? String.format(mContext.getResources()
                        .getString(R.string.update_time), item.getCreateTimeDesc()) :
                        String.format(mContext.getResources().getString(R.string.type), item.getLectureWayDesc()));
        // Type 2 shows purchase state rather than a price: isBuy 1 selects the opened string, and
        // any other value selects the not-opened one.
        if (type == 2) {
            helper.getView(R.id.tvMoneyUnit).setVisibility(View.GONE);
            helper.getView(R.id.layoutPrice).setVisibility(View.VISIBLE);
            if (1 == item.getIsBuy()) {
                helper.setText(R.id.tvPrice, mContext.getResources().getString(R.string.kaitong_ture));
            } else {
                helper.setText(R.id.tvPrice, mContext.getResources().getString(R.string.kaitong_false));
            }
        } else {
            // Type is never 2 in this branch, so the price layout is hidden here. The currency
            // unit is hidden for free courses so the free label stands alone.
            helper.getView(R.id.layoutPrice).setVisibility((type == 2 ? View.VISIBLE : View.GONE));
            helper.getView(R.id.tvMoneyUnit).setVisibility((isFree == 1) ? View.GONE : View.VISIBLE);
            helper.setText(R.id.tvPrice, price);
        }
    }
}

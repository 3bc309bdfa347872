/*
 * Shows garbage-search results, each row giving the name plus a badge with a background, icon and
 * label for the waste category. The item's type id picks the category: the values 1 to 4 each
 * select their own drawable, icon and string. Resources are read through the context given to the
 * constructor rather than the base adapter's context.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.GetGarbageBean;

import java.util.List;

/**
 * description:垃圾分类搜索适配器
 */

public class GarbageSearchAdapter extends BaseQuickAdapter<GetGarbageBean.DataBean.ListBean, BaseViewHolder> {

    private Context context;
    private List<GetGarbageBean.DataBean.ListBean> list;
    private LayoutInflater inflater;

    /**
     * Only the context is stored here; the list is handed to the base adapter, which owns it.
     */
    public GarbageSearchAdapter(Context context,@Nullable List<GetGarbageBean.DataBean.ListBean> list) {
        super(R.layout.item_garbage_search, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetGarbageBean.DataBean.ListBean item) {
        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        LinearLayout ll_type_bg = (LinearLayout) helper.getView(R.id.ll_type_bg);
        ImageView iv_type_icon = (ImageView) helper.getView(R.id.iv_type_icon);
        TextView iv_type_text = (TextView) helper.getView(R.id.iv_type_text);
        ConstraintLayout cl_parent = (ConstraintLayout) helper.getView(R.id.cl_parent);

        tv_name.setText(item.getName());
        // Example: type id 2 sets the shi background, the shi_small icon and the shi label. A type
        // id outside 1 to 4 matches no case, so the badge views keep whatever they held before
        // this bind.
        switch (item.getTypeId()) {
            case 1: // 干垃圾
                ll_type_bg.setBackground(context.getResources().getDrawable(R.drawable.bg_e18900_30dp_circle_corner_solid_drawable));
                iv_type_icon.setImageResource(R.mipmap.gan_small);
                iv_type_text.setText(context.getResources().getString(R.string.category_body_gan));
                break;
            case 2: // 湿垃圾
                ll_type_bg.setBackground(context.getResources().getDrawable(R.drawable.bg_117adc_30dp_circle_corner_solid_drawable));
                iv_type_icon.setImageResource(R.mipmap.shi_small);
                iv_type_text.setText(context.getResources().getString(R.string.category_body_shi));
                break;
            case 3: // 有害垃圾
                ll_type_bg.setBackground(context.getResources().getDrawable(R.drawable.bg_ea3e30_30dp_circle_corner_solid_drawable));
                iv_type_icon.setImageResource(R.mipmap.youhai_small);
                iv_type_text.setText(context.getResources().getString(R.string.category_body_youhai));
                break;
            case 4: // 可回收垃圾
                ll_type_bg.setBackground(context.getResources().getDrawable(R.drawable.bg_2ea400_30dp_circle_corner_solid_drawable));
                iv_type_icon.setImageResource(R.mipmap.huishou_small);
                iv_type_text.setText(context.getResources().getString(R.string.category_body_huishou));
                break;
        }
    }
}

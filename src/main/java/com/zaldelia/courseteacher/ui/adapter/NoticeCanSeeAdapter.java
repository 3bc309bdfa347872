/*
 * Binds each selectable group row: the check icon comes from the item's isSelect flag and the
 * title from getGroupName. The icon is recomputed from the flag on every bind, so a changed flag
 * only shows once the row is bound again.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.GetNoticeCanSeeClassBean;
import com.zaldelia.courseteacher.utils.FeiLogUtil;

import java.util.List;

public class NoticeCanSeeAdapter extends BaseQuickAdapter<GetNoticeCanSeeClassBean.DataBean, BaseViewHolder> {
    private Context context;

    public NoticeCanSeeAdapter(Context context, List<GetNoticeCanSeeClassBean.DataBean> list) {
        super(R.layout.item_dongtai_cansee, list);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, GetNoticeCanSeeClassBean.DataBean item) {

        // An exception in either step is logged and the row is left as far as it got.
        try {
            ImageView iv_select = helper.getView(R.id.iv_canse_all_icon);

            // A true flag gives dongtai_cansee_true and a false flag gives dongtai_cansee_false,
            // so both icons are always set and a recycled row never keeps the old one.
            if (item.isSelect()) {
                iv_select.setImageResource(R.mipmap.dongtai_cansee_true);

            } else {
                iv_select.setImageResource(R.mipmap.dongtai_cansee_false);

            }

            TextView tv_hint = helper.getView(R.id.iv_canse_all_title);

            tv_hint.setText(item.getGroupName());


        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }


}

/*
 * Binds message items to item_second_message rows, showing the title and push time. Whether the
 * red_cricle dot is shown is decided for the whole list by the readType flag given at
 * construction.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.SecondMyMessageBean;
import com.zaldelia.courseteacher.utils.FeiLogUtil;

import java.util.List;

public class SecondMessageAdapter extends BaseQuickAdapter<SecondMyMessageBean.DataBean.ListBean, BaseViewHolder> {

    private Context context;
    private boolean readType;

    public SecondMessageAdapter(Context context, List<SecondMyMessageBean.DataBean.ListBean> data, boolean readType) {
        super(R.layout.item_second_message, data);
        this.context = context;
        this.readType = readType;
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondMyMessageBean.DataBean.ListBean item) {
        try {
            helper.setText(R.id.tv_name, item.getTitle());
            helper.setText(R.id.tv_time, item.getPushTime());
            TextView tv_redCircle = (TextView) helper.getView(R.id.red_cricle);
            // The dot depends only on readType, not on any field of the item. A list built with
            // readType true shows no dots, and one built with false shows a dot on every row.
            if (readType) {
                tv_redCircle.setVisibility(View.GONE);
            } else {
                tv_redCircle.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }


    }
}

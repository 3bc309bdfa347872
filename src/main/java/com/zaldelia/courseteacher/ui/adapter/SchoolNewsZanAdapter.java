/*
 * Binds each like record to one row of item_news_zan_layout. The liker's photo is loaded as a
 * circle into iv_user_head, and tv_user_name shows the liker's name followed by the
 * people_give_zan string.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.DongTaiZanListBean;
import com.zaldelia.courseteacher.utils.FeiLogUtil;

import java.util.List;

public class SchoolNewsZanAdapter extends BaseQuickAdapter<DongTaiZanListBean.DataBean.RecordsBean, BaseViewHolder> {

    private Context context;

    public SchoolNewsZanAdapter(Context context, List<DongTaiZanListBean.DataBean.RecordsBean> data) {
        super(R.layout.item_news_zan_layout, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DongTaiZanListBean.DataBean.RecordsBean item) {
        // Any exception thrown while binding is caught and only logged, so a row can stay partly
        // bound.
        try {
            LoadPhotoUtils.loadPhotoCircle(context, item.getLikeUserPhoto(), (ImageView) helper.getView(R.id.iv_user_head));
            // Plain string concatenation is used here, so a null name is shown as the text null in
            // front of the suffix.
            helper.setText(R.id.tv_user_name, item.getLikeUserName() + context.getResources().getString(R.string.people_give_zan));

        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }


    }
}

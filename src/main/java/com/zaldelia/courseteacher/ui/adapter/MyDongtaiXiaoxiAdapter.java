/*
 * Fills one row with a round avatar, the user name, the content passed through
 * EmojiConversionUtils for its expressions, and the creation time. Binding is wrapped so that a
 * record that fails to bind is only logged.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.DongTaiNewsBean;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.courseteacher.utils.emojiutils.EmojiConversionUtils;

import java.util.List;

/**
 * 我的动态的消息：别人对我的动态的点赞和评论
 */
public class MyDongtaiXiaoxiAdapter extends BaseQuickAdapter<DongTaiNewsBean.DataBean.RecordsBean, BaseViewHolder> {
    private Context context;

    public MyDongtaiXiaoxiAdapter(Context context, List<DongTaiNewsBean.DataBean.RecordsBean> list) {
        // The base adapter inflates every row from this layout and then calls convert for each
        // record.
        super(R.layout.item_my_dongtai_xiaoxi_layout, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DongTaiNewsBean.DataBean.RecordsBean item) {
        try {
            LoadPhotoUtils.loadPhotoCircle(context, item.getUserPhoto(), (ImageView) helper.getView(R.id.iv_xiaoxi_user_head));
            helper.setText(R.id.tv_xiaoxi_user_name, item.getUserName())
                    .setText(R.id.tv_xiaoxi_content, EmojiConversionUtils.INSTANCE.getExpressionString(mContext, item.getContent()))
                    .setText(R.id.tv_xiaoxi_time, item.getCreateTime());
        } catch (Exception e) {
            // Views set before the failing call keep what they were given, so a row can be left
            // partly filled.
            FeiLogUtil.i("fei", e.toString());
        }
    }
}

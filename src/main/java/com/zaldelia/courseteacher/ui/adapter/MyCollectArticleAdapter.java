/*
 * Binds collected articles to rows showing the cover, the name and the part of the creation time
 * before the first space, and registers the follow icon as a child click. Binding runs in a try
 * block that only logs failures.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.MyArticleCollectListBean;
import com.zaldelia.courseteacher.utils.FeiLogUtil;

import java.util.List;

public class MyCollectArticleAdapter extends BaseQuickAdapter<MyArticleCollectListBean.DataBean.ListBean, BaseViewHolder> {
    private Context context;

    public MyCollectArticleAdapter(Context context, List<MyArticleCollectListBean.DataBean.ListBean> data) {
        super(R.layout.item_collect_class_layout, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, MyArticleCollectListBean.DataBean.ListBean item) {
        try {
            Glide.with(context).load(item.getCoverUrl()).into((ImageView) helper.getView(R.id.iv_class_pic));
            ((TextView) helper.getView(R.id.tv_class_name)).setText(item.getName());
            // A createTime in the form "yyyy-MM-dd HH:mm:ss" is shown as "yyyy-MM-dd"; a value
            // with no space is shown whole.
            String[] arrId = item.getCreateTime().split(" ");
            ((TextView) helper.getView(R.id.tv_class_time)).setText(arrId[0]);
            // Because this registration comes last, an exception earlier in the block leaves the
            // row's follow icon unregistered.
            helper.addOnClickListener(R.id.iv_follow);
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }
}

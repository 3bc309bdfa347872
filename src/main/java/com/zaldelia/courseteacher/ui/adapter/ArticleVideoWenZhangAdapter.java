/*
 * Binds article items: a cover image through Glide, the name, the first part of the creation time
 * and the comment and view counts. When the biaoqian flag set at construction is true, it also
 * shows a marker only for items whose chosen value is 1. The whole bind runs inside one try block,
 * so an exception is logged and the rest of that row keeps what it showed before.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.ArticleListBean;
import com.zaldelia.courseteacher.utils.FeiLogUtil;

import java.util.List;

public class ArticleVideoWenZhangAdapter extends BaseQuickAdapter<ArticleListBean.DataBean.ListBean, BaseViewHolder> {

    private Context context;
    private boolean biaoqian;//标签状态

    public ArticleVideoWenZhangAdapter(Context context,List<ArticleListBean.DataBean.ListBean> list, boolean biaoqian) {
        super(R.layout.item_article_wenzhang_layout, list);
        this.context = context;
        this.biaoqian = biaoqian;

    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleListBean.DataBean.ListBean item) {
        try{
            Glide.with(context).load(item.getCoverUrl()).into((ImageView)helper.getView(R.id.iv_article_icon));
            ((TextView) helper.getView(R.id.tv_article_name)).setText(item.getName());
            // Splits on a space and keeps the first part; for example, "a b" shows "a". A null
            // creation time throws and ends in the catch.
            String[] split = item.getCreateTime().split(" ");
            ((TextView) helper.getView(R.id.tv_article_time)).setText(split[0]);
            ((TextView) helper.getView(R.id.tv_comment_num)).setText(""+item.getCommentCount());
            ((TextView) helper.getView(R.id.tv_watcher_num)).setText(""+item.getWatchCount());
            // With biaoqian false the marker's visibility is never touched, so it keeps its layout
            // default or a recycled row's state.
            if (biaoqian){
                if (1==item.getChosen()){
                    ((TextView) helper.getView(R.id.tv_article_jingxuan)).setVisibility(View.VISIBLE);
                }else{
                    ((TextView) helper.getView(R.id.tv_article_jingxuan)).setVisibility(View.GONE);
                }

            }
        }catch (Exception e){
            FeiLogUtil.i("fei",e.toString());
        }




    }
}

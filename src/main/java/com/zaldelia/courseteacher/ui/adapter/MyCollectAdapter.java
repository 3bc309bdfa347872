/*
 * Binds collected course entries to swipeable rows that reuse the learning-list layout. Both the
 * left content and the right swipe action are registered as child clicks. Each item fills the date
 * header, title, description, type tag, update time and cover. The layout's progress bar is hidden
 * and its update-time line is shown.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.MyCollectListBean;

import java.util.List;

public class MyCollectAdapter extends BaseQuickAdapter<MyCollectListBean.DataBean.TodayBean, BaseViewHolder> {
    private Context context;

    public MyCollectAdapter(Context context, @Nullable List<MyCollectListBean.DataBean.TodayBean> data) {
        super(R.layout.adapter_my_learning, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, MyCollectListBean.DataBean.TodayBean item) {
        // Both the row body and the revealed right action report through the child-click listener,
        // so the host tells them apart by view id.
        helper.addOnClickListener(R.id.layoutLeft);
        helper.addOnClickListener(R.id.layoutRight);
        SwipeLayout swipeLayout = helper.getView(R.id.swipeLayout);
        RelativeLayout layoutLeft = helper.getView(R.id.layoutLeft);
        //设置拖拽效果
        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        // The date header shows only when firstTitle is non-empty; this is set on every bind so a
        // recycled row does not keep an earlier header.
        helper.getView(R.id.tvTime).setVisibility(TextUtils.isEmpty(item.getFirstTitle()) ? View.GONE : View.VISIBLE);
        // String.format fills the update_time resource's placeholder with createTimeDesc.
        helper.setText(R.id.tvTime, item.getFirstTitle())   //学习日期
                .setText(R.id.tvTitle, item.getTitle()) //文章标题
                .setText(R.id.tvContent, item.getDescription())//课程描述
                .setText(R.id.tvRelation, item.getTypeName())
                .setText(R.id.tvUpdateTime, String.format(mContext.getResources().getString(R.string.update_time), item.getCreateTimeDesc()));
        // The type tag is hidden when typeName is null or empty.
        helper.getView(R.id.tvRelation).setVisibility(TextUtils.isEmpty(item.getTypeName())?View.GONE:View.VISIBLE);
        // The shared layout's progress bar is always hidden and its update-time block always shown
        // for collected entries.
        helper.getView(R.id.progressBar).setVisibility(View.GONE);
        helper.getView(R.id.layoutUpdateTime).setVisibility(View.VISIBLE);
        LoadPhotoUtils.loadPhotoCircle(mContext, item.getCoverUrl(), (ImageView) helper.getView(R.id.ivPhoto));
    }


}

/*
 * Binds course catalog entries to item_video_catalog_layout rows and tracks which entry is the
 * default course. The default row's title turns color_15be76 and its icon shows video_play_begin,
 * and the adapter keeps that icon view in playIcon and the row's index in selectItem. These public
 * fields are state shared with outside code. isShowShiTing controls the tv_shiting badge on every
 * row, and isSelect stops selectItem from counting once the default course has been bound.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.CatalogListBean;
import com.zaldelia.courseteacher.utils.FeiLogUtil;

import java.util.List;

public class SchoolVideoCatalogAdapter extends BaseQuickAdapter<CatalogListBean.DataBean.CourseBean, BaseViewHolder> {

    private Context context;
    /**
     * Counts bound rows until the default course is bound, then holds that course's position in
     * the data: with the default at 2, it ends at 2 whatever order the rows bind in.
     */
    public int selectItem = -1;
    /**
     * Becomes true when the default course is bound and is not reset anywhere in this class. After
     * that, selectItem changes only when a default row binds again.
     */
    public boolean isSelect = false;
    public ImageView playIcon;//当前播放项的图标
    /**
     * When false, tv_shiting is hidden on every row whatever the audition value. The flag is read
     * at bind time, so a change shows only after the rows are rebound.
     */
    public boolean isShowShiTing = true;

    public SchoolVideoCatalogAdapter(Context context, List<CatalogListBean.DataBean.CourseBean> data) {
        super(R.layout.item_video_catalog_layout, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CatalogListBean.DataBean.CourseBean item) {
        try {
            ((TextView) helper.getView(R.id.tv_class_name)).setText(item.getTitle());

            if (!isSelect)
                selectItem++;

            // Every non-default row gets black text and video_play_unbegin explicitly, so a
            // recycled view that last showed the default row loses its highlight.
            if (1 == item.getIsDefaultCourse()) {
                ((TextView) helper.getView(R.id.tv_class_name)).setTextColor(context.getResources().getColor(R.color.color_15be76));
                ((ImageView) helper.getView(R.id.iv_play_icon)).setImageResource(R.mipmap.video_play_begin);
                playIcon = (ImageView) helper.getView(R.id.iv_play_icon);
                isSelect = true;
                // indexOf compares with equals and returns the position of the first matching
                // element in getData().
                selectItem = getData().indexOf(item);
            } else {
                ((TextView) helper.getView(R.id.tv_class_name)).setTextColor(context.getResources().getColor(R.color.black));
                ((ImageView) helper.getView(R.id.iv_play_icon)).setImageResource(R.mipmap.video_play_unbegin);

            }
            // The audition check has its own try block, so a failure there only hides the badge.
            // The title and icon already set for the row are kept.
            try {
                //试听
                if (isShowShiTing) {
                    if (1 == item.getAudition()) {
                        ((TextView) helper.getView(R.id.tv_shiting)).setVisibility(View.VISIBLE);
                    } else {
                        ((TextView) helper.getView(R.id.tv_shiting)).setVisibility(View.GONE);

                    }
                } else {
                    ((TextView) helper.getView(R.id.tv_shiting)).setVisibility(View.GONE);
                }
            } catch (Exception e) {
                ((TextView) helper.getView(R.id.tv_shiting)).setVisibility(View.GONE);
            }


        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

}

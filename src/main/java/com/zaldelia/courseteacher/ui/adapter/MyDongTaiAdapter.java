/*
 * Shows a list of the user's posts, binding each record to one row layout in convert. Each row
 * shows an image grid, a video cover with a play icon, or no media, depending on the record's data
 * type. A row also shows the latest liker, counts, emoji-rendered text that folds when long, and
 * the like state. Taps on like, delete and tv_pingbi are registered as child clicks, so they go to
 * the adapter's child-click listener. isPingBi is fixed at construction and applies to every row.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.MyDongTaiListBean;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.courseteacher.utils.PopWindowUtil;
import com.zaldelia.courseteacher.utils.emojiutils.EmojiConversionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的动态列表。isPingBi decides whether the tv_pingbi button shows on every row.
 */
public class MyDongTaiAdapter extends BaseQuickAdapter<MyDongTaiListBean.DataBean.RecordsBean, BaseViewHolder> {
    private Context context;
    private boolean isPingBi;

    public MyDongTaiAdapter(Context context, List<MyDongTaiListBean.DataBean.RecordsBean> list, boolean isPingBi) {
        super(R.layout.item_my_dongtai_post_layout, list);
        this.context = context;
        this.isPingBi = isPingBi;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDongTaiListBean.DataBean.RecordsBean item) {
        try {
            TextView tv_pingbi = helper.getView(R.id.tv_pingbi);
            // Visibility is set on every bind because rows are reused, and the same holds for
            // every visibility below.
            tv_pingbi.setVisibility(isPingBi ? View.VISIBLE : View.GONE);

            RecyclerView rlv_dongtai_pic_body = helper.getView(R.id.rlv_dongtai_pic_body);
            ImageView iv_one_pic = helper.getView(R.id.iv_one_pic);
            ImageView iv_video_play = helper.getView(R.id.iv_video_play);
            LinearLayout ll_dianzan_body = helper.getView(R.id.ll_dianzan_body);
            TextView tv_dianzan_name = helper.getView(R.id.tv_dianzan_name);

            //  楼主标识
            ImageView iv_louzhu = helper.getView(R.id.iv_louzhu);
            // User type 3 shows the iv_louzhu badge, and any other value hides it.
            iv_louzhu.setVisibility(3 == item.getUserType() ? View.VISIBLE : View.GONE);

            List<String> imagelist = new ArrayList<>();
            if (1 == item.getDataType()) {// 图片类型
                // dataUrl is split on commas, so "a.jpg,b.jpg" gives two grid cells. A null
                // dataUrl throws here, and the rest of the row stays unbound because the catch
                // only logs.
                imagelist.addAll(Arrays.asList(item.getDataUrl().split(",")));
                // A new inner adapter and grid manager are made on each bind, so the grid matches
                // this record even in a reused row.
                DongTaiImageAdapter dongtaiImageAdapter = new DongTaiImageAdapter(mContext, imagelist);
                rlv_dongtai_pic_body.setLayoutManager(new GridLayoutManager(mContext, 3));
                rlv_dongtai_pic_body.setNestedScrollingEnabled(false);
                rlv_dongtai_pic_body.setAdapter(dongtaiImageAdapter);
                dongtaiImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        //查看大图
                        PopWindowUtil.initbigImageWindow(context, imagelist, tv_dianzan_name, position);
                    }
                });
                rlv_dongtai_pic_body.setVisibility(View.VISIBLE);
                iv_one_pic.setVisibility(View.GONE);
                iv_video_play.setVisibility(View.GONE);
            } else if (2 == item.getDataType()) { //视频类型
                // Only the cover image is loaded here; nothing in this adapter starts playback.
                Glide.with(context).load(item.getVideoSimpleShowUrl()).into(iv_one_pic);
                rlv_dongtai_pic_body.setVisibility(View.GONE);
                iv_one_pic.setVisibility(View.VISIBLE);
                iv_video_play.setVisibility(View.VISIBLE);
            } else {
                rlv_dongtai_pic_body.setVisibility(View.GONE);
                iv_one_pic.setVisibility(View.GONE);
                iv_video_play.setVisibility(View.GONE);
            }

            //点赞
            if (TextUtils.isEmpty(item.getJustNowLikeUserName())) {
                ll_dianzan_body.setVisibility(View.GONE);
            } else {
                ll_dianzan_body.setVisibility(View.VISIBLE);
                // The latest liker's name is followed by a fixed suffix read from resources.
                tv_dianzan_name.setText(item.getJustNowLikeUserName() + context.getResources().getString(R.string.dongtai_zan_name));
            }

            LoadPhotoUtils.loadPhotoCircle(context, item.getUserPhoto(), (ImageView) helper.getView(R.id.iv_user_head));
            // The counts are concatenated into strings because setText with an int would be read
            // as a string resource id.
            helper.setText(R.id.tv_user_name, item.getUserName())
                    .setText(R.id.tv_creat_time, item.getCreateTime())
                    .setText(R.id.tv_comment_num, "" + item.getPostCommentsCount())
                    .setText(R.id.tv_dongtai_like_num, "" + item.getPostLikeCount());

            AppCompatTextView ctv_xiala = helper.getView(R.id.ctv_xiala);
            AppCompatTextView tv_dongtai_text = helper.getView(R.id.tv_dongtai_text);
            // A null description is treated as empty, so the length check and emoji conversion
            // below still work.
            String wordDescription = item.getWordDescription() == null ? "" : item.getWordDescription();
            SpannableString span = EmojiConversionUtils.INSTANCE.getExpressionString(mContext, wordDescription);
            tv_dongtai_text.setText(span);
            // Long texts start folded to 5 lines with an expand toggle.
            ctv_xiala.setVisibility(wordDescription.length() <= 100 ? View.GONE : View.VISIBLE);
            ctv_xiala.setText("展开");
            tv_dongtai_text.setMaxLines(5);
            tv_dongtai_text.setEllipsize(TextUtils.TruncateAt.END);
            // Decides by the current line count. More than 5 lines means the text is expanded, so
            // it folds back to 5; otherwise it expands to unlimited lines.
            ctv_xiala.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tv_dongtai_text.getLineCount() > 5) {
                        ctv_xiala.setText("展开");
                        tv_dongtai_text.setMaxLines(5);
                    } else {
                        tv_dongtai_text.setMaxLines(Integer.MAX_VALUE);
                        ctv_xiala.setText("收起");
                    }
                }
            });

            ImageView iv_dongtai_like = helper.getView(R.id.iv_dongtai_like);
            // The icon is set in both branches, so a reused row never keeps the previous record's
            // like state.
            if (item.isIsLikePost()) {
                iv_dongtai_like.setImageResource(R.mipmap.dongtai_zan_true);
            } else {
                iv_dongtai_like.setImageResource(R.mipmap.dongtai_zan_false);
            }

            // These ids reach the adapter's child-click listener along with the row position. The
            // handling lies with whoever sets that listener.
            helper.addOnClickListener(R.id.ll_dongtai_like);//点赞
            helper.addOnClickListener(R.id.ll_dongtai_delete);//删除
            helper.addOnClickListener(R.id.tv_pingbi);//屏蔽
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }
}

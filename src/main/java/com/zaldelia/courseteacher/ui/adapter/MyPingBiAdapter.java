/*
 * Binds posts ("动态") to rows: author badge, media area, visible-group text, counts, collapsible
 * body text and the like icon. The isPingBi flag from the constructor applies to every row and
 * shows or hides the block button. The media area depends on dataType: type 1 gets a three-column
 * nested image grid that opens a large-image popup, type 2 gets a single thumbnail with a play
 * overlay, and other types get nothing. Like, delete and block taps are registered as child
 * clicks, so the owner of the adapter handles them.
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
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.MyDongTaiListBean;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.courseteacher.utils.PopWindowUtil;
import com.zaldelia.courseteacher.utils.emojiutils.EmojiConversionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyPingBiAdapter extends BaseQuickAdapter<MyDongTaiListBean.DataBean.RecordsBean, BaseViewHolder> {
    private Context context;
    /**
     * Fixed for the adapter's lifetime; it decides tv_pingbi visibility for all rows alike.
     */
    boolean isPingBi;
    public MyPingBiAdapter(Context context, List<MyDongTaiListBean.DataBean.RecordsBean> list, boolean isPingBi) {
        super(R.layout.item_my_pingbi_layout,list);
        this.context = context;
        this.isPingBi = isPingBi;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDongTaiListBean.DataBean.RecordsBean item) {
        // The whole bind runs inside one try. If any step throws, for example a null dataUrl on an
        // image post, the exception is only logged, and the steps after it are skipped for that
        // row.
        try {

            TextView tv_pingbi = helper.getView(R.id.tv_pingbi);
            if(isPingBi){
                tv_pingbi.setVisibility(View.VISIBLE);
            }else{
                tv_pingbi.setVisibility(View.GONE);
            }
            RecyclerView rlv_dongtai_pic_body = helper.getView(R.id.rlv_dongtai_pic_body);
            ImageView iv_one_pic     = helper.getView(R.id.iv_one_pic);
            ImageView iv_video_play = helper.getView(R.id.iv_video_play);

            LinearLayout ll_dianzan_body = helper.getView(R.id.ll_dianzan_body);
            TextView tv_dianzan_name     = helper.getView(R.id.tv_dianzan_name);
            LinearLayout ll_comment_one  = helper.getView(R.id.ll_comment_one);
            LinearLayout ll_comment_two  = helper.getView(R.id.ll_comment_two);

            //  楼主标识
            ImageView iv_louzhu = helper.getView(R.id.iv_louzhu);
            // userType 3 shows the iv_louzhu badge; any other value hides it.
            if (3 == item.getUserType()) {

                iv_louzhu.setVisibility(View.VISIBLE);
            } else {

                iv_louzhu.setVisibility(View.GONE);
            }
            ImageView iv_dongtai_like = helper.getView(R.id.iv_dongtai_like);


            // A new list is built on each bind. The click listener below captures it, so the popup
            // always receives this row's images.
            List<String> imagelist = new ArrayList<>();
            if (1 == item.getDataType()) {// 图片类型

                // dataUrl is split on commas: "a.jpg,b.jpg" gives two grid cells, and a string
                // with no comma gives one.
                imagelist.addAll(Arrays.asList(item.getDataUrl().split(",")));
                // A new inner adapter and a GridLayoutManager with 3 columns are created on every
                // bind. They replace whatever the recycled row's grid held before.
                DongTaiImageAdapter dongtaiiamgeAdapter = new DongTaiImageAdapter(mContext, imagelist);
                rlv_dongtai_pic_body.setLayoutManager(new GridLayoutManager(mContext, 3));
                // Nested scrolling is turned off so the grid moves with the outer list and does
                // not scroll on its own.
                rlv_dongtai_pic_body.setNestedScrollingEnabled(false);
                rlv_dongtai_pic_body.setAdapter(dongtaiiamgeAdapter);
                // Tapping a grid cell opens the large-image popup at that cell's position.
                // tv_dianzan_name is passed in as the view argument.
                dongtaiiamgeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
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

                // Video posts load getVideoSimpleShowUrl into the single image view, and the play
                // icon is drawn over it.
                Glide.with(context).load(item.getVideoSimpleShowUrl()).into(iv_one_pic);

                rlv_dongtai_pic_body.setVisibility(View.GONE);
                iv_one_pic.setVisibility(View.VISIBLE);
                iv_video_play.setVisibility(View.VISIBLE);
            } else {

                // Any dataType other than 1 or 2 hides all three media views.
                rlv_dongtai_pic_body.setVisibility(View.GONE);
                iv_one_pic.setVisibility(View.GONE);
                iv_video_play.setVisibility(View.GONE);
            }

            // 点赞布局
            tv_dianzan_name.setText(item.getVisibleGroupNamesStr());

            // 评论布局


            ll_comment_one.setVisibility(View.GONE);
            // Both comment blocks are hidden on every bind, whatever the post's comment count.
            ll_comment_two.setVisibility(View.GONE);

            helper.setText(R.id.tv_user_name, item.getUserName())
                    .setText(R.id.tv_creat_time, item.getCreateTime())
                    .setText(R.id.tv_comment_num, "" + item.getPostCommentsCount())
                    .setText(R.id.tv_dongtai_like_num, "" + item.getPostLikeCount());


            AppCompatTextView ctv_xiala = helper.getView(R.id.ctv_xiala);
            AppCompatTextView tv_dongtai_text = helper.getView(R.id.tv_dongtai_text);

            // A null description becomes "" so that the emoji conversion and the length check
            // below both get a string.
            String wordDescription = item.getWordDescription() == null ? "" : item.getWordDescription();
            SpannableString span = EmojiConversionUtils.INSTANCE.getExpressionString(mContext,wordDescription);

            tv_dongtai_text.setText(span);

            // Only the character count decides whether the toggle shows. For example, 120
            // characters shows it and 100 characters hides it, even if 100 characters wrap past
            // five lines.
            if (wordDescription.length() <=100) {

                ctv_xiala.setVisibility(View.GONE);
            } else {
                ctv_xiala.setVisibility(View.VISIBLE);
            }


            // Every bind resets the row to five lines with ellipsis and the "展开" label. Without
            // this, a recycled row would keep another post's expanded state.
            tv_dongtai_text.setMaxLines(5);
            ctv_xiala.setText("展开");
            tv_dongtai_text.setEllipsize(TextUtils.TruncateAt.END);
            ctv_xiala.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The toggle looks at the current line count. More than five laid-out lines
                    // collapses back to five; anything else lifts the limit and switches the label
                    // to "收起".
                    if (tv_dongtai_text.getLineCount() > 5) {
                        ctv_xiala.setText("展开");
                        tv_dongtai_text.setMaxLines(5);

                    } else {

                        tv_dongtai_text.setMaxLines(Integer.MAX_VALUE);
                        ctv_xiala.setText("收起");
                    }
                }

            });


            // Picks the filled or empty like icon from isIsLikePost.
            if (item.isIsLikePost()) {

                iv_dongtai_like.setImageResource(R.mipmap.dongtai_zan_true);
            } else {

                iv_dongtai_like.setImageResource(R.mipmap.dongtai_zan_false);
            }

            // These three ids are registered as child-click targets, so taps on them reach the
            // adapter's item-child click listener.
            helper.addOnClickListener(R.id.ll_dongtai_like);//点赞
            helper.addOnClickListener(R.id.ll_dongtai_delete);//删除 朋友圈
            helper.addOnClickListener(R.id.tv_pingbi);//屏蔽 朋友圈

        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }

    }
}

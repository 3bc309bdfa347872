/*
 * Binds post records into feed rows. Each row shows either a three-column image grid, a single
 * video preview or text only, depending on the record's data type. It also shows who last liked
 * the post, up to two comment previews, the author header and counts. The post text collapses to
 * five lines, with an expand and collapse toggle. Like and block taps go to the adapter's
 * child-click listener, and any binding exception is logged and swallowed.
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
import com.zaldelia.courseteacher.bean.DongTaiListBean;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.courseteacher.utils.PopWindowUtil;
import com.zaldelia.courseteacher.utils.emojiutils.EmojiConversionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SchoolDongTaiAdapter extends BaseQuickAdapter<DongTaiListBean.DataBean.RecordsBean, BaseViewHolder> {

    private Context context;
    private long userid;
    /**
     * Controls whether the block button tv_pingbi is shown on every row.
     */
    private boolean showPingbi;

    public SchoolDongTaiAdapter(Context context, List<DongTaiListBean.DataBean.RecordsBean> list, long userid, boolean showPingbi) {
        super(R.layout.item_school_dongtai_layout, list);
        this.context = context;
        this.userid = userid;
        this.showPingbi = showPingbi;
    }

    @Override
    protected void convert(BaseViewHolder helper, DongTaiListBean.DataBean.RecordsBean item) {
        try {

            RecyclerView rlv_dongtai_pic_body = helper.getView(R.id.rlv_dongtai_pic_body);
            ImageView iv_one_pic = helper.getView(R.id.iv_one_pic);//单个图片
            ImageView iv_video_play = helper.getView(R.id.iv_video_play);//视频播放标识
            LinearLayout ll_dianzan_body = helper.getView(R.id.ll_dianzan_body);//点赞内容
            TextView tv_dianzan_name = helper.getView(R.id.tv_dianzan_name);//点赞字符串
            LinearLayout ll_comment_one = helper.getView(R.id.ll_comment_one);
            LinearLayout ll_comment_two = helper.getView(R.id.ll_comment_two);
            ImageView iv_louzhu = helper.getView(R.id.iv_louzhu);
            ImageView iv_dongtai_like = helper.getView(R.id.iv_dongtai_like);
            TextView tv_pingbi = helper.getView(R.id.tv_pingbi);

            // Set explicitly for both cases because recycled rows keep the previous visibility.
            if (showPingbi) {
                tv_pingbi.setVisibility(View.VISIBLE);
            } else {
                tv_pingbi.setVisibility(View.GONE);
            }

            //根据类型加载视图，区分图片，和视频
            List<String> imagelist = new ArrayList<>();

            // Type 1 is images, type 2 is video, and any other value is treated as text only.
            if (1 == item.getDataType()) {//图片
                // An empty URL gives an empty array, which avoids split producing one empty path,
                // so the grid then has no cells.
                String[] dataList = TextUtils.isEmpty(item.getDataUrl()) ? new String[0] : item.getDataUrl().split(",");
                imagelist.addAll(Arrays.asList(dataList));
                // A new nested adapter and grid layout manager are created on each bind, and
                // nested scrolling is disabled so the grid does not scroll inside the feed.
                DongTaiImageAdapter adapter = new DongTaiImageAdapter(mContext, imagelist);
                rlv_dongtai_pic_body.setLayoutManager(new GridLayoutManager(mContext, 3));
                rlv_dongtai_pic_body.setNestedScrollingEnabled(false);
                rlv_dongtai_pic_body.setAdapter(adapter);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Opens the enlarged-image popup over this post's list at the tapped
                        // index; tv_dianzan_name is passed as the view the popup uses.
                        PopWindowUtil.initbigImageWindow(context, imagelist, tv_dianzan_name, position);
                    }
                });

                rlv_dongtai_pic_body.setVisibility(View.VISIBLE);
                iv_one_pic.setVisibility(View.GONE);
                iv_video_play.setVisibility(View.GONE);
            } else if (2 == item.getDataType()) {//视频
                Glide.with(context)
                        .load(item.getVideoSimpleShowUrl())
                        .into(iv_one_pic);

                rlv_dongtai_pic_body.setVisibility(View.GONE);
                iv_one_pic.setVisibility(View.VISIBLE);
                iv_video_play.setVisibility(View.VISIBLE);
            } else {//纯文字
                rlv_dongtai_pic_body.setVisibility(View.GONE);
                iv_one_pic.setVisibility(View.GONE);
                iv_video_play.setVisibility(View.GONE);
            }

            //点赞
            if (TextUtils.isEmpty(item.getJustNowLikeUserName())) {
                ll_dianzan_body.setVisibility(View.GONE);
            } else {
                ll_dianzan_body.setVisibility(View.VISIBLE);
                tv_dianzan_name.setText(item.getJustNowLikeUserName() + context.getResources().getString(R.string.dongtai_zan_name));
            }

            //评论
            ll_comment_one.setVisibility(View.GONE);
            // Both previews start hidden, so a null comment list leaves them hidden instead of
            // showing stale content from a recycled row.
            ll_comment_two.setVisibility(View.GONE);
            // At most the first two comments are shown, whatever the list size.
            if (item.getPostComments() != null) {
                List<DongTaiListBean.DataBean.RecordsBean.PostCommentsBean> commentsBean = item.getPostComments();
                if (commentsBean.size() == 0) {
                    ll_comment_one.setVisibility(View.GONE);
                    ll_comment_two.setVisibility(View.GONE);
                } else if (1 == commentsBean.size()) {
                    helper.setText(R.id.tv_comment_name_one, commentsBean.get(0).getUserName() + ":");
                    SpannableString message_text = EmojiConversionUtils.INSTANCE.getExpressionString(mContext, commentsBean.get(0).getContent());
                    ((TextView) helper.getView(R.id.tv_comment_text_one)).setText(message_text);

                    ll_comment_one.setVisibility(View.VISIBLE);
                    ll_comment_two.setVisibility(View.GONE);
                } else {
                    helper.setText(R.id.tv_comment_name_one, commentsBean.get(0).getUserName() + ":");
                    SpannableString message_text = EmojiConversionUtils.INSTANCE.getExpressionString(mContext, commentsBean.get(0).getContent());
                    ((TextView) helper.getView(R.id.tv_comment_text_one)).setText(message_text);

                    helper.setText(R.id.tv_comment_name_two, commentsBean.get(1).getUserName() + ":");
                    SpannableString message_text_two = EmojiConversionUtils.INSTANCE.getExpressionString(mContext, commentsBean.get(1).getContent());
                    ((TextView) helper.getView(R.id.tv_comment_text_two)).setText(message_text_two);

                    ll_comment_one.setVisibility(View.VISIBLE);
                    ll_comment_two.setVisibility(View.VISIBLE);
                }
            }

            LoadPhotoUtils.loadPhotoCircle(context, item.getUserPhoto(), (ImageView) helper.getView(R.id.iv_user_head));
            // User type 3 shows the iv_louzhu badge next to the author.
            if (3 == item.getUserType()) {
                iv_louzhu.setVisibility(View.VISIBLE);
            } else {
                iv_louzhu.setVisibility(View.GONE);
            }
            helper.setText(R.id.tv_user_name, item.getUserName())
                    .setText(R.id.tv_creat_time, item.getCreateTime())
                    .setText(R.id.tv_comment_num, item.getPostCommentsCount() + "")
                    .setText(R.id.tv_dongtai_like_num, item.getPostLikeCount() + "");

            AppCompatTextView ctv_xiala = helper.getView(R.id.ctv_xiala);
            AppCompatTextView tv_dongtai_text = helper.getView(R.id.tv_dongtai_text);
            // A null description becomes an empty string, so the length check and emoji conversion
            // below have text to work on.
            String wordDescription = item.getWordDescription() == null ? "" : item.getWordDescription();
            SpannableString message_text = EmojiConversionUtils.INSTANCE.getExpressionString(mContext, wordDescription);
            helper.setText(R.id.tv_dongtai_text, message_text);

            // The toggle appears only for more than 100 characters; this counts characters, not
            // rendered lines.
            if (wordDescription.length() <= 100) {
                ctv_xiala.setVisibility(View.GONE);
            } else {
                ctv_xiala.setVisibility(View.VISIBLE);
            }

            // Every bind resets the text to five lines and the label to "展开" (expand), because a
            // recycled row might still be expanded.
            tv_dongtai_text.setMaxLines(5);
            tv_dongtai_text.setEllipsize(TextUtils.TruncateAt.END);
            ctv_xiala.setText("展开");
            ctv_xiala.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 超过5行时收起，否则展开全文
                    if (tv_dongtai_text.getLineCount() > 5) {
                        // Text laid out past five lines means the post is expanded, so this click
                        // collapses it back.
                        ctv_xiala.setText("展开");
                        tv_dongtai_text.setMaxLines(5);
                    } else {
                        // Otherwise the text is limited to five lines and is opened to its full
                        // height.
                        tv_dongtai_text.setMaxLines(Integer.MAX_VALUE);
                        ctv_xiala.setText("收起");
                    }
                }
            });

            // The like icon reflects whether the current user has liked this post.
            if (item.isIsLikePost()) {
                iv_dongtai_like.setImageResource(R.mipmap.dongtai_zan_true);
            } else {
                iv_dongtai_like.setImageResource(R.mipmap.dongtai_zan_false);
            }

            // Taps on ll_dongtai_like reach the host through the item-child-click listener.
            helper.addOnClickListener(R.id.ll_dongtai_like);//添加点赞
            // Block taps are reported the same way, even while tv_pingbi is hidden.
            helper.addOnClickListener(R.id.tv_pingbi);//添加屏蔽

        } catch (Exception e) {
            // Errors are logged and the rest of the bind is skipped, so later fields can keep
            // recycled values.
            FeiLogUtil.i("fei", e.toString());
        }
    }
}

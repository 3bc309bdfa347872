/*
 * Binds comments on a post into rows with avatar, name, time and emoji-converted content. The
 * delete icon appears only on comments whose user id matches the id given at construction, and
 * taps on it go to the adapter's child-click listener.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.DongTaiCommentBean;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.courseteacher.utils.emojiutils.EmojiConversionUtils;

import java.util.List;

public class SchoolNewsCommentAdapter extends BaseQuickAdapter<DongTaiCommentBean.DataBean.RecordsBean, BaseViewHolder> {

    private Context context;
    /**
     * Id of the current user, compared with each comment's author to decide whether deletion is
     * offered.
     */
    private long userId;

    public SchoolNewsCommentAdapter(Context context, List<DongTaiCommentBean.DataBean.RecordsBean> list, long userId) {
        super(R.layout.item_news_comment_layout, list);
        this.context = context;
        this.userId = userId;
    }

    @Override
    protected void convert(BaseViewHolder helper, DongTaiCommentBean.DataBean.RecordsBean item) {
        try {
            ImageView iv_delete = helper.getView(R.id.iv_delete);
            LoadPhotoUtils.loadPhotoCircle(context, item.getUserPhoto(), (ImageView) helper.getView(R.id.iv_user_head));
            helper.setText(R.id.tv_user_name, item.getUserName())
                    .setText(R.id.tv_creat_time, item.getCreateTime());

            // Only the current user's own comments show the delete icon; every other row hides it.
            if (userId == item.getUserId()) {
                iv_delete.setVisibility(View.VISIBLE);
            } else {
                iv_delete.setVisibility(View.GONE);
            }
            String content = item.getContent();

            // Emoji codes in the content become inline images through the shared conversion
            // utility before display.
            SpannableString message_text = EmojiConversionUtils.INSTANCE.getExpressionString(mContext, content);
            ((TextView) helper.getView(R.id.tv_dongtai_text)).setText(message_text);

            // The listener is registered even while the icon is hidden; hidden views cannot be
            // tapped.
            helper.addOnClickListener(R.id.iv_delete);

        } catch (Exception e) {
            // Binding errors are logged and otherwise ignored, so a failed row can keep values
            // from a recycled one.
            FeiLogUtil.i("fei", e.toString());
        }
    }
}

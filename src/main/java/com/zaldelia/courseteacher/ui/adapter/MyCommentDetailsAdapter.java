/*
 * Binds the comments under an article to rows showing the commenter photo, the name run through
 * URLEncoderDecoder, the comment text with emoji converted, and the time. Unlike the my-comment
 * adapters, it registers no child click. Binding runs in one try block that only logs failures.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.ArticleCommentListBean;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.courseteacher.utils.URLEncoderDecoder;
import com.zaldelia.courseteacher.utils.emojiutils.EmojiConversionUtils;

import java.util.List;

public class MyCommentDetailsAdapter extends BaseQuickAdapter<ArticleCommentListBean.DataBean.ListBean, BaseViewHolder> {

    private Context context;

    public MyCommentDetailsAdapter(Context context, List<ArticleCommentListBean.DataBean.ListBean> data) {
        super(R.layout.item_comment_details_layout, data);
        this.context = context;

    }


    @Override
    protected void convert(BaseViewHolder item, ArticleCommentListBean.DataBean.ListBean data) {

        try {

            LoadPhotoUtils.loadPhotoCircle(context, data.getPhoto(), ((ImageView) item.getView(R.id.iv_user_icon)));
            // The name is shown only after passing through URLEncoderDecoder.appendEncoded; a
            // failure there is caught below and leaves this row's name, comment and time unset.
            String userName = URLEncoderDecoder.appendEncoded(data.getClientName());
            ((TextView) item.getView(R.id.tv_user_name)).setText(userName);
            // The converted SpannableString is set directly so its spans are kept.
            SpannableString spannableString = EmojiConversionUtils.INSTANCE.getExpressionString(mContext, data.getContent());
            ((TextView) item.getView(R.id.tv_user_comment)).setText(spannableString);
            ((TextView) item.getView(R.id.tv_time)).setText(data.getCreateTime());
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

}

/*
 * Binds the user's article comments to rows showing the commenter photo and name, the comment text
 * with emoji converted, the time and the article name, and registers the delete icon as a child
 * click. Binding runs in one try block, so a failure leaves later fields of that row unset and is
 * only logged.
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
import com.zaldelia.courseteacher.bean.MyArticleCommentListBean;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.courseteacher.utils.emojiutils.EmojiConversionUtils;

import java.util.List;

public class MyCommentArticleAdapter extends BaseQuickAdapter<MyArticleCommentListBean.DataBean.ListBean, BaseViewHolder> {

    private Context context;

    public MyCommentArticleAdapter(Context context, List<MyArticleCommentListBean.DataBean.ListBean> date) {
        super(R.layout.item_comment_class_layout, date);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder item, MyArticleCommentListBean.DataBean.ListBean data) {
        try {
            // The photo is loaded through the Context stored at construction, while the emoji
            // conversion below uses the adapter's mContext.
            LoadPhotoUtils.loadPhotoCircle(context, data.getPhoto(), ((ImageView) item.getView(R.id.iv_user_icon)));

            ((TextView) item.getView(R.id.tv_user_name)).setText(data.getClientName());
            // Registered before the text fields, so an exception in the emoji conversion or the
            // setters still leaves delete clickable.
            item.addOnClickListener(R.id.iv_delete);
            // EmojiConversionUtils turns the raw content into a SpannableString, which is set
            // directly so its spans are kept.
            SpannableString spannableString = EmojiConversionUtils.INSTANCE.getExpressionString(mContext, data.getContent());
            ((TextView) item.getView(R.id.tv_user_comment)).setText(spannableString);
            ((TextView) item.getView(R.id.tv_time)).setText(data.getCreateTime());
            ((TextView) item.getView(R.id.tv_article_title)).setText(data.getArticleName());
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

}

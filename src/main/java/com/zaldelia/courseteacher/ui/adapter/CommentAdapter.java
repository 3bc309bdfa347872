/*
 * Renders each comment as one colored-span line. A top-level comment reads "name:content" and a
 * reply reads name, then `reply_text` formatted with the target's name, then the content. The
 * author appears as "我" when `createPerson` matches the stored custom id.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.utils.BaseSharedPreferenceUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.classdynamic.CommentBean;

import java.util.List;

/**
 * 评论列表
 */
public class CommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    private Context context;

    public CommentAdapter(Context context, List<CommentBean> data) {
        super(R.layout.adapter_comment, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        String createName = "";
        // A comment by the current user shows "我" instead of the stored name.
        if (item.getCreatePerson().equals(BaseSharedPreferenceUtils.getInstance().getCustomId())) {
            createName = "我";
        } else {
            createName = item.getCreateName();
        }
        String content = item.getContent();
        AppCompatTextView tvContent = helper.getView(R.id.tvContent);
        // A non-zero `relatedId` marks a reply to another comment.
        if (item.getRelatedId() != 0) {
            String tag1 = String.format(context.getResources().getString(R.string.reply_text), item.getCoverCreateName());

            String allContent = createName + tag1 + content;
            Spannable builder = new SpannableString(allContent);
            // The first span colors the author name. For example, a 1-character author gives 0..1.
            builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_229578)),
                    0, TextUtils.isEmpty(createName) ? 0 : createName.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The second span runs from author length + 2 to author length + 2 + target length +
            // 1. With a 1-character author and a 2-character target, that is 3..6; an empty target
            // makes the span empty.
            builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_229578)),
                    TextUtils.isEmpty(createName) ? 0 : createName.length() + 2,
                    TextUtils.isEmpty(item.getCoverCreateName()) ? (TextUtils.isEmpty(createName) ? 0 : createName.length() + 2) : createName.length() + 2 + item.getCoverCreateName().length() + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(builder);
        } else {
            String allContent = createName + ":" + content;
            Spannable builder = new SpannableString(allContent);
            // Colors the author name plus the colon: "我:hi" colors 0..2.
            builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_229578)),
                    0, TextUtils.isEmpty(createName) ? 0 : createName.length() + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(builder);
        }
    }
}

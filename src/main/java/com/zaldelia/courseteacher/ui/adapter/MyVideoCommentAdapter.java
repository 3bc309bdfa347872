/*
 * Binds one comment per row: a round avatar, the commenter name passed through
 * URLEncoderDecoder.appendEncoded, the content with emoji converted to a SpannableString, and the
 * create time. The whole bind sits inside one try, so a failure is logged and the remaining fields
 * for that row are left unset.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.VideoCommentListBean;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.courseteacher.utils.URLEncoderDecoder;
import com.zaldelia.courseteacher.utils.emojiutils.EmojiConversionUtils;

import java.util.List;

public class MyVideoCommentAdapter extends BaseQuickAdapter<VideoCommentListBean.DataBean.ListBean, BaseViewHolder> {
    private Context context;
    public MyVideoCommentAdapter(Context context, List<VideoCommentListBean.DataBean.ListBean> list) {
        super(R.layout.item_comment_details_layout,list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoCommentListBean.DataBean.ListBean item) {
        try {

            RoundedImageView iv_user_icon = helper.getView(R.id.iv_user_icon);
            // The avatar uses the context given to the constructor, while the emoji conversion
            // below uses the base class's mContext.
            LoadPhotoUtils.loadPhotoCircle(context, item.getPhoto(), iv_user_icon);
            // 姓名和内容
            String userName = URLEncoderDecoder.appendEncoded(item.getClientName());
            TextView tv_user_name = helper.getView(R.id.tv_user_name);
            tv_user_name.setText(userName);

            // Raw comment content goes through EmojiConversionUtils, which produces styled text
            // instead of plain text.
            SpannableString span = EmojiConversionUtils.INSTANCE.getExpressionString(mContext,item.getContent());
            TextView tv_user_comment = helper.getView(R.id.tv_user_comment);
            tv_user_comment.setText(span);
            TextView tv_time = helper.getView(R.id.tv_time);
            tv_time.setText(item.getCreateTime());

        } catch (Exception e) {
            // Any exception while binding is only logged under the tag "fei"; the row stays partly
            // filled.
            FeiLogUtil.i("fei", e.toString());
        }



    }


}

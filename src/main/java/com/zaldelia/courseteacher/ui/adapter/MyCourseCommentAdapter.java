/*
 * Binds the user's course comment records to rows with a cover, a title, a reply sentence and a
 * time. The status code chooses which names appear in the reply sentence. There is no try block
 * here, so an exception during binding is not caught in this method.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.MyCourseCommentListBean;

import java.util.List;

public class MyCourseCommentAdapter extends BaseQuickAdapter<MyCourseCommentListBean.DataBean.ListBean, BaseViewHolder> {
    public MyCourseCommentAdapter( @Nullable List<MyCourseCommentListBean.DataBean.ListBean> data) {
        super(R.layout.adapter_my_course_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCourseCommentListBean.DataBean.ListBean item) {
        // The cover is loaded through the adapter's own mContext, because no Context is passed in.
        LoadPhotoUtils.loadPhotoCircle(mContext,item.getCover(),(ImageView) helper.getView(R.id.ivPhoto));
        String reply;
        // Status 1 gives "我:content" and status 2 gives "我回复" + replyName + ":" + content. Every
        // other status, including 0, is shown with userName first as replying to me.
        if(item.getStatus()==1){
            reply = new StringBuffer().append("我:").append(item.getContent()).toString();       //直接回复
        }else if(item.getStatus()==2){
            reply = new StringBuffer().append("我回复").append(item.getReplyName()).append(":").append(item.getContent()).toString();
        }else{
            reply = new StringBuffer().append(item.getUserName()).append("回复我:").append(item.getContent()).toString();    //他人回复我
        }
        helper.setText(R.id.tvTitle,item.getTitle())
                .setText(R.id.tvReply,reply)
                .setText(R.id.tvReplyTime,item.getCreateTime());
    }
}

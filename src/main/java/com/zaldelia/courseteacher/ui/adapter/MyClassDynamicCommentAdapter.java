/*
 * Builds a row for each of the current user's comment and reply records: a reply sentence whose
 * shape depends on the relation code, the creation time, a summary line and an optional cover
 * image. BaseQuickAdapter calls convert for each bound row with a recycled view holder. The cover
 * and the summary text are shown as alternatives, and both visibilities are written on every bind.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.utils.GlideRoundedCornersTransform;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.MyDynamicCommentListBean;

import java.util.List;

/**
 * 我的班级我的动态 -- 我的回复
 */
public class MyClassDynamicCommentAdapter extends BaseQuickAdapter<MyDynamicCommentListBean.DataBean, BaseViewHolder> {

    public MyClassDynamicCommentAdapter(List<MyDynamicCommentListBean.DataBean> data) {
        super(R.layout.adapter_my_class_dynamic_comment,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDynamicCommentListBean.DataBean item) {
        // Registers the right-hand area as a child click, so the host receives it through the
        // adapter's child-click listener and not the row click.
        helper.addOnClickListener(R.id.layoutRight);
        String reply = "";
        String relation = item.getRelatedId();
        // Relation "0" gives "我:content", "1" puts the other poster's name after "我回复", and "2"
        // puts the other author first as replying to me. Any other code leaves reply as "", which
        // clears the reply text on that row.
        if(relation.equals("0")){    // 评论
            reply = new StringBuffer().append("我:").append(item.getContent()).toString();
        }else if(relation.equals("1")){    //回复主贴
            reply =new StringBuffer().append("我回复").append(item.getCoverCreateName()).append(":").append(item.getContent()).toString();
        }else if(relation.equals("2")){  //楼中楼回复
            reply =new StringBuffer().append(item.getCreateName()).append("回复").append("我:").append(item.getContent()).toString();
        }

        String cover = "";//封面
        // The video cover is checked first, so it wins when both covers are set; with neither set,
        // cover stays empty.
        if(!TextUtils.isEmpty(item.getVideoCover())){ //先判断是否有视频封面
            cover = item.getVideoCover();
        }else if(!TextUtils.isEmpty(item.getPictureCover())){//判断是否有图片封面
            cover = item.getPictureCover();
        }
        String bottomMsg = item.getSuContent();
        helper.setText(R.id.tvReplyContent, reply)
                .setText(R.id.tvReplyTime, item.getCreateTime())
                .setText(R.id.tvContent, bottomMsg);
        // The image is loaded only when a cover exists; the two lines below then show either the
        // image or the summary text, never both.
        if(!TextUtils.isEmpty(cover)) LoadPhotoUtils.loadPhotoOval(mContext, cover, R.drawable.ease_default_avatar, (ImageView) helper.getView(R.id.ivPortrait), GlideRoundedCornersTransform.CornerType.ALL);
        helper.getView(R.id.ivPortrait).setVisibility(TextUtils.isEmpty(cover) ? View.GONE : View.VISIBLE);
        helper.getView(R.id.tvContent).setVisibility(TextUtils.isEmpty(cover) ? View.VISIBLE : View.GONE);
    }
}

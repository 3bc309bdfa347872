/*
 * Binds the user's class list into rows that show an avatar, the group name, a head-teacher line
 * and a parent count, with a selection overlay shown when the item's select flag is set. Any
 * exception while binding is caught and logged, so the row keeps only the views set before the
 * failure.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.GetMyClassListBean;
import com.zaldelia.courseteacher.utils.FeiLogUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class JoinMyClassAdapter extends BaseQuickAdapter<GetMyClassListBean.DataBean.ListBean, BaseViewHolder> {

    private Context context;

    public JoinMyClassAdapter(Context context, List<GetMyClassListBean.DataBean.ListBean> dataList) {
        super(R.layout.item_join_my_class_layout,dataList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMyClassListBean.DataBean.ListBean item) {
        try {
            CircleImageView heand_iv = (CircleImageView) helper.getView(R.id.iv_user_icon);
            // The avatar is loaded with Glide using the context given to the constructor.
            Glide.with(context).load(item.getPhoto()).into(heand_iv);
            // The teacher line is a label resource followed by the name. The count line is the
            // number followed by a suffix resource, so a count of 12 gives "12" and then the
            // suffix.
            helper.setText(R.id.tv_class_name, item.getGroupName())
                    .setText(R.id.tv_my_class_list_teacher, context.getResources().getString(R.string.my_class_list_teacher) + item.getHeadTeacherName())
                    .setText(R.id.tv_my_class_list_people, item.getParentsCount() + context.getResources().getString(R.string.my_class_list_people));
            RelativeLayout cl_item_select = helper.getView(R.id.cl_item_select);
            // Both branches set visibility so that a reused row never keeps the overlay from an
            // earlier item.
            if (item.isSelect()) {
                cl_item_select.setVisibility(View.VISIBLE);
            } else {
                cl_item_select.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Only the exception text is logged, under the tag "fei"; the row is left as far as it
            // was bound.
            FeiLogUtil.i("fei", e.toString());
        }
    }
}

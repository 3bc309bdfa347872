/*
 * Displays baby records in a list grouped under index headers. IndexableAdapter asks for header
 * rows and content rows separately: header rows show the index title, and content rows show a
 * portrait, the name, the age text and a sex icon. The activity passed to the constructor inflates
 * every row and also supplies the context for photo loading and string resources. addDatas appends
 * to the adapter's item list, and getDatas returns what getItems gives.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.BabyInfoBean;
import com.zaldelia.courseteacher.ui.widget.dialog.UpdateDialog;

import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * 通讯录--宝宝管理 adapter
 */

public class BabyManageAdapter extends IndexableAdapter<BabyInfoBean.DataBean> {

    private LayoutInflater mInflater;

    private UpdateDialog dialDialog;         // 拨打电话弹窗
    private AppCompatActivity activity;
    private int currentType = 0;

    public BabyManageAdapter(AppCompatActivity activity) {
        this.activity = activity;
        // The inflater is created once from the activity and reused by both holder factories.
        mInflater = LayoutInflater.from(activity);
    }

    // 创建 分类 ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.view_index_title, parent, false);
        return new IndexVH(view);
    }

    // 创建 ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.view_index_address_baby_manage, parent, false);
        return new ContentVH(view);
    }

    // 绑定分类 ViewHolder
    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        // The cast relies on onCreateTitleViewHolder returning an IndexVH for every header row.
        IndexVH vh = (IndexVH) holder;
        vh.mTvIndex.setText(indexTitle);
    }

    // 绑定 ViewHolder
    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, final BabyInfoBean.DataBean user) {
        // The cast relies on onCreateContentViewHolder returning a ContentVH for every content
        // row.
        ContentVH vh = (ContentVH) holder;

        //头像
        String photo = user.getPhoto();
        // Portrait loading is handed to LoadPhotoUtils with the activity as context.
        LoadPhotoUtils.loadPhotoCircle(activity, photo, vh.mIvPortrait);

        // 名字
        vh.mTvName.setText(user.getBabyName());

        // 年龄  10岁
        String age = user.getAge() + activity.getResources().getString(R.string.age);
        // The text is the age value followed by the age string resource, so an age of 10 shows
        // "10" followed by that suffix, set in the view held as mTvPhoneNum.
        vh.mTvPhoneNum.setText(age);

        String sex = user.getSexVal();//0 女  1 男


        // Only the exact string "0" picks the woman icon, so "1", any other value or null shows
        // the man icon. Calling equals on the literal keeps a null sex from throwing.
        if ("0".equals(sex)) {
            vh.iv_sex.setImageResource(R.mipmap.baby_manage_woman);
        } else {
            vh.iv_sex.setImageResource(R.mipmap.baby_manage_man);
        }


    }

    public void dismissDialog() {
        if (dialDialog != null) {
            dialDialog.dismiss();
            dialDialog = null;
        }
    }

    /**
     * Holds the header text view, found once when the holder is created.
     */
    private class IndexVH extends RecyclerView.ViewHolder {
        TextView mTvIndex;

        public IndexVH(@NonNull View itemView) {
            super(itemView);

            mTvIndex = itemView.findViewById(R.id.tvIndexTitle);
        }
    }

    /**
     * Child views are looked up once per holder, so binding only sets their content.
     */
    private class ContentVH extends RecyclerView.ViewHolder {

        ImageView mIvPortrait;
        TextView mTvName;
        TextView mTvRegisterState;
        TextView mTvPhoneNum;
        ImageView mIvTel;

        ImageView iv_sex;

        public ContentVH(@NonNull View itemView) {
            super(itemView);
            mIvPortrait = itemView.findViewById(R.id.ivPortrait);
            mTvName = itemView.findViewById(R.id.tvName);
            mTvRegisterState = itemView.findViewById(R.id.tvRegisterState);
            mTvPhoneNum = itemView.findViewById(R.id.tvPhoneNumber);
            mIvTel = itemView.findViewById(R.id.ivTelphone);

            iv_sex = itemView.findViewById(R.id.iv_sex);
        }
    }

    public void setCurrentType(int type) {
        currentType = type;
    }

    // 添加数据
    public void addDatas(List<BabyInfoBean.DataBean> datas) {
        // Appends rather than replaces, so passing the same records twice shows them twice.
        // notifyDataSetChanged then redraws every row.
        getItems().addAll(datas);
        notifyDataSetChanged();
    }

    // 获取 adapter 里的数据
    public List<BabyInfoBean.DataBean> getDatas() {

        return getItems();
    }


}

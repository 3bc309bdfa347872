/*
 * Fills an indexed contact list (indexablerv) with section title rows and contact rows. A contact
 * row shows a photo, name and phone number, and for type 0 a not-registered label. Tapping a row's
 * phone icon opens an UpdateDialog with the number; its confirm button starts the system dialer
 * with a tel: URI. Both buttons close the dialog through dismissDialog, which clears the single
 * shared dialDialog field. addDatas appends to the library's item list and refreshes it.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Intent;
import android.net.Uri;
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
import com.zaldelia.courseteacher.bean.AddressBookListBean;
import com.zaldelia.courseteacher.ui.widget.dialog.UpdateDialog;

import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;

public class AddressBookAdapter extends IndexableAdapter<AddressBookListBean.DataBean> {

    /**
     * Read at bind time, so a new value applies to rows bound afterwards. Only 0 allows the
     * not-registered label.
     */
    private int currentType = 0;//当前机构类型

    private LayoutInflater mInflater;
    private AppCompatActivity activity;
    /**
     * Holds the dialog opened most recently. A new tap replaces the reference, so dismissDialog
     * closes only the latest one.
     */
    private UpdateDialog dialDialog;

    public AddressBookAdapter(AppCompatActivity activity) {
        this.activity = activity;
        mInflater = LayoutInflater.from(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.view_index_title, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.view_index_address_book_content, parent, false);
        return new ContentVH((View) view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((IndexVH) holder).mTvIndex.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, AddressBookListBean.DataBean entity) {
        final ContentVH vh = ((ContentVH) holder);

        LoadPhotoUtils.loadPhotoCircle(activity, entity.getPhoto(), vh.mIvPortrait);
        vh.mTvName.setText(entity.getName());
        // The label shows only when the type is 0 and the entity's isRegister is also 0. For
        // example, type 1 hides it on every row whatever isRegister holds.
        vh.mTvRegisterState.setVisibility(currentType == 0 && entity.getIsRegister() == 0 ? View.VISIBLE : View.GONE);
        // Effectively final so that the nested listeners dial the number of the entity bound to
        // this row at this moment.
        String phoneNum = entity.getPhone();
        vh.mTvPhoneNum.setText(phoneNum);
        vh.mIvTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog is created for each tap on the phone icon.
                dialDialog = new UpdateDialog();
                dialDialog.showDialog(activity.getSupportFragmentManager(), phoneNum,
                        activity.getResources().getString(R.string.cancel),
                        activity.getResources().getString(R.string.dial_number),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog routes both of its buttons to this listener, and the
                                // view id tells them apart: tvUpdateNow dials, tvTalkToYouLater
                                // only closes.
                                switch (v.getId()) {
                                    case R.id.tvUpdateNow:
                                        // ACTION_DIAL opens the dialer with the number filled in;
                                        // it does not place the call itself.
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        Uri data = Uri.parse("tel:" + phoneNum);
                                        intent.setData(data);
                                        activity.startActivity(intent);
                                        dismissDialog();
                                        break;
                                    case R.id.tvTalkToYouLater:
                                        dismissDialog();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
            }
        });
    }

    /**
     * The null check makes repeated calls harmless, and clearing the field drops the reference to
     * the closed dialog.
     */
    public void dismissDialog() {
        if (dialDialog != null) {
            dialDialog.dismiss();
            dialDialog = null;
        }
    }

    public void setCurrentType(int currentType) {
        this.currentType = currentType;
    }

    /**
     * Appends to the existing items rather than replacing them, then redraws the whole list.
     */
    public void addDatas(List<AddressBookListBean.DataBean> addressBookListBean) {
        getItems().addAll(addressBookListBean);
        notifyDataSetChanged();
    }

    public List<AddressBookListBean.DataBean> getDatas() {
        return getItems();
    }

    private class ContentVH extends RecyclerView.ViewHolder {
        ImageView mIvPortrait;
        TextView mTvName;
        TextView mTvRegisterState;
        TextView mTvPhoneNum;
        ImageView mIvTel;

        public ContentVH(@NonNull View itemView) {
            super(itemView);
            mIvPortrait = itemView.findViewById(R.id.ivPortrait);
            mTvName = itemView.findViewById(R.id.tvName);
            mTvRegisterState = itemView.findViewById(R.id.tvRegisterState);
            mTvPhoneNum = itemView.findViewById(R.id.tvPhoneNumber);
            mIvTel = itemView.findViewById(R.id.ivTelphone);
        }
    }

    private class IndexVH extends RecyclerView.ViewHolder {
        TextView mTvIndex;

        public IndexVH(@NonNull View itemView) {
            super(itemView);
            mTvIndex = itemView.findViewById(R.id.tvIndexTitle);
        }
    }
}

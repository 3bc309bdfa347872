/*
 * Shows a grid of image paths, and in upload mode treats the last list entry as an add-photo
 * button rather than a photo. New paths are inserted at the front, so the button stays last.
 * Deleting a photo removes one entry and, once only the button is left, resets the shared
 * PictureUtils upload state. getPictureUploadData joins every entry except the button into a
 * comma-separated string.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.utils.PictureUtils;

import java.util.List;

public class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;
    /**
     * When true, the last entry of mData is the add button and photos get delete and play
     * overlays.
     */
    private boolean isUploadPhoto;//是否为上传相册
    /**
     * Photo limit. The add button is hidden once the list, including the button, holds more
     * entries than this.
     */
    private int maxSize;
    /**
     * Set by addDynamicPhotoUrl. Value 5 loads items as covers and shows the play icon.
     */
    private int uploadType;

    public PhotoAdapter(Context context, @Nullable List<String> data, int maxSize, boolean isUploadPhoto) {
        super(R.layout.adapter_upload_photo, data);
        this.mContext = context;
        this.maxSize = maxSize;
        this.isUploadPhoto = isUploadPhoto;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.ivPhoto)
                .addOnClickListener(R.id.ivPhotoDelete)
                .addOnClickListener(R.id.ivUploadPlay);//添加点照事件
        ImageView ivPhoto = helper.getView(R.id.ivPhoto);

        // Outside upload mode every entry is a plain photo, with no button or overlays.
        if (isUploadPhoto) {
            //设置相册要特殊处理
            int adapterPosition = helper.getAdapterPosition();
            //判断是否显示添加按钮
            boolean isUpload = false;
            // Only the final position is the add button; e.g. with three entries, position 2 shows
            // the upload icon.
            if (mData != null && adapterPosition == mData.size() - 1) {
                isUpload = true;
            }
            if (isUpload) {
                helper.setImageResource(R.id.ivPhoto, R.mipmap.icon_upload_defalut);
                // Example with maxSize 9: ten entries mean nine photos plus the button, and 10 > 9
                // hides it.
                helper.getView(R.id.ivPhoto).setVisibility(mData.size() > maxSize ? View.GONE : View.VISIBLE);
            } else {
                // Every entry before the button loads as a cover when uploadType is 5, otherwise
                // as an ordinary photo.
                if (uploadType == 5) {
                    LoadPhotoUtils.loadCover(mContext, item, ivPhoto);
                } else {
                    LoadPhotoUtils.loadPhoto(mContext, item, ivPhoto);
                }
            }
            //设置删除按钮是否显示
            helper.getView(R.id.ivPhotoDelete).setVisibility(adapterPosition == mData.size() - 1 ? View.GONE : View.VISIBLE);

            // The play overlay shows only on real entries while uploadType is 5; the button never
            // gets one.
            helper.getView(R.id.ivUploadPlay).setVisibility(uploadType != 5 || isUpload ? View.GONE : View.VISIBLE);
        } else {
            LoadPhotoUtils.loadPhoto(mContext, item, ivPhoto);
        }
    }


    /**
     * 添加动态图片
     *
     * @param data
     * @param uploadType
     */
    public void addDynamicPhotoUrl(List<String> data, int uploadType) {
        this.uploadType = uploadType;
        // An empty list has no add-button entry to keep last, so nothing is inserted, although
        // uploadType is still updated.
        if (mData.size() == 0)
            return;
        for (String string : data) {
            // Each path goes to index 0, so a batch is stored reversed: adding [a, b] to [button]
            // gives [b, a, button].
            mData.add(0, string);
        }
        notifyDataSetChanged();
    }

    /**
     * 添加图片
     *
     * @param data
     */
    public void addPhotoUrl(List<String> data) {
        if (mData.size() == 0)
            return;
        for (String string : data) {
            mData.add(0, string);
        }
        notifyDataSetChanged();
    }

    /**
     * 删除图片
     *
     * @param position
     */
    public void deletePhotoUrl(int position) {
        // A position past the last index is ignored.
        if (mData == null || mData.size() - 1 < position)
            return;
        mData.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows after the removed one so their positions, and with them button and
        // overlay visibility, are recomputed.
        notifyItemRangeChanged(position, mData.size());
        // A size of 1 means only the add button is left, so the shared upload type goes back to 4
        // and the next upload counts as the first.
        if (mData.size() == 1) {
            PictureUtils.getInstance().setUploadType(4);
            PictureUtils.getInstance().setIsFirstUpload(true);
        }
    }

    public String getPictureUploadData() {
        // With one entry or none there is at most the button, so there are no paths to send.
        if (mData == null || mData.size() <= 1)
            return "";
        StringBuffer buffer = new StringBuffer();
        for (int j = 0; j < mData.size(); j++) {
            // Example: [x, y, button] skips the button at j = 2, writes "x," at j = 0 and "y" at j
            // = 1, giving "x,y".
            if (mData.size() - 1 == j) {
                continue;
            }
            if (mData.size() - 2 == j) {
                buffer.append(mData.get(j));
                continue;
            }
            buffer.append(mData.get(j));
            buffer.append(",");
        }
        return buffer.toString();
    }
}

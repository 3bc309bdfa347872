/*
 * Offers a bottom sheet for sharing to WeChat friends, WeChat Moments, QQ or QZone through
 * UMUtils, then reports the outcome to an optional ShareResultListener. Callers pick a showDialog
 * overload to store the url, title, text, image url, bitmap or teacher id, and call setType
 * beforehand to choose how these are shared. A row click calls shareBefore, checks that the target
 * app is installed, dismisses the sheet and hands the stored fields to the UMUtils method matching
 * type. The fragment is itself the share listener, so success, failure and cancel each show a
 * toast and forward true or false.
 */
package com.zaldelia.courseteacher.ui.widget.dialog.bottom;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.utils.HtmlUtils;
import com.zaldelia.courseteacher.wxapi.WXPayUtils;
import com.zaldelia.umeng.UMUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BottomShareDialog extends BottomSheetDialogFragment implements View.OnClickListener, UMShareListener {

    private final String TAG = getClass().getSimpleName();

    private RelativeLayout shareWeixin, shareWeixinCircle, shareQQ, shareQQZONE;
    private AppCompatTextView shareCancel;
    BottomSheetBehavior mBehavior;
    /**
     * These fields persist across showDialog calls; an overload that does not set one leaves the
     * earlier value, or null on a new instance.
     */
    private String url, title, content, urlImage, teacherId;
    private ShareResultListener shareResultListener;
    private Bitmap bitmapOfShare;
    /**
     * Selects the share branch in handleClickEvent; without a setType call it stays 0, which is
     * SHARE_WEB.
     */
    @ShareType
    private int type;

    @IntDef({ShareType.SHARE_WEB, ShareType.SHARE_IMAGE_BITMAP, ShareType.SHARE_IMAGE_URL, ShareType.SHARE_APP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShareType {
        int SHARE_WEB = 0, SHARE_IMAGE_BITMAP = 1, SHARE_IMAGE_URL = 2, SHARE_APP = 3;
    }


    /**
     * Records the chosen platform; it is read only when type is SHARE_APP, where it goes into the
     * invite link.
     */
    @ShareAppType
    private int shareAppType;

    @IntDef({ShareAppType.WEIXIN, ShareAppType.WEIXIN_CIRCLE, ShareAppType.QQ, ShareAppType.QZONE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShareAppType {
        int WEIXIN = 1, WEIXIN_CIRCLE = 2, QQ = 3, QZONE = 4;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_share, null);
        contentView.findViewById(R.id.shareWeixin).setOnClickListener(this);
        contentView.findViewById(R.id.shareWeixinCircle).setOnClickListener(this);
        contentView.findViewById(R.id.shareQQ).setOnClickListener(this);
        contentView.findViewById(R.id.shareQQZONE).setOnClickListener(this);
        contentView.findViewById(R.id.shareCancel).setOnClickListener(this);

        dialog.setContentView(contentView);

        //这个管理类在show之前调用,否则设置的状态在第一次显示时不起作用
        mBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        // mBehavior comes from onCreateDialog, so the sheet opens fully expanded on each start.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    /**
     * This is the only overload that sets teacherId, which the SHARE_APP branch puts into its
     * invite link.
     */
    public void showDialog(FragmentManager fragmentManager, String urlString, String teacherId, String ts, String cs, String urlImage) {
        this.urlImage = urlImage;
        this.url = urlString;
        this.teacherId = teacherId;
        this.title = ts;
        this.content = cs;
        show(fragmentManager, TAG);
    }

    public void showDialog(FragmentManager fragmentManager, String url, String ts, String cs, String urlImage) {
        this.urlImage = urlImage;
        this.url = url;
        this.title = ts;
        this.content = cs;
        show(fragmentManager, TAG);
    }

    // 分享图片
    public void showDialog(FragmentManager fragmentManager, String ts, String cs, Bitmap bitmapOfShare) {
        this.title = ts;
        this.content = cs;
        this.bitmapOfShare = bitmapOfShare;
        show(fragmentManager, TAG);
    }

    /**
     * Unlike the four-argument bitmap overload, this one also stores a url, which the
     * SHARE_IMAGE_BITMAP branch passes along with the bitmap.
     */
    public void showDialog(FragmentManager fragmentManager, String url, String ts, String cs, Bitmap bitmapOfShare) {
        this.title = ts;
        this.url = url;
        this.content = cs;
        this.bitmapOfShare = bitmapOfShare;
        show(fragmentManager, TAG);
    }

    @Override
    public void onClick(View v) {
        // shareBefore fires for every row, including cancel and a platform whose app is missing,
        // so it is not always followed by shareResult.
        if (shareResultListener != null) {
            shareResultListener.shareBefore();
        }
        handleClickEvent(v, type);
    }

    private void handleClickEvent(View v, int type) {
        // Stays null for cancel or an unmatched id, and the check after the switch uses that to
        // stop before any share call.
        SHARE_MEDIA share_media = null;
        switch (v.getId()) {
            // 分享到微信好友
            case R.id.shareWeixin:
                // When the app is missing the method returns before dismiss, so the sheet stays
                // open and nothing is shared; the QQ row behaves the same way.
                if (!WXPayUtils.isWeixinAvilible(getActivity())) {
                    ToastUtils.longToast("未安装微信客户端,请先下载安装");
                    return;
                }
                share_media = SHARE_MEDIA.WEIXIN;
                shareAppType = ShareAppType.WEIXIN;
                dismiss();
                break;
            // 分享到微信朋友圈
            case R.id.shareWeixinCircle:
                if (!WXPayUtils.isWeixinAvilible(getActivity())) {
                    ToastUtils.longToast("未安装微信客户端,请先下载安装");
                    return;
                }
                share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
                shareAppType = ShareAppType.WEIXIN_CIRCLE;
                dismiss();
                break;
            // 分享到QQ
            case R.id.shareQQ:
                if (!UMUtils.isAvilible(getActivity(), "com.tencent.mobileqq")) {
                    ToastUtils.longToast("未安装QQ客户端,请先下载安装");
                    return;
                }
                share_media = SHARE_MEDIA.QQ;
                shareAppType = ShareAppType.QQ;
                dismiss();
                break;
            // 分享到QQ空间
            case R.id.shareQQZONE:
                // QZone has no installed-app check, unlike the other three platforms.
                share_media = SHARE_MEDIA.QZONE;
                shareAppType = ShareAppType.QZONE;
                dismiss();
                break;
            // 取消
            case R.id.shareCancel:
                dismiss();
                break;
        }

        // Cancel chose no platform: nothing is shared.
        if (null == share_media) {
            dismiss();
            return;
        }

        // For SHARE_APP the shared link is built by HtmlUtils.inviteRegister from url, teacherId
        // and the platform code; for example, choosing QQ passes 3. A type outside the four
        // constants matches no branch, so the sheet closes without sharing.
        if (type == (ShareType.SHARE_IMAGE_URL)) {
            //图片分享
            UMUtils.shareImageByUrl(getActivity(), share_media, this, this.title, this.content, this.urlImage);
        } else if (type == (ShareType.SHARE_IMAGE_BITMAP)) {
            // 图片分享
            UMUtils.shareImageByBitmap(getActivity(), share_media, this, this.url, this.title, this.content, this.bitmapOfShare);
        } else if (type == (ShareType.SHARE_WEB)) {
            // 网页分享
            UMUtils.share(getActivity(), share_media, this, this.url, this.title, this.content, this.urlImage);
        } else if (type == (ShareType.SHARE_APP)) {
            // 网页分享
            UMUtils.share(getActivity(), share_media, this, HtmlUtils.inviteRegister(this.url, this.teacherId, shareAppType),
                    this.title, this.content, this.urlImage);
        }
    }

    public void setType(int type) {
        // Must be called before a row is clicked, because onClick reads this field at that moment.
        this.type = type;
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        ToastUtils.shortToast("分享成功");
        // Success, error and cancel all end in shareResult, and only success passes true.
        shareResult(true);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        ToastUtils.shortToast("分享失败");
        shareResult(false);
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        ToastUtils.shortToast("分享取消");
        shareResult(false);
    }

    /**
     * Overloads the lifecycle onStart() by its parameter; the share-start callback shows no toast
     * and calls no listener.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    private void shareResult(boolean result) {
        // The listener is optional, so results are dropped when none was set.
        if (shareResultListener != null)
            shareResultListener.shareResult(result);
    }

    public void setShareResultListener(ShareResultListener shareResultListener) {
        this.shareResultListener = shareResultListener;
    }

    /**
     * Set through setShareResultListener; shareBefore runs on each row click, and shareResult runs
     * once a share reports its outcome.
     */
    public interface ShareResultListener {
        public void shareResult(boolean result);

        public void shareBefore();
    }
}

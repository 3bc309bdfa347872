/*
 * Declares the invite family head screen, where the presenter fetches share data, a QR code
 * (taking an imageWidth argument) and invite info. The view has one callback per request, taking a
 * ShareBean.DataBean, a String and an InviteFamilyHeadBean.DataBean.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.ShareBean;
import com.zaldelia.courseteacher.bean.invitefamilyhead.InviteFamilyHeadBean;

public interface InviteFamilyHeadContract {
    abstract class AbstractInviteFamilyHeadPresenter extends BasePresenter<InviteFamilyHeadView> {
        /**
         * getShare and getInviteParents take no arguments, unlike the courseId-based getShare in
         * the course detail contracts.
         */
        public AbstractInviteFamilyHeadPresenter(AppCompatActivity context) {
            super(context);
        }

        /**
         * 邀请家长分享
         */
        public abstract void getShare();

        /**
         * 获取二维码
         */
        public abstract void getQrCode(int imageWidth);

        /**
         * 邀请家长
         */
        public abstract void getInviteParents();
    }


    /**
     * The QR code callback is spelled getQrcode while the request is getQrCode; Java matches names
     * by case, so implementations must use each spelling exactly.
     */
    interface InviteFamilyHeadView extends BaseView {
        /**
         * 邀请家长分享
         */
        void getShareInfor(ShareBean.DataBean shareBean);

        /**
         * 获取二维码
         */
        void getQrcode(String qrCodul);

        /**
         * 邀请家长
         */
        void getInviteParents(InviteFamilyHeadBean.DataBean dataBean);
    }
}

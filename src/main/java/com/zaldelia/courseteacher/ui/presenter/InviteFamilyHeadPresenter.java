/*
 * Three independent requests each send a parameter map through mYangRequest and handle the reply
 * in a BaseMvpObserver callback: invite-parent data for the stored custom id, a QR code for a
 * given class id, and share info with fixed parameters. Each callback parses the JSON text with
 * fastjson into a bean, treats code 200 as success and passes the data to the view, and otherwise
 * toasts the server's message. The methods keep no state and need no call order. A reply that
 * arrives after getView() has become null is dropped before it is parsed.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.BaseBean;
import com.zaldelia.courseteacher.bean.ShareBean;
import com.zaldelia.courseteacher.bean.invitefamilyhead.InviteFamilyHeadBean;
import com.zaldelia.courseteacher.ui.contract.InviteFamilyHeadContract;

import java.util.HashMap;
import java.util.Map;

public class InviteFamilyHeadPresenter extends InviteFamilyHeadContract.AbstractInviteFamilyHeadPresenter {

    public InviteFamilyHeadPresenter(AppCompatActivity context) {
        super(context);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getInviteParents() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", mSharedPreferenceUtils.getCustomId());
        mYangRequest.getInviteParents(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(@NonNull String responseBody) {
                // Checked first so that a reply for a closed screen neither parses nor toasts.
                if (getView() == null) {
                    return;
                }
                InviteFamilyHeadBean bean = JSON.parseObject(responseBody, InviteFamilyHeadBean.class);
                if (bean.getCode() == 200) {
                    // A 200 reply without data is reported as parameter_error rather than passed
                    // to the view as null.
                    if (bean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getInviteParents(bean.getData());
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    @Override
    public void getQrCode(int classId) {
        Map<String, Object> params = new HashMap<>();
        params.put("classId", classId);
        mYangRequest.getInviteParentsQrcode(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(@NonNull String responseBody) {
                if (getView() == null) {
                    return;
                }
                BaseBean bean = JSON.parseObject(responseBody, BaseBean.class);
                // Unlike the other two callbacks, this one has no null check on data: whatever
                // getData() holds, null included, goes to getQrcode.
                if (bean.getCode() == 200) {
                    getView().getQrcode(bean.getData());
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    @Override
    public void getShare() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 1);
        // The title is an empty string beside the fixed type 1 and photoType 2; the caller
        // supplies nothing, so every call sends the same parameters.
        params.put("title", "");
        params.put("photoType", 2);
        mYangRequest.getShare(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(@NonNull String responseBody) {
                if (getView() == null) {
                    return;
                }
                ShareBean bean = JSON.parseObject(responseBody, ShareBean.class);
                if (bean.getCode() == 200) {
                    if (bean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getShareInfor(bean.getData());
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }
}

/*
 * Fetches the agreement text for a given type and passes its data to the view. A 200 reply with
 * data goes to getAgreement, a 200 reply without data shows parameter_error, and any other code
 * shows the server's message. The reply is ignored when no view is attached.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.AgreementBean;
import com.zaldelia.courseteacher.ui.contract.AgreementContract;

import java.util.HashMap;
import java.util.Map;

public class AgreementPresenter extends AgreementContract.AbstractAgreementPresenter {

    public AgreementPresenter(AppCompatActivity mContext) {
        super(mContext);
    }

    @Override
    public void initData() {
    }

    @Override
    public void getAgreement(int type) {
        Map<String, Object> map = new HashMap<>();
        // type is passed through unchanged; this presenter gives no meaning to its values.
        map.put("type", type);
        mYangRequest.getAgreement(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                // Returns before parsing when the view is gone, so a late reply does no work.
                if (getView() == null) {
                    return;
                }
                AgreementBean agreementBean = JSON.parseObject(s, AgreementBean.class);
                if (agreementBean.getCode() == 200) {
                    // A null data field is reported as parameter_error so the view never receives
                    // null.
                    if (agreementBean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getAgreement(agreementBean.getData());
                } else {
                    ToastUtils.shortToast(agreementBean.getMessage());
                }
            }
        });
    }
}

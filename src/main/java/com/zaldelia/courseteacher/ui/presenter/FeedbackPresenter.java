/*
 * Submits feedback. Empty content is rejected with a toast. Otherwise the text, the image URLs,
 * the stored user id and a fixed source value are posted, and the view's submitSuccess is called
 * only on reply code 200; any other code toasts the server message.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.BaseBean;
import com.zaldelia.courseteacher.ui.contract.FeedbackContract;

import java.util.HashMap;
import java.util.Map;

public class FeedbackPresenter extends FeedbackContract.AbstractFeedbackPresenter {

    public FeedbackPresenter(AppCompatActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getAddFeedback(String content, String imgUrls) {
        // Only the content is required. imgUrls is passed through as given, even when it is null
        // or empty.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.shortToast(R.string.please_input_your_advice);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("userId", mSharedPreferenceUtils.getCustomId());
        map.put("source", 2);
        map.put("content", content);
        map.put("images", imgUrls);

        mYangRequest.getAddFeedback(map, new BaseMvpObserver<String>() {

            @Override
            public void onNext(String response) {
                // A reply that arrives after the view has detached is dropped without any toast.
                if (getView() == null) {
                    return;
                }
                BaseBean bean = JSON.parseObject(response, BaseBean.class);
                if (bean.getCode() == 200) {
                    getView().submitSuccess();
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }
}

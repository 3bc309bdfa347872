/*
 * Loads one sent notice by its id and hands the detail data to the view. The reply is dropped when
 * no view is attached. A 200 reply with data reaches getNoticeDetails, a 200 reply without data
 * shows parameter_error, and other codes show the server's message.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.classnotice.NoticeDetailsBean;
import com.zaldelia.courseteacher.ui.contract.AlreadySendMessageDetailsContract;

import java.util.HashMap;
import java.util.Map;

public class AlreadySendMessageDetailsPresenter extends AlreadySendMessageDetailsContract.AbstractAlreadySendMessageDetailsPresenter {

    public AlreadySendMessageDetailsPresenter(AppCompatActivity mContext) {
        super(mContext);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getNoticeDetails(String noticeId) {
        Map<String, Object> map = new HashMap<>();
        // noticeId is sent under the key "id", not "noticeId" as deleteNotice in the sent-message
        // list uses.
        map.put("id", noticeId);

        mYangRequest.getNoticeDetails(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                // The activity may be gone before the reply arrives; returning avoids a call on a
                // null view.
                if (getView() == null) {
                    return;
                }
                NoticeDetailsBean noticeDetailsBean = JSON.parseObject(s, NoticeDetailsBean.class);
                if (noticeDetailsBean.getCode() == 200) {
                    // Checks for null data so the view's getNoticeDetails is never handed a
                    // missing object.
                    if (noticeDetailsBean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getNoticeDetails(noticeDetailsBean.getData());
                } else {
                    ToastUtils.shortToast(noticeDetailsBean.getMessage());
                }
            }
        });
    }
}

/*
 * Fetches sharing data for the teacher app: the app's share link, and a second share item of type
 * 3. Each call sends fixed parameters only, so nothing from the view reaches the request. Each
 * result goes to its own view method, getShareApp or getShareInfor. Code 200 with data reaches the
 * view; null data shows the parameter-error toast and other codes show the server message.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.ShareAppBean;
import com.zaldelia.courseteacher.bean.ShareBean;
import com.zaldelia.courseteacher.ui.contract.ShareAppContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 分享APP界面接口
 */
public class ShareAppPresenter extends ShareAppContract.AbstractShareAppPresenter {

    public ShareAppPresenter(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public void initData() {

    }

    /**
     * 获取分享URL
     */
    @Override
    public void getShareApp() {
        Map<String, Object> paramsT = new HashMap<>();
        // All values are constants, so repeated calls send identical requests.
        paramsT.put("type", 2);//1为用户APP  2为老师APP
        mYangRequest.getShareApp(paramsT, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                // Replies that arrive after the view is gone are dropped.
                if (getView() == null) {
                    return;
                }
                ShareAppBean shareAppBean = JSON.parseObject(s, ShareAppBean.class);
                if (shareAppBean.getCode() == 200) {
                    if (shareAppBean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getShareApp(shareAppBean.getData());
                } else {
                    //失败
                    ToastUtils.shortToast(shareAppBean.getMessage());
                }
            }
        });
    }

    /**
     * 获取分享URL
     */
    @Override
    public void getShare() {
        Map<String, Object> paramsT = new HashMap<>();
        paramsT.put("type", 3);//2为动态评论 3提交作业,教育之声
        // The title is sent as an empty string rather than left out.
        paramsT.put("title", "");//标题
        paramsT.put("photoType", 2);//1为用户 2为老师
        mYangRequest.getShare(paramsT, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                ShareBean shareBean = JSON.parseObject(s, ShareBean.class);
                // Follows the same result rule as getShareApp, but the data goes to getShareInfor.
                if (shareBean.getCode() == 200) {
                    if (shareBean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getShareInfor(shareBean.getData());
                } else {
                    //失败
                    ToastUtils.shortToast(shareBean.getMessage());
                }
            }
        });
    }
}

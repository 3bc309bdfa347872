/*
 * Loads the parents linked to a baby and changes one parent's type. getParentIdList sends babyId
 * and passes the whole parsed reply to the view. ChangeParentType sends the stored user id with
 * the baby, the parent and the new type, and reports success through a callback with no arguments.
 * Both callbacks skip work when the view is detached and show the server's message on any code
 * other than 200.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.BabyInfoParentListBean;
import com.zaldelia.courseteacher.bean.IsOkBean;
import com.zaldelia.courseteacher.ui.contract.BabyInfoContract;

import java.util.HashMap;
import java.util.Map;

public class BabyInfoPresenter extends BabyInfoContract.BabyInfoPresenter {

    private boolean isRefresh;

    private int currentPage;

    public BabyInfoPresenter(AppCompatActivity mContext) {
        super(mContext);
    }

    @Override
    public void initData() {

    }

    public boolean isRefresh() {
        return isRefresh;
    }

    @Override
    public void getParentIdList(String babyId) {
        Map<String, Object> map = new HashMap<>();
        // babyId is sent as a string here, while ChangeParentType takes babyId as an int.
        map.put("babyId", babyId);

        mYangRequest.getParentList(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                // The whole BabyInfoParentListBean goes to the view, not only its data, so the
                // view reads code and message from the same object.
                BabyInfoParentListBean babyInfoParentListBean = JSON.parseObject(s, BabyInfoParentListBean.class);
                if (babyInfoParentListBean.getCode() == 200) {
                    // A 200 reply with no data shows parameter_error and the view is not called.
                    if (babyInfoParentListBean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getParentIdList(babyInfoParentListBean);
                } else {
                    ToastUtils.shortToast(babyInfoParentListBean.getMessage());
                }
            }
        });
    }

    @Override
    public void ChangeParentType(int babyId, int parentId, int parentType) {
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }

        this.isRefresh = isRefresh;
        Map<String, Object> map = new HashMap<>();
        // The user id comes from mSharedPreferenceUtils at call time, along with the three values
        // given by the caller.
        map.put("userId", mSharedPreferenceUtils.getCustomId());
        map.put("babyId", babyId);
        map.put("parentId", parentId);
        map.put("parentType", parentType);

        mYangRequest.changeParentType(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                IsOkBean isOkBean = JSON.parseObject(s, IsOkBean.class);
                if (isOkBean.getCode() == 200) {
                    // Success requires both code 200 and non-null data; a 200 reply without data
                    // shows parameter_error.
                    if (isOkBean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }

                    // The view learns only that the change succeeded, so any list that shows
                    // parent types has to be reloaded by the caller to show the new type.
                    getView().ChangeParentType();
                } else {
                    ToastUtils.shortToast(isOkBean.getMessage());
                }
            }
        });
    }
}

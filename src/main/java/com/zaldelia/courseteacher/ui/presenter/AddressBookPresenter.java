/*
 * Loads the current user's address book one page of 10 at a time, filtered by type and classId.
 * currentPage and isRefresh live on the presenter and carry over between calls, and isRefresh()
 * returns the flag from the latest call. A failed or rejected load steps the page counter back so
 * that the same page is asked for again on the next load.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.AddressBookListBean;
import com.zaldelia.courseteacher.ui.contract.AddressBookContract;

import java.util.HashMap;
import java.util.Map;

public class AddressBookPresenter extends AddressBookContract.AbstractAddressBookPresenter {

    private boolean isRefresh;

    private int currentPage;

    public AddressBookPresenter(AppCompatActivity mContext) {
        super(mContext);
    }

    @Override
    public void initData() {

    }

    public boolean isRefresh() {
        return isRefresh;
    }

    @Override
    public void getAddressBookList(int type, int classId, boolean isRefresh, int messageId, BaseMvpObserver.ResponseListener responseListener) {
        // currentPage starts at 0, so a first call without refresh asks for page 1. For example,
        // after a refresh (page 1), two more loads ask for pages 2 and then 3.
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }

        this.isRefresh = isRefresh;

        Map<String, Object> map = new HashMap<>();
        // The user id comes from mSharedPreferenceUtils, so the list always belongs to whoever is
        // stored there when the call is made.
        map.put("userId", mSharedPreferenceUtils.getCustomId());
        map.put("type", type);
        map.put("current", currentPage);
        map.put("size", 10);
        map.put("classId", classId);
        // The callback needs the page this request asked for, because currentPage may have moved
        // on by the time the reply arrives.
        final int requestedPage = currentPage;
        mYangRequest.getAddressBookList(map, new BaseMvpObserver<String>(messageId, responseListener) {
            @Override
            public void onError(Throwable e) {
                // Rolls back only if this request is still the latest one and was beyond page 1.
                // For example, a failed page 3 sets currentPage to 2, so the next load asks for
                // page 3 again. If a refresh has already reset the counter, it is left as it is.
                if (requestedPage > 1 && currentPage == requestedPage) {
                    currentPage--;
                }
                super.onError(e);
            }

            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                AddressBookListBean addressBookListBean = JSON.parseObject(s, AddressBookListBean.class);
                if (addressBookListBean.getCode() == 200) {
                    if (addressBookListBean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getAddressBookList(addressBookListBean.getData());
                } else {
                    // A non-200 reply gets the same rollback as a transport error; a 200 reply
                    // with null data does not roll back.
                    if (requestedPage > 1 && currentPage == requestedPage) {
                        currentPage--;
                    }
                    ToastUtils.shortToast(addressBookListBean.getMessage());
                }
            }
        });
    }

}

/*
 * Declares the address-book screen's MVP pair. The presenter fetches a list by school and class
 * ids, and the view receives the list items.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.AddressBookListBean;

import java.util.List;

/**
 * 类的介绍：通讯录-通讯录列表
 */
public interface AddressBookContract {

    interface AddressBookView extends BaseView {
        /**
         * 通讯录-通讯录列表
         *
         * @param list
         */
        void getAddressBookList(List<AddressBookListBean.DataBean> list);
    }

    /**
     * MVP模式中P层的基类
     */
    abstract class AbstractAddressBookPresenter extends BasePresenter<AddressBookView> {

        /**
         * Besides the ids, the request takes a progress flag, a type and a ResponseListener from
         * BaseMvpObserver.
         */
        public AbstractAddressBookPresenter(AppCompatActivity activity) {
            super(activity);
        }

        /**
         * 通讯录-通讯录列表
         */
        public abstract void getAddressBookList(int schoolId, int classId, boolean isShowProgress, int type, BaseMvpObserver.ResponseListener responseListener);
    }
}

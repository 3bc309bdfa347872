/*
 * Binds a pay center view to an abstract presenter whose getPayOrder takes a school id and a
 * numeric pay type.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;

public interface PayCenterContract {

    interface PayCenterView extends BaseView{
        /**
         * Gets an int order type and a String pay info type, neither of which appears in the
         * presenter's request.
         */
        void payOrderSuccess(int orderType, String payInfotype);

    }
    abstract class AbstractPayCenterPresenter extends BasePresenter<PayCenterView> {

        public AbstractPayCenterPresenter(AppCompatActivity activity) {
            super(activity);
        }

        public abstract void getPayOrder(String schoolId,int payType);
    }

}

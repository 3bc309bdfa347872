/*
 * Declares a renewal request for one course by courseId and a view callback that takes a
 * GoToPayBean.DataBean.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.GoToPayBean;

public interface GoToPayContract {
    /**
     * postRenewCourse pairs with getGoToPayDetails, the only callback on the view, even though
     * their names differ.
     */
    abstract class AbstractGoToPayPresenter extends BasePresenter<GoToPayView> {
        public AbstractGoToPayPresenter(AppCompatActivity context) {
            super(context);
        }

        /**
         * 去续费
         */
        public abstract void postRenewCourse(String courseId);
    }

    interface GoToPayView extends BaseView {
        /**
         * 去续费
         */
        void getGoToPayDetails(GoToPayBean.DataBean courseBean);
    }
}

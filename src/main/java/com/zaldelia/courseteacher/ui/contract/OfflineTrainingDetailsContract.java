/*
 * Defines the offline training detail contract. The presenter takes a single record id, and the
 * view accepts one OfflineTrainingDetailsBean.DataBean rather than the whole bean.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.offlinetraining.OfflineTrainingDetailsBean;

/**
 * 功    能：线下培训详情
 */

public interface OfflineTrainingDetailsContract {

    interface OfflineTrainingDetailsView extends BaseView{

        void getOfflineTrainingDetails(OfflineTrainingDetailsBean.DataBean bean);
    }

    abstract class AbstractOfflineTrainingDetailsPresenter extends BasePresenter<OfflineTrainingDetailsView>{
        public AbstractOfflineTrainingDetailsPresenter(AppCompatActivity activity) {
            super(activity);
        }

        /**
         * Declared abstract, so each concrete presenter built with an activity must supply the
         * lookup for this id.
         */
        public abstract void getOfflineTrainingDetails(String id);
    }
}

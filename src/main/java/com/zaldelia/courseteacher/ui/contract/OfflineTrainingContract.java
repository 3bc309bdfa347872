/*
 * Declares the contract for the offline training list. The view accepts a list of
 * OfflineTrainingListBean.DataBean items, and a presenter subclass issues the request from a
 * keyword string plus paging arguments.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.offlinetraining.OfflineTrainingListBean;

import java.util.List;

/**
 * 功    能：线下培训列表
 */

public interface OfflineTrainingContract {
    interface OfflineTrainingView extends BaseView{
        void getOfflineTrainingList(List<OfflineTrainingListBean.DataBean> list);
    }

    abstract class AbstractOfflineTrainingPresenter extends BasePresenter<OfflineTrainingView>{

        public AbstractOfflineTrainingPresenter(AppCompatActivity activity) {
            super(activity);
        }

        /**
         * Besides the view's getOfflineTrainingList callback, this request takes its own
         * BaseMvpObserver.ResponseListener from the caller.
         */
        public abstract void getOfflineTrainingList(String keywords,boolean isRefresh,int page,BaseMvpObserver.ResponseListener listener);

    }


}

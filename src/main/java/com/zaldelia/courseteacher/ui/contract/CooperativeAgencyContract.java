/*
 * Pairs an abstract presenter with the view it drives for the cooperative agency list. The
 * presenter is bound to CooperativeAgencyView through BasePresenter's type parameter, and the view
 * declares one callback that takes a list of agency data entries.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.CooperativeAgencyListBean;

import java.util.List;

public interface CooperativeAgencyContract {
    abstract class AbstractCooperativeAgencyPresenter extends BasePresenter<CooperativeAgencyView> {
        /**
         * Subclasses receive the hosting activity here and forward it unchanged to BasePresenter.
         */
        public AbstractCooperativeAgencyPresenter(AppCompatActivity context) {
            super(context);
        }

        /**
         * 获取合作机构列表
         */
        public abstract void getCooperativeAgencyList(int imageWidth, BaseMvpObserver.ResponseListener responseListener);
    }

    interface CooperativeAgencyView extends BaseView {
        /**
         * 合作机构列表
         * @param arrayList
         */
        void getCooperativeAgencyList(List<CooperativeAgencyListBean.DataBean> arrayList);
    }
}

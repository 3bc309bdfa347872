/*
 * Links the start page view, which accepts a list of AdvertisingListBean.DataBean.ListBean
 * entries, to a presenter whose getStartPageList request takes no arguments.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.AdvertisingListBean;

import java.util.List;

public interface StartPageContract {

    interface StartPageView extends BaseView{

        /**
         * Receives the nested ListBean items, not the outer bean.
         */
        void getAdvertisingList(List<AdvertisingListBean.DataBean.ListBean> list);
    }

    abstract class AbstractStartPagePresenter extends BasePresenter<StartPageView> {

        public AbstractStartPagePresenter(AppCompatActivity activity) {
            super(activity);
        }

        public abstract void getStartPageList();
    }
}

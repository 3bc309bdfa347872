/*
 * Contract for baby management. The presenter loads the class list by a school code string and a
 * paged baby list by school and class ids, and the view receives each result.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.BabyClassListBean;
import com.zaldelia.courseteacher.bean.BabyInfoBean;

import java.util.List;

/**
 * 类的介绍：宝宝管理-宝宝列表
 */

public interface BabyManageContract {

    interface BabyManageView extends BaseView {

        /**
         * 宝宝列表
         *
         * @param list
         */
        void getBabyList(List<BabyInfoBean.DataBean> list);

        /**
         * 班级列表
         *
         * @param bean
         */
        void getClassIdList(BabyClassListBean bean);
    }

    /**
     * MVP模式中P层的基类
     */
    abstract class BabyManagePresenter extends BasePresenter<BabyManageView> {

        /**
         * getBabyList also takes a progress flag, a page number and a ResponseListener, so the
         * caller chooses which page to load.
         */
        public BabyManagePresenter(AppCompatActivity activity) {
            super(activity);
        }

        /**
         * 获取班级列表
         */
        public abstract void getClassIdList(String codeofschool);

        /**
         * 宝宝管理列表
         */
        public abstract void getBabyList(int schoolId, int classID, boolean isShowProgress, int page, BaseMvpObserver.ResponseListener responseListener);

    }
}

/*
 * Contract for a baby's parent list. The presenter loads parents by a class id string and changes
 * a parent's type, and the view gets either the list bean or a completion call with no data.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.BabyInfoParentListBean;

/**
 * 类的介绍：宝宝档案-家长列表
 */
public interface BabyInfoContract {

    interface BabyInfoView extends BaseView {
        /**
         * 宝宝档案-家长列表
         *
         * @param bean
         */
        void getParentIdList(BabyInfoParentListBean bean);

        /**
         * 修改家长身份情况
         */
        void ChangeParentType();
    }

    /**
     * MVP模式中P层的基类
     */
    abstract class BabyInfoPresenter extends BasePresenter<BabyInfoView> {

        /**
         * ChangeParentType takes the baby id, type and parent id as ints, while the list request
         * takes its class id as a String.
         */
        public BabyInfoPresenter(AppCompatActivity activity) {
            super(activity);
        }

        /**
         * 宝宝档案-家长列表
         */
        public abstract void getParentIdList(String classId);

        /**
         * 修改家长身份情况
         */
        public abstract void ChangeParentType(int babyId, int type, int parentId);
    }
}

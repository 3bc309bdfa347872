/*
 * Pairs a view callback interface with an abstract presenter for adding a parent. The presenter
 * takes either the request form or a class id, and the view receives either a success signal or
 * the baby list for that class.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.ClassBean;
import com.zaldelia.courseteacher.bean.requst.AddFamilyHeadRequestBean;

import java.util.List;

/**
 * 类的介绍：添加家长-班级选择及宝宝-表单
 */
public interface AddFamilyHeadContract {

    /**
     * getBabyList on the view receives ClassBean items, not a separate baby type.
     */
    interface AddFamilyHeadView extends BaseView {
        /**
         * 添加家长-班级选择及宝宝-表单接口
         */
        void addFamilyHeadSuccess();

        /**
         * 班级下的宝宝列表
         *
         * @param list
         */
        void getBabyList(List<ClassBean> list);
    }

    /**
     * MVP模式中P层的基类
     */
    abstract class AbstractAddFamilyHeadPresenter extends BasePresenter<AddFamilyHeadView> {

        /**
         * The presenter is typed to AddFamilyHeadView through BasePresenter and is built from the
         * hosting activity.
         */
        public AbstractAddFamilyHeadPresenter(AppCompatActivity activity) {
            super(activity);
        }

        /**
         * 添加家长-班级选择及宝宝-表单接口
         *
         * @param parameter
         */
        public abstract void addFamilyHead(AddFamilyHeadRequestBean parameter);

        /**
         * 通过班级ID获取在此班级下有家长的宝宝列表接口
         *
         * @param classId
         */
        public abstract void getBabyList(int classId);
    }
}

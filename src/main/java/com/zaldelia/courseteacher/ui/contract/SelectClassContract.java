/*
 * Declares the class selection contract. The view takes a List of ClassBean, and the presenter
 * offers two lookups: one by mechanism id, and one by school id for classes named as lacking a
 * head master.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.ClassBean;

import java.util.List;

/**
 * 功    能：选择班级
 */

public interface SelectClassContract {

    interface SelectClassView extends BaseView{
        void getClassList(List<ClassBean> list);
    }

    abstract class AbstractSelectClassPresenter extends BasePresenter<SelectClassView> {

        public AbstractSelectClassPresenter(AppCompatActivity activity) {
            super(activity);
        }

        public abstract void getClassListByMechanismId(String mechanismId);
        public abstract void getClassListNoHeadMaster(String schoolId);

    }
}

/*
 * Describes the publish dynamic screen. The presenter loads classes for a school, loads dynamic
 * labels and submits a PublishDynamicRequest, while the view receives class lists, label lists and
 * a publish success signal.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.ClassBean;
import com.zaldelia.courseteacher.bean.classdynamic.ClassDynamicLabelListBean;
import com.zaldelia.courseteacher.bean.requst.PublishDynamicRequest;

import java.util.List;

public interface PublishDynamicContract {

    interface PublishDynamicView extends BaseView{
        void getClassList(List<ClassBean> list);
        void getLabelList(List<ClassDynamicLabelListBean.DataBean> list);
        void publishSuccess();
    }

    abstract class AbstractPublishDynamicPresenter extends BasePresenter<PublishDynamicView> {

        public AbstractPublishDynamicPresenter(AppCompatActivity activity) {
            super(activity);
        }

        public abstract void getClassList(String schoolId);
        /**
         * Unlike the two list loads, this submission has no data-carrying view callback;
         * publishSuccess takes no arguments.
         */
        public abstract void publishDynamics(PublishDynamicRequest request);
        public abstract void getClassDynamicLabelList();

    }
}

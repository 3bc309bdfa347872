/*
 * Contract for the class feed. The presenter pages through posts filtered by a bridge id and a
 * label id, loads the label list and posts comments. The view receives the posts, the labels and
 * the published comment.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.ClassDynamicListBean;
import com.zaldelia.courseteacher.bean.classdynamic.ClassDynamicLabelListBean;
import com.zaldelia.courseteacher.bean.classdynamic.CommentPublishBean;

import java.util.List;

/**
 * 类的介绍：班级动态
 */
public interface ClassDynamicContract {

    /**
     * publishCommentSuccess receives a CommentPublishBean, the result of postEvaluateDynamic,
     * whose type argument is an int and whose parent id is a String.
     */
    interface ClassDynamicView extends BaseView {
        /**
         * 获取班级动态列表
         *
         * @param list
         */
        void getClassDynamicList(List<ClassDynamicListBean.DataBean.ListBean> list);

        /**
         * 获取班级动态标签
         *
         * @param list
         */
        void getLabelList(List<ClassDynamicLabelListBean.DataBean> list);

        /**
         * 发布评论
         *
         * @param bean
         */
        void publishCommentSuccess(CommentPublishBean bean);
    }

    /**
     * MVP模式中P层的基类
     */
    abstract class AbstractClassDynamicPresenter extends BasePresenter<ClassDynamicView> {

        /**
         * getClassDynamicList pairs a page number with a ResponseListener and a progress flag;
         * getClassDynamicLabelList takes no arguments.
         */
        public AbstractClassDynamicPresenter(AppCompatActivity activity) {
            super(activity);
        }

        /**
         * 班级动态-班级动态列表
         */
        public abstract void getClassDynamicList(int birdgeID, String labelID, boolean isShowProgress, int page, BaseMvpObserver.ResponseListener responseListener);

        /**
         * 班级动态-班级动态标签
         */
        public abstract void getClassDynamicLabelList();

        /**
         * 班级动态-发布评论
         */
        public abstract void postEvaluateDynamic(String parentID, int type, String content);
    }
}

/*
 * Declares the screen listing the user's own comments as two paged lists fetched separately, plus
 * deleting a dynamic comment. Both list requests take isRefreah, pageNum and a ResponseListener.
 * The view has one list callback for each list and a success callback with no data for deletion.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.MyCourseCommentListBean;
import com.zaldelia.courseteacher.bean.MyDynamicCommentListBean;

import java.util.List;

public interface MyCommentContract {
    /**
     * deleteDynamicComment takes the comment id as a String, and its outcome reaches the view only
     * as deleteDynamicCommentSuccess, without the id.
     */
    abstract class AbstractMyCommentPresenter extends BasePresenter<MyCommentView> {
        public AbstractMyCommentPresenter(AppCompatActivity context) {
            super(context);
        }

        /**
         * 获取课程评论列表
         */
        public abstract void getMyCourseCommentList(boolean isRefreah, int pageNum, BaseMvpObserver.ResponseListener responseListener);

        /**
         * 获取动态课程评论列表
         */
        public abstract void getDynamicCommentList(boolean isRefreah, int pageNum, BaseMvpObserver.ResponseListener responseListener);

        /**
         * 删除动态评论
         */
        public abstract void deleteDynamicComment(String id);
    }

    /**
     * The two lists use different item types: course comments arrive as
     * MyCourseCommentListBean.DataBean.ListBean and dynamic comments as
     * MyDynamicCommentListBean.DataBean, one level less nested.
     */
    interface MyCommentView extends BaseView {
        /**
         * 获取课程评论列表
         * @param arrayList
         */
        void getMyCourseCommentList(List<MyCourseCommentListBean.DataBean.ListBean> arrayList);

        /**
         * 获取动态课程评论列表
         * @param arrayList
         */
        void getDynamicCommentList(List<MyDynamicCommentListBean.DataBean> arrayList);

        /**
         * 删除动态评论
         */
        void deleteDynamicCommentSuccess();
    }
}

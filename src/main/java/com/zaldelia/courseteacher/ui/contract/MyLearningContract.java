/*
 * Declares the learning list, the collection list and collect toggling. Both list requests are
 * paged with isRefreah, pageNum and a ResponseListener, and only the learning list also takes
 * keywords.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.MyCollectListBean;
import com.zaldelia.courseteacher.bean.MyLearningListBean;

public interface MyLearningContract {
    /**
     * postAddCollect has the same int collect and String id signature as in the course detail
     * contracts.
     */
    abstract class AbstractMyLearningPresenter extends BasePresenter<MyLearningView> {
        public AbstractMyLearningPresenter(AppCompatActivity context) {
            super(context);
        }

        /**
         * 我的学习
         */
        public abstract void getMyLearingList(String keywords, boolean isRefreah, int pageNum,  BaseMvpObserver.ResponseListener responseListener);

        /**
         * 获取我的收藏列表
         */
        public abstract void getMyCollectList(boolean isRefreah, int pageNum, BaseMvpObserver.ResponseListener responseListener);

        /**
         * 收藏 删除收藏
         */
        public abstract void postAddCollect(int collect, String id);
    }

    /**
     * Both list callbacks take a whole DataBean rather than a List of items, and addCollectSuccess
     * carries no data.
     */
    interface MyLearningView extends BaseView {
        /**
         * 我的学习
         * @param myLearningListBean
         */
        void getMyLearningList(MyLearningListBean.DataBean myLearningListBean);

        /**
         * 收藏列表
         * @param collectBean
         */
        void getCollectList(MyCollectListBean.DataBean collectBean);

        /**
         * 收藏成功
         */
        void addCollectSuccess();
    }
}

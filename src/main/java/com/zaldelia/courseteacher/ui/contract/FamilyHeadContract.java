/*
 * Declares a paged learn-star list request for the family head screen. Its view callback takes
 * LearnStarListBean.DataBean.ListBean items, the same item type that CourseDetailsPlayContract's
 * view receives.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.coursedetails.LearnStarListBean;

import java.util.List;

public interface FamilyHeadContract {
    abstract class AbstractFamilyHeadPresenter extends BasePresenter<FamilyHeadView> {
        public AbstractFamilyHeadPresenter(AppCompatActivity context) {
            super(context);
        }

        /**
         * Takes a uuid, an apply_status value, the page as pageNo, an isForce flag, imageWidth and
         * a ResponseListener.
         */
        public abstract void getLearnStarList(String uuid, final int apply_status, int pageNo,
                                              boolean isForce,int imageWidth, BaseMvpObserver.ResponseListener responseListener);
    }


    interface FamilyHeadView extends BaseView {
        void getLearnStarList(List<LearnStarListBean.DataBean.ListBean> listBean);
    }
}

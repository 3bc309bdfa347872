/*
 * Describes the study ranking contract. A presenter takes a StudyRankingRequestBean with a refresh
 * flag, a page number and a BaseMvpObserver.ResponseListener, and the view receives a List of
 * StudyRankingListBean.DataBean.
 */
package com.zaldelia.courseteacher.ui.contract;

import android.support.v7.app.AppCompatActivity;

import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.mvp.BaseView;
import com.zaldelia.courseteacher.bean.StudyRankingListBean;
import com.zaldelia.courseteacher.bean.requst.StudyRankingRequestBean;

import java.util.List;

/**
 * 功    能：学习排行榜
 */

public interface StudyRankingContract {

    interface StudyRankingView extends BaseView{
        void getStudyRankingList(List<StudyRankingListBean.DataBean>list);

    }


    abstract class AbstractStudyRankingPresenter extends BasePresenter<StudyRankingView> {

        public AbstractStudyRankingPresenter(AppCompatActivity activity) {
            super(activity);
        }

        /**
         * Query fields travel in the request bean, while paging values are separate arguments.
         */
        public abstract void getStudyRankingList(StudyRankingRequestBean bean,boolean isRefresh,int page,BaseMvpObserver.ResponseListener listener);
    }
}

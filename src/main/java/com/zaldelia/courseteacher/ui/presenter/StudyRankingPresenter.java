/*
 * Loads the study ranking list page by page and passes each page to the view. currentPage and
 * isRefresh are shared between calls: getStudyRankingList sets them before sending, and the
 * response callbacks read currentPage to undo a failed load-more. isRefresh() reports the flag of
 * the most recent call, which can differ from the call whose reply is being handled if two
 * requests overlap.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.StudyRankingListBean;
import com.zaldelia.courseteacher.bean.requst.StudyRankingRequestBean;
import com.zaldelia.courseteacher.ui.contract.StudyRankingContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 学习排行
 */
public class StudyRankingPresenter extends StudyRankingContract.AbstractStudyRankingPresenter {

    /**
     * Page number of the latest request; it starts at 0, so a first non-refresh call asks for page
     * 1.
     */
    private int currentPage;
    private boolean isRefresh;

    public StudyRankingPresenter(AppCompatActivity context) {
        super(context);
    }

    @Override
    public void initData() {

    }

    /**
     * A refresh restarts at page 1, and any other call requests the next page of 10. The page
     * number is advanced before the request is sent and stepped back if a load-more fails.
     */
    @Override
    public void getStudyRankingList(StudyRankingRequestBean studyRankingRequestBean, boolean isRefresh, int requestCode, BaseMvpObserver.ResponseListener listener) {
        if (isRefresh)
            currentPage = 1;
        else
            currentPage++;
        this.isRefresh = isRefresh;

        Map<String, Object> param = new HashMap<>();
        param.put("mechanismId", studyRankingRequestBean.getMechanismId());
        param.put("classId", studyRankingRequestBean.getClassId());
        param.put("isMonth", studyRankingRequestBean.getIsMonth());
        param.put("date", studyRankingRequestBean.getDate());
        param.put("isClass", studyRankingRequestBean.getIsClass());
        param.put("current", currentPage);
        param.put("size", 10);

        // requestPage keeps the page this request asked for, because currentPage may move again
        // before the reply arrives. Example: a load-more from page 2 sets currentPage to 3. If
        // that request fails while currentPage is still 3, it drops back to 2. If a refresh has
        // already reset it to 1, currentPage == requestPage is false and nothing is undone.
        final int requestPage = currentPage;
        mYangRequest.getStudyRankingList(param, new BaseMvpObserver<String>(requestCode, listener) {
            @Override
            public void onError(Throwable e) {
                // Page 1 is never stepped back, so a failed refresh leaves the counter at 1.
                if (requestPage > 1 && currentPage == requestPage) currentPage--;
                super.onError(e);
            }

            @Override
            public void onNext(String result) {
                if (getView() == null)
                    return;

                StudyRankingListBean studyRankingListBean = JSON.parseObject(result, StudyRankingListBean.class);
                if (studyRankingListBean.getCode() == 200) {
                    if (studyRankingListBean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getStudyRankingList(studyRankingListBean.getData());
                } else {
                    // A non-200 reply rolls the page back the same way as a transport error before
                    // the server message is shown.
                    if (requestPage > 1 && currentPage == requestPage) currentPage--;
                    ToastUtils.shortToast(studyRankingListBean.getMessage());
                }
            }
        });
    }

    public boolean isRefresh() {
        return isRefresh;
    }
}

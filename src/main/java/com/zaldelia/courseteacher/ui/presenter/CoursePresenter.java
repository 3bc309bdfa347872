/*
 * Loads the course home page and the paged course lists for it. Both requests send the chosen
 * mechanism id and the stored teacher id, and parse the string reply with fastjson. A code of 200
 * with data goes to the view; other codes toast the server message. The paged list keeps
 * currentPage and isRefresh between calls, so a load-more continues from the page the previous
 * call reached.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.course.CourseHomeBean;
import com.zaldelia.courseteacher.bean.course.CourseListBean;
import com.zaldelia.courseteacher.bean.course.LiveListBean;
import com.zaldelia.courseteacher.ui.contract.CourseContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能:课程 首页P
 */
public class CoursePresenter extends CourseContract.AbstractCoursePresenter {
    /**
     * Set when the list request is sent and read through isRefresh().
     */
    private boolean isRefresh;//是否是刷新
    /**
     * Last page requested by getListCourseByType. getCourseHome does not use or change it.
     */
    private int currentPage;

    public CoursePresenter(AppCompatActivity context) {
        super(context);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getCourseHome(String mechanismId, int loadingMode, BaseMvpObserver.ResponseListener listener) {
        Map<String, Object> param = new HashMap<>();
        param.put("mechanismId", mechanismId);//机构ID
        param.put("teacherId", mSharedPreferenceUtils.getCustomId());
        // The home request always asks for page 1 with 3 items, so it needs no paging state.
        param.put("current", 1);//起始页 无参数时默认1
        param.put("size", 3);//分页大小 无参数时，默认为500条
        mYangRequest.postCourseHome(param, new BaseMvpObserver<String>(loadingMode, listener) {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                CourseHomeBean bean = JSON.parseObject(s, CourseHomeBean.class);
                if (bean.getCode() == 200) {
                    if (bean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getCourseHome(bean.getData());
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    @Override
    public void getListCourseByType(int type, String mechanismId, String title, boolean refresh, int loadingMode,
                                    BaseMvpObserver.ResponseListener listener) {
        // Pages of 10. A refresh restarts at page 1, and any other call asks for the next page.
        // For example, a refresh and two more loads request pages 1, 2 and 3. The counter moves
        // before the request and steps back if a load-more fails.
        if (refresh) {
            currentPage = 1;
        } else {
            currentPage += 1;
        }
        // Stored with the request, so isRefresh() describes this call while its reply is pending.
        isRefresh = refresh;
        Map<String, Object> param = new HashMap<>();
        param.put("type", type);//1双师直播 2名师精品直播 4录播课 5我的课程
        param.put("mechanismId", mechanismId);//机构ID
        param.put("teacherId", mSharedPreferenceUtils.getCustomId());//老师ID
        param.put("title", title);//标题
        param.put("current", currentPage);//起始页 无参数时默认1
        param.put("size", 10);//分页大小 无参数时，默认为500条
        // Lets the callbacks tell whether a later call has moved currentPage since this request
        // was sent.
        final int requestPage = currentPage;
        mYangRequest.getListCourseByType(param, new BaseMvpObserver<String>(loadingMode, listener) {
            @Override
            public void onError(Throwable e) {
                // Steps back only if this was a load-more and nothing has moved the counter since.
                // For example, page 3 failing with currentPage still at 3 sets it to 2, so the
                // next load asks for 3 again. A failed page 1 is never stepped back.
                if (requestPage > 1 && currentPage == requestPage) currentPage--;
                super.onError(e);
            }

            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                // Type 4 replies are parsed as LiveListBean and go to getLiveBean. Every other
                // type is parsed as CourseListBean and goes to getCourseList.
                if (type == 4) {//录播课
                    LiveListBean bean = JSON.parseObject(s, LiveListBean.class);
                    if (bean.getCode() == 200) {
                        if (bean.getData() == null) {
                            ToastUtils.shortToast(R.string.parameter_error);
                            return;
                        }
                        getView().getLiveBean(bean.getData());
                    } else {
                        // Same rollback as in onError, for a non-200 reply.
                        if (requestPage > 1 && currentPage == requestPage) currentPage--;
                        ToastUtils.shortToast(bean.getMessage());
                    }
                } else {
                    CourseListBean bean = JSON.parseObject(s, CourseListBean.class);
                    if (bean.getCode() == 200) {
                        if (bean.getData() == null) {
                            ToastUtils.shortToast(R.string.parameter_error);
                            return;
                        }
                        getView().getCourseList(bean.getData());
                    } else {
                        if (requestPage > 1 && currentPage == requestPage) currentPage--;
                        ToastUtils.shortToast(bean.getMessage());
                    }
                }
            }
        });
    }

    /**
     * True when the latest list request was a refresh, whether or not its reply has arrived.
     */
    public boolean isRefresh() {
        return isRefresh;
    }
}

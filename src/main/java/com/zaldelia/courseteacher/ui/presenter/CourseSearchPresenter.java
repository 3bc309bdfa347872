/*
 * Runs course searches on three paged lists: courses by tab type, free courses and history. Each
 * method sets the page counter, builds a parameter map, sends it through the inherited
 * mYangRequest client and parses the string reply with fastjson before handing it to the view. All
 * three methods share one currentPage and one isRefresh, so a load-more continues from whichever
 * list last moved the counter. Each callback steps the counter back when a load-more fails and no
 * later call has moved it.
 */
package com.zaldelia.courseteacher.ui.presenter;

import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.bean.HistoryCourseListBean;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.ListenTestCourseListBean;
import com.zaldelia.courseteacher.bean.course.CourseListBean;
import com.zaldelia.courseteacher.bean.course.LiveListBean;
import com.zaldelia.courseteacher.ui.contract.CourseSearchContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能 : 课程搜索P
 */
public class CourseSearchPresenter extends CourseSearchContract.AbstractCourseSearchPresenter {
    /**
     * Shared by all three list methods, and set when each request is sent.
     */
    private boolean isRefresh;//是否是刷新
    /**
     * Shared page counter. A refresh on any list resets it to 1 for all of them.
     */
    private int currentPage;

    public CourseSearchPresenter(AppCompatActivity context) {
        super(context);
    }

    @Override
    public void initData() {
    }

    @Override
    public void getListCourseByType(String mechanismId, String title, int dataType, boolean refresh, int loadingMode,
                                    BaseMvpObserver.ResponseListener listener) {
        // Pages of 10. A refresh gives page 1, and each further load adds one, e.g. 1, 2, 3. The
        // counter moves before the request and steps back if a load-more fails.
        if (refresh) {
            currentPage = 1;
        } else {
            currentPage += 1;
        }
        isRefresh = refresh;
        // The type lookup below needs dataType in 0..4; any other value throws
        // ArrayIndexOutOfBoundsException after currentPage and isRefresh have already changed.
        // Example: dataType 2 sends type 3.
        Map<String, Object> param = new HashMap<>();
        // The tabs' 1..4 as the course tab sends them for the same tabs (1, 3, 4, 2).
        param.put("type", new int[]{0, 1, 3, 4, 2}[dataType]);//1双师直播 2名师精品直播 4录播课 5我的课程 3试听课
        param.put("mechanismId", mechanismId);//机构ID
        param.put("teacherId", mSharedPreferenceUtils.getCustomId());//老师ID
        param.put("title", title);//标题
        param.put("current", currentPage);//起始页 无参数时默认1
        param.put("size", 10);//分页大小 无参数时，默认为500条
        final int requestPage = currentPage;
        mYangRequest.getListCourseByType(param, new BaseMvpObserver<String>(loadingMode, listener) {
            @Override
            public void onError(Throwable e) {
                // Rolls back only a load-more that is still the latest request. For example,
                // failing page 2 while currentPage is 2 sets it to 1. A failed page 1 is kept as
                // is.
                if (requestPage > 1 && currentPage == requestPage) currentPage--;
                super.onError(e);
            }

            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                // dataType 3 maps to type 4 in the lookup above, so this is the same type that
                // CoursePresenter parses as LiveListBean.
                if (dataType == 3) {
                    LiveListBean bean = JSON.parseObject(s, LiveListBean.class);
                    if (bean.getCode() == 200) {
                        if (bean.getData() == null) {
                            ToastUtils.shortToast(R.string.parameter_error);
                            return;
                        }
                        getView().getLiveBean(bean.getData());
                    } else {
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
                        // Same rollback as in onError, for a non-200 reply.
                        if (requestPage > 1 && currentPage == requestPage) currentPage--;
                        ToastUtils.shortToast(bean.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void getFreeCourseList(String title, boolean refresh, int loadingMode, BaseMvpObserver.ResponseListener listener) {
        // Uses the same shared counter as the other two lists.
        if (refresh) {
            currentPage = 1;
        } else {
            currentPage += 1;
        }
        isRefresh = refresh;
        Map<String, Object> param = new HashMap<>();
        // Only title and paging are sent; no mechanism or teacher id is added here.
        param.put("title", title);//标题
        param.put("current", currentPage);//起始页 无参数时默认1
        param.put("size", 10);//分页大小 无参数时，默认为500条
        final int requestPage = currentPage;
        mYangRequest.getFreeCourseList(param, new BaseMvpObserver<String>(loadingMode, listener) {
            @Override
            public void onError(Throwable e) {
                // Rolls back a failed load-more of the free list only when no later call has moved
                // the counter.
                if (requestPage > 1 && currentPage == requestPage) currentPage--;
                super.onError(e);
            }

            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                ListenTestCourseListBean bean = JSON.parseObject(s, ListenTestCourseListBean.class);
                if (bean.getCode() == 200) {
                    if (bean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getListenTestCourseList(bean.getData());
                } else {
                    // Same rollback for a non-200 reply.
                    if (requestPage > 1 && currentPage == requestPage) currentPage--;
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    @Override
    public void getHistoryCourseList(String mechanismId, String title,
                                     boolean refresh, int loadingMode, BaseMvpObserver.ResponseListener listener) {
        if (refresh) {
            currentPage = 1;
        } else {
            currentPage += 1;
        }
        isRefresh = refresh;
        Map<String, Object> param = new HashMap<>();
        // Unlike the free list, this request also sends the stored teacher id and the mechanism
        // id.
        param.put("teacherId", mSharedPreferenceUtils.getCustomId());//老师ID
        param.put("mechanismId", mechanismId);//机构ID
        param.put("title", title);//搜索关键词,空则查询所有
        param.put("current", currentPage);//起始页 无参数时默认1
        param.put("size", 10);//分页大小 无参数时，默认为500条
        final int requestPage = currentPage;
        mYangRequest.getHistoryCourseList(param, new BaseMvpObserver<String>(loadingMode, listener) {
            @Override
            public void onError(Throwable e) {
                if (requestPage > 1 && currentPage == requestPage) currentPage--;
                super.onError(e);
            }

            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                HistoryCourseListBean bean = JSON.parseObject(s, HistoryCourseListBean.class);
                if (bean.getCode() == 200) {
                    // A 200 reply with null data shows the parameter-error toast and leaves the
                    // counter as it is.
                    if (bean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    getView().getHistoryCourseList(bean.getData());
                } else {
                    // Same rollback for a non-200 reply, so the failed page is asked for again on
                    // the next load.
                    if (requestPage > 1 && currentPage == requestPage) currentPage--;
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    /**
     * Reflects the latest request from any of the three list methods.
     */
    public boolean isRefresh() {
        return isRefresh;
    }
}

/*
 * Shows the teachers for the signed-in user's mechanismId in a paged pull-to-refresh list, opens a
 * detail screen when a row is tapped and deletes a teacher when the adapter reports a child click.
 * Data never loads from initData: each onResume starts a refresh, whose listener resets page to 1
 * and calls getSchoolTeacherList, while load-more advances page first. The reply clears
 * teacherlist only for page 1 and appends otherwise, and rewindPage undoes a load-more advance
 * when that page fails. initData and both requests use the adapter and userInfo set up in
 * initView, so initView must run first.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.bean.IsOkBean;
import com.zaldelia.courseteacher.bean.SchoolTeacherListBean;
import com.zaldelia.courseteacher.ui.MyJsonUrl;
import com.zaldelia.courseteacher.ui.adapter.SchoolTeacherAdapter;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.courseteacher.utils.MyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 全部教师
 */
public class SchoolTeacherActivity extends BaseActivity {

    /**
     * The three view fields are filled by SchoolTeacherActivity_ViewBinding from this activity's
     * layout, so they are null until binding has run.
     */
    @BindView(R.id.rlv_school_teacher_list)
    RecyclerView rlvSchoolTeacherList;
    @BindView(R.id.srl_school_teacher)
    SmartRefreshLayout srlSchoolTeacher;
    @BindView(R.id.tv_add)
    TextView tv_add;

    private LinearLayoutManager mLayoutManager;
    private SchoolTeacherAdapter teacherAdapter;

    /**
     * The one row list behind the adapter; it is changed in place and never reassigned, and every
     * change is followed by notifyDataSetChanged.
     */
    private List<SchoolTeacherListBean.DataBean.ListBean> teacherlist = new ArrayList<>();

    private YangRequest huRequest;

    /**
     * Read once in initView; both requests take mechanismId from it.
     */
    private LoginBean.UserBean userInfo;

    /**
     * Page number the next list request sends: 1 after a refresh, one higher after each load-more,
     * and stepped back by rewindPage when that page fails.
     */
    private int page = 1;

    /**
     * True unless isAdmin is 2; it decides whether the add button shows and is passed to the
     * adapter.
     */
    private boolean admin = false;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_school_teacher);
    }

    @Override
    public void initView() {
        try {
            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.school_group_teacher));

            userInfo = mSharedPreferenceUtils.getUserInfo();

            huRequest = new YangRequest();

            //非管理员隐藏添加按钮
            if (2 == userInfo.getIsAdmin()) {
                admin = false;
                tv_add.setVisibility(View.GONE);
            } else {
                // Any isAdmin value other than 2, zero included, counts as admin here.
                admin = true;
                tv_add.setVisibility(View.VISIBLE);
            }

            mLayoutManager = new LinearLayoutManager(this);
            rlvSchoolTeacherList.setLayoutManager(mLayoutManager);
            rlvSchoolTeacherList.setHasFixedSize(true);
            teacherAdapter = new SchoolTeacherAdapter(this, teacherlist, admin);
            rlvSchoolTeacherList.setAdapter(teacherAdapter);

            srlSchoolTeacher.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                    // finishRefresh(1000) ends the refresh indicator after one second, independent
                    // of when or whether the reply arrives.
                    srlSchoolTeacher.finishRefresh(1000);
                    // Reset the page before fetching. The request builds pageNum from it, and the
                    // callback checks the page it sent to decide whether to clear the list.
                    page = 1;
                    getSchoolTeacherList();
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                    // The load-more footer also finishes after a fixed second, not when the reply
                    // comes.
                    srlSchoolTeacher.finishLoadMore(1000);
                    // The page advances before the request is sent, and the callback rewinds it
                    // when the request fails.
                    page++;
                    getSchoolTeacherList();
                }
            });
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    public void initData() {
        try {
            // Copies five fields of the tapped row into the extras for SchoolTeaDetailActivity; no
            // id is passed.
            teacherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        SchoolTeacherListBean.DataBean.ListBean teacherBean = teacherlist.get(position);

                        Bundle bundle = new Bundle();

                        //老师姓名，老师性别、老师简介,老师图片，老师星座
                        bundle.putString("teacherName", teacherBean.getTeacherName());
                        bundle.putInt("sex", teacherBean.getSex());
                        bundle.putString("teacherMessage", teacherBean.getMessage());
                        bundle.putString("simplePicture", teacherBean.getSimplePicture());
                        bundle.putString("constellation", teacherBean.getConstellation());

                        showActivity(SchoolTeaDetailActivity.class, bundle);
                    } catch (Exception e) {
                        FeiLogUtil.i("fei", e.toString());
                    }
                }
            });

            teacherAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Any child click the adapter reports deletes that row's teacher straight
                    // away, with no confirmation here.
                    SchoolTeacherListBean.DataBean.ListBean teacherBean = teacherlist.get(position);
                    deleteSchoolTeacher(teacherBean.getId(), position);
                }
            });

        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    private void getSchoolTeacherList() {
        Map<String, Object> params = new HashMap<>();

        params.put("mechanismId", userInfo.getMechanismId());
        params.put("pageNum", page);
        params.put("time", MyUtils.getTime());
        // The page is captured at send time because page may change again before the reply; the
        // callback clears and rewinds using this value, not the field.
        final int requestPage = page;

        huRequest.getSchoolTeacher(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String str) {
                try {
                    // Empty, unparsable, non-200 and thrown replies all keep the current rows and
                    // call rewindPage.
                    if (TextUtils.isEmpty(str)) {
                        rewindPage(requestPage);
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }

                    SchoolTeacherListBean teacherListBean = JSON.parseObject(str, SchoolTeacherListBean.class);
                    if (teacherListBean == null) {
                        rewindPage(requestPage);
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }

                    if (teacherListBean.getCode() == 200) {
                        // A page-1 reply replaces the rows; any later page appends to them.
                        if (teacherlist != null && teacherlist.size() > 0 && requestPage == 1) {
                            teacherlist.clear();
                        }

                        // A 200 reply without data is treated as a page with no rows.
                        List<SchoolTeacherListBean.DataBean.ListBean> list = teacherListBean.getData() == null ? null : teacherListBean.getData().getList();
                        if (list != null) {
                            teacherlist.addAll(list);
                        }
                        teacherAdapter.notifyDataSetChanged();
                    } else {
                        rewindPage(requestPage);
                        ToastUtils.longToast(teacherListBean.getMessage());
                    }
                } catch (Exception e) {
                    rewindPage(requestPage);
                    FeiLogUtil.i("fei", e.toString());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors also rewind before the base observer handles them.
                rewindPage(requestPage);
                super.onError(e);
            }
        });
    }

    /**
     * Steps page back only for a later page, and only if no refresh or other load-more has moved
     * page since. Example: page 2 fails while page is 2, so page becomes 1 and the next load-more
     * asks for 2 again; if a refresh set page to 1 meanwhile, the check fails and page stays 1.
     */
    private void rewindPage(int requestPage) {
        if (requestPage > 1 && page == requestPage) {
            page--;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (srlSchoolTeacher != null) {
                // autoRefresh fires the refresh listener, so the list reloads from page 1 on first
                // show and on every return, including from AddSchoolTeacherActivity.
                srlSchoolTeacher.autoRefresh();
            }
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        showActivity(AddSchoolTeacherActivity.class);
    }

    /**
     * 删除老师
     */
    private void deleteSchoolTeacher(int teacherId, int position) {
        // Sends a JSON string with id, onFirstPage 1 and mechanismId under param, with the
        // endpoint under path; the row is removed only after a 200 reply.
        Map<String, Object> params = new HashMap<>();

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", teacherId);
        jsonObject.put("onFirstPage", 1);
        jsonObject.put("mechanismId", userInfo.getMechanismId());

        params.put("path", MyJsonUrl.DELETE_SCHOOL_TEACHER);
        params.put("param", jsonObject.toString());

        huRequest.changeSchoolInfo(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String str) {
                try {
                    if (TextUtils.isEmpty(str)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }

                    IsOkBean isOkBean = JSON.parseObject(str, IsOkBean.class);
                    if (isOkBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }

                    if (isOkBean.getCode() == 200) {
                        // This removes the row whose id matches the deleted teacher.
                        for (int i = 0; i < teacherlist.size(); i++) {
                            // Looking the row up by id means a refresh between the tap and the
                            // reply cannot remove a different row; if the id is gone, nothing is
                            // removed.
                            if (teacherlist.get(i).getId() == teacherId) {
                                teacherlist.remove(i);
                                break;
                            }
                        }
                        // Only the first match is removed; page and the other rows stay as they
                        // are.
                        teacherAdapter.notifyDataSetChanged();
                    } else {
                        // A non-200 reply keeps the row and shows the server's message.
                        ToastUtils.longToast(isOkBean.getMessage());
                    }

                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    @Override
    public void onClick(View view) {

    }
}

/*
 * Backs a screen for creating a class: the user types a name, ticks any number of teachers in a
 * paged list on the page, and may pick one teacher from a paged list in a full-screen popup.
 * initView creates the request object, both adapters and the popup, and wires pull-to-refresh and
 * load-more; initData then attaches the tick toggle and loads page 1 of both lists, so initView
 * must run first. Both lists are fetched from the same path with the same parameters except for
 * their own page counter. Tapping the add button joins the ticked ids with commas and sends them
 * with the name and the popup pick, and the screen closes when the reply has code 200.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.bean.GetNoSeeTeacherBean;
import com.zaldelia.courseteacher.bean.IsOkBean;
import com.zaldelia.courseteacher.ui.MyJsonUrl;
import com.zaldelia.courseteacher.ui.adapter.SchoolTeacherSelectAdapter;
import com.zaldelia.courseteacher.ui.adapter.SelectRenKeTeacherAdapter;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*新建班级*/
public class NewClassActivity extends BaseActivity {
    @BindView(R.id.tv_add_new)
    TextView tvAddNew;
    @BindView(R.id.tv_kejian_class)
    TextView tvKejianClass;
    @BindView(R.id.tv_kejian_title)
    TextView tvKejianTitle;
    @BindView(R.id.iv_kejian_icon)
    ImageView ivKejianIcon;
    @BindView(R.id.cl_select_body)
    ConstraintLayout clSelectBody;
    @BindView(R.id.tv_send_notic_text)
    TextView tvSendNoticText;
    @BindView(R.id.cet_class_name)
    CustomEditText cetClassName;
    @BindView(R.id.iv_line_two)
    ImageView ivLineTwo;
    @BindView(R.id.photoRecyclerView)
    RecyclerView photoRecyclerView;
    @BindView(R.id.srl_renke_layout)
    SmartRefreshLayout srl_renke_layout;
    @BindView(R.id.rlv_teacher_body)
    RecyclerView rlvTeacherBody;
    /**
     * Used by all three requests and created in initView, so every fetch and the submit depend on
     * initView having run.
     */
    private YangRequest huRequest;
    /**
     * Built over renKeTeacherlist; the code changes that list in place and then calls
     * notifyDataSetChanged, and never hands the adapter a new list.
     */
    private SelectRenKeTeacherAdapter teacjerAdapter;
    private LoginBean.UserBean userInfo;
    /**
     * Page counters sent as "start", one per list: they start at 1, go back to 1 on
     * pull-to-refresh and go up by one on load-more before the request is sent.
     */
    private int renKePage = 1;
    private int banZhuRenPage = 1;
    private PopupWindow teacherSelectSeeWindow;
    private SchoolTeacherSelectAdapter canSeeAdapter;
    /**
     * Index into banZhuRenTeacherlist of the popup pick, or -1 for none; addNewClsss reads it only
     * while isSelectTeacher is true.
     */
    private int selectNum = -1;
    /**
     * Set by a popup row click and cleared together with selectNum when a successful page-1 reload
     * replaces a non-empty popup list, so the submit does not read an index into rows that were
     * removed.
     */
    private boolean isSelectTeacher = false;
    /**
     * Rows of the on-page list; a row's select flag decides whether its id goes into teacherIds on
     * submit.
     */
    private List<GetNoSeeTeacherBean.DataBean.ListBean> renKeTeacherlist = new ArrayList<>();
    /**
     * Rows of the popup list; at most one row is marked selected at a time, tracked by selectNum.
     */
    private List<GetNoSeeTeacherBean.DataBean.ListBean> banZhuRenTeacherlist = new ArrayList<>();

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_new_class);
    }

    @Override
    public void initView() {
        try {
            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.new_class_title));
            huRequest =new YangRequest();
            userInfo = mSharedPreferenceUtils.getUserInfo();
            userInfo = mSharedPreferenceUtils.getUserInfo();
            // The popup adapter must exist before initDongTaiSelectSeeWindow, which puts it into
            // the popup's RecyclerView and sets its click listener.
            canSeeAdapter = new SchoolTeacherSelectAdapter(this, banZhuRenTeacherlist);
            initDongTaiSelectSeeWindow(this);

            LinearLayoutManager schoolTeacherLayoutManger = new LinearLayoutManager(this);
            rlvTeacherBody.setLayoutManager(schoolTeacherLayoutManger);
            rlvTeacherBody.setHasFixedSize(true);
            rlvTeacherBody.setNestedScrollingEnabled(false);
            teacjerAdapter = new SelectRenKeTeacherAdapter(this, renKeTeacherlist);
            rlvTeacherBody.setAdapter(teacjerAdapter);
            // A refresh restarts at page 1, which makes the response handler clear the old rows
            // before adding; load-more asks for the next page and the rows are appended. The
            // spinner is closed after a fixed 1000 ms delay, not when the reply arrives.
            srl_renke_layout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    renKePage = 1;
                    getRenKeTeacher();
                    srl_renke_layout.finishRefresh(1000);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    renKePage = renKePage + 1;
                    getRenKeTeacher();
                    srl_renke_layout.finishLoadMore(1000);
                }
            });

        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    public void initData() {
        try {
            // A click flips that row's tick, so any number of rows can be ticked, and a second
            // click on the same row unticks it.
            teacjerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        boolean isSelect = renKeTeacherlist.get(position).isSelect();
                        renKeTeacherlist.get(position).setSelect(!isSelect);
                        teacjerAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        FeiLogUtil.i("fei", e.toString());
                    }
                }
            });
            // Both fetches start at page 1 because both page fields start at 1.
            getRenKeTeacher();
            getBanZhuRenTeacher();
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    /**
     * The add button validates the name and submits; the select area opens the popup centred on
     * the screen, with tvKejianClass only supplying the window to show it in.
     */
    @OnClick({R.id.tv_add_new, R.id.cl_select_body})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_new:
                String className = cetClassName.getText().toString();
                // Only an empty name is refused; a name of spaces alone is not empty and is sent
                // as typed.
                if (TextUtils.isEmpty(className)) {
                    Toast.makeText(mContext, getResources().getString(R.string.please_putin_class_name), Toast.LENGTH_SHORT).show();
                } else {
                    addNewClsss(className);
                }
                break;
            case R.id.cl_select_body:
                try {
                    teacherSelectSeeWindow.showAtLocation(tvKejianClass, Gravity.CENTER, 0, 0);
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
                break;
        }
    }

    /**
     * Collects the ticked ids in list order, e.g. ticked rows with ids 4 and 9 give "4,9"; with
     * nothing ticked, teacherIds is sent as an empty string.
     */
    private void addNewClsss(String classNames) {
        String teacherIds = "";
        for (int i = 0; i < renKeTeacherlist.size(); i++) {
            GetNoSeeTeacherBean.DataBean.ListBean listBean = renKeTeacherlist.get(i);
            boolean isAdd = listBean.isSelect();
            if (isAdd) {
                String empty = teacherIds;
                // The comma is written only before the second and later ids, so the result has no
                // leading or trailing comma.
                if (TextUtils.isEmpty(empty)) {
                    teacherIds = teacherIds + listBean.getId();
                } else {
                    teacherIds = teacherIds + "," + listBean.getId();
                }
            }
        }
        Map<String, Object> okhashMap = new HashMap<>();
        okhashMap.put("groupName", classNames);
        // With no popup pick, headTeacherId is sent as an empty string instead of being left out.
        if (isSelectTeacher){
            okhashMap.put("headTeacherId", banZhuRenTeacherlist.get(selectNum).getId());
        }else {
            okhashMap.put("headTeacherId", "");
        }
        okhashMap.put("teacherIds", teacherIds);
        // Only onNext is handled: code 200 shows a success toast and closes the screen, any other
        // code shows the server message and keeps the screen open so the user can try again.
        huRequest.addNewClsss(okhashMap, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String value) {
                try {
                    if (TextUtils.isEmpty(value)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    // A body that is not valid JSON makes parseObject throw; the catch only logs
                    // it, so the user sees no message for that case.
                    IsOkBean mIsOkBean = JSON.parseObject(value, IsOkBean.class);
                    if (mIsOkBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (mIsOkBean.getCode() == 200) {
                        Toast.makeText(mContext, getResources().getString(R.string.new_success), Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        ToastUtils.longToast(mIsOkBean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });

    }

    /**
     * Builds the popup once, from initView; the same window is shown on every tap of the select
     * area, so its rows and the current pick stay between openings.
     */
    public void initDongTaiSelectSeeWindow(Context mContext) {
        View popView = LayoutInflater.from(mContext).inflate(R.layout.activity_school_teacher_select, null);
        teacherSelectSeeWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        teacherSelectSeeWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.pop_bg));
        RecyclerView canSeeRecyclerView = popView.findViewById(R.id.rlv_cansee_body);
        LinearLayoutManager canSeeLayoutManger = new LinearLayoutManager(mContext);
        canSeeRecyclerView.setLayoutManager(canSeeLayoutManger);
        canSeeRecyclerView.setHasFixedSize(true);
        canSeeRecyclerView.setNestedScrollingEnabled(false);
        canSeeRecyclerView.setAdapter(canSeeAdapter);

        SmartRefreshLayout banzhuren_refresh_layout = popView.findViewById(R.id.banzhuren_refresh_layout);
        // Same paging as the on-page list but driven by banZhuRenPage; a successful refresh while
        // rows are present also drops the current pick in getBanZhuRenTeacher.
        banzhuren_refresh_layout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                banZhuRenPage = 1;
                getBanZhuRenTeacher();
                banzhuren_refresh_layout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                banZhuRenPage = banZhuRenPage + 1;
                getBanZhuRenTeacher();
                banzhuren_refresh_layout.finishLoadMore(1000);
            }
        });

        // Single choice: the clicked row is marked and the previous one unmarked. Clicking the
        // same row again leaves it selected; only a reloaded first page clears isSelectTeacher.
        canSeeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    banZhuRenTeacherlist.get(position).setSelect(true);
                    // Marking the clicked row first and unmarking only a different previous row
                    // keeps a repeated click from clearing the mark just set.
                    if (-1 != selectNum && selectNum != position) {
                        banZhuRenTeacherlist.get(selectNum).setSelect(false);
                    }
                    selectNum = position;
                    canSeeAdapter.notifyDataSetChanged();
                    // The picked name is shown on the page in tvKejianClass, and isSelectTeacher
                    // is set last so a failed lookup above leaves it unchanged.
                    tvKejianClass.setText(banZhuRenTeacherlist.get(position).getTeacherName());
                    isSelectTeacher = true;
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });


        // The back button and the save button both only dismiss; the pick is already stored by the
        // row click, so neither confirms nor undoes it.
        ImageView iv_returnBtn = popView.findViewById(R.id.returnBtn);
        iv_returnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                teacherSelectSeeWindow.dismiss();
            }
        });
        TextView tv_save = popView.findViewById(R.id.tv_save);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                teacherSelectSeeWindow.dismiss();
            }
        });
    }

    /**
     * Asks for 10 rows per page sorted by id descending, limited to the logged-in user's
     * mechanismId; the JSON is sent as a string under "param" and the target under "path". "start"
     * gets the page counter itself, e.g. 2 on the first load-more, not a row offset such as 10.
     */
    private void getRenKeTeacher() {
        Map<String, Object> okhashMap = new HashMap<>();
        JSONObject mJSONObject = new JSONObject();
        mJSONObject.put("dir", "desc");
        mJSONObject.put("limit", 10);
        mJSONObject.put("simple", 1);
        mJSONObject.put("sqlSort", "id");
        mJSONObject.put("start", renKePage);
        JSONObject mJSONObject2 = new JSONObject();
        mJSONObject2.put("mechanismId", userInfo.getMechanismId());
        mJSONObject.put("data", mJSONObject2);
        okhashMap.put("path", MyJsonUrl.GET_NO_SEE_SCHOOL_TEACHER);
        okhashMap.put("param", mJSONObject.toString());
        huRequest.changeSchoolInfo(okhashMap, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String value) {
                try {
                    if (TextUtils.isEmpty(value)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    GetNoSeeTeacherBean mGetNoSeeTeacherBean = JSON.parseObject(value, GetNoSeeTeacherBean.class);
                    if (mGetNoSeeTeacherBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (mGetNoSeeTeacherBean.getCode() == 200) {
                        // Rows are cleared only after a successful page-1 reply, so a failed
                        // refresh keeps the old rows, while a successful one drops every earlier
                        // tick with them.
                        if (renKeTeacherlist != null && renKeTeacherlist.size() > 0 && renKePage == 1) {
                            renKeTeacherlist.clear();
                        }
                        List<GetNoSeeTeacherBean.DataBean.ListBean> list = mGetNoSeeTeacherBean.getData().getList();
                        if (list != null) {
                            renKeTeacherlist.addAll(list);
                            teacjerAdapter.notifyDataSetChanged();
                        }

                    } else {
                        ToastUtils.longToast(mGetNoSeeTeacherBean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    /**
     * Builds the same request as getRenKeTeacher but pages with banZhuRenPage and fills the popup
     * list.
     */
    private void getBanZhuRenTeacher() {
        Map<String, Object> okhashMap = new HashMap<>();
        JSONObject mJSONObject = new JSONObject();
        mJSONObject.put("dir", "desc");
        mJSONObject.put("limit", 10);
        mJSONObject.put("simple", 1);
        mJSONObject.put("sqlSort", "id");
        mJSONObject.put("start", banZhuRenPage);
        JSONObject mJSONObject2 = new JSONObject();
        mJSONObject2.put("mechanismId", userInfo.getMechanismId());
        mJSONObject.put("data", mJSONObject2);
        okhashMap.put("path", MyJsonUrl.GET_NO_SEE_SCHOOL_TEACHER);
        okhashMap.put("param", mJSONObject.toString());
        huRequest.changeSchoolInfo(okhashMap, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String value) {
                try {
                    if (TextUtils.isEmpty(value)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    GetNoSeeTeacherBean mGetNoSeeTeacherBean = JSON.parseObject(value, GetNoSeeTeacherBean.class);
                    if (mGetNoSeeTeacherBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (mGetNoSeeTeacherBean.getCode() == 200) {
                        // Clearing the rows makes selectNum point at nothing, so the pick, its
                        // flag and the shown name are reset together; load-more only appends,
                        // which keeps an existing index valid.
                        if (banZhuRenTeacherlist != null && banZhuRenTeacherlist.size() > 0 && banZhuRenPage == 1) {
                            banZhuRenTeacherlist.clear();
                            selectNum = -1;
                            isSelectTeacher = false;
                            tvKejianClass.setText("");
                        }
                        List<GetNoSeeTeacherBean.DataBean.ListBean> list = mGetNoSeeTeacherBean.getData().getList();
                        if (list != null) {
                            banZhuRenTeacherlist.addAll(list);
                            canSeeAdapter.notifyDataSetChanged();
                        }

                    } else {
                        ToastUtils.longToast(mGetNoSeeTeacherBean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }
}

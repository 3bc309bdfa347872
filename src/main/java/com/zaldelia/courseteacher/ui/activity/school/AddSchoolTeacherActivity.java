/*
 * Lets a user pick one teacher from a paged list in a full-screen popup, attach an optional photo
 * and an introduction text, and submit them to the server. initView builds the request helper,
 * loads the cached user, and creates the adapter before the popup so the popup's list can use it;
 * initData then fetches page 1. getNoSeeTeacher fills teacherlist, and item clicks in the popup
 * mark a row as selected through selectNum and isSelectTeacher. The save button sends the selected
 * teacher's id, headUrl and the typed text through changeSchoolTeacher, and a 200 code closes the
 * screen.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.GetNoSeeTeacherBean;
import com.zaldelia.courseteacher.bean.IsOkBean;
import com.zaldelia.courseteacher.ui.MyJsonUrl;
import com.zaldelia.courseteacher.ui.adapter.SchoolTeacherSelectAdapter;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.courseteacher.utils.upload.UploadPictureUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements PictureUrlCallback so the upload helper can hand uploaded photo URLs back through
 * onPictureUrl.
 */
public class AddSchoolTeacherActivity extends BaseMvpActivity implements UploadPictureUtils.PictureUrlCallback {

    @BindView(R.id.tv_kejian_title)
    TextView tvKejianTitle;
    @BindView(R.id.tv_kejian_class)
    TextView tvKejianClass;
    @BindView(R.id.iv_kejian_icon)
    ImageView ivKejianIcon;
    @BindView(R.id.tv_jiejie_title)
    TextView tvJiejieTitle;
    @BindView(R.id.etDynamicContent)
    CustomEditText etDynamicContent;
    @BindView(R.id.tv_xingxiang_title)
    TextView tvXingxiangTitle;
    @BindView(R.id.iv_add_head)
    ImageView ivAddHead;
    @BindView(R.id.tv_save)
    TextView tvSave;
    private UploadPictureUtils mUploadPictureUtils;
    /**
     * Full-screen popup holding the teacher list; built once in initView and shown again on each
     * tap of tvKejianClass.
     */
    private PopupWindow teacherSelectSeeWindow;
    /**
     * Position in teacherlist of the currently selected teacher, or -1 when none; reset to -1
     * whenever a page-1 response replaces the list.
     */
    private int selectNum = -1;
    private YangRequest huRequest;
    private LoginBean.UserBean userInfo;

    private SchoolTeacherSelectAdapter canSeeAdapter;
    /**
     * Passed to canSeeAdapter at construction and only changed in place afterwards, with each
     * change followed by notifyDataSetChanged.
     */
    private List<GetNoSeeTeacherBean.DataBean.ListBean> teacherlist = new ArrayList<>();
    /**
     * Page number last confirmed by a successful list response; the first page is 1.
     */
    private int page = 1;
    /**
     * Set only after a row in the popup is tapped and cleared when page 1 reloads; it gates the
     * save button so changeSchoolTeacher never indexes teacherlist with selectNum -1.
     */
    private boolean isSelectTeacher=false;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_school_teacher);
    }

    @Override
    public void initView() {
        try {
            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.add_teacher));
            huRequest =new YangRequest();
            userInfo = mSharedPreferenceUtils.getUserInfo();
            // The adapter must exist before initDongTaiSelectSeeWindow, which attaches it to the
            // popup's RecyclerView and registers the item click listener on it.
            canSeeAdapter =new SchoolTeacherSelectAdapter(this, teacherlist);
            initDongTaiSelectSeeWindow(this);
            mUploadPictureUtils=new UploadPictureUtils(this,this,this);
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
    @Override
    public void initData() {
        try {
            // Loads page 1 with page still at its initial value of 1.
            getNoSeeTeacher();
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @OnClick({R.id.iv_add_head, R.id.tv_kejian_class,R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_head:
                mUploadPictureUtils.showPictureDialog();
                break;
            case R.id.tv_kejian_class:
                try {
                    // Shows the popup centred in the window; tvKejianClass only supplies the
                    // window to attach to, not the position.
                    teacherSelectSeeWindow.showAtLocation(tvKejianClass, Gravity.CENTER,0,0);
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
                break;
            case R.id.tv_save:
                // Without a selection selectNum may be -1, so saving is refused with a toast
                // instead of calling changeSchoolTeacher.
                if(isSelectTeacher){
                    changeSchoolTeacher();
                }else {
                    Toast.makeText(mContext, getResources().getString(R.string.add_teacher_select_teacher), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     *  创建班主任列表
     */
    public void initDongTaiSelectSeeWindow(Context context) {
        // Inflated with no parent because the view becomes the PopupWindow's content, sized
        // MATCH_PARENT in both directions.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_school_teacher_select, null);
        teacherSelectSeeWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        teacherSelectSeeWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.pop_bg));
        RecyclerView rlvCansee=view.findViewById(R.id.rlv_cansee_body);
        rlvCansee.setLayoutManager(new LinearLayoutManager(context));
        rlvCansee.setHasFixedSize(true);
        rlvCansee.setNestedScrollingEnabled(false);
        rlvCansee.setAdapter(canSeeAdapter);

        SmartRefreshLayout srlDongtaiSelectSee= view.findViewById(R.id.banzhuren_refresh_layout);
        srlDongtaiSelectSee.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down resets to page 1; the response then clears the rows and any
                // selection before adding the new ones.
                page=1;
                getNoSeeTeacher();
                // The refresh indicator closes after 1000 ms whenever the response arrives, not
                // when it arrives.
                srlDongtaiSelectSee.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced only while the request is built; it moves on when the
                // response succeeds.
                page++;
                getNoSeeTeacher();
                page--;
                srlDongtaiSelectSee.finishLoadMore(1000);
            }
        });

        //选择老师
        canSeeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // Marks the new row first and then clears the old one unless it is the same
                    // row, so tapping the selected row keeps it selected. Example: selectNum 2 and
                    // a tap on row 5 sets row 5, clears row 2 and leaves selectNum at 5.
                    teacherlist.get(position).setSelect(true);
                    if(-1!=selectNum && selectNum!=position){
                        teacherlist.get(selectNum).setSelect(false);
                    }
                    selectNum=position;
                    canSeeAdapter.notifyDataSetChanged();
                    // The chosen name is shown in tvKejianClass, the same view that reopens the
                    // popup.
                    tvKejianClass.setText(teacherlist.get(position).getTeacherName());
                    isSelectTeacher=true;
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });

        //返回
        ImageView returnBtn =(ImageView) view.findViewById(R.id.returnBtn);
        returnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returning only hides the popup; the selection was already applied when the row
                // was tapped.
                teacherSelectSeeWindow.dismiss();
            }
        });

        //确定
        TextView tvSave=(TextView)view.findViewById(R.id.tv_save);
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming also only dismisses, so it behaves exactly like the return button.
                teacherSelectSeeWindow.dismiss();
            }
        });
    }

    @Override
    public void onGrantedPermission(@android.support.annotation.NonNull List<String> perms) {
        // Called once permissions are granted: isSelectOrTakePhoto() true goes on to
        // choicePhoto(1), false goes on to takePhoto().
        if(mUploadPictureUtils.isSelectOrTakePhoto()){
            mUploadPictureUtils.choicePhoto(1);
        }else {
            mUploadPictureUtils.takePhoto();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked photo goes to the helper, which uploads it and calls onPictureUrl.
        mUploadPictureUtils.getPhotoUtils().onActivityResult(requestCode, resultCode, data, mUploadPictureUtils.getHandler());
    }

    /**
     * Photo URL sent as simplePicture when saving; it keeps its initial value until onPictureUrl
     * runs.
     */
    private String headUrl="";
    @Override
    public void onPictureUrl(List<String> pictureUrls) {
        // Only the first URL is kept, and it is previewed in ivAddHead.
        headUrl=pictureUrls.get(0);
        LoadPhotoUtils.loadPhoto(this,headUrl,ivAddHead);
    }

    /**
     * 获得班主任列表
     */
    private void getNoSeeTeacher() {
        // Builds the paging request: newest first by id, 10 rows per page, page as start, and the
        // user's mechanismId nested under data. The JSON goes as a string under param, next to the
        // path.
        Map<String, Object> params = new HashMap();

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("dir", "desc");
        jsonObject.put("limit", 10);
        jsonObject.put("simple", 1);
        jsonObject.put("sqlSort", "id");
        jsonObject.put("start", page);
        // Captured so the callback knows which page it answers, because onLoadMore has already
        // restored page by the time the reply comes.
        final int requestPage = page;

        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.put("mechanismId", userInfo.getMechanismId());
        jsonObject1.put("onFirstPage", 1);
        jsonObject.put("data", jsonObject1);

        params.put("path", MyJsonUrl.GET_NO_SEE_SCHOOL_TEACHER);
        params.put("param", jsonObject.toString());

        huRequest.changeSchoolInfo(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String obj) {
                try {
                    if (TextUtils.isEmpty(obj)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    GetNoSeeTeacherBean substanceBean = JSON.parseObject(obj, GetNoSeeTeacherBean.class);
                    if (substanceBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (substanceBean.getCode() == 200) {
                        // The clear runs only for a page-1 response when the list already has
                        // rows; it also drops the selection, because selectNum points into rows
                        // that are about to be replaced.
                        if (null != teacherlist && teacherlist.size() > 0) {
                            if(1==requestPage){
                                teacherlist.clear();
                                selectNum=-1;
                                isSelectTeacher=false;
                                tvKejianClass.setText("");
                                canSeeAdapter.notifyDataSetChanged();
                            }
                        }
                        List<GetNoSeeTeacherBean.DataBean.ListBean> fujiaotiList = substanceBean.getData().getList();
                        // Commits the page counter only on a 200 reply. Example: at page 3,
                        // load-more asks for start 4 and restores page to 3; success sets page to
                        // 4, while a failure leaves 3, so the next pull asks for 4 again.
                        page = requestPage;
                        // A null list adds nothing, but the page counter has still been committed.
                        if (null != fujiaotiList) {
                            teacherlist.addAll(fujiaotiList);
                            canSeeAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // A non-200 code shows the server message and leaves the list and
                        // selection untouched.
                        ToastUtils.longToast(substanceBean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    /**
     * 添加学校老师
     */
    private void changeSchoolTeacher() {
        // Callers must have checked isSelectTeacher so that selectNum indexes a real row.
        String intrName = etDynamicContent.getText().toString();

        Map<String, Object> params = new HashMap();
        JSONObject jsonObject = new JSONObject();
        // Sends the selected row's id along with the photo URL, the typed text and the user's
        // mechanismId.
        jsonObject.put("id", teacherlist.get(selectNum).getId());
        jsonObject.put("simplePicture", headUrl);
        jsonObject.put("message", intrName);
        jsonObject.put("mechanismId", userInfo.getMechanismId());
        jsonObject.put("onFirstPage",2 );
        // Goes through the same changeSchoolInfo call as the list request and differs only in path
        // and param.
        params.put("path", MyJsonUrl.DELETE_SCHOOL_TEACHER);
        params.put("param", jsonObject.toString());

        huRequest.changeSchoolInfo(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String obj) {
                try {
                    if (TextUtils.isEmpty(obj)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    IsOkBean isOKbean = JSON.parseObject(obj, IsOkBean.class);
                    if (isOKbean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (isOKbean.getCode() == 200) {
                        Toast.makeText(AddSchoolTeacherActivity.this, getResources().getString(R.string.save_success), Toast.LENGTH_SHORT).show();
                        // On a 200 code the screen closes; any other code shows the server message
                        // and keeps the form for another attempt.
                        finish();
                    } else {
                        ToastUtils.longToast(isOKbean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }
}

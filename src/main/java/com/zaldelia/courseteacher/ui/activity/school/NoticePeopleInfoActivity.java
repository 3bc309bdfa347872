/*
 * Shows one member's profile (photo, name, sex icon, phone and, for parents, a remark) and lets
 * the user edit the remark or dial the phone. The boolean 'isTeacher' extra, read once in
 * initView, sets the title, hides the remark row for teachers and picks which of the two requests
 * onResume sends. Both requests carry the 'mechanismId' extra plus the 'parentId' extra, which
 * goes out as teacherId in teacher mode. Because onResume refetches every time, returning from the
 * remark editor shows the updated alias. Call permission results arrive through the three
 * callbacks, and a grant dials the number currently shown.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.hyphenate.easeui.utils.permission.AndPermissionUtils;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.bean.GetNoticeParentInfoBean;
import com.zaldelia.courseteacher.bean.GetNoticeTeacherInfoBean;
import com.zaldelia.courseteacher.ui.activity.my.ChangeRemarksActivity;
import com.zaldelia.courseteacher.utils.FeiLogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 成员管理 人员信息详情页
 */

public class NoticePeopleInfoActivity extends BaseActivity implements AndPermissionUtils.AddPermissionCallback {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_parent_name)
    TextView tvParentName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.tv_beizhu_title)
    TextView tvBeizhuTitle;
    @BindView(R.id.tv_beizhu_num)
    TextView tvBeizhuNum;
    @BindView(R.id.iv_beizhu_go)
    ImageView ivBeizhuGo;
    @BindView(R.id.iv_line_one)
    ImageView ivLineOne;
    @BindView(R.id.tv_phone_title)
    TextView tvPhoneTitle;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.iv_call_phone)
    ImageView ivCallPhone;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    private YangRequest huRequest;
    /**
     * Set in initView, which runs before onResume reads it to choose the request.
     */
    private boolean isTeacher;
    /**
     * Id of the person shown; sent as parentId or teacherId depending on isTeacher.
     */
    private String parentId;
    private String mechanismId;
    /**
     * Set only by a successful parent response, so it stays null in teacher mode and before the
     * first load; the remark click checks for that.
     */
    private GetNoticeParentInfoBean.DataBean info;
    private AndPermissionUtils mPermissionUtils;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_notice_people_info);
    }

    @Override
    public void initView() {
        try {
            huRequest = new YangRequest();
            mPermissionUtils = new AndPermissionUtils(this, this);
            isTeacher = getBundleValueBoolean("isTeacher", false);
            parentId = getBundleValueString("parentId");
            mechanismId = getBundleValueString("mechanismId");
            // Teacher profiles have no remark, so the whole remark row is hidden; the else branch
            // makes it visible explicitly.
            if (isTeacher) {
                mCustomToolbar.setToolbarDefault(getResources().getString(R.string.teacher_info));
                tvBeizhu.setVisibility(View.GONE);
                tvBeizhuTitle.setVisibility(View.GONE);
                tvBeizhuNum.setVisibility(View.GONE);
                ivBeizhuGo.setVisibility(View.GONE);
            } else {
                mCustomToolbar.setToolbarDefault(getResources().getString(R.string.people_info_title));
                tvBeizhu.setVisibility(View.VISIBLE);
                tvBeizhuTitle.setVisibility(View.VISIBLE);
                tvBeizhuNum.setVisibility(View.VISIBLE);
                ivBeizhuGo.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (isTeacher) {
                // Runs on every resume, the first included, so the views refresh after returning
                // from another screen.
                getNoticeTeacherInfo();
            } else {
                getNoticeParentInfo();
            }
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }

    }

    @OnClick({R.id.iv_beizhu_go, R.id.tv_exit, R.id.tv_phone_num, R.id.tv_beizhu_num, R.id.iv_call_phone})
    public void onViewClicked(View view) {
        // Paired ids fall through to share one action: the arrow and the remark text both open the
        // editor, and the icon and the number both ask to call.
        switch (view.getId()) {
            case R.id.iv_beizhu_go:
            case R.id.tv_beizhu_num:
                // Ignores the tap until parent data has loaded, since the editor needs the current
                // alias.
                if (info == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                // The editor receives the person's id and current alias as its 'parentId' and
                // 'text' extras.
                bundle.putString("parentId",parentId);
                bundle.putString("text",info.getParentAlias());
                showActivity(ChangeRemarksActivity.class,bundle);
                break;
            case R.id.tv_exit:
                exitPeopleClass();
                break;
            case R.id.iv_call_phone:
            case R.id.tv_phone_num:
                // The actual dialing happens later, in onGranted.
                mPermissionUtils.requestPermission(AndPermissionUtils.geCallPhone);
                break;
            default:
                break;
        }
    }

    /**
     * 获取家长信息
     */
    private void getNoticeParentInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("mechanismId", mechanismId);
        params.put("parentId", parentId);
        huRequest.getNoticeParentInfo(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String bean) {
                try {
                    if (TextUtils.isEmpty(bean)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    GetNoticeParentInfoBean getNoticeParentInfoBean = JSON.parseObject(bean, GetNoticeParentInfoBean.class);
                    if (getNoticeParentInfoBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (getNoticeParentInfoBean.getCode() == 200) {
                        GetNoticeParentInfoBean.DataBean dataBean = getNoticeParentInfoBean.getData();
                        // Kept for the remark click handler, which passes its alias on to the
                        // editor.
                        info = dataBean;
                        LoadPhotoUtils.loadHeadCircle(NoticePeopleInfoActivity.this, dataBean.getPhoto(), ivHead);
                        tvParentName.setText(dataBean.getUserName());
                        // '2' picks the girl icon; any other value, null included, gets the boy
                        // icon.
                        if ("2".equals(dataBean.getSex())) {
                            ivSex.setImageResource(R.mipmap.people_info_girle_sex);
                        } else {
                            ivSex.setImageResource(R.mipmap.people_info_boy_sex);
                        }
                        tvBeizhu.setText(dataBean.getParentAlias());
                        tvPhoneNum.setText(dataBean.getPhone());
                        // tvBeizhu shows the alias as is, while tvBeizhuNum falls back to a
                        // placeholder string when the alias is empty.
                        if (TextUtils.isEmpty(dataBean.getParentAlias())){
                            tvBeizhuNum.setText(getResources().getString(R.string.people_info_beizhu_null));
                        }else{
                            tvBeizhuNum.setText(dataBean.getParentAlias());
                        }
                    } else {
                        ToastUtils.longToast(getNoticeParentInfoBean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    /**
     * 获取老师信息
     */
    private void getNoticeTeacherInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("mechanismId", mechanismId);
        params.put("teacherId", parentId);
        huRequest.getNoticeTeacherInfo(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String bean) {
                try {
                    if (TextUtils.isEmpty(bean)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    GetNoticeTeacherInfoBean getNoticeParentInfoBean = JSON.parseObject(bean, GetNoticeTeacherInfoBean.class);
                    if (getNoticeParentInfoBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (getNoticeParentInfoBean.getCode() == 200) {
                        // A teacher response fills only photo, name, sex and phone and leaves info
                        // untouched.
                        GetNoticeTeacherInfoBean.DataBean dataBean = getNoticeParentInfoBean.getData();
                        LoadPhotoUtils.loadHeadCircle(NoticePeopleInfoActivity.this, dataBean.getPhoto(), ivHead);
                        tvParentName.setText(dataBean.getUserName());
                        if ("2".equals(dataBean.getSex())) {
                            ivSex.setImageResource(R.mipmap.people_info_girle_sex);
                        } else {
                            ivSex.setImageResource(R.mipmap.people_info_boy_sex);
                        }
                        tvPhoneNum.setText(dataBean.getPhone());
                    } else {
                        ToastUtils.longToast(getNoticeParentInfoBean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }

            }
        });
    }

    /**
     * 退出该班级
     */
    private void exitPeopleClass() {

    }

    @Override
    public void onGranted(@NonNull List<String> permissions) {
        // Dials whatever the phone view shows, so before any response arrives it uses the layout's
        // initial text.
        callPhone(tvPhoneNum.getText().toString());
    }

    @Override
    public void onDenied(@NonNull List<String> permissions) {
        // Denial and onComeback show the same message and open no dialer.
        Toast.makeText(mContext, getResources().getString(R.string.callphone_shouquan_false), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onComeback() {
        Toast.makeText(mContext, getResources().getString(R.string.callphone_shouquan_false), Toast.LENGTH_SHORT).show();

    }

    //拨打电话（打开拨号界面）
    public void callPhone(String phoneNum) {
        // ACTION_DIAL only fills the number into the dialer; the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }
}

/*
 * Shows one class member's photo, name, sex, remark and phone, and lets the user edit the remark
 * or dial the number. initView reads parentId and classId from the Bundle; each onResume then
 * loads the member with getParentInfo, fills the views and keeps the reply in info. Tapping the
 * remark row opens ChangeRemarksActivity with the current alias. Tapping the phone row asks for
 * the call permission, and the granted callback opens the dialer with the number shown on screen.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle;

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
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.common.utils.permission.AndPermissionUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.bean.GetNoticeParentInfoBean;
import com.zaldelia.courseteacher.ui.activity.my.ChangeRemarksActivity;
import com.zaldelia.courseteacher.utils.FeiLogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 班级成员信息：头像、姓名、备注和电话
 */
public class ClassPeopleInfoActivity extends BaseActivity implements AndPermissionUtils.AddPermissionCallback {

    @BindView(R.id.iv_class_people_head)
    ImageView ivClassPeopleHead;
    @BindView(R.id.tv_class_people_name)
    TextView tvClassPeopleName;
    @BindView(R.id.iv_class_people_sex)
    ImageView ivClassPeopleSex;
    @BindView(R.id.tv_class_people_remark)
    TextView tvClassPeopleRemark;
    @BindView(R.id.tv_class_people_phone)
    TextView tvClassPeoplePhone;

    /**
     * Created in initView, which has to run before onResume fetches; otherwise getParentInfo hits
     * a null field and the catch only logs it.
     */
    private YangRequest huRequest;
    private AndPermissionUtils mPermissionUtils;
    /**
     * Both ids come from the Bundle as Strings and are sent exactly as read, null included.
     */
    private String parentId;
    private String classId;
    /**
     * Null until the member detail has loaded; the remark editor starts from its alias.
     */
    private GetNoticeParentInfoBean.DataBean info;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_class_people_info_detail);
    }

    @Override
    public void initView() {
        try {
            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.people_info_title));
            huRequest = new YangRequest();
            mPermissionUtils = new AndPermissionUtils(this, this);
            parentId = getBundleValueString("parentId");
            classId = getBundleValueString("classId");
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    /**
     * Left empty because onResume loads the member, including on first show; loading here too
     * would fetch twice.
     */
    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a remark changed in ChangeRemarksActivity shows at once.
        try {
            getParentInfo();
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @OnClick({R.id.ll_class_people_remark, R.id.ll_class_people_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_class_people_remark:
                Bundle bundle = new Bundle();
                bundle.putString("parentId", parentId);
                // Before the first reply info is null, so the editor opens with empty text instead
                // of throwing.
                bundle.putString("text", info == null ? "" : info.getParentAlias());
                showActivity(ChangeRemarksActivity.class, bundle);
                break;
            case R.id.ll_class_people_phone:
                // The number itself is read only once the permission callback fires, in onGranted.
                mPermissionUtils.requestPermission(AndPermissionUtils.geCallPhone);
                break;
            default:
                break;
        }
    }

    /**
     * 获取班级成员信息
     */
    private void getParentInfo() {
        Map<String, Object> params = new HashMap<>();
        // The class id is sent under the key groupId.
        params.put("groupId", classId);
        params.put("parentId", parentId);
        huRequest.getParentInfo(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                try {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    GetNoticeParentInfoBean bean = JSON.parseObject(response, GetNoticeParentInfoBean.class);
                    if (bean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (bean.getCode() == 200) {
                        // Saved so later taps on the remark row can pass the current alias.
                        info = bean.getData();
                        LoadPhotoUtils.loadHeadCircle(ClassPeopleInfoActivity.this, info.getPhoto(), ivClassPeopleHead);
                        tvClassPeopleName.setText(info.getUserName());
                        // The constant is compared first, so a null sex falls to the boy icon
                        // instead of throwing; any value other than "2" does the same.
                        if ("2".equals(info.getSex())) {
                            ivClassPeopleSex.setImageResource(R.mipmap.people_info_girle_sex);
                        } else {
                            ivClassPeopleSex.setImageResource(R.mipmap.people_info_boy_sex);
                        }
                        // A null alias and an empty one both show the placeholder text.
                        if (TextUtils.isEmpty(info.getParentAlias())) {
                            tvClassPeopleRemark.setText(getResources().getString(R.string.people_info_beizhu_null));
                        } else {
                            tvClassPeopleRemark.setText(info.getParentAlias());
                        }
                        tvClassPeoplePhone.setText(info.getPhone());
                    } else {
                        // On a non-200 reply info keeps its last loaded value, so the remark
                        // editor still opens with that alias.
                        ToastUtils.longToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    @Override
    public void onGranted(@NonNull List<String> permissions) {
        // Reads the TextView, so before the first load it dials whatever text the layout holds.
        callPhone(tvClassPeoplePhone.getText().toString());
    }

    @Override
    public void onDenied(@NonNull List<String> permissions) {
        Toast.makeText(mContext, getResources().getString(R.string.callphone_shouquan_false), Toast.LENGTH_SHORT).show();
    }

    /**
     * Handled like a denial: the same toast is shown.
     */
    @Override
    public void onComeback() {
        Toast.makeText(mContext, getResources().getString(R.string.callphone_shouquan_false), Toast.LENGTH_SHORT).show();
    }

    //拨打电话（打开拨号界面）
    public void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to start
        // the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {

    }
}

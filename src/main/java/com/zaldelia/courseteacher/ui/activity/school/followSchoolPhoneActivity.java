/*
 * Lets a teacher find a school either by typing a phone number or by scanning a code, and in both
 * cases passes the result to SaomaResultActivity in a Bundle. A tap on tv_sao asks for the
 * permissions in AndPermissionUtils.twoCodePermissions. onGranted then opens the scanner, and
 * onActivityResult splits the scanned text into Bundle fields with resultType 1. A tap on
 * tv_school_follow checks the number and calls joinSchoolCricle, which queries the server through
 * huRequest and passes the returned school fields with resultType 2. Both helpers are created in
 * initView, so clicks depend on that having run first.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.hyphenate.easeui.utils.permission.AndPermissionUtils;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.bean.SchoolInfoBean;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 手机号关注学校
 */

public class followSchoolPhoneActivity extends BaseActivity implements AndPermissionUtils.AddPermissionCallback {

    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.tv_sao)
    TextView tvSao;
    @BindView(R.id.tv_school_follow)
    TextView tvSchoolFollow;

    /**
     * Created in initView with this activity as both host and callback, so permission results come
     * back through onGranted, onDenied and onComeback.
     */
    private AndPermissionUtils mPermissionUtils;
    /**
     * Issues the phone lookup in joinSchoolCricle; the same instance serves every follow tap.
     */
    private YangRequest huRequest;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_follow_school_phone);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.follow_school_phone_title));
        mPermissionUtils = new AndPermissionUtils(this, this);
        huRequest = new YangRequest();
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_sao, R.id.tv_school_follow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sao:
                // Scanning does not start here; it starts in onGranted only after the permission
                // callback reports success.
                mPermissionUtils.requestPermission(AndPermissionUtils.twoCodePermissions);
                break;
            case R.id.tv_school_follow:
                String phone = etPhoneNum.getText().toString();
                // The number must be exactly 11 characters and must also pass
                // StringUtils.isMobileNO. For example, a 10-digit entry fails the length test,
                // shows the error toast and sends no request.
                if (!(phone.length() == 11 && StringUtils.isMobileNO(phone))){
                    ToastUtils.longToast(getResources().getString(R.string.follow_school_num_err));
                    return;
                }
                joinSchoolCricle(phone);
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onGranted(@NonNull List<String> permissions) {
        openSaoMiao();
    }

    @Override
    public void onDenied(@NonNull List<String> permissions) {
        // A denial only shows a toast, and the scanner stays closed.
        Toast.makeText(mContext, getResources().getString(R.string.saoma_shouquan_false), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComeback() {
        // Handled the same way as a denial.
        Toast.makeText(mContext, getResources().getString(R.string.saoma_shouquan_false), Toast.LENGTH_SHORT).show();
    }

    /**
     * Tags the scanner request so that onActivityResult can recognise its reply; it is the value
     * passed to startActivityForResult.
     */
    private int REQUEST_CODE_SCAN = 1001;

    /**
     * 打开扫描
     */
    private void openSaoMiao() {
        Intent intent = new Intent(followSchoolPhoneActivity.this, CaptureActivity.class);
        /*ZxingConfig是配置类
         * */
        ZxingConfig config = new ZxingConfig();
        config.setFullScreenScan(false);//只在扫描框中进行扫描
        // The scanner reads its settings from the "zxingConfig" extra key.
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (requestCode == REQUEST_CODE_SCAN) {// 二维码回调
            if (resultCode == RESULT_OK) {// 扫描二维码/条码回传
                if (data != null) {
                    String content = data.getStringExtra("codedContent");
                    //内容格式：学校id;学校名;地址;电话
                        int resultType = 1;
                        // Splitting "a;b;c;d" gives four parts, which are mapped in order to
                        // schoolId, schoolName, schoolDress and phone. Fewer than four parts
                        // throws an index exception, and a null content throws on split. Either
                        // case ends in the two_code_err toast instead of navigation.
                        try {
                            String[] s = content.split(";");
                            Bundle bundle = new Bundle();
                            bundle.putInt("resultType", resultType);
                            bundle.putString("schoolId", s[0]);
                            bundle.putString("schoolName", s[1]);
                            bundle.putString("schoolDress", s[2]);
                            bundle.putString("phone",s[3]);
                            showActivity(SaomaResultActivity.class, bundle);
                        } catch (Exception e) {
                            Toast.makeText(mContext, getResources().getString(R.string.two_code_err), Toast.LENGTH_SHORT).show();
                        }

                }
            }
        }
    }

    /**
     * Sends the number as the "phone" entry of the request map and handles the string reply in the
     * observer's onNext.
     */
    private void joinSchoolCricle(String phone) {

       Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        huRequest.inquirySchoolByPhone(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String resultResponse) {
                // An empty reply is treated as a failed fetch, and the get_data_fail message is
                // shown.
                if (TextUtils.isEmpty(resultResponse)) {
                    ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    return;
                }

                SchoolInfoBean schoolInfoBean = JSON.parseObject(resultResponse, SchoolInfoBean.class);
                // Only code 200 leads to navigation; any other code shows the server's own message
                // as a toast.
                if (schoolInfoBean.getCode() == 200) {
                    // If getData() is null or building the Bundle throws, the catch shows
                    // follow_school_false instead of navigating.
                    try {
                        //成功
                        int resultType = 2;
                        Bundle bundle = new Bundle();
                        bundle.putInt("resultType", resultType);
                        bundle.putString("schoolName", schoolInfoBean.getData().getMechanismName());
                        bundle.putString("schoolDress", schoolInfoBean.getData().getAddress());
                        bundle.putString("schoolId", schoolInfoBean.getData().getId());
                        // The phone entry holds the number the user typed, not a field from the
                        // server reply.
                        bundle.putString("phone",phone);
                        showActivity(SaomaResultActivity.class, bundle);
                    }catch (Exception e){
                        Toast.makeText(mContext, getResources().getString(R.string.follow_school_false), Toast.LENGTH_SHORT).show();
                    }
                }else {
                    ToastUtils.longToast(schoolInfoBean.getMessage());
                }
            }
        });
    }
}

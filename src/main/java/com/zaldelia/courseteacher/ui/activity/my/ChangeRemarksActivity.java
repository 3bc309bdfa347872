/*
 * Lets the user edit a remark (sent as aliasName) and save it to the server. initView sets up the
 * toolbar with a save text and a back button. It also creates the request object, loads the
 * logged-in user, and reads parentId and the current text from the launch bundle to prefill the
 * editor. Save posts mechanismId, parentId and the edited text. A response with code 200 shows a
 * success toast and closes the screen; any other code shows the server's message.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.bean.IsOkBean;
import com.zaldelia.courseteacher.utils.FeiLogUtil;

import java.util.HashMap;
import java.util.Map;

public class ChangeRemarksActivity extends BaseActivity {

    @BindView(R.id.etDynamicContent)
    CustomEditText etDynamicContent;

    /**
     * Read in initView. saveRemark needs it for the mechanism id.
     */
    private LoginBean.UserBean userInfo;
    private YangRequest huRequest;

    /**
     * Passed in through the bundle and sent back unchanged with each save.
     */
    private String parentId;

    private String text;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_change_remarks);
    }

    @Override
    public void initView() {
        // Setup exceptions are only logged. Any field after the failing step stays unassigned.
        try {
            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.remarks_title));
            mCustomToolbar.setmToolbarRightText(getResources().getString(R.string.remarks_save), getResources().getColor(R.color.color_15be76));
            mCustomToolbar.setViewOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.mToolbarRightText:
                            //保存备注
                            if (!StringUtils.isFastClick()) {
                                // The text is sent exactly as typed. Nothing here rejects an empty
                                // remark.
                                String remark = etDynamicContent.getText().toString();
                                saveRemark(remark);
                            }
                            break;
                        case R.id.returnBtn:
                            ChangeRemarksActivity.this.finish();
                            break;
                    }
                }
            });
            huRequest = new YangRequest();
            userInfo = mSharedPreferenceUtils.getUserInfo();
            // Both values come from the bundle, so the caller must supply the keys "parentId" and
            // "text".
            parentId = getBundleValueString("parentId");
            text = getBundleValueString("text");
            etDynamicContent.setText(text);
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }


    //修改备注

    private void saveRemark(String remark) {

        Map<String, Object> map = new HashMap<>();
        map.put("mechanismId", userInfo.getMechanismId());
        map.put("parentId", parentId);
        map.put("aliasName", remark);
        huRequest.saveRemark(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String data) {

                try {
                    // An empty body is treated as a failure and gets the generic fetch-failed
                    // toast.
                    if (TextUtils.isEmpty(data)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    // A malformed body makes the parse throw. The catch below only logs it, so the
                    // user sees no toast.
                    IsOkBean bean = JSON.parseObject(data, IsOkBean.class);
                    if (bean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    // Only code 200 counts as success. It closes the screen after the toast.
                    if (bean.getCode() == 200) {
                        Toast.makeText(ChangeRemarksActivity.this.mContext, getResources().getString(R.string.save_success), Toast.LENGTH_SHORT).show();
                        ChangeRemarksActivity.this.finish();
                    } else {
                        ToastUtils.longToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }

        });

    }


    @Override
    public void initData() {

    }


}

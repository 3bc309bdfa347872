/*
 * Edits one text field of the user's school and saves it through the school-info request. initView
 * creates the request object, reads the edit type and the previous text from the launching bundle,
 * and pre-fills the editor. Tapping save sends the current text under a key chosen by that type,
 * together with the school id from the stored user info. A 200 reply shows a success toast and
 * closes the screen; any other outcome keeps the screen open with an error toast.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.bean.IsOkBean;
import com.zaldelia.courseteacher.ui.MyJsonUrl;
import com.zaldelia.courseteacher.utils.FeiLogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改简介页面
 */
public class EditTextActivity extends BaseActivity {

    @BindView(R.id.etDynamicContent)
    CustomEditText etDynamicContent;
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Read from shared preferences in initView; its mechanism id becomes the "id" of every save.
     */
    private LoginBean.UserBean userInfo;
    private YangRequest huRequest;
    /**
     * Selects the JSON key that is saved: 1 is simpleDescription, 2 is address, 3 is phone. It
     * defaults to 1 when the bundle has no "edit_text_type".
     */
    private int type;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_edit_text);
    }

    @Override
    public void initView() {
        try {
            huRequest = new YangRequest();
            type = getBundleValueInt("edit_text_type", 1);
            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.edit));
            userInfo = mSharedPreferenceUtils.getUserInfo();
            String oldText = getBundleValueString("oldText");
            etDynamicContent.setText(oldText);
        } catch (Exception e) {
            // A failure here is only logged, so the screen opens without the old text.
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        String dynamicContent = etDynamicContent.getText().toString();
        try {
            // Exceptions thrown while building the request, such as a null user info or an id that
            // Integer.valueOf rejects, are logged and nothing is sent.
            changeSchoolInfo(dynamicContent);
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    private void changeSchoolInfo(String dynamicContent) {
        // Any type other than 1, 2 or 3 leaves this map without path or param when it is passed to
        // the request.
        Map<String, Object> map = new HashMap<>();
        if (type == 2) {
            // Only the id and the chosen field are sent; for example, type 3 with "12345" gives
            // param {"id":<mechanism id>,"phone":"12345"}.
            JSONObject obj = new JSONObject();
            obj.put("id", Integer.valueOf(userInfo.getMechanismId()));
            obj.put("address", dynamicContent);

            map.put("path", MyJsonUrl.CHANGE_SCHOOL_INFO);
            map.put("param", obj.toString());
        } else if (type == 3) {
            JSONObject obj = new JSONObject();
            obj.put("id", Integer.valueOf(userInfo.getMechanismId()));
            obj.put("phone", dynamicContent);

            map.put("path", MyJsonUrl.CHANGE_SCHOOL_INFO);
            map.put("param", obj.toString());
        } else if (type == 1) {
            JSONObject obj = new JSONObject();
            obj.put("id", Integer.valueOf(userInfo.getMechanismId()));
            obj.put("simpleDescription", dynamicContent);

            map.put("path", MyJsonUrl.CHANGE_SCHOOL_INFO);
            map.put("param", obj.toString());
        }

        huRequest.changeSchoolInfo(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String responseBody) {
                try {
                    // An empty body, or one that fastjson parses to null, shows the generic
                    // failure toast and keeps the screen open.
                    if (TextUtils.isEmpty(responseBody)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    IsOkBean baseBean = JSON.parseObject(responseBody, IsOkBean.class);
                    if (baseBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }

                    //成功
                    if (baseBean.getCode() == 200) {
                        Toast.makeText(mContext, getResources().getString(R.string.save_success), Toast.LENGTH_SHORT).show();
                        finish();
                    } else {    //失败
                        // For any code other than 200, the server's own message is shown and the
                        // screen stays open for another try.
                        ToastUtils.longToast(baseBean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                    // Parse errors land here; they are logged and reported with the generic
                    // failure toast.
                    ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                }
            }
        });
    }
}

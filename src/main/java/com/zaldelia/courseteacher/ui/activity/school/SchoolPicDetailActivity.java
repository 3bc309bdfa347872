/*
 * Shows one school picture with its description, taking the picture URL, text and id from the
 * launching bundle. Users whose admin flag is 2 get a read-only caption; everyone else gets an
 * editable description, a save button and a delete icon. Save sends the id and new description to
 * changeSchoolInfo, and delete sends the id to deleteSchoolImag. Both responses are parsed as an
 * IsOkBean, and only code 200 closes the screen. The click handlers depend on huRequest and id,
 * which are set in initView.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.bean.IsOkBean;
import com.zaldelia.courseteacher.ui.MyJsonUrl;
import com.zaldelia.courseteacher.utils.FeiLogUtil;

import java.util.HashMap;
import java.util.Map;

public class SchoolPicDetailActivity extends BaseActivity {

    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.et_miaoshu)
    EditText etMiaoshu;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;

    /**
     * Created in initView. Both network calls go through it.
     */
    private YangRequest huRequest;
    private String picUrl;
    private String picText;
    /**
     * Falls back to 0 when the bundle has no "id", and is sent unchanged in both requests.
     */
    private int id;
    private LoginBean.UserBean userInfo;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_school_pic_detail);
    }

    @Override
    public void initView() {
        // Hides the base toolbar because this layout supplies its own title and back button.
        mCustomToolbar.setVisibility(View.GONE);
        tv_title.setText(
                getResources().getString(R.string.school_picture)
        );
        huRequest = new YangRequest();
        picUrl = getBundleValueString("picUrl");
        picText = getBundleValueString("picText");
        id = getBundleValueInt("id", 0);
        userInfo = mSharedPreferenceUtils.getUserInfo();
        // Only an admin flag of exactly 2 gives the view-only mode. Any other value shows the
        // editor and the delete icon.
        if (2 == userInfo.getIsAdmin()) {
            etMiaoshu.setVisibility(View.GONE);
            tvSave.setVisibility(View.GONE);
            tvText.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.GONE);
        } else {
            etMiaoshu.setVisibility(View.VISIBLE);
            tvSave.setVisibility(View.VISIBLE);
            tvText.setVisibility(View.GONE);
            ivDelete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initData() {
        // Both the caption and the editor get the same text, so whichever one initView made
        // visible shows it. An exception is only logged and leaves the screen partly filled.
        try {
            Glide.with(mContext).load(picUrl).into(ivImage);
            tvText.setText(picText);
            etMiaoshu.setText(picText);
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }

    }

    @OnClick({R.id.tv_save, R.id.iv_back, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                changeImageMiaoShu();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete:
                deleteSchoolImag();
                break;
        }
    }

    /**
     * The delete request carries only the id, as a plain map entry.
     */
    private void deleteSchoolImag() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        huRequest.deleteSchoolImag(map, new BaseMvpObserver<String>() {

            @Override
            public void onNext(String baseBean) {
                try {
                    // An empty body shows the generic failure toast and keeps the screen open.
                    if (TextUtils.isEmpty(baseBean)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }

                    IsOkBean okBean = JSON.parseObject(baseBean, IsOkBean.class);
                    if (null == okBean) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    int code = okBean.getCode();
                    // Only code 200 counts as success and closes the screen. Any other code shows
                    // the server's message.
                    if (code == 200) {
                        Toast.makeText(mContext, getResources().getString(R.string.delete_success), Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        ToastUtils.longToast(okBean.getMessage());
                    }
                } catch (Exception e) {
                    // Parse or UI errors are only logged, so the user sees no feedback.
                    FeiLogUtil.i("fei", e.toString());
                }
            }

        });
    }

    private void changeImageMiaoShu() {
        // Sent as typed. An empty description is not rejected.
        String miaoshu = etMiaoshu.getText().toString();
        Map<String, Object> map = new HashMap<>();
        JSONObject object = new JSONObject();
        object.put("id", id);
        object.put("description", miaoshu);
        // Unlike delete, this request wraps its payload. "path" names the endpoint and "param"
        // holds the JSON text; for example, id 5 and the text "Gate" give a param of
        // {"id":5,"description":"Gate"}.
        map.put("path", MyJsonUrl.CHANGE_IMGE_MIAO_SHU);
        map.put("param", object.toString());

        huRequest.changeSchoolInfo(map, new BaseMvpObserver<String>() {

            @Override
            public void onNext(String baseBean) {
                try {
                    if (TextUtils.isEmpty(baseBean)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }

                    IsOkBean okBean = JSON.parseObject(baseBean, IsOkBean.class);
                    if (null == okBean) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    int code = okBean.getCode();
                    if (code == 200) {
                        Toast.makeText(SchoolPicDetailActivity.this, getResources().getString(R.string.change_success), Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        ToastUtils.longToast(okBean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }

        });
    }
}

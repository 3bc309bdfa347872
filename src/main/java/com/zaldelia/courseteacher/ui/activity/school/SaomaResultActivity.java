/*
 * Shows a school's details and lets the logged-in teacher follow it. initView reads resultType,
 * the school's name, address, id and phone from the launching bundle. initData then requests the
 * school's info by id and fills the name, address, description and logo views from the reply.
 * Tapping the follow view sends the school id, the teacher id and the phone. On code 200 the
 * stored user gets focus flag 2 and this school's id, a refresh event is posted, a toast is shown
 * and MainActivity opens after 800 ms. onStop and onRestart cancel and repost that delayed
 * opening.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.bean.IsOkBean;
import com.zaldelia.courseteacher.bean.SchoolInfoBean;
import com.zaldelia.courseteacher.ui.activity.main.MainActivity;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.tencent.liteav.demo.play.bean.BaseEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SaomaResultActivity extends BaseActivity {

    @BindView(R.id.tv_name_text)
    TextView tvNameText;
    @BindView(R.id.tv_dress_text)
    TextView tvDressText;
    @BindView(R.id.tv_school_follow)
    TextView tvSchoolFollow;
    @BindView(R.id.iv_school_icon)
    ImageView ivSchoolIcon;
    @BindView(R.id.tv_jianjie_text)
    TextView tvJianjieText;
    private int resultType;
    /**
     * All four are filled from the launching bundle in initView. schoolId must parse as an integer
     * for followSchool to send it as mechanismId.
     */
    private String schoolName, schoolDress, schoolId, phone;
    /**
     * Created in initView and shared by both requests in this class.
     */
    private YangRequest huRequest;
    /**
     * Created while the activity is constructed on the UI thread, so its posts run on the main
     * looper.
     */
    private final Handler handler = new Handler();
    /**
     * Null until a follow succeeds. onStop and onRestart check it to decide whether there is a
     * pending move to MainActivity to cancel or reschedule.
     */
    private Runnable openMainRunnable;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_saoma_result);
    }

    @Override
    public void initView() {
        // Any exception here is only logged, so the screen still opens with whatever fields were
        // set before it was thrown.
        try {
            resultType = getBundleValueInt("resultType", 0);
            schoolName = getBundleValueString("schoolName");
            schoolDress = getBundleValueString("schoolDress");
            schoolId = getBundleValueString("schoolId");
            phone = getBundleValueString("phone");
            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.saoma_title));
            huRequest = new YangRequest();
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    public void initData() {
        try {
            // Depends on schoolId and huRequest from initView, so initView must run before this.
            getSpecialCourseList();

        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reposts with a full fresh 800 ms wait. The runnable stays set after the first success,
        // so every later restart schedules it again.
        if (openMainRunnable != null) {
            handler.postDelayed(openMainRunnable, 800);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (openMainRunnable != null) {
            // removeCallbacks only drops a run that has not fired yet. If MainActivity has already
            // been opened, this does nothing.
            handler.removeCallbacks(openMainRunnable);
        }
    }

    @OnClick(R.id.tv_school_follow)
    public void onViewClicked() {
        followSchool();

    }

    @Override
    public void onClick(View v) {

    }

    //关注
    private void followSchool() {
        // Read fresh on each tap. The success callback updates this same object and writes it
        // back.
        LoginBean.UserBean userBean = mSharedPreferenceUtils.getUserInfo();

        String teacherid = userBean.getUserId();
        Map<String, Object> map = new HashMap<>();
        try {
            // Integer.valueOf throws for a null or non-numeric id. That exception is logged, and
            // the request still goes out without a mechanismId entry.
            map.put("mechanismId", Integer.valueOf(schoolId));

        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
        map.put("teacherId", teacherid);
        map.put("byPhone", phone);
        huRequest.followSchool(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String datas) {
                // An empty reply shows the generic failure toast and leaves the stored user
                // unchanged.
                if (TextUtils.isEmpty(datas)) {
                    ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                    return;
                }
                IsOkBean bean = JSON.parseObject(datas, IsOkBean.class);
                // Only code 200 counts as success. Any other code shows the server's message
                // instead.
                if (bean.getCode() == 200) {
                    // The updated user is saved before the event is posted and before MainActivity
                    // is scheduled, so anything reading the stored user afterwards sees focus flag
                    // 2 and this school's id.
                    userBean.setOnFocus(2);
                    userBean.setMechanismId(schoolId);
                    mSharedPreferenceUtils.setUserInfo(userBean);

                    EventBus.getDefault().post(new BaseEvent<>(3, "REFRESH_MAIN_CLASS_CIRCLE", "", null));

                    // The 800 ms delay lets the success toast show before MainActivity opens.
                    // The wait is held back while this screen is stopped.
                    openMainRunnable = new Runnable() {
                        @Override
                        public void run() {
                            showActivity(MainActivity.class);
                        }
                    };
                    handler.postDelayed(openMainRunnable, 800);

                    Toast toast = Toast.makeText(SaomaResultActivity.this, getResources().getString(R.string.follow_success), Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    ToastUtils.longToast(bean.getMessage());
                }
            }
        });

    }


    private void getSpecialCourseList() {
        Map<String, Object> map = new HashMap<>();
        // Sent as the raw string. Unlike in followSchool, it is not converted to an integer.
        map.put("id", schoolId);

        huRequest.getSchoolinfoById(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String datas) {
                try {
                    if (TextUtils.isEmpty(datas)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    // fastjson maps the reply onto SchoolInfoBean. A malformed body throws into
                    // the catch below, and the views keep what the layout shows.
                    SchoolInfoBean bean = JSON.parseObject(datas, SchoolInfoBean.class);
                    if (bean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (bean.getCode() == 200) {

                        // Each text is set only when it is non-null, so a missing value leaves
                        // that view as laid out.
                        if (bean.getData().getMechanismName() != null) {
                            tvNameText.setText(bean.getData().getMechanismName());

                        }
                        if (bean.getData().getAddress() != null) {
                            tvDressText.setText(bean.getData().getAddress());

                        }
                        if (bean.getData().getSimpleDescription() != null) {
                            tvJianjieText.setText(bean.getData().getSimpleDescription());

                        }
                        // Unlike the texts, the photo is not null-checked. Glide.with ties the
                        // load to this activity's lifecycle.
                        Glide.with(SaomaResultActivity.this).load(bean.getData().getPhoto()).into(ivSchoolIcon);

                    } else {
                        ToastUtils.longToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

}

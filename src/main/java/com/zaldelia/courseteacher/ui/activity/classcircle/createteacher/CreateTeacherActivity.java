/*
 * Form screen that adds a teacher. It fills a CreateTeacherRequestBean with a role type from the
 * yes/no radio group, the organization id from the stored user, and class choices returned by
 * SelectClassActivity. It then sends the bean to the presenter on save. Class pickers are launched
 * for result with request code 101 for the managed class and 102 for the taught classes. Only
 * results with code 98 are applied. When the presenter reports success, a dialog finishes the
 * activity once its timer ends.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle.createteacher;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.common.view.dialog.SimpleDialogFragment;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.requst.CreateTeacherRequestBean;
import com.zaldelia.courseteacher.ui.contract.CreateTeacherContract;
import com.zaldelia.courseteacher.ui.presenter.CreateTeacherPresenter;
import com.zaldelia.courseteacher.ui.widget.dialog.SuccessDialog;

public class CreateTeacherActivity extends BaseMvpActivity<CreateTeacherContract.CreateTeacherView, CreateTeacherPresenter>
        implements RadioGroup.OnCheckedChangeListener, CreateTeacherContract.CreateTeacherView {
    @BindView(R.id.etTeacherName)
    CustomEditText mEtTeacherName;
    @BindView(R.id.etTeacherPhoneNumber)
    CustomEditText mEtTeacherPhoneNum;
    @BindView(R.id.btnYes)
    RadioButton mBtnYes;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.etCurrentManagerClass)
    CustomEditText mEtCurrentManagerClass;
    @BindView(R.id.layoutCurrentManagerClass)
    RelativeLayout mLayoutCurrentManagerClass;
    @BindView(R.id.etTeachClass)
    CustomEditText mEtTeachClass;
    /**
     * Created in initView, before the radio listener first fires, and then filled step by step by
     * the radio choice, the class picks and save.
     */
    private CreateTeacherRequestBean createTeacherRequestBean;

    @Override
    protected CreateTeacherPresenter createPresenter() {
        return new CreateTeacherPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_create_teacher);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault((getResources().getString(R.string.create_teacher)));

        createTeacherRequestBean = new CreateTeacherRequestBean();

        //默认是否是班主任
        radioGroup.setOnCheckedChangeListener(this);
        // The listener is already registered, so this check runs onCheckedChanged, which sets role
        // type 1 and shows the managed-class row. In the reverse order, the role type would stay
        // unset until the user changed it.
        mBtnYes.setChecked(true);
    }

    @Override
    public void initData() {
        LoginBean.UserBean userInfo = mSharedPreferenceUtils.getUserInfo();
        // With no stored user, the organization id stays unset in the bean and a later save
        // submits it that way.
        if (null != userInfo) {
            String mechanismId = userInfo.getMechanismId();
            createTeacherRequestBean.setMechanismId(mechanismId);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Hidden first, so an id that matches neither case leaves the row hidden and the role type
        // unchanged.
        mLayoutCurrentManagerClass.setVisibility(View.GONE);

        switch (checkedId) {
            case R.id.btnNo:
                mLayoutCurrentManagerClass.setVisibility(View.GONE);
                createTeacherRequestBean.setRoleType(0);
                break;
            case R.id.btnYes:
                mLayoutCurrentManagerClass.setVisibility(View.VISIBLE);
                createTeacherRequestBean.setRoleType(1);
                break;
        }
    }

    @OnClick({R.id.etCurrentManagerClass, R.id.etTeachClass, R.id.btnSave})
    public void onClickedView(View view) {
        // Does nothing whenever StringUtils.isFastClick() reports a fast click.
        if (StringUtils.isFastClick()) {
            return;
        }
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.etCurrentManagerClass:
                bundle = new Bundle();
                // true makes SelectClassActivity load through getClassListNoHeadMaster; request
                // code 101 sends the result to the managed-class field.
                bundle.putBoolean("action_choice_type", true);
                showActivity(SelectClassActivity.class, bundle, 101);
                break;
            case R.id.etTeachClass:
                bundle = new Bundle();
                // false makes SelectClassActivity load through getClassListByMechanismId; request
                // code 102 sends the result to the taught-class field.
                bundle.putBoolean("action_choice_type", false);
                showActivity(SelectClassActivity.class, bundle, 102);
                break;
            case R.id.btnSave:
                // Name and phone are copied only at save time and are not checked here; the class
                // ids were already placed in the bean by onActivityResult.
                createTeacherRequestBean.setName(mEtTeacherName.getText().toString());
                createTeacherRequestBean.setPhone(mEtTeacherPhoneNum.getText().toString());
                mPresenter.postAddTeacherSubmit(createTeacherRequestBean);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without a result delivers null data, so nothing changes.
        if (null != data) {
            String textName = data.getStringExtra("action_select_class");
            // The id string is comma-joined, for example "3,7" for classes 3 and 7, and is stored
            // in the bean as is; the name string is only displayed.
            String textId = data.getStringExtra("action_select_class_id");
            if (requestCode == 101 && resultCode == 98) {
                mEtCurrentManagerClass.setText(textName);
                createTeacherRequestBean.setAdministrationClass(textId);
            } else if (requestCode == 102 && resultCode == 98) {
                mEtTeachClass.setText(textName);
                createTeacherRequestBean.setTeachClass(textId);
            }
        }
    }

    @Override
    public void submitSuccess() {
        // The dialog's time-over callback is what closes this screen after a successful submit.
        SuccessDialog dialog = new SuccessDialog();
        dialog.setDialogTimeOverBack(new SimpleDialogFragment.DialogTimeOverBack() {
            @Override
            public void TimeOver() {
                CreateTeacherActivity.this.finish();
            }
        });
        dialog.showDialog(getSupportFragmentManager(), getResources().getString(R.string.submit_success), true);
    }
}

/*
 * Collects the rest of a new account's details (school name, location and a position picked from a
 * two-column grid) into one CompleteInformationRequestBean and submits it through the presenter.
 * initData seeds the bean with the phone number and password from the launching bundle. The grid
 * tap, the address picker callback and the save button each write their own fields into that same
 * bean, so all of them rely on initData having created it. On success, a timed dialog leads on to
 * SecondLoginActivity with the phone number.
 */
package com.zaldelia.courseteacher.ui.activity.login;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.common.view.dialog.SimpleDialogFragment;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.PositionBean;
import com.zaldelia.courseteacher.bean.requst.CompleteInformationRequestBean;
import com.zaldelia.courseteacher.ui.adapter.YourPositionAdapter;
import com.zaldelia.courseteacher.ui.contract.CompleteInformationContract;
import com.zaldelia.courseteacher.ui.presenter.CompleteInformationPresenter;
import com.zaldelia.courseteacher.ui.widget.dialog.SuccessDialog;
import com.zaldelia.courseteacher.utils.SelectAddressUtils;

import java.util.ArrayList;
import java.util.List;

public class CompleteInformationActivity extends BaseMvpActivity<CompleteInformationContract.CompleteInformationView, CompleteInformationPresenter>
        implements BaseQuickAdapter.OnItemClickListener, SelectAddressUtils.SelectAddressListener,
        CompleteInformationContract.CompleteInformationView, BaseMvpObserver.DialogListener {

    @BindView(R.id.etSchoolName)
    CustomEditText mEtSchoolName;
    @BindView(R.id.tvCurrentLocation)
    TextView mTvCurrentLocation;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Position labels from resources. Their order sets both the grid order and the role type sent,
     * because the role is the one-based index into this array.
     */
    @BindArray(R.array.select_position)
    String[] positionArray;

    /**
     * Request that is built up across several callbacks; it is created in initData and sent on
     * save.
     */
    private CompleteInformationRequestBean requestBean;

    private List<PositionBean> positionBeanList = new ArrayList<>();
    private YourPositionAdapter mAdapter;
    private SuccessDialog mSuccessDialog;

    @Override
    protected CompleteInformationPresenter createPresenter() {
        return new CompleteInformationPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_complete_information);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.complete_information));

        initRecyclerView();
    }

    private void initRecyclerView() {
        // Builds one PositionBean per label with only the first checked, which matches the default
        // role "1" set in initData; for example, three labels give checked flags true, false,
        // false.
        for (int i = 0; i < positionArray.length; i++) {
            PositionBean bean = new PositionBean();
            bean.setPositionName(positionArray[i]);
            bean.setChecked(i == 0 ? true : false);
            positionBeanList.add(bean);
        }
        mAdapter = new YourPositionAdapter(positionBeanList);
        mAdapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        requestBean = new CompleteInformationRequestBean();

        String tel = getBundleValueString("action_phone_number");
        String password = getBundleValueString("action_password");

        requestBean.setTel(tel);
        requestBean.setPassword(password);
        // The default role matches the first grid item that initRecyclerView pre-checks, so saving
        // without tapping a position still sends a matching role.
        requestBean.setRoleType("1");
    }

    @OnClick({R.id.layoutCurrentLocation, R.id.btnSave})
    public void onClickedView(View view) {

        switch (view.getId()) {
            case R.id.layoutCurrentLocation://当前位置
                // Hides any open soft keyboard first. The picker reports its choice back through
                // selectAddress on this activity.
                hideInput();
                SelectAddressUtils.initData(this, 3, view, this, this);
                break;
            case R.id.btnSave://保存
                // Reads the school name only at save time. Location and role were written into the
                // bean earlier by their callbacks, and nothing is validated here.
                requestBean.setSchoolName(mEtSchoolName.getText().toString());
                mPresenter.registerTwo(requestBean);
                break;
        }
    }

    private void hideInput() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(this.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet; then there is no
        // window token and the keyboard step is skipped.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The role type is the one-based grid position as a string; for example, tapping the third
        // item (position 2) sends "3". The adapter is then told which position is selected.
        requestBean.setRoleType((position + 1) + "");
        mAdapter.setSelectPosition(position);
    }

    @Override
    public void selectAddress(String provinceId, String cityId, String area, String address) {
        // Shows the picked address and copies all four parts into the request, so the next save
        // sends them.
        mTvCurrentLocation.setText(address);

        requestBean.setProvinceId(provinceId);
        requestBean.setCityId(cityId);
        requestBean.setArea(area);
        requestBean.setAddress(address);
    }

    @Override
    public void completeInformationSuccess(final String tel) {
        mSuccessDialog = new SuccessDialog();
        // When the dialog's timer ends, the phone number is passed to SecondLoginActivity and this
        // activity finishes, so back does not return to the form.
        mSuccessDialog.setDialogTimeOverBack(new SimpleDialogFragment.DialogTimeOverBack() {
            @Override
            public void TimeOver() {
                Bundle bundle = new Bundle();
                bundle.putString("action_phone_number", tel);
                showActivity(SecondLoginActivity.class, bundle);
                finish();
            }
        });
        mSuccessDialog.showDialog(getSupportFragmentManager(), getResources().getString(R.string.register_success), true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismisses the success dialog if one was created and drops the reference.
        if (mSuccessDialog != null) {
            mSuccessDialog.dismiss();
            mSuccessDialog = null;
        }
    }

    @Override
    public void closeDialog() {
        // Part of BaseMvpObserver.DialogListener; closing is delegated to SelectAddressUtils'
        // loading dialog.
        SelectAddressUtils.dismissLoadDialog();
    }
}

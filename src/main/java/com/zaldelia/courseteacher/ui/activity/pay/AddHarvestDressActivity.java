/*
 * Form for adding a receiving address or editing an existing one, chosen by the "type" extra. Edit
 * mode pre-fills the fields and region ids from the bundle. initData fetches the region list into
 * addressDatas. Tapping the region row shows that list in SelectRegionPopDialog, and the choice
 * returns through getSelectRegionData as three ids. Submitting checks that the four text fields
 * are non-empty, then posts either an add or a change request, and finishes on response code 200.
 * Every click and init handler catches exceptions and only logs them.
 */
package com.zaldelia.courseteacher.ui.activity.pay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.bean.DressListBean;
import com.zaldelia.courseteacher.bean.MenuItemBean;
import com.zaldelia.courseteacher.bean.RegionLevelTwoBean;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.courseteacher.view.SelectRegionPopDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddHarvestDressActivity extends BaseActivity implements SelectRegionPopDialog.SelectRegionPopDialogListener {

    @BindView(R.id.et_people_name)
    EditText etPeopleName;
    @BindView(R.id.et_people_phone)
    EditText etPeoplePhone;
    @BindView(R.id.et_address_menpai)
    EditText etAddressMenpai;
    @BindView(R.id.et_address_mail)
    EditText etAddressMail;
    @BindView(R.id.ll_select_diqu)
    LinearLayout llSelectDiqu;
    @BindView(R.id.iv_default_select)
    ImageView ivDefaultSelect;
    @BindView(R.id.tv_add_dress)
    TextView tvAddDress;
    @BindView(R.id.sv_addharvest_dress_body)
    ScrollView svAddharvestDressBody;
    @BindView(R.id.tv_diqu_text)
    TextView tvDiquText;
    /**
     * Starts false in both modes; edit mode does not load the stored default flag.
     */
    private boolean selectDefault = false;
    private YangRequest huRequest;
    /**
     * The region ids come from the edit-mode extras or from the region dialog; address holds the
     * dialog's display text.
     */
    private String address, bigRegionId, provinceId, cityId, dressId;
    private String type;
    /**
     * Replaced, not filled, when the region response arrives.
     */
    private List<MenuItemBean> addressDatas = new ArrayList<>();
    /**
     * Value of the "type" extra that selects add mode; any other value, including a missing one,
     * leads to edit mode.
     */
    private String addDress = "addDress";

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_harvest_dress);
    }

    @Override
    public void initView() {
        try {
            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.harvest_address_title));
            huRequest = new YangRequest();

            type = getBundleValueString("type");
            if (!addDress.equals(type)) {//修改地址
                String userName = getBundleValueString("userName");
                String phone = getBundleValueString("phone");
                String dress = getBundleValueString("dress");
                String email = getBundleValueString("email");
                String cityId = getBundleValueString("cityId");
                String area = getBundleValueString("area");
                String provinceId = getBundleValueString("provinceId");
                String dressName = getBundleValueString("dressName");
                dressId = getBundleValueString("id");

                // The locals cityId and provinceId, and the "area" extra, shadow or feed the
                // fields, so these assignments need this.
                this.cityId = cityId;
                this.bigRegionId = area;
                this.provinceId = provinceId;
                etPeopleName.setText(userName);
                etPeoplePhone.setText(phone);
                etAddressMenpai.setText(dress);
                etAddressMail.setText(email);
                // The region line shows the passed dressName, not text rebuilt from the ids.
                tvDiquText.setText(dressName);

            }

        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }

    }

    @Override
    public void initData() {
        try {
            // Wrapped in try, so a failure while starting the request is only logged.
            getRegionLevelThreeList();
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }

    }

    @OnClick({R.id.ll_select_diqu, R.id.iv_default_select, R.id.tv_add_dress})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_select_diqu:
                    // The dialog gets whatever list addressDatas holds at click time; before the
                    // region response arrives, that is the initial empty list.
                    SelectRegionPopDialog selectRegionPopDialog = new SelectRegionPopDialog(this, addressDatas, this);
                    selectRegionPopDialog.show();
                    break;
                case R.id.iv_default_select:
                    // The icon is picked from the old value before the flip: when selectDefault is
                    // false, the ticked icon shows and then selectDefault becomes true.
                    ivDefaultSelect.setImageResource(!selectDefault ? R.mipmap.default_dress_select_true : R.mipmap.default_dress_select_false);
                    selectDefault = selectDefault ? false : true;

                    break;
                case R.id.tv_add_dress:
                    String name = etPeopleName.getText().toString();
                    String phone = etPeoplePhone.getText().toString();
                    String menpai = etAddressMenpai.getText().toString();
                    String mail = etAddressMail.getText().toString();
                    // All four text fields must be non-empty; the region ids are not checked here.
                    if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(menpai) || TextUtils.isEmpty(mail)) {
                        Toast.makeText(mContext, getResources().getString(R.string.add_dress_tishi), Toast.LENGTH_SHORT).show();

                    } else {
                        if (addDress.equals(type)) {//添加
                            addAdress(name, phone, menpai, mail);


                        } else {
                            changeAdress(name, phone, menpai, mail);

                        }
                    }

                    break;
            }
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    private void getRegionLevelThreeList() {
        HashMap<String, Object> params = new HashMap<>();
        huRequest.getAreaListTwo(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String responseBody) {
                // An empty body, a null parsed bean, or a code other than 200 each end in a long
                // toast; only code 200 stores the data.
                if (TextUtils.isEmpty(responseBody)) {
                    ToastUtils.longToast(getResources().getString(R.string.get_data_fail));

                } else {
                    RegionLevelTwoBean regionLevelTwoBean = JSON.parseObject(responseBody, RegionLevelTwoBean.class);
                    if (regionLevelTwoBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));

                    } else if (regionLevelTwoBean.getCode() == 200) {
                        // The raw cast lets Java accept the data as List<MenuItemBean> without
                        // checking the element types at this point.
                        addressDatas = (List) regionLevelTwoBean.getData();


                    } else {
                        ToastUtils.longToast(regionLevelTwoBean.getMessage());

                    }
                }
            }
        });
    }

    /**
     * Returns the most specific region id that is non-empty and not "0", trying city, then
     * province, then big region; e.g. cityId "0", provinceId "12" and bigRegionId "3" give "12",
     * and all three empty give "".
     */
    private String getAreaId() {
        String areaId = "";
        if (!TextUtils.isEmpty(cityId) && !"0".equals(cityId)) {
            areaId = cityId;
        } else {
            if (!TextUtils.isEmpty(provinceId) && !"0".equals(provinceId)) {
                areaId = provinceId;

            } else {
                if (!TextUtils.isEmpty(bigRegionId) && !"0".equals(bigRegionId)) {
                    areaId = bigRegionId;

                }
            }

        }

        if (TextUtils.isEmpty(areaId)) {
            return "";
        } else {
            return areaId;
        }

    }

    private void addAdress(String name, String phone, String menpai, String mail) {
        Map<String, Object> params = new HashMap<>();
        params.put("address", menpai);
        params.put("area", bigRegionId);
        params.put("cityId", cityId);
        params.put("email", mail);
        params.put("phone", phone);
        params.put("provinceId", provinceId);
        params.put("receiverName", name);
        // Add always sends isDefault, as 1 when ticked and 0 otherwise.
        params.put("isDefault", selectDefault ? 1 : 0);
        huRequest.addAdress(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String responseBody) {
                if (TextUtils.isEmpty(responseBody)) {
                    ToastUtils.longToast(getResources().getString(R.string.get_data_fail));

                } else {
                    DressListBean dressListBean = JSON.parseObject(responseBody, DressListBean.class);
                    if (dressListBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));

                    } else if (dressListBean.getCode() == 200) {
                        // Code 200 means the address was saved, so a short toast shows and finish
                        // returns to the previous screen.
                        Toast.makeText(AddHarvestDressActivity.this, getResources().getString(R.string.add_success), Toast.LENGTH_SHORT).show();
                        finish();

                    } else {
                        ToastUtils.longToast(dressListBean.getMessage());

                    }
                }
            }
        });
    }

    /**
     * Same body as addAdress plus "id" from dressId. The default flag goes only when ticked, as
     * the edit screen isn't told the stored one.
     */
    private void changeAdress(String name, String phone, String menpai, String mail) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", dressId);
        params.put("address", menpai);
        params.put("area", bigRegionId);
        params.put("cityId", cityId);
        params.put("email", mail);
        params.put("phone", phone);
        params.put("provinceId", provinceId);
        params.put("receiverName", name);
        if (selectDefault) {
            params.put("isDefault", 1);
        }
        // The reply is handled as in addAdress, except for the success text.
        huRequest.changeAdress(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String responseBody) {
                if (TextUtils.isEmpty(responseBody)) {
                    ToastUtils.longToast(getResources().getString(R.string.get_data_fail));

                } else {
                    DressListBean dressListBean = JSON.parseObject(responseBody, DressListBean.class);
                    if (dressListBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));

                    } else if (dressListBean.getCode() == 200) {
                        Toast.makeText(AddHarvestDressActivity.this, getResources().getString(R.string.change_success), Toast.LENGTH_SHORT).show();
                        finish();

                    } else {
                        ToastUtils.longToast(dressListBean.getMessage());

                    }
                }
            }
        });
    }

    @Override
    public void getSelectRegionData(String address, String regionIdOne, String regionIdTwo, String regionIdThree) {
        // Overwrites all three ids, replacing any set from the edit-mode extras.
        this.address = address;
        this.bigRegionId = regionIdOne;
        this.provinceId = regionIdTwo;
        this.cityId = regionIdThree;
        // setHint leaves any text already shown in place, such as the dressName set in edit mode.
        if (TextUtils.isEmpty(address)) {
            tvDiquText.setHint(getResources().getString(R.string.harvest_address_xuanze_diqu));

        } else {
            tvDiquText.setText(address);

        }
        // Black is set in both branches.
        tvDiquText.setTextColor(getResources().getColor(R.color.black));

    }
}

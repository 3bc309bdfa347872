/*
 * Shows the three-level region picker as a full-width bottom dialog and returns the chosen address
 * and ids. onCreate inflates the layout, hands the data and the three pickers to
 * AddressSelectModule, and stores each reported address and id set in this dialog's fields.
 * Confirm sends those fields to SelectRegionPopDialogListener, replacing empty ids with "0". If no
 * wheel was ever scrolled, it first rebuilds them from the first entry at each level. Both buttons
 * close the dialog.
 */
package com.zaldelia.courseteacher.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.MenuItemBean;

import java.util.List;

public class SelectRegionPopDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private SelectRegionPopDialogListener listener;
    private List<MenuItemBean> mapDatas;
    private boolean isCancelable;
    /**
     * Null until a wheel scroll reports a selection, or until getFirstAddressData fills them on
     * confirm.
     */
    private String address;
    private String bigRegionId;
    private String provinceId;
    private String cityId;

    /**
     * The style is passed as the dialog's theme.
     */
    public SelectRegionPopDialog(Context context, List<MenuItemBean> mapDatas, SelectRegionPopDialogListener listener) {
        super(context, R.style.CusstomBottomPopDialog);
        this.context = context;
        this.mapDatas = mapDatas;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //加载布局
        View self = LayoutInflater.from(context).inflate(R.layout.select_region_pop_dialog_layout, null);
        AppCompatTextView cancelTParams = self.findViewById(R.id.select_region_pop_dialog_cancel_btn);
        cancelTParams.setOnClickListener(this);
        AppCompatTextView confirmParams = self.findViewById(R.id.select_region_pop_dialog_confirm_btn);
        confirmParams.setOnClickListener(this);

        NumberPickerView bigRegionPickerView = self.findViewById(R.id.big_region_picker_view);
        NumberPickerView provincePickerView = self.findViewById(R.id.province_picker_view);
        NumberPickerView cityPickerView = self.findViewById(R.id.city_picker_view);

        // The module only reports on scrolling, so these fields stay empty if the user confirms
        // without touching a wheel.
        AddressSelectModule module = new AddressSelectModule(context, new AddressSelectModule.OnSelectAddressListener() {
            @Override
            public void onSelectAddress(String address, String bigRegionId, String provinceId, String cityId) {
                SelectRegionPopDialog.this.address = address;
                SelectRegionPopDialog.this.bigRegionId = bigRegionId;
                SelectRegionPopDialog.this.provinceId = provinceId;
                SelectRegionPopDialog.this.cityId = cityId;
            }
        });
        module.setDatas(mapDatas);
        module.setBigRegionPickerView(bigRegionPickerView);
        module.setProvincePickerView(provincePickerView);
        module.setCityPickerView(cityPickerView);
        module.setAddressText(null);
        // No starting positions are set on the module, so every wheel starts at index 0. That is
        // why getFirstAddressData reads index 0 at each level.
        module.showAddressSelector();

        setContentView(self);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        //获取窗口对象及参数
        Window dialogWindow = getWindow();
        // The attributes are changed here and only take effect through the later setAttributes
        // call.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置显示位置
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置动画
        dialogWindow.setWindowAnimations(R.style.CusstomBottomPopDialog);

        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.select_region_pop_dialog_cancel_btn) {
            dismiss();
        } else if (id == R.id.select_region_pop_dialog_confirm_btn) {
            if (listener != null) {
                // An empty address means no scroll has happened, so the first entries, which the
                // wheels show by default, are used.
                if (TextUtils.isEmpty(address)) {
                    getFirstAddressData();
                }
                // Each missing id is sent as "0". For example, a region with no provinces sends
                // its own id followed by "0" and "0".
                listener.getSelectRegionData(address, TextUtils.isEmpty(bigRegionId) ? "0" : bigRegionId, TextUtils.isEmpty(provinceId) ? "0" : provinceId, TextUtils.isEmpty(cityId) ? "0" : cityId);
            }
            dismiss();
        }
    }

    /**
     * 如果用户不主动滑动的话,那么需要获取第一个数据
     */
    private void getFirstAddressData() {
        // Builds the address with the same single-space joining as the module. It stops at the
        // first missing level, so deeper ids stay null and become "0" on confirm. Unlike the
        // module, it does not treat a blank first label as an absent level.
        if (mapDatas != null && mapDatas.size() > 0) {
            MenuItemBean bigRegionBean = mapDatas.get(0);
            if (bigRegionBean == null) {
                return;
            }
            address = bigRegionBean.getLabel();
            bigRegionId = bigRegionBean.getValue() + "";
            List<MenuItemBean> provinceList = bigRegionBean.getChildren();
            if (provinceList == null || provinceList.size() <= 0) {
                return;
            }

            //普通区域
            MenuItemBean provinceTempBean = provinceList.get(0);
            if (provinceTempBean == null) {
                return;
            }
            address += " " + provinceTempBean.getLabel();
            provinceId = provinceTempBean.getValue() + "";

            //市
            List<MenuItemBean> cityList = provinceTempBean.getChildren();
            if (cityList == null || cityList.size() <= 0) {
                return;
            }

            MenuItemBean cityBean = cityList.get(0);
            if (cityBean == null) {
                return;
            }
            address += " " + cityBean.getLabel();
            cityId = cityBean.getValue() + "";

        }
    }

    /**
     * The module receives the list once, in onCreate. A later call changes only what
     * getFirstAddressData reads, not the wheels.
     */
    public void setMapDatas(List<MenuItemBean> mapDatas) {
        this.mapDatas = mapDatas;
    }

    /**
     * Receives the space-joined address and three ids, each id being "0" when its level was not
     * set.
     */
    public interface SelectRegionPopDialogListener {
        void getSelectRegionData(String regionData, String bigRegionId, String provinceId, String cityId);
    }
}

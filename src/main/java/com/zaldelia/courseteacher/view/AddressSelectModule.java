/*
 * Drives three cascading picker wheels (big region, province, city) from a tree of MenuItemBean,
 * where each level's getChildren feeds the next. The caller must set the data and all three
 * pickers, and optionally the starting positions and a text field, before calling
 * showAddressSelector. That call fills the wheels from the saved positions and attaches scroll
 * listeners. A change on a wheel rebuilds the wheels below it, mirrors the joined labels into the
 * text field, recomputes the three ids from the wheel indices and reports everything to
 * OnSelectAddressListener.
 */
package com.zaldelia.courseteacher.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;

import com.zaldelia.courseteacher.bean.MenuItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 三联 - NumberPickerView 实现三级联动选择绑定模块 <br/>
 */
public class AddressSelectModule {
    private Context context;
    /**
     * Top level holds big regions, their children are provinces and the provinces' children are
     * cities. Wheel indices are used directly as positions in these lists.
     */
    private List<MenuItemBean> mapDatas = new ArrayList<>();
    private NumberPickerView bigRegionPickerView, provincePickerView, cityPickerView;
    /**
     * Starting selections, read only when showAddressSelector fills the wheels.
     */
    private int bigRegionPosition, provincePosition, cityPosition;
    private AppCompatEditText addressText;
    private OnSelectAddressListener listener;
    private MenuItemBean bigRegionBean, provinceBean;
    private MenuItemBean cityBean;

    /**
     * Recomputed by getRegionId; a level that is absent is set to "". If getRegionId stops early
     * on a null entry, the earlier values stay in place.
     */
    private String bigRegionId, provinceId, cityId;

    public AddressSelectModule(Context context, OnSelectAddressListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Precondition: all three pickers must already be set, because they are used without null
     * checks.
     */
    public void showAddressSelector() {
        initPickerView();
    }

    private void initPickerView() {
        bigRegionPickerView.setWrapSelectorWheel(false);
        provincePickerView.setWrapSelectorWheel(false);
        cityPickerView.setWrapSelectorWheel(false);
        // With no data the wheels are left unfilled, but the scroll listeners are still attached.
        if (mapDatas != null && mapDatas.size() > 0) {
            initUIByMapDatas(bigRegionPosition, provincePosition, cityPosition);
        }
        bigRegionPickerView.setOnValueChangeListenerInScrolling(new NumberPickerView.OnValueChangeListenerInScrolling() {
            @Override
            public void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal) {
                String[] bigRegionArr = null;
                if (mapDatas != null && mapDatas.size() > 0) {
                    // The province labels are found by the big region's displayed label, not by
                    // index.
                    bigRegionArr = getStringArrByBigRegionName(picker.getContentByCurrValue());
                }
                if (bigRegionArr == null || bigRegionArr.length <= 0) {
                    // When there are no provinces, a one-element array holding null is passed
                    // instead of an empty one.
                    bigRegionArr = new String[1];
                }
                provincePickerView.refreshByNewDisplayedValues(bigRegionArr);
                // The city wheel must be rebuilt after the province wheel, because it reads the
                // province wheel's new current label.
                refreshCityPickerView();
                if (addressText != null) {
                    addressText.setText(getSelectAddress());
                }
                int currentBigRegionPosition = bigRegionPickerView.getValue();
                // The wheel index lines up with mapDatas because initUIByMapDatas fills the big
                // region wheel in list order.
                MenuItemBean bigRegionTempBean = mapDatas.get(currentBigRegionPosition);
                if (bigRegionTempBean == null) {
                    return;
                }
                bigRegionBean = bigRegionTempBean;
                if (listener != null) {
                    // The ids are refreshed right before notifying, so the listener always gets
                    // ids that match the current wheels.
                    getRegionId();
                    listener.onSelectAddress(getSelectAddress(), bigRegionId, provinceId, cityId);
                }
            }
        });

        provincePickerView.setOnValueChangeListenerInScrolling(new NumberPickerView.OnValueChangeListenerInScrolling() {
            @Override
            public void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal) {
                refreshCityPickerView();
                if (addressText != null) {
                    addressText.setText(getSelectAddress());
                }
                int currentProvincePosition = provincePickerView.getValue();
                if (bigRegionBean != null) {
                    List<MenuItemBean> provinceList = bigRegionBean.getChildren();
                    // Guards against a province index that the current region's list is too short
                    // to hold.
                    if (provinceList != null && provinceList.size() > 0 && provinceList.size() > currentProvincePosition) {
                        MenuItemBean provinceTempBean = provinceList.get(currentProvincePosition);
                        if (provinceTempBean == null) {
                            return;
                        }
                        provinceBean = provinceTempBean;
                    }
                }
                if (listener != null) {
                    getRegionId();
                    listener.onSelectAddress(getSelectAddress(), bigRegionId, provinceId, cityId);
                }
            }
        });
        // Only the lowest wheel, so there are no lower wheels to rebuild.
        cityPickerView.setOnValueChangeListenerInScrolling(new NumberPickerView.OnValueChangeListenerInScrolling() {
            @Override
            public void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal) {
                if (addressText != null) {
                    addressText.setText(getSelectAddress());
                }
                if (listener != null) {
                    getRegionId();
                    listener.onSelectAddress(getSelectAddress(), bigRegionId, provinceId, cityId);
                }
            }
        });
    }

    /**
     * 获取region对应的id
     */
    private void getRegionId() {
        //大区域
        int currentBigRegionPosition = bigRegionPickerView.getValue();
        // Each wheel's current index is used as a list position, so this depends on the wheels
        // having been filled from this same tree.
        bigRegionBean = mapDatas.get(currentBigRegionPosition);
        if (bigRegionBean == null) {
            return;
        }

        List<MenuItemBean> provinceList = bigRegionBean.getChildren();
        // A province level counts as present only if its first child has a non-empty label. For
        // example, a big region with value 3 and no children gives bigRegionId "3" with provinceId
        // and cityId both "".
        if (provinceList != null && provinceList.size() > 0 && !TextUtils.isEmpty(provinceList.get(0).getLabel())) {
            bigRegionId = bigRegionBean.getValue() + "";
        } else {
            bigRegionId = bigRegionBean.getValue() + "";
            provinceId = "";
            cityId = "";
            return;
        }

        //普通区域
        MenuItemBean provinceTempBean = provinceList.get(provincePickerView.getValue());
        if (provinceTempBean == null) {
            return;
        }
        provinceId = provinceTempBean.getValue() + "";

        //市
        List<MenuItemBean> cityList = provinceTempBean.getChildren();
        // Same test for cities: an empty list or a blank first label clears cityId to "".
        if (cityList != null && cityList.size() > 0 && !TextUtils.isEmpty(cityList.get(0).getLabel())) {
            MenuItemBean cityTempBean = cityList.get(cityPickerView.getValue());
            if (cityTempBean == null) {
                return;
            }
            cityId = cityTempBean.getValue() + "";
        } else {
            cityId = "";
        }
    }

    private void refreshCityPickerView() {
        // The value passed in is the province wheel's current label. The search also reads the big
        // region wheel's label.
        String[] cityArr = getStringArrByProvinceName(provincePickerView.getContentByCurrValue());
        if (cityArr == null || cityArr.length <= 0) {
            cityArr = new String[1];
        }
        cityPickerView.refreshByNewDisplayedValues(cityArr);
    }

    /**
     * Joins the non-empty labels of the three wheels with single spaces, so labels A, B and C give
     * "A B C", and a blank city gives "A B".
     */
    private String getSelectAddress() {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(bigRegionPickerView.getContentByCurrValue())) {
            sb.append(bigRegionPickerView.getContentByCurrValue());
        }
        if (!TextUtils.isEmpty(provincePickerView.getContentByCurrValue())) {
            sb.append(" ").append(provincePickerView.getContentByCurrValue());
        }
        if (!TextUtils.isEmpty(cityPickerView.getContentByCurrValue())) {
            sb.append(" ").append(cityPickerView.getContentByCurrValue());
        }
        return sb.toString();
    }

    private String[] getStringArrByBigRegionName(String bigRegionName) {
        List<MenuItemBean> provinceList = null;
        for (int i = 0; i < mapDatas.size(); i++) {
            MenuItemBean bean = mapDatas.get(i);
            if (bean != null) {
                // The loop does not break, so if labels repeat the last match wins. bigRegionName
                // must be non-null because equals is called on it.
                if (bigRegionName.equals(bean.getLabel())) {
                    provinceList = bean.getChildren();
                }
            }
        }
        if (provinceList != null && provinceList.size() > 0) {
            String[] provinceArr = new String[provinceList.size()];
            for (int i = 0; i < provinceList.size(); i++) {
                MenuItemBean bean = provinceList.get(i);
                if (bean != null) {
                    // A null child leaves a null slot at the same index, so positions still line
                    // up with the list.
                    provinceArr[i] = bean.getLabel();
                }
            }
            return provinceArr;
        }
        // Returns null both when no region matches and when it has no children, and callers treat
        // both the same.
        return null;
    }

    /**
     * cityName holds the province label to look up. It is searched within the big region whose
     * label is on the big wheel, with the last match winning at each level.
     */
    private String[] getStringArrByProvinceName(String cityName) {
        String proviceName = bigRegionPickerView.getContentByCurrValue();
        List<MenuItemBean> provinceList = null;
        for (int i = 0; i < mapDatas.size(); i++) {
            MenuItemBean bean = mapDatas.get(i);
            if (bean != null) {
                if (proviceName.equals(bean.getLabel())) {
                    provinceList = bean.getChildren();
                }
            }
        }
        if (provinceList != null && provinceList.size() > 0) {
            List<MenuItemBean> cityList = null;
            for (int i = 0; i < provinceList.size(); i++) {
                MenuItemBean bean1 = provinceList.get(i);
                if (bean1 != null && cityName != null) {
                    if (cityName.equals(bean1.getLabel())) {
                        cityList = bean1.getChildren();
                    }
                }
            }
            if (cityList != null && cityList.size() > 0) {
                String[] cityArr = new String[cityList.size()];
                for (int i = 0; i < cityList.size(); i++) {
                    MenuItemBean beanCity = cityList.get(i);
                    if (beanCity != null) {
                        cityArr[i] = beanCity.getLabel();
                    }
                }
                return cityArr;
            }
            return null;
        }
        return null;
    }

    /**
     * Fills all three wheels from the tree and selects the given positions. Provinces and cities
     * fall back to 0 when their index is negative or past the end: pro = 5 with three provinces
     * gives 0.
     */
    private void initUIByMapDatas(int big, int pro, int cit) {
        if (mapDatas != null && mapDatas.size() > 0) {
            String[] bigRegionArr = new String[mapDatas.size()];
            MenuItemBean tempProvinceBean = null;
            // Only the lower bound is clamped here. An index past the end leaves tempProvinceBean
            // null, so only the big region wheel is filled.
            if (big <= 0) {
                big = 0;
            }

            for (int i = 0; i < mapDatas.size(); i++) {
                MenuItemBean beanTemp = mapDatas.get(i);
                if (beanTemp != null) {
                    bigRegionArr[i] = beanTemp.getLabel();

                    if (big == i) {
                        tempProvinceBean = beanTemp;
                    }
                }
            }

            bigRegionPickerView.refreshByNewDisplayedValues(bigRegionArr);
            bigRegionPickerView.setValue(big);//请注意,此处应该在 refreshByNewDisplayedValues(String[] displayedValues) 这个方法调用之后再调用
            if (tempProvinceBean == null) {
                return;
            }
            List<MenuItemBean> provinceList = tempProvinceBean.getChildren();
            // With no provinces, the province and city wheels are not refreshed and keep whatever
            // they showed before.
            if (provinceList != null && provinceList.size() > 0) {
                String[] provinceArr = new String[provinceList.size()];
                MenuItemBean tempCityBean = null;
                if (pro <= 0 || pro >= provinceArr.length) {
                    pro = 0;
                }
                for (int i = 0; i < provinceList.size(); i++) {
                    MenuItemBean beanTemp = provinceList.get(i);
                    if (beanTemp != null) {
                        provinceArr[i] = beanTemp.getLabel();

                        if (pro == i) {
                            tempCityBean = beanTemp;
                        }
                    }
                }
                provincePickerView.refreshByNewDisplayedValues(provinceArr);
                provincePickerView.setValue(pro);

                // If the entry at pro is null, tempCityBean stays null and the city wheel is left
                // unchanged.
                if (tempCityBean == null) {
                    return;
                }
                List<MenuItemBean> cityList = tempCityBean.getChildren();
                if (cityList != null && cityList.size() > 0) {
                    String[] cityArr = new String[cityList.size()];
                    for (int i = 0; i < cityList.size(); i++) {
                        MenuItemBean beanTemp = cityList.get(i);
                        if (beanTemp != null) {
                            cityArr[i] = beanTemp.getLabel();
                        }
                    }
                    cityPickerView.refreshByNewDisplayedValues(cityArr);
                    // The clamp uses the city count just computed, and it runs after the refresh
                    // so the wheel already holds that many rows.
                    if (cit <= 0 || cit >= cityArr.length) {
                        cit = 0;
                    }
                    cityPickerView.setValue(cit);
                }
            }
        }
    }

    /**
     * Optional: with null, nothing is mirrored and only the listener receives the address.
     */
    public void setAddressText(AppCompatEditText addressText) {
        this.addressText = addressText;
    }

    public void setBigRegionPickerView(NumberPickerView bigRegionPickerView) {
        this.bigRegionPickerView = bigRegionPickerView;
    }

    public void setBigRegionPosition(int bigRegionPosition) {
        this.bigRegionPosition = bigRegionPosition;
    }

    public void setCityPickerView(NumberPickerView cityPickerView) {
        this.cityPickerView = cityPickerView;
    }

    public void setCityPosition(int cityPosition) {
        this.cityPosition = cityPosition;
    }

    public void setProvincePickerView(NumberPickerView provincePickerView) {
        this.provincePickerView = provincePickerView;
    }

    /**
     * Only stores the reference. The wheels show it once showAddressSelector runs.
     */
    public void setDatas(List<MenuItemBean> datas) {
        mapDatas = datas;
    }

    public void setProvincePosition(int provincePosition) {
        this.provincePosition = provincePosition;
    }

    /**
     * Called on every scroll change of any wheel with the space-joined labels and the string ids,
     * where "" marks an absent level.
     */
    public interface OnSelectAddressListener {
        void onSelectAddress(String address, String bigRegionId, String provinceId, String cityId);
    }
}

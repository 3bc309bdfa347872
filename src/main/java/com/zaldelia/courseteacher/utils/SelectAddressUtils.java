/*
 * Fetches the region tree from the server, flattens it into the nested label lists an options
 * picker needs, and reports the chosen province, city and district to a listener. Calls must start
 * at initData: it shows a loading dialog and creates the shared request, the response is flattened
 * on a worker thread, and the picker is then built and shown on the UI thread. All state is
 * static, so a new selection overwrites the lists and picker of the previous one. selectNum (1, 2
 * or 3) sets how many picker columns appear and how much of the address text is joined.
 */
package com.zaldelia.courseteacher.utils;

import android.app.Dialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.common.view.LoadingDialog;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.MenuItemBean;
import com.zaldelia.courseteacher.bean.RegionLevelTwoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 地址选择工具类
 */

public class SelectAddressUtils {

    /**
     * provinceList[i], cityList[i][c] and areaList[i][c][j] run parallel to mProvinceList and its
     * children, so picker positions index into either structure.
     */
    private static List<String> provinceList = new ArrayList<>();//省份

    private static ArrayList<ArrayList<String>> cityList = new ArrayList<>();//城市

    private static ArrayList<ArrayList<ArrayList<String>>> areaList = new ArrayList<>();//地区

    /**
     * Raw tree kept for reading the ids (getValue) of the selected positions; the label lists
     * above hold only display names.
     */
    private static List<MenuItemBean> mProvinceList;

    private static OptionsPickerView pvOptions;

    public static void initData(final AppCompatActivity activity, final int selectNum, final View v, final SelectAddressListener selectAddressListener, BaseMvpObserver.DialogListener dialogListener) {
        SelectAddressUtils.showLoadDialog(activity);
        // A fresh request object is stored before getAddressList runs, because that method and
        // removeDisposable both read mYangRequest.
        mYangRequest = new YangRequest();
        getAddressList(activity, selectNum, v, selectAddressListener, dialogListener);
    }

    private static YangRequest mYangRequest;

    /**
     * 获取地址二级目录
     */
    private static void getAddressList(final AppCompatActivity activity, final int selectNum, final View v, final SelectAddressListener selectAddressListener, BaseMvpObserver.DialogListener dialogListener) {
        // The level-two region request is sent with an empty parameter map.
        HashMap<String, Object> map = new HashMap<>();
        mYangRequest.getAreaListTwo(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String baseBean) {
                RegionLevelTwoBean baseBean2 = JSON.parseObject(baseBean, RegionLevelTwoBean.class);
                // Only code 200 goes on to parsing; any other code closes the loading dialog and
                // shows the server message as a toast. On success the loading dialog stays open
                // until parseData's UI-thread callback dismisses it.
                if (baseBean2.getCode() == 200) {
                    parseData(activity, selectNum, v, selectAddressListener, baseBean2);
                } else {
                    SelectAddressUtils.dismissLoadDialog();
                    ToastUtils.shortToast(baseBean2.getMessage());
                }
            }
        });
    }

    /**
     * 展示地址选择框
     *
     * @param selectNum 选择地址级别
     */
    public static void showAddress(AppCompatActivity activity, final int selectNum, final View v, final SelectAddressListener selectAddressListener) {
        //条件选择器
        pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String ProviceStr;
                String cityStr;
                String areaStr;
                // Each level falls back when its list is empty: province and city become a single
                // space and district an empty string, so an empty tree gives " ", " " and "".
                if (provinceList.size() > 0) {
                    ProviceStr = provinceList.get(options1);
                } else {
                    ProviceStr = " ";
                }
                if (cityList.size() > 0 && cityList.get(options1).size() > 0) {
                    cityStr = cityList.get(options1).get(options2);
                } else {
                    cityStr = " ";
                }
                if (areaList.size() > 0 && areaList.get(options1).size() > 0 && areaList.get(options1).get(options2).size() > 0) {
                    areaStr = areaList.get(options1).get(options2).get(options3);
                } else {
                    areaStr = "";
                }
                // With labels A, B and C, selectNum 1 gives "A", 2 gives "A B" and 3 gives "A B
                // C"; any other value reports an empty address.
                switch (selectNum) {
                    case 1:
                        break;
                    case 2:
                        ProviceStr = ProviceStr + " " + cityStr;
                        break;
                    case 3:
                        ProviceStr = ProviceStr + " " + cityStr + " " + areaStr;
                        break;
                    default:
                        ProviceStr = "";
                        break;
                }
                String provinceId;
                String cityId;
                String areaId;
                // Ids are read from the raw tree at the same positions, with "0" for a missing
                // level; all three ids are computed whatever selectNum is.
                if (mProvinceList.size() > 0) {
                    provinceId = mProvinceList.get(options1).getValue();
                } else {
                    provinceId = "0";
                }
                if (mProvinceList.size() > 0 && mProvinceList.get(options1).getChildren().size() > 0) {
                    cityId = mProvinceList.get(options1).getChildren().get(options2).getValue();
                } else {
                    cityId = "0";
                }
                if (mProvinceList.size() > 0 && mProvinceList.get(options1).getChildren().size() > 0
                        && mProvinceList.get(options1).getChildren().get(options2).getChildren().size() > 0) {
                    areaId = mProvinceList.get(options1).getChildren().get(options2).getChildren().get(options3).getValue();
                } else {
                    areaId = "0";
                }
                selectAddressListener.selectAddress(provinceId, cityId, areaId, ProviceStr);
            }
        }).setDividerColor(activity.getResources().getColor(R.color.color_E8E8E8))
                .setTextColorCenter(activity.getResources().getColor(R.color.color_000000))
                .setTextColorOut(activity.getResources().getColor(R.color.color_A2A1A2))
                .setCancelColor(activity.getResources().getColor(R.color.color_505050))
                .setSubmitColor(activity.getResources().getColor(R.color.color_229578))
                .setTitleBgColor(activity.getResources().getColor(R.color.white))
                .setContentTextSize(17)
                .isDialog(true)
                .build();
        // selectNum picks the linked columns: 1 shows provinces, 2 adds cities, 3 adds districts,
        // and any other value sets no data. Errors from the two- and three-level setPicker calls
        // are logged, not thrown.
        if (selectNum == 1) {
            pvOptions.setPicker(provinceList);
        } else if (selectNum == 2) {
            try {
                pvOptions.setPicker(provinceList, cityList);
            } catch (Exception e) {
                FeiLogUtil.i("fei",e.toString());
            }
        } else if (selectNum == 3) {
            try {
                pvOptions.setPicker(provinceList, cityList, areaList);
            } catch (Exception e) {
                FeiLogUtil.i("fei",e.toString());
            }
        }
        // In dialog mode the picker content is pinned full width to the bottom of the dialog
        // window, slides in with the picker animation and only lightly dims what lies behind
        // (0.1).
        Dialog mDialog = pvOptions.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.1f);
            }
        }
        pvOptions.show(v);
    }

    /**
     * 解析地址库数据
     */
    private static void parseData(final AppCompatActivity activity, final int selectNum, final View v, final SelectAddressListener selectAddressListener, final RegionLevelTwoBean baseBean) {
        // Flattening runs on a new thread that clears and refills the static lists; only
        // dismissing the loading dialog and building the picker are posted back to the UI thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                List<MenuItemBean> mList;
                mList = baseBean.getData();
                mProvinceList = baseBean.getData();
                provinceList.clear();
                cityList.clear();
                areaList.clear();
                for (int i = 0; i < mProvinceList.size(); i++) {//遍历省份
                    provinceList.add(mProvinceList.get(i).getLabel());
                }
                // For example, a province with two cities of three districts each adds two city
                // labels to cityList[i] and two lists of three district labels to areaList[i]. A
                // province with no cities still adds empty lists, which keeps the indices aligned
                // with provinceList.
                for (int i = 0; i < mProvinceList.size(); i++) {
                    ArrayList<String> childList = new ArrayList<>();
                    ArrayList<ArrayList<String>> grandList = new ArrayList<>();
                    List<MenuItemBean> value = mProvinceList.get(i).getChildren();
                    for (int c = 0; c < value.size(); c++) {//遍历城市
                        ArrayList<String> grandGrandList = new ArrayList<>();
                        childList.add(value.get(c).getLabel());
                        for (int j = 0; j < value.get(c).getChildren().size(); j++) {
                            grandGrandList.add(value.get(c).getChildren().get(j).getLabel());
                        }
                        grandList.add(grandGrandList);
                    }
                    cityList.add(childList);
                    areaList.add(grandList);
                }
                // The loading dialog is closed and the picker is built on the UI thread, because
                // both work with views.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SelectAddressUtils.dismissLoadDialog();
                        SelectAddressUtils.showAddress(activity, selectNum, v, selectAddressListener);
                    }
                });
            }
        });
        thread.start();
    }

    /**
     * Receives the ids as strings ("0" for a missing level) and the joined address text shaped by
     * selectNum.
     */
    public interface SelectAddressListener {
        void selectAddress(String provinceId, String cityId, String areaId, String address);
    }

    private static LoadingDialog mLoadingDialog;

    public static void showLoadDialog(AppCompatActivity activity) {
        // Returns without showing anything when the activity is destroyed or finishing;
        // mLoadingDialog then keeps its previous value.
        if (activity != null && (activity.isDestroyed() || activity.isFinishing())) {
            return;
        }
        mLoadingDialog = new LoadingDialog();
        mLoadingDialog.show(activity.getSupportFragmentManager());
    }

    public static void dismissLoadDialog() {
        // Closes the loading dialog, then calls removeDisposable on the shared request if one has
        // been created.
        releaseDialog();
        SelectAddressUtils.removeDisposable();
    }

    private static void releaseDialog() {
        if (mLoadingDialog != null) {
            // Clearing the field makes a second dismiss call do nothing.
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    public static void removeDisposable() {
        if (mYangRequest != null) {
            mYangRequest.removeDisposable();
        }
    }
}

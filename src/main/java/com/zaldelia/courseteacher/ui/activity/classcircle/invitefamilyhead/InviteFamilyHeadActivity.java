/*
 * Screen that shows a school's invitation QR code and lets the teacher share or save it. initData
 * loads the stored user, takes its mechanism id as classId and starts two independent requests.
 * One loads the barcode image into mIvQRCode; the other stores the share details in shareDataBean.
 * The share button opens a bottom share dialog once those details exist. A long press on the QR
 * image requests storage permission, and the grant callback saves the displayed bitmap to the
 * gallery. Tapping the class name opens a class popup built over mClassList.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle.invitefamilyhead;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.common.utils.permission.AndPermissionUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.ClassBean;
import com.zaldelia.courseteacher.bean.SchoolInfoBean;
import com.zaldelia.courseteacher.bean.ShareBean;
import com.zaldelia.courseteacher.bean.ShareDetailBean;
import com.zaldelia.courseteacher.bean.invitefamilyhead.InviteFamilyHeadBean;
import com.zaldelia.courseteacher.ui.contract.InviteFamilyHeadContract;
import com.zaldelia.courseteacher.ui.presenter.InviteFamilyHeadPresenter;
import com.zaldelia.courseteacher.ui.widget.dialog.bottom.BottomShareDialog;
import com.zaldelia.courseteacher.ui.widget.popup.ChooseClassPopupWindow;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.courseteacher.utils.MyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InviteFamilyHeadActivity extends BaseMvpActivity<InviteFamilyHeadContract.InviteFamilyHeadView, InviteFamilyHeadPresenter> implements ChooseClassPopupWindow.ChooseClassListener, InviteFamilyHeadContract.InviteFamilyHeadView, AndPermissionUtils.AddPermissionCallback {

    @BindView(R.id.tvKindergartenName)
    TextView mTvKindergartenName;
    @BindView(R.id.tvClassName)
    TextView mTvClassName;
    @BindView(R.id.ivQRCode)
    ImageView mIvQRCode;
    /**
     * This same list object is handed to the popup, which shows whatever the list holds.
     */
    private List<ClassBean> mClassList = new ArrayList<>();
    private ChooseClassPopupWindow chooseClassPopupWindow;
    private AndPermissionUtils mPermissionUtils;
    /**
     * 用户信息
     */
    private LoginBean.UserBean userInfo;

    /**
     * Holds the user's mechanism id and is sent as the "id" parameter of the school-info request.
     */
    private String classId;
    /**
     * Created in initData before either fetch runs; both requests use this one object.
     */
    private YangRequest huRequest;//网络请求对象
    private BottomShareDialog mBottomShareDialog;
    /**
     * Null until getShareDetail gets code 200, so the share button does nothing before then.
     */
    private ShareDetailBean.DataBean shareDataBean;

    @Override
    protected InviteFamilyHeadPresenter createPresenter() {
        return new InviteFamilyHeadPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_invite_family_head);
    }

    @Override
    public void initView() {
        // An exception during setup is only logged, and the screen stays open with whatever was
        // built before it.
        try {
            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.invite_family_head));
            chooseClassPopupWindow = new ChooseClassPopupWindow(this, mClassList, this);
            mPermissionUtils = new AndPermissionUtils(mContext, this);
            //长按保存二维码
            mIvQRCode.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The save happens later, in onGranted, and only if permission is granted;
                    // onDenied shows a toast instead.
                    mPermissionUtils.requestPermission(AndPermissionUtils.readAndWite);
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
            });
        } catch (Exception ee) {
            FeiLogUtil.i("fei", ee.toString());
        }
    }

    @Override
    public void initData() {
        try {
            huRequest = new YangRequest();
            // userInfo must be read first, because classId comes from it and the school-info
            // request sends it.
            userInfo = mSharedPreferenceUtils.getUserInfo();
            classId = userInfo.getMechanismId();
            getSpecialCourseList();
            getShareDetail();
        } catch (Exception ee) {
            FeiLogUtil.i("fei", ee.toString());
        }
    }

    @OnClick({R.id.tvClassName, R.id.btnManuallyAdd, R.id.btnShareInvite})
    public void onClickedView(View view) {
        // Returns early on a rapid repeat tap reported by isFastClick, in addition to the
        // binding's own debouncing.
        if (StringUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvClassName://班级名
                //弹出班级列表
                chooseClassPopupWindow.showAsDropDown(mTvClassName);
                break;

            case R.id.btnManuallyAdd://手动添加
                break;

            case R.id.btnShareInvite://分享邀请
                // The share dialog needs the fetched details; before they arrive the tap is
                // ignored.
                if (shareDataBean != null) {
                    shareInfo(shareDataBean);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Loads the given URL into the same image view that the school-info request fills.
     */
    @Override
    public void getQrcode(String url) {
        //幼儿园班级二维码
        LoadPhotoUtils.loadPhoto(this, url, mIvQRCode);
    }

    @Override
    public void getClassName(int position, String className) {
    }

    @Override
    public void getInviteParents(InviteFamilyHeadBean.DataBean data) {
    }

    /**
     * 学校基础信息接口
     */
    private void getSpecialCourseList() {
        Map<String, Object> params = new HashMap<>();
        // The request carries a single key, "id", whose value is the mechanism id taken from the
        // user.
        params.put("id", classId);
        huRequest.getSchoolinfoById(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String returnData) {
                try {
                    // An empty body, a null parse result and a non-200 code each end in a toast.
                    // Only code 200 loads the barcode URL.
                    if (TextUtils.isEmpty(returnData)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    SchoolInfoBean schoolInfoBean = JSON.parseObject(returnData, SchoolInfoBean.class);
                    if (schoolInfoBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (schoolInfoBean.getCode() == 200) {

                        String url = schoolInfoBean.getData().getBarcode();
                        //显示二维码
                        LoadPhotoUtils.loadPhoto(InviteFamilyHeadActivity.this, url, mIvQRCode);
                    } else {
                        ToastUtils.longToast(schoolInfoBean.getMessage());
                    }
                } catch (Exception ee) {
                    FeiLogUtil.i("fei", ee.toString());
                }
            }
        });
    }

    /**
     * 获取分享详情
     */
    private void getShareDetail() {
        HashMap<String, Object> params = new HashMap<>();
        // Sent with an empty parameter map; the reply alone decides the share details.
        huRequest.getShareDetail(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String returnData) {
                try {
                    if (TextUtils.isEmpty(returnData)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    ShareDetailBean mClassRepBean = JSON.parseObject(returnData, ShareDetailBean.class);
                    if (mClassRepBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (mClassRepBean.getCode() == 200) {
                        // Stored for the share button rather than opened right away, so sharing
                        // waits for a user tap.
                        shareDataBean = mClassRepBean.getData();
                    } else {
                        ToastUtils.longToast(mClassRepBean.getMessage());
                    }
                } catch (Exception ee) {
                    FeiLogUtil.i("fei", ee.toString());
                }
            }
        });
    }


    /**
     * 弹出分享弹框
     */
    public void shareInfo(ShareDetailBean.DataBean dataBean) {
        mBottomShareDialog = new BottomShareDialog();
        // The dialog gets the link, title, text and image from the fetched details, in that order.
        mBottomShareDialog.showDialog(getSupportFragmentManager(), dataBean.getUrl(), dataBean.getTitle(), dataBean.getContent(), dataBean.getPhoto());
    }

    @Override
    public void getShareInfor(ShareBean.DataBean data) {
    }

    @Override
    public void onGranted(@NonNull List<String> permissions) {
        //保存二维码到相册
        if (mIvQRCode.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) mIvQRCode.getDrawable()).getBitmap() != null) {
            MyUtils.saveImageToGallery(this, ((BitmapDrawable) mIvQRCode.getDrawable()).getBitmap());
        }
    }

    @Override
    public void onDenied(@NonNull List<String> permissions) {
        // A denial only shows a toast, and nothing is saved.
        Toast.makeText(mContext, getResources().getString(R.string.save_quanxian_false), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComeback() {
    }
}

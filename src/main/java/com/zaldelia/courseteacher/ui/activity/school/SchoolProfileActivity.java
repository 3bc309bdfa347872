/*
 * Shows the profile page of the logged-in user's school: its banner of school images, header logo
 * and name, intro text, address, phone and up to four teachers. onResume sends three requests
 * keyed by the user's mechanism id, and each callback fills its own views and switches between
 * content, admin-only "add" prompts and empty placeholders. Admins edit text fields in
 * EditTextActivity, change the logo through UploadPictureUtils and onPictureUrl, and add banner
 * images through a popup. The picker's result is routed by the shared fields imageUpSwitch and
 * onpage, which must be set before a picker is started. It then goes through onActivityResult,
 * mHandler or UCrop into uploadFileForMore and addSchoolImage.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.bean.SchoolElegantBean;
import com.zaldelia.common.mvp.BasePresenter;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.common.utils.permission.AndPermissionUtils;
import com.zaldelia.common.utils.photo.PhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.BaseBean;
import com.zaldelia.courseteacher.bean.IsOkBean;
import com.zaldelia.courseteacher.bean.SchoolInfoBean;
import com.zaldelia.courseteacher.bean.SchoolTeacherListBean;
import com.zaldelia.courseteacher.ui.MyJsonUrl;
import com.zaldelia.courseteacher.ui.adapter.SchoolTeacherTwoAdapter;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.courseteacher.utils.MyUtils;
import com.zaldelia.courseteacher.utils.emojiutils.EmojiConversionUtils;
import com.zaldelia.courseteacher.utils.upload.UploadPictureUtils;
import com.zaldelia.gallery.views.BannerViewPager;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SchoolProfileActivity extends BaseMvpActivity implements AndPermissionUtils.AddPermissionCallback, UploadPictureUtils.PictureUrlCallback {
    /**
     * ButterKnife injects these views from ids in activity_school_profile, which setContentView
     * below inflates.
     */
    @BindView(R.id.iv_head_bg)
    ImageView ivHeadBg;
    @BindView(R.id.iv_school_icon)
    ImageView ivSchoolIcon;
    @BindView(R.id.civ_user_head)
    CircleImageView civUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.cl_head_item)
    ConstraintLayout clHeadItem;
    @BindView(R.id.iv_line_one)
    ImageView iv_line_one;
    /**
     * The intro's add prompt: the school-info callback shows it to admins only while the
     * description is empty.
     */
    @BindView(R.id.iv_add_jianjie)
    ImageView iv_add_jianjie;
    @BindView(R.id.tv_add_jianjie)
    TextView tv_add_jianjie;

    /**
     * The banner placeholders: admins with no images see the add icon and text, while other users
     * see iv_fengcai_empty instead.
     */
    @BindView(R.id.iv_add_fengcai)
    ImageView iv_add_fengcai;
    @BindView(R.id.iv_fengcai_empty)
    ImageView iv_fengcai_empty;
    @BindView(R.id.tv_add_fengcai)
    TextView tv_add_fengcai;
    @BindView(R.id.iv_line_two)
    ImageView iv_line_two;
    /**
     * The teacher add prompt is shown only to admins when the teacher list comes back empty.
     */
    @BindView(R.id.iv_add_teacher)
    ImageView iv_add_teacher;
    @BindView(R.id.tv_add_teacher)
    TextView tv_add_teacher;
    @BindView(R.id.tv_empty_line)
    TextView tvEmptyLine;
    @BindView(R.id.ll_school_jianjie)
    LinearLayout llSchoolJianjie;
    @BindView(R.id.tv_school_jianjie_text)
    TextView tvSchoolJianjieText;
    /**
     * The intro's edit entry: initView makes it visible for admins, and the school-info callback
     * hides it again while the description is empty.
     */
    @BindView(R.id.tv_school_jianjie_more)
    TextView tvSchoolJianjieMore;
    @BindView(R.id.ll_school_dress)
    LinearLayout llSchoolDress;
    @BindView(R.id.tv_school_dress_text)
    TextView tvSchoolDressText;
    @BindView(R.id.tv_school_dress_more)
    TextView tvSchoolDressMore;
    @BindView(R.id.historyCourseBannerViewPager)
    BannerViewPager historyCourseBanner;
    @BindView(R.id.tv_school_fengcai_more)
    TextView tvSchoolFengcaiMore;
    @BindView(R.id.ll_school_teacher)
    LinearLayout llSchoolTeacher;
    @BindView(R.id.tv_school_teacher_more)
    TextView tvSchoolTeacherMore;
    @BindView(R.id.rl_school_teacher_list)
    RecyclerView rlSchoolTeacherList;
    /**
     * Expand/collapse toggle for the intro. changeXiaLa shows it only when the description is
     * longer than 100 characters.
     */
    @BindView(R.id.ctv_xiala)
    AppCompatTextView ctv_xiala;
    @BindView(R.id.tv_school_phone_text)
    TextView tv_school_phone_text;
    @BindView(R.id.tv_school_phone_more)
    TextView tvSchoolPhoneMore;

    //定位图片的请求码
    private static final int GALLERY_REQUEST_CODE = 0;
    //定位相机的请求码
    private static final int CAMERA_REQUEST_CODE = 1;
    /**
     * A full-screen popup offering two ways to add an image. initAddPicWindow builds it once, and
     * onGranted shows it after picture permissions are granted.
     */
    private PopupWindow addImageWindow;
    /**
     * Sent as pageNum for the teacher list. The list is cleared before a refill only while this is
     * 1.
     */
    private int page = 1;

    /**
     * The single request client used for every network call on this page.
     */
    private YangRequest huRequest;
    private List<SchoolElegantBean.DataBean.ListBean> historyCourseDatas=new ArrayList<>();
    /**
     * Backing list of teacherAdapter. The list callback mutates it in place and then calls
     * notifyDataSetChanged.
     */
    private List<SchoolTeacherListBean.DataBean.ListBean> teacherlist=new ArrayList<>();
    /**
     * The same list object handed to the banner in initHistoryBanner. getHistoryCourseList clears
     * and refills it rather than replacing it, then calls refresh.
     */
    private List<SchoolElegantBean.DataBean.ListBean> schoolElegantBean=new ArrayList<>();
    private SchoolTeacherTwoAdapter teacherAdapter;
    private AndPermissionUtils mPermissionUtils;
    private UploadPictureUtils mUploadPictureUtils;
    /**
     * Crop output for the banner flow, in the cache dir. The timestamp is taken once in initView,
     * so every crop in one activity instance writes to the same Uri.
     */
    private Uri mDestination;
    private PhotoUtils mPhotoUtils;
    /**
     * Path of photo.jpg at the external storage root. handleCropResult deletes it once a crop
     * result arrives.
     */
    private String mTempPhotoPath;
    /**
     * True only when the stored user's getIsAdmin() equals 1. It gates every edit entry and add
     * prompt.
     */
    private boolean isAdmin=false;
    /**
     * Set to 2 by the ll_lunbo_add entry and to 1 by ll_putong_add. It is sent as "onpage" in
     * addSchoolImage, and mHandler uses it to choose between direct upload (1) and cropping.
     */
    private int onpage = 1;
    public static int lastItemNum = 999999;
    /**
     * Set to 1 by the logo click and to 2 by ll_putong_add. onActivityResult forwards results to
     * mPhotoUtils only when it is 2, otherwise to UploadPictureUtils. The ll_lunbo_add entry
     * leaves it unchanged.
     */
    private int imageUpSwitch=1;

    /**
     * Read from shared preferences in initView. It supplies the admin flag and the mechanism id
     * that every request uses.
     */
    private LoginBean.UserBean userInfo;
    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_school_profile);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: the activity issues its requests directly through huRequest.
        return null;
    }

    @Override
    public void initView() {
        // The whole setup sits in one try block, so an exception at any step is only logged and
        // the steps after it are skipped.
        try {
            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.school_group_profile));
            huRequest=new YangRequest();
            userInfo = mSharedPreferenceUtils.getUserInfo();
            mPermissionUtils = new AndPermissionUtils(mContext, this);
            mUploadPictureUtils = new UploadPictureUtils(this,this,this);
            // The file name carries MyUtils.getTime(), giving each activity instance its own crop
            // file.
            mDestination = Uri.fromFile(new File(getCacheDir(), "cropImage" + MyUtils.getTime() + ".jpg"));
            mTempPhotoPath = Environment.getExternalStorageDirectory() + File.separator + "photo.jpg";
            mPhotoUtils = new PhotoUtils(mContext);

            // Admins get the edit entries for intro, address and phone. The intro entry can still
            // be hidden later when there is no description.
            if (1==userInfo.getIsAdmin()){
                tvSchoolJianjieMore.setVisibility(View.VISIBLE);
                tvSchoolDressMore.setVisibility(View.VISIBLE);
                tvSchoolPhoneMore.setVisibility(View.VISIBLE);
                isAdmin =true;
            }else{
                isAdmin =false;
            }
            // The four-column grid matches the four-teacher cap in getSchoolTeacherList. Nested
            // scrolling is turned off so the grid scrolls with the page instead of on its own.
            GridLayoutManager gridLayoutManager=new GridLayoutManager(SchoolProfileActivity.this,4);
            rlSchoolTeacherList.setLayoutManager(gridLayoutManager);
            rlSchoolTeacherList.setHasFixedSize(true);
            rlSchoolTeacherList.setNestedScrollingEnabled(false);
            teacherAdapter=new SchoolTeacherTwoAdapter(SchoolProfileActivity.this,teacherlist);
            rlSchoolTeacherList.setAdapter(teacherAdapter);

            // The banner and popup are built once here, before onResume's first loads fill them.
            initHistoryBanner();
            initAddPicWindow(SchoolProfileActivity.this);

        } catch (Exception e) {
            FeiLogUtil.i("fei",e.toString());
        }
    }

    @Override
    public void initData() {
        try {
            // The position indexes teacherlist, the adapter's own data. Its fields go to
            // SchoolTeaDetailActivity as bundle extras under the keys shown.
            teacherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        SchoolTeacherListBean.DataBean.ListBean tempBean= teacherlist.get(position);
                        Bundle bundle=new Bundle();
                        bundle.putString("teacherName",tempBean.getTeacherName());
                        bundle.putInt("sex",tempBean.getSex());
                        bundle.putString("teacherMessage",tempBean.getMessage());
                        bundle.putString("simplePicture",tempBean.getSimplePicture());
                        bundle.putString("constellation",tempBean.getConstellation());
                        showActivity(SchoolTeaDetailActivity.class,bundle);

                    } catch (Exception e) {
                        FeiLogUtil.i("fei",e.toString());
                    }
                }
            });
        } catch (Exception e) {
            FeiLogUtil.i("fei",e.toString());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // All three sections reload every time the page resumes, so changes made on screens
            // opened from here appear on return.
            getHistoryCourseList();
            getSpecialCourseList();
            getSchoolTeacherList();

        } catch (Exception e) {
            FeiLogUtil.i("fei",e.toString());
        }
    }

    @Override
    public void onClick(View view) {

    }
    /**
     * ButterKnife routes the bound ids here. The interface onClick above does nothing.
     */
    @OnClick({R.id.civ_user_head, R.id.iv_add_jianjie, R.id.iv_add_fengcai, R.id.iv_add_teacher,R.id.tv_school_teacher_more
            , R.id.tv_school_jianjie_more,R.id.tv_school_dress_more,R.id.tv_school_fengcai_more,R.id.ctv_xiala,R.id.tv_school_phone_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.civ_user_head:
                //预设logo
                if (isAdmin){
                    imageUpSwitch = 1;
                    mUploadPictureUtils.showPictureDialog();
                }
                break;
            case R.id.iv_add_jianjie:
            // The add icon and the edit entry open the same editor. edit_text_type picks the field
            // (1 intro, 2 address, 3 phone), and oldText pre-fills it with the current text.
            case R.id.tv_school_jianjie_more:
                Bundle bundle1=new Bundle();
                bundle1.putInt("edit_text_type",1);
                bundle1.putString("oldText",tvSchoolJianjieText.getText().toString());
                showActivity(EditTextActivity.class,bundle1);
                break;
            case R.id.iv_add_fengcai:
                // Picture permissions come first. onGranted opens the add-image popup, while
                // onDenied and onComeback show a toast.
                mPermissionUtils.requestPermission(AndPermissionUtils.picturePermissions);
                break;
            case R.id.iv_add_teacher:
                showActivity(AddSchoolTeacherActivity.class);
                break;
            case R.id.tv_school_dress_more:
                Bundle bundle2=new Bundle();
                bundle2.putInt("edit_text_type",2);
                bundle2.putString("oldText",tvSchoolDressText.getText().toString());
                showActivity(EditTextActivity.class,bundle2);
                break;
            case R.id.tv_school_phone_more:
                Bundle bundle3=new Bundle();
                bundle3.putInt("edit_text_type",3);
                bundle3.putString("oldText", tv_school_phone_text.getText().toString());
                showActivity(EditTextActivity.class,bundle3);
                break;
            case R.id.tv_school_fengcai_more:
                showActivity(SchoolPictureActivity.class);
                break;
            case R.id.tv_school_teacher_more:
                showActivity(SchoolTeacherActivity.class);
                break;
            case R.id.ctv_xiala:
                // A line count above 5 is taken as the expanded state, so the text collapses back
                // to five lines. Otherwise the limit is lifted and all lines are shown.
                if (tvSchoolJianjieText.getLineCount() > 5) {
                    ctv_xiala.setText("展开");
                    tvSchoolJianjieText.setMaxLines(5);
                } else {
                    tvSchoolJianjieText.setMaxLines(Integer.MAX_VALUE);
                    ctv_xiala.setText("收起");
                }
                break;
        }
    }

    private void initHistoryBanner(){
        // The banner is set up once over schoolElegantBean. Later loads refill that list and call
        // refresh instead of rebuilding it.
        historyCourseBanner.initBanner(schoolElegantBean,false,4).addPageMargin(3, 35).setMeiZuBanner(0.889f)
                .addPointBottom(8).addStartTimer(3).addBannerListener(new BannerViewPager.OnClickBannerListener() {
            @Override
            public void onBannerClick(int position) {
                if (historyCourseDatas != null && historyCourseDatas.size() > 0) {
                    return;
                }
            }
        }).finishConfig();
    }

    /**
     * 获取学校风采的轮播图
     */
    private void getHistoryCourseList() {
        // The mechanism id and a fixed pageNum of 0 are sent. Empty, unparseable or non-200
        // responses are ignored without a toast, so the banner keeps its previous state.
        Map<String, Object> map = new HashMap<>();
        map.put("mechanismId", getMechanismId());
        map.put("pageNum", 0);
        huRequest.getSchoolElegant(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                try {
                    if (TextUtils.isEmpty(s)) {
                        return;
                    }
                    SchoolElegantBean bean = JSON.parseObject(s, SchoolElegantBean.class);
                    if (bean == null) {
                        return;
                    }
                    if (bean.getCode() == 200) {
                        // Clearing before the refill keeps repeated onResume loads from stacking
                        // duplicates. refresh is called only when the new list has items; an empty
                        // result hides the banner below instead.
                        if (schoolElegantBean != null && schoolElegantBean.size() > 0 ){
                            schoolElegantBean.clear();
                        }
                        List<SchoolElegantBean.DataBean.ListBean> list = bean.getData().getList();
                        if (list != null && list.size() > 0) {
                            schoolElegantBean.addAll(list);
                            historyCourseBanner.refresh();
                        }

                        // With images, only the banner shows. With none, admins see the add icon
                        // and text, while other users see the empty picture.
                        if (schoolElegantBean != null && schoolElegantBean.size() > 0) {
                            historyCourseBanner.setVisibility(View.VISIBLE);
                            iv_fengcai_empty.setVisibility(View.GONE);
                            iv_add_fengcai.setVisibility(View.GONE);
                            tv_add_fengcai.setVisibility(View.GONE);
                        }else{
                            historyCourseBanner.setVisibility(View.GONE);
                            if (isAdmin){
                                iv_add_fengcai.setVisibility(View.VISIBLE);
                                iv_fengcai_empty.setVisibility(View.GONE);
                                tv_add_fengcai.setVisibility(View.VISIBLE);
                            }else{
                                iv_add_fengcai.setVisibility(View.GONE);
                                iv_fengcai_empty.setVisibility(View.VISIBLE);
                                tv_add_fengcai.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei",e.toString());
                }

            }
        });
    }

    /**
     * 获取学校信息
     */
    private void getSpecialCourseList() {
        // Fetches the school's info by id, despite the method name. An empty or unparseable reply
        // shows get_data_fail, and a non-200 code is ignored.
        Map<String, Object> map = new HashMap<>();
        map.put("id", getMechanismId());
        huRequest.getSchoolinfoById(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                try {
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    SchoolInfoBean bean = JSON.parseObject(s, SchoolInfoBean.class);
                    if (bean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (bean.getCode() == 200) {
                        //处理头部
                        ivSchoolIcon.setImageResource(R.mipmap.school_info_bg);
                        if (TextUtils.isEmpty(bean.getData().getLogo())){
                            civUserHead.setImageResource(R.mipmap.school_info_icon);
                        }else{
                            LoadPhotoUtils.loadPhoto(SchoolProfileActivity.this,bean.getData().getLogo(),civUserHead);
                        }
                        tvUserName.setText(bean.getData().getMechanismName());
                        // An admin with no description gets the add prompt in place of the text
                        // and its edit entry. In every other case, changeXiaLa fills the text.
                        if (isAdmin){
                            if (TextUtils.isEmpty(bean.getData().getSimpleDescription())){
                                iv_add_jianjie.setVisibility(View.VISIBLE);
                                tv_add_jianjie.setVisibility(View.VISIBLE);
                                tvSchoolJianjieText.setVisibility(View.GONE);
                                tvSchoolJianjieMore.setVisibility(View.GONE);
                            }else{
                                iv_add_jianjie.setVisibility(View.GONE);
                                tv_add_jianjie.setVisibility(View.GONE);
                                tvSchoolJianjieText.setVisibility(View.VISIBLE);
                                tvSchoolJianjieMore.setVisibility(View.VISIBLE);
                                changeXiaLa(bean);
                            }
                        }else{
                           changeXiaLa(bean);
                        }
                        // Address and phone are filled for every user, whether admin or not.
                        tvSchoolDressText.setText(bean.getData().getAddress());
                        tv_school_phone_text.setText(bean.getData().getPhone());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei",e.toString());
                }

            }
        });
    }

    private void changeXiaLa(SchoolInfoBean bean){
        // A null or empty description becomes "". The emoji conversion turns its codes into a
        // spannable, and the text always restarts collapsed at five lines with an end ellipsis.
        // For example, a 150-character description shows the toggle, while a 90-character one
        // hides it.
        String description = TextUtils.isEmpty(bean.getData().getSimpleDescription()) ? "" : bean.getData().getSimpleDescription();
        SpannableString stringBuilder = EmojiConversionUtils.INSTANCE.getExpressionString(mContext, description);
        tvSchoolJianjieText.setText(stringBuilder);
        if (description.length() <= 100) {
            ctv_xiala.setVisibility(View.GONE);
        } else {
            ctv_xiala.setVisibility(View.VISIBLE);
        }
        tvSchoolJianjieText.setMaxLines(5);
        tvSchoolJianjieText.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Returns the stored mechanism id as a string. Any exception, such as a null userInfo, yields
     * "0" instead.
     */
    private String getMechanismId() {
        try {
            return String.valueOf(userInfo.getMechanismId());
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * 获取老师的列表
     */
    private void getSchoolTeacherList(){
        // Sends the mechanism id and page. The callback keeps at most four teachers: a reply with
        // seven adds only the first four, taken via subList(0,4) and copied into teacherlist by
        // addAll.
        Map<String, Object> map = new HashMap<>();
        map.put("mechanismId", getMechanismId());
        map.put("pageNum", page);
        huRequest.getSchoolTeacher(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                try {
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    SchoolTeacherListBean bean = JSON.parseObject(s, SchoolTeacherListBean.class);
                    if (bean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (bean.getCode() == 200) {
                        if (teacherlist != null && teacherlist.size() > 0 && page == 1) {
                            teacherlist.clear();
                        }
                        List<SchoolTeacherListBean.DataBean.ListBean> list = bean.getData().getList();
                        if (list != null){
                            //不能超过4条
                            if  (list.size()>4){
                                List<SchoolTeacherListBean.DataBean.ListBean> newList=list.subList(0,4);
                                teacherlist.addAll(newList);
                            }else{
                                teacherlist.addAll(list);
                            }

                            teacherAdapter.notifyDataSetChanged();
                        }
                        // When teachers exist, the add prompt is hidden and admins also get the
                        // "more" entry. When none exist, only admins see the add prompt.
                        if (teacherlist != null && teacherlist.size() > 0) {
                            rlSchoolTeacherList.setVisibility(View.VISIBLE);
                            iv_add_teacher.setVisibility(View.GONE);
                            tv_add_teacher.setVisibility(View.GONE);
                            if (isAdmin){
                                tvSchoolTeacherMore.setVisibility(View.VISIBLE);
                            }
                        }else{
                            rlSchoolTeacherList.setVisibility(View.GONE);
                            if (isAdmin){
                                iv_add_teacher.setVisibility(View.VISIBLE);
                                tv_add_teacher.setVisibility(View.VISIBLE);
                                tvSchoolTeacherMore.setVisibility(View.GONE);
                            }else{
                                iv_add_teacher.setVisibility(View.GONE);
                                tv_add_teacher.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // A non-200 reply shows the server's message as a toast.
                        ToastUtils.longToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei",e.toString());
                }
            }
        });
    }

    /**
     * Builds the add-image popup once: two entries start different pick flows, and the close icon
     * and cancel text only dismiss it.
     */
    private void initAddPicWindow(Context context) {
        // 获取LayoutInflater实例
        LayoutInflater inflater = LayoutInflater.from(context);
        // 这里的layout是PopupWindow显示的内容
        View layout= inflater.inflate(R.layout.pop_add_school_image, null);
        addImageWindow=new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置背景图片
        addImageWindow.setBackgroundDrawable(context.getResources()
                .getDrawable(R.drawable.pop_bg));

        // 设置按钮监听
        LinearLayout lunboBt = (LinearLayout) layout.findViewById(R.id.ll_lunbo_add);
        // The banner entry: onpage becomes 2 and the system image picker opens with
        // GALLERY_REQUEST_CODE. On RESULT_OK, onActivityResult starts UCrop, and handleCropResult
        // uploads the crop.
        lunboBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addImageWindow.dismiss();
                onpage = 2;
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                // 打开图库选择图片
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, GALLERY_REQUEST_CODE);
            }
        });

        LinearLayout putongBt = (LinearLayout) layout.findViewById(R.id.ll_putong_add);
        // The ordinary entry: onpage 1 and imageUpSwitch 2 make onActivityResult forward to
        // mPhotoUtils. mPhotoUtils reports to mHandler, which uploads the chosen files without
        // cropping.
        putongBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addImageWindow.dismiss();
                onpage = 1;
                imageUpSwitch = 2;
                mPhotoUtils.choicePhoto(mHandler, CAMERA_REQUEST_CODE);
            }
        });

        ImageView removeButton = (ImageView) layout.findViewById(R.id.iv_empty);
        removeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                addImageWindow.dismiss();
            }
        });

        //取消按钮
        TextView cancelButton = (TextView) layout.findViewById(R.id.tv_cancle);
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                addImageWindow.dismiss();
            }
        });

    }

    /**
     * 新增轮播图
     */
    private void addSchoolImage(String imageUrl) {
        // Adds the uploaded URL as a school image through the generic changeSchoolInfo call: the
        // path selects ADD_SCHOOL_IMAGE, and param carries mechanismId, onpage and url as JSON. On
        // code 200, page is reset and the banner reloads so the new image appears.
        Map<String, Object> map = new HashMap<String, Object>();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mechanismId", getMechanismId());
        jsonObject.put("onpage", onpage );
        jsonObject.put("url", imageUrl);
        map.put("path", MyJsonUrl.ADD_SCHOOL_IMAGE);
        map.put("param", jsonObject.toString());
        huRequest.changeSchoolInfo(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                try {
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    IsOkBean okBean = JSON.parseObject(s, IsOkBean.class);
                    if (okBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (okBean.getCode() == 200) {
                        page = 1;
                        getHistoryCourseList();
                    } else {
                        ToastUtils.longToast(okBean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei",e.toString());
                }
            }
        });
    }

    @Override
    public void onGranted(@NonNull List<String> permissions) {
        try {
            // The anchor view only supplies the window token. The popup is placed at the screen
            // center.
            addImageWindow.showAtLocation(tvSchoolDressText, Gravity.CENTER,0,0);
        } catch (Exception e) {
            FeiLogUtil.i("fei",e.toString());
        }
    }

    @Override
    public void onDenied(@NonNull List<String> permissions) {
        Toast.makeText(mContext,getResources().getString(R.string.un_quanxian_tishi),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComeback() {
        Toast.makeText(mContext,getResources().getString(R.string.un_quanxian_tishi),Toast.LENGTH_SHORT).show();
    }


    /**
     * Created on the main thread when the activity is constructed, so messages are handled on the
     * UI thread. what 12 carries a List of File. With onpage 1, every file is uploaded; otherwise
     * the first file's path is turned into a Uri and passed to CutForPhoto.
     */
    private Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 11:
                    File files= (File) msg.obj;
                    List<File> fileList=new ArrayList<>();
                  fileList.add(files);
                    break;
                case 12:
                    List<File> listPicture=(List<File>)msg.obj;
                    if (1==onpage){
                        uploadFileForMore(listPicture);
                    }else{
                        Uri uriPhoto = MyUtils.stringToUri(SchoolProfileActivity.this, listPicture.get(0).getPath());
                        CutForPhoto(uriPhoto);
                    }
                    break;
            }

        }
    };
    /**
     * 上传多个图片
     */
    private void uploadFileForMore(List<File> fileList) {
        MultipartBody.Part[] parts = new MultipartBody.Part[fileList.size()];
        for (int i = 0; i < fileList.size(); i++) {
            RequestBody repos =   RequestBody.create(MediaType.parse("image/*"), fileList.get(i));

            // MultipartBody.Part  和后端约定好Key
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", fileList.get(i).getName(), repos);
            parts[i] = part;
        }

        if (mContext != null && !(mContext.isDestroyed() || mContext.isFinishing())) {
            Map<String, RequestBody> params = new HashMap<>();
            params.put("fileEnumId", RequestBody.create(MediaType.parse("text/plain"), "4"));
            huRequest.uploadFileForMore(parts,params, new BaseMvpObserver<String>() {
                @Override
                public void onNext(String s) {
                    // Checked again because the activity may close while the upload is in flight.
                    // The reply's data is a comma-separated list of URLs, and only the first is
                    // stored: "x,y" gives "x".
                    if (mContext != null && !(mContext.isDestroyed() || mContext.isFinishing())) {
                        BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                        if (baseBean.getCode() == 200) {
                            if (TextUtils.isEmpty(baseBean.getData())){
                                ToastUtils.shortToast("图片上传错误");
                            }else{
                                String imageUrl=baseBean.getData().split(",")[0];
                                addSchoolImage(imageUrl);
                            }
                        }else{
                            ToastUtils.shortToast(baseBean.getMessage());
                        }
                    }
                }
            });

        }


    }
    @io.reactivex.annotations.NonNull
    private Intent CutForPhoto(Uri uri) {
        try {
            //直接裁剪
            Intent intent = new Intent("com.android.camera.action.CROP");
            //设置裁剪之后的图片路径文件
            File cutfile = new File(Environment.getExternalStorageDirectory().getPath(),
                    "cutcamera.jpg");
            if (cutfile.exists()) { //如果已经存在，则先删除
                cutfile.delete();
            }
            cutfile.createNewFile();
            //初始化 uri
            Uri imageUri = uri; //返回来的 uri
            Uri outputUri = null; //真实的 uri
            outputUri = Uri.fromFile(cutfile);
            intent.putExtra("crop", true);
            // These device models get the first pair of aspect values; every other model crops
            // 1:1.
            if (Build.MODEL.contains("EDI-AL10") || Build.MODEL.contains("HUAWEI")) {
                intent.putExtra("aspectX", 9998);
                intent.putExtra("aspectY", 9999);
            } else {
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
            }
            // outputX,outputY 裁剪输出图片的尺寸
            intent.putExtra("outputX", 300);
            intent.putExtra("outputY", 300);
            intent.putExtra("scale", true);
            intent.putExtra("return-data", false);

            if (imageUri != null) {
                intent.setDataAndType(imageUri, "image/*");
            }
            if (outputUri != null) { //设置输出的 uri
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            }

            intent.putExtra("noFaceDetection", true); // no face detection
            intent.putExtra("outputFormat",
                    Bitmap.CompressFormat.JPEG.toString());  // save to file
            return intent;
        } catch (IOException e) {
            e.toString();
            e.printStackTrace();
            return null;
        }
    }
    @Override
    public void onGrantedPermission(@NonNull List<String> perms) {
        if (mUploadPictureUtils.isSelectOrTakePhoto()){
            //从手机上选择图片
            mUploadPictureUtils.choicePhoto(1);
        }else{
            mUploadPictureUtils.takePhoto();
        }
    }

    @Override
    public void onPictureUrl(List<String> urlList) {
        // Only the first URL is used, and an empty list would throw IndexOutOfBoundsException
        // here. The new logo is shown before the server confirms the change.
        String schoolPath=urlList.get(0);
        LoadPhotoUtils.loadPhoto(this,schoolPath,civUserHead);
        //上传网络，修改logo地址
        changeSchoolLogo(schoolPath);
    }


    private void changeSchoolLogo(String path) {

        // Sends the raw mechanism id, not the string from getMechanismId, with the logo URL under
        // CHANGE_SCHOOL_INFO. If saving fails, the header keeps the new image until the next
        // onResume reload shows the stored logo.
        Map<String, Object> map = new HashMap<String, Object>();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", userInfo.getMechanismId());
        jsonObject.put("logo", path );
        map.put("path", MyJsonUrl.CHANGE_SCHOOL_INFO);
        map.put("param", jsonObject.toString());
        huRequest.changeSchoolInfo(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                try {
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    IsOkBean okBean = JSON.parseObject(s, IsOkBean.class);
                    if (okBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (okBean.getCode() == 200) {
                        Toast.makeText(mContext,getResources().getString(R.string.save_success),Toast.LENGTH_SHORT).show();
                    } else {
                        ToastUtils.longToast(okBean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei",e.toString());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A picker result goes to the logo's handler, or to mHandler after the ordinary album
        // entry (imageUpSwitch 2); the banner flow below goes on only on RESULT_OK, and a failed
        // crop shows a toast.
        if (imageUpSwitch == 2) {
            // Every result, whatever its request code, goes to one of the two photo helpers before
            // the banner-specific handling below.
            mPhotoUtils.onActivityResult(requestCode, resultCode, data, mHandler);
        } else {
            mUploadPictureUtils.getPhotoUtils().onActivityResult(requestCode, resultCode, data, mUploadPictureUtils.getHandler());
        }

        if ( resultCode == RESULT_OK) {
            switch (requestCode) {
                case CAMERA_REQUEST_CODE:
                    // 相机获取的照片路径
                    File file = new File(mTempPhotoPath);
                    break;
                case GALLERY_REQUEST_CODE:
                    // The Uri of the picked image becomes the crop source, and mDestination is the
                    // crop target.
                    startCropActivity(data.getData());
                    break;
                case UCrop.REQUEST_CROP: //剪切成功返回
                    handleCropResult(data);
                    break;
                case UCrop.RESULT_ERROR:
                    break;
            }
        } else if (resultCode == UCrop.RESULT_ERROR && requestCode == UCrop.REQUEST_CROP) {
            Toast.makeText(SchoolProfileActivity.this, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }


    }



    public void startCropActivity(Uri uri) {
        // UCrop gets a black toolbar and status bar, no bottom controls and full-quality JPEG. The
        // 27:17 ratio matches the 540x340 cap, since 540/20 = 27 and 340/20 = 17, so a full-size
        // result fills the cap exactly.
        UCrop.Options  options=new UCrop.Options();
        options.setToolbarColor(getResources().getColor(R.color.black));
        options.setStatusBarColor(getResources().getColor(R.color.black));
        options.setHideBottomControls(true);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);

        UCrop.of(uri, mDestination)
                .withAspectRatio(27.0f, 17.0f)
                .withMaxResultSize(540, 340)
                .withOptions(options)
                .start(this);
    }


    /**
     * 处理剪切成功的返回值
     *
     * @param result 返回的数据
     */
    private void handleCropResult(Intent result) {
        // The camera temp file is removed before reading the crop output. A decode failure is only
        // printed, and the upload still goes ahead with a null bitmap. A missing output Uri shows
        // the crop-failure toast instead.
        deleteTempPhotoFile();
        final Uri resultUri = UCrop.getOutput(result);
        if (null != resultUri) {
            Bitmap bitmap = null;
            try {
                bitmap =
                        MediaStore.Images.Media.getBitmap(getContentResolver(),
                                resultUri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            onPictureSelected(resultUri, bitmap);
        } else {
            Toast.makeText(SchoolProfileActivity.this, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 上传剪切后的图片
     */
    private void onPictureSelected(Uri fileUri,Bitmap bitmap) {
        try {
            // The crop output is a file Uri (mDestination comes from Uri.fromFile), so getPath
            // gives a usable file path. It is wrapped as a one-item list to reuse the multi-file
            // upload, which ends in addSchoolImage.
            File file = new File(fileUri.getPath());
            List<File> fileList = new ArrayList<>();
            fileList.add(file);
            uploadFileForMore(fileList);
        } catch (Exception e) {
            FeiLogUtil.i("fei",e.toString());
        }
    }
    /**
     * 删除拍照临时文件
     */
    private void deleteTempPhotoFile() {
        try {
            // Only an existing regular file is deleted. A failure is logged and otherwise ignored.
            File tempFile = new File(mTempPhotoPath);
            if (tempFile.exists() && tempFile.isFile()) {
                tempFile.delete();
            }
        } catch (Exception e) {
            FeiLogUtil.i("fei",e.toString());
        }
    }
}

/*
 * Shows the detail screen for one school latest-offer item, picked by the integer "id" launch
 * extra. initView reads the logged-in user and shows the interested-people row, the divider and
 * the delete button only when getIsAdmin() returns 1, then attaches a WebViewHelper to the bound
 * WebView. initData requests the detail; on code 200 the callback stores latestOffersDetails and
 * calls pushUI, which fills the cover, name, like count, picture, intro and HTML body. The intro
 * goes through changeCourseIntroContent, which clips it to about two lines until the expand
 * control flips isExpandIntro. Delete posts the same id and closes the screen on code 200, and
 * each step catches exceptions and only logs them.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.CommonUtil;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.common.utils.WebViewHelper;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.bean.LatestOffersDetailsBean;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.courseteacher.utils.H5Utls;

import java.util.HashMap;
import java.util.Map;

/**
 * 校园最新推荐详情
 */

public class SchoolLatestOffersActivity extends BaseActivity {


    @BindView(R.id.iv_gry_line)
    View ivGryLine;
    @BindView(R.id.atv_lates_offers_intro_expand_btn)
    AppCompatTextView atvLatesOffersIntroExpandBtn;
    @BindView(R.id.wb_lates_offers_detail_webview)
    WebView detailWebView;
    @BindView(R.id.atv_lates_offers_intro_text)
    AppCompatTextView atvLatesOffersIntroText;
    @BindView(R.id.iv_xiala_icon)
    ImageView ivXialaIcon;
    @BindView(R.id.sv_latest_offers_body)
    ScrollView svLatestOffersBody;
    @BindView(R.id.ll_latest_offers_body)
    LinearLayout ll_latest_offers_body;
    @BindView(R.id.iv_latest_offers_pic)
    ImageView ivLatestOffersPic;
    @BindView(R.id.tv_latest_offers_name)
    TextView tvLatestOffersName;
    @BindView(R.id.ll_like_people_go)
    LinearLayout ll_like_people_go;
    @BindView(R.id.iv_line_one)
    ImageView iv_line_one;
    @BindView(R.id.tv_delete_huodong)
    TextView tv_delete_huodong;
    @BindView(R.id.tv_likes_num)
    TextView tv_likes_num;
    @BindView(R.id.iv_text_pic)
    ImageView iv_text_pic;
    private WebViewHelper mWebViewHelper;
    /**
     * Whether the intro is shown in full; it starts false, so the first pushUI draws it clipped.
     */
    private boolean isExpandIntro;
    private YangRequest huRequest;
    /**
     * Item id from the launch bundle, 0 if absent; it is sent with both the detail and delete
     * requests and passed on to the interested-people screen.
     */
    private int id;
    private LoginBean.UserBean userInfo;
    private boolean isAdmin = false;
    /**
     * Null until the detail request returns code 200; pushUI and the expand toggle both read from
     * it.
     */
    private LatestOffersDetailsBean.DataBean latestOffersDetails;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_school_latest_offers);
    }

    @Override
    public void initView() {
        try {
            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.latest_offers_title));
            huRequest = new YangRequest();
            id = getBundleValueInt("id", 0);
            userInfo = mSharedPreferenceUtils.getUserInfo();
            // Only an admin value of exactly 1 counts; any other value hides the admin-only
            // controls.
            if (1 == userInfo.getIsAdmin()) {
                iv_line_one.setVisibility(View.VISIBLE);
                ll_like_people_go.setVisibility(View.VISIBLE);
                tv_delete_huodong.setVisibility(View.VISIBLE);
                isAdmin = true;
            } else {
                isAdmin = false;
                iv_line_one.setVisibility(View.GONE);
                ll_like_people_go.setVisibility(View.GONE);
                tv_delete_huodong.setVisibility(View.GONE);
            }
            // The helper wraps the bound WebView, and initWebView later hands it the HTML body
            // through H5Utls.
            mWebViewHelper = new WebViewHelper(mContext, detailWebView);
            mWebViewHelper.setWebChromeClient();
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    public void initData() {
        try {
            getLatestOffersDetails();
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    /**
     * The arrow icon and the expand text share one case, so tapping either one flips
     * isExpandIntro, swaps the label and arrow, and redraws the intro from the loaded details.
     */
    @OnClick({R.id.iv_xiala_icon, R.id.atv_lates_offers_intro_expand_btn, R.id.tv_delete_huodong, R.id.ll_like_people_go})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.iv_xiala_icon:
                case R.id.atv_lates_offers_intro_expand_btn:
                    if (isExpandIntro) {
                        isExpandIntro = false;
                        atvLatesOffersIntroExpandBtn.setText(getResources().getString(R.string.expand));
                        ivXialaIcon.setImageResource(R.mipmap.video_xiala);
                    } else {
                        isExpandIntro = true;
                        atvLatesOffersIntroExpandBtn.setText(getResources().getString(R.string.fewer));
                        ivXialaIcon.setImageResource(R.mipmap.video_shouqi);
                    }
                    changeCourseIntroContent(isExpandIntro, latestOffersDetails.getIntroduce());
                    break;

                // Opens the interested-people list for the same id; this row is visible only to
                // admins.
                case R.id.ll_like_people_go:
                    Bundle b = new Bundle();
                    b.putInt("id", id);
                    showActivity(LatestOffersPeopleActivity.class, b);
                    break;

                case R.id.tv_delete_huodong:
                    deleteLatestOffersDetails();
                    break;
            }
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 修改简介内容
     */
    private void changeCourseIntroContent(boolean isExpand, String introTextContent) {
        // A null or empty intro leaves the text view and both toggle controls unchanged.
        if (TextUtils.isEmpty(introTextContent)) {
            return;
        }
        // Measures the intro as a single line in the text view's paint and compares it with the
        // body width minus its padding, so their ratio is the number of lines the text would fill.
        float introWidth = CommonUtil.getTextViewLength(atvLatesOffersIntroText, introTextContent);
        float width = CommonUtil.getScreenWidthPixels(this) - ll_latest_offers_body.getPaddingLeft() -
                ll_latest_offers_body.getPaddingRight();
        int num;
        boolean isAdd = false;
        if (width > 0) {
            float cutsize = introWidth / width;
            // If the last line is close to full (gap to the next whole line at most 0.12), isAdd
            // requests a trailing newline for the full view. For example, 2900px over 1000px gives
            // 2.9, and 3 minus 2.9 is 0.1, so isAdd is true; 2500px gives 2.5 and a gap of 0.5, so
            // it stays false.
            if (Math.ceil(cutsize) - cutsize <= 0.12) {
                isAdd = true;
            }
            // Characters per line, found by dividing the length by the line count: 100 characters
            // over 2.5 lines gives 40.
            num = (int) (introTextContent.length() / (introWidth / width));
        } else {
            num = 0;
            isAdd = false;
        }
        // The cut point is two lines of characters less three, leaving room for the
        // three-character ellipsis: 40 becomes 77.
        num = num * 2 - 3;
        // Collapsed and longer than the cut point: with the numbers above, 100 characters become
        // the first 77 plus "...", and the expand controls appear.
        if (introTextContent.length() > num
                && !isExpand) {
            atvLatesOffersIntroText.setText(introTextContent.substring(0, num) + "...");
            atvLatesOffersIntroExpandBtn.setVisibility(View.VISIBLE);
            ivXialaIcon.setVisibility(View.VISIBLE);
        } else {
            // Text that fits within the two-line cut needs no toggle, so both controls are hidden
            // whatever isExpand is.
            if (introTextContent.length() <= num) {
                atvLatesOffersIntroExpandBtn.setVisibility(View.GONE);
                ivXialaIcon.setVisibility(View.GONE);
            } else {
                atvLatesOffersIntroExpandBtn.setVisibility(View.VISIBLE);
                ivXialaIcon.setVisibility(View.VISIBLE);
                if (isAdd) {
                    //最后一行加一个回车
                    introTextContent += "\n";
                }
            }
            atvLatesOffersIntroText.setText(introTextContent);
        }
    }

    /**
     * 详情
     */
    private void getLatestOffersDetails() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // The reply arrives as a JSON string. An empty reply or a null parsed bean shows the
        // generic failure toast, and any code other than 200 shows the server's own message.
        huRequest.getLatestOffersDetails(map, new BaseMvpObserver<String>() {

            @Override
            public void onNext(String result) {
                try {
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    LatestOffersDetailsBean dataBean = JSON.parseObject(result, LatestOffersDetailsBean.class);
                    if (dataBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (dataBean.getCode() == 200) {
                        latestOffersDetails = dataBean.getData();
                        // pushUI has to run after latestOffersDetails is set, because every value
                        // it draws comes from that object.
                        pushUI();
                    } else {
                        ToastUtils.longToast(dataBean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    private void pushUI() {
        try {
            // Glide loads the cover in the background into the top image, tied to this activity's
            // lifecycle.
            Glide.with(this).load(latestOffersDetails.getCoverUrl()).into(ivLatestOffersPic);
            tvLatestOffersName.setText(latestOffersDetails.getName());
            changeCourseIntroContent(isExpandIntro, latestOffersDetails.getIntroduce());
            // The interested count is turned into a string and inserted into the formatted
            // like-count resource.
            tv_likes_num.setText(String.format(getResources().getString(R.string.school_latest_offer_like_num),
                    latestOffersDetails.getInterestedCount() + ""));
            LoadPhotoUtils.loadPhoto(this, latestOffersDetails.getContentUrl(), iv_text_pic);
            initWebView(latestOffersDetails.getContent());
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    /**
     * 最新推荐内容
     */
    private void initWebView(String htmlContet) {
        // A null body leaves the WebView blank; an empty string is still passed on to H5Utls.
        if (htmlContet == null) return;
        H5Utls.setDetailToH5Page(mWebViewHelper, detailWebView, htmlContet);
    }

    /**
     * 删除
     */
    private void deleteLatestOffersDetails() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Delete reuses the detail bean only to read the code and message; on 200 it shows a short
        // toast and finishes, returning to the previous screen.
        huRequest.deleteLatestOffersDetails(map, new BaseMvpObserver<String>() {

            @Override
            public void onNext(String result) {
                try {
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    LatestOffersDetailsBean dataBean = JSON.parseObject(result, LatestOffersDetailsBean.class);
                    if (dataBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (dataBean.getCode() == 200) {
                        Toast.makeText(mContext, getResources().getString(R.string.delete_success), Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        ToastUtils.longToast(dataBean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops any page load still running and releases the WebView when the screen is destroyed.
        super.onDestroy();
        detailWebView.stopLoading();
        detailWebView.destroy();
    }
}

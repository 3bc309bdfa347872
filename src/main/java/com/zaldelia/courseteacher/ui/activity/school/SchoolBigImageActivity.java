/*
 * Shows five large images, each leading either to a category list or to a video screen. initData
 * requests a list of integers through getFiveClassList and stores it in fiveList. A tap on an
 * image reads one entry of that list. A zero opens BigImageListTypeActivity with a label id from 1
 * to 5. Any other value opens SchoolVideoActivity with that value as both specialColumnId and
 * packageId, and with FREE_COURSE_TYPE as the course type.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.bean.FiveClassListBean;
import com.zaldelia.courseteacher.ui.activity.video.SchoolVideoActivity;
import com.zaldelia.courseteacher.utils.FeiLogUtil;

import java.util.HashMap;
import java.util.List;

public class SchoolBigImageActivity extends BaseActivity {
    @BindView(R.id.iv_big_image_one)
    ImageView ivBigImageOne;
    @BindView(R.id.iv_big_image_two)
    ImageView ivBigImageTwo;
    @BindView(R.id.iv_big_image_three)
    ImageView ivBigImageThree;
    @BindView(R.id.iv_big_image_four)
    ImageView ivBigImageFour;
    @BindView(R.id.iv_big_image_five)
    ImageView ivBigImageFive;
    /**
     * Created in initView and used only by getFiveClassList.
     */
    private YangRequest huRequest;
    /**
     * Filled by getFiveClassList and null until that request succeeds. It must hold at least five
     * entries, or tapping the matching image throws and only a failure toast is shown.
     */
    private List<Integer> fiveList;
    /**
     * Passed as courseType to SchoolVideoActivity by each of the five images.
     */
    int FREE_COURSE_TYPE =2;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_school_big_image);

    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.school_big_imge_title));
        huRequest = new YangRequest();

    }

    @Override
    public void initData() {
        getFiveClassList();

    }

    @OnClick({R.id.iv_big_image_one, R.id.iv_big_image_two, R.id.iv_big_image_three, R.id.iv_big_image_four, R.id.iv_big_image_five})
    public void onViewClicked(View view) {
        try {
            // Before the list arrives, fiveList is null, so any tap throws, is logged and shows a
            // failure toast. Nothing opens.
            switch (view.getId()) {
                case R.id.iv_big_image_one: {
                    // Image one reads entry 0 and opens list label 1. With fiveList = [0, 7, ...]
                    // it opens the list. With [7, ...] it opens the video screen with "7" as both
                    // ids. A null entry throws on unboxing and ends in the failure toast.
                    if (fiveList.get(0) == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("labelId", 1);
                        showActivity(BigImageListTypeActivity.class, bundle);

                    } else {
                        Bundle bundle = new Bundle();
                        // The empty mechanismId and courseId, and the false isCourseForeshow and
                        // isAudio, are the same for all five images. Only the two ids taken from
                        // the list change.
                        bundle.putBoolean("isCourseForeshow", false);
                        bundle.putInt("courseType", FREE_COURSE_TYPE);
                        bundle.putBoolean("isAudio", false);
                        bundle.putString("mechanismId", "");
                        bundle.putString("specialColumnId", String.valueOf(fiveList.get(0)));
                        bundle.putString("courseId", "");
                        bundle.putString("packageId", String.valueOf(fiveList.get(0)));

                        showActivity(SchoolVideoActivity.class, bundle);
                    }
                    break;
                }
                case R.id.iv_big_image_two: {
                    // Image two reads entry 1 and opens label 2.
                    if (fiveList.get(1) == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("labelId", 2);
                        showActivity(BigImageListTypeActivity.class, bundle);

                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isCourseForeshow", false);
                        bundle.putInt("courseType", FREE_COURSE_TYPE);
                        bundle.putBoolean("isAudio", false);
                        bundle.putString("mechanismId", "");
                        bundle.putString("specialColumnId", String.valueOf(fiveList.get(1)));
                        bundle.putString("courseId", "");
                        bundle.putString("packageId", String.valueOf(fiveList.get(1)));

                        showActivity(SchoolVideoActivity.class, bundle);
                    }
                    break;
                }
                case R.id.iv_big_image_three: {
                    // Image three reads entry 3 and opens label 4. Image four below reads entry 2
                    // and opens label 3, so these two images are matched to the list in that
                    // order.
                    if (fiveList.get(3) == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("labelId", 4);
                        showActivity(BigImageListTypeActivity.class, bundle);

                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isCourseForeshow", false);
                        bundle.putInt("courseType", FREE_COURSE_TYPE);
                        bundle.putBoolean("isAudio", false);
                        bundle.putString("mechanismId", "");
                        bundle.putString("specialColumnId", String.valueOf(fiveList.get(3)));
                        bundle.putString("courseId", "");
                        bundle.putString("packageId", String.valueOf(fiveList.get(3)));
                        showActivity(SchoolVideoActivity.class, bundle);
                    }
                    break;
                }
                case R.id.iv_big_image_four: {
                    if (fiveList.get(2) == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("labelId", 3);
                        showActivity(BigImageListTypeActivity.class, bundle);

                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isCourseForeshow", false);
                        bundle.putInt("courseType", FREE_COURSE_TYPE);
                        bundle.putBoolean("isAudio", false);
                        bundle.putString("mechanismId", "");
                        bundle.putString("specialColumnId", String.valueOf(fiveList.get(2)));
                        bundle.putString("courseId", "");
                        bundle.putString("packageId", String.valueOf(fiveList.get(2)));

                        showActivity(SchoolVideoActivity.class, bundle);
                    }
                    break;
                }
                case R.id.iv_big_image_five: {
                    // Image five reads entry 4 and opens label 5. Index 4 is the highest index
                    // read, which is why the list needs five entries.
                    if (fiveList.get(4) == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("labelId", 5);
                        showActivity(BigImageListTypeActivity.class, bundle);

                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isCourseForeshow", false);
                        bundle.putInt("courseType", FREE_COURSE_TYPE);
                        bundle.putBoolean("isAudio", false);
                        bundle.putString("mechanismId", "");
                        bundle.putString("specialColumnId", String.valueOf(fiveList.get(4)));
                        bundle.putString("courseId", "");
                        bundle.putString("packageId", String.valueOf(fiveList.get(4)));

                        showActivity(SchoolVideoActivity.class, bundle);
                    }
                    break;
                }
            }
        } catch (Exception e) {
            // A null list, a short list and a null entry all end here alike. The user sees one
            // generic toast.
            FeiLogUtil.i("fei", e.toString());
            ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
        }
    }


    private void getFiveClassList() {
        // The request carries no parameters.
        HashMap<String, Object> map = new HashMap<>();
        huRequest.getFiveClassList(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String datas) {
                try {
                    if (TextUtils.isEmpty(datas)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    FiveClassListBean bean = JSON.parseObject(datas, FiveClassListBean.class);
                    if (bean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (bean.getCode() == 200) {
                        if (fiveList != null && fiveList.size() > 0) {
                            fiveList.clear();
                        }
                        // Stores null if a 200 reply has no data, and taps then end in the failure
                        // toast.
                        fiveList = bean.getData();

                    } else {
                        // On a non-200 code fiveList keeps its previous value, which is null on
                        // the first load.
                        ToastUtils.longToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    // Parse errors are only logged, with no toast, unlike the empty and null cases
                    // above.
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }
}

/*
 * Shows the recommendation screen for one garbage category. The int extra categoryType is read
 * when the views are set up, the presenter is asked for that category's data, and the reply fills
 * three parts of the layout. A rounded header image comes from the top-level URL, up to six named
 * entries fill two fixed rows of three icon-and-text slots, and the content list feeds the adapter
 * built in initView. The adapter shares garbageContentList with the activity, and initView must
 * run before the reply arrives because the callback refreshes that adapter.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.GarbageRecomBean;
import com.zaldelia.courseteacher.myview.MyListView;
import com.zaldelia.courseteacher.ui.adapter.GarbageRecomAdapter;
import com.zaldelia.courseteacher.ui.contract.GarbageRecomContract;
import com.zaldelia.courseteacher.ui.presenter.GarbageRecomPresenter;

import java.util.ArrayList;
import java.util.List;

public class GarbageRecomActivity extends BaseMvpActivity<GarbageRecomContract.GarbageRecomView, GarbageRecomPresenter>
        implements GarbageRecomContract.GarbageRecomView {

    @BindView(R.id.iv_garbage_icon)
    ImageView ivGarbageIcon;
    @BindView(R.id.category_kuai)
    ImageView categoryKuai;
    @BindView(R.id.iv_category_one_icon)
    ImageView ivCategoryOneIcon;
    @BindView(R.id.tv_category_one_text)
    TextView tvCategoryOneText;
    @BindView(R.id.ll_category_first_one)
    LinearLayout llCategoryFirstOne;
    @BindView(R.id.iv_category_two_icon)
    ImageView ivCategoryTwoIcon;
    @BindView(R.id.tv_category_two_text)
    TextView tvCategoryTwoText;
    @BindView(R.id.ll_category_first_two)
    LinearLayout llCategoryFirstTwo;
    @BindView(R.id.iv_category_three_icon)
    ImageView ivCategoryThreeIcon;
    @BindView(R.id.tv_category_three_text)
    TextView tvCategoryThreeText;
    @BindView(R.id.ll_category_first_three)
    LinearLayout llCategoryFirstThree;
    @BindView(R.id.ll_body_first)
    LinearLayout llBodyFirst;
    @BindView(R.id.iv_second_one_icon)
    ImageView ivSecondOneIcon;
    @BindView(R.id.tv_second_one_text)
    TextView tvSecondOneText;
    @BindView(R.id.ll_category_second_one)
    LinearLayout llCategorySecondOne;
    @BindView(R.id.iv_second_two_icon)
    ImageView ivSecondTwoIcon;
    @BindView(R.id.tv_second_two_text)
    TextView tvSecondTwoText;
    @BindView(R.id.ll_category_second_two)
    LinearLayout llCategorySecondTwo;
    @BindView(R.id.iv_second_three_icon)
    ImageView ivSecondThreeIcon;
    @BindView(R.id.tv_second_three_text)
    TextView tvSecondThreeText;
    @BindView(R.id.ll_category_second_three)
    LinearLayout llCategorySecondThree;
    @BindView(R.id.ll_body_second)
    LinearLayout llBodySecond;
    @BindView(R.id.category_kuai_two)
    ImageView categoryKuaiTwo;
    @BindView(R.id.mlv_category_body)
    MyListView mlvCategoryBody;

    private int categoryType;

    /**
     * Passed to the adapter in initMyList and only appended to afterwards, so the activity and the
     * adapter see the same items.
     */
    private List<GarbageRecomBean.DataBean.GarbageContentListBean> garbageContentList = new ArrayList<>();
    private GarbageRecomAdapter recomAdapter;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_garbage_recom);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.category_title));
        // Stored here and sent by initData, so initView has to run first. Defaults to 1 when the
        // extra is absent.
        categoryType = getBundleValueInt("categoryType", 1);
        initMyList();
    }

    private void initMyList() {
        recomAdapter = new GarbageRecomAdapter(this, garbageContentList );
        mlvCategoryBody.setNestedScrollingEnabled(false);
        mlvCategoryBody.setAdapter(recomAdapter);
    }

    @Override
    public void initData() {
        mPresenter.getGarbageRecom(categoryType);
    }

    @Override
    protected GarbageRecomPresenter createPresenter() {
        return new GarbageRecomPresenter(this);
    }

    @Override
    public void getGarbageRecom(GarbageRecomBean bean) {
        List<GarbageRecomBean.DataBean.GarbageListBean> garbageList = bean.getData().getGarbageList();
        // Appends, so a repeated reply adds its items after the earlier ones before the adapter is
        // refreshed.
        garbageContentList.addAll(bean.getData().getGarbageContentList());
        recomAdapter.setNewData(garbageContentList);

        // RoundedCorners(20) rounds the header image's corners with a radius of 20 pixels.
        Glide.with(mContext).load(bean.getData().getUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                .into(ivGarbageIcon);

        // A null or empty entry list leaves all six slots as the layout drew them.
        if (null != garbageList && !garbageList.isEmpty()) {
            // Entry 0 is read outside the try, so the list must hold at least one entry.
            Glide.with(mContext).load(garbageList.get(0).getUrl())
                    .into(ivCategoryOneIcon);
            tvCategoryOneText.setText(garbageList.get(0).getName());
            // Slots fill in order, first row then second, and get throws IndexOutOfBoundsException
            // at the first missing index, which ends the filling. Example: with 4 entries, the
            // three first-row slots and the first second-row slot are set, get(4) throws, and the
            // last two slots keep their layout content.
            try {
                Glide.with(mContext).load(garbageList.get(1).getUrl())
                        .into(ivCategoryTwoIcon);
                tvCategoryTwoText.setText(garbageList.get(1).getName());

                Glide.with(mContext).load(garbageList.get(2).getUrl())
                        .into(ivCategoryThreeIcon);
                tvCategoryThreeText.setText(garbageList.get(2).getName());

                Glide.with(mContext).load(garbageList.get(3).getUrl())
                        .into(ivSecondOneIcon);
                tvSecondOneText.setText(garbageList.get(3).getName());

                Glide.with(mContext).load(garbageList.get(4).getUrl())
                        .into(ivSecondTwoIcon);
                tvSecondTwoText.setText(garbageList.get(4).getName());

                Glide.with(mContext).load(garbageList.get(5).getUrl())
                        .into(ivSecondThreeIcon);
                tvSecondThreeText.setText(garbageList.get(5).getName());
            } catch (Exception e) {
                // Nothing is logged or shown here. The callback simply returns, with the remaining
                // slots unset.
                e.toString();
            }

        }
    }
}

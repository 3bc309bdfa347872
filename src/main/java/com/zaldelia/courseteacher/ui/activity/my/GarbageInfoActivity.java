/*
 * Shows the detail of one garbage category. Bundle extras supply the category number, a name and a
 * type label. The number picks a large icon, and the presenter is asked for that category's
 * content. The reply callback appends the returned items to a list the adapter was built on and
 * hands that same list back to the adapter. initView must have created the adapter before the
 * reply arrives, since the callback refreshes it.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.GarbageRecomBean;
import com.zaldelia.courseteacher.myview.MyListView;
import com.zaldelia.courseteacher.ui.adapter.GarbageRecomAdapter;
import com.zaldelia.courseteacher.ui.contract.GarbageInfoContract;
import com.zaldelia.courseteacher.ui.presenter.GarbageInfoPresenter;

import java.util.ArrayList;
import java.util.List;

public class GarbageInfoActivity extends BaseMvpActivity<GarbageInfoContract.GarbageInfoView, GarbageInfoPresenter>
        implements GarbageInfoContract.GarbageInfoView {

    @BindView(R.id.category_kuai_two)
    ImageView categoryKuaiTwo;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.mlv_category_body)
    MyListView mlvCategoryBody;

    private int categoryType;

    /**
     * Shared with the adapter from initMyList onward. It is never replaced, only appended to.
     */
    private List<GarbageRecomBean.DataBean.GarbageContentListBean> garbageContentList = new ArrayList<>();
    private GarbageRecomAdapter recomAdapter;

    private String name;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_garbage_info);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.category_info_title));
        initMyList();
    }

    private void initMyList() {
        recomAdapter = new GarbageRecomAdapter(this, garbageContentList );
        // Takes the list out of nested scrolling, so it does not consume nested scroll events
        // itself.
        mlvCategoryBody.setNestedScrollingEnabled(false);
        mlvCategoryBody.setAdapter(recomAdapter);
    }

    @Override
    public void initData() {
        // Defaults to 1 when absent, which selects the first large icon below.
        categoryType = getBundleValueInt("categoryType", 1);
        name = getBundleValueString("name");
        type = getBundleValueString("type");
        tvName.setText(name);
        tvType.setText(type);
        // Values outside 1 to 4 match no case and set no icon, leaving ivIcon as the layout drew
        // it.
        switch (categoryType) {
            case 1:
                ivIcon.setImageResource(R.mipmap.gan_big);
                break;
            case 2:
                ivIcon.setImageResource(R.mipmap.shi_big);
                break;
            case 3:
                ivIcon.setImageResource(R.mipmap.youhai_big);
                break;
            case 4:
                ivIcon.setImageResource(R.mipmap.huishou_big);
                break;
        }
        mPresenter.getGarbageInfo(categoryType);
    }

    @Override
    protected GarbageInfoPresenter createPresenter() {
        return new GarbageInfoPresenter(this);
    }

    @Override
    public void getGarbageInfo(GarbageRecomBean bean) {
        bean.getData().getGarbageList();
        // Each reply appends. If two replies arrive, the second set of items follows the first in
        // the adapter.
        garbageContentList.addAll(bean.getData().getGarbageContentList());
        recomAdapter.setNewData(garbageContentList);
    }
}

/*
 * Shows one image for a category. The int extra "type" picks the toolbar title, the presenter is
 * asked for the image of that type, and its reply callback loads the returned URL into the single
 * image view with Glide. The type read in initView is kept in a field so initData can send it,
 * which means initView has to run first.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.GarbageImageBean;
import com.zaldelia.courseteacher.ui.contract.GarbageImageContract;
import com.zaldelia.courseteacher.ui.presenter.GarbageImagePresenter;

public class GarbageImageActivity extends BaseMvpActivity<GarbageImageContract.GarbageImageView, GarbageImagePresenter>
        implements GarbageImageContract.GarbageImageView {

    @BindView(R.id.iv_image)
    ImageView ivImage;

    private int type;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_garbage_image);
    }

    @Override
    public void initView() {
        // Defaults to 0 when the extra is absent. Only 2 selects the first title string; every
        // other value, such as 0, 1 or 3, gets the second.
        type = getBundleValueInt("type", 0);
        if (2 == type) {
            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.category_body_koujue));
        }else {
            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.category_body_zhishi));
        }
    }

    @Override
    public void initData() {
        mPresenter.getGarbageImage(type);
    }

    @Override
    protected GarbageImagePresenter createPresenter() {
        return new GarbageImagePresenter(this);
    }

    @Override
    public void getGarbageImage(GarbageImageBean bean) {
        // The reply's data object is dereferenced directly, and its URL is handed to Glide for the
        // image view.
        Glide.with(mContext).load(bean.getData().getUrl()).into(ivImage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}

/*
 * A menu screen whose entries open other screens. One entry opens GarbageSearchActivity, two open
 * GarbageImageActivity with a "type" extra, and four open GarbageRecomActivity with a
 * "categoryType" extra. The activity binds its own views in onCreate and reacts only to the ids
 * listed in onViewClicked's annotation.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;

public class CategoryAssistantActivity extends BaseActivity {
    @BindView(R.id.ll_category_fenlei)
    LinearLayout llCategoryFenlei;
    @BindView(R.id.category_kuai)
    ImageView categoryKuai;
    @BindView(R.id.cl_category_search)
    ConstraintLayout clCategorySearch;
    @BindView(R.id.ll_category_zhishi)
    LinearLayout llCategoryZhishi;
    @BindView(R.id.ll_category_kehuishou)
    LinearLayout llCategoryKehuishou;
    @BindView(R.id.ll_category_youhai)
    LinearLayout llCategoryYouhai;
    @BindView(R.id.ll_category_gan)
    LinearLayout llCategoryGan;
    @BindView(R.id.ll_category_shi)
    LinearLayout llCategoryShi;

    @BindView(R.id.ll_body_first)
    LinearLayout llBodyFirst;
    @BindView(R.id.ll_body_second)
    LinearLayout llBodySecond;


    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_category_assistant);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.category_title));
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding comes after super.onCreate. ButterKnife looks views up in the window, so the
        // layout must be in place by then.
        super.onCreate(savedInstanceState);
        //初始化控件
        ButterKnife.bind(this);
    }


    @OnClick({R.id.ll_category_fenlei, R.id.cl_category_search, R.id.ll_category_zhishi, R.id.ll_category_kehuishou, R.id.ll_category_youhai, R.id.ll_category_gan, R.id.ll_category_shi})
    public void onViewClicked(View view) {
        // A new bundle is made for each click; the search branch ignores it and passes no extras.
        Bundle bundle = new Bundle();
        // There is no default branch, so an id outside the annotation's list does nothing.
        switch (view.getId()) {
            //垃圾分类
            case R.id.ll_category_fenlei:
                // Types 2 and 3 are the only two values this screen sends to GarbageImageActivity.
                bundle.putInt("type", 2);
                showActivity(GarbageImageActivity.class, bundle);
                break;
            //垃圾查询
            case R.id.cl_category_search:
                showActivity(GarbageSearchActivity.class);
                break;
            //垃圾知识
            case R.id.ll_category_zhishi:
                bundle.putInt("type", 3);
                showActivity(GarbageImageActivity.class, bundle);
                break;
            //可回收物
            case R.id.ll_category_kehuishou:
                // The four recommendation entries differ only in categoryType: 4, 3, 1 and 2, and
                // each opens GarbageRecomActivity.
                bundle.putInt("categoryType", 4);
                showActivity(GarbageRecomActivity.class, bundle);
                break;
            //有害垃圾
            case R.id.ll_category_youhai:
                bundle.putInt("categoryType", 3);
                showActivity(GarbageRecomActivity.class, bundle);
                break;
            //干垃圾
            case R.id.ll_category_gan:
                bundle.putInt("categoryType", 1);
                showActivity(GarbageRecomActivity.class, bundle);
                break;
            //湿垃圾
            case R.id.ll_category_shi:
                bundle.putInt("categoryType", 2);
                showActivity(GarbageRecomActivity.class, bundle);
                break;
        }
    }
}

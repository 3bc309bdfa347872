/*
 * Shows a tab strip above a swiping pager. After the layout is set, initView titles the toolbar,
 * builds ArticleListAdapter from the fragment manager and four titles, attaches it to the pager
 * and then ties the tabs to the pager.
 */
package com.zaldelia.courseteacher.ui.activity.article;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.ui.adapter.ArticleListAdapter;
import com.zaldelia.courseteacher.utils.FeiLogUtil;

public class ArticleCenterActivity extends BaseActivity {


    @BindView(R.id.xtl_title)
    XTabLayout xtlTitle;
    @BindView(R.id.vp_article_body)
    ViewPager vpArticleBody;
    private String[] mTitles = {"全部", "育儿", "热点", "综合"};
    private ArticleListAdapter listAdapter;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_article_center);
    }

    @Override
    public void initView() {
        // Any exception during setup is caught and only logged under tag fei, so the screen still
        // opens, possibly with an empty pager.
        try {
            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.article_center));
            listAdapter = new ArticleListAdapter(getSupportFragmentManager(), mTitles);
            vpArticleBody.setAdapter(listAdapter);
            xtlTitle.setupWithViewPager(vpArticleBody);
            //缓存页面
            vpArticleBody.setOffscreenPageLimit(4);
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

}

/*
 * Shows a paged list of articles for the labelId given in the arguments, with pull to refresh and
 * load more, and opens the detail screen when an article is tapped. initView must run first,
 * because it creates the request object and the adapter that initData and getArticleList use. Both
 * gestures and initData set page and then call getArticleList. Its reply either replaces the list
 * (page 1) or appends to it, then refreshes the adapter that shares articleList.
 */
package com.zaldelia.courseteacher.ui.fragment.article;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.base.MyBaseFragment;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.ArticleListBean;
import com.zaldelia.courseteacher.ui.activity.article.ArticleDetailsActivity;
import com.zaldelia.courseteacher.ui.adapter.ArticleVideoWenZhangAdapter;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文章中心的一页：某个标签下的文章列表（labelId 为空时是全部）
 */
public class ArticleListFragment extends MyBaseFragment {

    @BindView(R.id.srl_article_list)
    SmartRefreshLayout srlArticleList;
    @BindView(R.id.rlv_article_list)
    RecyclerView rlvArticleList;

    private YangRequest huRequest;
    private ArticleVideoWenZhangAdapter articleAdapter;
    /**
     * The adapter holds this same list, so it is changed in place and never reassigned.
     */
    private List<ArticleListBean.DataBean.ListBean> articleList = new ArrayList<>();
    private String labelId;
    /**
     * Page sent with the next request.
     */
    private int page = 1;
    /**
     * Last page whose reply succeeded. For example, after pages 1 and 2 have loaded, load more
     * asks for 3; if that reply fails, the next load more asks for 3 again.
     */
    private int loadedPage = 1;

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.fragment_article_list_page;
    }

    @Override
    protected void initView(View view) {
        try {
            // When the arguments lack the key, this is null rather than empty.
            labelId = getArguments() == null ? "" : getArguments().getString("labelId");
            huRequest = new YangRequest();

            rlvArticleList.setLayoutManager(new LinearLayoutManager(getContext()));
            articleAdapter = new ArticleVideoWenZhangAdapter(getContext(), articleList, true);
            rlvArticleList.setAdapter(articleAdapter);

            srlArticleList.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // The header is closed after 1000 ms whether or not the reply has come.
                    srlArticleList.finishRefresh(1000);
                    page = 1;
                    getArticleList();
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    srlArticleList.finishLoadMore(1000);
                    page = loadedPage + 1;
                    getArticleList();
                }
            });
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    public void initData() {
        try {
            articleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // The detail screen reads this key as spelled here.
                    bundle.putInt("acticleId", articleList.get(position).getId());
                    showActivity(ArticleDetailsActivity.class, bundle);
                }
            });
            page = 1;
            getArticleList();
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    /**
     * 文章列表
     */
    private void getArticleList() {
        Map<String, Object> params = new HashMap<>();
        // start carries the page number, counting from 1.
        params.put("labelId", labelId);
        params.put("start", page);
        huRequest.getArticleList(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String values) {
                try {
                    // An empty body is reported with the generic failure text, as is a body that
                    // parses to null.
                    if (TextUtils.isEmpty(values)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    ArticleListBean articleListBean = JSON.parseObject(values, ArticleListBean.class);
                    if (articleListBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    // Only code 200 counts as success; any other code shows the server's message
                    // and leaves the list and loadedPage as they are.
                    if (articleListBean.getCode() == 200) {
                        loadedPage = page;
                        if (page == 1) {
                            // Only page 1 clears, so a refresh replaces the rows and each later
                            // page is appended after them.
                            articleList.clear();
                        }
                        // A reply without data throws here and ends in the catch below.
                        List<ArticleListBean.DataBean.ListBean> list = articleListBean.getData().getList();
                        // A null list adds nothing, so a page-1 reply without a list leaves the
                        // screen empty.
                        if (list != null) {
                            articleList.addAll(list);
                        }
                        articleAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.longToast(articleListBean.getMessage());
                    }
                } catch (Exception e) {
                    // Any failure while reading the reply is only logged, and no message reaches
                    // the user.
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }
}

/*
 * Shows the user's own comments in two tabs, one for courses and one for articles, and each tab
 * has its own list, adapter and page counter. initView builds the lists and hooks up
 * pull-to-refresh and load-more. initData wires the delete buttons and loads page 1 of both tabs.
 * The type field, set by the tab clicks, decides which tab a refresh or load-more acts on;
 * switching tabs only toggles visibility and does not reload. Each fetch remembers the page it
 * asked for, so a late or empty reply can be dropped and the page counter rolled back.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.bean.IsOkBean;
import com.zaldelia.courseteacher.bean.MyArticleCommentListBean;
import com.zaldelia.courseteacher.bean.MyVideoCommentListBean;
import com.zaldelia.courseteacher.ui.adapter.MyCommentArticleAdapter;
import com.zaldelia.courseteacher.ui.adapter.MyCommentClassAdapter;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.zaldelia.courseteacher.utils.MyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的评论：对课程和对文章的评论，可删除
 */
public class MyCommentsActivity extends BaseActivity {

    @BindView(R.id.ll_my_comments_tab_layout)
    LinearLayout llMyCommentsTabLayout;
    @BindView(R.id.srl_my_comments)
    SmartRefreshLayout srlMyComments;
    @BindView(R.id.rlv_my_comments_class)
    RecyclerView rlvMyCommentsClass;
    @BindView(R.id.rlv_my_comments_article)
    RecyclerView rlvMyCommentsArticle;

    /**
     * Shared by all four requests. It is created in initView, so initData and the request methods
     * depend on that call having run first.
     */
    private YangRequest huRequest;
    private MyCommentClassAdapter classAdapter;
    private MyCommentArticleAdapter articleAdapter;
    /**
     * These same list objects are handed to the adapters in initView. The fetch and delete
     * callbacks change them in place and then call notifyDataSetChanged rather than passing new
     * data.
     */
    private List<MyVideoCommentListBean.DataBean.ListBean> classList = new ArrayList<>();
    private List<MyArticleCommentListBean.DataBean.ListBean> articleList = new ArrayList<>();
    /**
     * 0 shows the comments on courses, 1 the comments on articles.
     */
    private int type = 0;
    /**
     * Page number sent as "start" for the course tab, counting from 1. It is raised before a
     * load-more and lowered again when that page brings nothing.
     */
    private int classPage = 1;
    /**
     * Same rule for the article tab, kept separate so each tab pages on its own.
     */
    private int articlePage = 1;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_comments_tabs);
    }

    @Override
    public void initView() {
        try {
            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.my_comment));
            huRequest = new YangRequest();

            rlvMyCommentsClass.setLayoutManager(new LinearLayoutManager(this));
            classAdapter = new MyCommentClassAdapter(this, classList);
            rlvMyCommentsClass.setAdapter(classAdapter);

            rlvMyCommentsArticle.setLayoutManager(new LinearLayoutManager(this));
            articleAdapter = new MyCommentArticleAdapter(this, articleList);
            rlvMyCommentsArticle.setAdapter(articleAdapter);

            srlMyComments.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Closes the refresh header after 1000 ms whatever the request does; the
                    // request itself is not waited on.
                    srlMyComments.finishRefresh(1000);
                    if (type == 0) {
                        // Restarting at page 1 makes the reply clear the list first. It also makes
                        // any higher page still in flight count as stale.
                        classPage = 1;
                        getMyVideoCommentList();
                    } else {
                        articlePage = 1;
                        getMyArticleCommentList();
                    }
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    srlMyComments.finishLoadMore(1000);
                    if (type == 0) {
                        // The counter moves before the request. getMyVideoCommentList reads it and
                        // undoes the step if that page comes back empty.
                        classPage++;
                        getMyVideoCommentList();
                    } else {
                        articlePage++;
                        getMyArticleCommentList();
                    }
                }
            });
        } catch (Exception e) {
            // A failure during setup is only logged, which leaves the screen without working lists
            // or refresh.
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    public void initData() {
        try {
            // Only the iv_delete child starts a delete. The item is taken from the list by the
            // tapped position at tap time.
            classAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.iv_delete) {
                        removeVideoComment(classList.get(position));
                    }
                }
            });
            articleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.iv_delete) {
                        removeArticleComment(articleList.get(position));
                    }
                }
            });
            // Both tabs load now, so switching tabs later needs no request; each starts from page
            // 1 as set in the fields.
            getMyVideoCommentList();
            getMyArticleCommentList();
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    /**
     * Updates only the tab bar state, the type and which list is visible. It does not fetch.
     */
    @OnClick({R.id.rl_my_comments_class, R.id.rl_my_comments_article})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_my_comments_class:
                type = 0;
                // Index 0 is the course tab, kept in step with type 0.
                MyUtils.changeTabSelectState(llMyCommentsTabLayout, 0);
                rlvMyCommentsClass.setVisibility(View.VISIBLE);
                rlvMyCommentsArticle.setVisibility(View.GONE);
                break;
            case R.id.rl_my_comments_article:
                type = 1;
                MyUtils.changeTabSelectState(llMyCommentsTabLayout, 1);
                rlvMyCommentsClass.setVisibility(View.GONE);
                rlvMyCommentsArticle.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 我对课程的评论
     */
    private void getMyVideoCommentList() {
        // Captured so the reply can be checked against the counter, which may have moved while the
        // request was out.
        final int page = classPage;
        Map<String, Object> params = new HashMap<>();
        params.put("start", page);
        huRequest.getMyVideoCommentList(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                // A reply for a higher page than the current counter is stale. Example: the
                // counter is at 3, a refresh resets it to 1, then page 3 arrives and is dropped
                // here rather than appended after the fresh page 1.
                if (page > classPage) {
                    return;
                }
                // Stays false for an empty body, a failed parse, a non-200 code, or a missing or
                // empty list; the finally block reads it.
                boolean loaded = false;
                try {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    MyVideoCommentListBean bean = JSON.parseObject(response, MyVideoCommentListBean.class);
                    if (bean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    // Any other code shows the server's message and leaves the list unchanged.
                    if (bean.getCode() == 200) {
                        // A first page replaces the list rather than adding to it, so a refresh
                        // does not duplicate rows.
                        if (page == 1) {
                            classList.clear();
                            classAdapter.notifyDataSetChanged();
                        }
                        List<MyVideoCommentListBean.DataBean.ListBean> list = bean.getData().getList();
                        if (list != null) {
                            classList.addAll(list);
                            loaded = !list.isEmpty();
                        }
                        classAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.longToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                } finally {
                    // This also runs after the early returns above. If this page brought nothing
                    // and the counter still points at it, the counter steps back so the next
                    // load-more asks for the same page. Example: counter 2, load-more makes it 3,
                    // an empty list comes back, counter returns to 2. Page 1 is never rolled back.
                    if (!loaded && page > 1 && page == classPage) {
                        classPage--;
                    }
                }
            }
        });
    }

    /**
     * 我对文章的评论
     */
    private void getMyArticleCommentList() {
        // Same paging and stale-reply rules as getMyVideoCommentList, applied to articlePage and
        // articleList.
        final int page = articlePage;
        Map<String, Object> params = new HashMap<>();
        params.put("start", page);
        huRequest.getMyArticleCommentList(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                if (page > articlePage) {
                    return;
                }
                boolean loaded = false;
                try {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    MyArticleCommentListBean bean = JSON.parseObject(response, MyArticleCommentListBean.class);
                    if (bean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (bean.getCode() == 200) {
                        if (page == 1) {
                            articleList.clear();
                            articleAdapter.notifyDataSetChanged();
                        }
                        List<MyArticleCommentListBean.DataBean.ListBean> list = bean.getData().getList();
                        if (list != null) {
                            articleList.addAll(list);
                            loaded = !list.isEmpty();
                        }
                        articleAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.longToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                } finally {
                    // Rolls articlePage back after an empty page, exactly as the course tab does
                    // with its own counter.
                    if (!loaded && page > 1 && page == articlePage) {
                        articlePage--;
                    }
                }
            }
        });
    }

    /**
     * 删除对课程的评论
     */
    private void removeVideoComment(final MyVideoCommentListBean.DataBean.ListBean item) {
        Map<String, Object> params = new HashMap<>();
        // The server deletes by the comment's id. The local list is touched only once the reply
        // reports code 200.
        params.put("id", item.getId());
        huRequest.removeVideoComment(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                try {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    IsOkBean bean = JSON.parseObject(response, IsOkBean.class);
                    if (bean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (bean.getCode() == 200) {
                        Toast.makeText(mContext, getResources().getString(R.string.delete_success), Toast.LENGTH_SHORT).show();
                        // Removed by object rather than by the position captured at tap time,
                        // because rows may have shifted while the request was out.
                        classList.remove(item);
                        classAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.longToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    /**
     * 删除对文章的评论
     */
    private void removeArticleComment(final MyArticleCommentListBean.DataBean.ListBean item) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", item.getId());
        huRequest.removeArticleComment(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                try {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    IsOkBean bean = JSON.parseObject(response, IsOkBean.class);
                    if (bean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (bean.getCode() == 200) {
                        Toast.makeText(mContext, getResources().getString(R.string.delete_success), Toast.LENGTH_SHORT).show();
                        // As in the course case, the local removal waits for the server's success
                        // code.
                        articleList.remove(item);
                        articleAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.longToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    @Override
    public void onClick(View view) {

    }
}

/*
 * Shows two lists of items the user has collected, courses and articles, in one screen with two
 * tabs, where type picks which list the shared pull-to-refresh acts on. onResume reloads page 1 of
 * both lists; refresh and load-more then page the shown list through classPage or articlePage.
 * Each response handler checks the page it asked for against the current counter, so it can drop
 * stale results and undo a load-more that brought nothing. A tap on a row opens its detail screen,
 * and a tap on iv_follow asks the server to remove that collect and drops the row once the server
 * answers code 200.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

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
import com.zaldelia.courseteacher.bean.MyArticleCollectListBean;
import com.zaldelia.courseteacher.bean.MyVideoCollectListBean;
import com.zaldelia.courseteacher.ui.activity.article.ArticleDetailsActivity;
import com.zaldelia.courseteacher.ui.activity.video.SchoolVideoActivity;
import com.zaldelia.courseteacher.ui.adapter.MyCollectArticleAdapter;
import com.zaldelia.courseteacher.ui.adapter.MyCollectClassAdapter;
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
 * 我的收藏：收藏的课程和文章，可取消收藏
 */
public class MyCollectActivity extends BaseActivity {

    /**
     * Its children are switched by MyUtils.changeTabSelectState with index 0 for courses and 1 for
     * articles, matching the values of type.
     */
    @BindView(R.id.ll_my_collect_tab_layout)
    LinearLayout llMyCollectTabLayout;
    @BindView(R.id.srl_my_collect)
    SmartRefreshLayout srlMyCollect;
    /**
     * Both lists sit in the same refresh layout; onViewClicked keeps exactly one of them visible.
     */
    @BindView(R.id.rlv_my_collect_class)
    RecyclerView rlvMyCollectClass;
    @BindView(R.id.rlv_my_collect_article)
    RecyclerView rlvMyCollectArticle;

    /**
     * Every list and remove request goes through this, so it must be set in initView before
     * onResume's loads run.
     */
    private YangRequest huRequest;
    private MyCollectClassAdapter classAdapter;
    private MyCollectArticleAdapter articleAdapter;
    private List<MyVideoCollectListBean.DataBean.ListBean> classList = new ArrayList<>();
    private List<MyArticleCollectListBean.DataBean.ListBean> articleList = new ArrayList<>();
    /**
     * 0 shows the collected courses, 1 the collected articles.
     */
    private int type = 0;
    /**
     * Next page to request for each list, starting at 1: set back to 1 on refresh and in onResume,
     * increased before a load-more, and decreased again when that load-more brings no rows.
     */
    private int classPage = 1;
    private int articlePage = 1;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_collect_tabs);
    }

    @Override
    public void initView() {
        try {
            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.my_collect));
            huRequest = new YangRequest();

            rlvMyCollectClass.setLayoutManager(new LinearLayoutManager(this));
            classAdapter = new MyCollectClassAdapter(this, classList);
            rlvMyCollectClass.setAdapter(classAdapter);

            rlvMyCollectArticle.setLayoutManager(new LinearLayoutManager(this));
            articleAdapter = new MyCollectArticleAdapter(this, articleList);
            rlvMyCollectArticle.setAdapter(articleAdapter);

            srlMyCollect.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // The header closes after 1000 ms whatever the request does, so the indicator
                    // never waits for the response.
                    srlMyCollect.finishRefresh(1000);
                    if (type == 0) {
                        classPage = 1;
                        getMyVideoCollectList();
                    } else {
                        articlePage = 1;
                        getMyArticleCollectList();
                    }
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    srlMyCollect.finishLoadMore(1000);
                    // The counter rises before the request, so with classPage at 2 a load-more
                    // sends start=3.
                    if (type == 0) {
                        classPage++;
                        getMyVideoCollectList();
                    } else {
                        articlePage++;
                        getMyArticleCollectList();
                    }
                }
            });
        } catch (Exception e) {
            // Any exception during setup is logged under the "fei" tag and the remaining setup
            // steps are skipped.
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    public void initData() {
        try {
            classAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The same packageId is passed as both specialColumnId and packageId, with
                    // courseId and mechanismId left empty.
                    String packageId = classList.get(position).getPackageId();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isCourseForeshow", false);
                    bundle.putInt("courseType", 2);
                    bundle.putBoolean("isAudio", false);
                    bundle.putString("mechanismId", "");
                    bundle.putString("specialColumnId", packageId);
                    bundle.putString("courseId", "");
                    bundle.putString("packageId", packageId);
                    showActivity(SchoolVideoActivity.class, bundle);
                }
            });
            classAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the iv_follow child acts; other child clicks in the row are ignored.
                    if (view.getId() == R.id.iv_follow) {
                        removeVideoFollow(classList.get(position));
                    }
                }
            });
            articleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // The detail screen reads this key as spelled here.
                    bundle.putInt("acticleId", articleList.get(position).getArticleId());
                    showActivity(ArticleDetailsActivity.class, bundle);
                }
            });
            articleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.iv_follow) {
                        removeArticleFollow(articleList.get(position));
                    }
                }
            });
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a collect changed on a detail screen shows here.
        try {
            // Both counters reset and both lists load whichever tab is showing, so switching tabs
            // later needs no request.
            classPage = 1;
            articlePage = 1;
            getMyVideoCollectList();
            getMyArticleCollectList();
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    @OnClick({R.id.rl_my_collect_class, R.id.rl_my_collect_article})
    public void onViewClicked(View view) {
        // Switching tabs only changes type, tab state and visibility; each list keeps the rows and
        // page counter it already had.
        switch (view.getId()) {
            case R.id.rl_my_collect_class:
                type = 0;
                MyUtils.changeTabSelectState(llMyCollectTabLayout, 0);
                rlvMyCollectClass.setVisibility(View.VISIBLE);
                rlvMyCollectArticle.setVisibility(View.GONE);
                break;
            case R.id.rl_my_collect_article:
                type = 1;
                MyUtils.changeTabSelectState(llMyCollectTabLayout, 1);
                rlvMyCollectClass.setVisibility(View.GONE);
                rlvMyCollectArticle.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 收藏的课程
     */
    private void getMyVideoCollectList() {
        // The page is captured when the request is sent, so the handler can compare it with
        // classPage after other requests may have changed the counter.
        final int page = classPage;
        Map<String, Object> params = new HashMap<>();
        params.put("start", page);
        huRequest.getMyVideoCollectList(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                // Drops a response for a page beyond the current counter: a load-more for page 3
                // answered after a refresh set classPage to 1 is ignored, and no rollback runs for
                // it.
                if (page > classPage) {
                    return;
                }
                // Set to true only when the server returned at least one row, so an empty list, an
                // error code or an exception all count as nothing loaded.
                boolean loaded = false;
                try {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    MyVideoCollectListBean bean = JSON.parseObject(response, MyVideoCollectListBean.class);
                    if (bean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (bean.getCode() == 200) {
                        // Page 1 replaces the list. Notifying right after the clear keeps the
                        // adapter in step even if the lines below throw.
                        if (page == 1) {
                            classList.clear();
                            classAdapter.notifyDataSetChanged();
                        }
                        // If the response has no data object this throws; the catch logs it and,
                        // because loaded is still false, finally can roll the page back.
                        List<MyVideoCollectListBean.DataBean.ListBean> list = bean.getData().getList();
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
                    // Runs after the early returns too. Example: a load-more moves classPage from
                    // 2 to 3 and gets an empty list, so classPage goes back to 2 and the next
                    // load-more asks for 3 again. The page == classPage check stops an older reply
                    // from undoing a newer request's counter.
                    if (!loaded && page > 1 && page == classPage) {
                        classPage--;
                    }
                }
            }
        });
    }

    /**
     * 收藏的文章
     */
    private void getMyArticleCollectList() {
        // Same paging rules as the course list, using articlePage and articleList.
        final int page = articlePage;
        Map<String, Object> params = new HashMap<>();
        params.put("start", page);
        huRequest.getMyArticleCollectList(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                // Ignores article pages requested before a refresh reset the counter.
                if (page > articlePage) {
                    return;
                }
                boolean loaded = false;
                try {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    MyArticleCollectListBean bean = JSON.parseObject(response, MyArticleCollectListBean.class);
                    if (bean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (bean.getCode() == 200) {
                        if (page == 1) {
                            articleList.clear();
                            articleAdapter.notifyDataSetChanged();
                        }
                        List<MyArticleCollectListBean.DataBean.ListBean> list = bean.getData().getList();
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
                    // Rolls articlePage back only for the newest page and only above page 1.
                    if (!loaded && page > 1 && page == articlePage) {
                        articlePage--;
                    }
                }
            }
        });
    }

    /**
     * 取消课程收藏
     */
    private void removeVideoFollow(final MyVideoCollectListBean.DataBean.ListBean item) {
        Map<String, Object> params = new HashMap<>();
        // Removal is keyed on packageId; the row is dropped only after the server confirms.
        params.put("packageId", item.getPackageId());
        huRequest.removeVideoFollow(params, new BaseMvpObserver<String>() {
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
                        // Removes the item captured at tap time rather than a position, so the
                        // right row goes even if positions shifted while the request was pending,
                        // as long as that object is still in the list.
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
     * 取消文章收藏
     */
    private void removeArticleFollow(final MyArticleCollectListBean.DataBean.ListBean item) {
        Map<String, Object> params = new HashMap<>();
        // Removal is keyed on articleId, and the local row stays until the server answers code
        // 200.
        params.put("articleId", item.getArticleId());
        huRequest.removeArticleFollow(params, new BaseMvpObserver<String>() {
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
                        // Same as the course removal: the captured item is removed from
                        // articleList and the adapter refreshed.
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

/*
 * Shows weekly or monthly learning statistics for the user's mechanism: a summary of activity,
 * average time and played time, plus a list of groups. type selects the period (0 week, 1 month)
 * and sort the ranking field sent with each request; both are also passed on when a group row
 * opens ClassLearnDataActivity. Each onResume triggers a refresh, whose handler fetches the
 * current period. The week and month fetches share the same response handling, refilling learnList
 * and updating the summary through changeUi. initView builds the request object, the adapter and
 * the refresh listener that initData and later refreshes rely on.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.bean.LearningDataBean;
import com.zaldelia.courseteacher.ui.activity.classcircle.ClassLearnDataActivity;
import com.zaldelia.courseteacher.ui.adapter.LearningDataAdapter;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：学习数据
 */
public class LearningDataActivity extends BaseActivity {
    @BindView(R.id.rl_learn_data_week)
    RelativeLayout rlLearnDataWeek;
    @BindView(R.id.rl_learn_data_month)
    RelativeLayout rlLearnDataMonth;
    @BindView(R.id.rlv_learn_data_body)
    RecyclerView rlvLearnDataBody;
    @BindView(R.id.tv_week_and_month)
    TextView tvWeekAndMonth;
    @BindView(R.id.tv_day_data)
    TextView tvDayData;
    @BindView(R.id.iv_first_line)
    ImageView ivFirstLine;
    @BindView(R.id.iv_data_line_one)
    ImageView ivDataLineOne;
    @BindView(R.id.iv_data_line_two)
    ImageView ivDataLineTwo;
    @BindView(R.id.ll_learn_data_layout)
    LinearLayout llLearnDataLayout;
    @BindView(R.id.tv_huoyue_parent)
    TextView tvHuoyueParent;
    @BindView(R.id.tv_huoyue_minite)
    TextView tvHuoyueMinite;
    @BindView(R.id.tv_huoyue_hour)
    TextView tvHuoyueHour;
    @BindView(R.id.tv_learn_data_week_label)
    AppCompatTextView tvLearnDataWeekLabel;
    @BindView(R.id.v_learn_data_week_line)
    View vLearnDataWeekLine;
    @BindView(R.id.tv_learn_data_month_label)
    AppCompatTextView tvLearnDataMonthLabel;
    @BindView(R.id.v_learn_data_month_line)
    View vLearnDataMonthLine;
    @BindView(R.id.empty_view_img)
    ImageView emptyViewImg;
    @BindView(R.id.empty_view_no_data_text)
    TextView emptyViewNoDataText;
    @BindView(R.id.common_empty_view)
    FrameLayout commonEmptyView;
    @BindView(R.id.learn_data_refresh_layout)
    SmartRefreshLayout learnDataRefreshLayout;
    /**
     * Read once in initView; every request sends its mechanism id.
     */
    private LoginBean.UserBean userInfo;
    /**
     * 0 for week and 1 for month; set by the period clicks and read by the refresh handler and by
     * item clicks.
     */
    private int type = 0;
    private LinearLayoutManager dataManager;
    /**
     * Backs learningDataAdapter; requests clear and refill it in place.
     */
    private List<LearningDataBean.DataBean.DataListBean> learnList = new ArrayList<>();
    private LearningDataAdapter learningDataAdapter;
    /**
     * Stays 1 in this class, so every successful response replaces the whole list rather than
     * appending a page.
     */
    private int page = 1;
    /**
     * Ranking field sent with requests and passed to the group screen; the two header labels
     * switch it between playedTime and averageTime.
     */
    private String sort = "playedTime";
    private YangRequest huRequest;
    
    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_learning_data);
    }

    @Override
    public void initView() {
        try {
        huRequest = new YangRequest();
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.learn_data_title));
        userInfo = mSharedPreferenceUtils.getUserInfo();
        dataManager = new LinearLayoutManager(this);
        rlvLearnDataBody.setLayoutManager(dataManager);
        rlvLearnDataBody.setHasFixedSize(true);
        rlvLearnDataBody.setNestedScrollingEnabled(false);
        learningDataAdapter = new LearningDataAdapter(this,learnList,false);
        rlvLearnDataBody.setAdapter(learningDataAdapter);
        learnDataRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh reloads whichever period type currently selects.
                if (type == 0){
                    getLearnWeekData();
                }else {
                    getLearnMonthData();
                }
                // The indicator closes 1000 ms later whatever the request outcome, since the
                // request completes asynchronously.
                learnDataRefreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (type == 0){
                }else if (type == 1){
                }
                // Load-more fetches nothing; it only closes the footer after 1000 ms.
                learnDataRefreshLayout.finishLoadMore(1000);
            }
        });
        }catch (Exception e){
        FeiLogUtil.e("fei",e.toString());
    }

    }

    @Override
    public void initData() {
        try {
        learningDataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes learnList, the same list the adapter shows.
                LearningDataBean.DataBean.DataListBean bean = learnList.get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("groupId",bean.getGroupId());
                bundle.putInt("type",type);
                bundle.putString("name",bean.getGroupName());
                // Passes the current type and sort, so the detail screen opens with the period and
                // ranking chosen here.
                bundle.putString("sort",sort);
                showActivity(ClassLearnDataActivity.class,bundle);
            }
        });
        }catch (Exception e){
        FeiLogUtil.e("fei",e.toString());
    }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh drives the onRefresh handler set in initView, so the current period reloads
        // every time the screen resumes.
        if (learnDataRefreshLayout != null){
            learnDataRefreshLayout.autoRefresh();
        }
    }

    @OnClick({R.id.rl_learn_data_week, R.id.rl_learn_data_month, R.id.tv_day_data, R.id.tv_week_and_month})
    public void onViewClicked(View view) {
        try {
        switch (view.getId()) {
            case R.id.rl_learn_data_week:
                // Switching period fetches immediately with the current sort and updates the
                // column header text.
                type = 0;
                changeTabSelectState(llLearnDataLayout,0);
                getLearnWeekData();
                tvWeekAndMonth.setText(getResources().getString(R.string.learn_data_class_week));
                break;
            case R.id.rl_learn_data_month:
                type = 1;
                changeTabSelectState(llLearnDataLayout,1);
                getLearnMonthData();
                tvWeekAndMonth.setText(getResources().getString(R.string.learn_data_class_month));
                break;
            case R.id.tv_day_data:
                // Switching ranking only recolors the labels, flips the adapter's isday flag and
                // stores sort. No request is made, so the new sort reaches the server on the next
                // refresh or period change.
                tvWeekAndMonth.setTextColor(getResources().getColor(R.color.color_959BAF));
                tvDayData.setTextColor(getResources().getColor(R.color.color_15be76));
                learningDataAdapter.isday = true;
                learningDataAdapter.notifyDataSetChanged();
                sort = "averageTime";
                break;
            case R.id.tv_week_and_month:
                tvWeekAndMonth.setTextColor(getResources().getColor(R.color.color_15be76));
                tvDayData.setTextColor(getResources().getColor(R.color.color_959BAF));
                learningDataAdapter.isday = false;
                learningDataAdapter.notifyDataSetChanged();
                sort = "playedTime";
                break;
        }
        }catch (Exception e){
        FeiLogUtil.e("fei",e.toString());
    }
    }

    /**
     * Highlights the child of ll at position index. Each ViewGroup child must hold the underline
     * at position 0 and an AppCompatTextView at position 1. Children that are not ViewGroups are
     * skipped but still count toward the index. With the calls above, week is child 0 and month is
     * child 1.
     */
    private void changeTabSelectState(LinearLayout ll, int index) {
        int count = ll.getChildCount();
        for (int i = 0; i < count; i++) {
            View btnView = ll.getChildAt(i);
            if (btnView instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) btnView;
                View lineView = vg.getChildAt(0);
                AppCompatTextView tabText = (AppCompatTextView) vg.getChildAt(1);
                if (index == i) {
                    lineView.setVisibility(View.VISIBLE);
                    tabText.setTextColor(getResources().getColor(R.color.color_15be76));
                } else {
                    lineView.setVisibility(View.GONE);
                    tabText.setTextColor(getResources().getColor(R.color.color_808080));
                }
            }
        }
    }

    private void getLearnWeekData(){
        Map<String, Object> params = new HashMap<>();
        params.put("mechanismId",userInfo.getMechanismId());
        params.put("sort",sort);
        // Week endpoint; getLearnMonthData differs only in the endpoint it calls.
        huRequest.getLearnWeekData(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String responseMsg) {
                try {
                    // An empty body or a null parse result shows the generic failure toast.
                    if (TextUtils.isEmpty(responseMsg)){
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    LearningDataBean bean = JSON.parseObject(responseMsg,LearningDataBean.class);
                    if (bean == null){
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    // Only code 200 updates the screen; any other code shows the server's message.
                    if (bean.getCode() == 200){
                        // With page at 1, a non-empty list is cleared before the new rows are
                        // appended, e.g. 5 old rows and 3 new ones leave 3.
                        if (learnList != null && learnList.size() > 0 && page == 1){
                            learnList.clear();
                            learningDataAdapter.notifyDataSetChanged();
                        }
                        LearningDataBean.DataBean.DataViewBean dataView= bean.getData().getDataView();
                        List<LearningDataBean.DataBean.DataListBean> dataList= bean.getData().getDataList();
                        if (dataList != null){
                            learnList.addAll(dataList);
                            learningDataAdapter.notifyDataSetChanged();
                        }
                        // The summary updates even when dataList is null, which leaves the list
                        // empty after the clear.
                        changeUi(dataView);
                    }else {
                        ToastUtils.longToast(bean.getMessage());
                    }

                }catch (Exception e){
                    // Any exception while parsing or updating is only logged, leaving the screen
                    // in whatever state it reached.
                    FeiLogUtil.i("fei",e.toString());
                }

            }
        });
    }
    /**
     * Mirrors getLearnWeekData, including the clear-then-append handling, but calls the month
     * endpoint.
     */
    private void getLearnMonthData(){
        Map<String, Object> params = new HashMap<>();
        params.put("mechanismId",userInfo.getMechanismId());
        params.put("sort",sort);
        huRequest.getLearnMonthData(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String responseMsg) {
                try {
                    if (TextUtils.isEmpty(responseMsg)){
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    LearningDataBean bean = JSON.parseObject(responseMsg,LearningDataBean.class);
                    if (bean == null){
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (bean.getCode() == 200){
                        if (learnList != null && learnList.size() > 0 && page == 1){
                            learnList.clear();
                            learningDataAdapter.notifyDataSetChanged();
                        }
                        LearningDataBean.DataBean.DataViewBean dataView= bean.getData().getDataView();
                        List<LearningDataBean.DataBean.DataListBean> dataList= bean.getData().getDataList();
                        if (dataList != null){
                            learnList.addAll(dataList);
                            learningDataAdapter.notifyDataSetChanged();
                        }
                        changeUi(dataView);
                        }else {
                        ToastUtils.longToast(bean.getMessage());
                    }
                }catch (Exception e){
                    FeiLogUtil.i("fei",e.toString());
                }
            }
        });
    }
    /**
     * Appends the minute label to the average time and the hour label to the played time, e.g.
     * averageTime 12 shows 12 followed by the minute string. A null dataView throws inside the try
     * and is only logged, so the old values stay on screen.
     */
    private void changeUi(LearningDataBean.DataBean.DataViewBean bean){
        try {
        tvHuoyueParent.setText(bean.getActiveInfo());
        tvHuoyueMinite.setText(bean.getAverageTime()+ getResources().getString(R.string.learn_data_minute));
        tvHuoyueHour.setText(bean.getPlayedTime()+ getResources().getString(R.string.learn_data_hour));
        }catch (Exception e){
        FeiLogUtil.e("fei",e.toString());
    }
    }
}

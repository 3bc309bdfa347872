/*
 * Shows a class group's week or month learning statistics. initView reads groupId, type, name and
 * sort from the launching bundle, labels the header and toolbar by type, and attaches
 * LearningDataAdapter to learnList. onResume calls autoRefresh on the refresh layout, whose
 * onRefresh listener calls the week or month request chosen by type. Both requests share one
 * response path: parse into LearningDataBean, and on code 200 replace the rows in learnList and
 * pass the header summary to changeUi. The two tabs only flip the adapter's isday flag and redraw;
 * they never send a new request.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.bean.LearningDataBean;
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
 * 班级数据页面
 */
public class ClassLearnDataActivity extends BaseActivity {


    @BindView(R.id.tv_huoyue_parent)
    TextView tvHuoyueParent;
    @BindView(R.id.iv_data_line_one)
    ImageView ivDataLineOne;
    @BindView(R.id.tv_huoyue_minite)
    TextView tvHuoyueMinite;
    @BindView(R.id.iv_data_line_two)
    ImageView ivDataLineTwo;
    @BindView(R.id.tv_huoyue_hour)
    TextView tvHuoyueHour;
    @BindView(R.id.tv_week_and_month)
    TextView tvWeekAndMonth;
    @BindView(R.id.tv_day_data)
    TextView tvDayData;
    @BindView(R.id.rlv_learn_data_body)
    RecyclerView rlvLearnDataBody;
    @BindView(R.id.class_learn_data_refresh_layout)
    SmartRefreshLayout classLearnDataRefreshLayout;
    @BindView(R.id.tv_group_name)
    TextView tv_group_name;
    /**
     * Built over learnList; the request callbacks change learnList in place and then call
     * notifyDataSetChanged on this adapter.
     */
    private LearningDataAdapter learningDataAdapter;
    @BindView(R.id.empty_view_img)
    ImageView emptyViewImg;
    @BindView(R.id.empty_view_no_data_text)
    TextView emptyViewNoDataText;
    @BindView(R.id.common_empty_view)
    FrameLayout commonEmptyView;

    /**
     * Read from the bundle in initView and read again in every onRefresh to choose between
     * getClassLearnDataWeek and getClassLearnDataMonth.
     */
    private int type = 0; //type = 0 表示周数据，其他值表示月数据
    private LinearLayoutManager dataManager;

    /**
     * Never reassigned, so the adapter and both request callbacks always work on this same
     * instance.
     */
    private List<LearningDataBean.DataBean.DataListBean> learnList=new ArrayList<>();

    /**
     * Only read, in the clear condition of the callbacks; nothing in this class changes it from 1,
     * so every code-200 response first empties a non-empty learnList.
     */
    private int page = 1;

    private YangRequest huRequest;
    private int groupId;
    private String groupName;
    /**
     * Taken from the bundle and sent unchanged as the sort parameter of both requests.
     */
    private String sort;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_class_learn_data);
    }

    @Override
    public void initView() {
        // An exception anywhere in setup is logged under tag fei and not rethrown, so the steps
        // after it in this block are skipped.
        try {
            huRequest = new YangRequest();

            // groupId and type default to 0 when absent, so a bundle without type shows the week
            // view.
            groupId = getBundleValueInt("groupId", 0);
            type = getBundleValueInt("type", 0);
            groupName = getBundleValueString("name");
            sort = getBundleValueString("sort");

            if (type == 0) {
                tvWeekAndMonth.setText(getResources().getString(R.string.learn_data_class_week));
                mCustomToolbar.setToolbarDefault(getResources().getString(R.string.learn_data_class_aweek_data));
            } else {
                tvWeekAndMonth.setText(getResources().getString(R.string.learn_data_class_month));
                mCustomToolbar.setToolbarDefault(getResources().getString(R.string.learn_data_class_month_data));
            }

            // Plain string concatenation, so a null groupName would appear as the text null before
            // the suffix.
            tv_group_name.setText(groupName+getResources().getString(R.string.learn_data_class_all));

            dataManager = new LinearLayoutManager(this);
            rlvLearnDataBody.setLayoutManager(dataManager);
            // setHasFixedSize lets the RecyclerView skip measuring itself again when only its
            // adapter contents change.
            rlvLearnDataBody.setHasFixedSize(true);
            rlvLearnDataBody.setNestedScrollingEnabled(false);
            learningDataAdapter = new LearningDataAdapter(this, learnList,true);
            rlvLearnDataBody.setAdapter(learningDataAdapter);


            // Pull-to-refresh reloads by type. Load-more fetches nothing and only closes its
            // indicator after 1000 ms.
            classLearnDataRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    if (type == 0) {
                        getClassLearnDataWeek();
                    } else {
                        getClassLearnDataMonth();
                    }
                    // finishRefresh is scheduled as soon as the request starts, not from its
                    // callback, so the spinner closes after the fixed 1000 ms whether or not the
                    // response has arrived.
                    classLearnDataRefreshLayout.finishRefresh(1000);

                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    classLearnDataRefreshLayout.finishLoadMore(1000);
                }
            });

        } catch (Exception e) {
            FeiLogUtil.e("fei", e.toString());
        }
    }

    @Override
    public void initData() {

    }


    @Override
    protected void onResume() {
        // autoRefresh fires the onRefresh listener set in initView, so resuming the screen is what
        // loads the data, both the first time and on every return; initData does nothing.
        super.onResume();
        if (classLearnDataRefreshLayout != null) {
            classLearnDataRefreshLayout.autoRefresh();
        }
    }

    /**
     * 班级数据周
     */
    private void getClassLearnDataWeek() {
        // The week and month requests send the same groupId and sort; only the YangRequest method
        // called differs.
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("sort", sort);

        huRequest.getClassLearnDataWeek(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                try {
                    // An empty body or a null parse result shows the generic failure toast and
                    // leaves learnList and the header as they were.
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    LearningDataBean baseBean = JSON.parseObject(response, LearningDataBean.class);
                    if (baseBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }

                    // Only code 200 counts as success; any other code shows the server's message
                    // as a toast.
                    if (baseBean.getCode() == 200) {

                        // With page at 1 the old rows are cleared before the new ones are
                        // appended, so a refresh replaces the list instead of growing it; an
                        // already empty list skips the clear.
                        if(learnList !=null && learnList.size()>0&&page==1){
                            learnList.clear();
                            learningDataAdapter.notifyDataSetChanged();
                        }

                        //头部数据
                        LearningDataBean.DataBean.DataViewBean dataView = baseBean.getData().getDataView();

                        //列表数据
                        List<LearningDataBean.DataBean.DataListBean> dataList = baseBean.getData().getDataList();
                        // A null dataList leaves the list as cleared above, but the header is
                        // still updated from dataView. A null getData() throws into the catch
                        // below, after the clear may already have happened.
                        if (dataList != null) {
                            learnList.addAll(dataList);
                            learningDataAdapter.notifyDataSetChanged();
                        }

                        //显示到更新
                        changeUi(dataView);

                    } else {
                        ToastUtils.longToast(baseBean.getMessage());
                    }


                } catch (Exception e) {
                    // Parse and view errors are logged at info level and swallowed, so the user
                    // sees no toast for them.
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });

    }
    /**
     * 班级数据月
     */
    private void getClassLearnDataMonth() {
        // Same response handling as getClassLearnDataWeek, so a change to how responses are
        // handled has to be made in both methods.
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("sort", sort);

        huRequest.getClassLearnDataMonth(map, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                try {

                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    LearningDataBean baseBean = JSON.parseObject(response, LearningDataBean.class);
                    if (baseBean == null) {
                        ToastUtils.longToast(getResources().getString(R.string.get_data_fail));
                        return;
                    }
                    if (baseBean.getCode() == 200) {
                        if(learnList !=null && learnList.size()>0&&page==1){
                            learnList.clear();
                            learningDataAdapter.notifyDataSetChanged();
                        }

                        //头部数据
                        LearningDataBean.DataBean.DataViewBean dataView = baseBean.getData().getDataView();

                        //列表数据
                        List<LearningDataBean.DataBean.DataListBean> dataList = baseBean.getData().getDataList();
                        if (dataList != null) {
                            learnList.addAll(dataList);
                            learningDataAdapter.notifyDataSetChanged();
                        }

                        //显示到更新
                        changeUi(dataView);
                    } else {
                        ToastUtils.longToast(baseBean.getMessage());

                    }


                } catch (Exception e) {
                    FeiLogUtil.i("fei", e.toString());
                }
            }
        });
    }

    /**
     * Each tab moves the highlight colour to itself and sets the adapter's isday flag, then
     * redraws every row from the same learnList without a new request. Ids other than these two
     * are ignored.
     */
    @OnClick({R.id.tv_week_and_month, R.id.tv_day_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_week_and_month:
                //周月
                tvWeekAndMonth.setTextColor(getResources().getColor(R.color.color_15be76));
                tvDayData.setTextColor(getResources().getColor(R.color.color_959BAF));
                learningDataAdapter.isday = false;
                learningDataAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_day_data:
                //天数据
                tvWeekAndMonth.setTextColor(getResources().getColor(R.color.color_959BAF));
                tvDayData.setTextColor(getResources().getColor(R.color.color_15be76));
                learningDataAdapter.isday = true;
                learningDataAdapter.notifyDataSetChanged();
                break;
        }
    }


    /**
     * 显示数据更新
     *
     * @param dataViewBean 头部数据
     */
    private void changeUi(LearningDataBean.DataBean.DataViewBean dataViewBean) {
        // A null dataViewBean or a failing getter is caught and logged, leaving all three header
        // texts unchanged. The two time values get a unit suffix: if getAverageTime returned 35,
        // the text is 35 followed by the learn_data_minute string.
        try {
            tvHuoyueParent.setText(dataViewBean.getActiveInfo());
            tvHuoyueMinite.setText(dataViewBean.getAverageTime() + getResources().getString(R.string.learn_data_minute));
            tvHuoyueHour.setText(dataViewBean.getPlayedTime() + getResources().getString(R.string.learn_data_hour));
        } catch (Exception e) {
            FeiLogUtil.e("fei", e.toString());
        }
    }

}

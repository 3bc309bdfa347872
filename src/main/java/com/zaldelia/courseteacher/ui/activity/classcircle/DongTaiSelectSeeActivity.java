/*
 * An activity screen that offers two visibility choices, "all" and "some", each drawn as an icon,
 * a title and a hint, above a RecyclerView inside a SmartRefreshLayout. The generated view binding
 * fills the view fields once the layout from setContentView is inflated. After that, initView
 * builds the request helper and sets the toolbar: a title, a right-hand confirm label in a fixed
 * colour, and a click listener. Taps on the "all" icon reach onViewClicked through the binding's
 * debounced listener.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.bean.SecondMyMessageBean;
import com.zaldelia.courseteacher.ui.adapter.DongtaiCanSeeAdapter;
import com.zaldelia.courseteacher.utils.FeiLogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class DongTaiSelectSeeActivity extends BaseActivity {

    @BindView(R.id.iv_canse_all_icon)
    ImageView ivCanseAllIcon;
    @BindView(R.id.iv_canse_all_title)
    TextView ivCanseAllTitle;
    @BindView(R.id.iv_canse_all_tishi)
    TextView ivCanseAllTishi;
    @BindView(R.id.iv_canse_some_icon)
    ImageView ivCanseSomeIcon;
    @BindView(R.id.iv_canse_some_title)
    TextView ivCanseSomeTitle;
    @BindView(R.id.iv_canse_some_tishi)
    TextView ivCanseSomeTishi;
    @BindView(R.id.rlv_cansee_body)
    RecyclerView rlvCanseeBody;
    @BindView(R.id.common_refresh_layout)
    SmartRefreshLayout commonRefreshLayout;

    private YangRequest huRequest;

    /**
     * Backing list for the visibility entries; it starts empty and is not filled by anything shown
     * in this class.
     */
    private List<SecondMyMessageBean.DataBean.ListBean> listBeans = new ArrayList<>();

    private DongtaiCanSeeAdapter canSeeAdapter;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dong_tai_select_see);
    }

    @Override
    public void initView() {
        // Any exception during setup is logged and swallowed, so a failure part way leaves the
        // toolbar only partly configured instead of crashing the screen.
        try {
            huRequest = new YangRequest();
            //设置顶部导航栏
            mCustomToolbar.setToolbarDefault(getResources().getString(R.string.send_dongtai_kejian));

            mCustomToolbar.setmToolbarRightText(getResources().getString(R.string.confirm_text),
                    getResources().getColor(R.color.color_15be76));

            // One listener serves the whole toolbar; only the return button id is acted on, and
            // other toolbar clicks, including the confirm label, fall through without effect.
            mCustomToolbar.setViewOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.returnBtn) {
                        finish();
                    }
                }
            });
        } catch (Exception e) {
            FeiLogUtil.e("fei", e.toString());
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Bound by the generated binding to the "all" icon only, through a debounced listener; the
     * "some" icon has no click binding.
     */
    @OnClick({R.id.iv_canse_all_icon})
    public void onViewClicked() {

    }
}

/*
 * Runs the launch screen. It first fills the HttpConstants URLs from manifest meta-data, then
 * after a 1-second delay routes to MainActivity when logged in or to SecondLoginActivity
 * otherwise. The delayed routing is held in mStartRunnable and posted on mHandler. onStop removes
 * it and onRestart posts it again, so leaving the app pauses the launch and returning waits
 * another full second. getAdvertisingList routes the same way for an empty list and otherwise
 * opens AdvertisingActivity with the first ad.
 */
package com.zaldelia.courseteacher.ui.activity.startpage;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zaldelia.common.constants.HttpConstants;
import com.zaldelia.common.utils.CommonUtil;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.AdvertisingListBean;
import com.zaldelia.courseteacher.ui.activity.login.SecondLoginActivity;
import com.zaldelia.courseteacher.ui.activity.main.MainActivity;
import com.zaldelia.courseteacher.ui.contract.StartPageContract;
import com.zaldelia.courseteacher.ui.presenter.StartPagePresenter;

import java.util.List;

public class StartPageActivity extends BaseMvpActivity<StartPageContract.StartPageView, StartPagePresenter>
        implements StartPageContract.StartPageView {

    /**
     * Created while the activity is constructed on the main thread, so posted runnables run on the
     * main thread.
     */
    private final Handler mHandler = new Handler();
    private Runnable mStartRunnable;

    @Override
    protected StartPagePresenter createPresenter() {
        //隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Runs before the presenter is constructed, so anything the presenter reads from
        // HttpConstants at creation already sees the configured values.
        initHttpConstants();
        return new StartPagePresenter(this);
    }


    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_start_page);
    }

    /**
     * BASE_URL is BASE_HOST followed by PRODUCT_NAME; for example, a host "h/" and a name "app/"
     * give "h/app/".
     */
    private void initHttpConstants() {
        // 设置环境
        HttpConstants.BASE_HOST = CommonUtil.getApplicationMetaValue(this, "ENVIRONMENT");
        // 设置项目名
        HttpConstants.PRODUCT_NAME = CommonUtil.getApplicationMetaValue(this, "PRODUCT_NAME");
        // 设置项目全地址
        HttpConstants.BASE_URL = HttpConstants.BASE_HOST + HttpConstants.PRODUCT_NAME;
        // Both web-page roots share BASE_HOST and differ only in the slash after the hash.
        HttpConstants.BASE_HTML_LOCATION_URL = HttpConstants.BASE_HOST + "dist/index.html#/";
        HttpConstants.BASE_HTML_LOCATION_URL_BY_TAB = HttpConstants.BASE_HOST + "dist/index.html#";
    }

    @Override
    public void initView() {
        mCustomToolbar.setVisibility(View.GONE);
    }

    @Override
    public void initData() {

        //启动界面
        mStartRunnable = new Runnable() {
            @Override
            public void run() {
                if (mSharedPreferenceUtils.isLogin()) {
                    showActivity(MainActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("action_is_jump_main", true);
                    showActivity(SecondLoginActivity.class, bundle);
                }
                finish();
            }
        };
        // Keeping the runnable in a field lets onStop cancel and onRestart repost the same
        // instance.
        mHandler.postDelayed(mStartRunnable, 1000);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mStartRunnable != null) {
            // Reposts the full 1000 ms, not the time that was left when the screen stopped.
            mHandler.postDelayed(mStartRunnable, 1000);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mStartRunnable != null) {
            mHandler.removeCallbacks(mStartRunnable);
        }
    }

    @Override
    public void getAdvertisingList(List<AdvertisingListBean.DataBean.ListBean> advertisingBeanList) {


        // An empty list skips the ad, and a list with several entries shows only the first. Either
        // way, this screen finishes afterwards.
        if (advertisingBeanList.size() == 0) {
            if (mSharedPreferenceUtils.isLogin()) {
                showActivity(MainActivity.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putBoolean("action_is_jump_main", true);
                showActivity(SecondLoginActivity.class, bundle);
            }
        } else {
            AdvertisingListBean.DataBean.ListBean advertisingBean = advertisingBeanList.get(0);
            Bundle bundle = new Bundle();
            bundle.putSerializable("action_advertising", advertisingBean);
            showActivity(AdvertisingActivity.class, bundle);
        }
        finish();
    }
}

package com.zaldelia.courseteacher.ui.activity.classcircle.classdynamic;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.ClassDynamicListBean;
import com.zaldelia.courseteacher.bean.classdynamic.ClassDynamicLabelListBean;
import com.zaldelia.courseteacher.bean.classdynamic.CommentPublishBean;
import com.zaldelia.courseteacher.ui.activity.classcircle.PublishDynamicActivity;
import com.zaldelia.courseteacher.ui.adapter.CommentAdapter;
import com.zaldelia.courseteacher.ui.adapter.ClassDynamicAdapter;
import com.zaldelia.courseteacher.ui.contract.ClassDynamicContract;
import com.zaldelia.courseteacher.ui.presenter.ClassDynamicPresenter;
import com.zaldelia.courseteacher.ui.widget.view.DragFloatActionButton;
import com.zaldelia.courseteacher.utils.InputMethodUtils;
import com.zaldelia.courseteacher.utils.MyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.demo.play.service.MyService;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级动态：所选班级的动态列表，可按标签筛选、点赞、评论和发布
 */
public class ClassDynamicActivity extends BaseMvpActivity<ClassDynamicContract.ClassDynamicView, ClassDynamicPresenter> implements
        XTabLayout.OnTabSelectedListener, ClassDynamicContract.ClassDynamicView, BaseMvpObserver.ResponseListener {


    private List<ClassDynamicListBean.DataBean.ListBean> mClassDynamicList = new ArrayList<>();
    private List<ClassDynamicLabelListBean.DataBean> mLabelList = new ArrayList<>();
    private ClassDynamicAdapter mAdapter;
    @BindView(R.id.rl_root_layout)
    RelativeLayout rl_root_layout;
    @BindView(R.id.tabLayout)
    XTabLayout mTabLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.layoutComment)
    RelativeLayout mLayoutComment;
    @BindView(R.id.etComment)
    CustomEditText mEtComment;
    @BindView(R.id.emptyView)
    View mEmptyView;
    private InputMethodManager mImm;
    @BindView(R.id.outView)
    View mOutView;
    @BindView(R.id.ivPublish)
    DragFloatActionButton mIvPublish;

    private int classId;
    private String dynamicId;
    private int relatedId = 0;
    private int position;

    private ClassDynamicListBean.DataBean.ListBean classDynamicBean;
    private String label = "0";
    private int commentNum;
    private CommentAdapter commentAdapter;
    private MyService.MyBinder myBinder;
    private ServiceConnection serviceConnection;

    @Override
    protected ClassDynamicPresenter createPresenter() {
        return new ClassDynamicPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_class_dynamic);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault("班级动态");
        mImm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        LoginBean.UserBean userInfo = mSharedPreferenceUtils.getUserInfo();
        if (userInfo != null) {
            // Only role types 1 and 2 see the publish button. With no stored user the layout's own
            // visibility is kept.
            mIvPublish.setVisibility(userInfo.getRoleType() == 1 ||
                    userInfo.getRoleType() == 2 ? View.VISIBLE : View.GONE);
        }

        initTabLayout();
        initRecyclerView();
        bindPlayService();
    }

    /**
     * bindService connects asynchronously, so myBinder stays null until onServiceConnected runs.
     * pausePlay and resumePlay do nothing before then.
     */
    private void bindPlayService() {
        Intent intent = new Intent(this, MyService.class);
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                myBinder = (MyService.MyBinder) service;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }

    private void unbindPlayService() {
        if (serviceConnection == null) {
            return;
        }
        unbindService(serviceConnection);
    }

    public void pausePlay() {
        if (myBinder == null) {
            return;
        }
        myBinder.pausePlay();

    }

    public void resumePlay() {
        if (myBinder == null) {
            return;
        }
        // Resumes only when nothing is playing, so returning to the screen does not restart active
        // playback.
        if (!myBinder.isPlaying()) {
            myBinder.resumePlay();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        resumePlay();
    }

    private void initTabLayout() {
        // Falls back to class id 0 when the bundle has no "action_select_class_id" entry.
        classId = getBundleValueInt("action_select_class_id", 0);

    }


    @Override
    public void initData() {
        mPresenter.getClassDynamicLabelList();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // true and 1 mark a refresh. The 1 matches the code response() uses to finish the
                // refresh animation.
                mPresenter.getClassDynamicList(classId, label, true, 1, ClassDynamicActivity.this);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // false and 2 mark a load-more. The 2 matches the code response() uses to finish
                // the load-more animation.
                mPresenter.getClassDynamicList(classId, label, false, 2, ClassDynamicActivity.this);
            }
        });
        InputMethodUtils.getHeight(mEtComment, mLayoutComment, mOutView, this, mEmptyView, mImm, 0);
    }


    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        // Tab positions index mLabelList directly, because tabs are added in the same order as the
        // list.
        label = mLabelList.get(tab.getPosition()).getId();
        mPresenter.getClassDynamicList(classId, label, true, 1, this);
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }

    private void initRecyclerView() {
        mAdapter = new ClassDynamicAdapter(this, null, mClassDynamicList, mLayoutComment);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void getLabelList(List<ClassDynamicLabelListBean.DataBean> list) {
        ClassDynamicLabelListBean.DataBean dataBean = new ClassDynamicLabelListBean.DataBean();
        dataBean.setId("0");
        dataBean.setName("全部");
        // Prepends a label with id "0" ahead of the server labels, and mutates the list passed in.
        // mLabelList is filled before any tab exists, so onTabSelected always finds its entry.
        list.add(0, dataBean);
        mLabelList.clear();
        mLabelList.addAll(list);
        // The listener is attached before the tabs are added, so a selection made while adding
        // tabs still reaches onTabSelected.
        mTabLayout.setOnTabSelectedListener(this);
        for (int i = 0; i < list.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(list.get(i).getName()));
        }
    }

    @Override
    public void getClassDynamicList(List<ClassDynamicListBean.DataBean.ListBean> list) {
        if (mPresenter.isRefresh()) {
            // A refresh replaces the rows and a load-more appends them. The empty view is set only
            // when the combined data is empty.
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);

        }
        if (mAdapter.getData().size() == 0) {
            mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.adapter_empty, null));
        }
    }

    /**
     * 评论提交成功
     */
    @Override
    public void publishCommentSuccess(CommentPublishBean bean) {
        mEtComment.setText("");
        if (mImm != null) {
            mImm.hideSoftInputFromWindow(mEtComment.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Relies on setCommentId having run first, since commentAdapter, position and commentNum
        // come from there. The count shown becomes commentNum + 1, for example 4 becomes 5.
        commentAdapter.addData(bean.getData());
        mAdapter.getData().get(position).setUpdatesNum(commentNum + 1);
        mAdapter.notifyItemChanged(position);
        mLayoutComment.setVisibility(View.GONE);
    }


    @Override
    public void response(int dataCount) {
        if (dataCount == 1) {
            smartRefreshLayout.finishRefresh();
        } else if (dataCount == 2) {
            smartRefreshLayout.finishLoadMore();
        }
    }


    @OnClick({R.id.outView, R.id.ivPublish,R.id.ivSend})
    public void onClickedView(View view) {
        // Taps arriving too quickly after the previous one are dropped.
        if (StringUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.ivSend:
                mPresenter.postEvaluateDynamic(dynamicId, relatedId, mEtComment.getText().toString());
                MyUtils.hideSoftKeyboard(this);
                break;
            case R.id.outView:
                if (mLayoutComment.isShown()) {
                    mImm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    mLayoutComment.setVisibility(View.GONE);
                }
                break;
            case R.id.ivPublish:
                showActivity(PublishDynamicActivity.class, 103);
                break;
            default:
                break;
        }
    }


    /**
     * Records which dynamic and which row the next comment belongs to, and sets the input hint.
     * The prefix plus name is cut to 8 characters: a 10-character name gives 12, so the hint is
     * the first 8 plus "... :". An empty or null name shows the plain comment hint instead.
     */
    public void setCommentId(String dynamicId, int relatedId, int position, int commentNum, String toUserName, CommentAdapter commentAdapter) {
        this.dynamicId = dynamicId;
        this.relatedId = relatedId;
        this.position = position;
        this.commentNum = commentNum;
        String s = new StringBuffer().append("回复").append(toUserName).toString();
        String str;
        if (s.length() > 8) {
            str = s.substring(0, 8) + "... :";
        } else {
            str = s+":";
        }

        mEtComment.setHint(TextUtils.isEmpty(toUserName) ? getResources().getString(R.string.comment) : str);
        this.commentAdapter = commentAdapter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 103 is the request code used when opening PublishDynamicActivity. A result of 98 from
        // there triggers a refresh.
        if (requestCode == 103 && resultCode == 98) {
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds only if binding was set up in initView.
        unbindPlayService();
    }
}

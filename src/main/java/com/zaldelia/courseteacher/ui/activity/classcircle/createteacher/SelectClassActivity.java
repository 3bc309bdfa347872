/*
 * Shows the classes of the user's organization in a four-column grid and returns the checked ones
 * to the caller. The boolean bundle value under action_choice_type selects which presenter query
 * loads the list, and the presenter delivers it through getClassList. Item taps are passed to the
 * adapter. The confirm button collects the checked items, joins their names with 、 and their ids
 * with commas, and returns both with result code 98 before finishing.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle.createteacher;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.bean.LoginBean;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.ClassBean;
import com.zaldelia.courseteacher.ui.adapter.JoinClassAdapter;
import com.zaldelia.courseteacher.ui.contract.SelectClassContract;
import com.zaldelia.courseteacher.ui.presenter.SelectClassPresenter;

import java.util.ArrayList;
import java.util.List;

public class SelectClassActivity extends BaseMvpActivity<SelectClassContract.SelectClassView,SelectClassPresenter>
        implements BaseQuickAdapter.OnItemClickListener, SelectClassContract.SelectClassView {
    @BindView(R.id.tvSelectType)
    TextView mTvSelectType;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Starts empty; the adapter shows it until getClassList supplies loaded data.
     */
    private List<ClassBean> mClassBeanList = new ArrayList<>();
    private JoinClassAdapter mAdapter;
    //默认false
    private Boolean isSingleSelect;

    @Override
    protected SelectClassPresenter createPresenter() {
        return new SelectClassPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_select_class);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault((getResources().getString(R.string.select_class)));

        isSingleSelect = getBundleValueBoolean("action_choice_type", false);

        initRecyclerView();
    }

    private void initRecyclerView() {
        mAdapter = new JoinClassAdapter(this, mClassBeanList);
        mAdapter.setOnItemClickListener(this);
        // Four classes per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        LoginBean.UserBean userInfo = mSharedPreferenceUtils.getUserInfo();
        // Without a stored user no query is sent and the grid stays empty.
        if (null != userInfo) {
            String mechanismId = userInfo.getMechanismId();
            if (isSingleSelect) {
                mPresenter.getClassListNoHeadMaster(mechanismId);
            } else {
                mPresenter.getClassListByMechanismId(mechanismId);
            }
        }
    }

    @OnClick(R.id.btnSelectGood)
    public void onClickedView(View view) {
        if (StringUtils.isFastClick()) {
            return;
        }

        StringBuffer nameBuffer = new StringBuffer();
        StringBuffer idBuffer = new StringBuffer();
        // Reads the adapter's current data, which is what the user sees and checks, not the
        // initial list.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            ClassBean classBean = mAdapter.getData().get(i);
            if (classBean.isCheck()) {
                nameBuffer.append(classBean.getName());
                nameBuffer.append("、");

                idBuffer.append(classBean.getId());
                idBuffer.append(",");
            }
        }

        String name = nameBuffer.toString();
        // With nothing checked, the name string is empty, so a toast is shown and the screen stays
        // open.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.shortToast(R.string.please_select_class);
            return;
        }

        Intent intent = new Intent();
        // Each checked item adds exactly one separator character, so dropping the last character
        // trims it. Classes A and B with ids 3 and 7 give "A、B" and "3,7".
        intent.putExtra("action_select_class", name.substring(0, name.length() - 1));
        intent.putExtra("action_select_class_id", idBuffer.toString().substring(0, idBuffer.toString().length() - 1));
        // 98 is the result code CreateTeacherActivity requires before it applies the selection.
        setResult(98, intent);
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The checked state lives in the adapter's ClassBean items, and the confirm button reads
        // it back with isCheck.
        mAdapter.setSelectPosition(false, position);
    }

    @Override
    public void getClassList(List<ClassBean> classBeanList) {
        // Replaces the adapter's data with the loaded list, which makes earlier checks irrelevant.
        mAdapter.setNewData(classBeanList);
    }
}

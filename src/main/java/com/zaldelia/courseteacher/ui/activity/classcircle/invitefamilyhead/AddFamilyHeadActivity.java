/*
 * Screen for adding a parent to one class. initView reads the class id and creates
 * addFamilyHeadRequestBean, the shared state that the other handlers fill. A tap on the relation
 * grid sets the relationship, and the baby picker sets the baby id through selectBaby. The save
 * click adds the name and phone and submits the bean through the presenter. initData asks the
 * presenter for the class's babies; the reply arrives in getBabyList, which builds the picker. A
 * successful add shows a dialog whose timeout closes the screen.
 */
package com.zaldelia.courseteacher.ui.activity.classcircle.invitefamilyhead;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.common.view.dialog.SimpleDialogFragment;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.ClassBean;
import com.zaldelia.courseteacher.bean.JoinClassBean;
import com.zaldelia.courseteacher.bean.requst.AddFamilyHeadRequestBean;
import com.zaldelia.courseteacher.ui.adapter.AddFamilyHeadAdapter;
import com.zaldelia.courseteacher.ui.contract.AddFamilyHeadContract;
import com.zaldelia.courseteacher.ui.presenter.AddFamilyHeadPresenter;
import com.zaldelia.courseteacher.ui.widget.dialog.SuccessDialog;
import com.zaldelia.courseteacher.utils.SelectBabyUtils;

import java.util.ArrayList;
import java.util.List;

public class AddFamilyHeadActivity extends BaseMvpActivity<AddFamilyHeadContract.AddFamilyHeadView, AddFamilyHeadPresenter>
        implements BaseQuickAdapter.OnItemClickListener, AddFamilyHeadContract.AddFamilyHeadView, SelectBabyUtils.SelectBabyListener {

    @BindView(R.id.etFamilyHeadName)
    CustomEditText mEtFamilyHeadName;
    @BindView(R.id.etPhoneNumber)
    CustomEditText mEtPhoneNum;
    @BindView(R.id.tvBabyName)
    TextView mTvBabyName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindArray(R.array.select_family_head_and_baby_relationship)
    String[] relationArray;

    private SuccessDialog mSuccessDailog;
    private AddFamilyHeadAdapter mAdapter;
    /**
     * 0 is the fallback passed to getBundleValueInt when the extra is absent. The same id goes
     * into the request bean and the baby-list query.
     */
    private int classId;//班级id
    private AddFamilyHeadRequestBean addFamilyHeadRequestBean;//添加家长的Bean
    /**
     * One entry per relationArray string, with the label stored in the className field; the
     * adapter reads its rows from here.
     */
    private List<JoinClassBean> mRelationList = new ArrayList<>();

    /**
     * Stays null until getBabyList delivers the babies, so tapping the baby row before then only
     * hides the keyboard.
     */
    private OptionsPickerView pickerView;
    private InputMethodManager mImm;

    @Override
    protected AddFamilyHeadPresenter createPresenter() {
        return new AddFamilyHeadPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_family_head);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.add_family_head));
        classId = getBundleValueInt("action_select_class_id", 0);

        mImm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        addFamilyHeadRequestBean = new AddFamilyHeadRequestBean();
        addFamilyHeadRequestBean.setClassId(classId);

        initRecyclerView();
    }

    private void initRecyclerView() {
        //初始化关系列表
        for (int i = 0; i < relationArray.length; i++) {
            JoinClassBean bean = new JoinClassBean();
            bean.setClassName(relationArray[i]);
            bean.setCheck(false);
            mRelationList.add(bean);
        }
        mAdapter = new AddFamilyHeadAdapter(mRelationList);
        mAdapter.setOnItemClickListener(AddFamilyHeadActivity.this);
        // Four columns, so with eight labels the grid shows two rows of four.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        mPresenter.getBabyList(classId);
    }

    @OnClick({R.id.btnSave, R.id.layoutBabyName})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.btnSave://添加家长
                // Name and phone are read only at save time. Relationship and baby id come from
                // earlier onItemClick and selectBaby calls on the same bean.
                addFamilyHeadRequestBean.setParentName(mEtFamilyHeadName.getText().toString());
                addFamilyHeadRequestBean.setParentTel(mEtPhoneNum.getText().toString());

                mPresenter.addFamilyHead(addFamilyHeadRequestBean);
                break;

            case R.id.layoutBabyName://选择宝宝
                // Hides the keyboard left open by the text fields, so it does not cover the
                // picker.
                if (mImm.isActive()) {
                    mImm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//隐藏输入法
                }
                if (pickerView != null) {
                    pickerView.show(view);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Relationship codes are 1-based. Tapping the first cell (position 0) stores 1, and the
        // fourth cell (position 3) stores 4.
        addFamilyHeadRequestBean.setRelationship(position + 1);
        // The adapter highlights the tapped position; a later tap replaces the stored code.
        mAdapter.setSelectionPosition(position);
    }

    @Override
    public void addFamilyHeadSuccess() {
        mSuccessDailog = new SuccessDialog();
        // When the dialog's timer runs out, TimeOver closes this screen.
        mSuccessDailog.setDialogTimeOverBack(new SimpleDialogFragment.DialogTimeOverBack() {
            @Override
            public void TimeOver() {
                finish();
            }
        });
        mSuccessDailog.showDialog(getSupportFragmentManager(), getResources().getString(R.string.add_family_head_success), true);
    }

    @Override
    public void getBabyList(List<ClassBean> classList) {
        // Each delivery replaces the picker. This activity is passed as the listener, so a pick
        // lands in selectBaby.
        pickerView = SelectBabyUtils.selectBabyName(this, classList, this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only set once an add has succeeded; it is dismissed here so it is not left showing after
        // the screen is destroyed.
        if (mSuccessDailog != null) {
            mSuccessDailog.dismiss();
        }
    }

    @Override
    public void selectBaby(String babyId, String babyName) {
        //宝宝id
        addFamilyHeadRequestBean.setBabyId(babyId);
        //宝宝名称
        mTvBabyName.setText(babyName);
    }
}

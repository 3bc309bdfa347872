/*
 * Shows one baby's profile and parent list. initView reads the babyId extra, asks the presenter
 * for the data and builds the list adapter. The getParentIdList callback then fills the header and
 * appends the parents that were returned. The list is seeded with one entry of parent type 100,
 * which sits before any server parents, and ChangeParentType restores that seed before it asks for
 * fresh data. baby stays null until the first reply arrives, so the adapter is created without it
 * and given it later.
 */
package com.zaldelia.courseteacher.ui.activity.my;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseMvpActivity;
import com.zaldelia.courseteacher.bean.BabyInfoParentListBean;
import com.zaldelia.courseteacher.myview.MyListView;
import com.zaldelia.courseteacher.ui.adapter.BabyInfoParentListAdapter;
import com.zaldelia.courseteacher.ui.contract.BabyInfoContract;
import com.zaldelia.courseteacher.ui.presenter.BabyInfoPresenter;

import java.util.ArrayList;
import java.util.List;

public class BabyInforActivity extends BaseMvpActivity<BabyInfoContract.BabyInfoView, BabyInfoPresenter> implements BabyInfoContract.BabyInfoView {

    @BindView(R.id.iv_baby_icon)
    ImageView ivBabyIcon;
    @BindView(R.id.tv_baby_name)
    TextView tvBabyName;
    @BindView(R.id.ll_sex_body)
    LinearLayout ll_sex_body;
    @BindView(R.id.iv_sex)
    ImageView iv_sex;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.iv_parent_title_lable)
    ImageView ivParentTitleLable;
    @BindView(R.id.rl_parent_title)
    RelativeLayout rlParentTitle;
    @BindView(R.id.mlv_parent_listview)
    MyListView mlvParentListview;
    @BindView(R.id.activity_add_baby_save_btn)
    AppCompatTextView activityAddBabySaveBtn;


    /**
     * Null until getParentIdList runs; it is then set from the reply's data object.
     */
    private BabyInfoParentListBean.DataBean baby;
    /**
     * Backing list shared with parentAdapter. Entry 0 is the type-100 seed and server parents
     * follow it.
     */
    private List<BabyInfoParentListBean.DataBean.ParentlistBean> parentlist = new ArrayList<>();
    private String babyId;


    private BabyInfoParentListAdapter parentAdapter;

    @Override
    protected BabyInfoPresenter createPresenter() {
        return new BabyInfoPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_baby_infor);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.baby_info));
        mCustomToolbar.setElevation(0);
        // The extra is an int that defaults to 0, so a missing extra requests "0". The string form
        // is kept so ChangeParentType can reload.
        babyId=String.valueOf(getBundleValueInt("babyId",0));
        mPresenter.getParentIdList(babyId);
        initList();
    }

    private void initList() {
        BabyInfoParentListBean.DataBean.ParentlistBean addBean = new BabyInfoParentListBean.DataBean.ParentlistBean();
        // Type 100 marks this synthetic row for the adapter; no other field is set on it.
        addBean.setParentType(100);
        parentlist.add(addBean);
        // baby is still null here; setBabyata supplies it once the reply arrives.
        parentAdapter = new BabyInfoParentListAdapter(this,baby,parentlist,mPresenter);
        mlvParentListview.setNestedScrollingEnabled(false);
        mlvParentListview.setAdapter(parentAdapter);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.activity_add_baby_save_btn})
    public void onClickedView(View view) {
        // Returns early when isFastClick reports true, so a quick double tap does not call finish
        // twice.
        if (StringUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.activity_add_baby_save_btn:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void getParentIdList(BabyInfoParentListBean data) {
        baby = data.getData();
        // Appends after whatever parentlist already holds. initList and ChangeParentType each
        // leave it holding only the seed, so the rows do not repeat.
        parentlist.addAll(baby.getParentlist());
        parentAdapter.setBabyata(baby);
        parentAdapter.setNewData(parentlist);
        LoadPhotoUtils.loadPhotoCircle(this, baby.getPhoto(), ivBabyIcon);
        tvBabyName.setText(baby.getBabyName());
        // Only 0 picks the woman icon and the pink background; any other value, for example 1,
        // gets the man icon.
        if (baby.getSexVal() == 0) {
            iv_sex.setImageResource(R.mipmap.baby_info_woman);
            ll_sex_body.setBackground(getResources().getDrawable(R.drawable.shape_ff3ba0_radius14));
        } else {
            iv_sex.setImageResource(R.mipmap.baby_info_man);
            ll_sex_body.setBackground(getResources().getDrawable(R.drawable.shape_0000ff_radius14));
        }
        // The age is concatenated with the localized suffix, e.g. age 3 gives "3" followed by the
        // text of R.string.age.
        tv_age.setText(baby.getAge() + getResources().getString(R.string.age));
    }

    @Override
    public void ChangeParentType() {
        // Reloads after a parent type change. The list is reset to the lone seed so the reply's
        // parents replace the old rows rather than adding to them.
        mPresenter.getParentIdList(babyId);
        parentlist.clear();
        BabyInfoParentListBean.DataBean.ParentlistBean addBean = new BabyInfoParentListBean.DataBean.ParentlistBean();
        addBean.setParentType(100);
        parentlist.add(addBean);
    }

}

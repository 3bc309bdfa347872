/*
 * Shows one teacher's details, taking the text and the picture from values passed in the
 * activity's bundle. initView sets the toolbar title and reads name, sex, message, picture URL and
 * constellation from the bundle. It then fills the bound views and loads the picture with Glide.
 */
package com.zaldelia.courseteacher.ui.activity.school;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.base.BaseActivity;
import com.zaldelia.courseteacher.utils.FeiLogUtil;

public class SchoolTeaDetailActivity extends BaseActivity {
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.iv_sex)
  ImageView ivSex;
  @BindView(R.id.tv_xingzuo)
  TextView tvXingzuo;
  @BindView(R.id.iv_image)
  ImageView ivImage;
  @BindView(R.id.tv_teach_classes)
  TextView tvTeachClasses;
  @BindView(R.id.tv_text)
  TextView tvText;

  @Override
  public void setContentView(Bundle savedInstanceState) {
    setContentView(R.layout.activity_school_tea_detail);
  }

  @Override
  public void initView() {
    // All steps sit inside one try, so any exception is only logged under the tag fei. The steps
    // after it are skipped, which leaves the later views unfilled.
    try {
    mCustomToolbar.setToolbarDefault(getResources().getString(R.string.school_group_teacher));
    tvName.setTypeface(Typeface.DEFAULT_BOLD);
    tvTeachClasses.setTypeface(Typeface.DEFAULT_BOLD);
    String name = getBundleValueString("teacherName");
    // Sex defaults to 1 when the key is absent. Only 2 picks the girl icon, so 1, 0 or any other
    // value shows the boy icon.
    int sex = getBundleValueInt("sex",1);
    String msg = getBundleValueString("teacherMessage");
    String url = getBundleValueString("simplePicture");
    String constellation = getBundleValueString("constellation");
    tvXingzuo.setText(constellation);
    tvName.setText(name);
    if(2 == sex ){
      ivSex.setImageResource(R.mipmap.school_girl_sex);
    }else{
      ivSex.setImageResource(R.mipmap.school_boy_sex);
    }
    tvText.setText(msg);
    Glide.with(this).load(url).into(ivImage);
    }catch(Exception e){
      FeiLogUtil.i("fei",e.toString());
    }
  }

  @Override
  public void initData() {

  }

  @Override
  public void onClick(View v) {

  }
}

/*
 * Shows a full-window pager of pictures, one child fragment per image URL, with a one-based
 * counter such as 3/5 and a row of indicator dots. showDialog stores the start index and list,
 * then calls show. getContentViewId sizes the window before returning the layout, and initView
 * builds the fragments, dots and adapter from the stored values. A page change rewrites the
 * counter and recolours the dots, and any picture fragment can dismiss the whole dialog.
 */
package com.zaldelia.courseteacher.ui.widget.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldelia.common.utils.ScreenUtils;
import com.zaldelia.common.view.dialog.SimpleDialogFragment;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.adapter.ShowBigPictureAdapter;
import com.zaldelia.courseteacher.ui.fragment.ShowBigPictureFragment;

import java.util.ArrayList;
import java.util.List;

public class ShowBigPictureDialog extends SimpleDialogFragment {

    @BindView(R.id.tvCurrentNum)
    TextView mTvCurrentNum;
    @BindView(R.id.tvAllNum)
    TextView mTvAllNum;
    @BindView(R.id.pictureViewPager)
    ViewPager viewPager;
    @BindView(R.id.lineIndicator)
    LinearLayout mIndicator;

    /**
     * Zero-based start page; if it lies outside the list, no dot starts selected.
     */
    private int currentIndex;
    private List<ImageView> imageViewList = new ArrayList<>();
    /**
     * Static, so every instance shares the list and the last showDialog call decides what all of
     * them show.
     */
    private static List<String> imageList = new ArrayList<>();

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        // Besides returning the layout, this prepares the window: a colour background, no decor
        // padding and match-parent size so the pager fills it.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0x0000000));
        //去掉dialog默认的padding
        window.getDecorView().setPadding(0, 0, 0, 0);
        setShowFillet(false);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        return R.layout.show_big_pictrue_dialog_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        List<ShowBigPictureFragment> showBigPictureFragmentList = new ArrayList<>();
        // Emptied first so that index i in imageViewList is the dot for page i of this build.
        imageViewList.clear();
        //加入图片
        for (int i = 0; i < imageList.size(); i++) {
            ShowBigPictureFragment showBigPictureFragment = ShowBigPictureFragment.newInstance(imageList.get(i));
            // Each page's listener dismisses this dialog, so closing from any picture ends the
            // viewer.
            showBigPictureFragment.setBigPictureListener(new ShowBigPictureFragment.BigPictureListener() {
                @Override
                public void closeDialog() {
                    ShowBigPictureDialog.this.dismiss();
                }
            });
            showBigPictureFragmentList.add(showBigPictureFragment);

            ImageView imageView = new ImageView(mContext);
            LinearLayout.LayoutParams imageViewLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // If dip2px gives 10 px, each dot gets 5 px on both sides, so neighbours sit 10 px
            // apart; an odd count loses a pixel to integer division.
            imageViewLayoutParams.setMargins(ScreenUtils.dip2px(mContext, 5) / 2, 0, ScreenUtils.dip2px(mContext, 5) / 2, 0);
            imageView.setLayoutParams(imageViewLayoutParams);
            //当前页对应的小点选中
            if (i == currentIndex) {
                imageView.setImageResource(R.drawable.shape_banner_select);
            } else {
                imageView.setImageResource(R.drawable.shape_banner_unselect);
            }
            imageViewList.add(imageView);
            mIndicator.addView(imageView);
        }
        //当前页数
        mTvCurrentNum.setText(new StringBuffer().append(currentIndex + 1).toString());
        mTvAllNum.setText(new StringBuffer().append("/").append(imageList.size()).toString());
        // The child fragment manager ties the page fragments to this dialog's lifecycle.
        ShowBigPictureAdapter showBigPictureAdapter = new ShowBigPictureAdapter(getChildFragmentManager(), showBigPictureFragmentList);
        viewPager.setAdapter(showBigPictureAdapter);
        viewPager.setCurrentItem(currentIndex);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                mTvCurrentNum.setText(new StringBuffer().append(position + 1).toString());
                mTvAllNum.setText(new StringBuffer().append("/").append(imageList.size()).toString());
                //下面小点
                for (int i = 0; i < imageViewList.size(); i++) {
                    // Every dot is reset on each selection, so only the dot at position stays
                    // selected.
                    if (i == position) {
                        imageViewList.get(i).setImageResource(R.drawable.shape_banner_select);
                    } else {
                        imageViewList.get(i).setImageResource(R.drawable.shape_banner_unselect);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public void showDialog(FragmentManager fragmentManager, List<String> imageList, int currentIndex) {
        this.currentIndex = currentIndex;
        // The caller's list reference is stored as is, not copied.
        ShowBigPictureDialog.imageList = imageList;
        show(fragmentManager, TAG);
    }

}

/*
 * A four-tab bottom bar with class group, course, store and "my" tabs, each made of an icon, a
 * label and a clickable container. Construction inflates the layout, binds all twelve views
 * through ButterKnife, and adds the layout at full width. Callers attach one shared click listener
 * to the four containers with setMainOnClickListener. They mark the current tab by passing its
 * index to clickChangeView, which first resets every tab and then highlights one. Getters return
 * the containers.
 */
package com.zaldelia.courseteacher.ui.widget.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldelia.courseteacher.R;

public class MainCustomBottomView extends RelativeLayout {

    /**
     * Obtained from the context's system service in initView; it is used only there.
     */
    private LayoutInflater inflater;

    @BindView(R.id.imageClassGroup)
    AppCompatImageView mImageClassGroup;
    @BindView(R.id.tvClassGroup)
    AppCompatTextView mTvClassGroup;
    @BindView(R.id.layoutClassGroup)
    LinearLayout mLayoutClassGroup;

    @BindView(R.id.imageCourse)
    AppCompatImageView mImageCourse;
    @BindView(R.id.tvCourse)
    AppCompatTextView mTvCourse;
    @BindView(R.id.layoutCourse)
    LinearLayout mLayoutCourse;

    @BindView(R.id.imageStore)
    AppCompatImageView mImageStore;
    @BindView(R.id.tvStore)
    AppCompatTextView mTvStore;
    @BindView(R.id.layoutStore)
    LinearLayout mLayoutStore;

    @BindView(R.id.imageMy)
    AppCompatImageView mImageMy;
    @BindView(R.id.tvMy)
    AppCompatTextView mTvMy;
    @BindView(R.id.layoutMy)
    LinearLayout mLayoutMy;

    /**
     * The shorter constructors chain to the three-argument one, so initView runs exactly once per
     * instance.
     */
    public MainCustomBottomView(Context context) {
        this(context, null);
    }

    public MainCustomBottomView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainCustomBottomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    public void initView(Context context){
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and then added with full-width params, so the tabs share the
        // bar's width.
        View view = inflater.inflate(R.layout.view_main_custom_bottom, null);
        // The inflated view is the lookup source, so every field is set before addView. Each id
        // must exist in the layout or binding fails.
        ButterKnife.bind(this, view);
        this.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * One listener serves all four tabs, so it has to tell them apart by the View it receives.
     */
    public void setMainOnClickListener(View.OnClickListener onClickListener){
        mLayoutClassGroup.setOnClickListener(onClickListener);
        mLayoutCourse.setOnClickListener(onClickListener);
        mLayoutStore.setOnClickListener(onClickListener);
        mLayoutMy.setOnClickListener(onClickListener);
    }

    /**
     * Index order is 0 class group, 1 course, 2 store, 3 my. An index outside 0-3 leaves all tabs
     * in the unselected look.
     */
    public void clickChangeView(int index){
        mImageClassGroup.setImageResource(R.mipmap.icon_class_group_unselect);
        mImageCourse.setImageResource(R.mipmap.icon_course_unselect);
        mImageStore.setImageResource(R.mipmap.icon_store_unselect);
        mImageMy.setImageResource(R.mipmap.icon_my_unselect);

        mTvClassGroup.setTextColor(getResources().getColor(R.color.color_000000));
        mTvCourse.setTextColor(getResources().getColor(R.color.color_000000));
        mTvStore.setTextColor(getResources().getColor(R.color.color_000000));
        mTvMy.setTextColor(getResources().getColor(R.color.color_000000));

        switch (index){
            case 0:
                mImageClassGroup.setImageResource(R.mipmap.icon_class_group_selected);
                mTvClassGroup.setTextColor(getResources().getColor(R.color.color_229578));
                break;
            case 1:
                mImageCourse.setImageResource(R.mipmap.icon_course_selected);
                mTvCourse.setTextColor(getResources().getColor(R.color.color_229578));
                break;
            case 2:
                mImageStore.setImageResource(R.mipmap.icon_store_selected);
                mTvStore.setTextColor(getResources().getColor(R.color.color_229578));
                break;
            case 3:
                mImageMy.setImageResource(R.mipmap.icon_my_selected);
                mTvMy.setTextColor(getResources().getColor(R.color.color_229578));
                break;
        }
    }

    /**
     * Returns the class group container, the tab at index 0.
     */
    public LinearLayout getLayoutMain() {
        return mLayoutClassGroup;
    }

    public LinearLayout getLayoutCourse() {
        return mLayoutCourse;
    }

    public LinearLayout getLayoutStore() {
        return mLayoutStore;
    }

    public LinearLayout getLayoutMy() {
        return mLayoutMy;
    }
}

/*
 * Header in the style of a toolbar, built by inflating a layout into this RelativeLayout. It has a
 * return button, a close button, a centre title, right-side text or icon, and a FrameLayout for
 * custom centre content. The custom_center_type attribute chooses at construction between the
 * default title and the frame. The setToolbarDefault overloads then fill the title and the right
 * side, and setViewOnClickListener connects the return button and the right text to one listener.
 * The child views are looked up in initView, so the setters depend on construction having
 * finished.
 */
package com.zaldelia.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldelia.common.R;
import com.zaldelia.common.utils.CommonUtil;

/**
 * 仿ToolBar
 */
public class CustomToolbar extends RelativeLayout {

    private RelativeLayout toolbarLayout;
    private ImageView returnBtn,closeBtn;
    /**
     * Nothing in this class assigns it again, so the background layout always gets colour 0, which
     * is fully transparent on Android.
     */
    private int layoutBackgroundColor = 0;
    private TextView mTitleDefault;
    private TextView mToolbarRightText;
    private LayoutInflater inflater;
    private Context context;
    private FrameLayout mToolbarFrameLayout;
    private int CUSTOM_CENTER_TYPE = 0;        //自定义中间区域显示的样式，默认是0为title

    public static final int CENTER_TYPE_DEFAULT = 0;
    private static final int CENTER_TYPE_CUSTOM = 3;

    public CustomToolbar(Context context) {
        this(context, null);
    }

    public CustomToolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initCustomAttrs(context, attrs);
        initView();
    }

    private void initCustomAttrs(Context context, AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomToolbar);
        // Read before initView, because initView applies the type once the child views exist.
        CUSTOM_CENTER_TYPE = typedArray.getInt(R.styleable.CustomToolbar_custom_center_type, CENTER_TYPE_DEFAULT);
        typedArray.recycle();
    }

    private void initView() {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches the layout directly, so the returned view is
        // this toolbar and the ids are found among its children.
        View toolBar = inflater.inflate(R.layout.view_custom_toolbar, this);
        //背景
        toolbarLayout = (RelativeLayout) toolBar.findViewById(R.id.toolbar_layout);
        toolbarLayout.setBackgroundColor(layoutBackgroundColor);

        //左中右的设置
        returnBtn = (ImageView) toolBar.findViewById(R.id.returnBtn);
        closeBtn = (ImageView) toolBar.findViewById(R.id.closeBtn);
        mTitleDefault = (TextView) toolBar.findViewById(R.id.mToolbarTitle);
        mToolbarRightText = (TextView) toolBar.findViewById(R.id.mToolbarRightText);
        mToolbarFrameLayout = (FrameLayout) toolBar.findViewById(R.id.mToolbarFrameLayout);
        setCUSTOM_CENTER_TYPE(CUSTOM_CENTER_TYPE);
    }

    /**
     * 设置显示的方式
     *
     * @param type 0是默认显示，3自定义显示
     */
    public void setCUSTOM_CENTER_TYPE(int type) {
        this.CUSTOM_CENTER_TYPE = type;
        // Type 0 hides the custom frame and leaves the title as inflated. Type 3 hides the title
        // and shows the frame. Any other value changes no visibility.
        switch (CUSTOM_CENTER_TYPE) {
            case CENTER_TYPE_DEFAULT:
                mToolbarFrameLayout.setVisibility(View.GONE);
                break;
            case CENTER_TYPE_CUSTOM:
                mTitleDefault.setVisibility(View.GONE);
                mToolbarFrameLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void setToolbarDefault(String name) {
        setToolbarDefault(name, "");
    }

    public void setToolbarDefault(String name,boolean isShowClose) {
        // The empty right name makes the right text INVISIBLE before the close button is shown or
        // hidden.
        setToolbarDefault(name, "");
        closeBtn.setVisibility(isShowClose?VISIBLE:GONE);
    }

    public void setToolbarDefault(@StringRes int resourceId) {
        // Resolves the string resource and hides the right text, as with an empty name.
        setToolbarDefault(context.getResources().getString(resourceId), "");
    }

    /**
     * 设置标题加粗
     *
     * @param isBold true 加粗，false 正常字体
     */
    public void setToolbarDefaultBold(boolean isBold) {
        if (isBold) {
            mTitleDefault.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            mTitleDefault.setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * 设置标题颜色
     *
     * @param color 字体颜色
     */
    public void setToolbarDefaultColor(int color) {
        mTitleDefault.setTextColor(color);
    }

    /**
     * 设置onToolbar右边的文字
     */
    public void setmToolbarRightText(String text, int textColor) {
        mToolbarRightText.setVisibility(View.VISIBLE);
        mToolbarRightText.setText(text);
        mToolbarRightText.setTextColor(textColor);
    }

    /**
     * 设置标题文字
     * 默认使用自定义ToolBar;
     *
     * @param name 名字
     */
    public void setToolbarDefault(String name, String subName) {
        // Both views are looked up in initView, so this check fails only if the inflated layout
        // does not contain them.
        if (mTitleDefault != null && mToolbarRightText != null) {
            setToolbarName(name);
            setRightName(subName);
        }
    }

    public void setToolbarDefault(String name, int subIcon) {
        if (mTitleDefault != null && mToolbarRightText != null) {
            setToolbarName(name);
            setRightResourceId(subIcon);
        }
    }

    /**
     * 设置ToolBar title 名称
     */
    private void setToolbarName(String str) {
        // A null or empty name leaves the current title text in place.
        if (!TextUtils.isEmpty(str)) {
            mTitleDefault.setText(str);
        }
    }

    public void setRightName(String name) {
        if (TextUtils.isEmpty(name)) {
            // INVISIBLE rather than GONE keeps the right text's space in the layout.
            mToolbarRightText.setVisibility(INVISIBLE);
        } else {
            mToolbarRightText.setVisibility(View.VISIBLE);
            mToolbarRightText.setText(name);
        }
    }

    public void setRightResourceId(Context context, String text, @DrawableRes int resourceId) {
        // Resource id 0 is ignored. Otherwise the icon is drawn left of the text at its intrinsic
        // size with a 6 dp gap, and the context argument is used only for that conversion.
        if (mToolbarRightText != null && resourceId != 0) {
            mToolbarRightText.setVisibility(View.VISIBLE);
            Drawable drawable = this.getResources().getDrawable(resourceId);
            drawable.setBounds(0, 0,
                    drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mToolbarRightText.setCompoundDrawables(drawable, null, null, null);
            mToolbarRightText.setCompoundDrawablePadding(CommonUtil.dip2px(context,6f));
            mToolbarRightText.setGravity(Gravity.CENTER_VERTICAL);
            mToolbarRightText.setText(text);
        }
    }

    public void setLeftCloseBtnVisible() {
        returnBtn.setVisibility(GONE);
        closeBtn.setVisibility(VISIBLE);
    }

    /**
     * 设置ToolBar 右 icon
     *
     * @param resourceId 资源文件id
     */
    public void setRightResourceId(@DrawableRes int resourceId) {
        if (mToolbarRightText != null && resourceId != 0) {
            mToolbarRightText.setVisibility(View.VISIBLE);
            Drawable drawable = this.getResources().getDrawable(resourceId);
            // setCompoundDrawables needs bounds on the drawable, so its intrinsic size is set
            // first. The icon goes on the right and the current text is kept.
            drawable.setBounds(0, 0,
                    drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mToolbarRightText.setCompoundDrawables(null, null, drawable, null);
        }
    }

    // 设置自定义显示的View
    public void setCustomView(View view) {

        mTitleDefault.setVisibility(View.GONE);
        mToolbarFrameLayout.setVisibility(View.VISIBLE);
        // Each call adds another child to the frame without removing earlier ones.
        mToolbarFrameLayout.addView(view);
    }

    /**
     * 设置触发事件的view
     */
    public void setViewOnClickListener(OnClickListener l) {
        if (returnBtn != null) {
            // One listener serves both the return button and the right text, so callers tell them
            // apart by view id. The close button is not connected here; it is reached through
            // getCloseBtn.
            returnBtn.setOnClickListener(l);
        }
        if (mToolbarRightText != null) {
            mToolbarRightText.setOnClickListener(l);
        }

    }

    public FrameLayout getToolbarFrameLayout() {
        return mToolbarFrameLayout;
    }

    public ImageView getReturnBtn() {
        return returnBtn;
    }

    public TextView getToolbarRightText() {
        return mToolbarRightText;
    }

    public int getLayoutBackgroundColor() {
        return layoutBackgroundColor;
    }

    public ImageView getCloseBtn() {
        return closeBtn;
    }
}

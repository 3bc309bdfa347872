/*
 * Shows a pop-up list of classes and reports the tapped class's id and name back to a listener.
 * The constructor stores the activity, list and listener, then calls initView. initView inflates
 * the layout, binds the RecyclerView, connects an adapter whose row taps come back to onItemClick,
 * and measures the content once so showUp can center it. Three show methods place the window:
 * under the anchor, above it, or at the left screen edge near the anchor's bottom. refreshData
 * replaces the adapter's rows without re-measuring.
 */
package com.zaldelia.courseteacher.ui.widget.popup;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.ClassBean;
import com.zaldelia.courseteacher.ui.adapter.ChooseClassAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseClassPopupWindow extends PopupWindow implements BaseQuickAdapter.OnItemClickListener {

    private AppCompatActivity mContext;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ChooseClassPopupWindow.ChooseClassListener chooseClassListener;
    /**
     * The initial empty list is replaced by the constructor argument before initView builds the
     * adapter from it.
     */
    private List<ClassBean> classNameList = new ArrayList<>();
    private ChooseClassAdapter mAdapter;

    /**
     * Measured once in initView from the content's natural size with no constraints; only showUp
     * reads these, and refreshData does not update them.
     */
    private int popupWidth;
    private int popupHeight;

    public ChooseClassPopupWindow(AppCompatActivity mContext, List<ClassBean> classNameList, ChooseClassPopupWindow.ChooseClassListener chooseClassListener) {
        this.mContext = mContext;
        this.classNameList = classNameList;
        this.chooseClassListener = chooseClassListener;
        this.initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_choose_class, null);
        // Binding must come before the RecyclerView is used below, or recyclerView would still be
        // null.
        ButterKnife.bind(this, view);
        this.setContentView(view);
        mAdapter = new ChooseClassAdapter(classNameList);
        mAdapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background plus outside-touchable and focusable lets the window close when
        // the user taps outside it.
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setAnimationStyle(android.R.style.Animation);
        // With UNSPECIFIED specs the content reports the size it wants, which becomes the
        // popupWidth and popupHeight used by showUp.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWidth = view.getMeasuredWidth();
        popupHeight = view.getMeasuredHeight();

        setOnDismissListener(new OnDismissListener() {
            public void onDismiss() {
                ChooseClassPopupWindow.this.dismiss();
            }
        });
    }

    public void refreshData(List<ClassBean> classNameList) {
        mAdapter.setNewData(classNameList);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and up, the height is set to the space between the anchor's visible bottom and
        // the screen bottom, e.g. 1920 - 300 = 1620 px. This height stays in effect for later
        // shows.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            this.setHeight(h);
        }

        // The x offset centers the content under the anchor, e.g. anchor width 400 and content
        // width 200 give 200 - 100 = 100.
        super.showAsDropDown(anchor, anchor.getWidth() / 2 - this.getContentView().getMeasuredWidth() / 2, 0);
    }

    public void showUp(View view) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);

        // Centered above the anchor: anchor x 100, width 200 and popupWidth 150 give x = 100 + 100
        // - 75 = 125. Subtracting popupHeight puts the window's bottom at the anchor's top.
        showAtLocation(view, Gravity.NO_GRAVITY, loc[0] + view.getWidth() / 2 - popupWidth / 2, loc[1] - popupHeight);
    }

    public void showDown(View view) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);

        // Pinned to the left screen edge, starting 20 px above the anchor's bottom so it overlaps
        // the anchor slightly.
        showAtLocation(view, Gravity.NO_GRAVITY, 0, loc[1] + view.getHeight() - 20);
    }

    public interface ChooseClassListener {
        void getClassName(int classId, String className);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The window closes before the callback runs. position indexes the adapter's current data,
        // so it reflects any refreshData call.
        this.dismiss();
        ClassBean classBean = mAdapter.getData().get(position);
        final String className = classBean.getName();
        if (this.chooseClassListener != null) {
            this.chooseClassListener.getClassName(classBean.getId(), className);
        }
    }
}

/*
 * Base DialogFragment that subclasses fill by giving a layout id and initView and initData hooks.
 * onCreateView removes the title, applies the cancel policy, inflates the layout, binds
 * ButterKnife views and then calls initView and initData in that order. onStart centres the
 * window, can apply a rounded white background and drops the dim when alpha is 0. If a time-over
 * callback is set, onStart also schedules dismiss after timeOut milliseconds. The settings are
 * read only in onCreateView and onStart, so they take effect only when set before those run.
 */
package com.zaldelia.common.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldelia.common.R;

/**
 * 简单类型DialogFragment
 */
public abstract class SimpleDialogFragment extends DialogFragment {

    /**
     * Per subclass, from the runtime class's simple name.
     */
    protected String TAG = getClass().getSimpleName();

    protected View mRootView;
    private Unbinder unbinder;
    /**
     * Only compared with 0 in onStart; any other value keeps the window's default dim.
     */
    protected int alpha = 150;
    private boolean showFillet = true;
    private FrameLayout mContentViewWithFragment;
    protected int backgroundColor = 0;
    protected DialogTimeOverBack dialogTimeOverBack;
    protected Handler handler;
    protected boolean close = false;
    /**
     * Delay in milliseconds before the automatic dismiss, used only when dialogTimeOverBack is
     * set.
     */
    protected long timeOut = 2000;
    /**
     * Filled by a cast in onAttach, so the host must be an AppCompatActivity or attaching throws
     * ClassCastException.
     */
    public AppCompatActivity mContext;
    private boolean cancelable = true;
    protected SimpleDialogListener listener;

    protected abstract int getContentViewId(Bundle savedInstanceState);

    public abstract void initView(View view);

    public abstract void initData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext=(AppCompatActivity) context;
    }

    @Override
    public void onStart() {
        super.onStart();
        Rect displayFrame = new Rect();
        // onStart runs after the dialog exists, so getDialog() has a window here.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);

        if (showFillet) {
            window.getDecorView().getWindowVisibleDisplayFrame(displayFrame);
            window.setBackgroundDrawableResource(R.drawable.shape_white_radius10);
        }

        if(alpha==0){
            WindowManager.LayoutParams params = window.getAttributes();
            // A dim amount of 0 leaves the content behind the dialog undarkened.
            params.dimAmount = 0.0f;
            window.setAttributes(params);
        }

        if(dialogTimeOverBack!=null){
            // A new Handler is made on each onStart, and its pending runnable is removed in
            // onDestroyView.
            handler=new Handler();
            handler.postDelayed(runnable, timeOut);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is set, which
        // DialogFragment does after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // 可以去除空隙
        if (!showFillet) {
            // Transparent background for the square-cornered case.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }

        //是否可以取消
        dialogCancel();
        // Views are bound before initView, so subclasses can use their bound fields there and
        // again in initData.
        int layoutResId = getContentViewId(savedInstanceState);
        mRootView = inflater.inflate(layoutResId, container, false);
        //绑定到butterknife
        unbinder = ButterKnife.bind(this, mRootView);
        initView(mRootView);
        initData();
        return mRootView;
    }

    private void dialogCancel() {
        // Back press and outside touch both follow the same cancelable flag.
        getDialog().setCancelable(cancelable);
        getDialog().setCanceledOnTouchOutside(cancelable);
        if (cancelable)
            return;
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    //忽略返回键
                    case KeyEvent.KEYCODE_BACK:
                        // Returning true consumes the back key before the dialog sees it; every
                        // other key is passed on.
                        return true;
                }
                return false;

            }
        });

    }

    //fragment销毁
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
        if(handler!=null){
            // Removing the pending runnable keeps the timed dismiss from firing after the view is
            // gone.
            handler.removeCallbacks(runnable);
        }
        Log.e(TAG,"onDestroyView");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs for every dismissal, including cancel by back key or outside touch, which reach
        // here without going through dismiss().
        if (listener!=null){
            listener.onDismiss();
        }
    }

    @Override
    public void dismiss() {
        // These early returns skip the TimeOver callback.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }
        try {
            super.dismiss();
        } catch (Exception e) {
            // A failure in the base dismiss is logged and dropped, and TimeOver is still called
            // below.
            Log.i("fei", e.toString());
        }
        if (dialogTimeOverBack != null)
            dialogTimeOverBack.TimeOver();
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setDialogTimeOverBack(DialogTimeOverBack dialogTimeOverBack) {
        this.dialogTimeOverBack = dialogTimeOverBack;
    }

    /**
     * Posted by onStart after timeOut milliseconds.
     */
    protected Runnable runnable = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };


    public void show(FragmentManager fm, String tag) {
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(this, tag);
        // Committing with state loss allowed lets the dialog be shown after the host has saved its
        // state without throwing.
        ft.commitAllowingStateLoss();
    }

    public void setTimeOut(long timeOut) {
        this.timeOut = timeOut;
    }

    public void setClose(boolean close) {
        this.close = close;
    }

    public void setDialogCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setShowFillet(boolean showFillet) {
        this.showFillet = showFillet;
    }

    public Handler getHandler(){
        // Stays null until onStart has run with a time-over callback set.
        return handler;
    }

    public void setListener(SimpleDialogListener listener) {
        this.listener = listener;
    }

    public interface DialogTimeOverBack {
        void TimeOver();
    }

    public interface SimpleDialogListener {
        void onDismiss();
    }
}

/*
 * Modal loading indicator built as a support DialogFragment. The inflated view holds an image that
 * spins without end, and onStart makes the window title-less and transparent. A cancel, such as a
 * back press, is forwarded to an optional OnDialogCancelListener. show(FragmentManager) tags the
 * fragment with the class's simple name.
 */
package com.zaldelia.common.view;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.zaldelia.common.R;

public class LoadingDialog extends DialogFragment {
    private final String TAG = this.getClass().getSimpleName();
    private OnDialogCancelListener mDialogCancelListener;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the dialog title area; theme 0 keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.view_loading_progress, container, false);
        intiView(inflate);
        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Touches outside the dialog do not dismiss it. A back press can still cancel it, and that
        // reaches onCancel.
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        window.setAttributes(windowParams);
        // The window background is transparent, so only the inflated layout shows around the
        // spinner.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void intiView(View inflate) {
        ImageView img = (ImageView) inflate.findViewById(R.id.progressbar);
        // One full turn around the image's own centre (0.5 relative to itself on both axes),
        // taking 2000 ms, at linear speed and repeated forever, gives a constant spin.
        Animation operatingAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        operatingAnim.setDuration(2000);
        operatingAnim.setRepeatCount(Animation.INFINITE);
        img.startAnimation(operatingAnim);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (mDialogCancelListener != null) {
            // Runs only when the dialog is cancelled, not on a plain dismiss().
            mDialogCancelListener.onCancel();
        }
    }

    public void show(FragmentManager fragmentManager) {
        // Using the simple class name as the tag lets findFragmentByTag look the dialog up by that
        // name.
        show(fragmentManager, this.getClass().getSimpleName());
    }

    public void setDialogCancelListener(OnDialogCancelListener l) {
        mDialogCancelListener = l;
    }

    public interface OnDialogCancelListener {
        void onCancel();
    }
}

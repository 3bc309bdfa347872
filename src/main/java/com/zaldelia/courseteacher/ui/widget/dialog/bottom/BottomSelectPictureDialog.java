/*
 * Presents a bottom sheet with album, camera and cancel rows, and sends every row's click to one
 * listener supplied by the caller. Either showDialog overload stores the listener, and optionally
 * two row labels, before showing the fragment. onCreateDialog reads those fields while inflating
 * the view and keeps the sheet's behavior. onStart then uses that behavior to open the sheet fully
 * expanded.
 */
package com.zaldelia.courseteacher.ui.widget.dialog.bottom;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zaldelia.courseteacher.R;

public class BottomSelectPictureDialog extends BottomSheetDialogFragment {

    /**
     * The simple class name, used as the fragment tag when showing.
     */
    private final String TAG = getClass().getSimpleName();
    BottomSheetBehavior mBehavior;
    private View.OnClickListener mListener;
    private TextView albumSelection, takeAPhoto;
    private String firstText, secondText;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_select_picture, null);
        // One listener serves all three rows, so it has to tell them apart by view id; if it is
        // null, the rows get no handler.
        contentView.findViewById(R.id.albumSelection).setOnClickListener(mListener);
        contentView.findViewById(R.id.takeAPhoto).setOnClickListener(mListener);
        contentView.findViewById(R.id.cancel).setOnClickListener(mListener);
        albumSelection = contentView.findViewById(R.id.albumSelection);
        takeAPhoto = contentView.findViewById(R.id.takeAPhoto);
        // Custom labels apply only when firstText is non-empty; secondText is then set as given,
        // even if it is empty.
        if(!TextUtils.isEmpty(firstText)){
            albumSelection.setText(firstText);
            takeAPhoto.setText(secondText);
        }

        dialog.setContentView(contentView);

        //这个管理类在show之前调用,否则设置的状态在第一次显示时不起作用
        mBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the custom bottom-sheet theme before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Relies on mBehavior from onCreateDialog, which a dialog fragment runs before onStart;
        // the sheet therefore opens fully expanded each time it starts.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void showDialog(FragmentManager fragmentManager, View.OnClickListener onClickListener) {
        mListener = onClickListener;
        show(fragmentManager, TAG);
    }

    /**
     * 自定义两行显示
     */
    public void showDialog(FragmentManager fragmentManager,String firstText, String secondText, View.OnClickListener onClickListener) {
        // Stores both labels so onCreateDialog can replace the default row texts.
        mListener = onClickListener;
        this.firstText = firstText;
        this.secondText = secondText;
        show(fragmentManager, TAG);
    }
}

/*
 * Builds the app's modal popups: a prompt to enable notifications, order cancellation, leaving a
 * class, a large-image viewer, deleting a class notice and the unbind confirmation. Confirm
 * buttons close the popup first and then call a method on the hosting activity, so each caller
 * must pass a context or activity of the exact type the method casts to or names. Two methods
 * reuse another popup's layout and rewrite its title and button texts.
 */
package com.zaldelia.courseteacher.utils;

import android.app.ActionBar;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.activity.classcircle.ClassNoticSendDetailsActivity;
import com.zaldelia.courseteacher.ui.activity.classcircle.MyClassListActivity;
import com.zaldelia.courseteacher.ui.activity.my.setting.SettingActivity;
import com.zaldelia.courseteacher.ui.activity.pay.OrderPaymentActivity;

import java.util.List;

/**
 * Each method inflates a full-screen popup and stores it in its own static field so the button
 * listeners can dismiss it. It then shows the popup centred over the anchor view v. A new call
 * first closes a window of the same kind that is still showing, then overwrites that field.
 */
public class PopWindowUtil {

    /**
     * Each field holds only the most recent popup of its kind. Listeners read the field when they
     * are clicked, not the window they were created with, so a later call of the same method
     * changes which window older listeners dismiss.
     */
    private static PopupWindow openMesageWindow;
    private static PopupWindow orderCancelWindow;
    private static PopupWindow signOutClassWindow;
    private static PopupWindow bigImageWindow;
    private static PopupWindow classNoticSendDetailsWindow;
    private static PopupWindow wxUnbundWindow;

    //引导打开通知
    public static void initopenMesageWindow(Context context, LinearLayout v) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_open_message, null);
        if (openMesageWindow != null && openMesageWindow.isShowing()) {
            openMesageWindow.dismiss();
        }
        openMesageWindow = new PopupWindow(inflate, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        openMesageWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.pop_bg));

        // The backdrop listener does nothing, so taps on the dimmed area leave this popup open;
        // here only the close icon and the go-open button dismiss it.
        RelativeLayout background = inflate.findViewById(R.id.cl_dingdan_bg);
        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        ImageView iv_close = inflate.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMesageWindow.dismiss();
            }
        });

        TextView tv_go_open = inflate.findViewById(R.id.tv_go_open);
        tv_go_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, then calls NotificationUtil.jumpSettingMessage with the same
                // context.
                openMesageWindow.dismiss();
                NotificationUtil.jumpSettingMessage(context);
            }
        });

        try {
            // In every method here, an exception from showAtLocation is logged under the tag "fei"
            // and swallowed rather than passed to the caller.
            openMesageWindow.showAtLocation(v,
                    Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            FeiLogUtil.i("fei",e.toString());
        }
    }

    //订单取消
    public static void initOrderCancelWindow(Context context, RelativeLayout v) {

        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_order_cancel, null);
        if (orderCancelWindow != null && orderCancelWindow.isShowing()) {
            orderCancelWindow.dismiss();
        }
        orderCancelWindow = new PopupWindow(inflate, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        orderCancelWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.pop_bg));

        // As in the notification popup, the backdrop absorbs taps without closing, so the user
        // must choose cancel or sure.
        RelativeLayout background = inflate.findViewById(R.id.cl_dingdan_bg);
        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        TextView cancel = inflate.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderCancelWindow.dismiss();
            }
        });

        TextView sure = inflate.findViewById(R.id.sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // context must be an OrderPaymentActivity: after closing, sure casts it and calls
                // cancelPayOrder, and any other context type throws ClassCastException on tap.
                orderCancelWindow.dismiss();
                ((OrderPaymentActivity) context).cancelPayOrder();
            }
        });

        try {
            orderCancelWindow.showAtLocation(v,
                    Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            FeiLogUtil.i("fei",e.toString());
        }
    }

    //退课
    public static void initSignOutClassWindow(MyClassListActivity activity, Context context, TextView v, int i) {

        // Takes both an activity and a context: the context inflates the layout and loads
        // resources, while the activity receives the exitClass callback.
        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_sign_out_class, null);
        if (signOutClassWindow != null && signOutClassWindow.isShowing()) {
            signOutClassWindow.dismiss();
        }
        signOutClassWindow = new PopupWindow(inflate, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        signOutClassWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.pop_bg));

        // Unlike the notification and order popups, tapping the backdrop here closes the popup
        // without leaving the class.
        RelativeLayout background = inflate.findViewById(R.id.cl_dingdan_bg);
        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signOutClassWindow.dismiss();
            }
        });

        TextView cancel = inflate.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signOutClassWindow.dismiss();
            }
        });

        TextView sure = inflate.findViewById(R.id.sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // i is passed unchanged to exitClass, so it must be the value MyClassListActivity
                // expects for the class being left.
                signOutClassWindow.dismiss();
                //发请求退课
                activity.exitClass(i);
            }
        });

        try {
            signOutClassWindow.showAtLocation(v,
                    Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            FeiLogUtil.i("fei",e.toString());
        }
    }

    //大图查看
    public static void initbigImageWindow(Context context, List<String> photoUrls, TextView v, int i) {

        // v serves only as the anchor for showAtLocation; the image shown comes from photoUrls.
        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_big_image, null);
        if (bigImageWindow != null && bigImageWindow.isShowing()) {
            bigImageWindow.dismiss();
        }
        bigImageWindow = new PopupWindow(inflate, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        bigImageWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.pop_bg));

        ImageView imageView = inflate.findViewById(R.id.iv_image);
        // i must be a valid position in photoUrls (0 to size-1), or List.get throws before the
        // popup is shown; with three URLs, i = 2 loads the third.
        LoadPhotoUtils.loadPhoto(context,photoUrls.get(i),imageView);
        // Tapping the enlarged image itself closes the viewer, as does the back icon below.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bigImageWindow.dismiss();
            }
        });
        ImageView iv_back = inflate.findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bigImageWindow.dismiss();
            }
        });

        try {
            bigImageWindow.showAtLocation(v,
                    Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            FeiLogUtil.i("fei",e.toString());
        }
    }

    //删除课程通知
    public static void initClassNoticSendDetailsWindow(Context context, RelativeLayout v) {
        // Reuses the order-cancel layout and its ids, replacing the title and the sure label with
        // notice-deletion strings; the cancel label keeps the layout's own text.
        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_order_cancel, null);
        if (classNoticSendDetailsWindow != null && classNoticSendDetailsWindow.isShowing()) {
            classNoticSendDetailsWindow.dismiss();
        }
        classNoticSendDetailsWindow = new PopupWindow(inflate, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        classNoticSendDetailsWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.pop_bg));

        TextView tv_title = inflate.findViewById(R.id.tv_title);
        tv_title.setText(context.getResources().getString(R.string.sure_delete_notice));

        RelativeLayout background = inflate.findViewById(R.id.cl_dingdan_bg);
        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                classNoticSendDetailsWindow.dismiss();
            }
        });

        TextView cancel = inflate.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                classNoticSendDetailsWindow.dismiss();
            }
        });

        TextView sure = inflate.findViewById(R.id.sure);
        sure.setText(context.getResources().getString(R.string.notice_queren));
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // context must be a ClassNoticSendDetailsActivity; the popup closes before
                // deleteTrue runs.
                classNoticSendDetailsWindow.dismiss();
                ((ClassNoticSendDetailsActivity) context).deleteTrue();
            }
        });

        try {
            classNoticSendDetailsWindow.showAtLocation(v,
                    Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            FeiLogUtil.i("fei",e.toString());
        }
    }

    //微信解绑
    public static void wxUnbundWindow(SettingActivity activity, Context context, TextView v) {

        // Reuses the leave-class layout. The title, cancel and sure texts are all replaced from
        // string resources, but the click behaviour stays as in that popup: the backdrop and
        // cancel close it, and sure closes it and then acts.
        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_sign_out_class, null);
        if (wxUnbundWindow != null && wxUnbundWindow.isShowing()) {
            wxUnbundWindow.dismiss();
        }
        wxUnbundWindow = new PopupWindow(inflate, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        wxUnbundWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.pop_bg));

        TextView tv_title = inflate.findViewById(R.id.tv_title);
        tv_title.setText(context.getResources().getString(R.string.wx_unbind));

        RelativeLayout background = inflate.findViewById(R.id.cl_dingdan_bg);
        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wxUnbundWindow.dismiss();
            }
        });

        TextView cancel = inflate.findViewById(R.id.cancel);
        cancel.setText(context.getResources().getString(R.string.pop_dingdan_true));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wxUnbundWindow.dismiss();
            }
        });

        TextView sure = inflate.findViewById(R.id.sure);
        sure.setText(context.getResources().getString(R.string.sure_bind));
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wxUnbundWindow.dismiss();
                // Runs only after the popup is dismissed, so the activity's unbind flow starts
                // with no popup showing.
                activity.unBindWx();
            }
        });

        try {
            wxUnbundWindow.showAtLocation(v,
                    Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            FeiLogUtil.i("fei",e.toString());
        }
    }

}

/*
 * Shows a full-screen popup asking the user to confirm deleting a notice, centred over the given
 * anchor view. One static window is shared across calls: a popup that is still showing is
 * dismissed before a new one replaces it, and both buttons close it through that field. Confirming
 * passes the delete to the hosting activity chosen by className.
 */
package com.zaldelia.courseteacher.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.activity.classcircle.alreadysendmessage.AlreadySendMessageActivity;
import com.zaldelia.courseteacher.ui.activity.notice.NoticeInfoActivity;

public class PopWinUtils {
    private static PopupWindow noticDeleteWindow;

    //删除通知确认
    public static void initNoticDeletePopWindow(Context context, TextView v, final String className) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_notic_delete, null);
        if (noticDeleteWindow != null && noticDeleteWindow.isShowing()) {
            noticDeleteWindow.dismiss();
        }
        noticDeleteWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        noticDeleteWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.pop_bg));
        TextView sure = inflate.findViewById(R.id.tv_sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the delete runs. Only the exact string
                // "AlreadySendMessageActivity" selects that activity; any other value, null
                // included, casts context to NoticeInfoActivity, so context must really be the
                // matching activity or the cast throws on tap.
                noticDeleteWindow.dismiss();
                if("AlreadySendMessageActivity".equals(className)){
                    ((AlreadySendMessageActivity)context).deleteNotic();
                }else{
                    ((NoticeInfoActivity)context).deleteNotic();
                }

            }
        });
        TextView cancle = inflate.findViewById(R.id.tv_cancle);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticDeleteWindow.dismiss();            }
        });
        try {
            // Any exception from showing is logged and swallowed, so the caller gets no signal
            // that the popup did not appear.
            noticDeleteWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            FeiLogUtil.i("fei",e.toString());
        }
    }

}

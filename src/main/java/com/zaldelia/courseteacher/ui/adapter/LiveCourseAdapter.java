/*
 * Binds live-course cards. Each card gets a cover with rounded top corners, either a lock icon or
 * a price area, an audience line that depends on the live state, and a countdown when the start is
 * less than an hour away. It also shows a type label, a title and a price. LiveBean's integer
 * flags become booleans by comparing them with 1.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.bean.LiveBean;
import com.zaldelia.common.utils.DataUtils;
import com.zaldelia.common.utils.DateTimeUtils;
import com.zaldelia.common.utils.GlideRoundedCornersTransform;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.common.view.CountDownView;
import com.zaldelia.courseteacher.R;

import java.util.List;

public class LiveCourseAdapter extends BaseQuickAdapter<LiveBean, BaseViewHolder> {

    public LiveCourseAdapter(@Nullable List<LiveBean> data) {
        super(R.layout.adapter_live_course, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveBean bean) {
        LoadPhotoUtils.loadPhotoOval(mContext, bean.getCoverUrl(), R.mipmap.icon_head,
                holder.getView(R.id.ivPhoto), GlideRoundedCornersTransform.CornerType.TOP);
        // Each flag is true only when its value is exactly 1; any other value counts as false.
        boolean isOffline = bean.getIsOfflineAct() == 1;
        boolean isBuyAct = bean.getIsBuyAct() == 1;
        boolean isFree = bean.getIsFree() == 1;
        boolean isActivity = bean.getIsActivity() == 1;
        // Offline acts show the lock icon and hide the money area, and other acts do the reverse,
        // so exactly one of the two is visible.
        holder.getView(R.id.ivLockState).setVisibility(isOffline ? View.VISIBLE : View.GONE);
        holder.getView(R.id.layoutMoney).setVisibility(isOffline ? View.GONE : View.VISIBLE);
        // Free courses hide the currency symbol.
        holder.getView(R.id.tvSymbolMoney).setVisibility(isFree ? View.GONE : View.VISIBLE);
        int liveState = bean.getLiveState();
        // States 0, 1 and 2 choose the reservation, watching or played format for the look count.
        // For any other state tvPersonNumber is left unchanged.
        if (liveState == 0) {
            //预约中
            holder.setText(R.id.tvPersonNumber,
                    String.format(mContext.getResources().getString(R.string.reservation_num_text), bean.getLookNum()));
        } else if (liveState == 1) {
            //正在直播
            holder.setText(R.id.tvPersonNumber,
                    String.format(mContext.getResources().getString(R.string.look_num_text), bean.getLookNum()));
        } else if (liveState == 2) {
            //直播结束
            holder.setText(R.id.tvPersonNumber,
                    String.format(mContext.getResources().getString(R.string.play_num_text), bean.getLookNum()));
        }
        CountDownView countDownView = holder.getView(R.id.countDown);
        // Milliseconds from now until the start. A start 30 minutes ahead gives 1,800,000.
        long times = DateTimeUtils.timeToStamp(bean.getLiveStartTime()) - System.currentTimeMillis();
        // The countdown shows only in state 0 when the start is in the future and no more than
        // 3,600,000 ms (one hour) away. So 1,800,000 shows it, and 0 or 4,000,000 hides it.
        if (liveState == 0 && times > 0 && times <= 3600000) {
            holder.getView(R.id.layoutCountDown).setVisibility(View.VISIBLE);
            countDownView.setTimes(times);
        } else {
            holder.getView(R.id.layoutCountDown).setVisibility(View.GONE);
        }
        // The price is the free string when the course is free; otherwise it is the activity price
        // when isActivity is set and the original price if not, formatted by DataUtils.getPrice.
        // The lock image is chosen from isBuyAct even when the lock is hidden.
        holder.setText(R.id.tvLabel, bean.getTypeName())
                .setText(R.id.tvLiveTitle, bean.getName())
                .setText(R.id.tvMoney, isFree ? mContext.getResources().getString(R.string.free) :
                        DataUtils.getPrice(isActivity ? bean.getActivityPrice() : bean.getOriginalPrice()))
                .setImageResource(R.id.ivLockState, isBuyAct ? R.mipmap.icon_lock_you : R.mipmap.icon_lock_part);
    }
}

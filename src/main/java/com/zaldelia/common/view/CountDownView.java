/*
 * Compound view that shows an hours, minutes and seconds countdown in an inflated layout of six
 * TextViews. setTimes converts milliseconds to whole seconds and starts a main-thread Handler. The
 * Handler redraws once a second and reschedules itself, decrementing the remaining seconds until
 * they reach zero; then it shows zeros and notifies the CountDownListener. After stop, the next
 * tick shows zeros and does not reschedule.
 */
package com.zaldelia.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldelia.common.R;
import com.zaldelia.common.utils.DateTimeUtils;
import com.zaldelia.common.utils.ScreenUtils;

public class CountDownView extends LinearLayout {

    TextView mTvHour,mTvHourUnit,mTvMinute,mTvMinuteUnit,mTvSecond,mTvSecondUnit;
    /**
     * Remaining whole seconds, not milliseconds; the handler decrements it once per tick.
     */
    long Time;
    boolean run = true;
    private String hourUnit,minuteUnit,secondUnit;
    private int textColor;
    private float textSize;
    private String visibility;
    private CountDownListener listener;

    public CountDownView(Context context) {
        super(context);
        initView(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read before initView, which copies them into the TextViews. The
        // single-argument constructor skips this step, so its units stay null and its colour and
        // size stay zero.
        initAttribute(context, attrs);
        initView(context);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttribute(context, attrs);
        initView(context);
    }

    private void initAttribute(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.CountDownView);
        hourUnit =  typedArray.getString(R.styleable.CountDownView_hour_unit);
        minuteUnit = typedArray.getString(R.styleable.CountDownView_minute_unit);
        secondUnit = typedArray.getString(R.styleable.CountDownView_second_unit);
        // Only the exact string "visible" shows the seconds unit; null or any other value hides
        // it.
        visibility = typedArray.getString(R.styleable.CountDownView_second_unit_visibility);
        textColor = typedArray.getInteger(R.styleable.CountDownView_text_color,0);
        // The default of 11 is in pixels, and the dimension goes through ScreenUtils.px2dip before
        // it is stored for setTextSize.
        textSize = ScreenUtils.px2dip(context, typedArray.getDimension(R.styleable.CountDownView_size, 11));
        typedArray.recycle();
    }

    private void initView(Context context) {
        View view= LayoutInflater.from(context).inflate(R.layout.custom_count_down_view,null);
        mTvHour = (TextView) view.findViewById(R.id.hour);
        mTvHourUnit = (TextView) view.findViewById(R.id.hourUnit);
        mTvMinute = (TextView) view.findViewById(R.id.minute);
        mTvMinuteUnit = (TextView) view.findViewById(R.id.minuteUnit);
        mTvSecond = (TextView) view.findViewById(R.id.second);
        mTvSecondUnit = (TextView) view.findViewById(R.id.secondUnit);

        mTvHour.setTextColor(textColor);
        mTvHourUnit.setTextColor(textColor);
        mTvMinute.setTextColor(textColor);
        mTvMinuteUnit.setTextColor(textColor);
        mTvSecond.setTextColor(textColor);
        mTvSecondUnit.setTextColor(textColor);

        mTvHourUnit.setText(hourUnit);
        mTvMinuteUnit.setText(minuteUnit);
        mTvSecondUnit.setText(secondUnit);
        //单位是不是显示
        mTvSecondUnit.setVisibility("visible".equals(visibility)? VISIBLE: GONE);

        mTvHour.setTextSize(textSize);
        mTvHourUnit.setTextSize(textSize);
        mTvMinute.setTextSize(textSize);
        mTvMinuteUnit.setTextSize(textSize);
        mTvSecond.setTextSize(textSize);
        mTvSecondUnit.setTextSize(textSize);

        addView(view);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the pending tick so the countdown stops updating a detached view.
        handler.removeMessages(0);
    }

    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if (run) {
                    if (Time > 0) {
                        // Only a three-part (h:m:s) or two-part (m:s) result is drawn. A two-part
                        // result is padded with "00" hours, which setTime then hides.
                        String time = DateTimeUtils.getTime((int) Time);
                        String[] split = time.split(":");
                        if (split.length == 3) {
                            setTime(split[0], split[1], split[2]);
                        } else if (split.length == 2) {
                            setTime("00", split[0], split[1]);
                        }
                        // The decrement comes after drawing. With Time = 3, the view shows 3, 2
                        // and 1 a second apart; the next tick finds 0, shows zeros and fires
                        // endOfCountdown once.
                        Time--;
                        handler.sendEmptyMessageDelayed(0, 1000);
                    } else {
                        setTime("00", "00", "00");
                        if(listener != null) {
                            listener.endOfCountdown();
                        }
                    }
                } else {
                    // After stop the chain ends here: zeros are shown, nothing is rescheduled and
                    // the listener is not called.
                    setTime("00", "00", "00");
                }
            }

        }
    };


    public void setTimes(long times) {
        // Milliseconds are truncated to seconds: 90500 ms becomes 90. Anything under 1000 ms
        // becomes 0, which shows zeros without calling the listener.
        Time = times /1000;
        if (Time > 0) {
            // Clearing queued ticks first stops a restart from running two self-rescheduling
            // chains, which would count down twice per second.
            handler.removeMessages(0);
            handler.sendEmptyMessage(0);
        } else {
            setTime("00", "00", "00");
        }
    }


    public void stop() {
        run = false;
    }

    private void setTime(String hour, String minute, String second) {
        mTvHour.setText(hour);
        mTvMinute.setText(minute);
        mTvSecond.setText(second);
        // The hour digits and unit are hidden whenever the hour string is "00", so short
        // countdowns show only minutes and seconds.
        mTvHour.setVisibility(hour.equals("00")? GONE: VISIBLE);
        mTvHourUnit.setVisibility(hour.equals("00")? GONE: VISIBLE);
    }


    public void setListener(CountDownListener listener) {
        this.listener = listener;
    }

    public interface CountDownListener{
        void endOfCountdown();
    }

}

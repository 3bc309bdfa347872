/*
 * Runs a countdown that writes the remaining whole seconds and a skip label into a TextView on
 * each tick, and passes the raw remaining milliseconds to an optional listener. When the timer
 * ends, the listener is told to move to the next page. Callers must still call the inherited
 * start() for any tick to happen.
 */
package com.zaldelia.courseteacher.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * description：倒计时工具类
 */
public class CountDownTimerUtils extends CountDownTimer {

    private TextView textView;
    private CountDownFinishListener countDownFinishListener;

    public CountDownTimerUtils(TextView textView, long millisInFuture,
                               long countDownInterval, CountDownFinishListener countDownFinishListener) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.countDownFinishListener = countDownFinishListener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 2999 ms remaining shows as "2s 跳过".
        textView.setText(millisUntilFinished / 1000 + "s 跳过");

        // The listener may be null; the label still updates, and the finish step below is skipped
        // the same way.
        if (countDownFinishListener != null) {
            countDownFinishListener.getCountDownContent(millisUntilFinished);
        }

    }

    @Override
    public void onFinish() {
        if(countDownFinishListener != null){
            countDownFinishListener.jumpNextPage();
        }
    }

    /**
     * 倒计时回调
     */
    public interface CountDownFinishListener {
        void getCountDownContent(long content);
        void jumpNextPage();
    }

}

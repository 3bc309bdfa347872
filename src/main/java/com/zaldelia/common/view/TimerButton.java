/*
 * A button that counts down after it is pressed. startTimer disables it, switches to the click
 * colour and background from XML, and each second shows the remaining seconds followed by a
 * suffix. When the count finishes, when clearTimer is called or when the view leaves the window,
 * the subscription is disposed. The button is then re-enabled and gets back its default text,
 * colour and background.
 */
package com.zaldelia.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.util.Log;

import com.zaldelia.common.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 倒计时按钮
 */
public class TimerButton extends AppCompatButton {

    /**
     * Number of one-second ticks, which is also the first number shown.
     */
    private long maxTime = 60;
    private String textAfter = "秒";
    private String textDefault;
    private Disposable mDisposable;
    private Context mContext;
    private int normalTextColor;
    private int clickTextColor;
    private Drawable normalBackground;
    private Drawable clickBackground;

    public TimerButton(Context context) {
        this(context, null);
    }

    public TimerButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext=context;
        initAttr(attrs);
    }

    private void initAttr(AttributeSet attrs) {
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.TimerButton);
        textDefault= typedArray.getString(R.styleable.TimerButton_text_default);
        // A missing colour attribute falls back to 0, which is a fully transparent colour.
        normalTextColor = typedArray.getInteger(R.styleable.TimerButton_normal_text_color, 0);
        clickTextColor = typedArray.getInteger(R.styleable.TimerButton_click_text_color, 0);
        normalBackground = typedArray.getDrawable(R.styleable.TimerButton_normal_background);
        clickBackground = typedArray.getDrawable(R.styleable.TimerButton_click_background);
        // Every attribute value is read before the TypedArray is recycled.
        typedArray.recycle();

        setTextColor(normalTextColor);
        // If no normal_background attribute is set, this passes null and the button is left
        // without a background.
        setBackgroundDrawable(normalBackground);
        setText(textDefault);
    }

    /**
     * 清除定时器
     */
    public void clearTimer(){
        if (mDisposable!=null){
            // The countdown stops here, so no later tick can overwrite the text restored below.
            mDisposable.dispose();
        }
        setEnabled(true);
        setText(textDefault);
        setBackgroundDrawable(normalBackground);
        setTextColor(normalTextColor);
    }

    /**
     * 开启倒计时
     */
    public void startTimer(){
        setEnabled(false);
        setBackgroundDrawable(clickBackground);
        setTextColor(clickTextColor);
        // The sequence emits 0 to maxTime - 1, the first value at once and then one per second.
        // With the default of 60 the text runs from 60秒 down to 1秒, and completion follows the
        // last value. observeOn puts setText on the main thread.
        mDisposable = Flowable.intervalRange(0, maxTime, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        Log.e("this","aLong" + aLong);
                        // Example: aLong 0 shows "60秒" and aLong 59 shows "1秒".
                        setText((maxTime - aLong) + textAfter);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Completion restores the default state through the same path as a manual
                        // clear.
                        clearTimer();
                    }
                })
                .subscribe();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposing on detach stops ticks from updating a view that is no longer in a window.
        clearTimer();
        super.onDetachedFromWindow();
    }






}

/*
 * Shows a countdown on a TextView that is held only weakly. While the timer runs, each tick makes
 * the view unclickable and shows the downing prefix plus the whole seconds left. On finish it
 * shows the downed text, makes the view clickable again and sets its text colour. If the view has
 * been garbage-collected, either callback cancels the timer. The countdown begins only when the
 * caller invokes the inherited start().
 */
package com.belvirio.gkwx.app.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * 倒计时控制器
 */

public class CountDownTimerUtils extends CountDownTimer {

    WeakReference<TextView> mTextView;//弱引用防止内存泄露

    /**
     * Prefix put before the remaining seconds on every tick.
     */
    private String downing;


    /**
     * Text left on the view once the countdown finishes.
     */
    private String downed;

    /**
     * 参数说明 ：
     *
     * @param textView          倒计时展示的view
     * @param countDownInterval 倒计时的时间间隔  转为毫秒
     * @param millisInFuture    倒计时总时间   转为毫秒
     *                          自定义参数 downing  downed
     */
    public CountDownTimerUtils(TextView textView, String downing, String downed, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = new WeakReference<>(textView);
        this.downed = downed;
        this.downing = downing;
    }

    @Override
    public void onTick(long millisUntilFinished) {//倒计时变化时回调，参数是中间剩余时间点
        if (mTextView.get() == null) {
            //页面已经销毁了，倒计时还在进行的时候，外部引用已经置空了，因此要关闭倒计时
            cancle();
            return;
        }
        mTextView.get().setClickable(false);//设置不可点击
        // Integer division truncates, so 59800 ms left shows as 59 followed by the seconds suffix.
        mTextView.get().setText(this.downing + millisUntilFinished / 1000 + "秒");//设置倒计时展示的文字
        mTextView.get().setText(mTextView.get().getText().toString());
    }

    @Override
    public void onFinish() {    //倒计时完成时回调
        if (mTextView.get() == null) {
            //页面已经销毁了，倒计时还在进行的时候，外部引用已经置空了，因此要关闭倒计时
            cancle();
            return;
        }
        mTextView.get().setText(this.downed);
        mTextView.get().setClickable(true);//设置可点击
        mTextView.get().setTextColor(Color.parseColor("#2aaae2"));
    }

    /**
     * 手动取消倒计时
     */
    public void cancle() {
        cancel();
    }
}

/*
 * Extends the JiaoZi standard player for a CourseDetailsActivity host. It adds share,
 * screen-dialog, mistake-report and playback-speed buttons, and forwards their clicks to the
 * activity, which it holds through a weak reference. Each startVideo starts a one-second Timer
 * whose ticks are posted to a MyHandler; the handler adds one to learningTime per tick spent
 * playing and, while logged in, asks the activity to check login status every 20 ticks. Pause
 * (after at least 15 counted ticks) and auto-completion pass learningTime and the position to the
 * activity's setStudyRecord. The speed index lives in jzDataSource.objects[0], so the normal and
 * fullscreen players share it, and onDestroy must be called to stop the timers.
 */
package com.belvirio.gkwx.mvp.ui.view.player.jiaozi;

import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.nordeza.common.utils.PermissionUtils;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.jess.arms.utils.UiUtils;

import common.WEApplication;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class JzvdStdShowBtn extends JzvdStd {

    private ImageView iv_screen;
    public ImageView tvShare;
    TextView tvSpeed;
    RelativeLayout rlFindMistakes;
    /**
     * Index into getSpeedFromIndex, where 0 is 0.5x, 1 is 1x, 2 is 1.5x and 3 is 2x; it starts at
     * 1 so playback begins at normal speed.
     */
    int currentSpeedIndex = 1;
    /**
     * Weak, so the player view does not keep the activity alive; every click handler and
     * study-record call goes through get().
     */
    WeakReference<CourseDetailsActivity> mWeakReference;
    private boolean isComplete = false;
    int REQUEST_MUST_PERMISSION = 2001;

    /**
     * Counted by MyHandler, one per tick that finds the player in STATE_PLAYING, and reset to 0 on
     * each entry into playing.
     */
    private int learningTime;
    private int loadingTime;
    private TimerTask timerTask;
    private Timer timer;
    private MyHandler playerHandler;
    /**
     * 视频总时长
     **/
    private long totalTime;
    private CountDownTimer countDownTimer;

    /**
     * Ticks counted before onStatePreparing sets isPrepared; the timer cancels itself once this
     * has reached 20.
     */
    private int bufferTime;
    /**
     * Set when preparation starts and never cleared in this class, so after that the timer keeps
     * ticking until onDestroy or the next startVideo.
     */
    private boolean isPrepared;

    public JzvdStdShowBtn(Context context) {
        super(context);
    }

    public JzvdStdShowBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        tvShare = findViewById(R.id.tv_share);
        iv_screen = findViewById(R.id.iv_screen);
        iv_screen.setOnClickListener(this);
        tvShare.setOnClickListener(this);
        tvSpeed = findViewById(R.id.tv_speed);
        tvSpeed.setOnClickListener(this);
        rlFindMistakes = findViewById(R.id.rl_find_mistakes);
        rlFindMistakes.setOnClickListener(this);
        // The cast requires the view to be inflated with a CourseDetailsActivity context; any
        // other context throws ClassCastException here.
        mWeakReference = new WeakReference<>((CourseDetailsActivity) context);
        setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT);
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_jzvd;
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();

        setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT);
        iv_screen.setVisibility(View.VISIBLE);
        // objects[0] carries the speed index between the normal and fullscreen player instances.
        // On first use it is seeded with the boxed index 1, and any value already there must be an
        // Integer for the unboxing cast.
        if (jzDataSource.objects == null) {
            jzDataSource.objects = new Object[]{1};
            currentSpeedIndex = 1;
        } else {
            currentSpeedIndex = (int) jzDataSource.objects[0];
        }
        // Index 1 shows the plain speed label, and any other index shows its factor, e.g. index 2
        // gives 1.5f + "X" = "1.5X".
        if (currentSpeedIndex == 1) {
            tvSpeed.setText("倍速");
        } else {
            tvSpeed.setText(getSpeedFromIndex(currentSpeedIndex) + "X");
        }
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();

        iv_screen.setVisibility(View.VISIBLE);
        // The speed button is only made visible on API 23 and later; on older levels it keeps
        // whatever visibility it already had.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvSpeed.setVisibility(View.VISIBLE);
        }
        if (jzDataSource.objects == null) {
            jzDataSource.objects = new Object[]{1};
            currentSpeedIndex = 1;
        } else {
            currentSpeedIndex = (int) jzDataSource.objects[0];
        }
        if (currentSpeedIndex == 1) {
            tvSpeed.setText("倍速");
        } else {
            tvSpeed.setText(getSpeedFromIndex(currentSpeedIndex) + "X");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_share) {
            // super.onClick has already run, and fullscreen is left first so the activity's share,
            // dialog and mistake screens open from the normal-size player.
            if (screen == Jzvd.SCREEN_FULLSCREEN) {
                //退出全屏
                backButton.performClick();
            }
            mWeakReference.get().share();
        }
        //这里存在权限选择回调 需要activity处理
        if (v.getId() == R.id.iv_screen) {
            if (screen == Jzvd.SCREEN_FULLSCREEN) {
                //退出全屏
                backButton.performClick();
            }
            // Guests get the purchase dialog. Logged-in users get the dialog only after
            // external-storage permission is granted, and a denial does nothing. The lambdas
            // return null to satisfy the callbacks' return type.
            if (!WEApplication.isLogin) {
                //显示购买课程弹框
                mWeakReference.get().toBuyDialog();
            } else {
                PermissionUtils.INSTANCE.externalStorage(mWeakReference.get(), () -> {
                    mWeakReference.get().showAllDialog();
                    return null;
                }, () -> null);
            }

        }
        if (v.getId() == R.id.rl_find_mistakes) {
            if (screen == Jzvd.SCREEN_FULLSCREEN) {
                //退出全屏
                backButton.performClick();
            }
            //这地方是找老师纠错
            mWeakReference.get().jumpToSubmitMistakes(getCurrentPositionWhenPlaying());
        }
        // Speed changes only while playing. The index goes 1, 2, 3 and then wraps to 0, so from
        // the default 1x, taps give 1.5X, 2.0X, 0.5X and then 1.0X. The new index is written back
        // to objects[0] so the other screen mode picks it up.
        if (v.getId() == R.id.tv_speed) {
            if (state == Jzvd.STATE_PLAYING) {
                if (currentSpeedIndex == 3) {
                    currentSpeedIndex = 0;
                } else {
                    currentSpeedIndex = currentSpeedIndex + 1;
                }
                mediaInterface.setSpeed(getSpeedFromIndex(currentSpeedIndex));
                tvSpeed.setText(getSpeedFromIndex(currentSpeedIndex) + "X");
                jzDataSource.objects[0] = currentSpeedIndex;
            } else {
                Toast.makeText(getContext(), "请在播放的时候修改速度", Toast.LENGTH_SHORT).show();
            }
        }
        // When the activity's lookStatus is true, this calls isWiFi(0) only if the player is idle.
        // Otherwise it calls addShoppingCart whatever the player state.
        if (v.getId() == R.id.start) {
            if (mWeakReference.get().lookStatus) {
                if (state == STATE_IDLE) {
                    mWeakReference.get().isWiFi(0);
                }
            }else{
                mWeakReference.get().addShoppingCart();
            }
        }
        if (v.getId() == R.id.poster) {
            if (mWeakReference.get().lookStatus) {
                if (state == STATE_IDLE) {
                    mWeakReference.get().isWiFi(0);
                }
            }else{
                mWeakReference.get().addShoppingCart();
            }
        }
    }

    @Override
    public void startVideo() {
        super.startVideo();
        Log.i(TAG, "startVideo");
        // Read right after super.startVideo, so it holds whatever duration the media reports at
        // that moment.
        totalTime = getDuration();
        // Each start replaces the handler too, so its 20-tick login counter starts again from
        // zero.
        initPlayHander();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        Log.i(TAG, "onStateAutoComplete");

        // Completion reports with status "1" even when fewer than 15 ticks were counted, unlike
        // pause.
        isComplete = true;
        mWeakReference.get().setStudyRecord(learningTime, (int) getCurrentPositionWhenPlaying(), getDuration(), "1");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        Log.i(TAG, "Seek position ");
    }

    @Override
    public void gotoFullscreen() {
        super.gotoFullscreen();
        Log.i(TAG, "goto Fullscreen");
    }

    @Override
    public void autoFullscreen(float x) {
        super.autoFullscreen(x);
        Log.i(TAG, "auto Fullscreen");
    }

    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        Log.i(TAG, "click blank");
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        Log.i(TAG, "onStateNormal");
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        Log.i(TAG, "onStatePreparing");
        // From here on, the tick timer no longer counts toward its 20-tick self-cancel.
        isPrepared = true;
        iv_screen.setVisibility(GONE);
        tvSpeed.setVisibility(GONE);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        Log.i(TAG, "onStatePlaying");

        isComplete = false;
        // A record sent on pause therefore covers only the stretch since the last entry into
        // playing.
        learningTime = 0;
        iv_screen.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvSpeed.setVisibility(View.VISIBLE);
        }
        // Reapplies the stored index on every entry into playing, so the media runs at the speed
        // the button shows; a null mediaInterface is skipped.
        if (mediaInterface != null) {
            mediaInterface.setSpeed(getSpeedFromIndex(currentSpeedIndex));
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        Log.i(TAG, "onStatePause");

        isComplete = true;
        // Pauses with fewer than 15 counted ticks send nothing and drop the count, e.g. 14 ticks
        // are discarded while 15 are reported with status "0".
        if (learningTime >= 15) {
            mWeakReference.get().setStudyRecord(learningTime, (int) getCurrentPositionWhenPlaying(), getDuration(), "0");
        } else {
            setLearningTime(0);
        }
        tvSpeed.setVisibility(GONE);
    }

    @Override
    public void onStateError() {
        super.onStateError();
        Log.i(TAG, "onStateError");
        iv_screen.setVisibility(GONE);
        tvSpeed.setVisibility(GONE);
    }

    @Override
    public void onStatePreparingPlaying() {
        super.onStatePreparingPlaying();
        tvSpeed.setVisibility(GONE);
    }

    public void setLearningTime(int learningTime) {
        this.learningTime = learningTime;
    }

    private void initPlayHander() {

        bufferTime = 0;
        // Handler() binds to the looper of the thread that calls startVideo, so ticks from the
        // Timer's own thread are handed over to that thread, where the state is read and
        // learningTime is counted.
        playerHandler = new MyHandler(JzvdStdShowBtn.this);
        if (timer != null) {
            timer.cancel(); // the last start's timer, or it ticks on after the screen is gone
        }
        final Timer currentTimer = new Timer();
        timer = currentTimer;
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Before preparation, bufferTime counts 0 to 20. The 21st tick still sees 20 and
                // cancels both the task and the timer, but it still posts its own message.
                if (!isPrepared) {
                    if (bufferTime == 20) {
                        this.cancel();
                        currentTimer.cancel();
                    }
                    bufferTime++;
                }
                loadingTime++;
                // The Timer thread only posts, and the state check and counting happen in
                // MyHandler.
                playerHandler.sendEmptyMessage(0);
            }
        };
        timer.schedule(timerTask, 1000, 1000);
    }

    /**
     * Receives one message per tick and holds the player weakly, so queued messages do not pin the
     * view.
     */
    static class MyHandler extends Handler {

        WeakReference<JzvdStdShowBtn> weakReference;
        int checkTime = 0;


        public MyHandler(JzvdStdShowBtn target) {
            weakReference = new WeakReference<>(target);
        }


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (weakReference.get().state == STATE_PLAYING) {
                weakReference.get().learningTime++;
            }
            if (WEApplication.isLogin) {
                // Counts only while logged in, so logging out freezes the counter at its current
                // value rather than resetting it.
                checkTime++;
                if (checkTime == 20) {
                    //每20S检查一下登录状态
                    weakReference.get().mWeakReference.get().checkLoginStatus();
                    checkTime = 0;
                }

            }
        }
    }

    /**
     * Starts a 10-second watchdog with one-second ticks. Any tick that finds the player playing
     * cancels it, so onFinish runs only if playing was not seen on a tick during the window.
     */
    public void newTime() {
        countDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long l) {
                if (state == STATE_PLAYING) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                }
            }

            @Override
            public void onFinish() {
                mWeakReference.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows the loading message and calls UiUtils.pass only when the player is
                        // still not playing, paused or normal and the activity's isleLink is
                        // false. runOnUiThread puts this check on the activity's main thread.
                        if (state != STATE_PLAYING && state != STATE_PAUSE && state != STATE_NORMAL && !mWeakReference.get().isleLink) {
                            UiUtils.makeText("正在为您努力加载中...");
                            UiUtils.pass("cart", -10000);
                        }
                    }
                });

                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Lets the owner stop the watchdog early; with no timer running it does nothing.
     */
    public void removeDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 清除timer
     */
    public void onDestroy() {

        // The owner must call this when the player goes away, or the Timer thread keeps posting
        // ticks. Each field is nulled, so a repeat call does nothing.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Maps the speed index to a playback factor; any index outside 0 to 3 yields 0.
     */
    private float getSpeedFromIndex(int speedIndex) {
        float speed = 0;
        if (speedIndex == 0) {
            speed = 0.5f;
        } else if (speedIndex == 1) {
            speed = 1f;
        } else if (speedIndex == 2) {
            speed = 1.5f;
        } else if (speedIndex == 3) {
            speed = 2f;
        }
        return speed;
    }
}

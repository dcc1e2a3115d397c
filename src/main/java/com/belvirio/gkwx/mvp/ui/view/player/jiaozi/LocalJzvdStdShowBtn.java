/*
 * Adapts the same JiaoZi player layout for a LocalPlayActivity host. init hides the fullscreen,
 * share and mistake-report controls and recentres the speed button, so speed changes and back are
 * the only added clicks. Speed handling matches the course player, with the index kept in
 * jzDataSource.objects[0] across screen modes. Each startVideo cancels the previous timer through
 * onDestroy and starts a one-second Timer whose ticks a MyHandler counts into learningTime while
 * playing. Pause (after at least 15 counted ticks) and auto-completion pass learningTime, the
 * position and the duration divided by 1000 to the activity's setStudyRecord.
 */
package com.belvirio.gkwx.mvp.ui.view.player.jiaozi;

import android.content.Context;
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

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.activity.LocalPlayActivity;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class LocalJzvdStdShowBtn extends JzvdStd {

    TextView tvSpeed;
    RelativeLayout rlFindMistakes;
    /**
     * Index 0 to 3 into getSpeedFromIndex, where 1 is normal speed.
     */
    int currentSpeedIndex = 1;
    WeakReference<LocalPlayActivity> mWeakReference;
    private boolean isComplete = false;

    /**
     * Counted by MyHandler, one per tick spent in STATE_PLAYING, and reset on each entry into
     * playing.
     */
    private int learningTime;
    private int loadingTime;
    private TimerTask timerTask;
    private Timer timer;
    /**
     * 视频总时长
     **/
    private long totalTime;
    private int bufferTime;
    /**
     * Set in onStatePreparing; until then, the tick timer cancels itself once bufferTime reaches
     * 20.
     */
    private boolean isPrepared;
    /** Plays a downloaded file (the served Jzvd base has no flag of its own for it). */
    protected boolean isLocal;

    public LocalJzvdStdShowBtn(Context context) {
        super(context);
    }

    public LocalJzvdStdShowBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        isLocal = true;
        setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT);
        // These views are looked up only to be hidden in the shared layout.
        ImageView tvShare = findViewById(R.id.tv_share);
        RelativeLayout rlFindMistakes = findViewById(R.id.rl_find_mistakes);

        fullscreenButton.setVisibility(GONE);
        tvShare.setVisibility(GONE);
        rlFindMistakes.setVisibility(GONE);


        tvSpeed = findViewById(R.id.tv_speed);
        tvSpeed.setOnClickListener(this);
        // Centres the speed button vertically and drops its BELOW anchor, so it no longer stacks
        // under another view.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvSpeed.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.removeRule(RelativeLayout.BELOW);
        tvSpeed.setLayoutParams(layoutParams);
        // Requires a LocalPlayActivity context; any other context throws ClassCastException.
        mWeakReference = new WeakReference<>((LocalPlayActivity) context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_jzvd;
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();

        // Reads objects[0], or seeds it with index 1 on first use; the first element must be an
        // Integer for the cast.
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
    public void setScreenFullscreen() {
        super.setScreenFullscreen();

        // Here the speed button is shown in fullscreen on every API level.
        tvSpeed.setVisibility(View.VISIBLE);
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
        // Speed changes only while playing. The index cycles 1, 2, 3 and back to 0, e.g. a tap at
        // 2x (index 3) gives 0.5x, and the index is stored back into objects[0].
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
        // After the base class handles back, the activity's killMyself is called.
        if (v.getId() == R.id.back) {
            mWeakReference.get().killMyself();
        }
    }

    @Override
    public void startVideo() {
        super.startVideo();
        Log.i(TAG, "startVideo");
        totalTime = getDuration();
        initPlayHander();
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
        // Stops the 20-tick pre-preparation limit from applying to the timer.
        isPrepared = true;
        tvSpeed.setVisibility(GONE);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        Log.i(TAG, "onStatePlaying");

        isComplete = false;
        // Restarts the playing count at each entry into playing.
        learningTime = 0;
        tvSpeed.setVisibility(View.VISIBLE);
        if (mediaInterface != null) {
            mediaInterface.setSpeed(getSpeedFromIndex(currentSpeedIndex));
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        Log.i(TAG, "onStatePause");

        // isComplete is cleared first, so a pause report always carries status "0".
        isComplete = false;
        tvSpeed.setVisibility(GONE);
        if (learningTime >= 15) {
            // The duration is divided by 1000 in integer arithmetic, e.g. 605500 gives 605.
            mWeakReference.get().setStudyRecord(learningTime, (int) getCurrentPositionWhenPlaying(), (int) (getDuration() / 1000), isComplete ? "1" : "0");
        } else {
            learningTime = 0;
        }

    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        // Completion reports even when fewer than 15 ticks were counted, and with isComplete set
        // its status is "1".
        isComplete = true;
        mWeakReference.get().setStudyRecord(learningTime, (int) getCurrentPositionWhenPlaying(), (int) (getDuration() / 1000), isComplete ? "1" : "0");
    }

    @Override
    public void onStateError() {
        super.onStateError();
        Log.i(TAG, "onStateError");
        tvSpeed.setVisibility(GONE);
    }

    @Override
    public void onStatePreparingPlaying() {
        super.onStatePreparingPlaying();
        tvSpeed.setVisibility(GONE);
    }


    private void initPlayHander() {

        bufferTime = 0;
        // Handler() binds to the calling thread's looper, so tick messages are handled there.
        // onDestroy below leaves this handler untouched.
        playerHandler = new MyHandler(LocalJzvdStdShowBtn.this);
        // Cancels the previous start's task and timer, so only one Timer thread ticks at a time.
        onDestroy();
        final Timer currentTimer = new Timer();
        timer = currentTimer;
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Before preparation, the 21st tick still finds bufferTime at 20 and cancels the
                // timer, but it still posts its own message.
                if (!isPrepared) {
                    if (bufferTime == 20) {
                        this.cancel();
                        currentTimer.cancel();
                    }
                    bufferTime++;
                }
                loadingTime++;
                playerHandler.sendEmptyMessage(0);
            }
        };
        timer.schedule(timerTask, 1000, 1000);
    }

    private MyHandler playerHandler;

    /**
     * The owner must call this when leaving; each field is nulled, so repeat calls do nothing.
     */
    public void onDestroy() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Counts playing ticks only; unlike the course player's handler, it makes no login check.
     */
    static class MyHandler extends Handler {

        WeakReference<LocalJzvdStdShowBtn> weakReference;
        int checkTime = 0;


        public MyHandler(LocalJzvdStdShowBtn target) {
            weakReference = new WeakReference<>(target);
        }


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (weakReference.get().state == STATE_PLAYING) {
                weakReference.get().learningTime++;
            }
        }
    }

    /**
     * Index 0 to 3 gives 0.5, 1, 1.5 or 2; any other index gives 0.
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

/*
 * Wraps a Vitamio VideoView with its own controls (back, play/pause, speed label, seek bar, time
 * labels) and reports study progress to the hosting CourseDetailsActivity. The constructor
 * inflates the layout and requires that activity as context; setUrl then loads the video and
 * registers the prepare, completion and seek listeners. Once the player is prepared, a TimerTask
 * fires once a second and posts to a Handler, which refreshes the times and seek bar and adds one
 * to learningTime for each second spent playing. That counter, with position and duration, goes to
 * setStudyRecord with flag "1" on completion, and with flag "0" on a user pause, on onPause and on
 * event code 112. The host calls onDestroy to cancel the timer and release the player.
 */
package com.belvirio.gkwx.mvp.ui.view.player;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.mvp.ui.view.EasyDialog;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertDialog;
import com.jess.arms.utils.UiUtils;

import common.WEApplication;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.utils.StringUtils;
import io.vov.vitamio.widget.VideoView;

import java.util.Timer;
import java.util.TimerTask;

import org.simple.eventbus.Subscriber;

/**
 * 视频控制类
 */
public class VideosView extends RelativeLayout implements View.OnClickListener {
    /**
     * Set to null only by onDestroy; the tick handler, the timer task and onPause check for null
     * to detect that teardown.
     */
    VideoView mVideoView;
    ImageView ivBack;
    ImageButton ibPlayPause;
    TextView tvAudioSpeed;
    /**
     * Max and progress are both in milliseconds, taken from duration and position on each tick, so
     * the seek listener can pass its progress straight to seekTo.
     */
    SeekBar seekBae;
    TextView tvName;
    TextView tvTimeCurrent;
    TextView tvTimeTotal;
    ProgressBar progressBar;
    RelativeLayout rlAudio;
    /**
     * Never null after construction, because initView throws for any other kind of context.
     */
    private CourseDetailsActivity mActivity;
    private String url;
    /**
     * One Timer serves the view's whole life. After onDestroy cancels it, schedule would throw
     * IllegalStateException, so setUrl must not run after onDestroy.
     */
    private Timer timer = new Timer();//Timer和TimerTask类主要用于设置定时器来执行任务
    private Handler playerHandler;
    private TimerTask timerTask;
    /**
     * Starts from the value given to setLearningTime and only grows. For example, a start of 120
     * plus 30 seconds of playback is reported as 150.
     */
    private int learningTime;//学习时间
    private boolean playEnd;
    /**
     * Must be set before playback starts, because the tick handler reads its isLogin field on
     * every playing tick without a null check.
     */
    private WEApplication mWeApplication;
    /**
     * When positive at prepare time, playback seeks there once. The value is then reset to 0 so
     * that a later prepare starts from the beginning.
     */
    private int currentPosition;
    /**
     * While false, onClick returns early for the speed and play/pause buttons; the back button
     * still works.
     */
    private boolean isOver;

    public VideosView(Context context) {
        // Delegates so that both constructors run initView.
        this(context, null);
    }

    public VideosView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void setmWeApplication(WEApplication mWeApplication) {
        this.mWeApplication = mWeApplication;
    }

    public void setLearningTime(int learningTime) {
        this.learningTime = learningTime;
    }

    public void setOver(boolean over) {
        isOver = over;
    }

    /**
     * The ticker starts only when the player reports prepared, so the time labels and the seek bar
     * stay unset until then.
     */
    public void setUrl(String url) {
        this.url = url;
        mVideoView.setVideoPath(url);//播放的视频地址
        mVideoView.setVideoQuality(MediaPlayer.VIDEOQUALITY_HIGH);//设置高质量视频
        mVideoView.requestFocus();

        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Each prepare resets the rate and its label to 1.0, so a rate picked earlier does
                // not carry over to a newly loaded video.
                mp.setPlaybackSpeed(1.0f);
                tvAudioSpeed.setText("1.0x");
                UiUtils.pass("courseDetails", 109);
                if (mVideoView != null) {
                    mVideoView.start();//视频开始播放
                    if (currentPosition > 0) {//跳转到指定进度
                        mVideoView.seekTo(currentPosition);
                        currentPosition = 0;
                    }
                    // Once media is ready, the control bar is shown and the loading spinner is
                    // hidden.
                    findViewById(R.id.rl_audio).setVisibility(VISIBLE);
                    progressBar.setVisibility(GONE);
                    // The shared timer would keep firing the old task next to the new one, so the
                    // old task is cancelled before it is replaced.
                    if (timerTask != null) {
                        timerTask.cancel();
                    }
                    // The no-argument Handler binds to the looper of the thread that runs
                    // onPrepared. The TimerTask runs on the Timer's own thread and only posts
                    // messages, so all view updates go through this handler.
                    playerHandler = new Handler() {
                        int checkTime = 0; //合计进入次数

                        @Override
                        public void handleMessage(Message msg) {
                            if (mVideoView == null) return;
                            //获取当前进度跟总时间
                            long position = mVideoView.getCurrentPosition();
                            long duration = mVideoView.getDuration();
                            tvTimeTotal.setText(StringUtils.generateTime(duration));
                            tvTimeCurrent.setText(StringUtils.generateTime(position));
                            // The bar is left untouched while duration is 0 or negative. Example:
                            // position 65000 and duration 300000 set the bar to 65000 of 300000,
                            // and both labels are formatted by generateTime.
                            if (duration > 0) {
                                seekBae.setProgress((int) position);
                                seekBae.setMax((int) duration);
                            }
                            // With one tick per second, learningTime counts seconds of playback;
                            // paused time is skipped.
                            if (mVideoView.isPlaying()) {
                                learningTime++;
                                if (mWeApplication.isLogin) {
                                    checkTime++;
                                    if (checkTime == 20) {
                                        checkTime = 0;
                                    }
                                }
                            }
                        }
                    };

                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            if (mVideoView == null) return;
                            playerHandler.sendEmptyMessage(0);
                        }
                    };
                    // The first tick runs at once, then one every 1000 ms.
                    timer.schedule(timerTask, 0, 1000);
                }
            }
        });
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Flag "1" marks a finished play and is sent with the player's final position and
                // duration; the button then goes back to the play icon.
                mActivity.setStudyRecord(learningTime, (int) mVideoView.getCurrentPosition(), (int) mVideoView.getDuration(), "1");
                mActivity.showMessage("音频已经播放完毕");
                playEnd = true;
                ibPlayPause.setImageResource(R.mipmap.playbutton);
            }
        });
        seekBae.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Stores the latest progress from any source, including the handler's setProgress
            // calls. The seek happens only when the user lets go, so a drag does not cause one
            // seek per step.
            int progress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int pharse, boolean fromUser) {
                progress = pharse;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Any exception from seekTo is dropped, and playback stays where it was.
                try {
                    mVideoView.seekTo(progress);
                } catch (Exception ignore) {
                }
            }
        });
    }

    public void setName(String s) {
        tvName.setText(s);

    }

    private void initView(Context context) {
        // Fails fast, because clicks and progress reports call methods that exist only on this
        // activity.
        if (context instanceof CourseDetailsActivity) {
            mActivity = (CourseDetailsActivity) context;
        } else {
            throw new IllegalArgumentException("Context must be AppCompatActivity");
        }
        // Inflates into this layout itself, so the findViewById calls below find the inflated
        // children.
        inflate(context, R.layout.layout_video_view, this);
        mVideoView = findViewById(R.id.video_view);
        ivBack = findViewById(R.id.iv_back);
        ibPlayPause = findViewById(R.id.ib_play_pause);
        tvAudioSpeed = findViewById(R.id.tv_audio_speed);
        seekBae = findViewById(R.id.seek_bae);
        tvName = findViewById(R.id.tv_name);
        tvTimeCurrent = findViewById(R.id.tv_time_current);
        tvTimeTotal = findViewById(R.id.tv_time_total);
        rlAudio = findViewById(R.id.rl_audio);
        progressBar = findViewById(R.id.progressBar);

        // Only these three views get clicks, and onClick tells them apart by id.
        ivBack.setOnClickListener(this);
        ibPlayPause.setOnClickListener(this);
        tvAudioSpeed.setOnClickListener(this);
    }

    /**
     * 变速播放
     */
    private void speed(float speed) {
        // The first time a rate is picked, a notice dialog appears. Either of its buttons stores
        // the is_sppend key, so later picks apply at once. Cancel keeps the current rate and
        // label; confirm applies the chosen rate.
        SPUtils is_sppend = SPUtils.getInstance(mActivity);//是否显示
        if (!is_sppend.contains("is_sppend")) {
            new SweetAlertDialog(mActivity, 3)
                    .setTitleText(mActivity.getString(R.string.reminder))
                    .setContentText("变速的播放效果与硬件性能有关,可能会出现声音卡顿的现象.\n再切换到正常倍速播放,即可恢复")
                    .setConfirmText(mActivity.getString(R.string.sure))
                    .showCancelButton(true)
                    .setCancelables(true)
                    .setCancelText(mActivity.getString(R.string.vote_cancel))
                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            SPUtils.getInstance(mActivity).put("is_sppend", "1");
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    })
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            SPUtils.getInstance(mActivity).put("is_sppend", "1");
                            sweetAlertDialog.dismissWithAnimation();
                            // The label shows the float as Java prints it, so 1.25f gives "1.25x"
                            // and 2.0f gives "2.0x".
                            tvAudioSpeed.setText(speed + "x");
                            if (mVideoView != null) {
                                // The rate goes to the underlying MediaPlayer, and the change is
                                // skipped while none exists yet.
                                if (mVideoView.getmMediaPlayer() != null) {
                                    mVideoView.getmMediaPlayer().setPlaybackSpeed(speed);
                                }
                            }
                        }
                    }).show();
        } else {
            // Once the key is stored, every later pick applies the rate right away and shows no
            // dialog.
            tvAudioSpeed.setText(speed + "x");
            if (mVideoView != null) {
                if (mVideoView.getmMediaPlayer() != null) {
                    mVideoView.getmMediaPlayer().setPlaybackSpeed(speed);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                mActivity.killMyself();
                break;
            case R.id.tv_audio_speed:
                if (!isOver) return;
                //语速
                View view = mActivity.getLayoutInflater().inflate(R.layout.layout_audio_speed_dialog, null);
                EasyDialog easyDialog = new EasyDialog(mActivity)
                        .setLayout(view)
                        .setGravity(EasyDialog.GRAVITY_TOP)
                        .setBackgroundColor(UiUtils.getColor(R.color.c_00))
                        .setLocationByAttachedView(mActivity.getView())
                        .setAnimationTranslationShow(EasyDialog.DIRECTION_Y, 500, 1000, 0)
                        .setAnimationTranslationDismiss(EasyDialog.DIRECTION_Y, 500, 0, 1000)
                        .setAnimationAlphaShow(500, 0.3f, 1.0f)
                        .setTouchOutsideDismiss(true)
                        .setMatchParent(true)
                        .setMarginLeftAndRight(24, 24)
                        .setOutsideColor(UiUtils.getColor(R.color.c_50))
                        .show();

                // Each option sets the label when its rate is applied. The ids follow list order, not
                // the rate: tv_1x gives 2.0x, tv_2x 1.5x, tv_3x 1.25x, tv_4x 1.0x and tv_5x 0.75x.
                view.findViewById(R.id.tv_1x).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        speed(2.0f);
                        if (easyDialog != null)
                            easyDialog.dismiss();
                    }
                });
                view.findViewById(R.id.tv_2x).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        speed(1.5f);
                        if (easyDialog != null)
                            easyDialog.dismiss();
                    }
                });
                view.findViewById(R.id.tv_3x).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        speed(1.25f);
                        if (easyDialog != null)
                            easyDialog.dismiss();
                    }
                });
                view.findViewById(R.id.tv_4x).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        speed(1.0f);
                        if (easyDialog != null)
                            easyDialog.dismiss();
                    }
                });
                view.findViewById(R.id.tv_5x).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        speed(0.75f);
                        if (easyDialog != null)
                            easyDialog.dismiss();
                    }
                });
                // Closes the dialog and leaves the rate unchanged.
                view.findViewById(R.id.cancel).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (easyDialog != null)
                            easyDialog.dismiss();
                    }
                });
                break;
            case R.id.ib_play_pause:
                if (!isOver) return;
                // A pause reports progress with flag "0"; resuming sends no report.
                if (mVideoView != null && mVideoView.isPlaying()) {
                    ibPlayPause.setImageResource(R.mipmap.playbutton);
                    mVideoView.pause();
                    mActivity.setStudyRecord(learningTime, (int) mVideoView.getCurrentPosition(), (int) mVideoView.getDuration(), "0");
                } else {
                    ibPlayPause.setImageResource(R.mipmap.play_button_2);
                    mVideoView.start();
                }
                break;
        }
    }

    /*******************************************************
     * 方法说明:   本方法是Activity生命周期的onPause方法 视频播放时保存播放记录
     ******************************************************/
    public void onPause() {
        //记录学习时间
        if (mVideoView != null && mVideoView.isPlaying())
            mActivity.setStudyRecord(learningTime, (int) mVideoView.getCurrentPosition(), (int) mVideoView.getDuration(), "0");
    }

    /**
     * 销毁播放实例
     */
    public void onDestroy() {
        // After this, the ticker is stopped, and onPause and the event handler skip their work
        // because mVideoView is null. stop() ends playback but keeps the reference.
        timer.cancel();
        if (mVideoView != null) {
            mVideoView.stopPlayback();
            mVideoView = null;
        }
    }

    /**
     * Unlike onDestroy, the timer also keeps running here, so ticks keep refreshing the labels
     * from the stopped player.
     */
    public void stop() {
        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }
    }

    /**
     * 收到消息时保存正在播放的学习记录
     */
    @Subscriber(tag = "courseDetails")
    public void refreshList(Message message) {
        // Only code 112 is handled, and all other codes are ignored. It saves progress with flag
        // "0", but only while the video is playing.
        switch (message.what) {
            case 112:
                if (mVideoView != null && mVideoView.isPlaying()) {
                    mActivity.setStudyRecord(learningTime, (int) mVideoView.getCurrentPosition(), (int) mVideoView.getDuration(), "0");
                }
                break;
        }
    }
}

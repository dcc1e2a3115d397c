/*
 * A full-screen-capable video player view for the course details activity, built on IjkMediaPlayer
 * drawing into a SurfaceView. Playback starts from setVideo or initPlayView, which reach initPlay;
 * that builds a fresh Handler and TimerTask, then initDWPlayInfo schedules the task once a second,
 * creates or reuses the player, sets its source and listeners, and calls prepareAsync. Until
 * onPrepared fires, the task counts seconds and gives up at five; after that, each tick updates
 * the seek bar, current time and learning counter through the handler. The host activity drives
 * onPause, onResume and onDestroy, which save the resume position, pause, resume and release the
 * player. Touches on the root layout go through a GestureDetector that drags the playback
 * position, volume or screen brightness.
 */
package com.belvirio.gkwx.mvp.ui.view.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.data.PlayVideoData;
import com.belvirio.gkwx.app.utils.BroadcastManager;
import com.belvirio.gkwx.app.utils.DateUtils;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.model.entity.CourseVideoBean;
import com.belvirio.gkwx.mvp.model.entity.PlayBean;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.mvp.ui.view.EasyDialog;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertDialog;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.UiUtils;

import common.WEApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.simple.eventbus.Subscriber;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * The view registers itself as the surface callback, as most of the player's listeners, as the
 * gesture listener and as the root layout's touch listener, so these callbacks share the fields
 * declared below.
 */
public class IjkPlayerView extends RelativeLayout implements View.OnClickListener, SurfaceHolder.Callback
        , IMediaPlayer.OnBufferingUpdateListener
        , IMediaPlayer.OnInfoListener
        , IMediaPlayer.OnPreparedListener
        , IMediaPlayer.OnVideoSizeChangedListener
        , IMediaPlayer.OnErrorListener
        , GestureDetector.OnGestureListener
        , View.OnTouchListener
{

    /**
     * Set in initView, whose check throws for any other Context, so the activity calls throughout
     * the class assume it is present.
     */
    private CourseDetailsActivity mActivity;//上下文
    @BindView(R.id.iv_back)
    ImageView ivBack;//返回按钮
    @BindView(R.id.iv_play_pause)
    ImageView ivPlayPause;//播放暂停键
    @BindView(R.id.iv_play)
    ImageView ivPlay;//中间播放键
    @BindView(R.id.iv_share)
    ImageView ivShare;//分享按钮
    @BindView(R.id.iv_placeholder)
    ImageView ivPlaceholder;//占位封面图
    @BindView(R.id.tv_title)
    TextView tvTitle;//视频标题
    @BindView(R.id.iv_full)
    ImageView ivFull;//全屏切换按钮
    @BindView(R.id.ll_top)
    RelativeLayout llTop;//顶部状态栏
    @BindView(R.id.pb_buffer)
    ProgressBar pbBuffer;//视频loading
    @BindView(R.id.sv_player)
    SurfaceView svPlayer;//视频播放view
    @BindView(R.id.rl_speed)
    RelativeLayout rlSpeed;
    @BindView(R.id.rl_bottom)
    LinearLayout rlBottom;
    @BindView(R.id.rl_volume_layout)
    RelativeLayout rlVolumeLayout;//改变音量view
    @BindView(R.id.rl_bright_layout)
    RelativeLayout rlBrightLayout;//改变亮度view
    @BindView(R.id.rl_progress_layout)
    RelativeLayout rlProgressLayout;//改变进度view
    @BindView(R.id.fl_root)
    RelativeLayout flRoot;
    @BindView(R.id.iv_exit_full)
    ImageView ivExitFull;
    @BindView(R.id.iv_progress)
    ImageView ivProgress;
    @BindView(R.id.tv_current)
    TextView tvCurrent;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_progress_time)
    TextView tvProgressTime;
    @BindView(R.id.tv_clarity)
    TextView tvClarity;
    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    @BindView(R.id.tv_speed_full)
    TextView tvSpeedFull;
    @BindView(R.id.tv_bright_percentage)
    TextView tvBrightPercentage;
    @BindView(R.id.tv_clarity_full)
    TextView tvClarityFull;
    @BindView(R.id.iv_player_volume)
    ImageView ivPlayerVolume;
    @BindView(R.id.iv_player_bright)
    ImageView ivPlayerBright;
    @BindView(R.id.tv_volume_percentage)
    TextView tvVolumePercentage;
    @BindView(R.id.ll_full_speed)
    LinearLayout llFullSpeed;
    @BindView(R.id.rl_clarity)
    RelativeLayout rlClarity;
    @BindView(R.id.rl_find_mistakes)
    RelativeLayout rl_find_mistakes;
    @BindView(R.id.rl_find_mistakes_full)
    RelativeLayout rl_find_mistakes_full;
    @BindView(R.id.view_bootom)
    View viewBootom;//底部进度条下面的view

    /**
     * The progress tick sets this to true once the player reports playing; only the public setter
     * can set it back to false.
     */
    public boolean ifplaying = false;

    public boolean isIfplaying() {
        return ifplaying;
    }

    public void setIfplaying(boolean ifplaying) {
        this.ifplaying = ifplaying;
    }

    /**
     * 屏宽
     **/
    private int screenWidth = 0;
    /**
     * 屏高
     **/
    private int screenHeight = 0;
    /**
     * 播放器最小高度
     **/
    private int smallPlayerHeight = 0;
    /**
     * 播放进度，播放器宽高
     **/
    private int currentPlayPosition, playerWidth, playerHeight;
    /**
     * Playback progress in seek-bar units, computed as max * current / duration on each tick.
     * videoPlayFinish treats 99 or more as watched to the end; with a bar max of 100, 59400 ms of
     * a 60000 ms video gives 99.
     */
    private long pos;
    /**
     * 视频文件地址
     **/
    private String url;
    /**
     * 是否有播放暂停
     **/
    private boolean isFreeze = false;

    /**
     * Holder handed over by surfaceCreated. If initDWPlayInfo runs while it is still null, the
     * player gets a data source but no display, listeners or completion callback.
     */
    private SurfaceHolder holder;

    /**
     * 是否有权限播放视频，默认是true
     **/
    private boolean isCompetencePlay = true;

    /**
     * Set together with isLandscape in horizontal and vertical; the full-screen button reads this
     * one to decide which way to switch.
     */
    private boolean isLand = false;

    /**
     * Holder taken from svPlayer in initView, used to resize the buffer when the video size
     * changes; it is separate from the holder field that surfaceCreated fills.
     */
    private SurfaceHolder surfaceHolder;

    /**
     * Created lazily in initDWPlayInfo and then reused: setVideo, clarity switches and stop only
     * stop and reset it, and onDestroy releases it and sets it to null.
     */
    public IjkMediaPlayer ijkPlayer;

    private boolean isLandscape;

    private boolean isFree = true;

    /**
     * Seeds the counter that the progress tick increments once per second while the player is
     * playing.
     */
    public void setLearningTime(int learningTime) {
        this.learningTime = learningTime;
    }

    /**
     * Until this is set to true, onClick handles the back button and ignores every other control.
     */
    public void setOver(boolean isOver) {
        this.isOver = isOver;
    }

    public boolean isLandscape() {
        return isLandscape;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    private WEApplication mWeApplication;

    public void setmWeApplication(WEApplication mWeApplication) {
        this.mWeApplication = mWeApplication;
    }

    /**
     * Rebuilt by every initPlayHander. The no-argument Handler binds to the looper of the thread
     * that called initPlay, so the seek-bar and text updates it makes run there rather than on the
     * Timer thread that sends its messages.
     */
    private Handler playerHandler;//更新播放进度的handler

    /**
     * stop, the buffering timeouts and onDestroy cancel this and set it to null. initDWPlayInfo
     * creates a new Timer in that case, because a cancelled Timer cannot schedule tasks again.
     */
    private Timer timer = new Timer();

    public ImageView getIvPlay() {
        return ivPlay;
    }

    public void setIvFull(boolean isShow) {
        if (isShow) {
            ivFull.setVisibility(VISIBLE);
        } else {
            ivFull.setVisibility(GONE);
        }
    }

    private String title;

    public void setTitle(String title) {
        this.title = title;
        tvTitle.setText(title);
    }

    /**
     * @param isCompetencePlay true 版本权限允许播放视频
     */
    public void setCompetencePlay(boolean isCompetencePlay) {
        this.isCompetencePlay = isCompetencePlay;
    }

    private String videoId;

    /**
     * 是否播放本地视频
     */
    private boolean isLocalVideo;

    /**
     * Sources for one video. setVideo reads the given position, and the clarity dialog reads
     * indexes 0, 1 and 2; setDefaultDefinition catches and logs an index that is out of range.
     */
    List<CourseVideoBean.ResourceBean.QiniuVideo> qiniuVideos;

    /**
     * Selects the video and decides what happens next. With no player yet, a non-click only stores
     * the choice, while a click goes through initPlayView's permission and network checks. With an
     * existing player, the player is stopped and reset, then either reloaded and started at once
     * (click) or left idle with the centre play button shown.
     */
    public void setVideo(List<CourseVideoBean.ResourceBean.QiniuVideo> qiniuVideos, int position, String type, boolean isClick) {
        this.qiniuVideos = qiniuVideos;
        this.videoId = qiniuVideos.get(position).src;
        // Integer.valueOf throws NumberFormatException for null or non-numeric text, before any
        // playback state changes.
        this.type = Integer.valueOf(type);

        LogUtilH.e("ijkplayer==isClick==" + isClick);
        this.isClick = isClick;
        isLocalVideo = false;
        if (ijkPlayer == null && !isClick) {
            return;
        }
        if (ijkPlayer == null && isClick) {
            initPlayView();
            return;
        }
        // The player is stopped and reset so that it returns to its idle state, which is the state
        // in which a new data source can be set.
        ijkPlayer.stop();
        ijkPlayer.reset();
        ivPlayPause.setImageResource(R.mipmap.playbofang);
        if (isClick) {
            isPlay = true;
            initPlay();
        } else {//显示中间播放开关
            isPlay = false;
            ivPlay.setVisibility(VISIBLE);
        }
    }

    public ImageView getIvPlaceholder() {
        return ivPlaceholder;
    }

    private int bufferTime;

    /**
     * Builds the Handler and TimerTask but does not schedule them; initDWPlayInfo does that.
     * Cancelling the previous task first stops the old ticks from driving the new handler, and
     * bufferTime restarts at zero so the five-second timeout counts from this load.
     */
    private void initPlayHander() {
        bufferTime = 0;
        if (timerTask != null) {
            timerTask.cancel();
        }
        playerHandler = new Handler() {
            // Counts playing ticks while logged in. Every 20th tick, about every 20 seconds at the
            // one-second period, the activity re-checks the login status.
            int m = 0;

            @Override
            public void handleMessage(Message msg) {
                // Ticks that arrive before onPrepared, or after the player has been released,
                // change nothing.
                if (ijkPlayer == null) return;
                if (!isPrepared) return;
                int current = (int) ijkPlayer.getCurrentPosition();

                // When getDuration reports 0 or less, the bar is scaled against a one-hour length
                // (3600000 ms). Because of this fallback the duration > 0 check below always
                // passes.
                int duration = 0;
                if (ijkPlayer.getDuration() > 0) {
                    duration = (int) ijkPlayer.getDuration();
                } else {
                    duration = 3600000;
                }
                if (duration > 0) {
                    // Example: a bar max of 100, a current position of 30000 ms and a duration of
                    // 120000 ms give 100 * 30000 / 120000 = 25.
                    pos = sbProgress.getMax() * current / duration;
                    currentPlayPosition = (int) ijkPlayer.getCurrentPosition();
                    tvCurrent.setText(UiUtils.millsecondsToStr((currentPlayPosition)));
                    sbProgress.setProgress((int) (pos));
                }

                if (ijkPlayer.isPlaying()) {
                    ifplaying = true;
                    // Grows by one per tick only while the player is actually playing, so it
                    // roughly measures seconds watched, not seconds elapsed.
                    learningTime++;
                    if (WEApplication.isLogin) {
                        m++;
                        if (m == 20) {
                            mActivity.checkLoginStatus();
                            m = 0;
                        }
                    }
                }
            }
        };
        // Runs on the Timer's background thread. Before the player is prepared it counts elapsed
        // seconds in bufferTime and handles the timeouts. Once prepared, it only sends message 0
        // so that the handler does the view work.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (!isPrepared) {
                    // With delay 0 and period 1000, bufferTime is checked before it is
                    // incremented, so the value 5 is seen on the tick at about five seconds after
                    // scheduling.
                    if (bufferTime == 5) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                System.out.println("5秒没有响应，开始切换到cc------------");
                                // Posts the same "cart" message that onError posts, before the
                                // timer and player are shut down.
                                UiUtils.pass("cart", -10000);
                                if (timerTask != null) {
                                    timerTask.cancel();
                                    timerTask = null;
                                }
                                if (timer != null) {
                                    timer.cancel();
                                    timer = null;
                                }

                                if (ijkPlayer != null) {
                                    ijkPlayer.stop();
                                    ijkPlayer.reset();
                                }
                                // runOnUiThread runs its action immediately when called on the UI
                                // thread, so this inner block runs before the toast below is
                                // shown.
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Any exception from getToken or the view updates is
                                        // swallowed, so the toast still follows.
                                        try {
                                            mActivity.getToken();
                                            ivPlay.setVisibility(VISIBLE);
                                            ivPlaceholder.setVisibility(VISIBLE);
                                            pbBuffer.setVisibility(GONE);
                                        } catch (Exception e) {

                                        }
                                    }
                                });
                                UiUtils.makeText("正在为您努力加载中...");
                            }
                        });

                    } else if (bufferTime == 20) {
                        //没有响应，停止播放
                        if (timerTask != null) {
                            timerTask.cancel();
                            timerTask = null;
                        }
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                        if (ijkPlayer != null) {
                            ijkPlayer.stop();
                            ijkPlayer.reset();
                        }
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    mActivity.getToken();
                                    ivPlay.setVisibility(VISIBLE);
                                    ivPlaceholder.setVisibility(VISIBLE);
                                    pbBuffer.setVisibility(GONE);
                                } catch (Exception e) {

                                }
                            }
                        });
                    }
                    // Incremented only while the player is unprepared. Once it is prepared, the
                    // ticks go to the else branch instead.
                    bufferTime++;
                } else {
                    playerHandler.sendEmptyMessage(0);
                }
            }
        };
    }

    /**
     * A TimerTask can be scheduled only once, so initPlayHander must create a new one before every
     * initDWPlayInfo.
     */
    private TimerTask timerTask;

    /**
     * Parsed in setVideo and saved as text in the PlayBean that onPause and refreshList store.
     */
    private int type;

    /**
     * 初始化多微播放
     */
    private void initDWPlayInfo() {
        // initPlayHander must run first. Scheduling a task that is null or already scheduled
        // throws, and it happens outside the try below, so that exception reaches the caller.
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(timerTask, 0, 1000);

        // Cleared before the load so that the ticks count buffering seconds instead of updating
        // progress until onPrepared sets it again.
        isPrepared = false;
        if (ijkPlayer == null) {
            ijkPlayer = new IjkMediaPlayer();
            ijkPlayer.reset();
        }
        try {
            // Remote videos load videoId as a Uri. Local videos load the url path only when
            // external storage is mounted; otherwise this branch sets no source.
            if (!isLocalVideo) {
                ijkPlayer.setDataSource(mActivity, Uri.parse(videoId));
            } else {
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    ijkPlayer.setDataSource(url);
                }
            }
            if (holder != null) {
                ijkPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                ijkPlayer.setOption(4, "soundtouch", 1);
                ijkPlayer.setOnBufferingUpdateListener(this);
                ijkPlayer.setOnErrorListener(this);
                ijkPlayer.setOnPreparedListener(this);
                ijkPlayer.setOnInfoListener(this);
                ijkPlayer.setDisplay(holder);
                ijkPlayer.setScreenOnWhilePlaying(true);
                // Completion is only counted as watched inside videoPlayFinish, when the last tick
                // had pos at 99 or more.
                ijkPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(IMediaPlayer iMediaPlayer) {
                        videoPlayFinish();
                    }
                });
            }
            if (isLocalVideo) {
                ijkPlayer.setDataSource(url);
            }

            // prepareAsync returns at once; the listener set above calls onPrepared later, when
            // the stream is ready.
            ijkPlayer.prepareAsync();
        } catch (Exception e) {
        }
    }


    /**
     * Stores the new holder. After a pause, pausePlay has set isPause, so the player is reattached
     * to the new surface and prepared again. Exceptions, such as a missing player, are swallowed.
     */
    public void surfaceCreated(SurfaceHolder holder) {
        this.holder = holder;
        try {
            if (isPause) {
                ijkPlayer.setDisplay(holder);
                ijkPlayer.prepareAsync();//断点播放
            }
        } catch (Exception ex) {

        }

    }

    /**
     * Fixes the surface buffer at the new width and height passed in.
     */
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        surfaceHolder.setFixedSize(i1, i2);
    }

    /**
     * True only between onPrepared and the next initDWPlayInfo or stop. It gates the progress
     * ticks, most controls, the gestures and resuming.
     */
    private boolean isPrepared;


    /**
     * Whether the controls are showing. setLayoutVisibility updates it only after the player is
     * prepared.
     */
    private boolean isDisplay = false;

    /**
     * Set by setVideo. When false, initPlay hides the cover image at once; when true, the cover
     * stays until onPrepared hides it.
     */
    private boolean isPlay;
    private boolean isOver;
    /**
     * Set once playback reaches the end in videoPlayFinish. It stops onPause and refreshList from
     * saving a resume position for the finished video.
     */
    private boolean playEnd;

    /**
     * initPlay resets this to null and pausePlay writes it; nothing else in this class assigns it.
     */
    private Boolean isPlaying = null;

    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }

    /**
     * 准备好了回调
     */
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        if (ivPlay != null)
            ivPlay.setVisibility(GONE);
        if (ivPlaceholder != null) {
            ivPlaceholder.setVisibility(GONE);
        }
        if (rlSpeed != null)
            rlSpeed.setVisibility(VISIBLE);
        if (rl_find_mistakes != null)
            rl_find_mistakes.setVisibility(VISIBLE);
        isPrepared = true;
        // Saved positions are keyed by the video source. A saved 65000 ms seeks to 64000 ms (one
        // second back, so the viewer regains context), 8000 ms seeks unchanged because it is not
        // above 10000, and 0 does not seek.
        if (PlayVideoData.hasPlayBean(videoId)) {
            int current = PlayVideoData.getCurrentPlayPosition(videoId);
            if (current > 0) {
                if (current > 10000) {
                    current = current - 1000;
                }
                ijkPlayer.seekTo(current);
                UiUtils.makeText("您上次播放到:" + UiUtils.millsecondsToStr(current) + ",您可以继续播放");
            }
        }
        //如果点击点播买课后，点击播放按钮，接下来为准备好回调，准备好后（此时为被动播放）
        //走这里
        if (isClick) {
            isComplete = false;
            if (ivPlayPause != null)
                ivPlayPause.setImageResource(R.mipmap.playzhanting_copy);
            if (!isLocalVideo) {
                // Any network type other than Wi-Fi gets a mobile-data warning, except for local
                // videos.
                if (DeviceUtils.getNetworkType(mActivity) != DeviceUtils.NETTYPE_WIFI) {
                    if (mActivity != null) {
                        //非wifi下
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                UiUtils.makeText("正在使用移动网络观看视频...");
                            }
                        });
                    }
                }
            }
            ijkPlayer.start();
        }
        if (isLocalVideo) {
            UiUtils.makeText("本地缓存播放,不产生流量费用");
        }
        // isPlaying is three-state. null means pausePlay has not run since initPlay, true means it was playing when
        // paused, and false means it was already paused, so it stays paused after preparing.
        if (null != isPlaying) {
            if (!isPlaying) {
                ijkPlayer.pause();
            }
        }
        // totalTime is set only when tvDuration is bound. Its one-hour fallback matches the
        // fallback the progress tick uses when the duration is unknown.
        if (pbBuffer != null)
            pbBuffer.setVisibility(GONE);

        if (tvDuration != null) {
            if (ijkPlayer.getDuration() > 0) {
                tvDuration.setText(UiUtils.millsecondsToStr((int) (ijkPlayer.getDuration())));
                totalTime = (int) ijkPlayer.getDuration();
            } else {
                tvDuration.setText("--:--");
                totalTime = 3600000;
            }
        }
    }


    /**
     * 缓冲进度回调，更新进度条的二级进度
     */
    public void onBufferingUpdate(IMediaPlayer iv, int i1) {
        if (sbProgress != null)
            sbProgress.setSecondaryProgress(i1);
    }

    /**
     * Step in milliseconds for each scroll event of the progress gesture that passes the 2 dp
     * threshold.
     */
    int num = 600;

    @Override
    @OnClick({2131362799, 2131362931, 2131362828, 2131362886, 2131362840, 2131362885, 2131363622, 2131363522,
            2131363550, 2131363623, 2131363524, 2131363551, 2131363533, 2131363566})
    public void onClick(final View v) {
        // Back is handled before the isOver check, so it works even while the other controls are
        // locked.
        if (mActivity.isFastClick()) return;
        if (v.getId() == R.id.iv_back)
            mActivity.killMyself();
        if (!isOver) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_play:
                initPlayView();
                break;
            case R.id.iv_play_pause:
                if (!isCompetencePlay && !isFree) return;
                if (!isLocalVideo) {
                    if (mActivity.isConnected()) {
                        return;
                    }
                }
                if (!isPrepared) return;

                pbBuffer.setVisibility(GONE);

                // Pausing also reports a study record with the learning seconds, the current
                // position, totalTime and "0" as the completion flag.
                if (ijkPlayer.isPlaying()) {
                    ijkPlayer.pause();
                    ivPlayPause.setImageResource(R.mipmap.playbofang);
                    mActivity.setStudyRecord(learningTime, (int) ijkPlayer.getCurrentPosition(), totalTime, "0");
                } else {
                    // The recovery flag is set by recovery() when the video was paused during a
                    // rotation. With it set, resuming backs off one more second if past 10 s:
                    // 42000 ms seeks to 41000 ms, while 9000 ms does not seek.
                    if (recovery) {
                        if (currentPlayPosition > 10000) {
                            currentPlayPosition = currentPlayPosition - 1000;
                            ijkPlayer.seekTo(currentPlayPosition);
                        }
                    }
                    ijkPlayer.start();
                    ivPlayPause.setImageResource(R.mipmap.playzhanting_copy);
                }

                break;
            case R.id.iv_share:
                mActivity.share();
                break;
            case R.id.iv_exit_full:
                vertical();
                break;
            case R.id.iv_full:
                if (!isCompetencePlay && !isFree) return;
                if (!isLand) {
                    horizontal();
                } else {
                    vertical();
                }
                break;
            // If the video is playing, it is paused and a study record is reported before the
            // position is handed to the mistake screen.
            case R.id.rl_find_mistakes:
            case R.id.rl_find_mistakes_full:
                //判断是否在播放，如果在播放则暂停
                if (ijkPlayer != null) {
                    if (ijkPlayer.isPlaying()) {
                        ijkPlayer.pause();
                        ivPlayPause.setImageResource(R.mipmap.playbofang);
                        mActivity.setStudyRecord(learningTime, (int) ijkPlayer.getCurrentPosition(), totalTime, "0");
                    }
                }
                mActivity.jumpToSubmitMistakes(currentPlayPosition);
                break;
            case R.id.rl_speed_full:
            case R.id.rl_speed:
                if (!isCompetencePlay && !isFree) return;
                if (!isPrepared) return;
                showSelectSpeedDialog(null);
                break;
            // The jump is measured from the position of the last tick, since the handler
            // overwrites currentPlayPosition each second: 12000 ms becomes 17000 ms.
            case R.id.rl_kuaijin:
                currentPlayPosition += 5000;
                ijkPlayer.seekTo(currentPlayPosition);
                break;
            // Rewinds five seconds from the last tick's position in the same way: 12000 ms becomes
            // 7000 ms.
            case R.id.rl_daotui:
                currentPlayPosition -= 5000;
                ijkPlayer.seekTo(currentPlayPosition);
                break;
            case R.id.rl_clarity:
                if (!isCompetencePlay && !isFree) return;
                if (!isPrepared) return;
                // Local files have only one source, so switching clarity is refused with a
                // message.
                if (isLocalVideo) {
                    mActivity.showMessage("本地视屏播放,不支持切换清晰度");
                    return;
                }
                showSelectClarityDialog(null);
                break;
            default:
                break;
        }
    }


    /**
     * Shows three clarity choices mapped to qiniuVideos indexes 0, 1 and 2, anchored to the given
     * view or, when that is null, to the activity's root view. The second and third choices are
     * forced visible.
     */
    private void showSelectClarityDialog(View view) {
        if (ijkPlayer == null) return;
        View dropDown = view == null ? mActivity.getView() : view;
        View speedView = mActivity.getLayoutInflater().inflate(R.layout.layout_play_clarity_dialog, null);
        easyDialog = new EasyDialog(mActivity)
                .setLayout(speedView)
                .setGravity(EasyDialog.GRAVITY_TOP)
                .setBackgroundColor(UiUtils.getColor(R.color.c_00))
                .setLocationByAttachedView(dropDown)
                .setAnimationTranslationShow(EasyDialog.DIRECTION_Y, 500, 1000, 0)
                .setAnimationTranslationDismiss(EasyDialog.DIRECTION_Y, 500, 0, 1000)
                .setTouchOutsideDismiss(true)
                .setMatchParent(true)
                .setMarginLeftAndRight(24, 24)
                .setOutsideColor(UiUtils.getColor(R.color.c_50))
                .show();

        final TextView tv1 = speedView.findViewById(R.id.tv_1);
        final TextView tv2 = speedView.findViewById(R.id.tv_2);
        final TextView tv3 = speedView.findViewById(R.id.tv_3);
        tv2.setVisibility(View.VISIBLE);
        tv3.setVisibility(View.VISIBLE);
        tv1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                setDefaultDefinition(0, tv1);
            }
        });
        tv2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                setDefaultDefinition(1, tv2);
            }
        });

        tv3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setDefaultDefinition(2, tv3);
                dismiss();
            }
        });
        speedView.findViewById(R.id.cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Shows the chosen label, switches videoId to that source and reloads from scratch through
     * initPlay. Because resume positions are keyed by source, onPrepared seeks only if this
     * particular source has a saved entry.
     */
    private void setDefaultDefinition(int position, TextView tv) {
        try {
            tvClarity.setText(tv.getText());
            if (ijkPlayer != null) {
                videoId = qiniuVideos.get(position).src;
                ijkPlayer.stop();
                ijkPlayer.reset();
                initPlay();
            }
        } catch (Exception e) {
            LogUtilH.e("videoerror==" + e.getMessage());
        }
    }

    /**
     * 播放按钮
     */
    public void initPlayView() {
        mActivity.StopFmPlay();
        if (!isCompetencePlay) {
            if (WEApplication.isLogin) {
                if (!isFree) {
                    mActivity.addShoppingCart();
                } else {
                    isClick = true;
                    initPlay();
                }
            } else {
                if (!isFree) {
                    mActivity.addShoppingCart();
                } else {
                    isClick = true;
                    initPlay();
                }
            }
            return;
        }
        if (isLocalVideo) {
            initPlay();
        } else {
            // When mActivity.isConnected() returns false, the network type decides; when it
            // returns true, only the no-network message is shown.
            if (!mActivity.isConnected()) {
                if (DeviceUtils.getNetworkType(mActivity) == DeviceUtils.NETTYPE_WIFI) {
                    initPlay();
                } else {
                    // The "is_play" preference: 2 always allows mobile data with a reminder, and 1
                    // allows it only when the stored "the_date" equals today's server date
                    // formatted as yyyy-MM-dd. Any other stored value does nothing, and a missing
                    // key falls to the confirmation dialog.
                    if (SPUtils.getInstance(mActivity).contains("is_play")) {
                        if (SPUtils.getInstance(mActivity).getInt("is_play") == 2) {
                            UiUtils.makeText("您当前设置允许使用移动网络播放视频,可在个人中心-设置中更改!");
                            initPlay();
                        } else if (SPUtils.getInstance(mActivity).getInt("is_play") == 1) {
                            String toDatString = DateUtils.getDateToString(DateUtils.getServerDate(), "yyyy-MM-dd");
                            String selToDatString = SPUtils.getInstance(mActivity).getString("the_date");
                            if (SPUtils.getInstance(mActivity).contains("the_date") && toDatString.equals(selToDatString)) {
                                initPlay();
                            } else {
                                isWiFi(0);
                            }
                        }
                    } else {
                        isWiFi(0);
                    }
                }
            } else {
                UiUtils.makeText(mActivity.getString(R.string.no_net_please_check));
            }
        }
        // Reached on every path with playback rights, including when a dialog is still pending or
        // there is no network, so a later onPrepared or Play treats playback as user-started.
        isClick = true;
    }

    private EasyDialog easyDialog;

    /**
     * @param view 弹窗锚点，为空时使用页面根视图
     */
    private void showSelectSpeedDialog(View view) {
        final View dropDown = view == null ? mActivity.getView() : view;
        View speedView = mActivity.getLayoutInflater().inflate(R.layout.layout_audio_speed_dialog, null);
        easyDialog = new EasyDialog(mActivity)
                .setLayout(speedView)
                .setGravity(EasyDialog.GRAVITY_TOP)
                .setBackgroundColor(UiUtils.getColor(R.color.c_00))
                .setLocationByAttachedView(dropDown)
                .setAnimationTranslationShow(EasyDialog.DIRECTION_Y, 500, 1000, 0)
                .setAnimationTranslationDismiss(EasyDialog.DIRECTION_Y, 500, 0, 1000)
                .setTouchOutsideDismiss(true)
                .setMatchParent(true)
                .setMarginLeftAndRight(24, 24)
                .setOutsideColor(UiUtils.getColor(R.color.c_50))
                .show();

        speedView.findViewById(R.id.tv_1x).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeSpeed(4);
                dismiss();
            }
        });

        speedView.findViewById(R.id.tv_2x).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeSpeed(3);
                dismiss();
            }
        });

        speedView.findViewById(R.id.tv_3x).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeSpeed(2);
                dismiss();
            }
        });

        speedView.findViewById(R.id.tv_4x).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeSpeed(1);
                dismiss();
            }
        });

        speedView.findViewById(R.id.tv_5x).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeSpeed(0);
                dismiss();
            }
        });

        speedView.findViewById(R.id.cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Example: position 2 reads 1.25f, so both labels show "1.25x"; position 1 shows "1.0x",
     * because Float's text form keeps the decimal.
     */
    private void changeSpeed(int position) {
        speedPosition = position;
        Float speed = speedLists.get(position);
        tvSpeed.setText(speed + "x");
        tvSpeedFull.setText(speed + "x");
        speed(speed);
    }

    /**
     * Does nothing without a player, so the labels set by changeSpeed can change even when no
     * speed is applied.
     */
    private void speed(float speed) {
        if (ijkPlayer != null) {
            ijkPlayer.setSpeed(speed);
        }
    }

    /**
     * Only the most recently shown speed or clarity dialog is tracked, since both methods
     * overwrite easyDialog.
     */
    private void dismiss() {
        if (easyDialog != null)
            easyDialog.dismiss();
    }

    /**
     * Marks playback as started by the user. onPrepared calls start only when it is true, and Play
     * resumes only when it is true.
     */
    private boolean isClick;

    /**
     * 初始化播放器
     */
    public void initPlay() {
        UiUtils.pass("courseDetails",109);
        isPlaying = null;
        if (pbBuffer != null)
            pbBuffer.setVisibility(VISIBLE);
        if (!isPlay) {
            if (ivPlaceholder != null)
                ivPlaceholder.setVisibility(GONE);//隐藏占位大图
        }
        if (ivPlay != null)
            ivPlay.setVisibility(GONE);//隐藏中间播放按钮
        initPlayHander();
        initDWPlayInfo();
        if (ivPlayPause != null)
            ivPlayPause.setImageResource(R.mipmap.playzhanting_copy);//首次加载，播放按钮显示为 停止播放按钮
    }

    @BindView(R.id.sb_progress)
    SeekBar sbProgress;

    private boolean isComplete = false;
    /**
     * totalTime is in milliseconds, comes from onPrepared with a one-hour fallback, and feeds the
     * seek-bar mapping, the gesture clamps and the study records.
     */
    private int learningTime, totalTime;//记录的播放的总时间

    /**
     * Hides the portrait-only buttons, shows the full-screen speed, mistake and skip controls,
     * requests landscape orientation and sets the fullscreen window flag. vertical undoes each of
     * these steps.
     */
    private void horizontal() {
        isLandscape = true;
        isLand = true;
        llTop.setVisibility(VISIBLE);
        ivBack.setVisibility(GONE);
        ivShare.setVisibility(GONE);
        rlSpeed.setVisibility(GONE);
        rl_find_mistakes.setVisibility(GONE);
        llFullSpeed.setVisibility(VISIBLE);
        rl_find_mistakes_full.setVisibility(VISIBLE);
        ivFull.setImageResource(R.mipmap.playshuoxiao_copy);
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        daotui.setVisibility(VISIBLE);
        kuaijin.setVisibility(VISIBLE);
    }

    public void vertical() {
        isLandscape = false;
        isLand = false;
        llFullSpeed.setVisibility(GONE);
        llTop.setVisibility(GONE);
        ivBack.setVisibility(VISIBLE);
        ivShare.setVisibility(VISIBLE);
        rlSpeed.setVisibility(VISIBLE);
        rl_find_mistakes.setVisibility(VISIBLE);
        ivFull.setImageResource(R.mipmap.playfangda_copy);
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        daotui.setVisibility(GONE);
        kuaijin.setVisibility(GONE);
    }

    /**
     * @param visiblity 控制器显示与隐藏
     * @param bool      控制器是否显示
     */
    private void setLayoutVisibility(int visiblity, boolean bool) {

        if (isLandscape) {
            if (ivBack != null) {
                ivBack.setVisibility(GONE);
            }
            if (ivShare != null) {
                ivShare.setVisibility(GONE);
            }
            if (rlSpeed != null) {
                rlSpeed.setVisibility(GONE);
            }
            if (rl_find_mistakes != null) {
                rl_find_mistakes.setVisibility(GONE);
            }
        } else {
            if (ivBack != null) {
                ivBack.setVisibility(visiblity);
            }
            if (ivShare != null) {
                ivShare.setVisibility(visiblity);
            }
            if (rlSpeed != null) {
                rlSpeed.setVisibility(visiblity);
            }
            if (rl_find_mistakes != null) {
                rl_find_mistakes.setVisibility(visiblity);
            }
        }
        if (!isPrepared) return;

        if (ijkPlayer == null) return;

        this.isDisplay = bool;
        if (isLandscape) {
            //横屏
            if (llTop != null)
                llTop.setVisibility(visiblity);
            if (rlBottom != null)
                rlBottom.setVisibility(visiblity);
            if (llFullSpeed != null)
                llFullSpeed.setVisibility(visiblity);
        } else {
            //竖屏
            if (rlBottom != null)
                rlBottom.setVisibility(visiblity);
        }
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int width, int height, int i2, int i3) {
        // Resizes the svPlayer buffer to the reported video width and height.
        surfaceHolder.setFixedSize(width, height);
    }

    /**
     * Only three info codes are acted on; returning false marks the info as not consumed.
     */
    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
        LogUtils.debugInfo("what:" + i);
        switch (i) {
            case IjkMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START: //视频初始化完成
                LogUtils.debugInfo("视频初始化完成");
                //监听网络广播
                BroadcastManager.getInstance(mActivity).addAction("android.net.conn.CONNECTIVITY_CHANGE", receiver);
                break;
            case IjkMediaPlayer.MEDIA_INFO_BUFFERING_START: //开始缓冲
                LogUtils.debugInfo("开始缓冲");
                if (pbBuffer != null)
                    pbBuffer.setVisibility(VISIBLE);
                break;
            case IjkMediaPlayer.MEDIA_INFO_BUFFERING_END: //结束缓冲
                LogUtils.debugInfo("结束缓冲");
                if (pbBuffer != null)
                    pbBuffer.setVisibility(GONE);
                break;
        }
        return false;
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int what, int i1) {
        UiUtils.makeText("视频播放出现错误码：" + what);
        System.out.println("播放错误，开始切换到cc------------");
        UiUtils.pass("cart", -10000);
        return false;
    }

    /**
     * 手势操作
     **/
    private static final float STEP_VOLUME = 2f;// 协调音量滑动时的步长，避免每次滑动都改变，导致改变过快
    private static final float STEP_PROGRESS = 2f;// 协调进度滑动时的步长，避免每次滑动都改变，导致改变过快
    private AudioManager audiomanager;
    private int currentVolume, maxVolume;
    private GestureDetector gestureDetector;
    /**
     * Gesture modes for GESTURE_FLAG; 0 means no mode has been chosen for the current touch.
     */
    private static final int GESTURE_MODIFY_PROGRESS = 1;
    private static final int GESTURE_MODIFY_VOLUME = 2;
    private static final int GESTURE_MODIFY_BRIGHT = 3;

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (!isPrepared) return false;
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            GESTURE_FLAG = 0;// 手指离开屏幕时,将临时值还原
            if (rlVolumeLayout != null)
                rlVolumeLayout.setVisibility(GONE);
            if (rlBrightLayout != null)
                rlBrightLayout.setVisibility(GONE);
            if (rlProgressLayout != null)
                rlProgressLayout.setVisibility(GONE);
        }
        return gestureDetector.onTouchEvent(motionEvent);
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        firstScroll = true;// 设定是触摸屏幕后第一次scroll的标志
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float distanceX, float distanceY) {
        if (motionEvent == null || motionEvent1 == null) return false;
        // mOldX and mOldY come from the down event, so the side is judged by where the finger
        // started, and brightness is measured from that point.
        float mOldX = motionEvent.getX();
        float mOldY = motionEvent.getY();
        int y = (int) motionEvent1.getY();
        if (firstScroll) {//此处判断是否是在执行滑动操作
            //第一次scroll执行的方向是沿着Y轴的，宜横向跳过，造成屏幕闪动
            if (Math.abs(distanceX) >= Math.abs(distanceY)) {//以手势在屏幕上滑动的角度来进行判断处理
                if (rlProgressLayout != null)
                    rlProgressLayout.setVisibility(VISIBLE);// 显示手势滑动视图
                if (rlVolumeLayout != null)
                    rlVolumeLayout.setVisibility(GONE);
                if (rlBrightLayout != null)
                    rlBrightLayout.setVisibility(GONE);
                GESTURE_FLAG = GESTURE_MODIFY_PROGRESS;
            } else {
                if (mOldX > playerWidth * 3.0 / 5) {// 音量
                    if (rlVolumeLayout != null)
                        rlVolumeLayout.setVisibility(VISIBLE);
                    if (rlBrightLayout != null)
                        rlBrightLayout.setVisibility(GONE);
                    if (rlProgressLayout != null)
                        rlProgressLayout.setVisibility(GONE);
                    GESTURE_FLAG = GESTURE_MODIFY_VOLUME;
                } else if (mOldX < playerWidth * 2.0 / 5) {
                    if (rlBrightLayout != null)
                        rlBrightLayout.setVisibility(VISIBLE);
                    if (rlVolumeLayout != null)
                        rlVolumeLayout.setVisibility(GONE);
                    if (rlProgressLayout != null)
                        rlProgressLayout.setVisibility(GONE);
                    GESTURE_FLAG = GESTURE_MODIFY_BRIGHT;
                }
            }
        }
        if (GESTURE_FLAG == GESTURE_MODIFY_PROGRESS) {
            if (Math.abs(distanceX) > Math.abs(distanceY)) {// 横向的距离变化大则调整进度
                // GestureDetector reports distance as previous minus current, so a positive
                // distanceX means the finger moved left, which rewinds by num.
                if (distanceX >= DeviceUtils.dpToPixel(mActivity, STEP_PROGRESS)) {// 快退，用步长控制改变速度，可微调
                    if (ivProgress != null)
                        ivProgress.setImageResource(R.mipmap.souhu_player_backward);
                    // Clamps at zero: from 400 ms a rewind step gives 0, not -200.
                    if (currentPlayPosition > num) {// 避免为负
                        currentPlayPosition = currentPlayPosition - num;
                    } else {
                        currentPlayPosition = 0;
                    }
                } else if (distanceX <= -DeviceUtils.dpToPixel(mActivity, STEP_PROGRESS)) {// 快进
                    if (ivProgress != null)
                        ivProgress.setImageResource(R.mipmap.souhu_player_forward);
                    // Example with totalTime 60000: from 59000 a step gives 59600, while from
                    // 59990 (not below 59984) the position is pinned to 59990.
                    if (currentPlayPosition < totalTime - 16) {// 避免超
                        currentPlayPosition = currentPlayPosition + num;
                    } else {
                        currentPlayPosition = totalTime - 10;
                    }
                }

                if (currentPlayPosition < 0) currentPlayPosition = 0;

                // Seeks on every qualifying event, not just when the finger lifts.
                if (ijkPlayer != null) ijkPlayer.seekTo(currentPlayPosition);

                if (tvProgressTime != null)
                    tvProgressTime.setText(UiUtils.millsecondsToStr(currentPlayPosition) + "/" + UiUtils.millsecondsToStr(totalTime));
            }
        } else if (GESTURE_FLAG == GESTURE_MODIFY_VOLUME) {
            // The volume is re-read on each event, so changes from the hardware keys during a drag
            // are respected.
            currentVolume = audiomanager.getStreamVolume(AudioManager.STREAM_MUSIC);// 获取当前值
            if (Math.abs(distanceY) > Math.abs(distanceX)) {// 纵向移动大于横向移动
                if (distanceY >= DeviceUtils.dpToPixel(mActivity, STEP_VOLUME)) {// 音量调大,注意横屏时的坐标体系,尽管左上角是原点，但是横向向上滑动时y是变大的
                    if (currentVolume < maxVolume) {// 为避免调节过快，distanceY应大于一个设定值
                        currentVolume++;
                    }
                    if (ivPlayerVolume != null)
                        ivPlayerVolume.setImageResource(R.mipmap.souhu_player_volume);
                } else if (distanceY <= -DeviceUtils.dpToPixel(mActivity, STEP_VOLUME)) {// 音量调小
                    if (currentVolume > 0) {
                        currentVolume--;
                        if (currentVolume == 0) {// 静音，设定静音独有的图片
                            if (ivPlayerVolume != null)
                                ivPlayerVolume.setImageResource(R.mipmap.souhu_player_silence);
                        }
                    }
                }
                // Integer percentage: with maxVolume 15 and currentVolume 6, (6 * 100) / 15 = 40%.
                int percentage = (currentVolume * 100) / maxVolume;
                if (tvVolumePercentage != null)
                    tvVolumePercentage.setText(percentage + "%");
                audiomanager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
            }
        } else if (GESTURE_FLAG == GESTURE_MODIFY_BRIGHT) {
            if (ivPlayerBright != null)
                ivPlayerBright.setImageResource(R.mipmap.souhu_player_bright);
            // The base brightness is read only while it is negative, its initial value, and
            // nothing here resets it. A window value of -1 (follow the system setting) or 0
            // becomes 0.5.
            if (mBrightness < 0) {
                mBrightness = mActivity.getWindow().getAttributes().screenBrightness;

                if (mBrightness <= 0.00f) {
                    mBrightness = 0.50f;
                }
                if (mBrightness < 0.01f) {
                    mBrightness = 0.01f;
                }
            }
            WindowManager.LayoutParams lpa = mActivity.getWindow().getAttributes();
            // Brightness is the base plus the drag since touch-down, divided by playerHeight,
            // rather than an accumulation of events. With base 0.5, playerHeight 600 and a finger
            // 150 px above its start, it is 0.75, shown as 75%. The result is kept between 0.01
            // and 1.0.
            lpa.screenBrightness = mBrightness + (mOldY - y) / playerHeight;
            if (lpa.screenBrightness > 1.0f) {
                lpa.screenBrightness = 1.0f;
            } else if (lpa.screenBrightness < 0.01f) {
                lpa.screenBrightness = 0.01f;
            }
            mActivity.getWindow().setAttributes(lpa);

            if (tvBrightPercentage != null)
                tvBrightPercentage.setText(((int) (lpa.screenBrightness * 100)) + "%");
        }
        // Cleared after the first event, so the mode chosen above holds until the finger lifts.
        firstScroll = false;// 第一次scroll执行完成，修改标志
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    private boolean firstScroll = false;// 每次触摸屏幕后，第一次scroll的标志
    private float mBrightness = -1f; // 亮度

    private int GESTURE_FLAG = 0;

    /**
     * Attached to svPlayer: each ACTION_DOWN toggles the controls. It returns false, so it does
     * not consume the touch.
     */
    private View.OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (isDisplay) {
                        setLayoutVisibility(GONE, false);
                    } else {
                        setLayoutVisibility(VISIBLE, true);
                    }
                    break;
            }
            return false;
        }
    };

    /**
     * onProgressChanged also fires for the handler's programmatic setProgress, so progress follows
     * the ticks too; only releasing the thumb seeks. With max 100, thumb value 50 and totalTime
     * 120000, the seek goes to 60000 ms. A max of 0 throws inside the try and is ignored.
     */
    SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        int progress = 0;

        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            try {
                progress = i * totalTime / sbProgress.getMax();

            } catch (Exception e) {

            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            try {
                ijkPlayer.seekTo(progress);
            } catch (Exception e) {
            }
        }
    };

    /**
     * Every constructor ends in initView, so a view created from code or from XML needs a
     * CourseDetailsActivity context.
     */
    public IjkPlayerView(Context context) {
        this(context, null);
    }

    public IjkPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public IjkPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private Context mContext;
    private Unbinder mUnbinder;
    /**
     * Playback speeds indexed 0 to 4 by changeSpeed; speedPosition starts at 1, which is 1.0x.
     */
    private List<Float> speedLists = new ArrayList<>();
    private int speedPosition = 1;
    private int ClarityPosition = 0;

    /**
     * The rewind and fast-forward buttons, shown only in landscape by horizontal and hidden again
     * by vertical.
     */
    @BindView(R.id.rl_daotui)
    RelativeLayout daotui;
    @BindView(R.id.rl_kuaijin)
    RelativeLayout kuaijin;

    private void initView(Context context) {
        this.mContext = context;
        if (context instanceof CourseDetailsActivity) {
            mActivity = (CourseDetailsActivity) context;
        } else {
            // Any other Context stops construction, because the view calls many activity-specific
            // methods.
            throw new IllegalArgumentException("Context must be AppCompatActivity");
        }
        speedLists.add(0.75F);
        speedLists.add(1.0F);
        speedLists.add(1.25F);
        speedLists.add(1.5F);
        speedLists.add(2.0F);
        View.inflate(mContext, R.layout.layout_ijkplayer_view, this);
        mUnbinder=ButterKnife.bind(this);
        //初始化手势
        gestureDetector = new GestureDetector(mActivity, this);// 实例化手势
        gestureDetector.setIsLongpressEnabled(true);

        // onDown returns false, so the detector does not claim ACTION_DOWN. Making flRoot
        // long-clickable lets its own touch handling consume the down, so the later move events
        // still arrive for scrolling.
        flRoot.setLongClickable(true);
        flRoot.setOnTouchListener(this);// 设置手势滑动监听
        svPlayer.setOnTouchListener(touchListener);

        surfaceHolder = svPlayer.getHolder();
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceHolder.addCallback(this);
        sbProgress.setOnSeekBarChangeListener(onSeekBarChangeListener);

        //手势滑动
        audiomanager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audiomanager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);// 获取最大音量
        currentVolume = audiomanager.getStreamVolume(AudioManager.STREAM_MUSIC);// 获取当前值


        screenWidth = DeviceUtils.getScreenWidth(mActivity);
        screenHeight = DeviceUtils.getScreenHeight(mActivity);
        // The player is 200 dp tall in portrait; playerHeight keeps this value and the screen
        // width and is used to scale the gestures. Only this method sets them.
        smallPlayerHeight = (int) DeviceUtils.dpToPixel(mActivity, 200);

        playerWidth = screenWidth;
        playerHeight = smallPlayerHeight;
    }

    /**
     * Set by recovery() when rotation happened while paused; the play branch of onClick then backs
     * off one second before starting.
     */
    boolean recovery = false;
    /**
     * Set by pausePlay; surfaceCreated uses it to prepare again on a new surface, and the Wi-Fi
     * receiver uses it for its toast.
     */
    private boolean isPause;

    /**
     * 横竖屏切换处理，回退1秒并恢复播放位置
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                currentPlayPosition = currentPlayPosition - 1000;
                if (ijkPlayer != null) {
                    ijkPlayer.seekTo(currentPlayPosition);
                    recovery();
                }
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                currentPlayPosition = currentPlayPosition - 1000;
                if (ijkPlayer != null) {
                    ijkPlayer.seekTo(currentPlayPosition);
                    recovery();
                }
                break;
            default:
                break;
        }

    }

    private void getScreenSizeParams(int orientation) {

    }

    /**
     * Resuming is left to Play, which restarts only when a pause recorded that the video had been
     * playing, or that it was not yet prepared.
     */
    public void onResume() {
        Play();
    }

    /**
     * fragment结束更新学习记录
     */
    public void onPause() {
        if (!playEnd) {
            if (currentPlayPosition > 0)
                PlayVideoData.addPlayBean(new PlayBean(videoId, type + "", currentPlayPosition));
        }
        if (ijkPlayer != null) {
            if (ijkPlayer.isPlaying()) {
                mActivity.setStudyRecord(learningTime, (int) ijkPlayer.getCurrentPosition(), totalTime, "0");
            }
        }
        pausePlay();
    }


    /**
     * Stops the timer and resets the player but keeps the instance, so a later initPlay reuses it.
     * The cover and centre play button are shown again. It does nothing if no player exists.
     */
    public void stop() {
        if (ijkPlayer == null) return;
        //停止timer
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (ijkPlayer != null) {
            ijkPlayer.stop();
            ijkPlayer.reset();
        }
        isPrepared = false;
        ivPlayPause.setImageResource(R.mipmap.playzhanting_copy);
        ivPlay.setVisibility(VISIBLE);
        ivPlaceholder.setVisibility(VISIBLE);
    }

    //当前播放位置
    public String getCurrentTime() {
        return UiUtils.millsecondsToStr(currentPlayPosition);

    }

    public boolean ifPlayFinish() {
        return playEnd;
    }
    /**
     * Reacts to connectivity changes for remote videos. Type 0 pauses. Type 2 or higher pauses,
     * then applies the same "is_play" and date rules as initPlayView but resumes through Play and
     * uses the dialog variant 1. Type 1, the Wi-Fi case in the toast, resumes straight away.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            if (!TextUtils.isEmpty(intent.getAction())) {
                switch (intent.getAction()) {
                    case "android.net.conn.CONNECTIVITY_CHANGE":
                        if (isLocalVideo) return;
                        int netWorkType = DeviceUtils.getNetworkType(context);
                        if (netWorkType == 0) {
                            UiUtils.makeText("没有网络，视频已暂停播放!");
                            pausePlay();
                        } else if (netWorkType >= 2) {
                            if (null != ijkPlayer) {
                                if (ijkPlayer.isPlaying()){
                                    pausePlay();
                                }
                            }
                            if (SPUtils.getInstance(mActivity).contains("is_play")) {
                                if (SPUtils.getInstance(mActivity).getInt("is_play") == 2) {
                                    mActivity.showMessage("您已经开启移动网络自动播放,可在'设置'中关闭");
                                    Play();
                                } else if (SPUtils.getInstance(mActivity).getInt("is_play") == 1) {
                                    String toDatString = DateUtils.getDateToString(DateUtils.getServerDate(), "yyyy-MM-dd");
                                    String selToDatString = SPUtils.getInstance(mActivity).getString("the_date");
                                    if (SPUtils.getInstance(mActivity).contains("the_date") && toDatString.equals(selToDatString)) {
                                        Play();
                                    } else {
                                        isWiFi(1);
                                    }
                                }
                            } else {
                                isWiFi(1);
                            }
                        } else if (netWorkType == 1) {
                            if (isPause) {
                                if (isClick) {
                                    UiUtils.makeText("当前为WiFi网络，已为您自动播放!");
                                }
                            }
                            Play();
                        }
                        break;
                }
            }
        }
    };

    /**
     * 销毁，关闭资源
     */
    public void onDestroy() {
        if (ijkPlayer != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("learningTime", learningTime);
            bundle.putInt("endTime", (int) ijkPlayer.getCurrentPosition());
            bundle.putInt("totalTime", totalTime);
            bundle.putString("isCompleted", isComplete ? "1" : "0");
            UiUtils.passObject("home", 116, bundle);
        }
        try {
            if (mUnbinder != null && mUnbinder != Unbinder.EMPTY){
                mUnbinder.unbind();
            }
        } catch (Exception e) {
        }finally {
            BroadcastManager.getInstance(mActivity).destroy("android.net.conn.CONNECTIVITY_CHANGE");
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
            if (timer != null) {
                timer.cancel();
                timer = null;
            }


            if (ijkPlayer != null) {
                ijkPlayer.reset();
                ijkPlayer.release();
                ijkPlayer = null;
            }
            WEApplication.getDRMServer().disconnectCurrentStream();
        }
    }

    /**
     * 保存播放位置并更新学习记录
     * @param message
     */
    @Subscriber(tag = "courseDetails")
    public void refreshList(Message message) {
        if (message.what == 112) {
            if (!playEnd) {
                if (currentPlayPosition > 0)
                    PlayVideoData.addPlayBean(new PlayBean(videoId, type + "", currentPlayPosition));
            }
            if (ijkPlayer == null) return;
            if (ijkPlayer != null) {
                if (ijkPlayer.isPlaying()) {
                    mActivity.setStudyRecord(learningTime, (int) ijkPlayer.getCurrentPosition(), (int) ijkPlayer.getDuration(), "0");
                }
            }

        }
    }

    /**
     * Completion counts only when the last tick had pos at 99 or more. It marks the video
     * complete, reports the record with "1" as the completion flag and deletes the saved resume
     * entry for this source.
     */
    private void videoPlayFinish() {
        if (ijkPlayer == null) return;
        if (pos >= 99) {
            isComplete = true;
            ivPlayPause.setImageResource(R.mipmap.playbofang);
            mActivity.setStudyRecord(learningTime, (int) ijkPlayer.getCurrentPosition(), (int) ijkPlayer.getDuration(), "1");
            UiUtils.makeText("视频已经播放完毕");
            playEnd = true;
            PlayVideoData.deletePlayBean(new PlayBean(videoId, "0", 0));
        }
    }

    /**
     * Mobile-data consent. positon 1 resumes through Play (the network-change path) and any other
     * value starts a load through initPlay. A stored "iswifi" flag skips the dialog. "Today"
     * stores is_play 1 with today's date. "Always" stores is_play 1 and the iswifi flag, so a
     * later stale date still plays through the first check. Cancel changes nothing.
     */
    private void isWiFi(int positon) {
        if (mActivity.isFinishing()) return;
        if (SPUtils.getInstance(mActivity).contains("iswifi")) {
            if (positon == 1){
                Play();
            }else{
                initPlay();
            }
            return;
        }
        if (mActivity != null && !mActivity.isFinishing())
            new SweetAlertDialog(mActivity, 3)
                    .setTitleText("无WiFi链接!")
                    .setContentText("是否允许使用移动网络播放该视频?")
                    .setConfirmText("今天允许")
                    .setConfirm1Text("一直允许")
                    .setCancelText(mActivity.getString(R.string.vote_cancel))
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            SPUtils.getInstance(mActivity).put("is_play", 1);
                            String dates = DateUtils.getDateToString(DateUtils.getServerDate(), "yyyy-MM-dd");//必须是最新的服务器时间
                            SPUtils.getInstance(mActivity).put("the_date", dates);
                            if (positon == 1){
                                Play();
                            }else{
                                initPlay();
                            }
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    })
                    .setConfirm1ClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            SPUtils.getInstance(mActivity).put("is_play", 1);
                            SPUtils.getInstance(mActivity).put("iswifi", "1");
                            if (positon == 1){
                                Play();
                            }else{
                                initPlay();
                            }
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    }).show();
    }

    /**
     * 恢复播放
     */
    private void Play() {
        if (isFreeze) {
            isFreeze = false;
            if (isPrepared) {
                if (svPlayer != null)
                    svPlayer.setVisibility(VISIBLE);
                if (isClick) {
                    ijkPlayer.start();
                }
            }
        }else{
            if (isPlaying != null && isPlaying) {
                if (isPrepared) {
                    if (svPlayer != null)
                        svPlayer.setVisibility(VISIBLE);
                    if (isClick) {
                        ijkPlayer.start();
                    }
                }
            }
        }
    }

    /**
     * Records whether the video was playing at pause time, which Play and onPrepared use to decide
     * whether to restart. A pause before preparation is remembered in isFreeze instead.
     */
    private void pausePlay() {
        if (ijkPlayer == null) return;
        isPause = true;
        if (isPrepared) {
            if (ijkPlayer.isPlaying()) {
                isPlaying = true;
                ijkPlayer.pause();
            } else {
                isPlaying = false;
            }
        } else {
            isFreeze = true;
        }
    }


    /**
     * After a pause since initPlay, rewinds one more second from a positive position. If the video
     * was already paused, it sets the recovery flag so the next manual play backs off again.
     */
    public void recovery() {
        if (ijkPlayer != null) {
            if (currentPlayPosition > 0 && isPlaying != null) {
                currentPlayPosition = currentPlayPosition - 1000;
                ijkPlayer.seekTo(currentPlayPosition);
            }
            if (isPlaying != null && !isPlaying) {
                recovery = true;
            }
        }
    }


}

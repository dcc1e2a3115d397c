/*
 * Plays course videos inside a custom RelativeLayout, streaming them or reading a downloaded file,
 * through a DWIjkMediaPlayer drawn onto a SurfaceView; the host must be a CourseDetailsActivity.
 * setVideo records the video and checks for a finished download. initPlayView applies entitlement
 * and network rules, and initPlay then builds a one-second TimerTask with a main-thread Handler
 * before initDWPlayInfo configures the player and calls prepareAsync. onPrepared restores the
 * saved position and starts playback. Each tick updates progress and counts learning time, and a
 * connectivity receiver pauses or resumes playback as the network changes. The host forwards
 * onResume, onPause and onDestroy; onDestroy reports learning stats and releases the player.
 */
package com.belvirio.gkwx.mvp.ui.view.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.ConnectivityManager;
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

import com.bokecc.sdk.mobile.play.DWIjkMediaPlayer;
import com.bokecc.sdk.mobile.play.MediaMode;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.data.DataSet;
import com.belvirio.gkwx.app.data.PlayVideoData;
import com.belvirio.gkwx.app.utils.BroadcastManager;
import com.belvirio.gkwx.app.utils.DateUtils;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.model.entity.DownloadInfo;
import com.belvirio.gkwx.mvp.model.entity.PlayBean;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.mvp.ui.view.EasyDialog;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertDialog;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.UiUtils;

import common.WEApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.simple.eventbus.Subscriber;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Registers itself as the player's buffering, info, prepared, size and error listener, as the
 * surface callback, as the gesture listener, and as the touch listener of flRoot, so most
 * callbacks come back to methods of this class.
 */
public class PlayerView extends RelativeLayout
        implements android.view.View.OnClickListener
        , IMediaPlayer.OnBufferingUpdateListener
        , IMediaPlayer.OnInfoListener
        , IMediaPlayer.OnPreparedListener
        , SurfaceHolder.Callback
        , IMediaPlayer.OnVideoSizeChangedListener
        , IMediaPlayer.OnErrorListener, GestureDetector.OnGestureListener, View.OnTouchListener {

    /**
     * Surface the player renders into; its touches go to touchListener, which only toggles the
     * controls.
     */
    @BindView(R.id.sv_player)
    SurfaceView svPlayer;
    @BindView(R.id.ll_top)
    RelativeLayout llTop;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_full_speed)
    LinearLayout llFullSpeed;
    @BindView(R.id.rl_bottom)
    LinearLayout rlBottom;
    @BindView(R.id.tv_current)
    TextView tvCurrent;
    @BindView(R.id.sb_progress)
    SeekBar sbProgress;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.iv_full)
    ImageView ivFull;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.pb_buffer)
    ProgressBar pbBuffer;
    @BindView(R.id.iv_placeholder)
    ImageView ivPlaceholder;
    @BindView(R.id.fl_root)
    RelativeLayout flRoot;
    @BindView(R.id.rl_speed)
    RelativeLayout rlSpeed;
    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    @BindView(R.id.rl_clarity)
    RelativeLayout rlClarity;
    @BindView(R.id.tv_clarity)
    TextView tvClarity;
    @BindView(R.id.rl_find_mistakes)
    RelativeLayout rl_find_mistakes;
    @BindView(R.id.iv_exit_full)
    ImageView ivExitFull;
    @BindView(R.id.tv_clarity_full)
    TextView tvClarityFull;
    @BindView(R.id.rl_find_mistakes_full)
    RelativeLayout rl_find_mistakes_full;
    @BindView(R.id.tv_speed_full)
    TextView tvSpeedFull;
    /**
     * The rewind and fast-forward buttons are shown only in landscape, by horizontal(), and hidden
     * again by vertical().
     */
    @BindView(R.id.rl_daotui)
    RelativeLayout daotui;
    @BindView(R.id.view_bootom)
    View viewBootom;

    @BindView(R.id.rl_kuaijin)
    RelativeLayout kuaijin;
    @BindView(R.id.iv_play_pause)
    ImageView ivPlayPause;
    /**
     * Measured once in initView from the activity and not refreshed when the orientation changes.
     */
    private int screenWidth = 0, screenHeight = 0;
    private boolean isLandscape;
    private int defaultPlayerHeight = 0;
    private SurfaceHolder surfaceHolder;
    private boolean isPrepared;
    private boolean isPause;
    /**
     * Set by pausePlay when it runs before the player is prepared; Play clears it and then resumes
     * if the player is prepared by then.
     */
    private boolean isFreeze = false;
    /**
     * When false, playback is allowed only for free videos, and paid ones send the user to
     * addShoppingCart; true also lets setVideo pick a finished download.
     */
    private boolean isCompetencePlay = true;
    /**
     * Mirrors isLandscape; the full-screen button reads it to decide between horizontal() and
     * vertical().
     */
    private boolean isLand = false;

    public DWIjkMediaPlayer dwplayer;
    /**
     * Three states: null until pausePlay first runs, true if the player was playing at that pause,
     * false if it was not. Play resumes only on true, and onPrepared pauses again on false.
     */
    private Boolean isPlaying;
    private String videoId;
    /**
     * Created with the field, but stop(), onDestroy() and the 20-second give-up path cancel it and
     * set it to null; initDWPlayInfo makes a new one when it finds null.
     */
    private Timer timer = new Timer();
    /**
     * Whether the user asked to play. onPrepared starts the player only when it is true, and Play
     * requires it before calling start.
     */
    private boolean isClick;
    /**
     * Set by recovery() when the player was paused while not playing; the next play tap then
     * rewinds one second before starting.
     */
    boolean recovery = false;
    /**
     * True when setVideo started the new video at once. initPlay hides the placeholder only when
     * it is false.
     */
    private boolean isPlay;
    private CourseDetailsActivity mActivity;
    private Unbinder mUnbinder;
    private Handler playerHandler;
    /**
     * Last known position in milliseconds. Each tick overwrites it, and seeks, gestures and the
     * rewind and forward buttons change it in between.
     */
    private int currentPlayPosition;
    /**
     * Duration in milliseconds, set in onPrepared; it becomes one hour (3,600,000) when the player
     * reports no duration.
     */
    private int totalTime;
    /**
     * Built by setVideo only for a finished download, and read by initDWPlayInfo as the offline
     * path.
     */
    private String url;
    private String title;
    private WEApplication mWeApplication;
    private Context mContext;

    private AudioManager audiomanager;// 音量控制
    private int maxVolume, currentVolume;// 最大音量、当前音量
    /**
     * Set to true by the tick handler once the player is seen playing; only the setter turns it
     * off again.
     */
    public boolean ifplaying = false;
    /**
     * Seek-bar value from the last tick, in bar units; videoPlayFinish counts the video as watched
     * only when it is at least 99.
     */
    private long pos;
    /**
     * Index 0 to 4 maps to 0.75x, 1.0x, 1.25x, 1.5x and 2.0x, so the default speedPosition of 1 is
     * 1.0x.
     */
    private List<Float> speedLists = new ArrayList<>();
    private int speedPosition = 1;
    private boolean isFree = true;
    private String verificationCode = "";
    private int ClarityPosition = 0;
    private EasyDialog easyDialog;

    /**
     * Delegates to the two-argument constructor, so every construction path ends in initView.
     */
    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public boolean isIfplaying() {
        return ifplaying;
    }

    public void setIfplaying(boolean ifplaying) {
        this.ifplaying = ifplaying;
    }

    /**
     * Throws IllegalArgumentException for any context that is not a CourseDetailsActivity, because
     * the rest of the class calls that activity's methods directly. The speed list is filled
     * first, the layout is inflated before ButterKnife binds the fields, and only then are the
     * listeners attached to the bound views.
     */
    private void initView(Context context) {
        mContext = context;
        if (context instanceof CourseDetailsActivity) {
            this.mActivity = (CourseDetailsActivity) context;
        } else {
            throw new IllegalArgumentException("Context must be AppCompatActivity");
        }
        speedLists.add(0.75f);
        speedLists.add(1.0f);
        speedLists.add(1.25f);
        speedLists.add(1.5f);
        speedLists.add(2.0f);

        // Must come before bind: the @BindView fields are looked up in this inflated layout, and
        // every line below uses them.
        inflate(context, R.layout.layout_player_view, this);
        mUnbinder = ButterKnife.bind(this);

        // The detector feeds onDown, onScroll and the other gesture methods of this class; flRoot
        // passes its touches to it through onTouch.
        gestureDetector = new GestureDetector(mActivity, this);
        gestureDetector.setIsLongpressEnabled(true);
        // onTouch returns false on ACTION_DOWN, so the view's own onTouchEvent runs; a
        // long-clickable view consumes that DOWN, which keeps later MOVE and UP events of the same
        // gesture coming to the listener.
        flRoot.setLongClickable(true);
        flRoot.setOnTouchListener(this);
        svPlayer.setOnTouchListener(touchListener);

        surfaceHolder = svPlayer.getHolder();
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // surfaceCreated stores the holder that initDWPlayInfo needs before it can attach
        // listeners and the display.
        surfaceHolder.addCallback(this);
        //滑动条变化监听事件
        sbProgress.setOnSeekBarChangeListener(onSeekBarChangeListener);
        // maxVolume is read once here; onScroll reads the current volume again on every volume
        // step, so changes made with the hardware keys are picked up.
        audiomanager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);  // 音量控制
        maxVolume = audiomanager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);//返回最大的音量,
        currentVolume = audiomanager.getStreamVolume(AudioManager.STREAM_MUSIC);//返回当前音量

        screenWidth = DeviceUtils.getScreenWidth(mActivity);
        screenHeight = DeviceUtils.getScreenHeight(mActivity);
        // 200 dp becomes the portrait player height; on a density-3 screen that is 600 px.
        int defaultHeight200 = (int) DeviceUtils.dpToPixel(mActivity, 200f);
        defaultPlayerHeight = defaultHeight200;
        playerWidth = screenWidth;
        playerHeight = defaultHeight200;
    }

    /**
     * Incremented once per one-second tick while the player is playing, and sent to the activity
     * on pauses and in the onDestroy bundle.
     */
    private int learningTime;//用户学习总时间单位：秒
    /**
     * Until this is true, onClick handles only the back button and ignores every other control.
     */
    private boolean isOver;

    public void setLearningTime(int learningTime) {
        this.learningTime = learningTime;
    }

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

    public void setmWeApplication(WEApplication mWeApplication) {
        this.mWeApplication = mWeApplication;
    }

    public ImageView getIvPlay() {
        return ivPlay;
    }

    public void setIvFull(boolean ifVis) {
        if (ifVis) {
            ivFull.setVisibility(VISIBLE);
        } else {
            ivFull.setVisibility(GONE);
        }
    }

    public void setTitle(String title) {
        this.title = title;
        tvTitle.setText(title);
    }

    public void setCompetencePlay(boolean isCompetencePlay) {
        this.isCompetencePlay = isCompetencePlay;
    }

    private int type;
    private boolean isLocalVideo = false;

    /**
     * type1 is parsed with Integer.valueOf, so a null or non-numeric string throws
     * NumberFormatException. A download with status 400 counts as local only while
     * isCompetencePlay is true. With no player yet, the call only records the values, or, if
     * isClick is set, it goes through initPlayView. An existing player is stopped and reset, then
     * restarted at once or left waiting behind the play button.
     */
    public void setVideo(String videoId, String type1, String verificationCode, boolean isClick) {
        this.videoId = videoId;
        this.type = Integer.valueOf(type1);
        this.verificationCode = verificationCode;
        this.isClick = isClick;
        DownloadInfo downloadInfo = null;
        downloadInfo = DataSet.getDownloadInfo(this.videoId);
        if (downloadInfo != null && downloadInfo.getStatus() == 400 && isCompetencePlay) {
            isLocalVideo = true;
            // For a title "Intro" and id "a1" this gives <external
            // storage>/GKDownload/Intro-a1.pcm.
            url = Environment.getExternalStorageDirectory()
                    + "/".concat("GKDownload").concat("/").concat(downloadInfo.getTitle() + "-" + this.videoId).concat(".pcm");
        } else {
            isLocalVideo = false;
        }
        if (dwplayer == null && !this.isClick) {
            return;
        }
        if (dwplayer == null && this.isClick) {
            initPlayView();
            return;
        }
        // stop then reset return the reused player to its idle state, so initDWPlayInfo can set a
        // new data source on it.
        dwplayer.stop();
        dwplayer.reset();
        ivPlayPause.setImageResource(R.mipmap.playbofang);
        if (this.isClick) {
            isPlay = true;
            initPlay();
        } else {
            isPlay = false;
            ivPlay.setVisibility(View.VISIBLE);
        }
    }


    public ImageView getIvPlaceholder() {
        return ivPlaceholder;
    }

    //视频播放过程中的handler
    private int bufferTime;
    private TimerTask timerTask;

    /**
     * Cancels any previous task and resets the buffering counter before building a new Handler and
     * TimerTask. The Handler binds to the calling thread's looper, so this must run on the main
     * thread, as initPlay does. initDWPlayInfo schedules the task created here.
     */
    private void initPlayHander() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        bufferTime = 0;
        playerHandler = new Handler() {

            // Counts playing ticks while the user is logged in; every 20th one, about every 20
            // seconds of playback, asks the activity to check the login status.
            private int checkTime = 0;

            @Override
            public void handleMessage(Message msg) {
                if (dwplayer == null) {
                    return;
                }
                if (!isPrepared) {
                    return;
                }
                int position;
                position = (int) dwplayer.getCurrentPosition();
                int duration;
                if (dwplayer.getDuration() > 0) {
                    duration = (int) dwplayer.getDuration();
                } else {
                    // With an unknown duration, one hour is used as the divisor so the bar still
                    // moves: 30 minutes played shows as half on a bar of max 100.
                    duration = 60 * 60 * 1000;
                }
                if (duration > 0) {
                    // Scales milliseconds to bar units: with max 100, 90,000 ms of a 300,000 ms
                    // video gives 100 * 90000 / 300000 = 30.
                    pos = sbProgress.getMax() * position / duration;
                    currentPlayPosition = (int) dwplayer.getCurrentPosition();
                    tvCurrent.setText(UiUtils.millsecondsToStr(currentPlayPosition));
                    sbProgress.setProgress((int) pos);

                }
                // Learning time grows only on ticks where the player is playing, so paused or
                // buffering seconds are not counted.
                if (dwplayer.isPlaying()) {
                    ifplaying = true;
                    learningTime++;
                    if (WEApplication.isLogin) {
                        checkTime++;
                        if (checkTime == 20) {
                            mActivity.checkLoginStatus();
                            checkTime = 0;
                        }
                    }
                }
            }
        };

        // Runs on the Timer's background thread once per second. Before preparation it only counts
        // seconds: at 5 it shows a loading toast, and at 20 it gives up, cancels the timer, stops
        // the player, asks the activity for a token and shows the play button again. After
        // preparation it sends each tick to the main-thread handler.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (!isPrepared) {
                    if (bufferTime == 5) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                UiUtils.makeText("正在为您努力加载中...");
                            }
                        });
                    } else if (bufferTime == 20) {
                        // Cancelling here also kills the Timer, so a later initDWPlayInfo has to
                        // create a new one.
                        if (timerTask != null) {
                            timerTask.cancel();
                            timerTask = null;
                        }
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                        // Only a player that is playing is stopped; one still preparing is left as
                        // it is.
                        if (dwplayer != null && dwplayer.isPlaying()) {
                            dwplayer.stop();
                            dwplayer.reset();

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
                    // The first run sees 0, so the toast comes on the sixth run, about 5 seconds
                    // after scheduling, and the give-up on the 21st, about 20 seconds after.
                    bufferTime++;
                    return;
                }
                // View updates are done by playerHandler on the main thread, not here on the timer
                // thread.
                playerHandler.sendEmptyMessage(0);
            }
        };

    }

    /**
     * Schedules the tick task, clears isPrepared, creates the player once and reuses it, then sets
     * the DRM port, the source, the listeners and the offline path before prepareAsync. Any
     * exception thrown from the try block is swallowed, and the UI then stays in its buffering
     * state.
     */
    private void initDWPlayInfo() {
        if (timer == null) {
            timer = new Timer();
        }
        // First run immediately, then once every 1000 ms; initPlayHander must have built timerTask
        // first.
        timer.schedule(timerTask, 0, 1000);

        isPrepared = false;
        if (dwplayer == null) {
            dwplayer = new DWIjkMediaPlayer();
            if (WEApplication.isLogin) {
                // Logged-in users are tagged with their user id, set once when the player is
                // created.
                dwplayer.setCustomId(SPUtils.getInstance(mActivity).getUserId() + "");//所拥的账户按自定义id统计
            }
            dwplayer.reset();
        }
        String userId;
        String apiKey = "";
        // A type of 1 picks the first credential pair; any other value picks the second.
        if (1 == type) {
            userId = "YOUR_CC_USER_ID_1";
            apiKey = "YOUR_CC_API_KEY_1";
        } else {
            userId = "YOUR_CC_USER_ID_2";
            apiKey = "YOUR_CC_API_KEY_2";
        }
        dwplayer.setDRMServerPort(WEApplication.getDrmServerPort());
        try {
            if (!isLocalVideo) {//如果不是本地视频
                dwplayer.setVideoPlayInfo(videoId, userId, apiKey, verificationCode, mActivity);
            } else if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                dwplayer.setVideoPlayInfo(null, userId, apiKey, verificationCode, mActivity);
                // If the downloaded file is gone, the video is streamed instead and its download
                // record is removed, so later setVideo calls treat it as online.
                if (!DeviceUtils.fileIsExists(url)) {
                    dwplayer.setVideoPlayInfo(videoId, userId, apiKey, verificationCode, mActivity);
                    isLocalVideo = false;
                    DataSet.removeDownloadInfo(videoId);
                }
            }
            // holder is null until surfaceCreated has run; in that case no listener or display is
            // attached here, and onPrepared will not fire back into this view.
            if (holder != null) {
                dwplayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                dwplayer.setOnBufferingUpdateListener(this);
                dwplayer.setOnErrorListener(this);
                dwplayer.setOnPreparedListener(this);
                dwplayer.setOnInfoListener(this);
                dwplayer.setDisplay(holder);
                dwplayer.setScreenOnWhilePlaying(true);
                dwplayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(IMediaPlayer iMediaPlayer) {
                        videoPlayFinish();
                    }
                });
            }
            if (isLocalVideo) {
                dwplayer.setOfflineVideoPath(url, mActivity);
            }
            // The app-wide DRM server is reset before every prepare.
            WEApplication.getDRMServer().reset();
            dwplayer.setDefaultPlayMode(MediaMode.VIDEO, null);//视频模式
            dwplayer.prepareAsync();
        } catch (Exception e) {
        }

    }

    /**
     * Set only by videoPlayFinish; once true, onPause and refreshList stop saving a resume
     * position.
     */
    private boolean playEnd;
    /**
     * Reported as "1" or "0" under isCompleted in the onDestroy bundle.
     */
    private boolean isComplete = false;

    //seekbar拖动后跳转到对应进度
    SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        int progress = 0;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            try {
                this.progress = progress * totalTime / sbProgress.getMax();
            } catch (Exception e) {
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            try {
                dwplayer.seekTo(progress);
            } catch (Exception e) {
            }
        }
    };

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Kept for initDWPlayInfo. After a pause the display is attached again and the player
        // prepared again, since the surface can be recreated while the view is hidden.
        this.holder = holder;
        try {
            if (isPause) {
                dwplayer.setDisplay(holder);
                dwplayer.prepareAsync();
            }
        } catch (Exception e) {
        }
    }

    private SurfaceHolder holder;

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
        // Fixes the surface buffer to the size the surface reports.
        holder.setFixedSize(width, height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    /**
     * Hides the overlays and sets isPrepared, which lets the timer task begin posting ticks. A
     * saved position is restored one second early when it is past 10 s: 65,000 seeks to 64,000,
     * while 8,000 stays 8,000. The player starts only when isClick is set, and is paused again
     * when the last pausePlay found it stopped. Finally the duration label and totalTime are set,
     * with one hour used when the duration is unknown.
     */
    @Override
    public void onPrepared(IMediaPlayer mp) {
        if (ivPlay != null) {
            ivPlay.setVisibility(View.GONE);
        }
        if (ivPlaceholder != null) {
            ivPlaceholder.setVisibility(View.GONE);
        }
        if (rlSpeed != null) {
            rlSpeed.setVisibility(View.VISIBLE);
        }

        if (rlClarity != null) {
            rlClarity.setVisibility(View.VISIBLE);
        }

        if (rl_find_mistakes != null) {
            rl_find_mistakes.setVisibility(View.VISIBLE);
        }
        isPrepared = true;
        if (PlayVideoData.hasPlayBean(videoId)) {
            int playPos = PlayVideoData.getCurrentPlayPosition(videoId);
            if (playPos > 0) {
                if (playPos > 10 * 1000) {
                    playPos = playPos - 1 * 1000;
                }
                dwplayer.seekTo(playPos);
                UiUtils.makeText("您上次播放到:" + UiUtils.millsecondsToStr(playPos) + ",您可以继续播放");
            }
        }
        if (isClick) {
            isComplete = false;
            if (ivPlayPause != null) {
                ivPlayPause.setImageResource(R.mipmap.playzhanting_copy);
            }
            if (!isLocalVideo) {
                // Streaming over anything other than WiFi shows a mobile-data notice before
                // playback starts.
                boolean flag = (DeviceUtils.getNetworkType(mActivity) == DeviceUtils.NETTYPE_WIFI);
                if (!flag) {
                    if (mActivity != null) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                UiUtils.makeText("正在使用移动网络观看视频...");
                            }
                        });
                    }
                }
            }
            dwplayer.start();
        }
        if (isLocalVideo) {
            UiUtils.makeText("本地缓存播放,不产生流量费用");
        }
        if (isPlaying != null && !isPlaying) {
            dwplayer.pause();
        }
        if (pbBuffer != null) {
            pbBuffer.setVisibility(GONE);
        }
        // totalTime feeds the seek-bar conversion and the study records, so it falls back to one
        // hour rather than staying 0.
        if (tvDuration != null && dwplayer.getDuration() > 0) {
            tvDuration.setText(UiUtils.millsecondsToStr((int) dwplayer.getDuration()));
            totalTime = (int) dwplayer.getDuration();
        } else if (tvDuration != null) {
            tvDuration.setText("--:--");
            totalTime = 60 * 60 * 1000;
        }
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        // The buffered percent is written as it comes, so it lines up with the primary progress
        // when the bar's max is 100.
        if (sbProgress != null) {
            sbProgress.setSecondaryProgress(percent);
        }
    }

    @Override
    @OnClick({R.id.iv_back, R.id.iv_full, R.id.iv_play_pause, R.id.iv_share, R.id.iv_play, R.id.rl_speed, R.id.rl_clarity, R.id.iv_exit_full, R.id.rl_clarity_full, R.id.rl_speed_full, R.id.rl_find_mistakes, R.id.rl_find_mistakes_full
            , R.id.rl_kuaijin, R.id.rl_daotui
    })
    public void onClick(View v) {
        if (mActivity.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.iv_back) {
            mActivity.killMyself();
        }
        if (!isOver) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_exit_full:
                vertical();
                break;
            case R.id.iv_full:
                if (!(isCompetencePlay || isFree)) {
                    return;
                }
                if (isLand) {
                    vertical();
                } else {
                    horizontal();
                }
                break;
            case R.id.rl_clarity:
                if (!(isCompetencePlay || isFree)) {
                    return;
                }
                if (!isPrepared) {
                    return;
                }
                showSelectClarityDialog(null);
                break;
            case R.id.rl_clarity_full:
                if (!(isCompetencePlay || isFree)) {
                    return;
                }
                if (!isPrepared) {
                    return;
                }
                // In full screen, a local file gets a message instead of the clarity dialog.
                if (isLocalVideo) {
                    mActivity.showMessage("本地视屏播放,不支持切换清晰度");
                    return;
                }
                showSelectClarityDialog(null);
                break;
            case R.id.rl_speed:
                if (!(isCompetencePlay || isFree)) {
                    return;
                }
                if (!isPrepared) {
                    return;
                }
                showSelectSpeedDialog(null);
                break;
            case R.id.rl_speed_full:
                if (!(isCompetencePlay || isFree)) {
                    return;
                }
                if (!isPrepared) {
                    return;
                }
                showSelectSpeedDialog(null);
                break;
            case R.id.iv_play_pause:
                if (!(isCompetencePlay || isFree)) {
                    return;
                }
                // Local files skip the activity's connection check; the branch returns when
                // mActivity.isConnected() is true.
                if (isLocalVideo) {
                } else {
                    if (mActivity.isConnected()) {
                        return;
                    }
                }
                if (!isPrepared) {
                    return;
                }
                pbBuffer.setVisibility(GONE);
                // Pausing sends the study record with the "0" flag, meaning not completed.
                if (dwplayer.isPlaying()) {
                    dwplayer.pause();
                    ivPlayPause.setImageResource(R.mipmap.playbofang);
                    //提交学习记录后台
                    mActivity.setStudyRecord(learningTime, (int) dwplayer.getCurrentPosition(), totalTime, "0");
                } else {
                    // After recovery() has set the flag, resuming rewinds one second when past 10
                    // s: 30,000 becomes 29,000. The flag is not cleared here.
                    if (recovery) {
                        if (currentPlayPosition > 10 * 1000) {
                            currentPlayPosition = currentPlayPosition - 1 * 1000;
                            dwplayer.seekTo(currentPlayPosition);
                        }
                    }
                    dwplayer.start();
                    ivPlayPause.setImageResource(R.mipmap.playzhanting_copy);
                }
                break;
            case R.id.iv_share:
                mActivity.share();
                break;
            case R.id.iv_play:
                initPlayView();
                break;
            case R.id.rl_find_mistakes:
            case R.id.rl_find_mistakes_full:
                // Playback is paused and the study record sent before the activity opens the
                // mistake report at the current position.
                if (dwplayer != null && dwplayer.isPlaying()) {
                    dwplayer.pause();
                    ivPlayPause.setImageResource(R.mipmap.playbofang);
                    //提交学习记录后台
                    mActivity.setStudyRecord(learningTime, (int) dwplayer.getCurrentPosition(), totalTime, "0");
                }
                mActivity.jumpToSubmitMistakes(currentPlayPosition);
                break;
            case R.id.rl_daotui:
                if (dwplayer == null) {
                    break;
                }
                // Moves 5 s back, clamped at 0: 3,000 becomes 0 and 42,000 becomes 37,000.
                currentPlayPosition = Math.max(0, currentPlayPosition - (5 * 1000));//返退5秒
                dwplayer.seekTo(currentPlayPosition);
                break;
            case R.id.rl_kuaijin:
                if (dwplayer == null) {
                    break;
                }
                // Adds 5 s to the last tracked position: 42,000 becomes 47,000.
                currentPlayPosition = currentPlayPosition + (5 * 1000);
                dwplayer.seekTo(currentPlayPosition);
                break;
        }
    }

    /**
     * Stops FM playback in the activity first. Without isCompetencePlay, a free video plays and a
     * paid one goes to the cart. Otherwise a local file plays at once. A stream plays when
     * isConnected() is false and the network is WiFi. On another network it follows the saved
     * is_play choice or asks through isWiFi(0). When isConnected() is true it shows the no-network
     * message.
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
        } else {
            if (isLocalVideo) {
                initPlay();
            } else {
                if (!mActivity.isConnected()) {
                    boolean flag = (DeviceUtils.getNetworkType(mActivity) == DeviceUtils.NETTYPE_WIFI);
                    if (flag) {
                        initPlay();
                    } else {
                        // An is_play of 2 always allows mobile playback; 1 allows it only when
                        // the_date equals today's server date. Without a match, the WiFi dialog is
                        // shown.
                        if (SPUtils.getInstance(mActivity).contains("is_play")) {
                            if (SPUtils.getInstance(mActivity).getInt("is_play") == 2) {
                                UiUtils.makeText("您当前设置允许使用移动网络播放视频,可在个人中心-设置中更改!");
                                initPlay();
                            } else if (SPUtils.getInstance(mActivity).getInt("is_play") == 1) {
                                String currentDate = DateUtils.getDateToString(DateUtils.getServerDate(), "yyyy-MM-dd");
                                String setDate = SPUtils.getInstance(mActivity).getString("the_date");
                                if (SPUtils.getInstance(mActivity).contains("the_date") && currentDate.equals(setDate)) {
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
                // Set for streams whether or not playback started, so later resumes through Play
                // are allowed.
                isClick = true;
            }
        }
    }

    /**
     * The buttons map in reverse to speedLists: tv_1x sets 2.0x, tv_2x 1.5x, tv_3x 1.25x, tv_4x
     * 1.0x and tv_5x 0.75x. The dialog is kept in easyDialog so dismiss() can close it.
     */
    private void showSelectSpeedDialog(View attachedView) {
        if (attachedView == null) {
            attachedView = mActivity.getView();
        }
        View popView = mActivity.getLayoutInflater().inflate(R.layout.layout_audio_speed_dialog, null);
        easyDialog = new EasyDialog(mActivity)
                .setLayout(popView)
                .setGravity(EasyDialog.GRAVITY_TOP)
                .setBackgroundColor(UiUtils.getColor(R.color.c_00))
                .setLocationByAttachedView(attachedView)
                .setAnimationTranslationShow(EasyDialog.DIRECTION_Y, 500, 1000, 0)
                .setAnimationTranslationDismiss(EasyDialog.DIRECTION_Y, 500, 0, 1000)
                .setTouchOutsideDismiss(true)
                .setMatchParent(true)
                .setMarginLeftAndRight(24, 24)
                .setOutsideColor(UiUtils.getColor(R.color.c_50))
                .show();
        popView.findViewById(R.id.tv_1x).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeSpeed(4);
                dismiss();
            }
        });
        popView.findViewById(R.id.tv_2x).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeSpeed(3);
                dismiss();
            }
        });
        popView.findViewById(R.id.tv_3x).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeSpeed(2);
                dismiss();
            }
        });
        popView.findViewById(R.id.tv_4x).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeSpeed(1);
                dismiss();
            }
        });
        popView.findViewById(R.id.tv_5x).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeSpeed(0);
                dismiss();
            }
        });
        popView.findViewById(R.id.cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Index 3 gives 1.5f, so both labels read "1.5x" and the player gets speed 1.5; Float
     * formatting turns 1.0f into "1.0x".
     */
    private void changeSpeed(int position) {
        speedPosition = position;
        Float speedF = speedLists.get(position);
        tvSpeed.setText(speedF + "x");
        tvSpeedFull.setText(speedF + "x");
        speed(speedF);
    }

    private void speed(float speed) {
        if (null != dwplayer) {
            dwplayer.setSpeed(speed);
        }
    }

    private void dismiss() {
        if (easyDialog != null) {
            easyDialog.dismiss();
        }
    }

    /**
     * Does nothing when there is no player or it reports no definitions. Up to three definition
     * names from the map's key order fill the dialog labels, and a tapped label's text is used as
     * the key to look up the id to apply.
     */
    private void showSelectClarityDialog(View attachedView) {
        if (dwplayer == null) {
            return;
        }
        if (attachedView == null) {
            attachedView = mActivity.getView();
        }
        final Map<String, Integer> map = dwplayer.getDefinitions();
        if (map == null || map.size() <= 0) {
            return;
        }
        View popView = mActivity.getLayoutInflater().inflate(R.layout.layout_play_clarity_dialog, null);
        easyDialog = new EasyDialog(mActivity)
                .setLayout(popView)
                .setGravity(EasyDialog.GRAVITY_TOP)
                .setBackgroundColor(UiUtils.getColor(R.color.c_00))
                .setLocationByAttachedView(attachedView)
                .setAnimationTranslationShow(EasyDialog.DIRECTION_Y, 500, 1000, 0)
                .setAnimationTranslationDismiss(EasyDialog.DIRECTION_Y, 500, 0, 1000)
                .setTouchOutsideDismiss(true)
                .setMatchParent(true)
                .setMarginLeftAndRight(24, 24)
                .setOutsideColor(UiUtils.getColor(R.color.c_50))
                .show();

        String[] str = new String[map.keySet().size()];
        map.keySet().toArray(str);
        List<String> listClarity = Arrays.asList(str);
        TextView tv_1 = popView.findViewById(R.id.tv_1);
        TextView tv_2 = popView.findViewById(R.id.tv_2);
        TextView tv_3 = popView.findViewById(R.id.tv_3);
        int size = listClarity.size();
        // Only 1 to 3 entries are handled; with any other count no case runs, and the labels keep
        // their layout defaults.
        switch (size) {
            case 3:
                tv_1.setVisibility(VISIBLE);
                tv_2.setVisibility(VISIBLE);
                tv_3.setVisibility(VISIBLE);
                tv_1.setText(listClarity.get(0));
                tv_2.setText(listClarity.get(1));
                tv_3.setText(listClarity.get(2));
                break;
            case 2:
                tv_1.setVisibility(VISIBLE);
                tv_2.setVisibility(VISIBLE);
                tv_3.setVisibility(GONE);
                tv_1.setText(listClarity.get(0));
                tv_2.setText(listClarity.get(1));
                break;
            case 1:
                tv_1.setVisibility(VISIBLE);
                tv_2.setVisibility(GONE);
                tv_3.setVisibility(GONE);
                tv_1.setText(listClarity.get(0));
                break;
        }

        // Each label closes the dialog, then applies the definition whose map key equals its text.
        tv_1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                setDefaultDefinition(map, tv_1);
            }
        });
        tv_2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                setDefaultDefinition(map, tv_2);
            }
        });
        tv_3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                setDefaultDefinition(map, tv_3);
            }
        });
        popView.findViewById(R.id.cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Looks up the numeric definition for the name, updates both the portrait and the full-screen
     * clarity labels, and switches the player; an IOException from setDefinition is only logged.
     */
    private void setDefaultDefinition(Map<String, Integer> map, String clarityStr) {
        try {
            int definition = map.get(clarityStr);
            tvClarity.setText(clarityStr);
            tvClarityFull.setText(clarityStr);
            dwplayer.setDefinition(mContext, definition);
        } catch (IOException e) {
            LogUtils.debugInfo(e.getMessage());
        }
    }

    /**
     * Updates only the portrait clarity label, and switches the player only when one exists; an
     * IOException is logged.
     */
    private void setDefaultDefinition(Map<String, Integer> map, TextView tv) {
        try {
            int definition = map.get(tv.getText());
            tvClarity.setText(tv.getText());
            if (dwplayer != null) {
                dwplayer.setDefinition(mContext, definition);
            }
        } catch (IOException e) {
            LogUtils.debugInfo(e.getMessage());
        }
    }

    /**
     * Posts event 109 to the "courseDetails" tag, shows the buffering spinner and hides the play
     * button. initPlayHander must run before initDWPlayInfo because the latter schedules the task
     * the former creates.
     */
    public void initPlay() {
        UiUtils.pass("courseDetails", 109);
        if (pbBuffer != null) {
            pbBuffer.setVisibility(VISIBLE);
        }
        if (!isPlay && ivPlaceholder != null) {
            ivPlaceholder.setVisibility(GONE);
        }
        if (ivPlay != null) {
            ivPlay.setVisibility(View.GONE);
        }
        initPlayHander();
        initDWPlayInfo();
        if (ivPlayPause != null) {
            ivPlayPause.setImageResource(R.mipmap.playzhanting_copy);
        }
    }

    /**
     * Before preparation, gestures are ignored and false is returned. On ACTION_UP the gesture
     * mode is cleared and the three overlays are hidden, so each new gesture picks its mode again.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!isPrepared) {
            return false;
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            GESTURE_FLAG = 0;// 手指离开屏幕后，重置调节标志
            if (rlVolumeLayout != null) {
                rlVolumeLayout.setVisibility(GONE);
            }
            if (rlBrightLayout != null) {
                rlBrightLayout.setVisibility(GONE);
            }
            if (rlProgressLayout != null) {
                rlProgressLayout.setVisibility(GONE);
            }
        }

        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Marks the next onScroll as the first of this gesture, so it can choose between progress,
        // volume and brightness.
        firstScroll = true;
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * True while the controls are shown; touchListener flips them on each ACTION_DOWN and returns
     * false so the touch is not consumed.
     */
    private boolean isDisplay = false;
    private View.OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (isDisplay) {
                    setLayoutVisibility(GONE, false);
                } else {
                    setLayoutVisibility(VISIBLE, true);
                }
            }
            return false;
        }
    };

    /**
     * Portrait-only controls are always hidden in landscape and otherwise follow visibility. The
     * method returns before recording isDisplay when the player is unprepared or missing, so the
     * next tap makes the same choice again. The landscape top and speed bars and the bottom bar
     * are toggled only after that check.
     */
    private void setLayoutVisibility(int visibility, boolean isDisplay) {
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

            if (rlClarity != null) {
                rlClarity.setVisibility(GONE);
            }

            if (rl_find_mistakes != null) {
                rl_find_mistakes.setVisibility(GONE);
            }

        } else {
            if (ivBack != null) {
                ivBack.setVisibility(visibility);
            }
            if (ivShare != null) {
                ivShare.setVisibility(visibility);
            }
            if (rlSpeed != null) {
                rlSpeed.setVisibility(visibility);
            }
            if (rlClarity != null) {
                rlClarity.setVisibility(visibility);
            }
            if (rl_find_mistakes != null) {
                rl_find_mistakes.setVisibility(visibility);
            }

        }
        if (!isPrepared) {
            return;
        }
        if (dwplayer == null) {
            return;
        }
        this.isDisplay = isDisplay;
        if (isLandscape) {
            if (llTop != null) {
                llTop.setVisibility(visibility);
            }
            if (rlBottom != null) {
                rlBottom.setVisibility(visibility);
            }
            if (llFullSpeed != null) {
                llFullSpeed.setVisibility(visibility);
            }
        } else {
            if (rlBottom != null) {
                rlBottom.setVisibility(visibility);
            }
        }

    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height,
                                   int sar_num, int sar_den) {
        // Sizes the surface buffer to the video's reported pixel size.
        surfaceHolder.setFixedSize(width, height);
    }

    /**
     * Returns false in every case. Buffering start and end show and hide the spinner. The first
     * rendered frame registers the connectivity receiver, so network changes are watched only once
     * video is on screen.
     */
    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int arg2) {
        LogUtils.debugInfo("what:" + what);
        switch (what) {
            //开始缓冲
            case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                LogUtils.debugInfo("开始缓冲");
                if (pbBuffer != null) {
                    pbBuffer.setVisibility(VISIBLE);
                }
                break;
            //视频初始化完成
            case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                LogUtils.debugInfo("视频初始化完成");
                BroadcastManager.getInstance(mActivity).addAction(ConnectivityManager.CONNECTIVITY_ACTION, receiver);
                break;
            //结束缓冲
            case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                LogUtils.debugInfo("结束缓冲");
                if (pbBuffer != null) {
                    pbBuffer.setVisibility(GONE);
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        // Only logs; neither the UI nor the player state is changed here.
        LogUtilH.e("视频播放出现错误");
        return false;
    }

    /**
     * Starts at -1 as "not read yet". It is filled on the first brightness drag and not reset
     * here, so later drags are offset from that same starting value.
     */
    private float mBrightness = -1f;
    /**
     * Scroll steps shorter than 2 dp in the chosen direction are ignored by onScroll.
     */
    private static final float STEP_VOLUME = 2f;// 音量调节步长
    private static final float STEP_PROGRESS = 2f;// 手势快进调节步长
    private static final int GESTURE_MODIFY_PROGRESS = 1;
    private static final int GESTURE_MODIFY_VOLUME = 2;
    private static final int GESTURE_MODIFY_BRIGHT = 3;
    private GestureDetector gestureDetector;
    /**
     * 0 means no gesture mode; it is reset on ACTION_UP and set on the first scroll of a gesture.
     */
    private int GESTURE_FLAG = 0;// 1,调节进度，2.调节音量,3.调节亮度
    @BindView(R.id.iv_progress)
    ImageView ivProgress;
    @BindView(R.id.tv_progress_time)
    TextView tvProgressTime;
    @BindView(R.id.rl_progress_layout)
    RelativeLayout rlProgressLayout;
    @BindView(R.id.iv_player_volume)
    ImageView ivPlayerVolume;
    @BindView(R.id.tv_volume_percentage)
    TextView tvVolumePercentage;
    @BindView(R.id.rl_volume_layout)
    RelativeLayout rlVolumeLayout;
    @BindView(R.id.iv_player_bright)
    ImageView ivPlayerBright;
    @BindView(R.id.tv_bright_percentage)
    TextView tvBrightPercentage;
    @BindView(R.id.rl_bright_layout)
    RelativeLayout rlBrightLayout;

    /**
     * The first scroll of a gesture picks the mode. Mostly horizontal means seek. Vertical means
     * volume when it starts in the right two fifths and brightness in the left two fifths; with
     * width 1000, x > 600 is volume and x < 400 is brightness. A vertical start in the middle
     * fifth selects nothing.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        /**
         * 左边的屏幕上下方向为亮度 远离e1正方向为屏幕x轴正方向 水平为右减左 左 ---> 右
         * distanceX正负与x轴正负相反，负数往左滑动，反之亦然
         *
         * 右边的屏幕上下方向为声音 水平右 ---> 左
         * 下 ---> 上为y轴正方向，即e1 - e2,正数为上滑，反之亦然
         *
         */

        if (e1 == null || e2 == null) {
            return false;
        }
        float mOldX = e1.getX(), mOldY = e1.getY();
        int windowWidth = getWidth();
        // 设置亮度、音量、快进
        int y = (int) e2.getY();
        if (firstScroll) {
            // 设置音量、亮度、进度的显示与隐藏
            if (Math.abs(distanceX) >= Math.abs(distanceY)) {
                if (rlProgressLayout != null) {
                    rlProgressLayout.setVisibility(VISIBLE);
                }
                if (rlVolumeLayout != null) {
                    rlVolumeLayout.setVisibility(GONE);
                }
                if (rlBrightLayout != null) {
                    rlBrightLayout.setVisibility(GONE);
                }
                GESTURE_FLAG = GESTURE_MODIFY_PROGRESS;// 手势为快进
            } else {
                if (mOldX > windowWidth * 3.0 / 5) {// 右边屏幕调节音量
                    if (rlVolumeLayout != null) {
                        rlVolumeLayout.setVisibility(VISIBLE);
                    }
                    if (rlBrightLayout != null) {
                        rlBrightLayout.setVisibility(GONE);
                    }
                    if (rlProgressLayout != null) {
                        rlProgressLayout.setVisibility(GONE);
                    }
                    GESTURE_FLAG = GESTURE_MODIFY_VOLUME;// 手势为调节音量
                } else if (mOldX < windowWidth * 2.0 / 5) {// 左边屏幕调节亮度
                    if (rlBrightLayout != null) {
                        rlBrightLayout.setVisibility(VISIBLE);
                    }
                    if (rlVolumeLayout != null) {
                        rlVolumeLayout.setVisibility(GONE);
                    }
                    if (rlProgressLayout != null) {
                        rlProgressLayout.setVisibility(GONE);
                    }
                    GESTURE_FLAG = GESTURE_MODIFY_BRIGHT;// 手势为调节亮度
                }
            }
        }
        // Each qualifying step moves 600 ms (num). A positive distanceX, the finger moving left,
        // goes back: 10,000 becomes 9,400. Forward stops at totalTime - 10, and the player seeks
        // on every step.
        if (GESTURE_FLAG == GESTURE_MODIFY_PROGRESS) {
            if (Math.abs(distanceX) > Math.abs(distanceY)) {
                if (distanceX >= DeviceUtils.dpToPixel(mActivity, STEP_PROGRESS)) {
                    if (ivProgress != null) {
                        ivProgress.setImageResource(R.mipmap.souhu_player_backward);
                    }
                    if (currentPlayPosition > num) {
                        currentPlayPosition = currentPlayPosition - num;
                    } else {
                        currentPlayPosition = 0;
                    }
                } else if (distanceX <= -DeviceUtils.dpToPixel(mActivity, STEP_PROGRESS)) {
                    if (ivProgress != null) {
                        ivProgress.setImageResource(R.mipmap.souhu_player_forward);
                    }
                    if (currentPlayPosition < totalTime - 16) {
                        currentPlayPosition = currentPlayPosition + num;
                    } else {
                        currentPlayPosition = totalTime - 10;
                    }
                }
                if (currentPlayPosition < 0) {
                    currentPlayPosition = 0;
                }
                if (dwplayer != null) {
                    dwplayer.seekTo(currentPlayPosition);
                }
                if (tvProgressTime != null) {
                    tvProgressTime.setText(UiUtils.millsecondsToStr(currentPlayPosition) + "/" + UiUtils.millsecondsToStr(totalTime));
                }
            }
        } else if (GESTURE_FLAG == GESTURE_MODIFY_VOLUME) {// 右边屏幕上下滑动调节声音
            // Each qualifying step changes the volume by one unit within 0 to max. The label shows
            // integer percent, so 7 of 15 shows 46%.
            currentVolume = audiomanager.getStreamVolume(AudioManager.STREAM_MUSIC); // 获取当前值
            if (Math.abs(distanceY) > Math.abs(distanceX)) {// 音量调节
                if (distanceY >= DeviceUtils.dpToPixel(mActivity, STEP_VOLUME)) {// 音量调大
                    if (currentVolume < maxVolume) {
                        currentVolume++;
                    }
                    if (ivPlayerVolume != null) {
                        ivPlayerVolume.setImageResource(R.mipmap.souhu_player_volume);
                    }

                } else if (distanceY <= -DeviceUtils.dpToPixel(mActivity, STEP_VOLUME)) {// 音量调小
                    if (currentVolume > 0) {
                        currentVolume--;
                        if (currentVolume == 0) {// 静音，设定静音独有的图片
                            if (ivPlayerVolume != null) {
                                ivPlayerVolume.setImageResource(R.mipmap.souhu_player_silence);
                            }
                        }
                    }
                }
                int percentage = (currentVolume * 100) / maxVolume;
                if (tvVolumePercentage != null) {
                    tvVolumePercentage.setText(percentage + "%");
                }
                audiomanager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
            }
        } else if (GESTURE_FLAG == GESTURE_MODIFY_BRIGHT) {// 左边屏幕上下滑动调节亮度
            if (ivPlayerBright != null) {
                ivPlayerBright.setImageResource(R.mipmap.souhu_player_bright);
            }
            // A window brightness of 0 or below, including the "not overridden" value -1, is
            // treated as 0.5 so the drag has a starting point.
            if (mBrightness < 0) {
                mBrightness = mActivity.getWindow().getAttributes().screenBrightness;
                if (mBrightness <= 0.00f) {
                    mBrightness = 0.50f;
                }
                if (mBrightness < 0.01f) {
                    mBrightness = 0.01f;
                }
            }
            WindowManager.LayoutParams attributes = mActivity.getWindow().getAttributes();
            // The drag is measured against the view's current height. From 0.5, a 200 px drag up
            // with a 600 px height gives about 0.83,
            // clamped to the range 0.01 to 1.0.
            attributes.screenBrightness = mBrightness + (mOldY - y) / getHeight();
            if (attributes.screenBrightness > 1.0f) {
                attributes.screenBrightness = 1.0f;
            } else if (attributes.screenBrightness < 0.01f) {
                attributes.screenBrightness = 0.01f;
            }
            // The brightness applies to this activity's window only; the label shows 0.83 as 83%.
            mActivity.getWindow().setAttributes(attributes);
            int percentage = (int) (attributes.screenBrightness * 100);
            if (tvBrightPercentage != null) {
                tvBrightPercentage.setText(percentage + "%");
            }
        }
        // Later scrolls in the same gesture keep the mode chosen above.
        firstScroll = false;// 第一次scroll执行完成，修改标志
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    private void getScreenSizeParams(int newConfig) {
    }

    /**
     * Set in initView to the screen width and the 200 dp default height.
     */
    private int playerWidth;
    private int playerHeight;
    private boolean firstScroll = false;// 每次触摸屏幕后，第一次scroll的标志
    /**
     * Milliseconds moved per progress-gesture step.
     */
    int num = 600;

    /**
     * Ignored for local files. A network type of 0 pauses with a notice. Types of 2 and above
     * pause a playing video, then apply the same is_play and the_date rules as initPlayView,
     * resuming through Play or isWiFi(1). Type 1 resumes through Play, with a notice when a
     * user-started video had been paused.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!TextUtils.isEmpty(intent.getAction())) {
                String action = intent.getAction();
                switch (action) {
                    case ConnectivityManager.CONNECTIVITY_ACTION:
                        if (isLocalVideo) {
                            return;
                        }
                        int type = DeviceUtils.getNetworkType(context);
                        if (type == 0) {
                            UiUtils.makeText("没有网络，视频已暂停播放!");
                            pausePlay();
                        } else if (type >= 2) {//其它网络
                            if (dwplayer != null && dwplayer.isPlaying()) {
                                pausePlay();
                            }
                            if (SPUtils.getInstance(mActivity).contains("is_play")) {
                                if (SPUtils.getInstance(mActivity).getInt("is_play") == 2) {
                                    mActivity.showMessage("您已经开启移动网络自动播放,可在'设置'中关闭");
                                    Play();
                                } else if (SPUtils.getInstance(mActivity).getInt("is_play") == 1) {
                                    String currentDate = DateUtils.getDateToString(DateUtils.getServerDate(), "yyyy-MM-dd");
                                    String setDate = SPUtils.getInstance(mActivity).getString("the_date");
                                    if (SPUtils.getInstance(mActivity).contains("the_date") && currentDate.equals(setDate)) {
                                        Play();
                                    } else {
                                        isWiFi(1);
                                    }
                                }
                            } else {
                                isWiFi(1);
                            }
                        } else if (type == 1) {
                            if (isPause && isClick) {
                                UiUtils.makeText("当前为WiFi网络，已为您自动播放!");
                            }
                            Play();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * A vi of 1 resumes through Play, any other value starts through initPlay. With "iswifi" saved
     * it proceeds without asking. Otherwise the dialog's first button saves is_play 1 with today's
     * server date, the second saves is_play 1 and iswifi, and cancel does nothing here.
     */
    private void isWiFi(int vi) {
        if (mActivity.isFinishing()) {
            return;
        }
        if (SPUtils.getInstance(mActivity).contains("iswifi")) {
            if (vi == 1) {
                Play();
            } else {
                initPlay();
            }
        } else {
            if (null == mActivity || mActivity.isFinishing()) {
                return;
            }
            new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("无WiFi链接!")
                    .setContentText("是否允许使用移动网络播放该视频?")
                    .setConfirmText("今天允许")
                    .setConfirm1Text("一直允许")
                    .setCancelText(mActivity.getString(R.string.vote_cancel))
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            SPUtils.getInstance(mActivity).put("is_play", 1);
                            String currentDate = DateUtils.getDateToString(DateUtils.getServerDate(), "yyyy-MM-dd");
                            SPUtils.getInstance(mActivity).put("the_date", currentDate);
                            if (vi == 1) {
                                Play();
                            } else {
                                initPlay();
                            }
                            sDialog.dismissWithAnimation();
                        }
                    }).setConfirm1ClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog) {
                    SPUtils.getInstance(mActivity).put("is_play", 1);
                    SPUtils.getInstance(mActivity).put("iswifi", "1");
                    if (vi == 1) {
                        Play();
                    } else {
                        initPlay();
                    }
                    sDialog.dismissWithAnimation();
                }
            })
                    .show();
        }
    }

    /**
     * Resumes only when the last pause happened before preparation (isFreeze) or found the player
     * playing (isPlaying true). In both cases the player must be prepared and isClick set before
     * start is called. isFreeze is cleared even when start is not reached, and isPause is left
     * set.
     */
    private void Play() {
        if (isFreeze) {
            isFreeze = false;
            if (isPrepared) {
                if (svPlayer != null) {
                    svPlayer.setVisibility(View.VISIBLE);
                }
                if (isClick) {
                    dwplayer.start();
                }
            }
        } else {
            if (isPlaying != null && isPlaying) {
                if (isPrepared) {
                    if (svPlayer != null) {
                        svPlayer.setVisibility(View.VISIBLE);
                    }
                    if (isClick) {
                        dwplayer.start();
                    }
                }
            }
        }
    }

    /**
     * Marks isPause and records whether playback was running, so Play and onPrepared can later
     * restore exactly that state.
     */
    private void pausePlay() {
        if (dwplayer == null) {
            return;
        }
        isPause = true;
        if (isPrepared) {
            if (dwplayer.isPlaying()) {
                isPlaying = true;
                dwplayer.pause();
            } else {
                isPlaying = false;
            }
        } else {
            isFreeze = true;
        }
    }

    public void recovery() {
        if (dwplayer != null) {
            // Rewinds one second once a pause has been recorded: 20,000 becomes 19,000. If that
            // pause found the player stopped, the next play tap rewinds again through the recovery
            // flag.
            if (currentPlayPosition > 0 && isPlaying != null) {
                currentPlayPosition = currentPlayPosition - 1000;
                dwplayer.seekTo(currentPlayPosition);
            }
            if (isPlaying != null && !isPlaying) {
                recovery = true;
            }
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Configuration orientation 2 is landscape and 1 is portrait. Both rewind a second and
        // then call recovery(), which can rewind another: 30,000 becomes 29,000 and then 28,000.
        if (newConfig.orientation == 2 || newConfig.orientation == 1) {
            currentPlayPosition = currentPlayPosition - 1000;
            if (dwplayer != null) {
                dwplayer.seekTo(currentPlayPosition);
                recovery();
            }
        }
    }

    public void onResume() {
        // Resumes only what pausePlay recorded as playing or frozen.
        Play();
    }

    public void onPause() {
        // Saves the resume position unless the video finished or nothing has played yet;
        // onPrepared reads it back on the next prepare.
        if (!playEnd) {
            if (currentPlayPosition > 0) {
                PlayVideoData.addPlayBean(new PlayBean(videoId, type + "", currentPlayPosition));
            }
        }
        if (dwplayer != null && dwplayer.isPlaying()) {
            //提交学习记录后台
            mActivity.setStudyRecord(learningTime, (int) dwplayer.getCurrentPosition(), totalTime, "0");
        }
        pausePlay();
    }

    /**
     * Does nothing if no player was ever created. It cancels the timer, stops and resets only a
     * playing player, clears isPrepared, and shows the play button and placeholder again.
     */
    public void stop() {
        if (dwplayer == null) {
            return;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (dwplayer != null) {
            if (dwplayer.isPlaying()) {
                dwplayer.stop();
                dwplayer.reset();
            }
        }
        isPrepared = false;
        ivPlayPause.setImageResource(R.mipmap.playzhanting_copy);
        ivPlay.setVisibility(VISIBLE);
        ivPlaceholder.setVisibility(VISIBLE);
    }

    public String getCurrentTime() {
        return UiUtils.millsecondsToStr(currentPlayPosition);
    }

    public boolean ifPlayFinish() {
        return playEnd;
    }


    /**
     * The stats bundle is posted to "home" as event 116 before release, because endTime is read
     * from the player. The finally block always unregisters the receiver, cancels the timer,
     * resets and releases the player, and disconnects the DRM stream, even if unbinding throws.
     */
    public void onDestroy() {
        if (dwplayer != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("learningTime", learningTime);
            bundle.putInt("endTime", (int) dwplayer.getCurrentPosition());
            bundle.putInt("totalTime", totalTime);
            bundle.putString("isCompleted", isComplete ? "1" : "0");
            UiUtils.passObject("home", 116, bundle);
        }
        try {
            if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
                mUnbinder.unbind();
            }
        } catch (Exception e) {
        } finally {
            BroadcastManager.getInstance(mActivity).destroy(ConnectivityManager.CONNECTIVITY_ACTION);
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (dwplayer != null) {
                dwplayer.reset();
                dwplayer.release();
                dwplayer = null;
            }
            WEApplication.getDRMServer().disconnectCurrentStream();
        }
    }

    /**
     * Event 112 on the "courseDetails" tag saves the resume position and reports study time, using
     * the player's own duration rather than totalTime.
     */
    @Subscriber(tag = "courseDetails")
    public void refreshList(Message message) {
        switch (message.what) {
            case 112:
                if (!playEnd) {
                    if (currentPlayPosition > 0) {
                        PlayVideoData.addPlayBean(new PlayBean(videoId, type + "", currentPlayPosition));
                    }
                }
                if (dwplayer != null && dwplayer.isPlaying()) {
                    //提交学习记录后台
                    mActivity.setStudyRecord(learningTime, (int) dwplayer.getCurrentPosition(), (int) dwplayer.getDuration(), "0");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Counts the video as watched only when the last tick put the bar at 99 or more; it then
     * reports "1", marks playEnd and isComplete, and deletes the saved resume entry for this
     * videoId. A completion at a lower bar value changes nothing.
     */
    private void videoPlayFinish() {
        if (dwplayer == null) {
            return;
        }
        if (pos >= 99) {
            isComplete = true;
            ivPlayPause.setImageResource(R.mipmap.playbofang);
            mActivity.setStudyRecord(learningTime, (int) dwplayer.getCurrentPosition(), (int) dwplayer.getDuration(), "1");
            UiUtils.makeText("视频已经播放完毕");
            playEnd = true;
            PlayVideoData.deletePlayBean(new PlayBean(videoId, "0", 0));
        }
    }

    /**
     * Switches to full screen: it shows the top, speed, mistake and seek buttons, hides the
     * portrait ones, swaps the full-screen icon, requests landscape and sets the window's
     * fullscreen flag.
     */
    private void horizontal() {//横屏
        isLandscape = true;
        isLand = true;
        llTop.setVisibility(View.VISIBLE);
        ivBack.setVisibility(GONE);
        ivShare.setVisibility(GONE);
        rlSpeed.setVisibility(GONE);
        rlClarity.setVisibility(GONE);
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

    /**
     * Undoes horizontal(): it restores the portrait controls, hides the seek buttons, requests
     * portrait and clears the fullscreen flag; it is public so the host can leave full screen
     * itself.
     */
    public void vertical() {//竖屏
        isLandscape = false;
        isLand = false;
        llFullSpeed.setVisibility(GONE);
        llTop.setVisibility(View.GONE);
        ivBack.setVisibility(VISIBLE);
        ivShare.setVisibility(VISIBLE);
        rlSpeed.setVisibility(VISIBLE);
        rlClarity.setVisibility(VISIBLE);
        rl_find_mistakes.setVisibility(VISIBLE);
        ivFull.setImageResource(R.mipmap.playfangda_copy);
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        daotui.setVisibility(GONE);
        kuaijin.setVisibility(GONE);
    }
}

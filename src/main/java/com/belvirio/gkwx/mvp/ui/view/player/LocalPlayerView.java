/*
 * Plays a downloaded video full screen inside LocalPlayActivity, the only host it accepts. It
 * resolves the file path from the download record and builds a DWIjkMediaPlayer when the
 * SurfaceView's surface is created. A Timer posts once a second to a Handler, which moves the seek
 * bar and elapsed-time text and counts seconds of real playback in learningTime. Pause, completion
 * and activity pause report that count, the position and totalTime to the activity, then zero the
 * counter. Touches on the root layout go through a GestureDetector: the first scroll of each touch
 * picks seeking, volume or brightness, and lifting the finger clears that choice. The flags
 * isPause, isSurfaceDestroy and isPrepared decide whether a new surface only gets reattached or
 * the player is set up again.
 */
package com.belvirio.gkwx.mvp.ui.view.player;

import android.content.Context;
import android.media.AudioManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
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
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.data.DataSet;
import com.belvirio.gkwx.app.data.PlayVideoData;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.model.entity.DownloadInfo;
import com.belvirio.gkwx.mvp.model.entity.PlayBean;
import com.belvirio.gkwx.mvp.ui.activity.LocalPlayActivity;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.UiUtils;

import common.WEApplication;

import java.util.Timer;
import java.util.TimerTask;

import tv.danmaku.ijk.media.player.IMediaPlayer;

//应该全部是本地文件
public class LocalPlayerView extends RelativeLayout implements View.OnClickListener, IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnPreparedListener, SurfaceHolder.Callback, IMediaPlayer.OnVideoSizeChangedListener, IMediaPlayer.OnErrorListener, GestureDetector.OnGestureListener, View.OnTouchListener {

    /**
     * Views below are injected by ButterKnife.bind in initView, so they are usable only after the
     * layout has been inflated and bound; onDestroy unbinds them.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_player_volume)
    ImageView ivPlayerVolume;
    @BindView(R.id.rl_volume_layout)
    RelativeLayout rlVolumeLayout;
    @BindView(R.id.iv_player_bright)
    ImageView ivPlayerBright;
    @BindView(R.id.rl_bright_layout)
    RelativeLayout rlBrightLayout;
    @BindView(R.id.iv_progress)
    ImageView ivProgress;
    @BindView(R.id.tv_progress_time)
    TextView tvProgressTime;
    @BindView(R.id.rl_progress_layout)
    RelativeLayout rlProgressLayout;
    @BindView(R.id.iv_play_pause)
    ImageView ivPlayPause;
    @BindView(R.id.tv_current)
    TextView tvCurrent;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_daotui)
    RelativeLayout daotui;
    @BindView(R.id.rl_kuaijin)
    RelativeLayout kuaijin;
    @BindView(R.id.sv_player)
    SurfaceView svPlayer;
    @BindView(R.id.sb_progress)
    SeekBar sbProgress;
    @BindView(R.id.tv_volume_percentage)
    TextView tvVolumePercentage;
    @BindView(R.id.tv_bright_percentage)
    TextView tvBrightPercentage;
    @BindView(R.id.pb_buffer)
    ProgressBar pbBuffer;
    @BindView(R.id.fl_root)
    RelativeLayout flRoot;
    @BindView(R.id.iv_placeholder)
    ImageView ivPlaceholder;
    /**
     * Binding handle from ButterKnife.bind, released in onDestroy unless it is the library's EMPTY
     * binder.
     */
    private Unbinder mUnbinder;

    //播放器相关
    private String url, title, videoId;

    /**
     * Created lazily in initDWPlayInfo and reused across surface recreations and setVideo calls;
     * set to null only in onDestroy.
     */
    private DWIjkMediaPlayer dwplayer;
    //当前播放的位置
    private int currentPlayPosition;
    /**
     * Holder passed to the latest surfaceCreated; initDWPlayInfo attaches listeners and the
     * display only when it is non-null.
     */
    private SurfaceHolder holder;
    /**
     * Becomes true in pausePlay; while it is true and no surfaceDestroyed has run, surfaceCreated
     * only reattaches the display to the existing player.
     */
    private boolean isPause;
    /**
     * Three states: null until the first pausePlay, then whether the player was running at that
     * pause. Play resumes only on TRUE and onPrepared pauses again on FALSE.
     */
    private Boolean isPlaying;
    /**
     * Marks a pause that came before preparation finished; Play clears it and starts the player if
     * it is prepared by then.
     */
    private boolean isFreeze = false;
    /**
     * Screen size in pixels, captured once in initView; onScroll uses the width for the left and
     * right fifths and the height to scale brightness.
     */
    private int playerWidth, playerHeight;


    /**
     * Host activity, cast from the constructor's context; used for messages, study records, window
     * brightness and closing the screen.
     */
    private LocalPlayActivity mActivity;
    private AudioManager audiomanager;
    /**
     * Handler created by initPlayHander on the thread that calls initPlay; timer ticks from the
     * Timer thread reach the views through it.
     */
    private Handler playerHandler;
    /**
     * Rebuilt in every initPlayHander because a cancelled TimerTask cannot be scheduled again;
     * surfaceCreated cancels the old one before rebuilding.
     */
    private TimerTask timerTask;
    /**
     * One Timer shared by all setups, each scheduling a fresh task; onDestroy cancels and nulls
     * it, and initDWPlayInfo creates a new one if it is null.
     */
    private Timer timer = new Timer();
    private WEApplication mWeApplication;
    private int bufferTime;
    /**
     * True only from onPrepared until the next setup or surfaceDestroyed; the timer update, play
     * button, bar toggling and gestures do nothing while it is false.
     */
    private boolean isPrepared;
    /**
     * Set when the surface is torn down and the player reset, so the next surfaceCreated runs a
     * full setup instead of only reattaching.
     */
    private boolean isSurfaceDestroy = false;
    /**
     * The SurfaceView's own holder, kept so onVideoSizeChanged can set the buffer to the video's
     * dimensions.
     */
    private SurfaceHolder surfaceHolder;


    /**
     * Chooses local playback only when a download record exists with status 400. The path is built
     * from external storage, the record's title and the id, e.g. title "Lesson1" and id "abc" give
     * .../GKDownload/Lesson1-abc.pcm; otherwise url keeps its previous value. An existing player
     * is stopped and reset, so a new setup must run before it can play.
     */
    public void setVideo(String videoId, String title) {
        this.videoId = videoId;
        //如果存在该视频的本地化信息则走本地播放
        DownloadInfo downloadInfo = DataSet.getDownloadInfo(videoId);
        if (downloadInfo != null && downloadInfo.getStatus() == 400) {
            isLocalVideo = true;
            url = Environment.getExternalStorageDirectory()
                    + "/" + "GKDownload" + "/" + downloadInfo.getTitle() + "-" + videoId + ".pcm";
        } else {
            isLocalVideo = false;
        }

        if (dwplayer == null) {
            return;
        }
        dwplayer.stop();
        dwplayer.reset();
    }




    /**
     * Duration in milliseconds, set in onPrepared; the forward scroll seek uses it as its upper
     * bound.
     */
    private int totalTime;
    /**
     * Set by the activity through setOver; while it is false, onClick acts only on the back
     * button.
     */
    private boolean isOver;

    public void setOver(boolean over) {
        isOver = over;
    }

    /**
     * The stored application object is not read here; DRM state is reached through WEApplication's
     * static accessors.
     */
    public void setmWeApplication(WEApplication weApplication) {
        this.mWeApplication = weApplication;
    }

    //设置视频标题
    public void setTitle(String title) {
        // The stored title is also passed to DataSet.removeDownloadInfo when the local file turns
        // out to be missing.
        this.title = title;
        tvTitle.setText(title);
    }

    /**
     * Decided in setVideo and cleared when the file is missing; when false, no offline path is
     * given to the player, and the play button is ignored while the activity reports a connection.
     */
    private boolean isLocalVideo;


    public ImageView getIvProgress() {
        return ivProgress;
    }

    /**
     * Constructor for creation from code; delegates with a null attribute set.
     */
    public LocalPlayerView(Context context) {
        this(context, null);
    }

    /**
     * Constructor for inflation; all setup happens in initView, so the context must already be the
     * hosting LocalPlayActivity.
     */
    public LocalPlayerView(Context context, AttributeSet attr) {
        super(context, attr);
        initView(context);
    }

    private void initView(Context context) {
        // Any other context is rejected, because the view calls LocalPlayActivity methods on it
        // throughout.
        if (!(context instanceof LocalPlayActivity)) {
            throw new IllegalArgumentException("Context must be AppCompatActivity");
        }

        mActivity = ((LocalPlayActivity) context);
        //此View将用于使用黄油刀插入组件
        View.inflate(context, R.layout.layout_local_player_view, this);

        // Binding has to follow inflate, since the annotated ids exist only in the inflated
        // layout; it also connects the @OnClick handler.
        mUnbinder = ButterKnife.bind(this);
        gestureDetector = new GestureDetector(mActivity, this);
        // A long-clickable root consumes the down event in its own onTouchEvent after onTouch
        // returns false, so the move and up events still reach the listener and the gesture
        // detector.
        flRoot.setLongClickable(true);
        gestureDetector.setIsLongpressEnabled(true);

        flRoot.setOnTouchListener(this);
        // The SurfaceView has a separate listener that only toggles the top and bottom bars on
        // each press.
        svPlayer.setOnTouchListener(touchListener);
        // 得到SurfaceView控件和其中的SurfaceHolder
        surfaceHolder = svPlayer.getHolder();
        // 设置缓冲类型
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // 设置SurfaceView控件的回调函数
        surfaceHolder.addCallback(this);

        // Drag seeking is handled by the listener field declared below.
        sbProgress.setOnSeekBarChangeListener(onSeekBarChangeListener);
        //audio manager对象
        audiomanager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        //系统最大音量
        maxVolume = audiomanager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        //当前音量
        currentVolume = audiomanager.getStreamVolume(AudioManager.STREAM_MUSIC);

        //获取当前窗口的高度和宽度
        playerWidth = DeviceUtils.getScreenWidth(mActivity);
        // Read only here, so a rotation after construction does not change the gesture geometry.
        playerHeight = DeviceUtils.getScreenHeight(mActivity);
    }

    /**
     * Cached music-stream volume; onScroll reads it again from AudioManager before every step.
     */
    private int currentVolume;
    /**
     * Highest music-stream index, used as the volume ceiling and as the divisor for the
     * percentage.
     */
    private int maxVolume;

    /**
     * 初始化handler来更新播放时间
     */
    private void initPlayHander() {
        bufferTime = 0;
        // Runs once per timer tick, about every second; ticks are ignored until the player is
        // prepared.
        playerHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (dwplayer == null) {
                    return;
                }
                if (!isPrepared) {
                    return;
                }
                int position = (int) dwplayer.getCurrentPosition();
                int duration = (int) dwplayer.getDuration();

                if (duration > 0) {
                    // Maps the position onto the seek bar's range: with max 100, position 30000
                    // and duration 120000 the bar gets 25.
                    long pos = sbProgress.getMax() * position / duration;
                    currentPlayPosition = (int) dwplayer.getCurrentPosition();
                    tvCurrent.setText(millsecondsToStr(currentPlayPosition));
                    sbProgress.setProgress((int) pos);
                }
                //判断是否播放，如果播放的话记为学习记录
                if (dwplayer.isPlaying()) {
                    // A second is added only on ticks where the player is running, so learningTime
                    // counts playback seconds rather than time on screen.
                    learningTime++;
                }
            }
        };

        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread, so it only posts a message and leaves all view updates
                // to the handler.
                playerHandler.sendEmptyMessage(0);
            }

        };
    }

    //累计的学习时长(秒)
    private int learningTime;

    /**
     * 始化各种播放信息
     */
    private void initDWPlayInfo() {
        // Recreates the Timer after onDestroy has cancelled and nulled it.
        if (timer == null) {
            timer = new Timer();
        }
        // 开始定时任务,每秒更新播放时间，每秒做进度条改变
        timer.schedule(timerTask, 0, 1000);
        // Cleared before prepareAsync so ticks, controls and gestures stay idle until onPrepared
        // sets it again.
        isPrepared = false;

        // The player is built only once; later setups reuse it after surfaceDestroyed or setVideo
        // has reset it. Its custom id is the user id from SPUtils.
        if (dwplayer == null) {
            dwplayer = new DWIjkMediaPlayer();
            if (dwplayer != null) {
                dwplayer.setCustomId(SPUtils.getInstance(mActivity).getUserId() + "");// 设置用户Id
            }
            dwplayer.reset();
        }
        // The DRM server port is taken from the application on every setup.
        dwplayer.setDRMServerPort(WEApplication.getDrmServerPort());

        // Any exception during setup hides the buffering spinner and shows a failure message.
        try {
            //判断文件是否存在，如果不存在则提示
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) &&
                    !DeviceUtils.fileIsExists(url)) {
                // With storage mounted but no file at url, the download record is removed, a
                // message shown and the activity asked to close; execution still goes on to the
                // player setup below.
                isLocalVideo = false;
                DataSet.removeDownloadInfo(title, videoId);
                mActivity.showMessage("本地视频被删除");
                mActivity.killMyself();
            }
            // 设置播放器的监听和显示
            if (holder != null) {
                // 设置显示视频显示在SurfaceView上
                dwplayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // Buffering, error, prepared and info callbacks come back to this view; the
                // display is the holder from surfaceCreated.
                dwplayer.setOnBufferingUpdateListener(this);
                dwplayer.setOnErrorListener(this);
                dwplayer.setOnPreparedListener(this);
                dwplayer.setOnInfoListener(this);
                dwplayer.setDisplay(holder);
                dwplayer.setScreenOnWhilePlaying(true);
                //播放完毕的监听
                dwplayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(IMediaPlayer mp) {
                        // On completion the play icon goes back to its idle image and the record
                        // is sent with flag "1". The counter is zeroed, the activity is closed and
                        // this video's saved PlayBean is deleted; onPrepared would otherwise seek
                        // to it.
                        ivPlayPause.setImageResource(R.mipmap.playbofang);
                        //提交学习记录
                        mActivity.setStudyRecord(learningTime, (int) dwplayer.getCurrentPosition(), totalTime, "1");
                        //清空学习记录
                        learningTime = 0;
                        UiUtils.makeText("视频已经播放完毕");
                        mActivity.killMyself();
                        PlayVideoData.deletePlayBean(new PlayBean(videoId, "0", 0));
                    }
                });
            }
            if (isLocalVideo) {
                // Only local videos get a file path, passed together with the activity.
                dwplayer.setOfflineVideoPath(url, mActivity);
            }
            // The shared DRM server is reset before every prepare.
            WEApplication.getDRMServer().reset();
            // Preparation is asynchronous; onPrepared sets isPrepared and starts playback.
            dwplayer.prepareAsync();
        } catch (Exception e) {
            pbBuffer.setVisibility(GONE);
            mActivity.showMessage("视频播放失败");
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Kept so that a full setup run from here attaches to this surface.
        this.holder = holder;
        try {
            // After a pause that kept the player prepared, a recreated surface is only reattached
            // to the existing player. Otherwise the whole player setup runs.
            if (isPause && !isSurfaceDestroy) {
                dwplayer.setDisplay(holder);
            } else {
                // The previous task is cancelled before initPlay creates and schedules a new one,
                // so only one task ticks at a time.
                if (timerTask != null) {
                    timerTask.cancel();
                }
                isSurfaceDestroy = false;
                initPlay();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int i, int i1, int i2) {
        // Sets the surface buffer to the new width (i1) and height (i2); onVideoSizeChanged later
        // replaces this with the video's size.
        holder.setFixedSize(i1, i2);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (dwplayer == null) {
            return;
        }
        // The position is saved only while prepared, for the skip buttons and onError to use.
        // Stopping and resetting the player is why isSurfaceDestroy then forces a full setup on
        // the next surfaceCreated.
        if (isPrepared) {
            currentPlayPosition = (int) dwplayer.getCurrentPosition(); // 销毁前当前播放的位置
        }
        isPrepared = false;
        isSurfaceDestroy = true;
        dwplayer.stop();
        dwplayer.reset();
    }

    /**
     * ButterKnife handler for four ids; nothing happens while the activity is finishing.
     */
    @Override
    @OnClick({R.id.iv_back, R.id.rl_daotui, R.id.iv_play_pause, R.id.rl_kuaijin})
    public void onClick(View v) {
        if (mActivity.isFinishing()) {
            return;
        }
        // Back asks the activity to close but does not return here; no case below matches its id.
        if (v.getId() == R.id.iv_back) {
            mActivity.killMyself();
        }

        // Until the activity calls setOver(true), the play and skip buttons do nothing.
        if (!isOver) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_play_pause://判断播放或者停止

                //如果是是本地视频则直接播放，在线视频需要判断时间
                if (!isLocalVideo && mActivity.isConnected()) {
                    // A non-local video can be started or paused from this button only while the
                    // activity reports no connection.
                    return;
                }
                if (!isPrepared) {
                    return;
                }

                //暂停或者播放的时间隐藏缓冲
                pbBuffer.setVisibility(GONE);

                // Pausing reports the learning seconds with flag "0" and the current position,
                // then zeroes the counter; starting only changes the icon.
                if (dwplayer.isPlaying()) {
                    dwplayer.pause();
                    ivPlayPause.setImageResource(R.mipmap.playbofang);
                    mActivity.setStudyRecord(learningTime, (int) dwplayer.getCurrentPosition(), totalTime, "0");
                    learningTime = 0;
                } else {
                    dwplayer.start();
                    //修改按钮样式
                    ivPlayPause.setImageResource(R.mipmap.playzhanting_copy);
                }

                break;
            case R.id.rl_kuaijin:// 快进
                // Each press moves currentPlayPosition by 5000 ms and seeks there. The value is
                // not clamped here, and the next timer tick replaces it with the player's real
                // position.
                currentPlayPosition = currentPlayPosition + 5000;
                if (dwplayer != null) {
                    dwplayer.seekTo(currentPlayPosition);
                }
                break;

            case R.id.rl_daotui:// 倒退
                currentPlayPosition = currentPlayPosition - 5000;
                if (dwplayer != null) {
                    dwplayer.seekTo(currentPlayPosition);
                }
                break;

        }
    }


    /**
     * Order matters: initPlayHander builds the handler and timer task that initDWPlayInfo then
     * schedules before preparing the player.
     */
    public void initPlay() {
        pbBuffer.setVisibility(VISIBLE);
        initPlayHander();
        initDWPlayInfo();
    }


    /**
     * Whether the top and bottom bars are shown; changed only through setLayoutVisibility.
     */
    private boolean isDisplay = false;

    /**
     * Turns bar progress into milliseconds while the bar changes and seeks only when a drag ends.
     */
    SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        // Target position in milliseconds from the latest progress change, used on release.
        int progress;

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            try {
                dwplayer.seekTo(progress); //调用dwplayer的seekTo方法拖拽播放
            } catch (Exception e) {
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progressTemp,
                                      boolean fromUser) {
            try {
                long duration = dwplayer.getDuration();
                // Reverse of the timer mapping: with max 100 and duration 120000, progress 25
                // gives 30000 ms. It also runs on the timer's setProgress calls, but only the end
                // of a drag seeks.
                progress = (int) (progressTemp * duration / sbProgress.getMax());
            } catch (Exception e) {
            }
        }
    };

    /**
     * Shows or hides the bars only when the player is prepared and has a positive duration;
     * earlier presses leave both the bars and isDisplay unchanged.
     */
    private void setLayoutVisibility(int visibility, boolean isDisplay) {
        if (!isPrepared){
            return;
        }
        if (dwplayer == null) {
            return;
        }
        if (dwplayer.getDuration() <= 0) {
            return;
        }
        this.isDisplay = isDisplay;
        llTop.setVisibility(visibility);
        rlBottom.setVisibility(visibility);
    }

    /**
     * Toggles the bars on each press of the SurfaceView; returning false leaves the event
     * unconsumed.
     */
    private OnTouchListener touchListener = new OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (isDisplay) {
                    setLayoutVisibility(View.GONE, false);
                } else {
                    setLayoutVisibility(View.VISIBLE, true);
                }
            }
            return false;
        }
    };

    int counter = 0;
    //更改亮度
    private float mBrightness = -1f; // 亮度

    private GestureDetector gestureDetector;
    /**
     * True from onDown until the first onScroll of the touch, which picks the mode for the rest of
     * that touch.
     */
    private boolean firstScroll = false;
    //让倒退设定5秒，快进设定5秒
    private int GESTURE_FLAG = 0;// 1,调节进度，2，调节音量,3.调节亮度
    /**
     * Values for GESTURE_FLAG; 0 means no mode has been chosen.
     */
    private static final int GESTURE_MODIFY_PROGRESS = 1;
    private static final int GESTURE_MODIFY_VOLUME = 2;
    private static final int GESTURE_MODIFY_BRIGHT = 3;
    /**
     * Smallest horizontal move per event, in dp, that counts as a seek step.
     */
    private static final float STEP_PROGRESS = 2f;// 设定进度滑动时的步长，避免每次滑动都改变，导致改变过快
    /**
     * Smallest vertical move per event, in dp, that counts as a volume step.
     */
    private static final float STEP_VOLUME = 2f;// 协调音量滑动时的步长，避免每次滑动都改变，导致改变过快，仅第一次改变

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Before preparation the gesture detector never sees the touch, not even its down event.
        if (!isPrepared){
            return false;
        }
        // 手势里除了singleTapUp，没有其他检测up的方式
        // 此处必须将up事件对gesture的影响传递给gesture
        // 否则当手指抬起的时候，视频大小不会隐藏
        // 活着说手势结束之时，就是手指抬起之时
        if (event.getAction() == MotionEvent.ACTION_UP) {
            GESTURE_FLAG = 0;// 手指离开屏幕后，重置调节音量或进度的标志
            // -1 makes the next brightness gesture read the window's value again.
            mBrightness = -1f;
            rlVolumeLayout.setVisibility(View.GONE);
            rlBrightLayout.setVisibility(View.GONE);
            rlProgressLayout.setVisibility(View.GONE);
        }
        // The detector's result is returned; the root layout itself keeps the event stream alive.
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent downEvent) {
        // 每次按下的时候更改为true
        firstScroll = true;
        // Returning false does not end the stream, because the long-clickable root consumes the
        // down event itself.
        return false;
    }


    @Override
    public void onShowPress(MotionEvent moveEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * Seek step in milliseconds for each qualifying scroll event; a long drag applies it many
     * times.
     */
    int num = 150;   //每次滑动调整进度的毫秒数

    @Override
    public boolean onScroll(MotionEvent downEvent, MotionEvent moveEvent,
                            float distanceX, float distanceY) {
        if (downEvent == null || moveEvent == null) {
            return false;
        }
        // The start point is in view coordinates while y is the current raw screen coordinate;
        // brightness uses their difference.
        final float mOldX = downEvent.getX(), mOldY = downEvent.getY();
        final int y = (int) moveEvent.getRawY();

        if (firstScroll) {//场景的第一次scroll事件
            // The first event decides: |dx| >= |dy| means seeking. Otherwise the start x picks
            // volume in the right two fifths and brightness in the left two fifths, and the middle
            // fifth picks nothing. With width 1080, x 700 > 648 gives volume and 300 < 432 gives
            // brightness.
            if (Math.abs(distanceX) >= Math.abs(distanceY)) {// 横向的距离变化大则调整进度，纵向的变化大则调整音量
                rlProgressLayout.setVisibility(View.VISIBLE);
                rlVolumeLayout.setVisibility(View.GONE);
                rlBrightLayout.setVisibility(View.GONE);
                GESTURE_FLAG = GESTURE_MODIFY_PROGRESS;

            } else {
                if (mOldX > playerWidth * 3.0 / 5) {// 音量
                    rlVolumeLayout.setVisibility(View.VISIBLE);
                    rlBrightLayout.setVisibility(View.GONE);
                    rlProgressLayout.setVisibility(View.GONE);
                    GESTURE_FLAG = GESTURE_MODIFY_VOLUME;

                } else if (mOldX < playerWidth * 2.0 / 5) {// 亮度
                    rlBrightLayout.setVisibility(View.VISIBLE);
                    rlVolumeLayout.setVisibility(View.GONE);
                    rlProgressLayout.setVisibility(View.GONE);
                    GESTURE_FLAG = GESTURE_MODIFY_BRIGHT;
                }
            }
        }
        if (GESTURE_FLAG == GESTURE_MODIFY_PROGRESS) {// 调整进度,考虑到初始化时是零
            if (Math.abs(distanceX) > Math.abs(distanceY)) {// 横向移动大于纵向移动
                // distanceX is previous minus current x, so a positive value is a leftward move
                // and rewinds by 150 ms.
                if (distanceX >= DeviceUtils.dpToPixel(mActivity, STEP_PROGRESS)) {// 快退，用step时间快退
                    ivProgress.setImageResource(R.mipmap.souhu_player_backward);
                    if (currentPlayPosition > num) {// 避免过头
                        currentPlayPosition -= num;
                    } else {
                        currentPlayPosition = 0;
                    }
                } else if (distanceX <= -DeviceUtils.dpToPixel(mActivity, STEP_PROGRESS)) {// 快进
                    ivProgress.setImageResource(R.mipmap.souhu_player_forward);
                    // Near the end the target is held below totalTime: with totalTime 60000 and
                    // position 59990, the check fails and the position becomes 59990.
                    if (currentPlayPosition < totalTime - 16) {
                        currentPlayPosition += num;// 避免过头
                    } else {
                        currentPlayPosition = totalTime - 10;
                    }
                }
                if (currentPlayPosition < 0) {
                    currentPlayPosition = 0;
                }

                // Every qualifying event seeks at once; the text shows target over total as
                // HH:MM:SS.
                dwplayer.seekTo(currentPlayPosition);
                tvProgressTime.setText(millsecondsToStr(currentPlayPosition) + "/" + millsecondsToStr(totalTime));
            }
        } else if (GESTURE_FLAG == GESTURE_MODIFY_VOLUME) {// 如果每次触摸屏幕后第一次scroll是调节音量，那之后的scroll事件都处理音量调节，直到离开屏幕执行下一次操作
            // Read again on every event, so each step starts from the actual stream level,
            // including changes made with the hardware keys.
            currentVolume = audiomanager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (Math.abs(distanceY) > Math.abs(distanceX)) {// 纵向移动大于横向移动
                // A positive distanceY means the finger moved up, which raises the volume by one
                // index.
                if (distanceY >= DeviceUtils.dpToPixel(mActivity, STEP_VOLUME)) {// 音量调大
                    if (currentVolume < maxVolume) {// 为避免调节过头，势必要加上<而不是<=
                        currentVolume++;
                    }
                    ivPlayerVolume.setImageResource(R.mipmap.souhu_player_volume);

                } else if (distanceY <= -DeviceUtils.dpToPixel(mActivity, STEP_VOLUME)) {// 音量调小,注意横屏时的情况
                    if (currentVolume > 0) {
                        currentVolume--;
                        if (currentVolume == 0) {// 静音，设定静音独有的图片
                            ivPlayerVolume.setImageResource(R.mipmap.souhu_player_silence);
                        }
                    }
                }
                // Integer division: max 15 and volume 7 show 46%.
                int percentage = (currentVolume * 100) / maxVolume;
                tvVolumePercentage.setText(percentage + "%");
                // Flag 0 changes the volume without showing the system volume panel.
                audiomanager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
            }

        } else if (GESTURE_FLAG == GESTURE_MODIFY_BRIGHT) {// 亮度
            ivPlayerBright.setImageResource(R.mipmap.souhu_player_bright);
            // A negative mBrightness means no base has been captured yet. The base is read from
            // the window once per touch. A window value of 0 or below, including the "no override"
            // value, is replaced by 0.5.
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

            // Brightness follows the total drag from the start point, not each event's distance.
            // Base 0.5, height 1920 and a 480 px upward drag give 0.5 + 480/1920 = 0.75, then the
            // result is clamped to 0.01..1.0.
            lpa.screenBrightness = mBrightness + (mOldY - y) / playerHeight;
            if (lpa.screenBrightness > 1.0f) {
                lpa.screenBrightness = 1.0f;
            } else if (lpa.screenBrightness < 0.01f) {
                lpa.screenBrightness = 0.01f;
            }
            mActivity.getWindow().setAttributes(lpa);

            // Truncated, so 0.755 shows as 75%.
            int percentage = (int) (lpa.screenBrightness * 100);
            tvBrightPercentage.setText((percentage) + "%");

        }
        firstScroll = false;// 第一次scroll执行完成，修改标志

        // Returning false leaves the event unconsumed by the detector; the root still receives the
        // rest of the stream.
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        return false;
    }


    /**
     * Resumes after pausePlay. A pause taken before preparation resumes if the player is now
     * prepared; otherwise only a player that was running at pause time starts again.
     */
    private void Play() {
        if (isFreeze) {
            isFreeze = false;
            if (isPrepared) {
                svPlayer.setVisibility(VISIBLE);
                dwplayer.start();
            }
        } else if (isPlaying != null && isPlaying && isPrepared) {// 暂停前正在播放则恢复播放
            svPlayer.setVisibility(VISIBLE);
            dwplayer.start();
        }
    }

    /**
     * Records whether the player was running, so Play and onPrepared can restore the same state;
     * before preparation it only sets isFreeze.
     */
    private void pausePlay() {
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

    public void onResume() {
        Play();
    }

    /**
     * A running player reports its learning seconds with flag "0" before pausing, the same way as
     * the pause button.
     */
    public void onPause() {
        if (dwplayer != null) {
            if (dwplayer.isPlaying()) {
                mActivity.setStudyRecord(learningTime, (int) dwplayer.getCurrentPosition(), totalTime, "0");
                learningTime = 0;
            }
        }
        pausePlay();
    }

    /**
     * Teardown runs in order: views are unbound and the timer is stopped so no more ticks are
     * posted. Then the player is stopped, reset, released and nulled, and the DRM stream is
     * disconnected.
     */
    public void onDestroy() {
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) mUnbinder.unbind();
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (dwplayer != null) {
            dwplayer.stop();
            dwplayer.reset();
            dwplayer.release();
            dwplayer = null;
        }
        WEApplication.getDRMServer().disconnectCurrentStream();
    }

    /**
     * 播放时间秒转换成XX:XX:XX形式的字符窜
     *
     * @param mss 毫秒
     * @return XX:XX:XX形式的字符窜
     */
    public static String millsecondsToStr(int mss) {
        int seconds = mss / 1000;
        int hour = seconds / (60 * 60);
        int minute = (seconds % (60 * 60)) / 60;
        int second = (seconds % (60 * 60)) % 60;

        StringBuilder durationStr = new StringBuilder();

        if (hour < 10) {
            durationStr.append("0").append(hour).append(":");
        } else {
            durationStr.append(hour).append(":");
        }

        if (minute < 10) {
            durationStr.append("0").append(minute).append(":");
        } else {
            durationStr.append(minute).append(":");
        }

        if (second < 10) {
            durationStr.append("0").append(second);
        } else {
            durationStr.append(second);
        }
        return durationStr.toString();
    }


    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
        // Every error is handled the same way, by seeking to the last known position and starting
        // again; returning true marks the error as handled.
        dwplayer.seekTo(currentPlayPosition);
        dwplayer.start();
        return true;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {
        // The buffered percentage is set as the bar's secondary progress.
        sbProgress.setSecondaryProgress(i);
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int arg2) {
        LogUtils.debugInfo("what:" + what);
        // Only buffering start and end change the UI, by showing or hiding the spinner; the other
        // codes are only logged.
        switch (what) {
            case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                LogUtils.debugInfo("视频初始化完成");
                break;
            case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                LogUtils.debugInfo("开始缓冲");
                pbBuffer.setVisibility(VISIBLE);
                break;
            case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                LogUtils.debugInfo("结束缓冲");
                pbBuffer.setVisibility(GONE);
                break;
        }
        return false;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        // Seeks to a saved resume point above zero, tells the user, and starts playback. If the
        // last pause found the player stopped (isPlaying FALSE), it pauses again right away. The
        // duration is read here into tvDuration and totalTime.
        isPrepared = true;
        //判断是否有上次播放的记录，有的话就快进到指定位置
        if (PlayVideoData.hasPlayBean(videoId)) {
            int currentPosition = PlayVideoData.getCurrentPlayPosition(videoId);
            if (currentPosition > 0) {
                dwplayer.seekTo(currentPosition);
                UiUtils.makeText("您上次播放到:" + millsecondsToStr(currentPosition) + ",您可以继续播放");
            }
        }
        ivPlayPause.setImageResource(R.mipmap.playzhanting_copy);
        dwplayer.start();
        if (isPlaying != null && !isPlaying) {
            dwplayer.pause();
        }
        pbBuffer.setVisibility(GONE);
        tvDuration.setText(millsecondsToStr((int) dwplayer.getDuration()));
        totalTime = (int) dwplayer.getDuration();
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int arg0, int arg1, int arg2, int arg3) {
        // Sets the surface buffer to the video's width and height.
        surfaceHolder.setFixedSize(arg0, arg1);
    }

}

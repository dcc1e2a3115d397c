/*
 * Records a voice clip to a file under external storage, lets the user play it back, discard it or
 * send it, and reports the result on the event bus before closing. The record button toggles
 * onRecord through isrecord. While recording, two clocks run: a once-a-second Timer adds 1000 ms
 * to recordTotalTime on the main thread, and a 100 ms handler loop moves circle_audio_bar. Both
 * stop on a manual stop once the counter reaches 2000 ms, or when VoiceLengthLimit is reached.
 * Playback mirrors this with playTimer/playTotalTime, and mRunnable feeds circle_play_bar from the
 * MediaPlayer position. Sending calls RequestFileQINiu.getToken with the file and cookie, shows a
 * loading dialog and waits for a "post_hash" or "error" event. finish() releases the recorder,
 * timer tasks, handler callbacks and player before closing.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordeza.common.utils.PermissionUtils;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.EventCenter;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.RequestFileQINiu;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.app.utils.TimeUtils;
import com.belvirio.gkwx.di.component.DaggerRecordComponent;
import com.belvirio.gkwx.di.module.RecordModule;
import com.belvirio.gkwx.mvp.contract.RecordContract;
import com.belvirio.gkwx.mvp.model.entity.RecordingItem;
import com.belvirio.gkwx.mvp.presenter.RecordPresenter;
import com.belvirio.gkwx.mvp.ui.view.CircleseekbarView;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.LineWaveVoiceView;
import com.jess.arms.mvp.AudioInputBean;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.UiUtils;

import common.Api;
import common.AppComponent;
import common.AudioRecordManager;
import common.WEActivity;
import common.WEApplication;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class RecordActivity extends WEActivity<RecordPresenter> implements RecordContract.View, View.OnClickListener {
    Intent intent;
    /**
     * Cookie string from the launching intent, handed to RequestFileQINiu.getToken when the clip
     * is sent.
     */
    String cookie;
    ImageView mIvClose;
    FrameLayout record_audio_fab_record, play_audio_fab_record;
    ImageView record_img, play_img;
    CircleseekbarView circle_audio_bar, circle_play_bar;
    LineWaveVoiceView mHorVoiceView;
    /**
     * True between a started and a stopped recording; onClick passes it to onRecord, where false
     * means start and true means stop.
     */
    private boolean isrecord = false;
    /**
     * True from startPlaying until stopPlaying; onPlay treats true as a request to stop, so the
     * play button ends playback rather than pausing it.
     */
    private boolean isPlaying = false;
    /**
     * Main-thread handler created in initData; both timer tasks post through it, so the counters
     * and views change only on the UI thread.
     */
    private Handler mainHandler;
    TextView status_hint;
    TextView cancel_play, send_record;
    LinearLayout ll_record_btn;
    View view_line;

    // audio_ 音频录制对象
    private AudioRecordManager audioRecordManager;
    // audio_ 音频录制的文件名
    private String audioFileName;
    // audio_ 音频录制的文件
    public static File audioFile;

    // audio_ 音频录制的时长
    private long recordTotalTime;
    // audio_ 音频播放的时间
    private long playTotalTime;
    // audio_ 音频记录的时间计时器线程
    private Timer audioTimer;
    // audio_ 音频记录的时间UI线程
    private TimerTask audioTimerTask;
    // audio_ 音频播放的时间计时器线程
    private Timer playTimer;
    // audio_ 音频播放的时间UI线程
    private TimerTask playTimerTask;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a RecordModule bound to this view and injects the presenter
        // into this activity.
        DaggerRecordComponent
                .builder()
                .appComponent(appComponent)
                .recordModule(new RecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initData, so refreshList receives no events after
        // destruction.
        EventBus.getDefault().unregister(this);
        if (audioTimer != null) audioTimer.cancel();
        if (playTimer != null) playTimer.cancel();
        // mHandler and mAudioHandler are created with their fields, so this guard depends only on
        // initData having set mainHandler; it drops any pending ticks or ring loops.
        if (mainHandler != null && mHandler != null && mAudioHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
            mHandler.removeCallbacksAndMessages(null);
            mAudioHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_record, null, false);
    }

    @Override
    public void showMessage(String keyUrl) {
        //这里上传成功以后轻提示就不显示啦！
        AudioInputBean audioInputBean = new AudioInputBean();
        // Whole seconds from the tick counter, e.g. recordTotalTime 7000 gives 7; they go out with
        // the given key as event "post_record_f", and the screen then closes.
        audioInputBean.setTime((int) recordTotalTime / 1000);
        audioInputBean.setKey(keyUrl);
        EventBus.getDefault().post(new EventCenter<AudioInputBean>("post_record_f", audioInputBean));
        finish();
    }

    /**
     * Handles event-bus events while registered. "post_hash" completes a send: the duration
     * prefers the player's length in ms if a player still exists, otherwise the tick counter, both
     * cut to whole seconds (a 7450 ms player gives 7). "error" forwards its message as
     * "record_error" and leaves the screen open for another try.
     */
    @Subscriber
    public void refreshList(EventCenter eventCenter) {
        switch (eventCenter.getEventCode()) {
            case "post_hash":
                String hash = (String) eventCenter.getData();
                AudioInputBean audioInputBean = new AudioInputBean();
                if (mMediaPlayer != null && mMediaPlayer.getDuration() != 0) {
                    audioInputBean.setTime(mMediaPlayer.getDuration() / 1000);
                } else {
                    audioInputBean.setTime((int) recordTotalTime / 1000);
                }
                // With a null hash no "post_record_f" is posted, but the dialog is still hidden
                // and the screen still closes.
                if (hash != null) {
                    // The key is the bucket domain joined to the hash with a slash.
                    audioInputBean.setKey(Api.TIKUBUCKETDOMAIN + "/" + hash);
                    LogUtilH.e("hhhhhhh" + Api.TIKUBUCKETDOMAIN + "/" + hash);
                    EventBus.getDefault().post(new EventCenter<AudioInputBean>("post_record_f", audioInputBean));
                }
                hideLoading();
                finish();
                break;
            case "error":
                String error = (String) eventCenter.getData();
                EventBus.getDefault().post(new EventCenter<String>("record_error", error));
                hideLoading();
                break;
        }
    }

    @Override
    protected void initData() {
        // The limit is in seconds and falls back to 60 when the extra is absent; cookie stays null
        // without its extra.
        if (getIntent() != null) {
            VoiceLengthLimit = getIntent().getIntExtra("voiceLengthLimit", 60);
            cookie = getIntent().getStringExtra("cookie");
        }
        overridePendingTransition(R.anim.pop_enter_anim, R.anim.pop_exit_anim);
        // Bottom gravity anchors this window to the lower edge of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
        mainHandler = new Handler();
        // Shared recorder instance; finish() stops it and drops this reference.
        audioRecordManager = AudioRecordManager.getInstance();
        // Must be registered before any upload starts, so that the "post_hash" and "error" events
        // reach refreshList.
        EventBus.getDefault().register(this);
        mHorVoiceView = findViewById(R.id.horvoiceview);
        mIvClose = findViewById(R.id.record_audio_iv_close);
        record_audio_fab_record = findViewById(R.id.record_audio_fab_record);
        play_audio_fab_record = findViewById(R.id.play_audio_fab_record);
        status_hint = findViewById(R.id.status_hint);
        record_img = findViewById(R.id.record_img);
        play_img = findViewById(R.id.play_img);
        ll_record_btn = findViewById(R.id.ll_record_btn);
        cancel_play = findViewById(R.id.cancel_play);
        send_record = findViewById(R.id.send_record);
        view_line = findViewById(R.id.view_line);
        circle_play_bar = findViewById(R.id.circle_play_bar);
        circle_audio_bar = findViewById(R.id.circle_audio_bar);
        mIvClose.setOnClickListener(this);
        record_audio_fab_record.setOnClickListener(this);
        play_audio_fab_record.setOnClickListener(this);
        cancel_play.setOnClickListener(this);
        send_record.setOnClickListener(this);
    }

    @Override
    public void finish() {
        // Releases everything recording or playback may have started, so a close from any state
        // leaves no live recorder, timer task or player. Nulling audioRecordManager also ends
        // mAudioRunnable's loop, which checks it.
        if (audioRecordManager != null) {
            audioRecordManager.stopRecord();
            audioRecordManager = null;
        }
        if (audioTimerTask != null) {
            audioTimerTask.cancel();// 关闭录音时间UI线程
            audioTimerTask = null;
        }
        if (mAudioRunnable != null && mAudioHandler != null) {
            mAudioHandler.removeCallbacks(mAudioRunnable);
        }
        if (mRunnable != null && mHandler != null) mHandler.removeCallbacks(mRunnable);
        if (mMediaPlayer != null) {
            circle_play_bar.setProgress(0);
            circle_play_bar.setMax(mMediaPlayer.getCurrentPosition());
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
            if (playTimer != null && playTimerTask != null) {
                playTimerTask.cancel();// 关闭播放时间UI线程
                playTimerTask = null;
            }
            mMediaPlayer = null;
        }
        if (recordingItem != null) recordingItem = null;
        super.finish();
    }

    /**
     * 点击事件监听函数
     */
    @Override
    public void onClick(View v) {
        // Each toggle button passes its current state flag, so the same button both starts and
        // stops.
        switch (v.getId()) {
            case R.id.record_audio_fab_record://录音按钮
                onRecord(isrecord);
                break;
            case R.id.play_audio_fab_record://播放按钮
                onPlay(isPlaying);
                break;
            case R.id.record_audio_iv_close:
                // Closing discards the recorded file before finish() releases resources.
                deleteTempFile();
                finish();
                break;
            case R.id.cancel_play:
                // Cancel discards the clip and returns to the pre-record layout without closing
                // the screen.
                reset();
                break;
            case R.id.send_record:
                // Upload needs a network connection; the loading dialog shown here is hidden by
                // refreshList when "post_hash" or "error" arrives.
                if (DeviceUtils.netIsConnected(this)) {
                    // audioFile is static and only set when a recording starts; the send row is shown only
                    // after a recording stops.
                    if (audioFile.exists()) {
                        new RequestFileQINiu().getToken(audioFile, cookie);
                        showLoading(getString(R.string.uploading));
                    }
                } else {
                    UiUtils.makeText(getString(R.string.no_net_please_check));
                }
                break;
        }
    }

    /**
     * Makes the record icon a square of the given dp converted to pixels; 50 is used while
     * recording and 70 once stopped.
     */
    public void setRecordImgPara(int width) {
        ViewGroup.LayoutParams layoutParams = record_img.getLayoutParams();
        layoutParams.width = UiUtils.dip2px(width);
        layoutParams.height = UiUtils.dip2px(width);
        record_img.setLayoutParams(layoutParams);
    }

    /*****************************音频录制方法**********************************/
    /**
     * 录音
     */
    private void onRecord(final boolean start) {
        // launchRecord receives two callbacks; all recording work is in the first, and the second
        // returns without acting.
        PermissionUtils.INSTANCE.launchRecord(this, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (!start) {
                    mHorVoiceView.setVisibility(View.VISIBLE);
                    circle_audio_bar.setProgress(0);
                    // The record ring's total is the limit in seconds, matching mAudioRunnable,
                    // which sets progress in whole seconds.
                    circle_audio_bar.setTatal(VoiceLengthLimit);
                    initAudioTimer();// 初始化录音时间计时器线程
                    // mkdir creates only this one folder and needs its parent to exist.
                    File sampleDir = new File(Environment.getExternalStorageDirectory() + "/SoundRecorder");
                    if (!sampleDir.exists()) {
                        sampleDir.mkdir();
                    }
                    // A delay of 0 runs the first tick at once, so recordTotalTime reads 1000
                    // right after start and grows by 1000 each second.
                    audioTimer.schedule(audioTimerTask, 0, DEFAULT_MIN_TIME_UPDATE_TIME);// 录音时间
                    // The name is <userId>-<current millis>.mp3 from createAudioName; the static
                    // audioFile is what send, delete and playback act on.
                    audioFileName = Environment.getExternalStorageDirectory().getAbsolutePath() + "/SoundRecorder" + "/" + createAudioName();
                    audioFile = new File(audioFileName);// 声音文件
                    mHorVoiceView.startRecord(0);
                    audioRecordManager.init(audioFileName);
                    audioRecordManager.startRecord();
                    status_hint.setVisibility(View.GONE);
                    record_img.setImageResource(R.drawable.record_pause);
                    setRecordImgPara(50);
                    // Starts the 100 ms loop that moves circle_audio_bar.
                    updateAudioSeekBar();
                    isrecord = true;
                } else {
                    // Stop is ignored until the counter reaches 2000 ms. Because the first tick is
                    // immediate, that is about one second of real recording; a click at counter
                    // 1000 gives 1 and returns.
                    if (recordTotalTime / 1000 < 2) {
                        return null;
                    }
                    // Stops the ring loop before the recorder; the steps from here to the end of
                    // this branch match the automatic stop in updateAudioTimerUI.
                    mAudioHandler.removeCallbacks(mAudioRunnable);
                    play_img.setImageResource(R.drawable.record_play);
                    audioTimerTask.cancel();
                    setRecordImgPara(70);
                    mHorVoiceView.stopRecord(1, recordTotalTime);// 关闭播放时间UI连接,把totalTime传递到VoiceView绘制播放长度
                    audioRecordManager.stopRecord();
                    // Shows the cancel/send row and swaps the record button for the play button.
                    ll_record_btn.setVisibility(View.VISIBLE);
                    view_line.setVisibility(View.VISIBLE);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    isrecord = false;
                    play_audio_fab_record.setVisibility(View.VISIBLE);
                    record_audio_fab_record.setVisibility(View.GONE);
                }
                return null;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return null;
            }
        });
    }

    /**
     * Rebuilt on every onPlay call; startPlaying reads its file path.
     */
    RecordingItem recordingItem;

    /**
     * 播放录音
     *
     * @param isPlay
     */
    private void onPlay(boolean isPlay) {
        recordingItem = new RecordingItem();
        if (audioFile.exists()) {
            recordingItem.setFilePath(audioFileName);
            // The length comes from the recorder class's elapsed-millis counter, not from
            // recordTotalTime.
            recordingItem.setLength((int) AudioRecordManager.mElapsedMillis);
        }
        // When not playing, a player is created the first time and the existing one is resumed
        // otherwise; when playing, it is stopped and released.
        if (!isPlay) {
            if (mMediaPlayer == null) {
                startPlaying();
            } else {
                resumePlaying();
            }
        } else {
            stopPlaying();
        }
    }

    private void startPlaying() {
        isPlaying = true;
        play_img.setImageResource(R.drawable.record_stop);
        // A fresh player on each start; stopPlaying releases and nulls it, which is how onPlay
        // tells start from resume.
        mMediaPlayer = new MediaPlayer();
        initPlayTimer();// 初始化播放时间计时器线程
        // The play counter ticks like the record one: first tick at once, then +1000 ms per
        // second, shown by updatePlayTimerUI.
        playTimer.schedule(playTimerTask, 0, DEFAULT_MIN_TIME_UPDATE_TIME);// 播放时间
        try {
            mMediaPlayer.setDataSource(recordingItem.getFilePath());
            // prepare() is synchronous, so the duration read below is available right after it
            // returns.
            mMediaPlayer.prepare();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mMediaPlayer.start();
                }
            });
            // The play ring works in milliseconds; a 7450 ms clip sets max and total to 7450,
            // matching the positions mRunnable reports.
            circle_play_bar.setMax(mMediaPlayer.getDuration());
            circle_play_bar.setTatal(mMediaPlayer.getDuration());
        } catch (IOException e) {
            LogUtilH.e("prepare() failed");
            stopPlaying();
            return;
        }
        // At the end of the clip the player is released, so the next click starts again from the
        // beginning.
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopPlaying();
            }
        });
        updateSeekBar();
        // The screen stays on during playback until stopPlaying clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void pausePlaying() {
        play_img.setImageResource(R.drawable.record_play);
        mHandler.removeCallbacks(mRunnable);
        if (mMediaPlayer != null) mMediaPlayer.pause();
    }

    private void deleteTempFile() {
        // The null and existence checks let this run before any recording and after the file is
        // already gone.
        if (audioFile != null && audioFile.exists()) {
            audioFile.delete();
        }
    }

    private void resumePlaying() {
        record_img.setImageResource(R.drawable.record_stop);
        // Removing the old callback first keeps a single progress loop running after the resume.
        mHandler.removeCallbacks(mRunnable);
        mMediaPlayer.start();
        updateSeekBar();
    }

    private void stopPlaying() {
        mHandler.removeCallbacks(mRunnable);
        play_img.setImageResource(R.drawable.record_play);
        // Cancelling the task stops the ticks; playTimer itself is kept until the next
        // initPlayTimer or onDestroy cancels it.
        playTimerTask.cancel();
        // Reset so the next playback counts from zero.
        playTotalTime = 0;
        if (mMediaPlayer != null) {
            circle_play_bar.setProgress(0);
            circle_play_bar.setMax(mMediaPlayer.getCurrentPosition());
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        isPlaying = false;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * 初始化录音计时器线程
     */
    private void initAudioTimer() {
        // Cancels any earlier Timer so repeated recordings never leave an old thread ticking. A
        // fresh task is needed each time because a cancelled TimerTask cannot be scheduled again.
        if (audioTimer != null) audioTimer.cancel();
        audioTimer = new Timer();
        audioTimerTask = new TimerTask() {
            @Override
            public void run() {
                // The Timer thread only posts; the increment and view update run on the main
                // thread, so recordTotalTime is changed from one thread.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Adds a fixed 1000 ms per tick to match the 1000 ms period, rather than
                        // measuring real elapsed time.
                        recordTotalTime += 1000;// 放大一千倍.
                        updateAudioTimerUI();
                    }
                });
            }
        };
    }

    /**
     * 初始化播放计时器线程
     */
    private void initPlayTimer() {
        // Same pattern as initAudioTimer: the old Timer is cancelled and a new task is built,
        // since a cancelled task cannot be rescheduled.
        if (playTimer != null) playTimer.cancel();
        playTimer = new Timer();
        playTimerTask = new TimerTask() {
            @Override
            public void run() {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        playTotalTime += 1000;// 放大一千倍.
                        updatePlayTimerUI();
                    }
                });
            }
        };
    }

    /****************************************mMediaPlayer********************************************/
    private MediaPlayer mMediaPlayer = null;
    /**
     * Separate handlers for the playback ring loop (mHandler) and the recording ring loop
     * (mAudioHandler), so either can be cleared alone.
     */
    private Handler mHandler = new Handler(), mAudioHandler = new Handler();

    /**
     * 每隔一秒更新一次UI
     */
    private void updateAudioTimerUI() {// 录音的UI
        final String totalTime = String.format(TimeUtils.formatRecordTime(recordTotalTime));
        mHorVoiceView.setText(totalTime);
        if (recordTotalTime >= 0) {
            long CurrentSecond = recordTotalTime / 1000;// 转换为秒
            // Automatic stop at the limit. With the default 60, the tick that brings the counter
            // to 60000 stops recording with the manual-stop steps plus a toast.
            if (CurrentSecond >= VoiceLengthLimit) {
                UiUtils.makeText("录音最长" + VoiceLengthLimit + "秒");
                play_img.setImageResource(R.drawable.record_play);
                audioTimerTask.cancel();
                setRecordImgPara(70);
                mHorVoiceView.stopRecord(1, recordTotalTime);// 关闭播放时间UI连接,把totalTime传递到VoiceView绘制播放长度
                audioRecordManager.stopRecord();
                ll_record_btn.setVisibility(View.VISIBLE);
                view_line.setVisibility(View.VISIBLE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                isrecord = false;
                play_audio_fab_record.setVisibility(View.VISIBLE);
                record_audio_fab_record.setVisibility(View.GONE);

            }
        }
    }

    /**
     * 每隔一秒更新一次UI
     */
    private void updatePlayTimerUI() {// 播放的UI
        final String totalTime = String.format(TimeUtils.formatRecordTime(playTotalTime));
        mHorVoiceView.setText(totalTime);
    }

    /**
     * Period in ms for both the record and play timers.
     */
    protected static final int DEFAULT_MIN_TIME_UPDATE_TIME = 1000;
    /**
     * Playback ring loop: every 100 ms it sets progress to the player's position in ms and
     * reschedules itself until the position reaches the duration or the player is gone.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (mMediaPlayer != null && circle_play_bar != null) {
                int mCurrentPosition = mMediaPlayer.getCurrentPosition(); /* 获取当前音乐播放的位置 */
                circle_play_bar.setProgress(mCurrentPosition);
                if (mCurrentPosition < mMediaPlayer.getDuration()) {
                    updateSeekBar();
                }
            }
        }
    };

    /**
     * Recording ring loop: every 100 ms it sets progress to the whole seconds recorded and
     * reschedules while below VoiceLengthLimit, so it ends by itself at the automatic stop.
     */
    private Runnable mAudioRunnable = new Runnable() {
        @Override
        public void run() {
            if (audioRecordManager != null && circle_audio_bar != null) {
                // With a counter of 12000, progress becomes 12 on a ring whose total is 60.
                int mCurrentPosition = (int) recordTotalTime / 1000; /* 当前已录制的秒数 */
                circle_audio_bar.setProgress(mCurrentPosition);
                if (mCurrentPosition < VoiceLengthLimit) {
                    updateAudioSeekBar();
                }
            }
        }
    };

    /**
     * 更新状态
     */
    private void updateSeekBar() {
        // Each call schedules a single run; mRunnable calls back here to keep the loop going.
        mHandler.postDelayed(mRunnable, 100);
    }

    /**
     * 更新状态
     */
    private void updateAudioSeekBar() {
        mAudioHandler.postDelayed(mAudioRunnable, 100);
    }

    public void reset() {
        // Returns the screen to its pre-record state: the record button and hint show again, the
        // play/send row and wave are hidden, the file is deleted, the counter is zeroed, and the
        // record ticks and any player are stopped and released.
        status_hint.setVisibility(View.VISIBLE);
        record_img.setImageResource(R.drawable.press_record);
        play_audio_fab_record.setVisibility(View.GONE);
        record_audio_fab_record.setVisibility(View.VISIBLE);
        ll_record_btn.setVisibility(View.GONE);
        view_line.setVisibility(View.GONE);
        mHorVoiceView.setVisibility(View.GONE);
        deleteTempFile();
        // Must be zeroed, because the next recording's ticks add onto this field.
        recordTotalTime = 0;
        circle_audio_bar.setProgress(0);
        if (audioTimer != null) {
            if (audioTimerTask != null) {
                audioTimerTask.cancel();// 关闭录音时间UI线程
            }
        }
        if (mMediaPlayer != null) {
            circle_play_bar.setProgress(0);
            circle_play_bar.setMax(mMediaPlayer.getCurrentPosition());
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
            if (playTimer != null) {
                if (playTimerTask != null) {
                    playTimerTask.cancel();// 关闭播放时间UI线程
                }
            }
            mMediaPlayer = null;
            isPlaying = false;
        }
    }

    /**
     * Maximum recording length in seconds; initData overwrites it from the intent.
     */
    int VoiceLengthLimit = 60;

    /**
     * 根据时间戳 userId 创建音频文件的名字
     */
    public String createAudioName() {
        long timeCurrentTimeMillis = System.currentTimeMillis();
        // Gives names shaped as user id, a dash, the current epoch millis, then ".mp3".
        return SPUtils.getInstance(this).getUserId() + "-" + timeCurrentTimeMillis + ".mp3";
    }

    @Override
    public WEApplication getApplications() {
        return WEApplication.getInstence();
    }

    private Dialog progressDialog;

    @Override
    public void launchActivity(Class cls, Bundle bundle, int flags) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading(String loadingTips) {
        // Posted to the UI thread so callers on other threads can use it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog = LoadingDialog.getInstance().init(RecordActivity.this, loadingTips, false);
                progressDialog.show();
            }
        });
    }

    @Override
    public void hideLoading() {
        // Dismisses the dialog only if it is shown, then clears the shared LoadingDialog instance.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public void showNoNetworkLayout() {

    }

    @Override
    public void showLoadingLayout() {

    }

    @Override
    public void showSuccessLayout() {

    }

    @Override
    public void showErrorLayout(String message) {

    }

    @Override
    public void showEmptyLayout() {

    }
}

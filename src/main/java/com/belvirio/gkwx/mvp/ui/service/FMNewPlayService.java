/*
 * Plays a list of audio items in the background with a Vitamio MediaPlayer, keeping the list,
 * current index, speed and position in the shared WEApplication.fmPlayBean. Bound clients drive it
 * through FMPlayBinder: setDate loads the list and opens a track, then onPrepared toggles it into
 * onPlay. onPlay and onPause set STATUSTYPE and send local status broadcasts. They also load the
 * cover on a worker thread, which posts to mHandler so changeNotify rebuilds ongoing notification
 * 200. Its buttons send broadcasts handled by NotifyReceiver. Track completion advances through
 * the list, and audio-focus loss pauses through stopPlayFm.
 */
package com.belvirio.gkwx.mvp.ui.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RemoteViews;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.BitmapUtils;
import com.belvirio.gkwx.mvp.model.entity.FMPlayBean;
import com.belvirio.gkwx.mvp.model.entity.GrowCourseBean;
import com.belvirio.gkwx.mvp.ui.activity.AlbumFm.FMNewPlayActivity;
import com.jess.arms.utils.UiUtils;
import com.lzf.easyfloat.EasyFloat;

import common.WEApplication;

import de.hdodenhof.circleimageview.CircleImageView;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.utils.Log;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class FMNewPlayService extends Service {
    public NotificationManager mNotificationManager;
    /**
     * One binder instance is returned from every onBind, so all bound clients drive the same
     * player. stopPlayback sets it to null at teardown, which is why the broadcast cases check it.
     */
    private FMNewPlayService.FMPlayBinder mPlayBinder = new FMNewPlayService.FMPlayBinder();
    private NotifyReceiver notifyReceiver;
    //播放器
    private MediaPlayer mMediaPlayer = null;
    private int mVideoChroma = 1;
    /**
     * Playback state used across the class: -1 before any player, 0 after onPlay, 1 after onPause,
     * 2 when a track completes, 3 after release. onPlayPause treats 0 as "pause next" and every
     * other value as "play next".
     */
    private int STATUSTYPE = -1;
    /**
     * When true, onNextPlay releases the player at track end instead of advancing. It is set
     * through setPlayNow and cleared by release.
     */
    private boolean isPlayNext = false;
    //通知栏封面图
    private Bitmap bitmap;
    private boolean isSpeed = false;
    /**
     * Kept outside the player so openMdeiaPlay can apply the chosen rate to each newly created
     * player.
     */
    private float defultSpeed = 1.0f;
    /**
     * One-shot flag: when set, the next onPlay or onPause skips the notification refresh and
     * clears it. The close action sets it so the pause caused by stopPlayFm does not bring back
     * the notification that was just cancelled.
     */
    private boolean isCancleNotify = false;
    private CountDownTimer mCodeTimer; //定时关闭倒计时

    AudioManager mAudioManager = null;
    private AudioManager.OnAudioFocusChangeListener mAudioFocusChange;
    private boolean alreadRegister = false;
    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationManager = (NotificationManager)
                getSystemService(NOTIFICATION_SERVICE);
        notifyReceiver = new NotifyReceiver();

        mAudioManager = (AudioManager) getApplication().getSystemService(getApplication().AUDIO_SERVICE);
       // Every kind of focus loss, including the duckable transient one, pauses through
       // stopPlayFm. Regaining focus has no case, so playback is not resumed on its own.
       mAudioFocusChange = new AudioManager.OnAudioFocusChangeListener() {
           // 当其他地方获得焦点的时候会执行此方法
           @Override
           public void onAudioFocusChange(int focusChange) {
               switch (focusChange) {
                   case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                   case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                   case AudioManager.AUDIOFOCUS_LOSS:
                       stopPlayFm();
                       break;
               }
           }
       };
       // Focus is requested here at creation and again on every onPlay.
       mAudioManager.requestAudioFocus(mAudioFocusChange,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN);

        IntentFilter filter = new IntentFilter();
        filter.addAction("play");
        filter.addAction("pause");
        filter.addAction("next");
        filter.addAction("last");
        filter.addAction("close");
        filter.addAction("FM_STOP");
        // Only senders holding this permission reach the receiver. The notification buttons send
        // the first five actions, and FM_STOP is a separate stop request.
        registerReceiver(notifyReceiver, filter, "com.belvirio.gkwx.permission.INTERNAL_BROADCAST", null);
    }

    //取消通知并暂停播放
    public void stopPlayFm() {
       // Notification 200 is cancelled whether or not anything is playing. The pause, and the stop
       // of this service when the player activity is not running, happen only while the player is
       // actually playing.
       if (mNotificationManager!=null) {
           mNotificationManager.cancel(200);
       }

        if (mPlayBinder !=null && mMediaPlayer !=null && mMediaPlayer.isPlaying()) {
            mPlayBinder.onPlayPause();
            if (!WEApplication.isFMNewPlayActRun){
                UiUtils.pass("fm_play",2);
                //停止播放器服务
                stopService(new Intent(getApplicationContext(),FMNewPlayService.class));
            }
        }

    }

    /**
     * Opens path in a fresh player and starts it asynchronously. The release call guarantees a
     * single player. When a previous player existed, it also leaves STATUSTYPE at 3, so the toggle
     * in onPrepared goes to onPlay once preparation finishes.
     */
    private void openMdeiaPlay(String path) {
        Uri uri = Uri.parse(path);
        //释放之前的播放器
        release();
        try {
            mMediaPlayer = new MediaPlayer(this, false);
            mMediaPlayer.setOnPreparedListener(mPreparedListener);
            mMediaPlayer.setOnCompletionListener(completionListener);
            // Taking the rate from defultSpeed lets a speed chosen by updateSpeedPlay carry over
            // to the next track.
            mMediaPlayer.setPlaybackSpeed(defultSpeed);
            mMediaPlayer.setOnSeekCompleteListener(onSeekCompleteListener);
            mMediaPlayer.setDataSource(getApplicationContext(), uri, null);
            // A non-zero mVideoChroma is passed as 1, zero as 0.
            mMediaPlayer.setVideoChroma(mVideoChroma != 0 ? 1 : 0);
            mMediaPlayer.setScreenOnWhilePlaying(true);
            // prepareAsync returns at once; playback starts from mPreparedListener, not here.
            mMediaPlayer.prepareAsync();
        } catch (IOException ex) {
            // On an I/O failure the field is cleared, leaving no player. A later onPlayPause will
            // then try to reopen the current item.
            Log.e("Unable to open content: ", ex);
            mMediaPlayer.release();
            mMediaPlayer = null;
            return;
        }
    }

    /**
     * Does nothing when there is no player. Otherwise it frees the player, marks the state as
     * released and clears the play-next and notification-skip flags. It also broadcasts
     * ACTION_STATUS_FM_NEXT, so listeners hear it whenever a track is replaced or playback ends
     * after the last item.
     */
    private void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
            STATUSTYPE = 3;
            //重置播放队列中下一个播放状态
            isPlayNext = false;
            isCancleNotify = false;
            //下一曲广播
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("ACTION_STATUS_FM_NEXT"));

        }
    }

    /**
     * 准备完毕后切换播放状态
     */
    MediaPlayer.OnPreparedListener mPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // STATUSTYPE is not 0 for a freshly opened track, so this toggle calls onPlay, which
            // starts the player and shows the playing notification.
            mPlayBinder.onPlayPause();
        }
    };

    //拖动结束监听
    MediaPlayer.OnSeekCompleteListener onSeekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaPlayer mp) {
            // The seek listener resumes playback through onPlayPause when it is not already
            // playing, and leaves a playing track as it is.
            if (STATUSTYPE != 0) mPlayBinder.onPlayPause();
        }
    };

    /**
     * 音频结束的回调
     */
    MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            //播放结束后切换下一个
            STATUSTYPE = 2;
            // STATUSTYPE is set to 2 first, so a stale 0 does not survive. onNextPlay then opens
            // the next item or releases, which changes the state to 3. With three items, ending
            // item 1 opens item 2, and ending item 2 releases.
            mPlayBinder.onNextPlay();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return mPlayBinder;
    }

    /**
     * Control surface handed to bound clients. Each method reads or updates the shared list and
     * index in WEApplication.fmPlayBean, then acts on the service's single player.
     */
    @SuppressLint("WrongConstant")
    public class FMPlayBinder extends Binder {

        /**
         * Replaces the shared list and index. With isLost true, the item at position is reopened
         * even if a player exists. Otherwise it opens only when no player exists, so a running
         * track keeps playing while the list changes. A negative position opens nothing.
         */
        public void setDate(List<GrowCourseBean.DataBean.FmSectionsBean> dataBeans, int position, boolean isLost){
            WEApplication.fmPlayBean.setFmSectionList(dataBeans);
            WEApplication.fmPlayBean.setNowPlayPosition(position);
            if (isLost && WEApplication.fmPlayBean.getNowPlayPosition()>=0) {
                //已经停止时需要重新播放
                openMdeiaPlay( WEApplication.fmPlayBean.getFmSectionList().get(WEApplication.fmPlayBean.getNowPlayPosition()).getSrc());
            }else if (mMediaPlayer == null && WEApplication.fmPlayBean.getNowPlayPosition()>=0) {
                //播放器尚未创建时打开
                openMdeiaPlay( WEApplication.fmPlayBean.getFmSectionList().get(WEApplication.fmPlayBean.getNowPlayPosition()).getSrc());
            }

        }

        /**
         * Jumps to position and reopens it. If a player existed, release has already sent
         * ACTION_STATUS_FM_NEXT, so listeners receive it twice on this path.
         */
        public void onPlayPosition(int position){
            WEApplication.fmPlayBean.setNowPlayPosition(position);
            openMdeiaPlay( WEApplication.fmPlayBean.getFmSectionList().get(WEApplication.fmPlayBean.getNowPlayPosition()).getSrc());
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("ACTION_STATUS_FM_NEXT"));
        }

        /**
         * Collections.reverse reorders the shared list in place, and the index is mirrored so it
         * still points at the same item: with 5 items, index 1 becomes (5-1)-1 = 3. Only the list
         * and index are set on the new bean that replaces the shared one, and the player is left
         * untouched.
         */
        public void onRecerseList(){
            List<GrowCourseBean.DataBean.FmSectionsBean> mList = WEApplication.fmPlayBean.getFmSectionList();
            Collections.reverse(mList);
            FMPlayBean fmPlayBean = new FMPlayBean();
            fmPlayBean.setFmSectionList(mList);
            fmPlayBean.setNowPlayPosition((WEApplication.fmPlayBean.getFmSectionList().size()-1)- WEApplication.fmPlayBean.getNowPlayPosition());
            WEApplication.setFMPlayBean(fmPlayBean);

        }

        /**
         * True while playing (0) or after release (3). False before any player, while paused, and
         * right after a completion that has not yet been followed by a release.
         */
        public boolean isStatus(){
            return (STATUSTYPE == 0 || STATUSTYPE == 3);
        }

        /**
         * Ignored without a player. When the seek finishes, onSeekCompleteListener resumes a track
         * that was not playing.
         */
        public void sekTo(int position){
            if(mMediaPlayer!=null)mMediaPlayer.seekTo(position);
        }
        /**
         * Toggles by state. A playing track pauses and hides the floating window. With a player in
         * any other state it plays and refreshes the float with the current bitmap. With no player
         * it reopens the current item, returning early when there is no list.
         */
        public void onPlayPause(){
            //正在播放的时候，然后点击通知栏之后或者点击常驻通知栏
            if(mMediaPlayer!=null){
                if(STATUSTYPE == 0){
                    onPause();
                    EasyFloat.hideAppFloat("fm_float");
                }else{
                    onPlay();
                    changeFMFloatUI(bitmap,false);
                }
            }else{
                if (WEApplication.fmPlayBean.getFmSectionList()==null)return;

                if (WEApplication.fmPlayBean.getFmSectionList().get(WEApplication.fmPlayBean.getNowPlayPosition())!=null) {
                    openMdeiaPlay(WEApplication.fmPlayBean.getFmSectionList().get(WEApplication.fmPlayBean.getNowPlayPosition()).getSrc());
                }

            }
        }

        /**
         * Releases the player when isPlayNext is set or the current index is the last one.
         * Otherwise it advances the index, stores the bean back and opens the next source. With 4
         * items, index 3 releases, and index 1 opens index 2 and sends ACTION_STATUS_FM_NEXT.
         */
        public void onNextPlay() {
            int nowPos = WEApplication.fmPlayBean.getNowPlayPosition();
            if(WEApplication.getFmPlayBean().getFmSectionList()==null)return;
            int mSize = WEApplication.getFmPlayBean().getFmSectionList().size();
            if (isPlayNext || nowPos== (mSize-1)) {
                //只播放这一个或者是列表最后一个
                release();
            }else{
                FMPlayBean fmPlayBean = WEApplication.getFmPlayBean();
                fmPlayBean.setNowPlayPosition(fmPlayBean.getNowPlayPosition()+1);
                WEApplication.setFMPlayBean(fmPlayBean);
                // The range check runs after the increment. An index of -1 advances to 0 and opens
                // the first item, while an index already past the end opens nothing.
                if (WEApplication.fmPlayBean.getNowPlayPosition() >= 0 && WEApplication.fmPlayBean.getFmSectionList().size() > WEApplication.fmPlayBean.getNowPlayPosition()) {
                    openMdeiaPlay(WEApplication.fmPlayBean.getFmSectionList().get(WEApplication.fmPlayBean.getNowPlayPosition()).getSrc());
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("ACTION_STATUS_FM_NEXT"));
                }

            }


        }

        /**
         * Steps back one item, reopens it and announces ACTION_STATUS_FM_LAST. From index 2 it
         * opens index 1.
         */
        public void onLastPlay() {
            FMPlayBean fmPlayBean = WEApplication.getFmPlayBean();
            // From position 0 the position is kept as is and nothing is opened.
            if (fmPlayBean.getNowPlayPosition() <= 0) return;
            fmPlayBean.setNowPlayPosition(fmPlayBean.getNowPlayPosition()-1);
            WEApplication.setFMPlayBean(fmPlayBean);
            if(WEApplication.fmPlayBean.getFmSectionList().size()>0 && WEApplication.fmPlayBean.getNowPlayPosition()>=0){
                openMdeiaPlay( WEApplication.fmPlayBean.getFmSectionList().get(WEApplication.fmPlayBean.getNowPlayPosition()).getSrc());
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("ACTION_STATUS_FM_LAST"));
            }



        }

        /**
         * Acts only when a player exists, so a speed chosen before any track is opened is not
         * kept. Any value other than 1 sets isSpeed: 1.5 sets it, and 1.0 clears it. The value is
         * also copied to defultSpeed for later tracks and to the shared bean.
         */
        public void updateSpeedPlay(float Speed){
            if(mMediaPlayer!=null){
                if (Speed!=1) {
                    isSpeed = true;
                }else{
                    isSpeed = false;
                }
                defultSpeed = Speed;
                mMediaPlayer.setPlaybackSpeed(Speed);
                WEApplication.fmPlayBean.setSpeed(Speed);

            }
        }

        /**
         * Sleep timer. Any earlier countdown is cancelled first, so only one is ever pending.
         * onTick is empty, and only onFinish matters. With 1800000 ms, a playing track pauses
         * after 30 minutes; if nothing is playing then, nothing happens. The timer is also
         * cancelled in stopPlayback.
         */
        public void stopOffTiemr(Long millis){
            if (mCodeTimer != null) {
                mCodeTimer.cancel();
                mCodeTimer = null;
            }


            mCodeTimer = new CountDownTimer(millis, 1000) {
                @Override
                public void onTick(long mss) {}

                @Override
                public void onFinish() {
                    if (isPlaying()){
                        onPlayPause();
                    }
                }
            };
            mCodeTimer.start();
        }

        /**
         * Sets the play-only-this-item flag read by onNextPlay. release clears it, so it lasts
         * only until the current player is replaced.
         */
        public void setPlayNow(boolean isPlay){
            isPlayNext = isPlay;
        }

        public boolean isSpeed(){
            return isSpeed;
        }

        /**
         * Returns 0 without a player, while getNowProgress returns -1 in that case, so callers can
         * tell the two apart.
         */
        public long getMaxProgress(){
            if(mMediaPlayer!=null){
                return mMediaPlayer.getDuration();
            }
            return 0;
        }
        public long getNowProgress(){
            if(mMediaPlayer!=null){
                return mMediaPlayer.getCurrentPosition();
            }
            return -1;
        }

        /**
         * Requires both a player and state 0, so a completed or paused track counts as not
         * playing.
         */
        public boolean isPlaying(){
            return (mMediaPlayer!=null &&STATUSTYPE == 0);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Audio focus is given back before the player and resources are torn down.
        if (mAudioManager != null) mAudioManager.abandonAudioFocus(mAudioFocusChange);
        stopPlayback();
    }

    /**
     * Assumes a player exists; its only caller, onPlayPause, checks that first. It records the
     * duration on the shared bean and broadcasts ACTION_STATUS_MUSIC_PLAY. Unless the close flag
     * is pending, showPauseNotify then posts what=1, which builds the playing layout whose button
     * pauses.
     */
    public void onPlay() {
        mMediaPlayer.start();

        mAudioManager.requestAudioFocus(mAudioFocusChange, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        alreadRegister = true;

        STATUSTYPE = 0;
        WEApplication.fmPlayBean.setDuration(mMediaPlayer.getDuration());

        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("ACTION_STATUS_MUSIC_PLAY"));
        if (isCancleNotify){
            isCancleNotify = false;
        }else {
            showPauseNotify();
        }

    }

    /**
     * Also reached only from onPlayPause with a player present. It saves the position on the
     * shared bean and broadcasts ACTION_STATUS_MUSIC_PAUSE. Unless the close flag is pending,
     * showButtonNotify then posts what=0 for the paused layout.
     */
    public void onPause() {
        mMediaPlayer.pause();
        STATUSTYPE = 1;
        WEApplication.fmPlayBean.setCurrentPosition(mMediaPlayer.getCurrentPosition());
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("ACTION_STATUS_MUSIC_PAUSE"));

        if (isCancleNotify){
            isCancleNotify = false;
        }else {
            showButtonNotify();
        }

    }

    /**
     * Teardown used by onDestroy. mHandler is cleared before the bitmap is recycled, so cover
     * threads that finish later find it null and post nothing. With mPlayBinder null, the
     * binder-based broadcast cases become no-ops.
     */
    public void stopPlayback() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }

        if (mCodeTimer != null) {
            mCodeTimer.cancel();
            mCodeTimer = null;
        }

        if (mPreparedListener != null) {
            mPreparedListener = null;
        }
        if (onSeekCompleteListener != null) {
            onSeekCompleteListener = null;
        }
        if (completionListener != null) {
            completionListener = null;
        }



        if (notifyReceiver!=null){
            unregisterReceiver(notifyReceiver);
        }

        if (mHandler!= null){
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }

        if (mNotificationManager!=null){
            mNotificationManager.cancel(200);
        }

        if (mPlayBinder != null) {
            mPlayBinder = null;
        }



    }





    //***************************************************************************************************************
    //********************************************************通知栏监听*********************************************
    //***************************************************************************************************************

    public class NotifyReceiver extends BroadcastReceiver {
        /**
         * Maps each notification button to a binder call; play and pause both toggle through
         * onPlayPause. FM_STOP leaves isCancleNotify false, so the pause inside stopPlayFm starts
         * a paused-notification refresh again, while close suppresses it.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            switch(intent.getAction()) {
                case "play":
                    //点击播放按钮
                    if (mPlayBinder!=null) {
                        //判断不能为null不然程序报错
                        mPlayBinder.onPlayPause();
                    }
                    break;
                case "pause":
                    //点击暂定按钮
                    if (mPlayBinder!=null) {
                        mPlayBinder.onPlayPause();
                    }
                    break;
                case "next":
                    //点击下一首按钮
                    if (mPlayBinder!=null) {
                        mPlayBinder.onNextPlay();
                    }
                    break;
                case "last":
                    //点击上一首按钮
                    if (mPlayBinder!=null) {
                        mPlayBinder.onLastPlay();
                    }
                    break;
                case "close":
                    //点击关闭按钮
                    isCancleNotify = true;
                    stopPlayFm();
                    break;
                case "FM_STOP":
                    stopPlayFm();
                    break;
            }
        }
    }

    /**
     * @param changeType 0显示播放按钮（暂停中）。其他值显示暂停按钮（播放中）。
     */

    @SuppressLint("WrongConstant")
    public void changeNotify(int changeType){
        // Type 0 builds the paused layout, whose button sends "play". Any other value builds the
        // playing layout, where the same button sends "pause". Both post id 200, so each call
        // replaces the previous notification.
        if(changeType == 0){
            //builder的api为android3.0以后的版本提供，音乐播放器的版本应该高于3.0
            Notification.Builder builder = new Notification.Builder(this);
            // Notification.VISIBILITY_PUBLIC only exists from API 21.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) builder.setVisibility(Notification.VISIBILITY_PUBLIC);
            //通知栏自定义布局，为RemoteViews类
            RemoteViews views = new RemoteViews(getPackageName(), R.layout.view_custom_button);
            views.setImageViewBitmap(R.id.iv_icon, bitmap);
            views.setTextViewText(R.id.tv_content, WEApplication.fmPlayBean.getFmSectionList().get(WEApplication.fmPlayBean.getNowPlayPosition()).getName());
            WEApplication.fmPlayBean.setNotify(true);
            //服务后台运行，每次返回都需要弹回之前的activity
            Intent notificationIntent = new Intent(this, FMNewPlayActivity.class);
            // The extras for FMNewPlayActivity come from shared state. With fixed request code 0
            // and FLAG_UPDATE_CURRENT, each rebuild overwrites the extras of the existing
            // PendingIntent.
            notificationIntent.putExtra("isOne",WEApplication.isOne);
            notificationIntent.putExtra("isFm",WEApplication.fmPlayBean.isFm());
            notificationIntent.putExtra("id",WEApplication.fmPlayBean.getFmPlayId());
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(this,0,notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Intent play = new Intent("play");
            Intent next = new Intent("next");
            Intent last = new Intent("last");
            Intent close = new Intent("close");
            PendingIntent btn_play = PendingIntent.getBroadcast(this, 1, play, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PendingIntent btn_next = PendingIntent.getBroadcast(this, 2, next, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PendingIntent btn_last = PendingIntent.getBroadcast(this, 3, last, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // close shares request code 1 with play, but PendingIntents with different actions
            // stay distinct, so the two buttons do not overwrite each other.
            PendingIntent btn_close = PendingIntent.getBroadcast(this, 1, close, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            views.setOnClickPendingIntent(R.id.btn_custom_play, btn_play);
            views.setOnClickPendingIntent(R.id.btn_custom_next, btn_next);
            views.setOnClickPendingIntent(R.id.iv_last, btn_last);
            views.setOnClickPendingIntent(R.id.btn_close, btn_close);
            builder
                    .setContent(views)
                    .setContentIntent(pendingIntent)
                    .setWhen(System.currentTimeMillis())
                    .setTicker("正在播放")
                    .setPriority(0)
                    .setOngoing(true)
                    .setSmallIcon(R.drawable.ic_launcher);
            Notification build = builder.build();
            // Assigning replaces whatever flags the builder set with FLAG_ONGOING_EVENT alone.
            build.flags = Notification.FLAG_ONGOING_EVENT;
            //200为通知id
            mNotificationManager.notify(200, build);
        }else{
            // The playing branch also refreshes the floating window with the cover that was just
            // loaded.
            changeFMFloatUI(bitmap, false);

            Notification.Builder builder = new Notification.Builder(this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) builder.setVisibility(Notification.VISIBILITY_PUBLIC);
            //通知栏自定义布局，为RemoteViews类
            RemoteViews views = new RemoteViews(getPackageName(), R.layout.view_custom_pause);
            views.setImageViewBitmap(R.id.iv_icon, bitmap);
            // The title is set only when the index is in range; otherwise the layout's own text
            // stays.
            if(WEApplication.fmPlayBean.getNowPlayPosition()>=0 && WEApplication.fmPlayBean.getFmSectionList().size()>WEApplication.fmPlayBean.getNowPlayPosition()){
                views.setTextViewText(R.id.tv_content, WEApplication.fmPlayBean.getFmSectionList().get(WEApplication.fmPlayBean.getNowPlayPosition()).getName());
            }
            WEApplication.fmPlayBean.setNotify(true);
            //服务后台运行，每次返回都需要弹回之前的activity
            Intent notificationIntent = new Intent(this, FMNewPlayActivity.class);
            notificationIntent.putExtra("isOne",WEApplication.isOne);
            notificationIntent.putExtra("isFm",WEApplication.fmPlayBean.isFm());
            notificationIntent.putExtra("id",WEApplication.fmPlayBean.getFmPlayId());
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(this,0,notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Intent pause = new Intent("pause");
            Intent next = new Intent("next");
            Intent last = new Intent("last");
            Intent close = new Intent("close");
            // The "pause" broadcast uses its own request code 4 and is bound to the same button id
            // that carries "play" in the paused layout.
            PendingIntent btn_pause = PendingIntent.getBroadcast(this, 4, pause, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PendingIntent btn_next = PendingIntent.getBroadcast(this, 2, next, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PendingIntent btn_last = PendingIntent.getBroadcast(this, 3, last, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PendingIntent btn_close = PendingIntent.getBroadcast(this, 1, close, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            views.setOnClickPendingIntent(R.id.btn_custom_play, btn_pause);
            views.setOnClickPendingIntent(R.id.btn_custom_next, btn_next);
            views.setOnClickPendingIntent(R.id.iv_last, btn_last);
            views.setOnClickPendingIntent(R.id.btn_close, btn_close);
            builder
                    .setContent(views)
                    .setContentIntent(pendingIntent)
                    .setWhen(System.currentTimeMillis())
                    .setTicker("")
                    .setPriority(0)
                    .setOngoing(true)
                    .setSmallIcon(R.drawable.ic_launcher);
            Notification build = builder.build();
            build.flags = Notification.FLAG_ONGOING_EVENT;
            //200为通知id
            mNotificationManager.notify(200, build);
        }

    }

    /**
     * Loads the cover off the main thread, then posts what=0 so the handler builds the paused
     * notification. If the index is out of range, nothing is posted and the current notification
     * stays as it is.
     */
    public void showButtonNotify(){
       //后台线程加载封面图后再刷新通知栏
       new Thread(new Runnable() {
           @Override
           public void run() {
               if (WEApplication.fmPlayBean.getNowPlayPosition()>=0 && WEApplication.fmPlayBean.getFmSectionList().size()-1>=WEApplication.fmPlayBean.getNowPlayPosition()) {
                   bitmap = BitmapUtils.netPicToBmp(WEApplication.fmPlayBean.getFmSectionList().get(WEApplication.fmPlayBean.getNowPlayPosition()).getTitle_pic(), 0.8f);
                   Message message = new Message();
                   message.what = 0;
                   if (mHandler!=null){
                       mHandler.sendMessage(message);
                   }
               }
           }
       }).start();
    }


    /**
     * Unlike showButtonNotify, the message is posted even when the index is out of range, and
     * changeNotify then reuses the previous bitmap.
     */
    public void showPauseNotify(){
        //后台线程加载封面图后再刷新通知栏
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (WEApplication.fmPlayBean.getNowPlayPosition()>=0 && WEApplication.fmPlayBean.getNowPlayPosition()<WEApplication.fmPlayBean.getFmSectionList().size()) {
                    bitmap = BitmapUtils.netPicToBmp(WEApplication.fmPlayBean.getFmSectionList().get(WEApplication.fmPlayBean.getNowPlayPosition()).getTitle_pic(), 0.8f);
                }
                Message message = new Message();
                message.what = 1;
                if (mHandler!=null){
                    mHandler.sendMessage(message);
                }
            }
        }).start();

    }

    /**
     * Created during service construction with no Looper argument, so messages run on the main
     * thread. Notification 200 is cancelled before changeNotify posts the rebuilt one.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            if (mNotificationManager!=null){
                mNotificationManager.cancel(200);
            }

            changeNotify(what);
        }
    };

    /**
     * @param mBitmap 图片
     * @param isShow  是否改变显示状态
     */
    public void changeFMFloatUI(Bitmap mBitmap, boolean isShow){

        // The float is shown only when isShow is true, and the method returns when no float view
        // exists. Both circular icons receive the same bitmap through Glide, and the background
        // animation of iv_fm is started when present.
        if (isShow){
            EasyFloat.showAppFloat("fm_float");
        }
        if (EasyFloat.getAppFloatView("fm_float")==null)return;
        CircleImageView ivIcon = ((CircleImageView) EasyFloat.getAppFloatView("fm_float").findViewById(R.id.ivIcon));
        CircleImageView ivIconTwo = ((CircleImageView) EasyFloat.getAppFloatView("fm_float").findViewById(R.id.ivIconTwo));
        LinearLayout llFloat = ((LinearLayout) EasyFloat.getAppFloatView("fm_float").findViewById(R.id.llFloat));
        llFloat.setVisibility(View.VISIBLE);
        ivIcon.setVisibility(View.VISIBLE);

        ImageView ivfm = ((ImageView) EasyFloat.getAppFloatView("fm_float").findViewById(R.id.iv_fm));
        Glide.with(this).load(mBitmap).into(ivIcon);
        Glide.with(this).load(mBitmap).into(ivIconTwo);
        AnimationDrawable animationDrawable = (AnimationDrawable) ivfm.getBackground();
        if (animationDrawable!=null) {
            animationDrawable.start();
        }

    }





}

/*
 * Plays audio through one lazily created shared instance that owns two Android MediaPlayers:
 * mediaPlayer plays a playlist of CoMediaBean items, with seq as the index of the current one,
 * while ringPlayer plays bundled ring assets, asset files, TTS files and single URLs. Public calls
 * set shared flags (paused, wantPlaying, autoStart, audioType, toneUrlMode), request audio focus,
 * then reset a player and start asynchronous preparation. Preparation, completion and errors go to
 * the listener objects registered in the constructor. A handler carries numbered messages after
 * state changes and runs the playback-timeout and VAD-start tasks. Moving through the list follows
 * playMode, and list updates follow listMode.
 */
package com.dallavo.kite.sdk.player;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;

import com.dallavo.coapi.model.CoMediaBean;
import com.dallavo.kite.sdk.KiteContextHolder;
import com.dallavo.kite.sdk.model.MediaBean;
import com.dallavo.kite.sdk.tts.OnPlayTTSCallback;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

public class KiteMediaPlayer implements IKiteMediaPlayer {

    static final String TAG = ("coapi-") + (KiteMediaPlayer.class.getSimpleName());

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile KiteMediaPlayer instance = null;

    /**
     * Starts as MODE_LIST_LOOP; setPlayMode maps any unknown value back to this mode.
     */
    private int playMode = MODE_LIST_LOOP;
    /**
     * Read by updateMediaList: 1 replaces the list, 2 appends to it, and any other value leaves an
     * existing list unchanged.
     */
    private int listMode = 1;

    List<CoMediaBean> mediaList;
    private OnPlayModeUpdateCallback modeUpdateCallback;// 语音修改播放模式的回调接口
    OnPlayToneUrlCallBack toneUrlCallback;
    IRingPlayCallback ringCallback;// 提示音播放回调接口
    OnPlayTTSCallback ttsCallback;// TTS 播放回调接口
    /**
     * Index into mediaList of the current item; every navigation and delete method keeps it inside
     * 0..size-1 while the list is non-empty.
     */
    int seq = 0;

    /**
     * Last status computed or set here; getStatus recomputes it from the media player rather than
     * trusting this cache.
     */
    private int status = 0;
    /**
     * Records which kind of source was started last; getDuration reports a length only for
     * AUDIO_TYPE_MEDIA, and playTts queues behind TTS or asset audio.
     */
    int audioType = AUDIO_TYPE_TALK;
    /**
     * Milliseconds before ringTimeoutTask fires after a load starts; setPlayTimeout takes seconds.
     */
    private int playTimeout = 15000;

    boolean wantPlaying = false;
    boolean autoStart = true;
    private boolean ttsInterrupt = true;
    boolean paused = false;
    boolean toneUrlMode = false;


    MediaPlayer mediaPlayer;

    private boolean prepared = false;
    /**
     * Guards only the prepared flag, because prepare listeners and callers may touch it from
     * different threads.
     */
    private Object lock = new Object();

    String sourceTag = null;

    private AudioManager audioManager;
    private MediaPlayer ringPlayer;

    /**
     * The four ring descriptors are opened once, on first use in playRing, and then reused for
     * every later ring of that type.
     */
    private AssetFileDescriptor startRingFd = null;
    private AssetFileDescriptor endRingFd = null;
    private AssetFileDescriptor alertRingFd = null;
    private AssetFileDescriptor wakeupRingFd = null;
    /**
     * Copy-on-write so callbacks can be added or removed while another thread iterates the list to
     * notify them.
     */
    List<IPlayerUpdateCallback> callbacks = new CopyOnWriteArrayList<>();

    /**
     * Created without an explicit Looper, so it binds to the looper of the thread that first calls
     * getInstance.
     */
    Handler handler = new Handler(new HandlerCallback(this));
    int spareCount;

    private Context context;
    /**
     * Default prepared listener for ringPlayer; loadSource and playRing reinstall it whenever no
     * custom listener is given.
     */
    private MediaPlayer.OnPreparedListener preparedListener = new PreparedListener(this);
    private MediaPlayer.OnCompletionListener completionListener = new CompletionListener(this);
    /**
     * Created only on the first non-interrupting playTts call; it holds TTS paths waiting for the
     * current TTS or asset audio.
     */
    Queue<String> ttsQueue;
    AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioFocusListener(this);
    Runnable vadStartTask = new VadStartTask(this);
    OnVadStartListener vadStartListener;
    private Runnable ringTimeoutTask = new RingTimeoutTask(this);

    /**
     * Reads the context once; if it is null, audioManager stays null and requestAudioFocus retries
     * the lookup later.
     */
    private KiteMediaPlayer() {
        context = KiteContextHolder.getInstance().getContext();
        if(context != null){
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
        // ringPlayer carries short sounds, TTS and single URLs, so they never disturb the playlist
        // position held by mediaPlayer.
        ringPlayer = new MediaPlayer();
        ringPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        ringPlayer.setOnPreparedListener(preparedListener);
        ringPlayer.setOnCompletionListener(completionListener);
        ringPlayer.setOnErrorListener(new ErrorListener(this));

        // mediaPlayer is used only for playlist items, loaded through startPlayback; its own
        // listeners handle prepare, completion and error.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(new MediaPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new MediaCompletionListener(this));
        mediaPlayer.setOnErrorListener(new MediaErrorListener(this));
    }

    @Override
    public void addPlayUpdateCallback(IPlayerUpdateCallback callback) {
        // Registering the same callback twice has no effect, so each observer is notified once per
        // event.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    @Override
    public boolean deleteAllMedias() {
        // Playback stops even when the list is already empty or null, and seq is reset only when
        // there was something to clear.
        stopPlayback();
        if (mediaList != null && !mediaList.isEmpty()) {
            mediaList.clear();
            mediaList = null;
            seq = 0;
        }
        return true;
    }

    @Override
    public boolean deleteMediaItem(int index) {
        // The size check repeats the bounds test, so any index outside 0..size-1, or a null list,
        // returns false without changes.
        if (mediaList != null && index >= 0 && index < mediaList.size() && mediaList.size() != 0) {
            try {
                mediaList.remove(index);
                // Removing the current item leaves seq pointing at the item that followed it,
                // which is then reloaded in its place.
                if (index == seq) {
                    // Removing the last item while it was current wraps to the start: with 3 items
                    // and seq 2, removing index 2 leaves size 2, so seq becomes 0.
                    if (index == mediaList.size()) {
                        seq = 0;
                    }
                    if (mediaList.size() == 0){
                        stopPlayback();
                    }else {
                        // Both branches load the new current item; when nothing was playing,
                        // pause() runs right after the asynchronous load starts, so it only sets
                        // the paused and wantPlaying flags.
                        if (mediaPlayer.isPlaying()) {
                            playSongUrl(mediaList.get(seq).getUrl());
                        }else {
                            playSongUrl(mediaList.get(seq).getUrl());
                            pause();
                        }
                    }
                } else if (index < seq) {
                    seq--;
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

        } else {
            return false;
        }
    }

    @Override
    public int getAudioType() {
        return audioType;
    }

    @Override
    public int getDuration() {
        // Returns 0 unless a playlist item is prepared, because asking MediaPlayer for a duration
        // before preparation is not valid.
        if (audioType == AUDIO_TYPE_MEDIA && mediaPlayer != null && isPrepared()) {
            return mediaPlayer.getDuration();
        }
        return 0;
    }

    @Override
    public int getListMode() {
        return listMode;
    }

    @Override
    public List<MediaBean> getMediaList() {
        return MediaBeanConverter.getInstance().convert(mediaList);
    }

    @Override
    public int getPlayMode() {
        return this.playMode;
    }

    @Override
    public int getPosition() {
        // Returns 0 for an empty list or an unprepared player, which getStatus reads as a stopped
        // player.
        return (mediaList == null || mediaList.size() == 0 || mediaPlayer == null || !isPrepared()) ? 0 : mediaPlayer.getCurrentPosition();
    }

    @Override
    public int getSeq() {
        return seq;
    }

    @Override
    public int getStatus() {
        int state;
        boolean isPlay = mediaPlayer.isPlaying();
        Log.d(TAG, "getStatus=" + isPlay);
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                state = STATUS_PLAYING;// 播放中
            } else {
                // A paused player keeps a non-zero position and a stopped or freshly loaded one
                // reports 0, which is how pause and stop are told apart.
                int position = (mediaList == null || mediaList.size() == 0 || mediaPlayer == null || !isPrepared()) ? 0 : mediaPlayer.getCurrentPosition();
                if (position != 0) {
                    state = STATUS_PAUSE;// 播放暂停
                } else {
                    state = STATUS_STOP;// 播放停止
                }
            }
        } else {
            state = STATUS_STOP;// 播放停止
        }
        status = state;
        return state;
    }

    @Override
    public boolean hasMediaList() {
        return mediaList != null;
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public void pause() {
        // The flags are set before the players are checked, so a pause requested during
        // asynchronous preparation is still recorded.
        paused = true;
        wantPlaying = false;
        // Any ring or TTS sound is paused too, but only a media pause changes status and sends
        // message 2.
        if (ringPlayer != null && ringPlayer.isPlaying()) {
            ringPlayer.pause();
        }
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            status = STATUS_PAUSE;// 播放暂停
            handler.sendMessage(handler.obtainMessage(2));
        }
    }

    @Override
    public void play() {
        paused = false;
        // Audio focus is requested before starting; the grant result is only logged, so playback
        // goes on whatever it is.
        requestAudioFocus();
        cancelVadStart();
        wantPlaying = true;
        // A ring or TTS sound on ringPlayer is paused so that it does not play over the resumed
        // media.
        if (ringPlayer != null && ringPlayer.isPlaying()) {
            ringPlayer.pause();
        }
        // If the item is still preparing, nothing starts here; only wantPlaying and paused are
        // left for the prepare listener to act on.
        if (mediaPlayer != null && isPrepared()) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                status = STATUS_PLAYING;// 播放中
                handler.sendMessage(handler.obtainMessage(2));
            }
        }
    }

    @Override
    public void playAIStartRing(IRingPlayCallback callback) {
        // Ring type 0 is the start ring asset, played on ringPlayer with the caller's callback
        // kept in ringCallback.
        playRing(0, callback);
    }

    @Override
    public void playAnswerTimeOutRing() {
        playRing(2, null);
    }

    @Override
    public void playAssetMedia(String path) {
        Log.d(TAG, "playAssetMedia path=" + path);
        paused = false;
        audioType = AUDIO_TYPE_ASSETS;
        requestAudioFocus();
        cancelVadStart();
        // The context is read again on each call, so a context set after construction is picked
        // up.
        context = KiteContextHolder.getInstance().getContext();
        if (context == null) {
             Log.e(TAG, "mContext is null, can't attach asset");
            return;
        }
        try {
            AssetFileDescriptor mAsset = context.getAssets().openFd(path);
            Log.d(TAG, ("CHECK RING: start play ring time=") + (System.currentTimeMillis()));
            ringPlayer.setOnPreparedListener(preparedListener);
            ringPlayer.reset();
            // 设置数据源
            ringPlayer.setDataSource(mAsset.getFileDescriptor(), mAsset.getStartOffset(), mAsset.getLength());
            // The descriptor is closed right after setDataSource; the ring descriptors in
            // playRing, by contrast, stay open for reuse.
            mAsset.close();
            ringPlayer.prepareAsync(); // 进行缓冲
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void playItem(int index) {
        // The current item is stopped first, even when the index then turns out to be invalid and
        // nothing new starts.
        stopPlayback();
        if (mediaList != null && index < mediaList.size() && index >= 0 && mediaPlayer != null) {
            seq = index;
            playSongUrl(mediaList.get(index).getUrl());
        }
    }

    @Override
    public void playNext() {
        // In MODE_ONE_LOOP, playNextTrack replays seq unchanged, so an explicit next moves seq on
        // here first, wrapping from the last index to 0.
        if (getPlayMode() == MODE_ONE_LOOP && mediaList != null) {
            // 当前seq +1
            seq++;
            // 如果已经是列表最后一个音频 轮到第一个
            if (seq > mediaList.size() - 1) {
                seq = 0;
            }
        }

        playNextTrack();
    }

    @Override
    public void playPrev() {
        // As in playNext, MODE_ONE_LOOP steps seq back here, wrapping from 0 to the last index,
        // because the switch below replays seq as it stands.
        if (getPlayMode() == MODE_ONE_LOOP && mediaList != null) {
            seq--;
            if (seq < 0) {
                seq = mediaList.size() - 1;
            }
        }

        wantPlaying = true;
        stopPlayback();
        if (mediaList != null && mediaList.size() != 0) {
            switch (getPlayMode()) {
                // In sequential mode the first item does not wrap: seq 0 goes to -1, is clamped
                // back to 0, and playback stays stopped.
                case MODE_LIST_SEQ: {
                    seq--;
                    if (seq < 0) {
                        seq = 0;
                        stopPlayback();
                    } else {
                        playSongUrl(mediaList.get(seq).getUrl());
                    }
                }
                break;
                case MODE_ONE_LOOP:
                    playSongUrl(mediaList.get(seq).getUrl());
                    break;
                case MODE_LIST_LOOP:
                    seq--;
                    if (seq < 0) {
                        seq = mediaList.size() - 1;
                    }
                    playSongUrl(mediaList.get(seq).getUrl());
                    break;
                case MODE_RANDOM:
                    // Unlike playNextTrack, a random previous may pick the same item again.
                    seq = randomIndex(mediaList.size());
                    playSongUrl(mediaList.get(seq).getUrl());
                    break;
            }
        }
    }

    @Override
    public void playToneUrlNoVad(String url) {
        toneUrlCallback = null;
        paused = false;
        requestAudioFocus();
        audioType = AUDIO_TYPE_TALK;
        toneUrlMode = false;
        // Same as playUrl except useTone is false, which becomes autoStart and is handed to the
        // prepared listener.
        startPlayer(url, null, false);
    }

    @Override
    public void playWakeupRing(IRingPlayCallback callback) {
        playRing(3, callback);
    }

    @Override
    public void removePlayUpdateCallback(IPlayerUpdateCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void seekTo(int pos) {
        // wantPlaying is set even when the item is not yet prepared, but the seek itself only
        // happens on a prepared player.
        wantPlaying = true;
        if (mediaPlayer != null && isPrepared()) {
            mediaPlayer.seekTo(pos);
        }
    }

    @Override
    public void setListMode(int listMode) {
        Log.d(TAG, "setListMode=" + listMode);
        this.listMode = listMode;
    }

    @Override
    public void setPlayMode(int playMode) {
        // Only the three named modes are kept; every other value, MODE_LIST_LOOP included, stores
        // MODE_LIST_LOOP.
        switch (playMode) {
            case MODE_LIST_SEQ: {
                this.playMode = MODE_LIST_SEQ;
                break;
            }
            case MODE_ONE_LOOP: {
                this.playMode = MODE_ONE_LOOP;
                break;
            }

            case MODE_RANDOM: {
                this.playMode = MODE_RANDOM;
                break;
            }

            default: {
                this.playMode = MODE_LIST_LOOP;
                break;
            }
        }
    }

    @Override
    public void setPlayModeByAI(int playMode) {
        switch (playMode) {
            case MODE_LIST_SEQ: {
                this.playMode = MODE_LIST_SEQ;
                break;
            }
            case MODE_ONE_LOOP: {
                this.playMode = MODE_ONE_LOOP;
                break;
            }

            case MODE_RANDOM: {
                this.playMode = MODE_RANDOM;
                break;
            }

            default: {
                this.playMode = MODE_LIST_LOOP;
                break;
            }
        }
        // The callback receives the argument as passed, not the normalized mode stored above.
        if (modeUpdateCallback != null) {
            modeUpdateCallback.onPlayModeUpdate(playMode);
        }
    }

    @Override
    public void setPlayTimeout(int timeout) {
        // Converts seconds to milliseconds, e.g. 20 becomes 20000; the new value applies from the
        // next scheduleTimeout.
        playTimeout = timeout * 1000;
    }

    /**
     * Starts loading the url on the media player for the given player.
     */
    static void startPlaybackFor(KiteMediaPlayer player, String url) {
        // Static bridges like this one let other classes in the package reach private members of a
        // given instance.
        player.startPlayback(url);
    }

    /**
     * Reads under lock so a value written by a prepare listener on another thread is seen here.
     */
    boolean isPrepared() {
        synchronized (lock) {
            return prepared;
        }
    }

    final void playNextTrack() {
        Log.d(TAG, "");
        wantPlaying = true;
        // Stopping first resets prepared to false, so the getters report 0 until the next item is
        // prepared.
        stopPlayback();
        if (mediaList != null && mediaList.size() != 0) {
            switch (getPlayMode()) {
                // Sequential mode stops at the end instead of wrapping: with 4 items, seq 3
                // becomes 4, is clamped back to 3, and playback stays stopped.
                case MODE_LIST_SEQ: {
                    seq++;
                    if (seq > mediaList.size() - 1) {
                        seq = mediaList.size() - 1;
                        stopPlayback();
                    } else {
                        playSongUrl(mediaList.get(seq).getUrl());
                    }
                    break;
                }
                case MODE_ONE_LOOP:
                    playSongUrl(mediaList.get(seq).getUrl());
                    break;
                // Loop mode wraps from the last item to the first, e.g. with 4 items seq 3 becomes
                // 0.
                case MODE_LIST_LOOP:
                    seq++;
                    if (seq > mediaList.size() - 1) {
                        seq = 0;
                    }
                    playSongUrl(mediaList.get(seq).getUrl());
                    break;
                // A random pick equal to the current index moves one step forward with wrap: with
                // 3 items, seq 2 and a pick of 2 give 0; a one-item list always replays index 0.
                case MODE_RANDOM:
                    int lastindex = seq;
                    int rancount = mediaList.size();
                    Random random = new java.util.Random();
                    seq = random.nextInt(rancount);
                    if (lastindex == seq) {
                        seq++;
                        if (seq > mediaList.size() - 1) {
                            seq = 0;
                        }
                    }
                    playSongUrl(mediaList.get(seq).getUrl());
                    break;
            }
        }
    }

    /**
     * Schedule the play timeout task.
     */
    private void scheduleTimeout() {
        // Removing the task before posting keeps at most one timeout pending, so each new load
        // restarts the full playTimeout delay.
        handler.removeCallbacks(ringTimeoutTask);
        handler.postDelayed(ringTimeoutTask, playTimeout);
    }

    /**
     * Cancel a pending timeout task.
     */
    final void cancelTimeout() {
        handler.removeCallbacks(ringTimeoutTask);
    }

    public void stopPlayback() {
        // Cleared before the player is stopped, so getDuration and getPosition stop querying the
        // media player at once.
        setPrepared(false);
        paused = true;
        wantPlaying = false;

        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            // The title is logged only for seq above 0; the stop itself does not depend on this
            // check.
            if (mediaList != null && seq > 0 && seq < mediaList.size()) {
                Log.d(TAG, ("stop media:") + (mediaList.get(seq).getTitle()));
            }
            mediaPlayer.stop();
            status = STATUS_STOP;// 播放停止
        }
        // Message 2 is sent on every call, even when nothing was playing.
        handler.sendMessage(handler.obtainMessage(2));
    }

    /**
     * Sets the prepared flag of the given player.
     */
    static void setPreparedFor(KiteMediaPlayer player, boolean prepared) {
        player.setPrepared(prepared);
    }

    /**
     * @return get instance
     */
    public static KiteMediaPlayer getInstance() {
        // Double-checked locking: the first check skips the lock once created, and the second
        // stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (KiteMediaPlayer.class) {
                if (instance == null) {
                    instance = new KiteMediaPlayer();
                }
            }
        }
        return instance;
    }

    private void startPlayback(String url) {
        // Any earlier timeout is dropped first, so an empty url leaves no timeout pending at all.
        cancelTimeout();
        paused = false;
        if (url == null || url.isEmpty()) {
            return;
        }
        scheduleTimeout();
        try {
            // prepared is cleared before reset so other threads never query a player that is being
            // reloaded; the prepare listener sets it again.
            setPrepared(false);
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IllegalArgumentException | SecurityException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放指定的音频 url
     *
     * @param url
     */
    public void playUrl(String url) {
        // Clearing the tone callback makes sure no completion callback from an earlier tone URL
        // fires for this sound.
        toneUrlCallback = null;
        paused = false;
        requestAudioFocus();
        audioType = AUDIO_TYPE_TALK;
        toneUrlMode = false;
        startPlayer(url, null, true);
    }

    /**
     * Synchronized so two threads cannot interleave reset, setDataSource and prepareAsync on
     * ringPlayer. Returns 1 once preparation has started, and 0 for an empty path or when a call
     * throws.
     */
    private synchronized int loadSource(String path, MediaPlayer.OnPreparedListener preparedListener) {
        paused = false;
        if (path == null || path.isEmpty()) {
            return 0;
        }
        // A custom listener stays set on ringPlayer until a later load with none puts the default
        // back.
        if (preparedListener != null) {
            ringPlayer.setOnPreparedListener(preparedListener);
        } else {
            ringPlayer.setOnPreparedListener(this.preparedListener);
        }
        scheduleTimeout();
        try {
            ringPlayer.reset();
            ringPlayer.setDataSource(path);
            ringPlayer.prepareAsync();
            return 1;
        } catch (IllegalArgumentException | SecurityException | IllegalStateException | IOException e) {
            e.printStackTrace();
            return 0;
        }


    }

    final void playSongUrl(String url) {
        audioType = AUDIO_TYPE_MEDIA;
        paused = false;
        requestAudioFocus();
        // Message 1 is sent even for an empty url; audioType and paused are still changed in that
        // case.
        handler.sendEmptyMessage(1);
        if (url == null || url.isEmpty()) {
            return;
        }
        Log.w(TAG, ("playSongItemUrl mIndex =") + (seq));
        startPlayback(url);
    }

    /**
     * Posts the VAD start task of the given player after a delay.
     */
    static void postVadStartTask(KiteMediaPlayer player, int delay) {
        // The task runs after delay milliseconds unless cancelVadStart removes it first; every
        // play method here calls cancelVadStart.
        player.handler.postDelayed(player.vadStartTask, delay);
    }

    /**
     * 更新播放列表
     *
     * @param mediaList
     */
    public void updateMediaList(List<CoMediaBean> mediaList) {
        Log.d(TAG, ("setAIMediaList listmode=") + (listMode));
        // A first list always replaces; with listMode 2, appending 3 items to 5 gives 8 and seq
        // becomes 5, the first new item. Appending a null or empty list changes nothing.
        if (this.mediaList == null || listMode == 1) {
            Log.d(TAG, "replace list");
            seq = 0;
            this.mediaList = mediaList;
        } else if (listMode == 2) {
            Log.d(TAG, "append list");
            if (mediaList != null) {
                if (mediaList.size() > 0) {
                    this.mediaList.addAll(mediaList);
                    seq = this.mediaList.size() - mediaList.size();
                }
            }
        }
        // Message 3 is sent even when no change was made to the list.
        handler.sendMessage(handler.obtainMessage(3));
    }

    public void cancelVadStart() {
        Log.d(TAG, "clearVadStartTask");
        handler.removeCallbacks(vadStartTask);
    }

    /**
     * Returns the media item at the given index, or null if there is none.
     */
    static MediaBean getMediaItem(KiteMediaPlayer player, int index) {
        List<MediaBean> mediaList = player.getMediaList();
        // Goes through getMediaList, so it reads the converted MediaBean copy of the list rather
        // than mediaList itself.
        return mediaList != null && index < mediaList.size() ? mediaList.get(index) : null;
    }

    /**
     * 播放 url 并且附带 sourceTag
     *
     * @param url       音频资源
     * @param sourceTag 对应 sourceTag
     */
    public void playUrlWithSource(String url, String sourceTag) {
        paused = false;
        requestAudioFocus();
        audioType = AUDIO_TYPE_TALK;
        // toneUrlMode true and a non-null sourceTag are what set this call apart from playUrl.
        toneUrlMode = true;
        startPlayer(url, sourceTag, true);
    }

    private void setPrepared(boolean prepared) {
        synchronized (lock) {
            this.prepared = prepared;
        }
    }

    /**
     * Set auto start.
     *
     * @param autoStart
     */
    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }


    public void playUrlWithMediaList(String urlWithSourceTag, List<CoMediaBean> list) {
        paused = false;
        requestAudioFocus();
        audioType = AUDIO_TYPE_TALK;
        // The list is updated according to listMode but nothing is played from it here; only the
        // given URL is loaded on ringPlayer.
        updateMediaList(list);
        sourceTag = null;
        toneUrlMode = false;
        // startPlayer stores "mediaUrl" as the tag, which replaces the null set just above and
        // sets wantPlaying to true.
        startPlayer(urlWithSourceTag, "mediaUrl", false);
    }

    /**
     * 该方法是对 android 的 AudioManager 中 requestAudioFocus 的包装
     */
    public void requestAudioFocus() {
        // Looks up the AudioManager lazily when the constructor had no context; without a context
        // the request is skipped.
        if (audioManager == null) {
            context = KiteContextHolder.getInstance().getContext();
            if (context == null) {
                return;
            }
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }

        if (audioManager != null) {
            // Asks for permanent focus on the music stream, the same stream both players use.
            int ret = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            boolean mAudioFocus = (ret == AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
            Log.d(TAG, "checkPlayEnvironment: mAudioFocus=" + mAudioFocus);
        }
    }

    public void playMediaList(List<CoMediaBean> mediaList) {
        toneUrlMode = false;
        requestAudioFocus();
        updateMediaList(mediaList);
        // Always plays index 0 of the list passed in, whatever seq updateMediaList chose, so the
        // list must hold at least one item.
        playSongUrl(mediaList.get(0).getUrl());

    }

    /**
     * Starts the ring player of the given player with a source tag and auto start.
     */
    static void startTonePlayer(KiteMediaPlayer player, String path, String sourceTag) {
        player.startPlayer(path, sourceTag, true);
    }

    final void startPlayer(String path, String sourceTag, boolean useTone) {
        // A playing playlist item is paused, not stopped, so it keeps its position and can be
        // resumed once the ring-player sound ends.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            status = STATUS_PAUSE;// 播放暂停
            if (callbacks.size() != 0) {
                Log.d(TAG, ("notify STATUS_PAUSE"));
                handler.sendMessage(handler.obtainMessage(2));
            }
        }

        this.sourceTag = sourceTag;
        // A tagged source marks playback as wanted; an untagged one clears that flag.
        if (sourceTag != null) {
            wantPlaying = true;
            autoStart = false;
        } else {
            wantPlaying = false;
        }
        // autoStart always ends up equal to useTone, whatever the branch above did.
        this.autoStart = useTone;
        // A new listener is built for each call, so it carries the useTone value of this request.
        MediaPlayer.OnPreparedListener listener = new PlaybackPreparedListener(this, useTone);
        loadSource(path, listener);
    }

    /**
     * 播放 TTS 音频；不可打断时，若正在播放 TTS 或资源音频则加入队列
     *
     * @param localAbsoluteUrl
     */
    public void playTts(String localAbsoluteUrl) {
        Log.d(TAG, ("playTTS isTtsInterrupt=") + (this.ttsInterrupt) + (", url=") + (localAbsoluteUrl));
        paused = false;
        // In interrupt mode the new TTS resets ringPlayer at once, cutting off any TTS, ring or
        // tone that was playing.
        if (ttsInterrupt) {
            cancelVadStart();
            Log.d(TAG, "isTtsInterrupt = true, play tts now");
            audioType = AUDIO_TYPE_TTS;
            startPlayer(localAbsoluteUrl, null, autoStart);
        } else {
            if (ttsQueue == null) {
                ttsQueue = new LinkedList<>();
            }
            // Precedence groups this as (ringPlayer playing TTS) or (audioType is ASSETS): asset
            // audio queues new TTS even when it has finished playing.
            if (ringPlayer.isPlaying() && audioType == AUDIO_TYPE_TTS || (audioType == AUDIO_TYPE_ASSETS)) {
                Log.d(TAG, ("add tts to queue"));
                ttsQueue.offer(localAbsoluteUrl);
            } else {
                Log.d(TAG, "isTtsInterrupt = false, play tts now");
                cancelVadStart();
                audioType = AUDIO_TYPE_TTS;
                startPlayer(localAbsoluteUrl, null, autoStart);
            }
        }
    }

    /**
     * Set the VAD start listener.
     *
     * @param vadStartListener
     */
    public void setVadStartListener(OnVadStartListener vadStartListener) {
        this.vadStartListener = vadStartListener;
    }

    /**
     * @param ringType 0 start record ring, 1 play end ring,
     *                 2 play answer time out ring, 3 play wake up ring
     */
    private void playRing(int ringType, IRingPlayCallback callback) {
        // A ring supersedes any pending timeout, and ring loads here schedule no new one.
        cancelTimeout();
        ringCallback = callback;
        paused = false;
        audioType = AUDIO_TYPE_DING_RING;
        requestAudioFocus();
        cancelVadStart();
        // Queued TTS is dropped so that it does not play after the ring.
        if (ttsQueue != null && ttsQueue.size() > 0) {
            ttsQueue.clear();
        }

        AssetFileDescriptor fd = null;
        context = KiteContextHolder.getInstance().getContext();
        if (context == null) {
            Log.e(TAG, "mContext is null, can't attach asset");
            return;
        }
        if (audioManager != null) {
            Log.d(TAG, ("before mAudioManager.mode=") + (audioManager.getMode()));
        }
        try {
            // A ringType outside 0..3 leaves fd null; the exception that follows is caught below
            // and nothing plays.
            if (ringType == 0) {
                if (startRingFd == null) {
                    startRingFd = context.getAssets().openFd("ring/ring_start_ai.mp3");
                } else {
                    Log.d(TAG, "mStartRingFileDescriptor != null");
                }
                fd = startRingFd;
            } else if (ringType == 1) {
                if (endRingFd == null) {
                    endRingFd = context.getAssets().openFd("ring/tone_ai_end.mp3");
                } else {
                    Log.d(TAG, "mEndRingFileDescriptor != null");
                }
                fd = endRingFd;
            } else if (ringType == 2) {
                if (alertRingFd == null) {
                    alertRingFd = context.getAssets().openFd("ring/notice_bad_network.mp3");
                }
                fd = alertRingFd;
            } else if (ringType == 3) {
                if (wakeupRingFd == null) {
                    wakeupRingFd = context.getAssets().openFd("ring/ring_wakeup.mp3");
                }
                fd = wakeupRingFd;
            }
            Log.d(TAG, ("CHECK RING: start play ring time=") + (System.currentTimeMillis()));
            ringPlayer.setOnPreparedListener(preparedListener);
            ringPlayer.reset();
            // 设置数据源
            ringPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            ringPlayer.prepareAsync(); // 进行缓冲
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param interrupt = true即为默认的可打断，==false则为不可打断（即等该 tts 播报完成后再播放之后的 tts）
     */
    public void setTtsInterrupt(boolean interrupt) {
        // With false, playTts queues new TTS behind TTS or asset audio instead of cutting it off.
        this.ttsInterrupt = interrupt;
    }

    /**
     * Set the TTS playback callback.
     *
     * @param iTTSListener
     */
    public void setTtsCallback(OnPlayTTSCallback iTTSListener) {
        ttsCallback = iTTSListener;
    }

    private int randomIndex(int size) {
        // A new Random per call; the result lies in 0..size-1, and size must be positive.
        return new Random().nextInt(size);
    }

    /**
     * Three notifications for a cloud music search: start, error with a message, and success.
     */
    public interface OnSearchCloudMusicCallback {
        void onSearchStart();

        void onSearchError(String s);

        void onSearchSucceed();
    }

    /**
     * AI修改播放模式的回调接口
     */
    public interface OnPlayModeUpdateCallback {
        /**
         * AI修改播放模式的回调接口
         *
         * @param playMode
         */
        void onPlayModeUpdate(int playMode);
    }

    /**
     * Listener notified to start VAD.
     */
    public interface OnVadStartListener {
        /**
         * Called to start VAD.
         */
        void onStartVad();
    }

    /**
     * 播放 tone 音频 url的完成回调接口
     */
    public interface OnPlayToneUrlCallBack {
        /**
         * 播放 tone 音频 url的完成回调接口
         */
        void onPlayCompleted();
    }
}

/*
 * Plays one audio source at a time, from an app asset or a URL, through a reused IjkMediaPlayer,
 * and reports events to an optional AudioPlayerListener via ThreadUtils.runOnUiThread. Both open
 * methods either stop and reset an existing player or create a new one, then configure it and call
 * prepareAsync. The prepared callback starts playback, sets the isPlaying and isPlayComplete flags
 * and, if progress is wanted, starts a 200 ms progress Timer. Completion releases and nulls the
 * player, so a finished track must be reopened rather than resumed with start(). pause, start and
 * finishPlay keep the flags and the timer in step with the player.
 */
package com.nordeza.common.audioplayer

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.AudioManager
import android.net.Uri
import com.nordeza.common.thread.ThreadUtils
import java.util.Timer
import java.util.TimerTask
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class AudioIjkPlayer(contextReal: Context) {
    var contextReal = contextReal
    private var context: Context = contextReal.applicationContext
    var mediaPlayer: IjkMediaPlayer? = null
    private var isPlaying = false
    private var isPlayComplete = true
    /**
     * Read both when a timer would start and on every tick, so clearing it mid-play silences
     * onProgress without cancelling the running timer.
     */
    private var isNeedProgress: Boolean = true
    var timer: Timer? = null
    var timerTask: TimerTask? = null
    private var audioPlayerListener: AudioPlayerListener? = null

    fun isNeedProgress(isNeedProgress: Boolean): AudioIjkPlayer {
        this.isNeedProgress = isNeedProgress
        return this
    }

    fun setAudioPlayerListener(audioPlayerListener: AudioPlayerListener): AudioIjkPlayer {
        this.audioPlayerListener = audioPlayerListener
        return this
    }

    fun removeAudioPlayerListener(): AudioIjkPlayer {
        this.audioPlayerListener = null
        return this
    }

    private fun startTimer() {
        // Cancels any earlier timer first so at most one progress task runs; a cancelled Timer
        // cannot schedule again, hence the new instance.
        finishTimer()
        timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                if (isNeedProgress) {
                    // Ticks are skipped unless a player exists and is playing; position and
                    // duration are read inside the posted block, when it runs, not at tick time.
                    mediaPlayer?.let { player ->
                        if (player.isPlaying) {
                            ThreadUtils.runOnUiThread {
                                audioPlayerListener?.run {
                                    onProgress(
                                        player.currentPosition.toInt(),
                                        player.duration.toInt()
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        timerTask = task
        try {
            timer?.run {
                // No initial delay and a 200 ms period, so the first onProgress follows right
                // after start, then about five updates per second.
                schedule(task, 0, 200)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmOverloads
    fun openAssetsMusic(assetsPath: String, speed: Float = 1f, volume: Float = 1f) {
        try {
            val afd: AssetFileDescriptor = context.assets.openFd(assetsPath)
            // Reuse path: stop and reset clear the previous source so options, data source and
            // listeners can be set again on the same player.
            if (mediaPlayer != null) {
                mediaPlayer?.stop()
                mediaPlayer?.reset()
            } else {
                mediaPlayer = IjkMediaPlayer()
            }
            mediaPlayer?.apply {
                setOption(
                    IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                    "dns_cache_clear",
                    1
                )
                setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags", "fastseek")
                setAudioStreamType(AudioManager.STREAM_MUSIC)
                setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 0)
                setScreenOnWhilePlaying(true)
                setSpeed(speed)
                setVolume(volume, volume)
                setDataSource(RawDataSourceProvider(afd))
                setOnCompletionListener {
                    isPlayComplete = true
                    ThreadUtils.runOnUiThread {
                        audioPlayerListener?.run {
                            onComplete()
                        }
                    }
                    // Releases and nulls the player and also posts onPause, so listeners receive
                    // both onComplete and onPause at the end of a track.
                    finishPlay()
                    finishTimer()
                }
                setOnPreparedListener {
                    // Resolves to IjkMediaPlayer.start through the apply receiver, not this
                    // class's start(); the label on the next line is needed because the player
                    // also has isPlaying.
                    start()
                    this@AudioIjkPlayer.isPlaying = true
                    isPlayComplete = false
                    ThreadUtils.runOnUiThread {
                        audioPlayerListener?.run {
                            onPrepared(this@apply.duration.toInt())
                        }
                    }
                    if (isNeedProgress) {
                        startTimer()
                    }
                }
                prepareAsync()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            ThreadUtils.runOnUiThread {
                audioPlayerListener?.run {
                    onError(0, 0)
                }
            }
        }
    }

    /**
     * 设置音量
     */
    fun setVolume(volume: Float) {
        // Does nothing until an open call has created a player; both channels get the same level.
        mediaPlayer?.apply {
            setVolume(volume, volume)
        }
    }


    /**
     * 是否正在播放
     */
    fun isPlaying(): Boolean {
        return isPlaying
    }

    /**
     * 是否播放完毕
     */
    fun isPlayComplete(): Boolean {
        return isPlayComplete
    }


    fun openOnlineMusic(url: String) {
        try {
            if (mediaPlayer != null) {
                mediaPlayer?.stop()
                mediaPlayer?.reset()
            } else {
                mediaPlayer = IjkMediaPlayer()
            }

            val uri: Uri = Uri.parse(url)
            mediaPlayer?.apply {
                setOption(
                    IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                    "dns_cache_clear",
                    1
                )
                setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags", "fastseek")
                setAudioStreamType(AudioManager.STREAM_MUSIC)
                setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 0)
                // Unlike the asset path, speed, volume and screen-on are not set here.
                setDataSource(context, uri)
                setOnCompletionListener {
                    isPlayComplete = true
                    ThreadUtils.runOnUiThread {
                        audioPlayerListener?.run {
                            onComplete()
                        }
                    }
                    finishPlay()
                    finishTimer()
                }
                setOnErrorListener { _, what, extra ->
                    ThreadUtils.runOnUiThread {
                        audioPlayerListener?.run {
                            onError(what, extra)
                        }
                    }
                    // Returning true marks the error as handled by this listener.
                    true
                }
                prepareAsync()
                setOnPreparedListener {
                    it.start()
                    this@AudioIjkPlayer.isPlaying = true
                    isPlayComplete = false
                    ThreadUtils.runOnUiThread {
                        // Reads the field when the block runs, so onPrepared is skipped if
                        // finishPlay has already nulled the player.
                        mediaPlayer?.let { player ->
                            audioPlayerListener?.run {
                                onPrepared(player.duration.toInt())
                            }
                        }
                    }

                    if (isNeedProgress) {
                        startTimer()
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            ThreadUtils.runOnUiThread {
                audioPlayerListener?.run {
                    onError(0, 0)
                }
            }
        }
    }


    /**
     * 播放进度调整
     */
    fun seekTo(progress: Int) {
        mediaPlayer?.apply {
            // Widened to Long for the player's API; ignored when no player exists.
            this.seekTo(progress.toLong())
        }
    }


    /**
     * Synchronized because it is reached both from public calls and from the completion listener.
     */
    @Synchronized
    private fun finishTimer() {
        if (timer != null) {
            timer?.apply {
                cancel()
            }
            // purge drops cancelled tasks from the queue; nulling both fields lets startTimer
            // build a fresh Timer.
            timer?.purge()
            timer = null
        }
        if (timerTask != null) {
            timerTask = null
        }
    }

    /**
     * 暂停播放
     */
    fun pause() {
        // Guarded by the flag, so pausing twice does nothing; onPause is only posted while the
        // track has not completed.
        if (isPlaying()) {
            isPlaying = false
            finishTimer()
            mediaPlayer?.pause()
            if (!isPlayComplete) {
                ThreadUtils.runOnUiThread {
                    audioPlayerListener?.run {
                        onPause()
                    }
                }
            }
        }
    }

    /**
     * 重新播放
     */
    fun start() {
        // Resumes after pause and restarts the progress timer, because pause cancelled it.
        if (!isPlaying()) {
            mediaPlayer?.start()
            isPlaying = true
            if (isNeedProgress) {
                startTimer()
            }
        }
    }


    /**
     * 结束播放
     */
    fun finishPlay() {
        // Always posts onPause, even if nothing was playing; because the player is released and
        // nulled here, the next open call must create a new one.
        finishTimer()
        mediaPlayer?.apply {
            stop()
            release()
        }
        mediaPlayer = null
        isPlaying = false
        isPlayComplete = true
        ThreadUtils.runOnUiThread {
            audioPlayerListener?.run {
                onPause()
            }
        }
    }

    /**
     * Same effect as removeAudioPlayerListener, but it does not return this for chaining.
     */
    fun removeListener() {
        audioPlayerListener = null
    }
}

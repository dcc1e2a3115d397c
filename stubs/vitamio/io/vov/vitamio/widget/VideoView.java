// Stand-in for Vitamio (io.vov.vitamio.widget.VideoView): a SurfaceView that plays a path or URL with a
// Vitamio MediaPlayer once its surface exists.
package io.vov.vitamio.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import io.vov.vitamio.MediaPlayer;

/**
 * Playback runs on one MediaPlayer, which open() builds anew on each setVideoURI. A start or
 * seekTo call made before the player is prepared is stored in startWhenPrepared or
 * seekWhenPrepared. onPrepared then applies them in this order: the seek, the caller's listener,
 * then start. The surface is attached whenever both it and the player exist, so either may come
 * first. Before preparation, getCurrentPosition gives 0 and getDuration gives -1.
 */
public class VideoView extends SurfaceView implements SurfaceHolder.Callback {
    private MediaPlayer mMediaPlayer;
    private Uri uri;
    private SurfaceHolder surface;
    private MediaPlayer.OnPreparedListener onPrepared;
    private MediaPlayer.OnCompletionListener onCompletion;
    private boolean prepared;
    private boolean startWhenPrepared;
    private long seekWhenPrepared;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public MediaPlayer getmMediaPlayer() {
        return mMediaPlayer;
    }

    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
        seekWhenPrepared = 0;
        open();
        requestLayout();
        invalidate();
    }

    public void setVideoQuality(int quality) {
        if (mMediaPlayer != null) mMediaPlayer.setVideoQuality(quality);
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        onPrepared = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        onCompletion = listener;
    }

    private void open() {
        if (uri == null) return;
        release();
        prepared = false;
        mMediaPlayer = new MediaPlayer(getContext());
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                if (seekWhenPrepared > 0) mp.seekTo(seekWhenPrepared);
                if (onPrepared != null) onPrepared.onPrepared(mp);
                if (startWhenPrepared) mp.start();
            }
        });
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (onCompletion != null) onCompletion.onCompletion(mp);
            }
        });
        try {
            mMediaPlayer.setDataSource(getContext(), uri, null);
            if (surface != null) mMediaPlayer.setDisplay(surface);
            mMediaPlayer.setScreenOnWhilePlaying(true);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            android.util.Log.w("VideoView", "cannot open " + uri, e);
        }
    }

    public void start() {
        if (prepared) mMediaPlayer.start(); else startWhenPrepared = true;
    }

    public void pause() {
        startWhenPrepared = false;
        if (prepared && mMediaPlayer.isPlaying()) mMediaPlayer.pause();
    }

    public void seekTo(long msec) {
        if (prepared) mMediaPlayer.seekTo(msec); else seekWhenPrepared = msec;
    }

    public long getCurrentPosition() {
        return prepared ? mMediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return prepared ? mMediaPlayer.getDuration() : -1;
    }

    public boolean isPlaying() {
        return prepared && mMediaPlayer.isPlaying();
    }

    public void stopPlayback() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            release();
        }
    }

    private void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        prepared = false;
        startWhenPrepared = false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surface = holder;
        if (mMediaPlayer != null) mMediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surface = null;
        if (mMediaPlayer != null) mMediaPlayer.setDisplay(null);
    }
}

/*
 * Plays a video from the "url" extra full-screen in landscape and closes itself when playback
 * ends. onCreate reads the extra and binds the three views. Only when the video view exists and
 * the URL is non-empty does it show the progress bar, hide the play icon, load the path and wait
 * for preparation. onResume and onPause report to the analytics agent, and onResume also
 * broadcasts "FM_STOP".
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.belvirio.gkwx.R;
import com.umeng.analytics.MobclickAgent;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.widget.VideoView;

public class AdvertisingActivity extends Activity {

    private VideoView mVideoView;
    private ProgressBar progressBar;
    private ImageView ivPlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertising);
        //设置成全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //强制为横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // Starts empty so that, without extras, the isEmpty check below skips playback; a null
        // returned by getString is caught by that same check.
        String url = "";
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            url = bundle.getString("url");
        }
        mVideoView = findViewById(R.id.video_view);
        progressBar = findViewById(R.id.progressBar);
        ivPlay = findViewById(R.id.iv_play);

        // With no URL nothing is loaded, and the progress bar and play icon keep their layout
        // defaults.
        if (mVideoView != null && !TextUtils.isEmpty(url)) {
            progressBar.setVisibility(View.VISIBLE);
            ivPlay.setVisibility(View.GONE);
            //设置视频路径
            mVideoView.setVideoPath(url);
            //设置视频质量
            mVideoView.setVideoQuality(16);
            //获取焦点
            mVideoView.requestFocus();

            //播放器准备的监听
            mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback starts only once the player reports it is prepared, so the spinner
                    // stays up through buffering until then.
                    mVideoView.start();
                    progressBar.setVisibility(View.GONE);
                }
            });

            mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                   // The screen closes as soon as the video ends, and control goes back to
                   // whatever launched it.
                   finish();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计  打开界面-打开
        MobclickAgent.onResume(this);
        //广播停止FM播放
        sendBroadcast(new Intent("FM_STOP"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计  打开界面-关闭
        MobclickAgent.onPause(this);
    }
}

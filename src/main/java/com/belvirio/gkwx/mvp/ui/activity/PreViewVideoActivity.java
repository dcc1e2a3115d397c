/*
 * Plays a video full screen from the path passed in the launching bundle under "videoUrl". A
 * loading overlay stays until the player reports ready, and a media controller follows rotation.
 * initData feeds the path to setVideo, which starts playback, builds the controller and hooks the
 * prepare and error callbacks. onConfigurationChanged later relies on that controller. In
 * landscape the window goes full screen, and back returns to portrait before leaving.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.contract.LocalPlayContract;
import com.belvirio.gkwx.mvp.presenter.LocalPlayPresenter;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.player.MmediaController;
import com.belvirio.gkwx.mvp.ui.view.player.VideoView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.umeng.analytics.MobclickAgent;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

public class PreViewVideoActivity extends WEActivity<LocalPlayPresenter> implements LocalPlayContract.View, View.OnClickListener {

  @BindView(R.id.play_video)
  VideoView play_video;

  @BindView(R.id.loading)
  LoadingLayout loadingLayout;
  @BindView(R.id.player_parent)
  RelativeLayout player_parent;

  private MmediaController mmediaController;
  @BindView(R.id.iv_back)
  ImageView iv_back;
  
  private String videoId;


    @Override
    protected View initView() {
        //去掉Activity上面的状态栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature must run before the content view is installed, so both window
        // changes happen here ahead of returning the inflated layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return LayoutInflater.from(this).inflate(R.layout.activity_preview_video, null, false);
    }

    @Override
    protected void initData() {
      // bundle is inherited from the base class. Without it, videoId keeps its null default.
      if(bundle != null) {
        videoId = bundle.getString("videoUrl");
      }
      setVideo(videoId);
      iv_back.setOnClickListener(this);
    }


  public void setVideo(String path) {
    // The overlay is shown before playback starts. It is hidden by the prepared callback or by the
    // error callback, which also closes the screen.
    showLoadingLayout();
    play_video.setVideoPath(path);
    play_video.start();

    // The controller is tied to player_parent and play_video. onConfigurationChanged calls into
    // this instance, so it must exist before any rotation.
    mmediaController = new MmediaController(this)
            .setPlayerParent(player_parent)
            .setPlayer(play_video)
            .build();

    play_video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
      @Override
      public void onPrepared(MediaPlayer mp) {
        UiUtils.makeText("视频准备完成...");
        loadingLayout.setVisibility(View.GONE);
      }
    });

    play_video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
      @Override
      public boolean onError(MediaPlayer mp, int what, int extra) {
        UiUtils.makeText("视频缓冲失败");
        loadingLayout.setVisibility(View.GONE);
        PreViewVideoActivity.this.finish();
        return false;
      }
    });
  }

      @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any requested orientation other than landscape counts as portrait, including
        // unspecified. For example, after onBackPressed sets portrait, the controller gets true
        // and fullScreen(false) leaves full screen.
        boolean isOritationPortrait = getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        mmediaController.switchOrientation(isOritationPortrait);
        //切换 全屏非全屏
        fullScreen(!isOritationPortrait);

    }

    public void setLayout(int width, int height) {
    }


  // 是否全屏
  public void fullScreen(boolean enable) {
    // Both flags are set together in landscape and cleared together otherwise.
    // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations.
    if (enable) {
      WindowManager.LayoutParams lp = getWindow().getAttributes();
      lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
      getWindow().setAttributes(lp);
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    } else {
      WindowManager.LayoutParams attr = getWindow().getAttributes();
      attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
      getWindow().setAttributes(attr);
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }
  }

  @Override
  public void onBackPressed() {
    // In landscape the first back press only rotates to portrait. A second press then finishes the
    // activity normally.
    if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    } else {
      super.onBackPressed();
    }
  }

  public String pageName = "视频预览播放页面";

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume broadcasts the "FM_STOP" action and starts Umeng page timing under pageName.
        // onPause ends the same page name, so both must use this string.
        sendBroadcast(new Intent("FM_STOP"));
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public WEApplication getApplications() {
        return this.mWeApplication;
    }

    @Override
    public void showLoading(String message) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void launchActivity(Class clazz, Bundle bundle, int requestcode) {
        Preconditions.checkNotNull(clazz);
        // There are four cases. A bundle with a positive request code starts for result with
        // extras. A bundle alone starts through UiUtils. A request code alone starts for result
        // without extras. Otherwise it starts by class. For example, a bundle with requestcode 0
        // takes the second branch.
        if (bundle != null && requestcode > 0) {
            Intent intent = new Intent(this, clazz);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestcode);
        } else if (bundle != null) {
            Intent intent = new Intent(this, clazz);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestcode > 0) {
            Intent intent = new Intent(this, clazz);
            startActivityForResult(intent, requestcode);
        } else {
            UiUtils.startActivity(clazz);
        }
    }

    @Override
    public void killMyself() {
        if (mPresenter != null)
            mPresenter.onDestroy();
        finish();
    }

    @Override
    public void showLoadingLayout() {
        loadingLayout.setStatus(4);
        // The reload listener is empty, so tapping reload on this overlay does nothing.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
            }
        });
    }

  @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(1);
    }

    @Override
    public void showErrorLayout(String msg) {
        if (loadingLayout != null) {
            loadingLayout.setStatus(2);
            loadingLayout.setErrorText(msg);
        }
    }

    @Override
    public void showNoNetworkLayout() {
        loadingLayout.setStatus(3);
    }

    @Override
    public void showSuccessLayout() {
        loadingLayout.setStatus(0);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

}

/*
 * Fullscreen player screen for one video. initData reads the id, title, icon and type from the
 * incoming bundle. setVideo stores the source and key in SubjectKeyCommon's static fields, then
 * starts the LocalJzvdStdShowBtn with the CCMEdiaIjk engine, and Glide loads the poster. Study
 * progress reaches the presenter through setStudyRecord only when the device is online. Lifecycle
 * callbacks pair analytics start and end, pause the player on pause, and release it on destroy or
 * killMyself.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nordeza.common.api.NetWorkUtils;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.LogUtil;
import com.belvirio.gkwx.di.component.DaggerLocalPlayComponent;
import com.belvirio.gkwx.di.module.LocalPlayModule;
import com.belvirio.gkwx.mvp.contract.LocalPlayContract;
import com.belvirio.gkwx.mvp.presenter.LocalPlayPresenter;
import com.belvirio.gkwx.mvp.ui.view.player.jiaozi.CCMEdiaIjk;
import com.belvirio.gkwx.mvp.ui.view.player.jiaozi.LocalJzvdStdShowBtn;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.umeng.analytics.MobclickAgent;

import common.AppComponent;
import common.SubjectKeyCommon;
import common.WEActivity;
import common.WEApplication;

public class LocalPlayActivity extends WEActivity<LocalPlayPresenter> implements LocalPlayContract.View {

    private   String videoId;
    private   String title;
    private   String icon;//底图
    private   String courseId;
    private   String sectionId;
    private int vedioType;

    /**
     * Page name sent to MobclickAgent; onResume and onPause pass the same string so page start and
     * end are paired.
     */
    public String pageName = "本地视频播放页";

    @BindView(R.id.player_view)
    LocalJzvdStdShowBtn jzvdStd;

    private Dialog loading;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerLocalPlayComponent.builder()
                .appComponent(appComponent)
                .localPlayModule(new LocalPlayModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_local_play, null, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar so the player fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }



    @Override
    protected void initData() {
        // Without a bundle nothing is read, no video is started and the poster stays empty.
        if (bundle != null) {

            videoId = bundle.getString("videoId");
            title = bundle.getString("title");
            icon = bundle.getString("icon");
            courseId = bundle.getString("courseId");
            sectionId = bundle.getString("sectionId");

            String type = bundle.getString("type");
            LogUtil.e("type -------------    "+type);

            LogUtil.e("videoId -------------    " +videoId);

            setVideo(videoId,type,true);

            // The nordeza image is both placeholder and error image, so a null or failing icon
            // still shows a poster.
            Glide.with(this).setDefaultRequestOptions(new RequestOptions().centerCrop().error(R.mipmap.nordeza).placeholder(R.mipmap.nordeza).fitCenter()).load(icon).into(jzvdStd.posterImageView);


            jzvdStd.setScreenFullscreen();

        }
    }

    public void setVideo(String videoId, String type, Boolean click) {
        //     type为1时使用第一个key，否则使用第二个key
        vedioType = Integer.valueOf(type);
        if(1 ==  vedioType){
            SubjectKeyCommon.CC_CODE = "YOUR_CC_KEY_TYPE_1";
        }else {
            SubjectKeyCommon.CC_CODE = "YOUR_CC_KEY_OTHER";
        }

        // The source and type go into static fields shared across the app, so each call overwrites
        // them. They are written before the player is set up and started.
        SubjectKeyCommon.URI  =videoId;
        SubjectKeyCommon.CC_TYPE=type;


        // Stops and releases any other Jzvd player first, so only this one plays.
        Jzvd.releaseAllVideos();
        jzvdStd.setUp(SubjectKeyCommon.URI, title,
                1, CCMEdiaIjk.class);

        jzvdStd.startVideo();
    }

    /**
     * When NetWorkUtils reports no connection, the record is dropped, not queued.
     */
    public void setStudyRecord(int continued, int position, long duration, String dfCPTV) {
        System.out.println("获取了时长："+continued);

        if (NetWorkUtils.INSTANCE.isNetConnect(this)) {
            mPresenter.setStudyRecord(continued,  position,  duration, dfCPTV);

        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Sends an FM_STOP broadcast each time the page resumes, so any receiver registered for
        // that action is notified.
        sendBroadcast(new Intent("FM_STOP"));
        MobclickAgent.onPageStart(pageName); //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the current Jzvd playback whenever the activity leaves the foreground.
        Jzvd.goOnPlayOnPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.onDestroy();

        // Jzvd.backPress() runs whenever jzvdStd is bound, and the release steps below run only
        // when it returns true.
        if (jzvdStd != null && Jzvd.backPress()) {
            Jzvd.goOnPlayOnPause();
            Jzvd.releaseAllVideos();
            JZUtils.clearSavedProgress(getApplicationContext(), null);
            jzvdStd.onDestroy();
        }
    }

    @Override
    public void showLoading(String message) {
        // Each call replaces loading with the dialog the LoadingDialog singleton returns for this
        // message.
        loading = LoadingDialog.getInstance().init(this, message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (null != loading && loading.isShowing()) {
            loading.dismiss();
        }
        // This is called even when no dialog was shown or loading is null.
        LoadingDialog.destroyLoadingInstance();

    }

    @Override
    public void showEmptyLayout() {

    }


    @Override
    public void showErrorLayout(String msg) {

    }



    @Override
    public void showLoadingLayout() {


    }

    @Override
    public void showNoNetworkLayout() {

    }

    @Override
    public void showSuccessLayout() {


    }


    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void launchActivity(Class clz, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(clz);
        // Chooses the start call from two inputs. A bundle with a positive requestCode starts for
        // result with extras; a bundle alone goes through UiUtils; a requestCode alone starts for
        // result without extras; neither starts the class directly. Example: a bundle with
        // requestCode 0 takes the second branch.
        if (null != bundle && requestCode > 0) {
            Intent intent = new Intent(this, clz);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(this, clz);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            Intent intent = new Intent(this, clz);
            startActivityForResult(intent, requestCode);
        } else {
            UiUtils.startActivity(clz);
        }
    }

    @Override
    public void killMyself() {
        // Drops the dialog reference without dismissing it.
        if (null != loading) loading = null;

        if (jzvdStd != null && Jzvd.backPress()) {
            Jzvd.goOnPlayOnPause();
            Jzvd.releaseAllVideos();
            JZUtils.clearSavedProgress(getApplicationContext(), null);
        }
        jzvdStd.onDestroy();


        finish();
    }
}

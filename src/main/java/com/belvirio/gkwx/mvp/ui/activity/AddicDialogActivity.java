/*
 * Shows an advertisement image and handles a tap on the image, the close icon or the opt-out
 * checkbox. The ad arrives as a parcelable extra, and initData sizes and loads its image or
 * finishes at once if there is none. An image tap or the close icon may add the ad to a list
 * persisted through SPUtils, reports a click or close event through the presenter via closeAd, and
 * ends with killMyself. A tap that needs a login goes to LoginActivity first and resumes in
 * onActivityResult under request code 666.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bumptech.glide.Glide;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.cclive.activity.PcLivePlayActivity;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.SDCardUtils;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.app.utils.ScreenUtils;
import com.belvirio.gkwx.di.component.DaggerAddicDialogComponent;
import com.belvirio.gkwx.di.module.AddicDialogModule;
import com.belvirio.gkwx.mvp.contract.AddicDialogContract;
import com.belvirio.gkwx.mvp.model.entity.AdDicBean;
import com.belvirio.gkwx.mvp.presenter.AddicDialogPresenter;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import java.io.File;
import java.util.List;

public class AddicDialogActivity extends WEActivity<AddicDialogPresenter> implements AddicDialogContract.View {
    @BindView(R.id.iv_gone)
    ImageView ivGone;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.ll_img)
    LinearLayout llImg;
    @BindView(R.id.cb_no)
    CheckBox cbNo;
    @BindView(R.id.rl_cb)
    RelativeLayout rlCb;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    public String pageName = "\u5e7f\u544a\u5f39\u6846\u9875";

    /**
     * The ad being shown. It is null when the extra is missing, and in that case initData finishes
     * the activity and the click handlers skip their work.
     */
    private AdDicBean adDicBean;

    /**
     * The dialog from LoadingDialog, kept so hideLoading can dismiss it.
     */
    private Dialog loading;
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection component with this activity passed to the module as the view, then
        // injects mPresenter into this activity.
        DaggerAddicDialogComponent
                .builder()
                .appComponent(appComponent)
                .addicDialogModule(new AddicDialogModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this)
                .inflate(R.layout.activity_home_dilaog, null, false);
    }

    @Override
    protected void initData() {

        // The list is loaded before the extra is read, so every click path can append to it. The
        // whole list is written back to preferences each time an ad is added.
        addicCloseList = SPUtils.getInstance(getApplicationContext()).getAddicCloseList();
        if (getIntent().getExtras() != null) {
            adDicBean = getIntent().getExtras().getParcelable("putAddicBean");

            /* 判断是否显示不在弹出 */
            if (adDicBean != null) {
                // The opt-out row is shown only for ads with forceView 1. With forceView 0,
                // closing or opening already records the ad without asking, so the box would
                // change nothing.
                if (adDicBean.getForceView() == 1) {
                    rlCb.setVisibility(View.VISIBLE);

                } else {
                    rlCb.setVisibility(View.GONE);

                }
            }
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivImg.getLayoutParams();
        // Both sides scale with screen height, not width, so the ratio stays fixed. On a screen
        // 1334 px tall the image comes out about 600 by 640 px.
        lp.width = (int) (ScreenUtils.getScreenHeight(this) * 0.44977511244377811);
        lp.height = (int) (ScreenUtils.getScreenHeight(this) * 0.47976011994003);
        ivImg.setLayoutParams(lp);
        if (adDicBean != null && adDicBean.getImg() != null) {
            Glide.with(this).load(adDicBean.getImg()).into(ivImg);
        } else {
            // With no ad or no image URL there is nothing to show, so the activity closes without
            // reporting any event.
            killMyself();
        }

    }



    @OnClick({R.id.iv_close,R.id.iv_img, R.id.cb_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closing records the ad when it is not forced (forceView 0), or when it is forced and
            // the user ticked the opt-out box. In every case where the ad is present, the close
            // event is reported.
            case R.id.iv_close:
                if (adDicBean != null) {
                    if (adDicBean.getForceView() == 0) {
                        addicCloseList.add(adDicBean);
                        SPUtils.getInstance(AddicDialogActivity.this).putClossAddicList(addicCloseList);
                    }else{
                        if(iscancel){
                            addicCloseList.add(adDicBean);
                            SPUtils.getInstance(AddicDialogActivity.this).putClossAddicList(addicCloseList);
                        }
                    }
                    closeAd(1);
                }
                killMyself();
                break;
            case R.id.iv_img:
                if (adDicBean != null) {
                    // An ad that requires a login sends a user whose stored id is empty to
                    // LoginActivity. The rest of the click handling resumes in onActivityResult.
                    if (adDicBean.getNeedLogin() == 1) {
                        if (SPUtils.getInstance(this).getUserId().equals("")) {
                            Intent mIntent = new Intent(this, LoginActivity.class);
                            startActivityForResult(mIntent, 666);
                        } else {



                            // Opens the link in WebActivity as an ad page. It then records the ad
                            // and its id, reports a click and finishes.
                            Intent mIntent = new Intent(this, WebActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", WebActivity.WEB_AD);
                            bundle.putString("url", adDicBean.getLink());
                            mIntent.putExtras(bundle);
                            this.startActivity(mIntent);

                            if (adDicBean.getForceView() == 0) {
                                addicCloseList.add(adDicBean);
                                SPUtils.getInstance(AddicDialogActivity.this).putClossAddicList(addicCloseList);
                            }else{
                                if(iscancel){
                                    addicCloseList.add(adDicBean);
                                    SPUtils.getInstance(AddicDialogActivity.this).putClossAddicList(addicCloseList);
                                }
                            }

                            SPUtils.getInstance(AddicDialogActivity.this)
                                    .put("addicId", adDicBean.getId());
                            closeAd(0);
                            killMyself();
                        }
                        // Returning skips killMyself, so a user sent to log in leaves the activity
                        // alive to receive the result. The logged-in branch has already finished
                        // the activity itself.
                        return;
                    }


                    // The checks run in this order, so a link that contains http anywhere opens in
                    // WebActivity even if it also contains the live-room scheme. A link that
                    // matches neither opens nothing and is not added to the close list, but it is
                    // still reported as a click.
                    if(adDicBean.getLink().contains("http")){
                        Intent mIntent = new Intent(this, WebActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", WebActivity.WEB_AD);
                        bundle.putString("url", adDicBean.getLink());
                        mIntent.putExtras(bundle);
                        this.startActivity(mIntent);
                        SPUtils.getInstance(AddicDialogActivity.this)
                                .put("addicId", adDicBean.getId());

                        if (adDicBean.getForceView() == 0) {
                            addicCloseList.add(adDicBean);
                            SPUtils.getInstance(AddicDialogActivity.this).putClossAddicList(addicCloseList);
                        }else{
                            if(iscancel){
                                addicCloseList.add(adDicBean);
                                SPUtils.getInstance(AddicDialogActivity.this).putClossAddicList(addicCloseList);
                            }
                        }
                    } else if (adDicBean.getLink().contains("nordeza://enterLiveRoom")) {
                        String url = adDicBean.getLink();
                        // The link is parsed as stored. getQueryParameter decodes each value once.
                        Uri uri = Uri.parse(url);
                        LoginInfo loginInfo;
                        Bundle bundle = new Bundle();
                        if (adDicBean.getForceView() == 0) {
                            addicCloseList.add(adDicBean);
                            SPUtils.getInstance(AddicDialogActivity.this).putClossAddicList(addicCloseList);
                        }else{
                            if(iscancel){
                                addicCloseList.add(adDicBean);
                                SPUtils.getInstance(AddicDialogActivity.this).putClossAddicList(addicCloseList);
                            }
                        }
                        SPUtils.getInstance(AddicDialogActivity.this)
                                .put("addicId", adDicBean.getId());
                        // Only the CC service type logs in here. The login runs asynchronously,
                        // and PcLivePlayActivity is launched from onLogin with only the room name
                        // in its bundle.
                        if ("CC".equals(uri.getQueryParameter("serviceType"))) {
                            bundle.putString("roomName", uri.getQueryParameter("title"));
                            loginInfo = new LoginInfo();
                            // appId from the link becomes the SDK user id, and nick_name and token
                            // become the viewer's name and token.
                            loginInfo.setRoomId(uri.getQueryParameter("room_id"));
                            loginInfo.setUserId(uri.getQueryParameter("appId"));
                            loginInfo.setViewerName(uri.getQueryParameter("nick_name"));
                            loginInfo.setViewerToken(uri.getQueryParameter("token"));
                            DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
                                @Override
                                public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
                                    launchActivity(PcLivePlayActivity.class, bundle, 0);
                                }

                                @Override
                                public void onException(DWLiveException e) {
                                    // A failed login shows a toast with the SDK message and opens
                                    // nothing.
                                    UiUtils.makeText(getString(R.string.login_fail_erromsg) + e.getMessage());
                                }
                            }, loginInfo);
                            DWLive.getInstance().startLogin();
                        } else if ("Zego".equals(uri.getQueryParameter("serviceType"))) {

                        }
                    }
                    // Reported as a click for every link type, even when the live-room login later
                    // fails.
                    closeAd(0);
                }
                killMyself();
                break;
            case R.id.cb_no:
                // iscancel mirrors the checkbox and is read only when a forced ad is closed or
                // opened.
                if (cbNo.isChecked()) {
                    iscancel = true;
                } else {
                    iscancel = false;
                }
                break;
        }
    }

    /**
     * Sends the ad's id with event 0 as click and any other value as close. It then deletes the
     * image files under ADDIC_IMG on external storage and clears the application-wide ad. Every
     * caller checks that adDicBean is not null first, because its id is read here.
     */
    public void closeAd(int event){
        String eventType = event ==0 ? "click" : "close";
        mPresenter.closeAd(adDicBean.getId(), eventType);
        SDCardUtils.deleteAllFiles(new File(Environment.getExternalStorageDirectory() + "/ADDIC_IMG/"));
        WEApplication.AddicBean = null;
    }

    private boolean iscancel;

    /**
     * Ads the user has dismissed. The list is loaded from preferences in initData and set to null
     * by killMyself.
     */
    private List<AdDicBean> addicCloseList;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // After a successful login the ad is opened and recorded as in the logged-in click
                // path. A cancelled login leaves the activity open.
                case 666:
                    if (adDicBean != null) {
                        Intent mIntent = new Intent(this, WebActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", WebActivity.WEB_AD);
                        bundle.putString("url", adDicBean.getLink());
                        mIntent.putExtras(bundle);
                        this.startActivity(mIntent);

                        if (adDicBean.getForceView() == 0) {
                            addicCloseList.add(adDicBean);
                            SPUtils.getInstance(AddicDialogActivity.this).putClossAddicList(addicCloseList);
                        }else{
                            if(iscancel){
                                addicCloseList.add(adDicBean);
                                SPUtils.getInstance(AddicDialogActivity.this).putClossAddicList(addicCloseList);
                            }
                        }
                        closeAd(0);
                    }
                    killMyself();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key press, including Back, is consumed, so the user can leave the ad only through
        // the close icon or the image.
        return true;
    }


    @Override
    public void showLoading(String a) {
        // LoadingDialog holds a shared instance, and hideLoading destroys that instance after
        // dismissing its dialog.
        loading = LoadingDialog.getInstance().init(this, a, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public void launchActivity(Class clazz, Bundle b, int requestCode) {
        Preconditions.checkNotNull(clazz);
        // A request code above 0 selects startActivityForResult, and a bundle adds extras. The
        // live-room login passes 0, so it takes the plain start with its bundle through UiUtils.
        if (b != null && requestCode > 0) {
            Intent mIntent = new Intent(this, clazz);
            mIntent.putExtras(b);
            startActivityForResult(mIntent, requestCode);
        } else if (b != null) {
            Intent mIntent = new Intent(this, clazz);
            mIntent.putExtras(b);
            UiUtils.startActivity(mIntent);
        } else if (requestCode > 0) {
            Intent mIntent = new Intent(this, clazz);
            startActivityForResult(mIntent, requestCode);
        } else {
            UiUtils.startActivity(clazz);
        }
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    /**
     * These layout-state callbacks do nothing for this screen.
     */
    @Override
    public void showEmptyLayout() {

    }

    @Override
    public void showLoadingLayout() {

    }

    @Override
    public void showNoNetworkLayout() {

    }

    @Override
    public void showErrorLayout(String errorMsg) {

    }

    @Override
    public void showSuccessLayout() {

    }

    @Override
    public void killMyself() {
        // Clearing the list and nulling the ad drop this screen's references before finishing. Any
        // later click sees a null ad and skips its work.
        if (addicCloseList != null) {
            addicCloseList.clear();
            addicCloseList = null;
        }
        if (adDicBean != null) {
            adDicBean = null;
        }
        finish();
    }
}

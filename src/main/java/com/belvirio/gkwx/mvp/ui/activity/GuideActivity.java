/*
 * Runs the first-run guide screen. initData styles the status bar, then init wires the login and
 * register text views and loads one local drawable into the banner. The banner's enter or skip
 * view calls launch, which opens HomeActivity directly or after a grade dialog. Login and register
 * clicks open their screens with the extra from=guide and finish this activity. showPrivacyDialog
 * builds a consent dialog whose links open WebActivity through launchActivity and whose confirm
 * stores consent and then calls launch.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BGALocalImageSize;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.RegisteredActivity;
import com.belvirio.gkwx.mvp.ui.view.EasyDialog;
import com.belvirio.gkwx.mvp.ui.view.GradeSelectDialog;
import com.belvirio.gkwx.mvp.ui.view.PrivacyDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.umeng.analytics.MobclickAgent;

import common.Api;
import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

/**
 * 引导页
 */
public class GuideActivity extends WEActivity implements View.OnClickListener {


    /**
     * Paired with the MobclickAgent call in onPause so the analytics library can track each visit
     * to this screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Drops the banner reference once the activity is destroyed; the null check makes this a no-op
     * if init never ran.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mContentBanner != null) {
            mContentBanner = null;
        }
    }

    /**
     * Left empty: this screen takes nothing from the dependency component.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }



    private ImmersionBar mImmersionBar;
    private EasyDialog easyDialog;

    /**
     * Inflated with a null root, so no parent supplies layout parameters for the root element of
     * activity_guide.
     */
    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_guide, null, false);
    }

    /**
     * Status bar setup comes first, then init, which looks up views that must exist in the layout
     * returned by initView.
     */
    @Override
    protected void initData() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimary)
                .init();
        init();
    }


    private BGABanner mContentBanner;

    private TextView tv_login, tv_register;
    Intent intent;
    protected void init() {
        tv_login = findViewById(R.id.login_tv);
        tv_register = findViewById(R.id.register_tv);
        mContentBanner =  findViewById(R.id.banner_guide_content);
        tv_login.setOnClickListener(this);
        tv_register.setOnClickListener(this);

        // Limits decoding to at most 720x1280 and at least 320x640 pixels; one drawable is passed,
        // so the guide has a single page.
        BGALocalImageSize localImageSize = new BGALocalImageSize(720, 1280, 320, 640);
        // 设置数据源
         mContentBanner.setData(localImageSize, ImageView.ScaleType.CENTER_CROP, R.drawable.app_1
            );

        // The centre enter view and the skip view both lead to launch, so either one ends the
        // guide.
        mContentBanner.setEnterSkipViewIdAndDelegate(R.id.tv_center, R.id.tv_skip, new BGABanner.GuideDelegate() {
            @Override
            public void onClickEnterOrSkip() {
                launch();
            }
        });

    }

    /**
     * contains is checked before getBoolean, so a missing key counts as not selected. For example,
     * a stored true opens HomeActivity at once. An absent or false value shows GradeSelectDialog
     * instead, and the project and position lists it passes back are not used here.
     */
    private void launch() {
        boolean gradeSelected = false;
        if (SPUtils.getInstance(GuideActivity.this).contains("is_select_grade")) {
            gradeSelected = SPUtils.getInstance(GuideActivity.this).getBoolean("is_select_grade");
        }
        if (gradeSelected) {
            startActivity(new Intent(GuideActivity.this, HomeActivity.class));
            finish();
        } else {
            new GradeSelectDialog(GuideActivity.this).
                    setOnGradeSelectedListener((projectList, positionList) -> {
                        startActivity(new Intent(GuideActivity.this, HomeActivity.class));
                        finish();
                    }).show();
        }
    }

    /**
     * 隐私政策dialog
     */
    private void showPrivacyDialog(Context context) {
        // Each link puts its address under the key url and calls launchActivity with request code
        // 0. That takes the branch that starts WebActivity with the bundle through UiUtils,
        // without waiting for a result.
        PrivacyDialog privacyDialog = new PrivacyDialog(context)
                .setOnUserAgreementClick(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", Api.USER_AGREEMENT_URL);
                    launchActivity(WebActivity.class, bundle, 0);
                }).setOnPrivacyPolicyClick(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", Api.PRIVACY_POLICY_URL);
                    launchActivity(WebActivity.class, bundle, 0);
                }).setOnMinorRuleClick(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", Api.MINOR_PRIVACY_URL);
                    launchActivity(WebActivity.class, bundle, 0);
                });
        privacyDialog.show();
        // With cancelable off, back presses and outside touches do not dismiss the dialog, so the
        // user has to answer through its buttons.
        privacyDialog.setCancelable(false);
        privacyDialog.setClickListener(new PrivacyDialog.ClickInterface() {
            @Override
            public void doCofirm() {
                // The consent flag is saved before initNordeZa() runs and before the next screen
                // opens, so that step already sees consent recorded.
                SPUtils.getInstance(GuideActivity.this).put("is_one_install_bol", true);
                WEApplication.getInstence().initNordeZa();
                launch();
            }

            @Override
            public void doCancel() {
                // Declining closes the dialog and this activity without storing the consent flag.
                privacyDialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Each button finishes the guide after starting its screen, so going back from login or
     * register does not return here; the from extra marks where the screen was opened from.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_tv:
                intent = new Intent(GuideActivity.this, LoginActivity.class);
                intent.putExtra("from", "guide");
                startActivity(intent);
                finish();
                break;
            case R.id.register_tv:
                intent = new Intent(GuideActivity.this, RegisteredActivity.class);
                intent.putExtra("from", "guide");
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Picks one of four start modes by whether data is non-null and requestCode is positive, after
     * the check rejects a null class. For example, a bundle with code 0 is started through UiUtils
     * with its extras. A bundle with code 2 is started for a result. Null data with code 0 is
     * started by class alone.
     */
    public void launchActivity(Class<?> activity, Bundle data, int requestCode) {
        Preconditions.checkNotNull(activity);
        if (data != null && requestCode > 0) {
            Intent intent = new Intent(GuideActivity.this, activity);
            intent.putExtras(data);
            startActivityForResult(intent, requestCode);
        } else if (data != null) {
            Intent intent = new Intent(GuideActivity.this, activity);
            intent.putExtras(data);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            startActivityForResult(new Intent(GuideActivity.this, activity), requestCode);
        } else {
            UiUtils.startActivity(activity);
        }
    }

}

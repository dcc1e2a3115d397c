/*
 * Decides where the app goes at start-up from stored preferences and WEApplication flags. initData
 * reads is_one_install_bol. When that key is absent and no user is logged in, a privacy dialog is
 * shown, and confirming it stores the key as true before opening LaunchActivity; otherwise the
 * screen goes straight to LaunchActivity or GuideActivity. Those jumps go through launchActivity
 * with no bundle and code 0, which also finishes the splash. The dialog's link handlers pass a
 * bundle instead, which leaves the splash and its dialog in place.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.ui.view.PrivacyDialog;
import com.belvirio.gkwx.v0904.WebFullActivity;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.Api;
import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

/**
 * 开屏页
 *
 */

public class SplashActivity extends WEActivity {

    /**
     * Only a stored true for is_one_install_bol starts LaunchActivity here, and only when initData
     * (run by super.onCreate) has not already routed and finished the splash. A missing key or a
     * stored false leaves the routing to initData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUtils.getInstance(this).contains("is_one_install_bol")) {
            // 非第一次进入
            if (SPUtils.getInstance(this).getBoolean("is_one_install_bol") && !isFinishing()) {
                launchActivity(LaunchActivity.class, null, 0);
            }
        }
    }

    /**
     * View 对象
     */
    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_launch, null, false);
    }

    @Override
    protected void initData() {
        // The skip control in activity_launch is hidden on this screen before any routing decision
        // is made.
        View layoutSkip = findViewById(R.id.layout_skip);
        layoutSkip.setVisibility(View.GONE);

        // With the key stored as true, the grade choice picks LaunchActivity or GuideActivity.
        // With it stored as false, the login flag picks between them. With no key at all, a
        // logged-in user goes to LaunchActivity and anyone else gets the privacy dialog.
        if (SPUtils.getInstance(this).contains("is_one_install_bol")) {
            if (SPUtils.getInstance(this).getBoolean("is_one_install_bol")) {
                if (mWeApplication == null) {
                    // Both contains and getBoolean must hold, so a missing is_select_grade counts
                    // as not chosen and leads to GuideActivity.
                    boolean isGrade = SPUtils.getInstance(mActivity).contains("is_select_grade") && SPUtils.getInstance(mActivity).getBoolean("is_select_grade");
                    if (isGrade) {
                        launchActivity(LaunchActivity.class, null, 0);
                    } else {
                        launchActivity(GuideActivity.class, null, 0);
                    }
                } else {
                    if (mWeApplication.isSelectGrade) {
                        // 已经选择过年级，直接进入主页
                        launchActivity(LaunchActivity.class, null, 0);
                    } else {
                        launchActivity(GuideActivity.class, null, 0);
                    }
                }
            } else {
                if (WEApplication.isLogin) {
                    launchActivity(LaunchActivity.class, null, 0);
                } else {
                    launchActivity(GuideActivity.class, null, 0);
                }
            }
        } else {
            // 第一次安装
            if (WEApplication.isLogin) {
                launchActivity(LaunchActivity.class, null, 0);
            } else {
                // The splash stays open here; only the dialog's confirm or cancel handler finishes
                // it.
                showPrivacyDialog(this);
            }
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * 显示隐私政策弹框
     *
     * @param context
     */
    private void showPrivacyDialog(Context context) {
        // Each link passes a url in a bundle with request code 0, so launchActivity takes the
        // bundle-only branch and does not finish the splash; going back from WebFullActivity
        // returns to the same dialog.
        final PrivacyDialog privacyDialog = new PrivacyDialog(context)
                .setOnUserAgreementClick(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", Api.USER_AGREEMENT_URL);
                    launchActivity(WebFullActivity.class, bundle, 0);
                })
                .setOnPrivacyPolicyClick(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", Api.PRIVACY_POLICY_URL);
                    launchActivity(WebFullActivity.class, bundle, 0);
                })
                .setOnMinorRuleClick(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", Api.MINOR_PRIVACY_URL);
                    launchActivity(WebFullActivity.class, bundle, 0);
                });
        privacyDialog.show();

        // This stops back presses and outside taps from closing the dialog, so only confirm or
        // cancel end it.
        privacyDialog.setCancelable(false);
        privacyDialog.setClickListener(new PrivacyDialog.ClickInterface() {
            @Override
            public void doCofirm() {
                // Storing true here is what makes later starts skip the dialog. It is written
                // before initNordeZa and the jump to LaunchActivity.
                SPUtils.getInstance(SplashActivity.this).put("is_one_install_bol", true);
                // 初始化一些组件
                WEApplication.getInstence().initNordeZa();

                //跳转到主页面
                Intent intent = new Intent(SplashActivity.this, LaunchActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void doCancel() {
                // Cancel stores nothing, so on the next start is_one_install_bol is still missing
                // and, with no user logged in, this dialog appears again.
                privacyDialog.dismiss();
                finish();//关掉后退出
            }
        });
    }

    /**
     * A bundle with a positive code uses startActivityForResult with extras, and a bundle alone
     * starts the activity with extras. A positive code alone uses startActivityForResult, and with
     * neither the bare class is started. Codes of zero or less count as none. Only the last branch
     * finishes the splash, so launchActivity(GuideActivity.class, null, 0) replaces this screen.
     */
    public void launchActivity(Class targetActivity, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(targetActivity);
        boolean isBundle = bundle != null;
        boolean unUseRequestCode = requestCode <= 0;
        if (isBundle && !unUseRequestCode) {
            Intent intent = new Intent(this,targetActivity);
            intent.putExtras(bundle);
            startActivityForResult(intent,requestCode);
        } else if (isBundle) {//有 bundle 没有请求码
            Intent intent = new Intent(this,targetActivity);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (!unUseRequestCode) {//有请求码没有 bundle
            startActivityForResult(new Intent(this,targetActivity),requestCode);
        } else {//即无请求码，也没有 bundle
            UiUtils.startActivity(targetActivity);
            finish();
        }
    }
}

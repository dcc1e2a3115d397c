/*
 * Fills a static info page and routes its three taps. Back closes the screen, and each of the two
 * rows opens WebActivity with one of two fixed addresses from Api.
 */
package com.belvirio.gkwx.mvp.ui.activity.WrongTopic;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.belvirio.gkwx.app.utils.v590.UpdateAppUtil;
import com.belvirio.gkwx.databinding.ActivityAboutBinding;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;

import common.Api;
import common.AppComponent;
import common.WEActivity;

import java.util.Calendar;

/**
 * 关于我们 (Settings, shown when Api.IS_SHOWABOUT): the installed version, the copyright line, and
 * the user agreement and privacy policy pages.
 */
public class AboutActivity extends WEActivity implements View.OnClickListener {
    private ActivityAboutBinding binding;

    /**
     * No Dagger component is built, so nothing is injected and the screen works without a
     * presenter.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View initView() {
        // initData reads this binding, so initView must run before initData.
        binding = ActivityAboutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.tvTitle.setText("关于我们");
        binding.tvCurrentVersion.setText("当前版本 V" + UpdateAppUtil.getAppVersionName(this));
        // The year is read from the device clock each time the screen is set up.
        binding.tvCopyright.setText("Copyright © " + Calendar.getInstance().get(Calendar.YEAR) + " All Rights Reserved");
        binding.ivBack.setOnClickListener(this);
        binding.rlUser.setOnClickListener(this);
        binding.rlAbout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Compares by identity with the bound views. Any click other than the back button falls
        // through to the web-page branch. There, rlUser picks the user agreement, and every other
        // view (here rlAbout) picks the privacy policy.
        if (v == binding.ivBack) {
            finish();
        } else {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("type", WebActivity.WEB);
            intent.putExtra("url", v == binding.rlUser ? Api.USER_AGREEMENT_URL : Api.PRIVACY_POLICY_URL);
            startActivity(intent);
        }
    }
}

/*
 * Shows a fixed guide image of supported question types, with a back control. initData styles the
 * status bar through ImmersionBar and routes both the back icon and its surrounding layout to
 * onClick, which finishes the activity. It then loads a mipmap resource into the image view with
 * Glide. The lifecycle overrides only call through to the superclass.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.belvirio.gkwx.R;
import com.gyf.immersionbar.ImmersionBar;

import common.AppComponent;
import common.WEActivity;

public class PhotoCorrectGuideActivity extends WEActivity implements View.OnClickListener{

    public String pageName= "题型支持";
    private ImmersionBar mImmersionBar;
    Bundle bundle;
    Intent intent;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_support_tixing)
    ImageView iv_support_tixing;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    /**
     * No Dagger component is built because this screen has no presenter.
     */
    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_photo_correct_guide, null, false);
    }

    @Override
    protected void initData() {
        mImmersionBar = ImmersionBar.with(this);
        // The chain sets dark status bar text, keeps content clear of the system bar, and uses the
        // primary color as background. Nothing takes effect until init applies the settings.
        mImmersionBar.statusBarDarkFont(true,0.2f)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimary).init();
        iv_back.setOnClickListener(this);
        rl_back.setOnClickListener(this);
        // Glide loads the resource asynchronously and ties the request to this activity's
        // lifecycle.
        Glide.with(this).load(R.mipmap.correct_tixing_support).into(iv_support_tixing);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Both ids fall through to the same finish, so the small icon and the larger layout
            // area behave the same.
            case R.id.iv_back:
            case R.id.rl_back:
                finish();
                break;
        }
    }
}

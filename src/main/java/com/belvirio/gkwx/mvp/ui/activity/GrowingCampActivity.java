/*
 * Screen that inflates its layout and closes itself when the back image is tapped.
 * setupActivityComponent does nothing, so no component is built for it.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.belvirio.gkwx.R;

import common.AppComponent;
import common.WEActivity;

/**
 * 成长营
 */
public class GrowingCampActivity extends WEActivity {

    @BindView(R.id.back_iv)
    ImageView ivBack;

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_growing_camp, null, false);
    }

    @Override
    protected void initData() {
        // The back tap only finishes the activity, since there is no presenter to tear down.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}

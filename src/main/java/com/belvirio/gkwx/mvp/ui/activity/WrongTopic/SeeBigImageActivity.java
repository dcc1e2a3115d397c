package com.belvirio.gkwx.mvp.ui.activity.WrongTopic;

import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.belvirio.gkwx.databinding.ActivitySeeBigImageBinding;

import common.AppComponent;
import common.WEActivity;

/**
 * One picture full screen (a wrong topic, its answer, a photo search or a marked sheet): the "url"
 * extra is loaded into a zoomable PhotoView, and a tap on it closes the screen.
 */
public class SeeBigImageActivity extends WEActivity {
    private ActivitySeeBigImageBinding binding;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View initView() {
        binding = ActivitySeeBigImageBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        Glide.with(this).load(getIntent().getStringExtra("url")).into(binding.iv);
        binding.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

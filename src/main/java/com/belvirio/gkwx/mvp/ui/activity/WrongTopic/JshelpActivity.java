/*
 * Reads an address the user typed and opens it in WebActivity with type WEB. If the field is
 * empty, a toast is shown instead.
 */
package com.belvirio.gkwx.mvp.ui.activity.WrongTopic;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.belvirio.gkwx.databinding.ActivityJshelpBinding;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEActivity;

/**
 * JS debugging (a Settings row shown on the test environment): opens the typed address in the
 * app's web container, where the page can call the JsBridgeApp methods.
 */
public class JshelpActivity extends WEActivity {
    private ActivityJshelpBinding binding;

    /**
     * Left empty: nothing is injected, and the screen has no presenter.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View initView() {
        binding = ActivityJshelpBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.tvTitle.setText("js调试");
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvVisity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before the check, so input of only spaces counts as empty;
                // for example, "  " becomes "" and shows the prompt. Any other text is passed on
                // unchanged, with no check of its form.
                String url = binding.etUrl.getText().toString().trim();
                if (TextUtils.isEmpty(url)) {
                    UiUtils.makeText("请输入网址");
                    return;
                }
                Intent intent = new Intent(JshelpActivity.this, WebActivity.class);
                intent.putExtra("type", WebActivity.WEB);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });
    }
}

/*
 * Loads one page into a WebView with JavaScript on; the back button finishes the activity.
 */
package com.belvirio.gkwx.v0904;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belvirio.gkwx.R;

import common.Api;
import common.AppComponent;
import common.WEActivity;

/** A unit test (测评): the evaluation page (Api.CEPINGURL) for the test "exam_id" of kind "type". */
public class ExaminationActivity extends WEActivity {

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_examination, null, false);
    }

    @Override
    protected void initData() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links the page follows inside this WebView instead of
        // handing them to a browser.
        webView.setWebViewClient(new WebViewClient());
        // The extras are joined into the query as they are; a missing one becomes the text null,
        // e.g. ?Qid=null&type=2.
        webView.loadUrl(Api.CEPINGURL + "?Qid=" + getIntent().getStringExtra("exam_id") + "&type=" + getIntent().getStringExtra("type"));
    }
}

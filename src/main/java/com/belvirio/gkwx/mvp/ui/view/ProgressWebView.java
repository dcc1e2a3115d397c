/*
 * Adds a thin horizontal ProgressBar as a child of the WebView, drawn as an orange fill over a
 * transparent track with a maximum of 100. It keeps the bar pinned to the top of the visible area
 * as the page scrolls, and callers set its progress through getProgressbar().
 */
package com.belvirio.gkwx.mvp.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * 顶部带一条加载进度条的 WebView；进度由页面的 WebChromeClient 通过 getProgressbar() 更新。
 */
public class ProgressWebView extends WebView {

    private ProgressBar progressbar;

    public ProgressWebView(Context context) {
        super(context);
        init(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        progressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // 3 dp converted to pixels; at a density of 2.0 the bar is 6 px tall.
        int height = (int) (3 * context.getResources().getDisplayMetrics().density);
        // The WebView's LayoutParams carry an absolute x and y, here starting at 0,0;
        // onScrollChanged moves them later.
        progressbar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        ClipDrawable progress = new ClipDrawable(new ColorDrawable(Color.parseColor("#FF7F00")), Gravity.START, ClipDrawable.HORIZONTAL);
        LayerDrawable drawable = new LayerDrawable(new android.graphics.drawable.Drawable[]{
                new ColorDrawable(Color.TRANSPARENT), progress});
        // ProgressBar looks up these two ids to find the track and the layer whose level follows
        // the progress.
        drawable.setId(0, android.R.id.background);
        drawable.setId(1, android.R.id.progress);
        progressbar.setProgressDrawable(drawable);
        progressbar.setMax(100);
        addView(progressbar);
    }

    public ProgressBar getProgressbar() {
        return progressbar;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // 进度条始终贴在可见区域顶部
        LayoutParams lp = (LayoutParams) progressbar.getLayoutParams();
        // Children of the WebView move with its content, so setting x and y to the new scroll
        // position cancels out the scroll.
        lp.x = l;
        lp.y = t;
        progressbar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }
}

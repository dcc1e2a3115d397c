/*
 * A WebView whose three constructors all route the caller's Context through fixedContext() before
 * it reaches WebView. The substitution therefore applies whether the view is built in code or
 * inflated from XML.
 */
package com.belvirio.gkwx.mvp.ui.activity.HomePage;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 用于在布局里显示一段 HTML（题目内容、解析等）的 WebView。Android 5.x 的系统 WebView 在
 * AppCompat 替换过资源的 Context 里创建会崩溃，所以在那几个版本上换成一个配置干净的 Context。
 */
public class FixedWebView extends WebView {

    public FixedWebView(Context context) {
        super(fixedContext(context));
    }

    public FixedWebView(Context context, AttributeSet attrs) {
        super(fixedContext(context), attrs);
    }

    public FixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(fixedContext(context), attrs, defStyleAttr);
    }

    private static Context fixedContext(Context context) {
        // Covers API levels 21 and 22 only. On 23 or later, or below 21, the caller's context is
        // returned unchanged.
        if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 23) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}

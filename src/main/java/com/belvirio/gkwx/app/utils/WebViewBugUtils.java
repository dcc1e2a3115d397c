/*
 * Keeps web page inputs above the soft keyboard by shrinking the activity's first content child to
 * the visible window height while the keyboard is up. assistActivity builds an instance that
 * registers a global layout listener on that child, and the listener keeps the instance reachable.
 * On each layout pass the listener compares the bottom of the visible frame with the last value
 * and resizes only when it changed.
 */
package com.belvirio.gkwx.app.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 全屏（或透明状态栏）页面里 adjustResize 不生效时，网页输入框会被软键盘挡住：
 * 监听内容区可见高度的变化，把内容区的高度改成可见高度。
 */
public class WebViewBugUtils {

    private final View childOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    /**
     * Bottom edge of the visible frame at the last resize. It starts at 0, so the first layout
     * pass always resizes.
     */
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new WebViewBugUtils(activity);
    }

    private WebViewBugUtils(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        // With no child, no listener is registered and the instance is simply dropped.
        if (childOfContent == null) {
            frameLayoutParams = null;
            return;
        }
        frameLayoutParams = (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = childOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // Example: root 2000 and visible bottom 1200 give a difference of 800, which is more
            // than 500, so the height becomes 1200. A bottom of 1900 gives 100 and restores
            // MATCH_PARENT.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                // 软键盘弹出
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                frameLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            childOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        // The frame's bottom coordinate, not its height, is compared with the root view height.
        return r.bottom;
    }
}

/*
 * Places a popup flush with the right screen edge, just below an anchor view, or just above it
 * when the room under the anchor is less than the popup's measured height; returns {x, y} in
 * screen coordinates.
 */
package com.belvirio.gkwx.app.utils;

import android.view.View;

public class PopupWindowUtil {

    /**
     * 计算弹出窗口的位置
     */
    public static int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int[] windowPos = new int[2];
        final int[] anchorLoc = new int[2];
        // 获取第一个view的坐标
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = ScreenUtils.getScreenHeight(anchorView.getContext());
        final int screenWidth = ScreenUtils.getScreenWidth(anchorView.getContext());
        contentView.measure(0, 0);
        int popupHeight = contentView.getMeasuredHeight();
        int popupWidth = contentView.getMeasuredWidth();
        // 判断放在上面还是下面
        boolean onTop = (screenHeight - anchorLoc[1] - anchorHeight) < popupHeight;
        if (onTop) {
            windowPos[0] = screenWidth - popupWidth;
            windowPos[1] = anchorLoc[1] - popupHeight;
        } else {
            windowPos[0] = screenWidth - popupWidth;
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        return windowPos;
    }
}

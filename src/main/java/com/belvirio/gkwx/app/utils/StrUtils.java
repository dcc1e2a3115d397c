/*
 * Copies a string to the system clipboard as a plain-text clip; null input leaves the clipboard
 * unchanged.
 */
package com.belvirio.gkwx.app.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class StrUtils {

    public static void copyContentToClipboard(String text, Context context) {
        if (text == null) { return;}
        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE); //获取剪贴板管理器
        // The label is only clip metadata; just the text is pasted.
        ClipData mClipData = ClipData.newPlainText("Label", text);
        clip.setPrimaryClip(mClipData);
    }

}

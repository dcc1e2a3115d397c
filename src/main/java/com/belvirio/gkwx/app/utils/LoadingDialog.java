package com.belvirio.gkwx.app.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belvirio.gkwx.R;

/**
 * The app's busy dialog: the loading layout with a message. getInstance hands out one shared
 * instance until destroyLoadingInstance drops it; init builds the dialog for a screen, not shown yet.
 */
public class LoadingDialog {
    private static LoadingDialog sInstance;

    private LoadingDialog() {
    }

    public static synchronized LoadingDialog getInstance() {
        if (sInstance == null) sInstance = new LoadingDialog();
        return sInstance;
    }

    public static synchronized void destroyLoadingInstance() {
        sInstance = null;
    }

    /** A dialog showing msg; cancelable decides whether back and outside taps close it. */
    public Dialog init(Context context, String msg, boolean cancelable) {
        View view = LayoutInflater.from(context).inflate(R.layout.loading, null);
        TextView text = view.findViewById(R.id.load_text);
        text.setText(msg);
        text.setVisibility(msg == null || msg.isEmpty() ? View.GONE : View.VISIBLE);
        Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }
}

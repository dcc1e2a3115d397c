package com.belvirio.gkwx.app.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belvirio.gkwx.app.utils.DateUtils;
import com.belvirio.gkwx.app.utils.SPUtils;

/**
 * The eye-protection alarm (DateUtils.startPollingService from the home screen and Settings): each
 * time it goes off, ProtectEyeService tells the home screen to show its break reminder, and while the
 * reminder stays on in Settings the next alarm is set after the chosen minutes.
 */
public class ProtectEyeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        SPUtils sp = SPUtils.getInstance(context);
        if (!sp.contains("is_protect_eyes_time") || !sp.getBoolean("is_protect_eyes_time")) {
            return;
        }
        context.startService(new Intent(context, ProtectEyeService.class));
        DateUtils.startPollingService(context, sp.getInt("is_protect_eyes_user_time"), ProtectEyeReceiver.class, intent.getAction());
    }
}

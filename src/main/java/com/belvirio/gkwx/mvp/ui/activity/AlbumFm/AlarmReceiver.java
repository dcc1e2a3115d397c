/*
 * A BroadcastReceiver subclass whose onReceive override takes no action on any intent delivered to
 * it.
 */
package com.belvirio.gkwx.mvp.ui.activity.AlbumFm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {

    }
}

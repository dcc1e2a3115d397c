/*
 * Each onStart launches a thread that bumps the instance counter and sends the new value with code
 * 909 to "home" via UiUtils.passInt; onBind returns null, so clients cannot bind.
 */
package com.belvirio.gkwx.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.jess.arms.utils.UiUtils;

public class ProtectEyeService extends Service {
    public static final String ACTION = "com.belvirio.gkwx.app.service.ProtectEyeService";

    /**
     * This field lives on the service instance, so repeated starts keep adding to one total
     * instead of restarting at 0.
     */
    int count = 0;

    @Override
    public void onStart(Intent intent, int startId) {

        PollingThread polling = new PollingThread();
        polling.start();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public IBinder onBind(Intent intent) {

        return null;
    }


    // Bumps the counter and hands it to the "home" receiver.
    class PollingThread extends Thread {
        @Override
        public void run() {
            count++;

            UiUtils.passInt("home", 909, count);

        }
    }
}

/*
 * Downloads an APK whose url and file name arrive as intent extras, showing progress in a
 * notification and announcing when it is done. Each start command launches a new DUtil download
 * into SDCardUtils.getApkPath() with three child tasks. The callback takes notification id 1
 * through create, update and cancel. It then saves the file path under "app_path" in SPUtils and
 * sends the "updatefinish" broadcast.
 */
package com.belvirio.gkwx.mvp.ui.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.widget.Toast;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.download.DUtil;
import com.belvirio.gkwx.app.download.callback.SimpleDownloadCallback;
import com.belvirio.gkwx.app.download.ui.NotificationUtil;
import com.belvirio.gkwx.app.utils.SDCardUtils;
import com.belvirio.gkwx.app.utils.SPUtils;

import common.WEApplication;

import java.io.File;

public class UpdateVersionService extends Service {

    private Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as when the system restarts the service, starts nothing.
        if (intent != null) {
            String url = intent.getStringExtra("url");
            String name = intent.getStringExtra("name");

            DUtil.init(mContext)
                    .url(url)
                    .path(SDCardUtils.getApkPath())
                    .name(name)
                    .childTaskCount(3)
                    .build()
                    .start(new SimpleDownloadCallback() {
                        @Override
                        public void onStart(long fileSize, long downloadedSize, float downloadPercent) {
                            // Id 1 is shared with updateNotification and cancelNotification below,
                            // so all three calls act on the same notification, including across
                            // overlapping downloads.
                            NotificationUtil.createProgressNotification(mContext, getString(R.string.app_name),
                                    getString(R.string.downloading), R.mipmap.ic_launcher, 1);
                        }

                        @Override
                        public void onWait() {

                        }

                        @Override
                        public void onProgress(long fileSize, long downloadedSize, float downloadPercent) {
                            NotificationUtil.updateNotification(1, downloadPercent);
                        }

                        @Override
                        public void onFinish(File file) {
                            NotificationUtil.cancelNotification(1);//传插入的id
                            String filePath = file.getPath();//文件路径
                            // The path is stored before the broadcast, so a receiver of
                            // "updatefinish" can read it from preferences.
                            SPUtils.getInstance(mContext).put("app_path", filePath);
                            // Sent through Context.sendBroadcast as a global broadcast, not
                            // through LocalBroadcastManager.
                            sendBroadcast(new Intent("updatefinish"));
                            Toast.makeText(mContext, WEApplication.getActivity().getString(R.string.version_download_finish), Toast.LENGTH_SHORT).show();
                        }
                    });


        }
        // Returns the base Service default.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}

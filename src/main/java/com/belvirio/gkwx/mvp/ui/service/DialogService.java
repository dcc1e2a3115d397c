/*
 * Listens for local "SHOWADDIC" broadcasts while the service runs and turns the ad list they carry
 * into a downloaded image for the home screen. onCreate registers the receiver and onDestroy
 * unregisters it. The receiver picks one AdDicBean according to the "frist" flag, a launch list
 * cached in SPUtils and a stored list of closed ads. changeAddic then downloads that ad's image,
 * swaps the bean's img for the local path, publishes the bean on WEApplication.AddicBean and
 * signals "home". keyLists is shared across broadcasts.
 */
package com.belvirio.gkwx.mvp.ui.service;

import android.app.Dialog;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.belvirio.gkwx.app.download.DUtil;
import com.belvirio.gkwx.app.download.callback.SimpleDownloadCallback;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.model.entity.AdDicBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.UiUtils;

import common.WEApplication;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DialogService extends Service {

    private DialogRecerver dialogRecever;
    private Context mContext;
    private Dialog loading;

    /**
     * Keys whose ad has already been sent to download, kept for the service's lifetime. The
     * "launch" path records "/index" here, so a later broadcast with key "/index" on the closed-ad
     * path is skipped.
     */
    private List<String> keyLists = new ArrayList<>();

    /**
     * Action the receiver listens for. It is registered with LocalBroadcastManager, so senders
     * must broadcast through that manager.
     */
    public static final String SHOWADDIC = "SHOWADDIC";


    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        initRecever();
    }


    private void initRecever() {
        dialogRecever = new DialogRecerver();
        //实例化过滤器并设置要过滤的广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SHOWADDIC);
        //注册广播
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(dialogRecever, intentFilter);
    }

    class DialogRecerver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case SHOWADDIC:
                    String key = intent.getStringExtra("key");
                    String addicJson = intent.getStringExtra("addic");
                    String firstFlag = intent.getStringExtra("frist");
                    // All three extras are required; a broadcast that lacks any of them does
                    // nothing.
                    if (key != null && addicJson != null && firstFlag != null) {
                        // Until "is_image" exists in preferences, the incoming list is only cached
                        // under "fristLaunch" and no download starts.
                        if (!SPUtils.getInstance(getApplicationContext()).contains("is_image") && addicJson != null) {
                            SPUtils.getInstance(getApplicationContext()).put("fristLaunch", addicJson);
                            break;
                        }
                        if (firstFlag != null && ("cardLogin".equals(firstFlag) || "launch".equals(firstFlag))) {
                            // The "launch" path ignores the incoming JSON and uses the cached
                            // "fristLaunch" list instead. Action 0 makes changeAddic delete that
                            // cache once the image is saved.
                            if ("launch".equals(firstFlag)) {
                                if (!SPUtils.getInstance(getApplicationContext()).contains("fristLaunch")) {
                                    break;
                                }
                                String addic = SPUtils.getInstance(getApplicationContext()).getString("fristLaunch");
                                Type type = new TypeToken<ArrayList<AdDicBean>>() {
                                }.getType();
                                List<AdDicBean> list = new Gson().fromJson(addic, type);
                                if (list.size() == 0) {
                                    break;
                                }
                                AdDicBean adDicBean = list.get(0);
                                keyLists.add("/index");
                                changeAddic(adDicBean,0);

                            } else {
                                //否者就切换图片

                                Type type = new TypeToken<ArrayList<AdDicBean>>() {
                                }.getType();
                                // For "cardLogin", the first ad of the incoming list is downloaded
                                // straight away, without checking keyLists or the closed ads.
                                List<AdDicBean> list = new Gson().fromJson(addicJson, type);
                                if (list.size() == 0) {
                                    break;
                                }
                                AdDicBean adDicBean = list.get(0);
                                changeAddic(adDicBean,1);
                            }

                        } else {
                            //因为数据是数组所以，只拿到第一个图片
                            Type type = new TypeToken<ArrayList<AdDicBean>>() {
                            }.getType();
                            List<AdDicBean> list = new Gson().fromJson(addicJson, type);
                            // Any other flag first drops ads whose id matches a closed one; for
                            // example, incoming ids [A, B] with A closed leave [B]. The first
                            // remaining ad is then downloaded once per key.
                            List<AdDicBean> addicCloseList = SPUtils.getInstance(getApplicationContext()).getAddicCloseList();
                            if (addicCloseList != null && addicCloseList.size() > 0) {
                                for (int i = 0; i < addicCloseList.size(); i++) {
                                    for (int j = 0; j < list.size(); j++) {
                                        if (list != null && addicCloseList != null) {
                                            if (list.get(j).getId() != null && list.get(j).getId() != null) {
                                                if (list.get(j).getId().equals(addicCloseList.get(i).getId())) {
                                                    list.remove(j);
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            if (list.size() == 0) {
                                break;
                            }
                            AdDicBean adDicBean = list.get(0);
                            if (!keyLists.contains(key)) {
                                keyLists.add(key);
                                changeAddic(adDicBean,2);
                            }
                        }
                    }
                    break;


                default:
                    break;
            }
        }
    }

    /**
     * The action value tags the caller: 0 for the launch cache, 1 for "cardLogin" and 2 for other
     * flags. Only 0 changes the finish handling. The file name keeps the URL's last slash, so
     * ".../ad/banner.png" gives "/banner.png" under the ADDIC_IMG folder in external storage. img
     * must contain a '/'; otherwise lastIndexOf returns -1 and substring throws.
     */
    public void changeAddic(AdDicBean adDicBean,int action) {
        String img = adDicBean.getImg();
        String fileName = img.substring(img.lastIndexOf("/"), img.length());
        DUtil.init(mContext)
                .path(Environment.getExternalStorageDirectory() + "/" + "ADDIC_IMG" + "/")
                .name(fileName)
                .url(adDicBean.getImg())
                .childTaskCount(3)
                .build().
                start(new SimpleDownloadCallback() {
                    @Override
                    public void onStart(long fileSize, long downloadedSize, float downloadPercent) {

                    }

                    @Override
                    public void onWait() {

                    }

                    @Override
                    public void onProgress(long fileSize, long downloadedSize, float downloadPercent) {

                    }

                    @Override
                    public void onFinish(File file) {
                        String filePath = file.getPath();
                        //下载完成后保存本地图片路径
                        adDicBean.setImg(filePath);
                        WEApplication.AddicBean = adDicBean;
                        UiUtils.pass("home", 1);
                        //启动页广告下载完成后清除缓存
                        if (action == 0) {
                            SPUtils.getInstance(getApplicationContext()).remove("fristLaunch");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initRecever, so the receiver stops once the service is
        // destroyed.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(dialogRecever);

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so clients cannot bind; all work comes in through the registered receiver.
        return null;
    }

}

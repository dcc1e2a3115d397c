// Stand-in for the LeLink cast SDK (com.hpplay.sdk), which is not rebuilt: binding succeeds, but a search finds no receivers (it ends at once with code
// 2 and an empty list), so nothing is ever connected or played.
package com.hpplay.sdk.source.api;

import android.content.Context;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;

public class LelinkSourceSDK {
    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();
    private IBrowseListener browseListener;
    private ILelinkPlayerListener playListener;
    private IConnectListener connectListener;
    private IBindSdkListener bindSdkListener;

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    public LelinkSourceSDK setBrowseResultListener(IBrowseListener l) { browseListener = l; return this; }

    public LelinkSourceSDK setPlayListener(ILelinkPlayerListener l) { playListener = l; return this; }

    public LelinkSourceSDK setConnectListener(IConnectListener l) { connectListener = l; return this; }

    public LelinkSourceSDK setBindSdkListener(IBindSdkListener l) { bindSdkListener = l; return this; }

    public LelinkSourceSDK setSdkInitInfo(Context context, String appId, String appSecret) { return this; }

    public void bindSdk() {
        if (bindSdkListener != null) bindSdkListener.onBindCallback(true);
    }

    public void unBindSdk() {
    }

    public void setOption(int option, Object... values) {
    }

    public void startBrowse() {
        if (browseListener != null) browseListener.onBrowse(2, new ArrayList<LelinkServiceInfo>());
    }

    public void stopBrowse() {
    }

    /** No receiver exists here: the connection drops at once. */
    public void connect(LelinkServiceInfo info) {
        if (connectListener != null) connectListener.onDisconnect(info, 212000, 0);
    }

    public boolean disConnect(LelinkServiceInfo info) {
        return false;
    }

    public void startPlayMedia(LelinkPlayerInfo info) {
        if (playListener != null) playListener.onError(210000, 0);
    }

    public void pause() { }

    public void resume() { }

    public void seekTo(int position) { }

    public void setVolume(int percent) { }

    public void stopPlay() { }
}

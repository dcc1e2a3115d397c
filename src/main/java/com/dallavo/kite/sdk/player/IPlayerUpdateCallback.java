/*
 * Listener for player events: state changes with the current item, updates to the general and AI
 * lists, per-item events with error codes, play timeouts, and play errors with their url.
 */
package com.dallavo.kite.sdk.player;

import com.dallavo.kite.sdk.model.MediaBean;

import java.util.List;

public interface IPlayerUpdateCallback {
    void onPlayStateUpdated(MediaBean current, int state);  //STATUS_STOP 这个事件会在 play方法为空时触发，请注意
    void onMediaListUpdated(List<MediaBean> coMediaBeanList);
    void onAIMediaListUpdated(List<MediaBean> coMediaBeanList);
    void onMediaItemUpdated(MediaBean mediaBean, int errCode);
    void onMediaItemStartPlay(MediaBean mediaBean, int errCode);//通道中如果多种资源同时播放，请使用index，如果不用可以用url重新去取MediaItem信息
    /**
     * Receives the timeout in milliseconds.
     */
    void onPlayTimeout(int playTimeoutMillSecond);
    void onPlayError(int what, String url);
}

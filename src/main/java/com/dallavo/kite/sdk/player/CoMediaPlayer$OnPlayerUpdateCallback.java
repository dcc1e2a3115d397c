/*
 * Listener for player updates: the play state as an int, two whole lists (the general one and the
 * AI one), and per-item events that pair a CoMediaBean with an error code. It uses the coapi
 * CoMediaBean rather than the kite MediaBean.
 */
package com.dallavo.kite.sdk.player;

import com.dallavo.coapi.model.CoMediaBean;

import java.util.List;

    public interface CoMediaPlayer$OnPlayerUpdateCallback {
        void onPlayStateUpdated(int state);
        void onMediaListUpdated(List<CoMediaBean> coMediaBeanList);
        void onAIMediaListUpdated(List<CoMediaBean> coMediaBeanList);
        void onMediaItemUpdated(CoMediaBean mediaBean, int errCode);
        void onMediaItemStartPlay(CoMediaBean mediaBean, int errCode);
    }

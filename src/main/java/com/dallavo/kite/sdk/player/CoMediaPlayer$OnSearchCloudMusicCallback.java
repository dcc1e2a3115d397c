/*
 * Reports a cloud music search in steps: a start, then an error text or a success.
 */
package com.dallavo.kite.sdk.player;

    public interface CoMediaPlayer$OnSearchCloudMusicCallback {
        void onSearchStart();
        void onSearchError(String errText);
        void onSearchSucceed();
    }

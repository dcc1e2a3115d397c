/*
 * Playback control over a list of MediaBean items. It covers transport commands, item selection
 * and deletion, list mode and play mode, and declares three nested callback types for play mode,
 * player state and cloud music search. Each callback type has its own setter.
 */
package com.dallavo.kite.sdk.player;

import com.dallavo.kite.sdk.model.MediaBean;

import java.util.List;

/*
播放控制接口
 */
public interface ICoPlayer {
    void play();
    void pause();
    void playPrev();
    void playNext();
    void seekTo(int position);
    int getSeq(); //0 列表顺序， 1 列表循环， 2 单曲循环, 3单曲无限循环

    void playItem(int nIndex);
    boolean deleteMediaItem(int nIndex);
    boolean deleteAllMedias();
    int getStatus();
    void setListMode(int seq);
    int getListMode();
    int getDuration();
    int getPosition();

    boolean hasMediaList();
    List<MediaBean> getMediaList();
    void setMediaList(List<MediaBean> mediaBeanList);

    void setPlayMode(int playMode);
    int getPlayMode();


    void setOnPlayModeUpdateCallback(IPlayModeUpdateCallback onPlayModeUpdateCallback);

    void setOnPlayUpdateCallback(IPlayerUpdateCallback onPlayUpdateCallback);

    void setOnSearchCloudMusicCallback(ISearchCloudMusicCallback onSearchCloudMusicCallback);

    /**
     * Has the same single method as CoMediaPlayer$OnPlayModeUpdateCallback, but is nested here as
     * ICoPlayer's own type.
     */
    interface IPlayModeUpdateCallback {
        void onPlayModeUpdate(int playMode);
    }
    /**
     * Unlike the top-level IPlayerUpdateCallback, this nested one has no onMediaListUpdated, and
     * its state update carries no MediaBean.
     */
    interface IPlayerUpdateCallback {
        void onPlayStateUpdated(int state);
        void onAIMediaListUpdated(List<MediaBean> coMediaBeanList);
        void onMediaItemUpdated(MediaBean mediaBean, int errCode);
        void onMediaItemStartPlay(MediaBean mediaBean, int errCode);

    }

    /**
     * Matches CoMediaPlayer$OnSearchCloudMusicCallback method for method.
     */
    interface ISearchCloudMusicCallback {
        void onSearchStart();
        void onSearchError(String errText);
        void onSearchSucceed();
    }
}

package com.dallavo.kite.sdk.player;

import com.dallavo.kite.sdk.model.MediaBean;

import java.util.List;

public interface IKiteMediaPlayer {
    // 播放状态
    int STATUS_STOP = 1;
    /**
     * Status codes start at 1, so 0 is not a defined status.
     */
    int STATUS_PLAYING = 2;
    int STATUS_PAUSE = 3;

    //index >= 0 && index < mCurrentMediaList.size() 有效
    int getStatus();
    boolean isPlaying();//兼容性API
    void play();
    void pause();

    void playNext();
    void playPrev();
    void playItem(int index);

    int getPosition();
    int getDuration();


    void seekTo(int position);


    //根据数据库模式为准
    //四种模式
    int MODE_LIST_SEQ = 0x01;      /*<-顺序播放列表回调数据说明，播放完列表即停止播放*/
    int MODE_LIST_LOOP = 0x02;//MODE_PLAYBACK_LOOP        /*<-列表循环播放模式，播放完列表即重新从0开始播放*/
    int MODE_ONE_LOOP = 0x03;//MODE_PLAYBACK_SINGLE_LOOP  /*<-单曲循环播放模式*/
    int MODE_RANDOM = 0x04;
    void setListMode(int seq);
    int getListMode();

    //将AI原始MediaList传过去，他会选择性保存，会建立数据库
    //播放顺序将根据AI给定的值为准
    /**
     *
     * @param  playMode    0 : 单一 (一首歌曲播完就停)
     *                     1 : 顺序 （到达列表结尾的时候会停止播放）  (对应一搜 playMusic操作或者 歌曲媒体播放)  (对应二搜 有列表的播放操作)   (对应三搜媒体播放操作以及场景的唤醒铃声)
     *                     2 : 循环 （到达列表结尾的时候会从头开始播放）
     *                     3 : 单曲循环 (只播放一首歌曲，并且不断循环)
     *                     4 : 随机播放
     */
    void setPlayModeByAI(int playMode);



    //退出VAD后重置或者根据AI给定值重置
    void setPlayMode(int playMode);
    int getPlayMode();

    // 返回当前的VAD会话SEQ （即VAD使用校验值）
    int getSeq();

    //清空AI记录的
    boolean deleteAllMedias();
    boolean deleteMediaItem(int index);
    int getAudioType();


    /*------------- AI Player Setting----------*/
    void setPlayTimeout(int millsecs);

    /*------------- PhoneCall Ringing----------*/
    //对于每个通道独立Ring音
    void playWakeupRing(IRingPlayCallback callback);
    void playAIStartRing(IRingPlayCallback callback);

    // assets/ring目录下
    // String 文件名文件名前缀 如要播放 tts_wake_up_1.wav,
    // 则assetName "tts_wake_up_%d.wav"
    // 内部随机播放 兼容TTS中的随机方式
    void playAnswerTimeOutRing();

    // 播放assets中的音频
    void playAssetMedia(String assetName);

    /*, 播放云端Reuslt返回的的Media标签的Woke，无AEC，不会进入VAD*/
    void playToneUrlNoVad(String url);


    /*------------- AI 音乐专用播放管理----------*/
    // 不论是播放器还是VAD都依赖这个list
    // String 绝对路径
    List<MediaBean> getMediaList();
    boolean hasMediaList();

    /*------------- ItemList Callback ----------*/
    void addPlayUpdateCallback(IPlayerUpdateCallback callback);
    /**
     * Unlike ICoPlayer's single setters, update callbacks here are added and removed by instance.
     */
    void removePlayUpdateCallback(IPlayerUpdateCallback callback);


    /*------------- Audio Type Used for AEC ----------*/

    int AUDIO_TYPE_DING_RING = 0;
    int AUDIO_TYPE_TALK = 1;  //注意TTS接口本地播放，或者在连续对话中，TTS音将由于播放器延时或者vad失败切入到此通道中
    int AUDIO_TYPE_MEDIA = 2;
    int AUDIO_TYPE_TTS = 3; //云上的TTS音，调云端合成TTS
    int AUDIO_TYPE_ASSETS = 4; //assets中的音频

}

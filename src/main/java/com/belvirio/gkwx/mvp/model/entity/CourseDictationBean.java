package com.belvirio.gkwx.mvp.model.entity;

/** One dictation word: its characters, pinyin and recording; play marks it as already read out. */
public class CourseDictationBean {

    private String hanzi;
    private String pinyin;
    private String audio;
    private boolean play;

    public String getHanzi() {
        return hanzi;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getAudio() {
        return audio;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}

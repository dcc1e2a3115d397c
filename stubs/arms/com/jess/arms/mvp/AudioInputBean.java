// Stand-in for MVPArms (com.jess.arms): an uploaded voice recording (its key and length in seconds).
package com.jess.arms.mvp;

public class AudioInputBean {
    private String key;
    private int time;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}

/*
 * Holds the playback state of an audio list so that it can be passed between Android components as
 * a Parcelable: the current index, the speed, the positions, an id, the list of FmSectionsBean
 * entries, and two flags. The Parcel constructor and writeToParcel must handle the same fields in
 * the same order: int, float, String, typed list, byte, byte. Only those six fields cross a
 * parcel. CurrentPosition, Duration, currentPlayTime and currentProgress come back at their
 * initial values, which are 0L, 0L, null and 0. The section entries are rebuilt through
 * GrowCourseBean.DataBean.FmSectionsBean.CREATOR.
 */
package com.belvirio.gkwx.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FMPlayBean implements Parcelable {
    private int nowPlayPosition = 0;
    /**
     * Speed starts at 1.0f, and a copy read from a parcel keeps whatever speed was written.
     */
    private float speed = 1.0f;
    /**
     * These are boxed Long values that start at 0L. They are never parcelled, so a setter that
     * passes null leaves a later unboxing open to failure.
     */
    private Long CurrentPosition = 0L;
    private Long Duration = 0L;
    private String FmPlayId;
    //最新节目列表
    private List<GrowCourseBean.DataBean.FmSectionsBean> fmSectionList;
    private boolean isFm;
    //是否是正在播放页通知跳转过来的
    private boolean isNotify;
    //当前精选电台播放时间
    private String currentPlayTime;
    //当前精选电台播放进度
    private int currentProgress;

    public static final Creator<FMPlayBean> CREATOR = new Creator<FMPlayBean>() {
        @Override
        public FMPlayBean createFromParcel(Parcel in) {
            return new FMPlayBean(in);
        }

        @Override
        public FMPlayBean[] newArray(int size) {
            return new FMPlayBean[size];
        }
    };

    public FMPlayBean() {
    }

    /**
     * Reads the values back in exactly the order that writeToParcel writes them. Reordering either
     * side shifts every value after the change.
     */
    protected FMPlayBean(Parcel in) {
        nowPlayPosition = in.readInt();
        speed = in.readFloat();
        FmPlayId = in.readString();
        // Each element is rebuilt by FmSectionsBean.CREATOR. A list written as null comes back as
        // null, not as an empty list.
        fmSectionList = in.createTypedArrayList(GrowCourseBean.DataBean.FmSectionsBean.CREATOR);
        // Booleans travel as one byte each: 1 for true, 0 for false. Any nonzero byte reads back
        // as true.
        isFm = in.readByte() != 0;
        isNotify = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(nowPlayPosition);
        dest.writeFloat(speed);
        dest.writeString(FmPlayId);
        dest.writeTypedList(fmSectionList);
        dest.writeByte((byte) (isFm ? 1 : 0));
        dest.writeByte((byte) (isNotify ? 1 : 0));
    }

    public int getNowPlayPosition() {
        return nowPlayPosition;
    }

    public void setNowPlayPosition(int nowPlayPosition) {
        this.nowPlayPosition = nowPlayPosition;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public Long getCurrentPosition() {
        return CurrentPosition;
    }

    public void setCurrentPosition(Long currentPosition) {
        CurrentPosition = currentPosition;
    }

    public Long getDuration() {
        return Duration;
    }

    public void setDuration(Long duration) {
        Duration = duration;
    }

    public String getFmPlayId() {
        return FmPlayId;
    }

    public void setFmPlayId(String fmPlayId) {
        FmPlayId = fmPlayId;
    }

    public List<GrowCourseBean.DataBean.FmSectionsBean> getFmSectionList() {
        return fmSectionList;
    }

    public void setFmSectionList(List<GrowCourseBean.DataBean.FmSectionsBean> fmSectionList) {
        this.fmSectionList = fmSectionList;
    }

    public boolean isFm() {
        return isFm;
    }

    public void setFm(boolean fm) {
        isFm = fm;
    }

    public boolean isNotify() {
        return isNotify;
    }

    public void setNotify(boolean notify) {
        isNotify = notify;
    }

    public String getCurrentPlayTime() {
        return currentPlayTime;
    }

    public void setCurrentPlayTime(String currentPlayTime) {
        this.currentPlayTime = currentPlayTime;
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }
}

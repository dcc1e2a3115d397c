/*
 * Carries four id strings so they can be passed between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel must use the same field order, userId, gradeId, subjectId,
 * courseId, or values land in the wrong fields.
 */
package com.belvirio.gkwx.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SyncLocalBean implements Parcelable {
    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances; newArray
     * only allocates a null-filled array of the given size.
     */
    public static final Creator<SyncLocalBean> CREATOR = new Creator<SyncLocalBean>() {
        @Override
        public SyncLocalBean createFromParcel(Parcel in) {
            return new SyncLocalBean(in);
        }

        @Override
        public SyncLocalBean[] newArray(int size) {
            return new SyncLocalBean[size];
        }
    };
    private String userId;
    private String gradeId;
    private String subjectId;
    private String courseId;


    public SyncLocalBean(String userId, String gradeId, String subjectId, String courseId) {
        this.userId = userId;
        this.gradeId = gradeId;
        this.subjectId = subjectId;
        this.courseId = courseId;
    }

    /**
     * Leaves userId null. Parcel.writeString accepts null and readString returns it, so such an
     * object still round-trips through a parcel.
     */
    public SyncLocalBean(String gradeId, String subjectId, String courseId) {
        this.gradeId = gradeId;
        this.subjectId = subjectId;
        this.courseId = courseId;
    }

    protected SyncLocalBean(Parcel in) {
        userId = in.readString();
        gradeId = in.readString();
        subjectId = in.readString();
        courseId = in.readString();
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(gradeId);
        dest.writeString(subjectId);
        dest.writeString(courseId);
    }
}

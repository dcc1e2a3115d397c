/*
 * Stores one download record with course and section ids, titles, video id, quality, progress,
 * status, byte counts, owner and two dates. After construction only type, status, start and end
 * can change. Both Date fields serialize along with the rest, since Date is Serializable.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * One video download of a course section, kept in the download table. Status 100 is waiting,
 * 200 downloading, 300 paused and 400 done; start and end are the bytes done and in all.
 */
public class DownloadInfo implements Serializable {

    private String section_id;
    private String course_id;
    private String course_title;
    private String course_icon;
    private String type;
    private String videoId;
    private String title;
    /**
     * progress and progressText are stored as given and setStart and setEnd do not touch them, so
     * with start 512 and end 2048 progress stays whatever was last passed in, not 25.
     */
    private int progress;
    private String progressText;
    private int status;
    private int definition;
    /**
     * start and end are longs, so sizes past int range fit; a total of 2147483648 bytes would
     * already overflow an int.
     */
    private long start;
    private long end;
    private String isFree;
    private String userId;
    private Date createTime;
    private Date valid_period;

    /**
     * All 17 fields are set by position and several String parameters sit side by side, so
     * swapping two of them, such as section_id and course_id, still compiles and stores the wrong
     * values.
     */
    public DownloadInfo(String section_id, String course_id, String course_title, String course_icon, String type,
                        String videoId, String title, int progress, String progressText, int status, int definition,
                        long start, long end, String isFree, String userId, Date createTime, Date valid_period) {
        this.section_id = section_id;
        this.course_id = course_id;
        this.course_title = course_title;
        this.course_icon = course_icon;
        this.type = type;
        this.videoId = videoId;
        this.title = title;
        this.progress = progress;
        this.progressText = progressText;
        this.status = status;
        this.definition = definition;
        this.start = start;
        this.end = end;
        this.isFree = isFree;
        this.userId = userId;
        this.createTime = createTime;
        this.valid_period = valid_period;
    }

    /**
     * The setters of start and end return this, so progress can be chained as setStart(done).setEnd(total).
     */
    public DownloadInfo setStart(long start) {
        this.start = start;
        return this;
    }

    public DownloadInfo setEnd(long end) {
        this.end = end;
        return this;
    }

    public String getSection_id() {
        return section_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getCourse_title() {
        return course_title;
    }

    public String getCourse_icon() {
        return course_icon;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public int getProgress() {
        return progress;
    }

    public String getProgressText() {
        return progressText;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Any int is accepted; nothing here compares it with the four status codes.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getDefinition() {
        return definition;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    public String getIsFree() {
        return isFree;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns the stored Date object itself, so changing it through the returned reference changes
     * this record too.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public Date getValid_period() {
        return valid_period;
    }
}

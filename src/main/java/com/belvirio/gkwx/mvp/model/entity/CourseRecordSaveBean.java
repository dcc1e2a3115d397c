/*
 * Holds one saved point of course playback: course and section ids, the next section id, display
 * strings, the play position and whether the whole course is done. The only constructor takes all
 * eight values, so an instance starts complete and is then changed one field at a time through
 * setters.
 */
package com.belvirio.gkwx.mvp.model.entity;

public class CourseRecordSaveBean{
    private  String titlePic;
    /**
     * The play position is a String, not a number, so no range or unit is enforced here.
     */
    private  String currentPlayTime;
    private  String courseTitle;
    private String sectionId;
    private String courseId;
    private String nextSectionId;
    private String sectionName;
    private boolean isFinish;//是否学完整个课程

    /**
     * Takes titlePic, currentPlayTime, courseTitle, sectionId, courseId, nextSectionId,
     * sectionName and isFinish in that order; most are adjacent Strings, so swapped arguments
     * still compile and are stored without complaint.
     */
    public CourseRecordSaveBean(String titlePic, String currentPlayTime,String courseTitle,String sectionId,String courseId,String nextSectionId,String sectionName,boolean isFinish) {
        this.titlePic = titlePic;
        this.currentPlayTime = currentPlayTime;
        this.courseTitle = courseTitle;
        this.sectionId = sectionId;
        this.courseId = courseId;
        this.nextSectionId = nextSectionId;
        this.sectionName = sectionName;
        this.isFinish = isFinish;
    }

    public boolean isFinish() {
        return isFinish;
    }

    /**
     * The setter drops the "is" prefix while the getter keeps it, so the pair is isFinish and
     * setFinish.
     */
    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getTitlePic() {
        return titlePic;
    }

    public void setTitlePic(String titlePic) {
        this.titlePic = titlePic;
    }

    public String getCurrentPlayTime() {
        return currentPlayTime;
    }

    public void setCurrentPlayTime(String currentPlayTime) {
        this.currentPlayTime = currentPlayTime;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getNextSectionId() {
        return nextSectionId;
    }

    public void setNextSectionId(String nextSectionId) {
        this.nextSectionId = nextSectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }
}

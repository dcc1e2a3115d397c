/*
 * Flattens one course session into a single list item, or stands as an item that carries only a
 * date. The copying constructor reads a nested DataBean: identity and timing fields come directly,
 * button flags and messages come from its buttons object, and the evaluation state comes from its
 * confirmation object. Every value stays a String as received. After construction the fields are
 * plain mutable properties with getters and setters.
 */
package com.belvirio.gkwx.mvp.model.entity;

public class CanlendarCourseItemBean {

    private String id;
    private String name;
    private String startTime;
    private String status;
    private String courseId;
    private String titlePic;
    private String courseName;
    private String confirmStatus;
    /**
     * Each show...Btn field holds its flag as a String rather than a boolean, so any check
     * compares text values.
     */
    private String showConfirmBtn;//显示确认按钮
    private String showReplayBtn;//显示回放按钮
    private String showEntryRoomBtn;//显示进入教室按钮
    private String showEvaluateBtn;//显示老师评价按钮
    private String entryRoomMsg;//进入教室按钮提示文字
    private String notHaveButtonMsg;//不显示进入教室按钮的提示文字
    /**
     * Set only by the date constructor or by setDate. The copying constructor leaves it null, so
     * an item built from a DataBean has no date unless setDate is called.
     */
    private String date;//自定义时间
    private String teacher_evaluate;//老师评价状态
    /**
     * Every other field, including id and name, stays null, so code that reads this item must
     * handle nulls.
     */
    public CanlendarCourseItemBean(String date) {
        this.date = date;
    }
    /**
     * Requires dataBean, its getButtons() and its getCourseConfirmation() to be non-null; if any
     * of them is null, this constructor throws NullPointerException.
     */
    public CanlendarCourseItemBean(CanlendarCourseBean.CoursesBean.DataBean dataBean) {
        this.id = dataBean.getId();
        this.name = dataBean.getName();
        this.startTime = dataBean.getStartTime();
        this.status = dataBean.getStatus();
        this.courseId = dataBean.getCourseId();
        this.titlePic = dataBean.getTitlePic();
        this.courseName = dataBean.getCourseName();
        // Six button values come from getButtons(), which is called again for each one; they stay
        // strings and are copied without checks.
        this.showConfirmBtn = dataBean.getButtons().getShowConfirmBtn();
        this.showReplayBtn = dataBean.getButtons().getShowReplayBtn();
        this.showEntryRoomBtn = dataBean.getButtons().getShowEntryRoomBtn();
        this.showEvaluateBtn = dataBean.getButtons().getShowEvaluateBtn();
        this.entryRoomMsg = dataBean.getButtons().getEntryRoomMsg();
        this.notHaveButtonMsg = dataBean.getButtons().getNotHaveButtonMsg();
        // confirmStatus is filled by neither constructor and stays null until setConfirmStatus is
        // called.
        this.teacher_evaluate = dataBean.getCourseConfirmation().getTeacher_evaluate();
    }

    public String getEntryRoomMsg() {
        return entryRoomMsg;
    }

    public void setEntryRoomMsg(String entryRoomMsg) {
        this.entryRoomMsg = entryRoomMsg;
    }

    public String getNotHaveButtonMsg() {
        return notHaveButtonMsg;
    }

    public void setNotHaveButtonMsg(String notHaveButtonMsg) {
        this.notHaveButtonMsg = notHaveButtonMsg;
    }

    public String getShowReplayBtn() {
        return showReplayBtn;
    }

    public void setShowReplayBtn(String showReplayBtn) {
        this.showReplayBtn = showReplayBtn;
    }

    public String getShowEvaluateBtn() {
        return showEvaluateBtn;
    }

    public void setShowEvaluateBtn(String showEvaluateBtn) {
        this.showEvaluateBtn = showEvaluateBtn;
    }

    public String getShowEntryRoomBtn() {
        return showEntryRoomBtn;
    }

    public void setShowEntryRoomBtn(String showEntryRoomBtn) {
        this.showEntryRoomBtn = showEntryRoomBtn;
    }

    public String getShowConfirmBtn() {
        return showConfirmBtn;
    }

    public void setShowConfirmBtn(String showConfirmBtn) {
        this.showConfirmBtn = showConfirmBtn;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getTitlePic() {
        return titlePic;
    }

    public void setTitlePic(String titlePic) {
        this.titlePic = titlePic;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getConfirmStatus() {
        return confirmStatus;
    }

    public void setConfirmStatus(String confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public String getTeacher_evaluate() {
        return teacher_evaluate;
    }

    public void setTeacher_evaluate(String teacher_evaluate) {
        this.teacher_evaluate = teacher_evaluate;
    }
}

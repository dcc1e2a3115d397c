package com.belvirio.gkwx.mvp.model.entity;

/** What a scanned code points at: type 1 a course section, 2 a web address (data), 3 a WeChat code. */
public class CourseCodeBean {

    private int code;
    private int type;
    private String data;
    private String courseId;
    private String sectionId;

    public int getCode() {
        return code;
    }

    public int getType() {
        return type;
    }

    public String getData() {
        return data;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getSectionId() {
        return sectionId;
    }
}

package com.belvirio.gkwx.mvp.model.entity;

/** One entry of the browsing journal: type 1 a course (courseId set), type 2 a web address (name). */
public class JournalBean {

    private String courseId;
    private String name;
    private String imgPath;
    private int type;
    private long time;

    public JournalBean(String courseId, String name, String imgPath, int type, long time) {
        this.courseId = courseId;
        this.name = name;
        this.imgPath = imgPath;
        this.type = type;
        this.time = time;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getName() {
        return name;
    }

    public String getImgPath() {
        return imgPath;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }
}

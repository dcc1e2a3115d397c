/*
 * A mutable row of the synchronous lesson list: most fields have a getter and a setter, while
 * child_course_id and vid have getters only.
 */
package com.belvirio.gkwx.v0904;

/**
 * This is one row of the synchronous lesson list. Level "1" rows use id and name, and level
 * "2" rows use the section fields, free, owner and test data.
 */
public class SyncCurseBean {
    private String id;
    private String name;
    /**
     * free is a string, while has_question is an int and isOwner a boolean, so each is compared in
     * its own type.
     */
    private String free;
    private String section_name;//课程名称
    private String section_id;//课程ID
    /**
     * Its section fields (section_name, section_id, free, has_question, commentSubjectKey,
     * unitTestAddress) share their names with the extras ClassTypeActivity passes to
     * VideoCategoryActivity.
     */
    private String commentSubjectKey;
    private String level;
    private int has_question;
    /**
     * The getter is isOwner() and the setter setOwner(), not setIsOwner.
     */
    private boolean isOwner;
    private String child_course_id;
    private String vid;

    public String getUnitTestAddress() {
        return unitTestAddress;
    }

    public void setUnitTestAddress(String unitTestAddress) {
        this.unitTestAddress = unitTestAddress;
    }

    /**
     * Declared after its accessors; field order has no effect in Java.
     */
    private String unitTestAddress;

    public int getHas_question() {
        return has_question;
    }

    public void setHas_question(int has_question) {
        this.has_question = has_question;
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

    public String getSection_name() {
        return section_name;
    }

    public void setSection_name(String section_name) {
        this.section_name = section_name;
    }

    public String getFree() {
        return free;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getSection_id() {
        return section_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public String getCommentSubjectKey() {
        return commentSubjectKey;
    }

    public void setCommentSubjectKey(String commentSubjectKey) {
        this.commentSubjectKey = commentSubjectKey;
    }

    public boolean isOwner() {
        return isOwner;
    }

    public void setOwner(boolean owner) {
        isOwner = owner;
    }

    public String getChild_course_id() {
        return child_course_id;
    }

    public String getVid() {
        return vid;
    }
}

/*
 * Holds three integer codes behind getters and setters, with example values in the comment on the
 * fields. Missing values stay at the Java default of 0, which callers cannot tell apart from a
 * real 0 code.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;

public class TeacherInfoBean implements Serializable {

    /**
     * authStatus : 1
     * teachGrade : 1
     * teachSubject : 9
     */

    private int authStatus;
    private int teachGrade;
    private int teachSubject;

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public int getTeachGrade() {
        return teachGrade;
    }

    public void setTeachGrade(int teachGrade) {
        this.teachGrade = teachGrade;
    }

    public int getTeachSubject() {
        return teachSubject;
    }

    public void setTeachSubject(int teachSubject) {
        this.teachSubject = teachSubject;
    }
}

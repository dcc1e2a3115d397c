/*
 * Pairs a user record with a teacher info record and is Serializable, so serializing it succeeds
 * only if both parts can be serialized too.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;

public class UserDataBean implements Serializable {

    private UserInfoBean user;
    private TeacherInfoBean teacherInfo;

    public UserInfoBean getUser() {
        return user;
    }

    public TeacherInfoBean getTeacherInfo() {
        return teacherInfo;
    }
}

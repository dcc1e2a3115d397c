/*
 * Pairs an id with a display name, both set by the only constructor and replaceable through
 * setters. Unlike most sibling entities, it is not Serializable.
 */
package com.belvirio.gkwx.mvp.model.entity;

public class SubjectCourseBean {

    private String gradleId;
    private String gradleName;

    public SubjectCourseBean(String gradleId, String gradleName) {
        this.gradleId = gradleId;
        this.gradleName = gradleName;
    }

    public String getGradleId() {
        return gradleId;
    }

    public void setGradleId(String gradleId) {
        this.gradleId = gradleId;
    }

    public String getGradleName() {
        return gradleName;
    }

    public void setGradleName(String gradleName) {
        this.gradleName = gradleName;
    }
}

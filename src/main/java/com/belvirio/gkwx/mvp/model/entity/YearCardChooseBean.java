/*
 * Bundles three choice lists behind plain getters and setters: grades and subjects as WhyBean, and
 * courseTypeTags as HomePageBean.SubjectBean.CourseTypeTagsBean. It implements Serializable, but
 * Java serialization of it also needs those element types to be serializable, and its getters
 * return the stored lists rather than copies.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class YearCardChooseBean implements Serializable {

    private List<WhyBean> grades;
    private List<WhyBean> subjects;
    private List<HomePageBean.SubjectBean.CourseTypeTagsBean> courseTypeTags;

    public List<HomePageBean.SubjectBean.CourseTypeTagsBean> getCourseTypeTags() {
        return courseTypeTags;
    }

    public void setCourseTypeTags(List<HomePageBean.SubjectBean.CourseTypeTagsBean> courseTypeTags) {
        this.courseTypeTags = courseTypeTags;
    }

    public List<WhyBean> getGrades() {
        return grades;
    }

    public void setGrades(List<WhyBean> grades) {
        this.grades = grades;
    }

    public List<WhyBean> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<WhyBean> subjects) {
        this.subjects = subjects;
    }
}

/*
 * Holds one page of a course list: current_page and last_page as ints, and data as a list of
 * DataBean rows. Each row gives a course's id, name, picture, subject name and grade name. Only
 * getters are given, so nothing in the class changes a value once it is filled.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class CourseCollectionBean {

    private int current_page;
    private int last_page;
    private List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Every field here is a String, so course_id is text even though CourseDetailsBean.CourseBean
     * holds its id as an int.
     */
    public static class DataBean {

        private String course_id;
        private String course_name;
        private String title_pic;
        private String subjectName;
        private String gradeName;

        public String getCourse_id() {
            return course_id;
        }

        public String getCourse_name() {
            return course_name;
        }

        public String getTitle_pic() {
            return title_pic;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getGradeName() {
            return gradeName;
        }
    }
}

/*
 * Holds a status, a message and a list of groups, each with an id, a name and a list of course
 * details.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

/**
 * Describe: 版本课程
 */
public class VersionCourseBean {

    /**
     * No constructor or setter assigns these private fields, so they hold Java defaults of 0 and
     * null unless filled by reflection. getData can return null, so check it before iterating.
     */
    private int status;
    private String msg;
    private List<VersionCourse> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<VersionCourse> getData() {
        return data;
    }

    /**
     * These nested classes are static, so they can be created without an outer instance.
     */
    public static class VersionCourse {
        private int id;
        private String name;
        private List<CourseDetail> courses;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<CourseDetail> getCourses() {
            return courses;
        }

        public static class CourseDetail {
            private int id;
            private String name;
            private String title_pic;
            private String version_pic;
            private boolean lackVersionPic;

            /**
             * Public and mutable, unlike the private fields beside them, so callers can fill in
             * grade and subject names after the object is built.
             */
            public String gradeName;

            public String subjectName;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getTitle_pic() {
                return title_pic;
            }

            public String getVersion_pic() {
                return version_pic;
            }

            public boolean isLackVersionPic() {
                return lackVersionPic;
            }

            public String getGradeName() {
                return gradeName;
            }

            public String getSubjectName() {
                return subjectName;
            }
        }
    }

}

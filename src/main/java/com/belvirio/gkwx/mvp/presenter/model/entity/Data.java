/*
 * Models a course listing in which Data holds a list of Courses, each with a name and a list of
 * Videos. Bean can be built either from a title string or by copying one Videos entry, so a single
 * flat list of Bean rows can mix headings and video rows. Apart from Bean's constructors nothing
 * here assigns a field, so values stay at Java defaults (null, 0) unless they are filled from
 * outside.
 */
package com.belvirio.gkwx.mvp.presenter.model.entity;

import java.util.List;

public class Data {

    /**
     * May be null when the source data has no course list; no empty list is put in its place.
     */
    private List<Courses> courses;

    public List<Courses> getCourses() {
        return courses;
    }

    /**
     * One row of the knowledge point list: a course title row (title set) or a video row copied
     * from Courses.Videos (title left empty).
     */
    public static class Bean {

        /**
         * Only Bean(String) sets this; rows made from a video keep it null, and on a title row all
         * other fields stay null or 0.
         */
        private String title;
        private String courseId;
        private String sectionId;
        private String sectionName;
        private String cover;
        private int viewsCount;

        public Bean(String title) {
            this.title = title;
        }

        /**
         * Copies the five fields one by one, so later changes to the Videos object do not reach
         * this row; a null video throws NullPointerException on the first getter call.
         */
        public Bean(Courses.Videos video) {
            this.courseId = video.getCourseId();
            this.sectionId = video.getSectionId();
            this.sectionName = video.getSectionName();
            this.cover = video.getCover();
            this.viewsCount = video.getViewsCount();
        }

        public String getTitle() {
            return title;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getSectionId() {
            return sectionId;
        }

        public String getSectionName() {
            return sectionName;
        }

        public String getCover() {
            return cover;
        }

        public int getViewsCount() {
            return viewsCount;
        }
    }

    public static class Courses {

        private String courseName;
        /**
         * Null when absent; nothing here replaces it with an empty list.
         */
        private List<Videos> videosBeans;

        public String getCourseName() {
            return courseName;
        }

        public List<Videos> getVideosBeans() {
            return videosBeans;
        }

        public static class Videos {

            private String courseId;
            private String sectionId;
            private String sectionName;
            private String cover;
            private int viewsCount;

            public String getCourseId() {
                return courseId;
            }

            public String getSectionId() {
                return sectionId;
            }

            public String getSectionName() {
                return sectionName;
            }

            public String getCover() {
                return cover;
            }

            public int getViewsCount() {
                return viewsCount;
            }
        }
    }
}

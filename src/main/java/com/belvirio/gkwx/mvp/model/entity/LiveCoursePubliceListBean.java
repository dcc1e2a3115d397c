/*
 * Holds one page of a course listing under a single course wrapper: the current page number, the
 * last page number and a list of entries. Each entry carries text fields and an address to visit.
 * Everything is read through getters, and nothing in these classes sets a field, so any value not
 * written from outside stays null, or 0 for the ints.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class LiveCoursePubliceListBean {

    private CourseBean course;

    public CourseBean getCourse() {
        return course;
    }

    public static class CourseBean {

        /**
         * Both page numbers are plain ints, so an absent value reads as 0, not null.
         */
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

        public static class DataBean {

            private String name;
            private String title_pic;
            private String start_time;
            private String duration;
            private String subjectName;
            private String gradeName;
            private String visitUrl;

            public String getName() {
                return name;
            }

            public String getTitle_pic() {
                return title_pic;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getDuration() {
                return duration;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public String getGradeName() {
                return gradeName;
            }

            public String getVisitUrl() {
                return visitUrl;
            }
        }
    }
}

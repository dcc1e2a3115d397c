/*
 * Holds a page of a course list under one courses wrapper: current and last page numbers and a
 * list of entries. Each entry has text fields for name, picture, start time, duration and status,
 * an int inApply and a visit address. Only getters exist, so values not written from outside stay
 * null, or 0 for the ints.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class LiveListBean {

    private CoursesBean courses;

    public CoursesBean getCourses() {
        return courses;
    }

    public static class CoursesBean {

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
            private String status;
            /**
             * This is an int, unlike status, so it reads 0 rather than null when absent.
             */
            private int inApply;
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

            public String getStatus() {
                return status;
            }

            public int getInApply() {
                return inApply;
            }

            public String getVisitUrl() {
                return visitUrl;
            }
        }
    }
}

/*
 * Holds one page of one-to-one courses together with one ad entry: the ad's image and link, then
 * the course page with its page numbers and entries.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class LiveCourseOneToOneListBean {

    private AdBean ad;
    /**
     * The paging numbers sit on CourseBean, not on the outer class, so read them as
     * getCourse().getCurrent_page() after checking getCourse() for null.
     */
    private CourseBean course;

    public AdBean getAd() {
        return ad;
    }

    public CourseBean getCourse() {
        return course;
    }

    public static class AdBean {

        private String img;
        private String link;

        public String getImg() {
            return img;
        }

        public String getLink() {
            return link;
        }
    }

    public static class CourseBean {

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

            private String id;
            private String name;
            private String title_pic;
            /**
             * sectionSections and totalSections are text. A figure such as 3 of 10 needs both
             * parsed to ints first, and Integer.parseInt throws on a null or non-numeric value.
             */
            private String sectionSections;
            private String totalSections;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getTitle_pic() {
                return title_pic;
            }

            public String getSectionSections() {
                return sectionSections;
            }

            public String getTotalSections() {
                return totalSections;
            }
        }
    }
}

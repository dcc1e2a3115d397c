/*
 * A page of a course list: a last-page number and its course rows; each class has getters only, so
 * once built its values are only read.
 */
package com.belvirio.gkwx.v0904;

import java.util.List;

/** One page of courses of a course type in the textbook tab. */
public class CourseDataBean {

    private int last_page;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String type;
        private String name;
        private String title_pic;
        private String views;
        /**
         * Prices and the view count are strings, not numbers, so any arithmetic needs a parse
         * first.
         */
        private String marked_price;
        private String old_price;
        /**
         * The only int field of a row; 0 when not set.
         */
        private int power;
        private String subject_id;
        private String subject_name;
        private String course_pic;
        /**
         * buy_info matches the extra name whose text ClassTypeActivity shows in tv_buy_info.
         */
        private String buy_info;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getTitle_pic() {
            return title_pic;
        }

        public String getViews() {
            return views;
        }

        public String getMarked_price() {
            return marked_price;
        }

        public String getOld_price() {
            return old_price;
        }

        public int getPower() {
            return power;
        }

        public String getSubject_id() {
            return subject_id;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public String getCourse_pic() {
            return course_pic;
        }

        public String getBuy_info() {
            return buy_info;
        }
    }
}

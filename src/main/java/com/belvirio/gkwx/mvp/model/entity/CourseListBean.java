/*
 * Wraps a paged course list in a status int and a Data object with current_page, last_page,
 * per_page and the rows of that page. The wrapper field and the list inside Data are both named
 * data, so rows are reached with getData().getData().
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class CourseListBean {

    private int status;
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * The three page ints are taken as given; nothing here checks that current_page is at most
         * last_page or that data holds no more than per_page rows.
         */
        private int current_page;
        private int last_page;
        private int per_page;
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public int getPer_page() {
            return per_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Prices stay strings, so any arithmetic on marked_price or old_price needs parsing first;
         * besides id, power is the only int.
         */
        public static class DataBean {

            private int id;
            private String name;
            private String title_pic;
            private String views;
            private String marked_price;
            private String old_price;
            private int power;

            public int getId() {
                return id;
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
        }
    }
}

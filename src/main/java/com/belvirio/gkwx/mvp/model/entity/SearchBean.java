/*
 * Holds a list of entries with only the last page number beside it, and no current page. Each
 * entry has an int id, an int power, and strings for name, picture, view count and two prices.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class SearchBean {

    private int last_page;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private String title_pic;
        /**
         * viewcount is a string even though it names a count, so it must be parsed before
         * comparing.
         */
        private String viewcount;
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

        public String getViewcount() {
            return viewcount;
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

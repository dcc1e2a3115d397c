/*
 * Holds one page of items at the top level, with no wrapper object: current page, last page and a
 * list of entries. Each entry has an id, a name, a picture and two price strings.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class PackageCardBean {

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
         * Prices are strings, so any arithmetic on them needs parsing first.
         */
        private String marked_price;
        private String old_price;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle_pic() {
            return title_pic;
        }

        public String getMarked_price() {
            return marked_price;
        }

        public String getOld_price() {
            return old_price;
        }
    }
}

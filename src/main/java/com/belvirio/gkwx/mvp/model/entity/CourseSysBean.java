/*
 * Holds a status int and a list of course entries, each with an id, a picture and an inCollection
 * flag kept as a string.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class CourseSysBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String title_pic;
        private String inCollection;

        public int getId() {
            return id;
        }

        public String getTitle_pic() {
            return title_pic;
        }

        public String getInCollection() {
            return inCollection;
        }

        /**
         * The only setter here; it updates inCollection in place, and any list holding this entry
         * sees the new value.
         */
        public void setInCollection(String inCollection) {
            this.inCollection = inCollection;
        }
    }
}

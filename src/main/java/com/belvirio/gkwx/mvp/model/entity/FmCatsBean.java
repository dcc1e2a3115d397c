/*
 * Holds a status, a msg and a list of categories, each a string id with a name; getData returns
 * null if the list was absent.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class FmCatsBean {

    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}

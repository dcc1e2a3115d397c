/*
 * Holds one page of courses, with current_page and last_page and rows giving id, name, picture,
 * teacher name, views and praiseCount.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class FamilyCouseBean {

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

    /**
     * Here id and praiseCount are ints while views stays a string, unlike the String id in
     * FmGrowCouseListBean.
     */
    public static class DataBean {

        private int id;
        private String name;
        private String title_pic;
        private String teacher_name;
        private String views;
        private int praiseCount;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle_pic() {
            return title_pic;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public String getViews() {
            return views;
        }

        public int getPraiseCount() {
            return praiseCount;
        }
    }
}

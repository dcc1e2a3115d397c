/*
 * Read-only holder: data is a list of DataBean entries, each with an int id and name and title_pic
 * strings. With no setters, data stays null unless filled from outside, so callers should check
 * it.
 */
package com.belvirio.gkwx.aiVoice.core.contact;

import java.util.List;

/**
 * Reply of course/searchCourse: the courses found for a voice subject request.
 */
public class SubjectBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String title_pic;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle_pic() {
            return title_pic;
        }
    }
}

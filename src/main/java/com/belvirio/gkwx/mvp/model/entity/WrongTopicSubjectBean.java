/*
 * Holds a todayRestudyCount and a list of subject entries, each with id, name, icon, num and
 * reviewNum, all read through getters only.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class WrongTopicSubjectBean {

    private int todayRestudyCount;
    private List<SubjectsBean> subjects;

    public int getTodayRestudyCount() {
        return todayRestudyCount;
    }

    public List<SubjectsBean> getSubjects() {
        return subjects;
    }

    public static class SubjectsBean {

        private String id;
        private String name;
        private String icon;
        /**
         * num is kept as a String while reviewNum is an int, and nothing here parses num, so any
         * numeric use of it needs converting first.
         */
        private String num;
        private int reviewNum;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getNum() {
            return num;
        }

        public int getReviewNum() {
            return reviewNum;
        }
    }
}

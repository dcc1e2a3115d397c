/*
 * Holds one page of the full live course list: this page's number, the last page number and the
 * courses on this page.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class LiveCourseAllBean {

    /**
     * current_page and last_page are ints that default to 0, so an answer lacking both reads as
     * page 0 of 0. With current_page 2 and last_page 5, current_page is below last_page.
     */
    private int current_page;
    private int last_page;
    private List<Data> data;

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String name;
        private String teacherLogo;
        private String subjectName;
        private String gradeName;
        /**
         * sectionNum and status are kept as text. statusMsg is a separate String, and nothing here
         * derives one from the other.
         */
        private String sectionNum;
        private String status;
        private String statusMsg;
        /**
         * enterRoomUrl and visitUrl are two separate addresses, and either may be null.
         */
        private String enterRoomUrl;
        private String visitUrl;

        public String getName() {
            return name;
        }

        public String getTeacherLogo() {
            return teacherLogo;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getSectionNum() {
            return sectionNum;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusMsg() {
            return statusMsg;
        }

        public String getEnterRoomUrl() {
            return enterRoomUrl;
        }

        public String getVisitUrl() {
            return visitUrl;
        }
    }
}

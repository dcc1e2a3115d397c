/*
 * Holds a hint message beside a courses wrapper that carries one page: current page, last page and
 * a list of entries. Each entry has an int id and string fields for name, picture, section number,
 * subject name and grade name. Only getters exist, so fields not written from outside read null,
 * or 0 for the ints.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class RecordCourseAllBean {

    private String hintMsg;
    private CoursesBean courses;

    public String getHintMsg() {
        return hintMsg;
    }

    public CoursesBean getCourses() {
        return courses;
    }

    public static class CoursesBean {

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

            private int id;
            private String name;
            private String title_pic;
            /**
             * sectionNum is a string, not a number, even though the id beside it is an int.
             */
            private String sectionNum;
            private String subjectName;
            private String gradeName;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getTitle_pic() {
                return title_pic;
            }

            public String getSectionNum() {
                return sectionNum;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public String getGradeName() {
                return gradeName;
            }
        }
    }
}

/*
 * Holds the detail of a one-to-one live course: the class master's contact, and a course block
 * with two counts, one teacher entry and the list of lessons.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class LiveCourseOneToOneDetailBean {

    private ClassMasterBean classMaster;
    private CoursesBean courses;

    public ClassMasterBean getClassMaster() {
        return classMaster;
    }

    /**
     * Returns the block, not the list. The lessons are reached as getCourses().getCourses(), and
     * the outer call can return null.
     */
    public CoursesBean getCourses() {
        return courses;
    }

    public static class ClassMasterBean {

        private String mobile;

        public String getMobile() {
            return mobile;
        }
    }

    public static class CoursesBean {

        /**
         * count and num are separate ints that default to 0, and neither is computed from the
         * courses list.
         */
        private int count;
        private int num;
        /**
         * Holds a single TeachersBean object, not a list.
         */
        private TeachersBean teachers;
        private List<DataBean> courses;

        public int getCount() {
            return count;
        }

        public int getNum() {
            return num;
        }

        public TeachersBean getTeachers() {
            return teachers;
        }

        public List<DataBean> getCourses() {
            return courses;
        }

        public static class TeachersBean {

            private String name;

            public String getName() {
                return name;
            }
        }

        public static class DataBean {

            private String id;
            private String name;
            /**
             * start_time, duration and status are Strings, so sorting or timing lessons needs a
             * parse by the caller.
             */
            private String start_time;
            private String duration;
            private String status;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getDuration() {
                return duration;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}

/*
 * Holds a page of learning records grouped by title, together with a studyDuration int, and offers
 * Bean to flatten the groups into one list of rows. Each DataBean gives a title and its
 * RecordsBean entries. A Bean is built from either a group title or one record, so a single list
 * can interleave both kinds.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class CourseRecordBean {

    private int current_page;
    private int last_page;
    /**
     * studyDuration is a single int for the whole response, not a value per record.
     */
    private int studyDuration;
    private List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getStudyDuration() {
        return studyDuration;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One row of the learning record list: a group title row (title set) or a course row copied
     * from a RecordsBean (title left empty).
     */
    public static class Bean {

        private String title;
        private int id;
        private String course_id;
        private String course_name;
        private String title_pic;
        private double progress;

        /**
         * A title row keeps id at 0, progress at 0.0 and the course strings at null, since only
         * title is set.
         */
        public Bean(String title) {
            this.title = title;
        }

        /**
         * Copies the five record fields and leaves title null, which is what sets a course row
         * apart from a title row; a null record throws NullPointerException at record.getId().
         * Wrapping a group with 3 records as one title Bean plus one Bean per record gives 4 rows.
         */
        public Bean(DataBean.RecordsBean record) {
            this.id = record.getId();
            this.course_id = record.getCourse_id();
            this.course_name = record.getCourse_name();
            this.title_pic = record.getTitle_pic();
            this.progress = record.getProgress();
        }

        public String getTitle() {
            return title;
        }

        public int getId() {
            return id;
        }

        public String getCourse_id() {
            return course_id;
        }

        public String getCourse_name() {
            return course_name;
        }

        public String getTitle_pic() {
            return title_pic;
        }

        public double getProgress() {
            return progress;
        }
    }

    public static class DataBean {

        private String title;
        private List<RecordsBean> records;

        public String getTitle() {
            return title;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private int id;
            private String course_id;
            private String course_name;
            private String title_pic;
            private double progress;

            public int getId() {
                return id;
            }

            public String getCourse_id() {
                return course_id;
            }

            public String getCourse_name() {
                return course_name;
            }

            public String getTitle_pic() {
                return title_pic;
            }

            public double getProgress() {
                return progress;
            }
        }
    }
}

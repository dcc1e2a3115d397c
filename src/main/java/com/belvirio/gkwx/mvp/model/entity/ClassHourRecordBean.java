/*
 * Read-only, paged list of records: RecordsBean carries the current and last page numbers plus the
 * entries for that page.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class ClassHourRecordBean {

    private RecordsBean records;

    public RecordsBean getRecords() {
        return records;
    }

    public static class RecordsBean {

        /**
         * Page numbers are ints; nothing here checks that current_page is at most last_page.
         */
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

            private String name;
            private String title;
            /**
             * change_amount is a String, so any arithmetic on it needs parsing first.
             */
            private String change_amount;

            public String getName() {
                return name;
            }

            public String getTitle() {
                return title;
            }

            public String getChange_amount() {
                return change_amount;
            }
        }
    }
}

/*
 * Holds a page of cards under a cards wrapper: current page, last page and a list of entries. Each
 * entry has string fields for id, name, pic, type, day and expiration time.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class RecordCourseCardBean {

    private CardsBean cards;

    public CardsBean getCards() {
        return cards;
    }

    public static class CardsBean {

        /**
         * Page numbers are ints and read 0 when unset, so a missing value cannot be told apart
         * from page 0.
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

            private String id;
            private String name;
            private String pic;
            private String type;
            /**
             * day and expiration_time are kept as strings, so any date or count work must parse
             * them first.
             */
            private String day;
            private String expiration_time;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            public String getType() {
                return type;
            }

            public String getDay() {
                return day;
            }

            public String getExpiration_time() {
                return expiration_time;
            }
        }
    }
}

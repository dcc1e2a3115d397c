/*
 * Wraps one detailed record and a top-level integer collection value. The record, WorngBean, holds
 * text, ids, names and counts for one entry through plain getters and setters. Most ids are
 * strings while position and the two counts are ints, so absent numbers read as 0 and absent
 * strings as null.
 */
package com.belvirio.gkwx.mvp.model.entity;

public class WrongTopicDetailsBean {

    private WorngBean worng;
    /**
     * Separate from WorngBean's own collection field, so setting one never changes the other and
     * callers must choose which one they read.
     */
    private int collection;

    public WorngBean getWorng() {
        return worng;
    }

    public void setWorng(WorngBean worng) {
        this.worng = worng;
    }

    public int getCollection() {
        return collection;
    }

    public void setCollection(int collection) {
        this.collection = collection;
    }

    /**
     * Static nested class, so it can be built with new WrongTopicDetailsBean.WorngBean() without
     * an outer instance.
     */
    public static class WorngBean {

        /**
         * Ids are kept as strings, so comparisons need equals rather than ==, and "12" and "012"
         * count as different.
         */
        private String id;
        /**
         * Timestamps stay as raw strings; nothing here parses or validates them.
         */
        private String created_at;
        /**
         * Each of these names has a matching id field further down, worng_reason_id and
         * worng_source_id. The setters update them independently, so changing one does not adjust
         * the other.
         */
        private String worng_reason;
        private String quesOriginId;
        private String student_id;
        private String item_pool_id;
        private String subject;
        private String worng_source;
        private String wrname;
        private String worng_type;
        private String gname;
        private String sname;
        private String qid;
        private String question_type_name;
        /**
         * The three ints are read and written as given with no range check, so a zero or negative
         * value passes through unchanged.
         */
        private int position;
        private int worng_num;
        private int do_num;
        /**
         * Paired with content_num below, as daan is with daan_num. Each pair is stored separately,
         * and neither value is derived from the other.
         */
        private String content;
        private String daan;
        private String content_num;
        private String daan_num;
        private String logo;
        private String username;
        private String review_time;
        private String worng_reason_id;
        private String worng_source_id;
        private String wsname;
        /**
         * A string, not a boolean, so callers must compare its text, and null means the value was
         * never set.
         */
        private String hasVideoRecommend;

        /**
         * Independent of the outer collection. Both getters are named getCollection, so the object
         * you call it on decides which value you get.
         */
        private int collection;

        /**
         * The accessor pairs follow no fixed order relative to the fields, but each getter returns
         * and each setter replaces exactly its own field, with no side effects.
         */
        public String getHasVideoRecommend() {
            return hasVideoRecommend;
        }

        public void setHasVideoRecommend(String hasVideoRecommend) {
            this.hasVideoRecommend = hasVideoRecommend;
        }

        public String getQuesOriginId() {
            return quesOriginId;
        }

        public void setQuesOriginId(String quesOriginId) {
            this.quesOriginId = quesOriginId;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getItem_pool_id() {
            return item_pool_id;
        }

        public void setItem_pool_id(String item_pool_id) {
            this.item_pool_id = item_pool_id;
        }

        public String getQid() {
            return qid;
        }

        public void setQid(String qid) {
            this.qid = qid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getStudent_id() {
            return student_id;
        }

        public void setStudent_id(String student_id) {
            this.student_id = student_id;
        }

        public String getWrname() {
            return wrname;
        }

        public void setWrname(String wrname) {
            this.wrname = wrname;
        }

        public String getWorng_type() {
            return worng_type;
        }

        public void setWorng_type(String worng_type) {
            this.worng_type = worng_type;
        }

        public String getGname() {
            return gname;
        }

        public void setGname(String gname) {
            this.gname = gname;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getWorng_reason_id() {
            return worng_reason_id;
        }

        public void setWorng_reason_id(String worng_reason_id) {
            this.worng_reason_id = worng_reason_id;
        }

        public String getWorng_reason() {
            return worng_reason;
        }

        public void setWorng_reason(String worng_reason) {
            this.worng_reason = worng_reason;
        }

        public String getQuestion_type_name() {
            return question_type_name;
        }

        public void setQuestion_type_name(String question_type_name) {
            this.question_type_name = question_type_name;
        }

        public String getWorng_source_id() {
            return worng_source_id;
        }

        public void setWorng_source_id(String worng_source_id) {
            this.worng_source_id = worng_source_id;
        }

        public String getWorng_source() {
            return worng_source;
        }

        public void setWorng_source(String worng_source) {
            this.worng_source = worng_source;
        }

        public String getWsname() {
            return wsname;
        }

        public void setWsname(String wsname) {
            this.wsname = wsname;
        }

        /**
         * worng_num and do_num are separate counts, and nothing here checks how one relates to the
         * other, so values such as 5 and 3 are stored as given.
         */
        public int getWorng_num() {
            return worng_num;
        }

        public void setWorng_num(int worng_num) {
            this.worng_num = worng_num;
        }

        public int getDo_num() {
            return do_num;
        }

        public void setDo_num(int do_num) {
            this.do_num = do_num;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDaan() {
            return daan;
        }

        public void setDaan(String daan) {
            this.daan = daan;
        }

        public String getContent_num() {
            return content_num;
        }

        public void setContent_num(String content_num) {
            this.content_num = content_num;
        }

        public String getDaan_num() {
            return daan_num;
        }

        public void setDaan_num(String daan_num) {
            this.daan_num = daan_num;
        }

        /**
         * Stored as text like created_at, so sorting by this string follows character order, not
         * time order, unless the text format happens to sort the same way.
         */
        public String getReview_time() {
            return review_time;
        }

        public void setReview_time(String review_time) {
            this.review_time = review_time;
        }

        public int getCollection() {
            return collection;
        }

        public void setCollection(int collection) {
            this.collection = collection;
        }

    }
}

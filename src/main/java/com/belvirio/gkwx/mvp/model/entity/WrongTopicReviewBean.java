/*
 * Holds a list of ReviewsBean entries, each a flat set of fields with plain getters and setters
 * and no logic of its own. The entry shape closely follows WrongTopicListBean.WrongBean, but it
 * drops the knowledges list and adds content_num, daan_num, position and student_id. Both classes
 * implement Serializable, so a review list can go through Java serialization whole, and every
 * getter returns the stored reference rather than a copy.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Without a declared serialVersionUID, the JVM derives one from the class shape, so adding or
 * removing a field makes earlier serialized copies fail to read back with InvalidClassException.
 */
public class WrongTopicReviewBean implements Serializable {


    /**
     * Null when the parsed data has no reviews key; getReviews returns this same list, so edits
     * made through it change this object.
     */
    private List<ReviewsBean> reviews;

    public List<ReviewsBean> getReviews() {
        return reviews;
    }

    public void setReviews(List<ReviewsBean> reviews) {
        this.reviews = reviews;
    }

    /**
     * ReviewsBean shares no supertype with WrongBean, so code moving data between them has to copy
     * each field through getters and setters, and a field added to one is not added to the other.
     */
    public static class ReviewsBean implements Serializable {

        /**
         * If this is read by Gson as its sibling bean is, a numeric JSON id such as 7 lands here
         * as the text "7", so ids are compared with equals.
         */
        private String id;
        private String item_pool_id;
        private String worng_source_id;
        private String created_at;
        /**
         * content_num and daan_num are Strings, so a caller wanting arithmetic must parse them and
         * handle a null or non-numeric value itself.
         */
        private String content_num;
        private String daan_num;
        private String content;
        private String question_type_name;
        private String logo;
        private String username;
        private String sname;
        private String gname;
        private String wsname;
        private String daan;
        private String wrname;
        /**
         * Like the other ints, position is 0 when never set, so a 0 cannot be told apart from a
         * missing value.
         */
        private int position;
        private int do_num;
        private int worng_num;
        private int collection;
        private String qid;
        private String worng_reason;
        private String worng_reason_id;
        private String worng_type;
        private  String student_id;//学生id
        private String review_time;//复习时间
        private  String worng_source;

        /**
         * subject, quesOriginId and hasVideoRecommend use camelCase, unlike the snake_case fields
         * above; under name-based mapping each must match its key's exact spelling.
         */
        private String subject;
        private String quesOriginId;
        private  String hasVideoRecommend;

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

        /**
         * Returns the raw String without parsing it, or null if the value was never set.
         */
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

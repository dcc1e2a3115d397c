/*
 * Holds parsed list data as plain fields with getters and setters: the counts worngNum and
 * totalPage, a NameBean pair of gname and sname, and a list of WrongBean entries, each with its
 * own list of KnowledgesBean holding one UserExerciseKnowledgeBean. No method computes anything,
 * and every getter returns the stored reference, so a caller that changes a returned list changes
 * this object. Every class in the tree implements Serializable, so the whole tree can go through
 * Java serialization as one object graph. The Gson SerializedName import shows the tree is filled
 * from JSON by field name.
 */
package com.belvirio.gkwx.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization needs every field type to be serializable as well; String, int and the nested
 * bean classes qualify, so a new field of a non-serializable type would make writing this object
 * throw NotSerializableException. With no serialVersionUID declared, the JVM derives one from the
 * class shape, so adding or removing a field makes earlier serialized copies fail to read back.
 */
public class WrongTopicListBean implements Serializable {
    /**
     * With Gson's default naming the field name is also the JSON key, so the spelling worngNum
     * must match the key exactly; renaming the field does not fail, it just leaves the value at 0.
     */
    private int worngNum;
    /**
     * A missing key leaves this int at 0, and a non-numeric JSON value makes the whole parse fail
     * rather than only this field.
     */
    private int totalPage;
    private NameBean name;
    /**
     * Null when the key is absent, and getWorng hands out this same list, so callers need a null
     * check before iterating.
     */
    private List<WrongBean> worng;


    public NameBean getName() {
        return name;
    }

    public void setName(NameBean name) {
        this.name = name;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getWorngNum() {
        return worngNum;
    }

    public void setWorngNum(int worngNum) {
        this.worngNum = worngNum;
    }

    public List<WrongBean> getWorng() {
        return worng;
    }

    public void setWorng(List<WrongBean> worng) {
        this.worng = worng;
    }

    /**
     * One entry of the list. Like the outer class, it implements Serializable.
     */
    public static class WrongBean implements Serializable {

        /**
         * Every id-like field in WrongBean is a String, so a numeric JSON id such as 5 arrives as
         * the text "5"; compare such ids with equals, not ==.
         */
        private String id;
        private String hasVideoRecommend;
        private String quesOriginId;
        private String subject;
        /**
         * Snake_case names such as item_pool_id and worng_source_id are kept because they are the
         * JSON keys, and their getters mirror the underscores.
         */
        private String item_pool_id;
        private String worng_source_id;
        private String created_at;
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
         * do_num, worng_num and collection are ints, so each defaults to 0 when its key is
         * missing, which a caller cannot tell apart from a real 0.
         */
        private int do_num;
        private int worng_num;
        private int collection;
        private String qid;
        private String worng_reason;
        private String worng_reason_id;
        private String worng_type;
        private String review_time;

        private String worng_source;
        /**
         * Null when the entry has no knowledges key; an empty JSON array gives an empty list
         * instead.
         */
        private List<KnowledgesBean> knowledges;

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

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getDaan() {
            return daan;
        }

        public void setDaan(String daan) {
            this.daan = daan;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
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

        public String getWsname() {
            return wsname;
        }

        public void setWsname(String wsname) {
            this.wsname = wsname;
        }

        public String getWrname() {
            return wrname;
        }

        public void setWrname(String wrname) {
            this.wrname = wrname;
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

        public String getWorng_type() {
            return worng_type;
        }

        public void setWorng_type(String worng_type) {
            this.worng_type = worng_type;
        }

        public String getReview_time() {
            return review_time;
        }

        public void setReview_time(String review_time) {
            this.review_time = review_time;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getQuestion_type_name() {
            return question_type_name;
        }

        public void setQuestion_type_name(String question_type_name) {
            this.question_type_name = question_type_name;
        }

        public int getCollection() {
            return collection;
        }

        public void setCollection(int collection) {
            this.collection = collection;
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

        public List<KnowledgesBean> getKnowledges() {
            return knowledges;
        }

        public void setKnowledges(List<KnowledgesBean> knowledges) {
            this.knowledges = knowledges;
        }

        /**
         * The only class here that remaps a key: its JSON id is read into an int, unlike
         * WrongBean's String id, so 12 or "12" both read as 12 while "12a" fails the whole parse.
         */
        public static class KnowledgesBean implements Serializable {

            /**
             * The field is named idX but reads and writes the JSON key id; renaming idX keeps the
             * mapping, while changing the annotation value breaks it.
             */
            @SerializedName("id")
            private int idX;
            private String name;
            private String target_id;
            private String reference_stage;
            private String reference_grade;
            private String reference_subject;
            /**
             * Gson matches keys case-sensitively, so this capitalized name reads only a key
             * spelled UserExerciseKnowledge; any other spelling leaves it null.
             */
            private UserExerciseKnowledgeBean UserExerciseKnowledge;

            public int getIdX() {
                return idX;
            }

            public void setIdX(int idX) {
                this.idX = idX;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTarget_id() {
                return target_id;
            }

            public void setTarget_id(String target_id) {
                this.target_id = target_id;
            }

            public String getReference_stage() {
                return reference_stage;
            }

            public void setReference_stage(String reference_stage) {
                this.reference_stage = reference_stage;
            }

            public String getReference_grade() {
                return reference_grade;
            }

            public void setReference_grade(String reference_grade) {
                this.reference_grade = reference_grade;
            }

            public String getReference_subject() {
                return reference_subject;
            }

            public void setReference_subject(String reference_subject) {
                this.reference_subject = reference_subject;
            }

            public UserExerciseKnowledgeBean getUserExerciseKnowledge() {
                return UserExerciseKnowledge;
            }

            public void setUserExerciseKnowledge(UserExerciseKnowledgeBean UserExerciseKnowledge) {
                this.UserExerciseKnowledge = UserExerciseKnowledge;
            }

            /**
             * Holds two int ids, and each is 0 when its key is absent.
             */
            public static class UserExerciseKnowledgeBean implements Serializable {

                private int knowledge_id;
                private int user_exercise_id;

                public int getUser_exercise_id() {
                    return user_exercise_id;
                }

                public void setUser_exercise_id(int user_exercise_id) {
                    this.user_exercise_id = user_exercise_id;
                }

                public int getKnowledge_id() {
                    return knowledge_id;
                }

                public void setKnowledge_id(int knowledge_id) {
                    this.knowledge_id = knowledge_id;
                }
            }
        }
    }

    /**
     * Its gname and sname share names with WrongBean's fields, but here they sit once at the top
     * level of the data rather than in each entry.
     */
    public static class NameBean implements Serializable {

        private String gname;
        private String sname;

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
    }

}

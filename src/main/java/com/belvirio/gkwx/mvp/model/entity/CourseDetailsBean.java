/*
 * Carries the course itself, its teacher, a vipFrom record and a lesson tree in which each
 * LessonBean holds ChildBean sections. The outer class and every nested class implement
 * Serializable, so the whole object graph can be written with Java serialization.
 * ExtraCourse.setId is the only setter; everything else is read through getters.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and a stream written before that change no longer reads back.
 */
public class CourseDetailsBean implements Serializable {

    private CourseBean course;
    private TeacherBean teacher;
    private VipFromBean vipFrom;
    /**
     * Each element must be Serializable and the list itself must be a serializable List class, or
     * writing the object throws NotSerializableException.
     */
    private List<LessonBean> lesson;

    public CourseBean getCourse() {
        return course;
    }

    public TeacherBean getTeacher() {
        return teacher;
    }

    public VipFromBean getVipFrom() {
        return vipFrom;
    }

    public List<LessonBean> getLesson() {
        return lesson;
    }

    /**
     * Mixes int and String numbers: id, owner and isCollected are ints that default to 0 when
     * absent, while grade_id, marked_price and views stay text and are not parsed here.
     */
    public static class CourseBean implements Serializable {

        private int id;
        private String name;
        private String title_pic;
        private String version_pic;
        private String description;
        private String grade_id;
        private String marked_price;
        private String views;
        private int owner;
        private int isCollected;
        private List<ExtraCourse> extraCourses;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle_pic() {
            return title_pic;
        }

        public String getVersion_pic() {
            return version_pic;
        }

        public String getDescription() {
            return description;
        }

        public String getGrade_id() {
            return grade_id;
        }

        public String getMarked_price() {
            return marked_price;
        }

        public String getViews() {
            return views;
        }

        public int getOwner() {
            return owner;
        }

        public int getIsCollected() {
            return isCollected;
        }

        public List<ExtraCourse> getExtraCourses() {
            return extraCourses;
        }

        /**
         * setId changes this instance in place, so every list or holder that references this
         * object sees the new id.
         */
        public static class ExtraCourse implements Serializable {

            private int id;
            private String navName;
            private String courseschema;
            private String category_url;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getNavName() {
                return navName;
            }

            public String getCourseschema() {
                return courseschema;
            }

            public String getCategory_url() {
                return category_url;
            }
        }
    }

    public static class TeacherBean implements Serializable {

        private String teacher_name;
        private String title_pic;
        private String achievement;

        public String getTeacher_name() {
            return teacher_name;
        }

        public String getTitle_pic() {
            return title_pic;
        }

        public String getAchievement() {
            return achievement;
        }
    }

    public static class VipFromBean implements Serializable {

        private String id;
        private String type;
        private String name;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * One level of the lesson tree, with an id and name for the group and child as its list of
     * sections; child has no initial value, so a lesson with no sections may give null from
     * getChild rather than an empty list.
     */
    public static class LessonBean implements Serializable {

        private int id;
        private String name;
        private List<ChildBean> child;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        /**
         * Section ids are strings, unlike the int LessonBean.id, and free is kept as text, not
         * turned into a boolean here.
         */
        public static class ChildBean implements Serializable {

            private String section_id;
            private String section_name;
            private String free;
            private String commentSubjectKey;
            private String unitTestAddress;
            /**
             * has_question, studyProgress and resourceType are plain ints with no range checks,
             * each 0 when missing from the filled data.
             */
            private int has_question;
            private int studyProgress;
            private int resourceType;

            public String getSection_id() {
                return section_id;
            }

            public String getSection_name() {
                return section_name;
            }

            public String getFree() {
                return free;
            }

            public String getCommentSubjectKey() {
                return commentSubjectKey;
            }

            public String getUnitTestAddress() {
                return unitTestAddress;
            }

            public int getHas_question() {
                return has_question;
            }

            public int getStudyProgress() {
                return studyProgress;
            }

            public int getResourceType() {
                return resourceType;
            }
        }
    }
}

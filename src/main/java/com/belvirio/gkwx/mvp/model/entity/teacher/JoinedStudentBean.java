/*
 * Describes one student in a group: a cid, a nested reguser with uid, nordezaUid, truename and
 * headimgurl, and a link entry that holds a state string. The outer class and both nested classes
 * implement Serializable, so the whole object can be serialized together.
 */
package com.belvirio.gkwx.mvp.model.entity.teacher;

import java.io.Serializable;

public class JoinedStudentBean implements Serializable {

    private String cid;
    private ReguserBean reguser;
    private Studygroup_student_linkBean studygroup_student_link;

    public String getCid() {
        return cid;
    }

    public ReguserBean getReguser() {
        return reguser;
    }

    public Studygroup_student_linkBean getStudygroup_student_link() {
        return studygroup_student_link;
    }

    public static class ReguserBean implements Serializable {

        private String uid;
        private String nordezaUid;
        private String truename;
        private String headimgurl;

        public String getUid() {
            return uid;
        }

        public String getNordezaUid() {
            return nordezaUid;
        }

        public String getTruename() {
            return truename;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }
    }

    public static class Studygroup_student_linkBean implements Serializable {

        /**
         * state is a String here, while the teacher link in JoinedTeacherBean stores its state as
         * an int, so the two cannot be compared directly.
         */
        private String state;

        public String getState() {
            return state;
        }
    }
}

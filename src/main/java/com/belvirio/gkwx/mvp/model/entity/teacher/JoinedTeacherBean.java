/*
 * Describes one teacher in a group through three parts. A reguser holds nordezaUid, truename and
 * headimgurl, a teacher profile holds a subject with a name, and a link entry holds an int state.
 * Unlike JoinedStudentBean, this class does not implement Serializable, so Java serialization of
 * it as it stands throws NotSerializableException.
 */
package com.belvirio.gkwx.mvp.model.entity.teacher;

public class JoinedTeacherBean {

    private ReguserBean reguser;
    private TeacherprofileBean teacherprofile;
    private Studygroup_teacher_linkBean studygroup_teacher_link;

    public ReguserBean getReguser() {
        return reguser;
    }

    public TeacherprofileBean getTeacherprofile() {
        return teacherprofile;
    }

    public Studygroup_teacher_linkBean getStudygroup_teacher_link() {
        return studygroup_teacher_link;
    }

    public static class ReguserBean {

        private String nordezaUid;
        private String truename;
        private String headimgurl;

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

    public static class TeacherprofileBean {

        private SubjectBean subject;

        /**
         * The subject name sits two levels down, at getTeacherprofile().getSubject().getName(),
         * and any step may return null.
         */
        public SubjectBean getSubject() {
            return subject;
        }

        public static class SubjectBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }

    public static class Studygroup_teacher_linkBean {

        /**
         * This state is an int, while the student link stores its state as a String.
         */
        private int state;

        public int getState() {
            return state;
        }
    }
}

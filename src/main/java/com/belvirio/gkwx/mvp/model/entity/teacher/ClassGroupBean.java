/*
 * Describes a study group reply in which workresult wraps the group and its list of tags. The
 * group's creatorTeacher uses the same JoinedTeacherBean type as the joinedTeacher list, next to a
 * list of JoinedStudentBean entries. Reads go top down, through getWorkresult and then
 * getStudygroup or getStudyGroupTags, and any level may be null when absent.
 */
package com.belvirio.gkwx.mvp.model.entity.teacher;

import java.util.List;

public class ClassGroupBean {

    private WorkresultBean workresult;

    public WorkresultBean getWorkresult() {
        return workresult;
    }

    public static class WorkresultBean {

        private StudygroupBean studygroup;
        private List<StudyGroupTagsBean> studyGroupTags;

        public StudygroupBean getStudygroup() {
            return studygroup;
        }

        public List<StudyGroupTagsBean> getStudyGroupTags() {
            return studyGroupTags;
        }

        public static class StudygroupBean {

            /**
             * creatorTeacher is kept apart from joinedTeacher, and nothing here makes sure the
             * creator also appears in that list.
             */
            private JoinedTeacherBean creatorTeacher;
            private List<JoinedTeacherBean> joinedTeacher;
            private List<JoinedStudentBean> joinedStudent;

            public JoinedTeacherBean getCreatorTeacher() {
                return creatorTeacher;
            }

            public List<JoinedTeacherBean> getJoinedTeacher() {
                return joinedTeacher;
            }

            public List<JoinedStudentBean> getJoinedStudent() {
                return joinedStudent;
            }
        }

        public static class StudyGroupTagsBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            /**
             * setName is the only setter in this file, so a tag's name can be changed in place
             * while its id stays as loaded.
             */
            public void setName(String name) {
                this.name = name;
            }
        }
    }
}

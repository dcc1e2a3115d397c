/*
 * Gathers a nested TeacherBean, which holds only teacher_name, with sections, class plan, start
 * time and teacher evaluation kept as plain strings.
 */
package com.belvirio.gkwx.mvp.model.entity;

public class CourseConfirmBean {

    /**
     * The field has no initial value, so getTeacher returns null when no teacher was filled, and
     * getTeacher().getTeacher_name() needs a null check first.
     */
    private TeacherBean teacher;
    private String sections;
    private String classPlan;
    private String classStartTime;
    private String teacherEvaluate;

    public TeacherBean getTeacher() {
        return teacher;
    }

    public String getSections() {
        return sections;
    }

    public String getClassPlan() {
        return classPlan;
    }

    public String getClassStartTime() {
        return classStartTime;
    }

    public String getTeacherEvaluate() {
        return teacherEvaluate;
    }

    public static class TeacherBean {

        private String teacher_name;

        public String getTeacher_name() {
            return teacher_name;
        }
    }
}

/*
 * Wraps a single CourseTotal, which holds three int counts: recordCourse, publicCourse and
 * classCourse. The getter returns the stored object itself.
 */
package com.belvirio.gkwx.mvp.model.entity;

public class MyCourseTotalBean {


    private CourseTotal courseTotal;

    public CourseTotal getCourseTotal() {
        return courseTotal;
    }

    public void setCourseTotal(CourseTotal courseTotal) {
        this.courseTotal = courseTotal;
    }

    /**
     * Each count defaults to 0 when it is absent, so a missing CourseTotal and zero counts look
     * alike only after a null check on getCourseTotal.
     */
    public static class CourseTotal {

        private int recordCourse;
        private int publicCourse;
        private int classCourse;

        public int getRecordCourse() {
            return recordCourse;
        }

        public void setRecordCourse(int recordCourse) {
            this.recordCourse = recordCourse;
        }

        public int getPublicCourse() {
            return publicCourse;
        }

        public void setPublicCourse(int publicCourse) {
            this.publicCourse = publicCourse;
        }

        public int getClassCourse() {
            return classCourse;
        }

        public void setClassCourse(int classCourse) {
            this.classCourse = classCourse;
        }
    }
}

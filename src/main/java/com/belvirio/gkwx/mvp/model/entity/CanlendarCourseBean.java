/*
 * Read-only model of course entries whose data lives two levels down in
 * CanlendarCourseBean.CoursesBean.DataBean, with nested button and confirmation parts. Every field
 * is private with only a getter, so values stay null unless set by reflection.
 */
package com.belvirio.gkwx.mvp.model.entity;

public class CanlendarCourseBean {

    /**
     * Holds no fields of its own; it only scopes DataBean.
     */
    public static class CoursesBean {

        /**
         * One entry: ids, names, start time and status are all Strings, so callers must parse any
         * time or status themselves.
         */
        public static class DataBean {

            private String id;
            private String name;
            private String startTime;
            private String status;
            private String courseId;
            private String titlePic;
            private String courseName;
            /**
             * Either nested object is null if it was never set, so check before reading its
             * fields.
             */
            private ButtonsBean buttons;
            private CourseConfirmationBean courseConfirmation;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getStatus() {
                return status;
            }

            public String getCourseId() {
                return courseId;
            }

            public String getTitlePic() {
                return titlePic;
            }

            public String getCourseName() {
                return courseName;
            }

            public ButtonsBean getButtons() {
                return buttons;
            }

            public CourseConfirmationBean getCourseConfirmation() {
                return courseConfirmation;
            }

            /**
             * Each show field is a String, not a boolean, and nothing here converts it; the two
             * Msg fields are plain Strings as well.
             */
            public static class ButtonsBean {

                private String showConfirmBtn;
                private String showReplayBtn;
                private String showEntryRoomBtn;
                private String showEvaluateBtn;
                private String entryRoomMsg;
                private String notHaveButtonMsg;

                public String getShowConfirmBtn() {
                    return showConfirmBtn;
                }

                public String getShowReplayBtn() {
                    return showReplayBtn;
                }

                public String getShowEntryRoomBtn() {
                    return showEntryRoomBtn;
                }

                public String getShowEvaluateBtn() {
                    return showEvaluateBtn;
                }

                public String getEntryRoomMsg() {
                    return entryRoomMsg;
                }

                public String getNotHaveButtonMsg() {
                    return notHaveButtonMsg;
                }
            }

            /**
             * Wraps a single String whose field and getter keep the underscore naming.
             */
            public static class CourseConfirmationBean {

                private String teacher_evaluate;

                public String getTeacher_evaluate() {
                    return teacher_evaluate;
                }
            }
        }
    }
}

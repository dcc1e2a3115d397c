/*
 * Holds an aggregate page answer: a heading, the filter scopes and the course list, each read
 * through a getter that returns the stored object. No code here sets the private fields, so a part
 * missing from the answer leaves its getter returning null.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

/** An aggregate page: its heading, the filter scopes and the courses under them. */
public class JuheBean {

    private SpecialBean special;
    private List<ScopeListBean> scopeList;
    private List<ListBean> list;

    public SpecialBean getSpecial() {
        return special;
    }

    public List<ScopeListBean> getScopeList() {
        return scopeList;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class SpecialBean {

        private String title;
        private String description;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }
    }

    /**
     * A scope is a name plus its choices as a plain list of Strings with no ids, so a chosen value
     * can only be matched by its text.
     */
    public static class ScopeListBean {

        private String name;
        private List<String> list;

        public String getName() {
            return name;
        }

        public List<String> getList() {
            return list;
        }
    }

    public static class ListBean {

        private CourseBean course;

        public CourseBean getCourse() {
            return course;
        }

        /**
         * id is an int while views is a String. grade and subject are nested objects that can be
         * null, so check them before calling getName().
         */
        public static class CourseBean {

            private int id;
            private String name;
            private String title_pic;
            private String views;
            private GradeBean grade;
            private SubjectBean subject;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getTitle_pic() {
                return title_pic;
            }

            public String getViews() {
                return views;
            }

            public GradeBean getGrade() {
                return grade;
            }

            public SubjectBean getSubject() {
                return subject;
            }

            public static class GradeBean {

                private String name;

                public String getName() {
                    return name;
                }
            }

            /**
             * A separate type from HomePageBean.SubjectBean that holds only a name.
             */
            public static class SubjectBean {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}

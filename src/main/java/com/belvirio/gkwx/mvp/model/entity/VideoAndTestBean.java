/*
 * Holds a code, a message and a data tree: one URL string plus courses, each with a list of video
 * entries.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class VideoAndTestBean implements Serializable {

    public Data data;
    public int code;
    public String msg;

    /**
     * These nested classes are inner, not static, so each instance refers to its enclosing object,
     * and serializing a video entry writes the whole chain above it.
     */
    public class Data implements Serializable {

        public String tikuUrl;
        public List<Courses> courses;

        public class Courses implements Serializable {

            public String courseName;
            public String courseId;
            public List<Videos> videos;

            public class Videos implements Serializable {

                public String sourceUrl;
                public String sectionId;
                public String lessonName;
                public String sectionName;
                public String lessonId;
                public String accessFrom;
                public String sectionType;
                public boolean access;
                public int coursePrice;
                public int viewsCount;
                public String cover;
                /**
                 * Each video repeats its course name and id, so these can differ from the
                 * enclosing Courses values, because nothing here keeps them in sync.
                 */
                public String courseName;
                public String courseLink;
                public String courseId;
                public String playUrl4Js;
            }
        }
    }
}

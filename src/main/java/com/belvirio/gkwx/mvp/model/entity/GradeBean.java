/*
 * Names a grade and lists its subjects, each an int id with a name; both classes implement
 * Serializable, so a grade serializes together with its subjects.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class GradeBean implements Serializable {

    private String name;
    private List<SubjectsBean> subjects;

    public String getName() {
        return name;
    }

    public List<SubjectsBean> getSubjects() {
        return subjects;
    }

    public static class SubjectsBean implements Serializable {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}

/*
 * Describes a tree. The top node has an int id, a name, a string isSelected and a list of child
 * nodes. Every ChildBean holds its own list of ChildBean, so the depth has no fixed limit.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

/** A knowledge-point category with its sub-categories (child) nested below it. */
public class SubjectScreenListBean {

    private int id;
    private String name;
    private String isSelected;
    private List<ChildBean> child;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public static class ChildBean {

        private int id;
        /**
         * parent_id links a child back to its parent by id; the top node has no parent_id field.
         */
        private int parent_id;
        private String name;
        private List<ChildBean> child;

        public int getId() {
            return id;
        }

        public int getParent_id() {
            return parent_id;
        }

        public String getName() {
            return name;
        }

        public List<ChildBean> getChild() {
            return child;
        }
    }
}

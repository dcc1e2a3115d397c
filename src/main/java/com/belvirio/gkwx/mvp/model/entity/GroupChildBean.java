package com.belvirio.gkwx.mvp.model.entity;

import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

/**
 * One knowledge-point category row: level "1" to "3" from the top of the tree. position is where
 * the row sat when it was picked; toString gives the JSON that is saved and parsed back.
 */
public class GroupChildBean {

    private int id;
    private String name;
    private String level;
    private int position;
    private List<GroupChildBean> children = new ArrayList<>();
    private boolean expanded;

    public GroupChildBean(int id, String name, String level) {
        this.id = id;
        this.name = name;
        this.level = level;
    }

    public void addChild(GroupChildBean child) {
        children.add(child);
    }

    public boolean isHasChildren() {
        return !children.isEmpty();
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLevel() {
        return level;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<GroupChildBean> getChildren() {
        return children;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}

/*
 * Stores one node's name, level, id, parendId and hasChildren flag as values fixed by the
 * constructor. Only expanded can change afterwards, through setExpanded.
 */
package com.belvirio.gkwx.mvp.model.entity;

/** One row of the knowledge-point screening tree: its level, id and parent id, and whether it is open. */
public class TreeNode {

    private String name;
    private int level;
    private int id;
    /**
     * parendId holds the parent's id, so nodes are linked by id rather than by object reference.
     */
    private int parendId;
    private boolean hasChildren;
    private boolean expanded;

    public TreeNode(String name, int level, int id, int parendId, boolean hasChildren, boolean expanded) {
        this.name = name;
        this.level = level;
        this.id = id;
        this.parendId = parendId;
        this.hasChildren = hasChildren;
        this.expanded = expanded;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public int getId() {
        return id;
    }

    public int getParendId() {
        return parendId;
    }

    public boolean isHasChildren() {
        return hasChildren;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * The only setter; hasChildren is fixed, so calling this on a childless node still just flips
     * the flag.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}

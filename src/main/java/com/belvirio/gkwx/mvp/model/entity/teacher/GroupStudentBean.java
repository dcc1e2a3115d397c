/*
 * Holds one student's avator, nordezaUid, uid, cid and truename, plus a select flag, with a getter
 * and a setter for each field. Because the class implements Serializable, an instance can be
 * written by Java serialization, for example when it is passed inside a Bundle or Intent.
 */
package com.belvirio.gkwx.mvp.model.entity.teacher;

import java.io.Serializable;

public class GroupStudentBean implements Serializable {

    private String avator;
    private String nordezaUid;
    private String uid;
    private String cid;
    private String truename;
    /**
     * select is not tied to any other field. It starts as false and, within this class, changes
     * only through setSelect.
     */
    private boolean select;

    public String getAvator() {
        return avator;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public String getNordezaUid() {
        return nordezaUid;
    }

    public void setNordezaUid(String nordezaUid) {
        this.nordezaUid = nordezaUid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

/*
 * Holds a single list of subject key strings, as in the sample ["exam_index","math"], with a plain
 * getter and setter.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class FMRequestBody {

    /**
     * subjectKeys : ["exam_index","math"]
     */
    //学科标识列表
    private List<String> subjectKeys;

    public List<String> getSubjectKeys() {
        return subjectKeys;
    }

    public void setSubjectKeys(List<String> subjectKeys) {
        this.subjectKeys = subjectKeys;
    }

}

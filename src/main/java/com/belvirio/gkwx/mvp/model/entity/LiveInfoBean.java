/*
 * Wraps a single string code, which is null until the field is set.
 */
package com.belvirio.gkwx.mvp.model.entity;

public class LiveInfoBean {

    private String code;

    public String getCode() {
        return code;
    }
}

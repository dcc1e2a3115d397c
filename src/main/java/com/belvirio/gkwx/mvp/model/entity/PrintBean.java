/*
 * Holds two strings, a machine and a type, each null until set.
 */
package com.belvirio.gkwx.mvp.model.entity;

public class PrintBean {

    private String machine;
    private String type;

    public String getMachine() {
        return machine;
    }

    public String getType() {
        return type;
    }
}

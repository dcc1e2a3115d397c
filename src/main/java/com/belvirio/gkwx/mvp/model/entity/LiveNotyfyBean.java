package com.belvirio.gkwx.mvp.model.entity;

/** A live-course reminder setting; enabled is 1 when it is on. */
public class LiveNotyfyBean {

    private String id;
    private String name;
    private int enabled;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }
}

/*
 * Read-only wrapper around a single JuheBean payload, with no setters.
 */
package com.belvirio.gkwx.mvp.model.entity;

public class BaseJuheBean {

    private JuheBean data;

    public JuheBean getData() {
        return data;
    }
}

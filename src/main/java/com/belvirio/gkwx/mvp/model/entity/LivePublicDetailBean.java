/*
 * Exposes courses only as a raw Object, so callers must cast or inspect it.
 */
package com.belvirio.gkwx.mvp.model.entity;

public class LivePublicDetailBean {

    private Object courses;

    public Object getCourses() {
        return courses;
    }
}

/*
 * Wraps a single public boolean that is false unless assigned.
 */
package com.belvirio.gkwx.mvp.model.entity;

/**
 * 课节是否可以离线缓存下载
 */
public class CourseUnlinePermission {

    public boolean access;

}

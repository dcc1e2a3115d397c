/*
 * Declares an entity class that has no fields, accessors or behaviour.
 */
package com.belvirio.gkwx.mvp.presenter.model.entity;

public class CourseRecommendBean {
}

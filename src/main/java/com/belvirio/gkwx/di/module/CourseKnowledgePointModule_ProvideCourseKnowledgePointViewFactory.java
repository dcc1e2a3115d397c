/*
 * Wraps CourseKnowledgePointModule's view method as a Dagger Factory, so each get() returns the
 * View the module was constructed with.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.User.CourseKnowledgePointContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseKnowledgePointModule_ProvideCourseKnowledgePointViewFactory implements Factory<CourseKnowledgePointContract.View> {
  private final CourseKnowledgePointModule module;

  public CourseKnowledgePointModule_ProvideCourseKnowledgePointViewFactory(
      CourseKnowledgePointModule module) {
    this.module = module;
  }

  @Override
  public CourseKnowledgePointContract.View get() {
    // If the module was built with a null View, this throws a NullPointerException with the
    // message below instead of handing null to the caller.
    return Preconditions.checkNotNull(
        module.provideCourseKnowledgePointView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseKnowledgePointContract.View> create(
      CourseKnowledgePointModule module) {
    return new CourseKnowledgePointModule_ProvideCourseKnowledgePointViewFactory(module);
  }
}

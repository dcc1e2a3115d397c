/*
 * Adapts CourseKnowledgePointModule's model method to Dagger's Factory interface: each get() asks
 * modelProvider for a CourseKnowledgePointModel, passes it through the module and returns it as
 * the contract type.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.User.CourseKnowledgePointContract;
import com.belvirio.gkwx.mvp.presenter.model.User.CourseKnowledgePointModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseKnowledgePointModule_ProvideCourseKnowledgePointModelFactory implements Factory<CourseKnowledgePointContract.Model> {
  private final CourseKnowledgePointModule module;

  private final Provider<CourseKnowledgePointModel> modelProvider;

  public CourseKnowledgePointModule_ProvideCourseKnowledgePointModelFactory(
      CourseKnowledgePointModule module, Provider<CourseKnowledgePointModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseKnowledgePointContract.Model get() {
    // A null from the provider or module stops here with a NullPointerException carrying this
    // message; nothing is cached in this class, so every call repeats the whole
    // provider-then-module chain.
    return Preconditions.checkNotNull(
        module.provideCourseKnowledgePointModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseKnowledgePointContract.Model> create(
      CourseKnowledgePointModule module, Provider<CourseKnowledgePointModel> modelProvider) {
    return new CourseKnowledgePointModule_ProvideCourseKnowledgePointModelFactory(
        module, modelProvider);
  }
}

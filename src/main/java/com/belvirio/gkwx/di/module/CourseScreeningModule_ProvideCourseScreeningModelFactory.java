/*
 * Adapts CourseScreeningModule's model method to Dagger's Factory interface: each get() asks
 * modelProvider for a CourseScreeningModel, passes it through the module and returns it as the
 * contract type.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.CourseScreeningContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.CourseScreeningModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseScreeningModule_ProvideCourseScreeningModelFactory implements Factory<CourseScreeningContract.Model> {
  private final CourseScreeningModule module;

  private final Provider<CourseScreeningModel> modelProvider;

  public CourseScreeningModule_ProvideCourseScreeningModelFactory(CourseScreeningModule module,
      Provider<CourseScreeningModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseScreeningContract.Model get() {
    // A null from the provider or module stops here with a NullPointerException carrying this
    // message; nothing is cached in this class, so every call repeats the whole chain.
    return Preconditions.checkNotNull(
        module.provideCourseScreeningModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseScreeningContract.Model> create(CourseScreeningModule module,
      Provider<CourseScreeningModel> modelProvider) {
    return new CourseScreeningModule_ProvideCourseScreeningModelFactory(module, modelProvider);
  }
}

/*
 * Adapts CourseDetailsXGModule's model method to Dagger's Factory interface: each get() asks
 * modelProvider for a CourseDetailsXGModel, passes it through the module and returns it as the
 * contract type.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsXGContract;
import com.belvirio.gkwx.mvp.model.CourseDetails.CourseDetailsXGModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseDetailsXGModule_ProvideCourseDetailsXGModelFactory implements Factory<CourseDetailsXGContract.Model> {
  private final CourseDetailsXGModule module;

  private final Provider<CourseDetailsXGModel> modelProvider;

  public CourseDetailsXGModule_ProvideCourseDetailsXGModelFactory(CourseDetailsXGModule module,
      Provider<CourseDetailsXGModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseDetailsXGContract.Model get() {
    // A null from the provider or module stops here with a NullPointerException carrying this
    // message; nothing is cached in this class, so every call repeats the whole chain.
    return Preconditions.checkNotNull(
        module.provideCourseDetailsXGModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseDetailsXGContract.Model> create(CourseDetailsXGModule module,
      Provider<CourseDetailsXGModel> modelProvider) {
    return new CourseDetailsXGModule_ProvideCourseDetailsXGModelFactory(module, modelProvider);
  }
}

/*
 * Adapts CourseDetailsPLModule's model method to Dagger's Factory interface: each get() asks
 * modelProvider for a CourseDetailsPLModel, passes it through the module and returns it as the
 * contract type.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsPLContract;
import com.belvirio.gkwx.mvp.model.CourseDetails.CourseDetailsPLModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseDetailsPLModule_ProvideCourseDetailsPLModelFactory implements Factory<CourseDetailsPLContract.Model> {
  private final CourseDetailsPLModule module;

  private final Provider<CourseDetailsPLModel> modelProvider;

  public CourseDetailsPLModule_ProvideCourseDetailsPLModelFactory(CourseDetailsPLModule module,
      Provider<CourseDetailsPLModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseDetailsPLContract.Model get() {
    // A null from the provider or module stops here with a NullPointerException carrying this
    // message; nothing is cached in this class, so every call repeats the whole chain.
    return Preconditions.checkNotNull(
        module.provideCourseDetailsPLModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseDetailsPLContract.Model> create(CourseDetailsPLModule module,
      Provider<CourseDetailsPLModel> modelProvider) {
    return new CourseDetailsPLModule_ProvideCourseDetailsPLModelFactory(module, modelProvider);
  }
}

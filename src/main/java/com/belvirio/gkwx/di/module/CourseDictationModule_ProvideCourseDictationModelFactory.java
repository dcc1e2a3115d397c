/*
 * Adapts CourseDictationModule's model method to Dagger's Factory interface: each get() asks
 * modelProvider for a CourseDictationModel, passes it through the module and returns it as the
 * contract type.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDictationContract;
import com.belvirio.gkwx.mvp.model.CourseDetails.CourseDictationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseDictationModule_ProvideCourseDictationModelFactory implements Factory<CourseDictationContract.Model> {
  private final CourseDictationModule module;

  private final Provider<CourseDictationModel> modelProvider;

  public CourseDictationModule_ProvideCourseDictationModelFactory(CourseDictationModule module,
      Provider<CourseDictationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseDictationContract.Model get() {
    // A null from the provider or module stops here with a NullPointerException carrying this
    // message; nothing is cached in this class, so every call repeats the whole chain.
    return Preconditions.checkNotNull(
        module.provideCourseDictationModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseDictationContract.Model> create(CourseDictationModule module,
      Provider<CourseDictationModel> modelProvider) {
    return new CourseDictationModule_ProvideCourseDictationModelFactory(module, modelProvider);
  }
}

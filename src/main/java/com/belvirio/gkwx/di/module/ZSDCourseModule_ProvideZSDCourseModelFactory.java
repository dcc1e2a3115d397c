/*
 * Creates a ZSDCourseContract.Model for Dagger. On each get call it pulls a ZSDCourseModel from
 * modelProvider, passes it through the module's provide method and checks the result for null. It
 * keeps no instance of its own between calls.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.ZSDCourseContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.ZSDCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZSDCourseModule_ProvideZSDCourseModelFactory implements Factory<ZSDCourseContract.Model> {
  private final ZSDCourseModule module;

  /**
   * Supplies the argument for the module method; reuse of the model between calls depends on this
   * provider.
   */
  private final Provider<ZSDCourseModel> modelProvider;

  public ZSDCourseModule_ProvideZSDCourseModelFactory(ZSDCourseModule module,
      Provider<ZSDCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ZSDCourseContract.Model get() {
    // The provider's value is obtained before the module runs; a null return from the module
    // triggers NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideZSDCourseModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZSDCourseContract.Model> create(ZSDCourseModule module,
      Provider<ZSDCourseModel> modelProvider) {
    return new ZSDCourseModule_ProvideZSDCourseModelFactory(module, modelProvider);
  }
}

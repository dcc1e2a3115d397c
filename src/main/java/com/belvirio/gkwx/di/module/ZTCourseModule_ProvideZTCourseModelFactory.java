/*
 * Supplies a ZTCourseContract.Model to Dagger. get draws a ZTCourseModel from modelProvider, hands
 * it to the module's provide method and rejects a null result. Each call goes back to the
 * provider, since this class stores no model.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.ZTCourseContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.ZTCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZTCourseModule_ProvideZTCourseModelFactory implements Factory<ZTCourseContract.Model> {
  private final ZTCourseModule module;

  /**
   * Source of the argument passed to the module method on every get call.
   */
  private final Provider<ZTCourseModel> modelProvider;

  public ZTCourseModule_ProvideZTCourseModelFactory(ZTCourseModule module,
      Provider<ZTCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ZTCourseContract.Model get() {
    // Throws NullPointerException with this message if the module returns null for the model it
    // was given.
    return Preconditions.checkNotNull(module.provideZTCourseModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZTCourseContract.Model> create(ZTCourseModule module,
      Provider<ZTCourseModel> modelProvider) {
    return new ZTCourseModule_ProvideZTCourseModelFactory(module, modelProvider);
  }
}

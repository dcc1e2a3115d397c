/*
 * Exposes the teaching evaluation view from a TeachingEvaluationModule as
 * TeachingEvaluationContract.View, calling provideTeachingEvaluationView on each get().
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.TeachingEvaluationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeachingEvaluationModule_ProvideTeachingEvaluationViewFactory implements Factory<TeachingEvaluationContract.View> {
  private final TeachingEvaluationModule module;

  public TeachingEvaluationModule_ProvideTeachingEvaluationViewFactory(TeachingEvaluationModule module) {
    this.module = module;
  }

  @Override
  public TeachingEvaluationContract.View get() {
    // NullPointerException is thrown here if provideTeachingEvaluationView returns null, such as
    // when the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideTeachingEvaluationView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory around the given module; the view is not read until get() is called.
   */
  public static Factory<TeachingEvaluationContract.View> create(TeachingEvaluationModule module) {
    return new TeachingEvaluationModule_ProvideTeachingEvaluationViewFactory(module);
  }
}

/*
 * Supplies LearningCenterContract.View by reading back the view stored in a LearningCenterModule,
 * asking the module again on every get() call.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.User.LearningCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearningCenterModule_ProvideLearningCenterViewFactory
    implements Factory<LearningCenterContract.View> {
  private final LearningCenterModule module;

  public LearningCenterModule_ProvideLearningCenterViewFactory(LearningCenterModule module) {
    this.module = module;
  }

  @Override
  public LearningCenterContract.View get() {
    // When the module holds a null view, this throws NullPointerException with the message below
    // instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideLearningCenterView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LearningCenterContract.View> create(LearningCenterModule module) {
    return new LearningCenterModule_ProvideLearningCenterViewFactory(module);
  }
}

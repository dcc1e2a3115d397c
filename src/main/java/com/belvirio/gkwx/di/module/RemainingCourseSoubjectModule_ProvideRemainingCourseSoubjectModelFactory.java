/*
 * Factory for RemainingCourseSoubjectContract.Model: get first asks modelProvider for a
 * RemainingCourseSoubjectModel, then lets provideRemainingCourseSoubjectModel return it as the
 * contract type, then rejects null before returning it.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RemainingCourseSoubjectContract;
import com.belvirio.gkwx.mvp.model.RemainingCourseSoubjectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemainingCourseSoubjectModule_ProvideRemainingCourseSoubjectModelFactory
    implements Factory<RemainingCourseSoubjectContract.Model> {
  private final RemainingCourseSoubjectModule module;

  /**
   * Read on each get call; whether repeated calls share one model is decided by how this provider
   * is bound.
   */
  private final Provider<RemainingCourseSoubjectModel> modelProvider;

  public RemainingCourseSoubjectModule_ProvideRemainingCourseSoubjectModelFactory(
      RemainingCourseSoubjectModule module, Provider<RemainingCourseSoubjectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RemainingCourseSoubjectContract.Model get() {
    // A null result throws a NullPointerException carrying this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideRemainingCourseSoubjectModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemainingCourseSoubjectContract.Model>
      create(
          RemainingCourseSoubjectModule module,
          Provider<RemainingCourseSoubjectModel> modelProvider) {
    return new RemainingCourseSoubjectModule_ProvideRemainingCourseSoubjectModelFactory(
        module, modelProvider);
  }
}

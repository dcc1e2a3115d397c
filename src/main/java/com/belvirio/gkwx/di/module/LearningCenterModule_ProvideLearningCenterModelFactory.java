/*
 * Produces LearningCenterContract.Model for the injector: each get() pulls a LearningCenterModel
 * from the held provider and passes it through the module's provideLearningCenterModel, which
 * returns it unchanged under the contract type.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.User.LearningCenterContract;
import com.belvirio.gkwx.mvp.model.User.LearningCenterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LearningCenterModule_ProvideLearningCenterModelFactory
    implements Factory<LearningCenterContract.Model> {
  private final LearningCenterModule module;

  /**
   * Queried once per get(); whether it yields a new or shared model is up to this provider, not
   * the factory.
   */
  private final Provider<LearningCenterModel> modelProvider;

  public LearningCenterModule_ProvideLearningCenterModelFactory(
      LearningCenterModule module, Provider<LearningCenterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LearningCenterContract.Model get() {
    // A null model throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideLearningCenterModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LearningCenterContract.Model> create(
      LearningCenterModule module, Provider<LearningCenterModel> modelProvider) {
    return new LearningCenterModule_ProvideLearningCenterModelFactory(module, modelProvider);
  }
}

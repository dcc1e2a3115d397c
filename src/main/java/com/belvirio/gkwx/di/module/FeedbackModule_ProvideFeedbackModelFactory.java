/*
 * Produces a FeedbackContract.Model by fetching a FeedbackModel from modelProvider and passing it
 * through FeedbackModule.provideFeedbackModel. Both inputs are fixed at construction, and create
 * only calls the constructor.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.FeedbackContract;
import com.belvirio.gkwx.mvp.model.FeedbackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackModule_ProvideFeedbackModelFactory implements Factory<FeedbackContract.Model> {
  private final FeedbackModule module;

  /**
   * Consulted on every get call; this class keeps none of its results.
   */
  private final Provider<FeedbackModel> modelProvider;

  public FeedbackModule_ProvideFeedbackModelFactory(FeedbackModule module, Provider<FeedbackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeedbackContract.Model get() {
    // Each call asks the provider again; a null result throws NullPointerException with this
    // message instead of being returned.
    return Preconditions.checkNotNull(
        module.provideFeedbackModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackContract.Model> create(FeedbackModule module, Provider<FeedbackModel> modelProvider) {
    return new FeedbackModule_ProvideFeedbackModelFactory(module, modelProvider);
  }
}

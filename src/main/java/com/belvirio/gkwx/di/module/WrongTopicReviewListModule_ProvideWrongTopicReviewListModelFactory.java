/*
 * Builds WrongTopicReviewListContract.Model for Dagger: get() takes a WrongTopicReviewListModel
 * from modelProvider and returns it via the module's provideWrongTopicReviewListModel as the
 * contract type.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicReviewListContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.WrongTopicReviewListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WrongTopicReviewListModule_ProvideWrongTopicReviewListModelFactory
    implements Factory<WrongTopicReviewListContract.Model> {
  private final WrongTopicReviewListModule module;

  /**
   * Queried on every get(); this factory stores no result, so any reuse of one model depends on
   * how this provider was bound.
   */
  private final Provider<WrongTopicReviewListModel> modelProvider;

  public WrongTopicReviewListModule_ProvideWrongTopicReviewListModelFactory(
      WrongTopicReviewListModule module, Provider<WrongTopicReviewListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WrongTopicReviewListContract.Model get() {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideWrongTopicReviewListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WrongTopicReviewListContract.Model> create(
      WrongTopicReviewListModule module, Provider<WrongTopicReviewListModel> modelProvider) {
    return new WrongTopicReviewListModule_ProvideWrongTopicReviewListModelFactory(
        module, modelProvider);
  }
}

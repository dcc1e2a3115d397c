/*
 * Exposes the View held by a WrongTopicReviewListModule as a Dagger Factory; every get() delegates
 * to provideWrongTopicReviewListView and returns the instance given to the module's constructor.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicReviewListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WrongTopicReviewListModule_ProvideWrongTopicReviewListViewFactory
    implements Factory<WrongTopicReviewListContract.View> {
  private final WrongTopicReviewListModule module;

  public WrongTopicReviewListModule_ProvideWrongTopicReviewListViewFactory(
      WrongTopicReviewListModule module) {
    this.module = module;
  }

  @Override
  public WrongTopicReviewListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideWrongTopicReviewListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that matches the constructor; it only wraps the module.
   */
  public static Factory<WrongTopicReviewListContract.View>
      create(WrongTopicReviewListModule module) {
    return new WrongTopicReviewListModule_ProvideWrongTopicReviewListViewFactory(module);
  }
}

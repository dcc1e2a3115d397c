/*
 * Exposes the View held by a WrongTopicCollectDetailsModule as a Dagger Factory; every get()
 * returns what provideWrongTopicCollectDetailsView gives back, which is the object passed to the
 * module's constructor.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicCollectDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WrongTopicCollectDetailsModule_ProvideWrongTopicCollectDetailsViewFactory
    implements Factory<WrongTopicCollectDetailsContract.View> {
  private final WrongTopicCollectDetailsModule module;

  public WrongTopicCollectDetailsModule_ProvideWrongTopicCollectDetailsViewFactory(
      WrongTopicCollectDetailsModule module) {
    this.module = module;
  }

  @Override
  public WrongTopicCollectDetailsContract.View get() {
    // A null view given to the module surfaces here as a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideWrongTopicCollectDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WrongTopicCollectDetailsContract.View>
      create(WrongTopicCollectDetailsModule module) {
    return new WrongTopicCollectDetailsModule_ProvideWrongTopicCollectDetailsViewFactory(module);
  }
}

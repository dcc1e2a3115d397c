/*
 * Dagger factory that returns the View held by a CollectDataAllModule, through
 * provideCollectDataAllView.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.CollectDataAllContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectDataAllModule_ProvideCollectDataAllViewFactory
    implements Factory<CollectDataAllContract.View> {
  private final CollectDataAllModule module;

  public CollectDataAllModule_ProvideCollectDataAllViewFactory(CollectDataAllModule module) {
    this.module = module;
  }

  @Override
  public CollectDataAllContract.View get() {
    // Throws NullPointerException when the module was built with a null View, so that fault shows
    // on first request.
    return Preconditions.checkNotNull(
        module.provideCollectDataAllView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory on each call.
   */
  public static Factory<CollectDataAllContract.View> create(CollectDataAllModule module) {
    return new CollectDataAllModule_ProvideCollectDataAllViewFactory(module);
  }
}

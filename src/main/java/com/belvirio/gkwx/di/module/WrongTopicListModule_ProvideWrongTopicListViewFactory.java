/*
 * Lets Dagger obtain the WrongTopicListContract.View held by a WrongTopicListModule; each get()
 * delegates to provideWrongTopicListView and throws NullPointerException if that yields null.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WrongTopicListModule_ProvideWrongTopicListViewFactory
    implements Factory<WrongTopicListContract.View> {
  private final WrongTopicListModule module;

  public WrongTopicListModule_ProvideWrongTopicListViewFactory(WrongTopicListModule module) {
    this.module = module;
  }

  @Override
  public WrongTopicListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideWrongTopicListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<WrongTopicListContract.View> create(WrongTopicListModule module) {
    return new WrongTopicListModule_ProvideWrongTopicListViewFactory(module);
  }
}

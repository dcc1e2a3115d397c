/*
 * Supplies the View held by a WrongTopicSubjectListModule to Dagger, re-reading it from the module
 * on each get call and rejecting null; create builds a factory bound to one module.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicSubjectListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WrongTopicSubjectListModule_ProvideWrongTopicSubjectListViewFactory implements Factory<WrongTopicSubjectListContract.View> {
  private final WrongTopicSubjectListModule module;

  public WrongTopicSubjectListModule_ProvideWrongTopicSubjectListViewFactory(
      WrongTopicSubjectListModule module) {
    this.module = module;
  }

  @Override
  public WrongTopicSubjectListContract.View get() {
    // A module constructed with a null view passes construction but throws NullPointerException
    // here, on the first request.
    return Preconditions.checkNotNull(module.provideWrongTopicSubjectListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WrongTopicSubjectListContract.View> create(
      WrongTopicSubjectListModule module) {
    return new WrongTopicSubjectListModule_ProvideWrongTopicSubjectListViewFactory(module);
  }
}

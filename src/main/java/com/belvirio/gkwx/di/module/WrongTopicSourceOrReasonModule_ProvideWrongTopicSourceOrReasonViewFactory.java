/*
 * Hands Dagger the WrongTopicSourceOrReasonContract.View stored in a
 * WrongTopicSourceOrReasonModule. get calls the module's provide method on every request and
 * refuses a null result, and create wraps one module instance in a new factory.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicSourceOrReasonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WrongTopicSourceOrReasonModule_ProvideWrongTopicSourceOrReasonViewFactory implements Factory<WrongTopicSourceOrReasonContract.View> {
  private final WrongTopicSourceOrReasonModule module;

  public WrongTopicSourceOrReasonModule_ProvideWrongTopicSourceOrReasonViewFactory(WrongTopicSourceOrReasonModule module) {
    this.module = module;
  }

  @Override
  public WrongTopicSourceOrReasonContract.View get() {
    // If the module's view is null, checkNotNull throws a NullPointerException with this message,
    // so a module built with a null view fails at injection time and not later inside the
    // consumer.
    return Preconditions.checkNotNull(module.provideWrongTopicSourceOrReasonView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WrongTopicSourceOrReasonContract.View> create(
      WrongTopicSourceOrReasonModule module) {
    return new WrongTopicSourceOrReasonModule_ProvideWrongTopicSourceOrReasonViewFactory(module);
  }
}

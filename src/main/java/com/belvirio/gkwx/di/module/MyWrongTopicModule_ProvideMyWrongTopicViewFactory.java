/*
 * Makes the View held by a MyWrongTopicModule available to Dagger; each get() asks the module
 * again.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.MyWrongTopicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyWrongTopicModule_ProvideMyWrongTopicViewFactory implements Factory<MyWrongTopicContract.View> {
  private final MyWrongTopicModule module;

  public MyWrongTopicModule_ProvideMyWrongTopicViewFactory(MyWrongTopicModule module) {
    this.module = module;
  }

  @Override
  public MyWrongTopicContract.View get() {
    // Throws NullPointerException with this message when the module's View is null, since the
    // provide method is not @Nullable.
    return Preconditions.checkNotNull(module.provideMyWrongTopicView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyWrongTopicContract.View> create(MyWrongTopicModule module) {
    return new MyWrongTopicModule_ProvideMyWrongTopicViewFactory(module);
  }
}

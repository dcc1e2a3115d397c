/*
 * Wraps a MyCollectWrongTopicModule so Dagger can obtain its View through get(), which asks the
 * module anew on every call and keeps nothing itself.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.MyCollectWrongTopicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCollectWrongTopicModule_ProvideMyCollectWrongTopicViewFactory implements Factory<MyCollectWrongTopicContract.View> {
  private final MyCollectWrongTopicModule module;

  public MyCollectWrongTopicModule_ProvideMyCollectWrongTopicViewFactory(
      MyCollectWrongTopicModule module) {
    this.module = module;
  }

  @Override
  public MyCollectWrongTopicContract.View get() {
    // Throws NullPointerException with this message if the module holds a null View, since the
    // provide method is not marked @Nullable.
    return Preconditions.checkNotNull(module.provideMyCollectWrongTopicView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyCollectWrongTopicContract.View> create(
      MyCollectWrongTopicModule module) {
    return new MyCollectWrongTopicModule_ProvideMyCollectWrongTopicViewFactory(module);
  }
}

/*
 * Yields MyCollectWrongTopicContract.Model instances for Dagger. It fetches a
 * MyCollectWrongTopicModel from modelProvider, passes it through the module's provide method and
 * fails on null.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.MyCollectWrongTopicContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.MyCollectWrongTopicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCollectWrongTopicModule_ProvideMyCollectWrongTopicModelFactory implements Factory<MyCollectWrongTopicContract.Model> {
  private final MyCollectWrongTopicModule module;

  /**
   * Called once per get(), so the factory holds no model itself and sharing across calls is up to
   * this Provider.
   */
  private final Provider<MyCollectWrongTopicModel> modelProvider;

  public MyCollectWrongTopicModule_ProvideMyCollectWrongTopicModelFactory(
      MyCollectWrongTopicModule module, Provider<MyCollectWrongTopicModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyCollectWrongTopicContract.Model get() {
    // The provide method returns its argument, so the result here is the object modelProvider just
    // produced.
    return Preconditions.checkNotNull(module.provideMyCollectWrongTopicModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyCollectWrongTopicContract.Model> create(MyCollectWrongTopicModule module,
      Provider<MyCollectWrongTopicModel> modelProvider) {
    return new MyCollectWrongTopicModule_ProvideMyCollectWrongTopicModelFactory(module, modelProvider);
  }
}

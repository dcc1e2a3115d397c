/*
 * Supplies MyWrongTopicContract.Model to Dagger. Each get() obtains a MyWrongTopicModel from
 * modelProvider, passes it through the module's provide method and throws NullPointerException if
 * that returns null.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.MyWrongTopicContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.MyWrongTopicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyWrongTopicModule_ProvideMyWrongTopicModelFactory implements Factory<MyWrongTopicContract.Model> {
  private final MyWrongTopicModule module;

  /**
   * Read on every get(); this factory keeps no reference to the models it has produced.
   */
  private final Provider<MyWrongTopicModel> modelProvider;

  public MyWrongTopicModule_ProvideMyWrongTopicModelFactory(MyWrongTopicModule module,
      Provider<MyWrongTopicModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyWrongTopicContract.Model get() {
    return Preconditions.checkNotNull(module.provideMyWrongTopicModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory from the module and the model Provider, the same as the constructor.
   */
  public static Factory<MyWrongTopicContract.Model> create(MyWrongTopicModule module,
      Provider<MyWrongTopicModel> modelProvider) {
    return new MyWrongTopicModule_ProvideMyWrongTopicModelFactory(module, modelProvider);
  }
}

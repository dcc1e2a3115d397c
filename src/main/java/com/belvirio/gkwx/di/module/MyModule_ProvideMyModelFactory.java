/*
 * Supplies MyContract.Model through get(). It fetches a MyModel from modelProvider, passes it to
 * MyModule.provideMyModel and throws NullPointerException on a null result.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.MyContract;
import com.belvirio.gkwx.mvp.model.HomePage.MyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyModule_ProvideMyModelFactory implements Factory<MyContract.Model> {
  private final MyModule module;

  /**
   * Asked afresh on every get(), so reuse of a single MyModel depends on this Provider.
   */
  private final Provider<MyModel> modelProvider;

  public MyModule_ProvideMyModelFactory(MyModule module, Provider<MyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyContract.Model get() {
    return Preconditions.checkNotNull(module.provideMyModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyContract.Model> create(MyModule module, Provider<MyModel> modelProvider) {
    return new MyModule_ProvideMyModelFactory(module, modelProvider);
  }
}

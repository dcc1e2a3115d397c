/*
 * Creates MyNewCollectionContract.Model values for Dagger. Each get() draws a MyNewCollectionModel
 * from modelProvider, routes it through the module's provide method and fails with
 * NullPointerException on null.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.CourseDetails.MyNewCollectionContract;
import com.belvirio.gkwx.mvp.model.CourseDetails.MyNewCollectionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyNewCollectionModule_ProvideMyNewCollectionModelFactory implements Factory<MyNewCollectionContract.Model> {
  private final MyNewCollectionModule module;

  /**
   * Invoked once per get(), so whether each call gets a new or a shared model depends on this
   * Provider.
   */
  private final Provider<MyNewCollectionModel> modelProvider;

  public MyNewCollectionModule_ProvideMyNewCollectionModelFactory(MyNewCollectionModule module,
      Provider<MyNewCollectionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyNewCollectionContract.Model get() {
    return Preconditions.checkNotNull(module.provideMyNewCollectionModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor, typed as Factory.
   */
  public static Factory<MyNewCollectionContract.Model> create(MyNewCollectionModule module,
      Provider<MyNewCollectionModel> modelProvider) {
    return new MyNewCollectionModule_ProvideMyNewCollectionModelFactory(module, modelProvider);
  }
}

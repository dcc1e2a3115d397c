/*
 * Supplies the search screen's model as SearchContract.Model. get() pulls a SearchModel from
 * modelProvider, passes it through SearchModule.provideSearchModel and returns the result.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.SearchContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.SearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchModelFactory implements Factory<SearchContract.Model> {
  private final SearchModule module;

  /**
   * Held rather than resolved once, so the SearchModel instance comes from whatever binding backs
   * this provider at call time.
   */
  private final Provider<SearchModel> modelProvider;

  public SearchModule_ProvideSearchModelFactory(SearchModule module, Provider<SearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchContract.Model get() {
    // Nothing is cached here, so each call resolves modelProvider again; a null from the module
    // method throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSearchModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchContract.Model> create(SearchModule module, Provider<SearchModel> modelProvider) {
    return new SearchModule_ProvideSearchModelFactory(module, modelProvider);
  }
}

/*
 * Builds a YearCardContract.Model for Dagger. get first draws a YearCardModel from modelProvider,
 * then passes it to the module's provide method, then checks the result for null. Nothing is
 * cached here, so each call reaches the provider again.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.YearCardContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.YearCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YearCardModule_ProvideYearCardModelFactory implements Factory<YearCardContract.Model> {
  private final YearCardModule module;

  /**
   * Gives the module method its argument; its own lifetime rules decide whether repeated get calls
   * see one model or several.
   */
  private final Provider<YearCardModel> modelProvider;

  public YearCardModule_ProvideYearCardModelFactory(YearCardModule module,
      Provider<YearCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public YearCardContract.Model get() {
    // A null from the module raises NullPointerException with this message rather than reaching
    // the consumer.
    return Preconditions.checkNotNull(module.provideYearCardModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<YearCardContract.Model> create(YearCardModule module,
      Provider<YearCardModel> modelProvider) {
    return new YearCardModule_ProvideYearCardModelFactory(module, modelProvider);
  }
}

/*
 * Lets Dagger produce the complete-course Model on demand. Each get() takes an instance from
 * modelProvider and passes it through the module's provide method, which returns it as the
 * contract type.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.User.CompleteCourseContract;
import com.belvirio.gkwx.mvp.model.User.CompleteCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompleteCourseModule_ProvideCompleteCourseModelFactory implements Factory<CompleteCourseContract.Model> {
  private final CompleteCourseModule module;
  /**
   * Source of the concrete model. It is read on each get(), and nothing is stored here.
   */
  private final Provider<CompleteCourseModel> modelProvider;

  public CompleteCourseModule_ProvideCompleteCourseModelFactory(CompleteCourseModule module, Provider<CompleteCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CompleteCourseContract.Model get() {
    // Nothing is cached here, so every call asks modelProvider again. A null from the module
    // raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCompleteCourseModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<CompleteCourseContract.Model> create(CompleteCourseModule module, Provider<CompleteCourseModel> modelProvider) {
    return new CompleteCourseModule_ProvideCompleteCourseModelFactory(module, modelProvider);
  }
}

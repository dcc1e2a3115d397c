/*
 * Lets Dagger obtain the comments-details Model on demand. Each get() first takes an instance from
 * modelProvider, then hands it to the module's provide method, which returns it as the contract
 * type.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.CourseDetails.CommentsDetailsContract;
import com.belvirio.gkwx.mvp.model.CourseDetails.CommentsDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentsDetailsModule_ProvideCommentsDetailsModelFactory implements Factory<CommentsDetailsContract.Model> {
  private final CommentsDetailsModule module;
  /**
   * Source of the concrete model. It is queried on every get(), and no value is kept in this
   * class.
   */
  private final Provider<CommentsDetailsModel> modelProvider;

  public CommentsDetailsModule_ProvideCommentsDetailsModelFactory(CommentsDetailsModule module, Provider<CommentsDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommentsDetailsContract.Model get() {
    // Nothing is cached here, so two calls ask modelProvider twice. A null result from the module
    // becomes a NullPointerException with the message below instead of being passed on.
    return Preconditions.checkNotNull(
        module.provideCommentsDetailsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point with the same effect as calling the constructor directly.
   */
  public static Factory<CommentsDetailsContract.Model> create(CommentsDetailsModule module, Provider<CommentsDetailsModel> modelProvider) {
    return new CommentsDetailsModule_ProvideCommentsDetailsModelFactory(module, modelProvider);
  }
}

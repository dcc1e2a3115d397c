/*
 * Builds the LiveCourseOneToOneContract.Model binding on demand. get() takes a
 * LiveCourseOneToOneModel from modelProvider, hands it to the module, which returns it unchanged,
 * and rejects a null result; create() pairs a module with the provider.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Live.LiveCourseOneToOneContract;
import com.belvirio.gkwx.mvp.model.Live.LiveCourseOneToOneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveCourseOneToOneModule_ProvideLiveCourseOneToOneModelFactory implements Factory<LiveCourseOneToOneContract.Model> {
  private final LiveCourseOneToOneModule module;

  /**
   * Source of the concrete model passed into the module on every get() call.
   */
  private final Provider<LiveCourseOneToOneModel> modelProvider;

  public LiveCourseOneToOneModule_ProvideLiveCourseOneToOneModelFactory(LiveCourseOneToOneModule module, Provider<LiveCourseOneToOneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveCourseOneToOneContract.Model get() {
    // The provider runs first, then the module; a null return makes checkNotNull throw a
    // NullPointerException instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideLiveCourseOneToOneModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveCourseOneToOneContract.Model> create(LiveCourseOneToOneModule module, Provider<LiveCourseOneToOneModel> modelProvider) {
    return new LiveCourseOneToOneModule_ProvideLiveCourseOneToOneModelFactory(module, modelProvider);
  }
}

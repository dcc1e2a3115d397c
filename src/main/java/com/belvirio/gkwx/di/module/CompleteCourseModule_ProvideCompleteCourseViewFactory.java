/*
 * Exposes the View held by CompleteCourseModule as a Dagger Factory, so the graph can inject it.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.User.CompleteCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompleteCourseModule_ProvideCompleteCourseViewFactory implements Factory<CompleteCourseContract.View> {
  private final CompleteCourseModule module;

  public CompleteCourseModule_ProvideCompleteCourseViewFactory(CompleteCourseModule module) {
    this.module = module;
  }

  @Override
  public CompleteCourseContract.View get() {
    // A module built with a null View makes this throw a NullPointerException with the message
    // below instead of returning null.
    return Preconditions.checkNotNull(
        module.provideCompleteCourseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as the constructor; kept as a static entry point.
   */
  public static Factory<CompleteCourseContract.View> create(CompleteCourseModule module) {
    return new CompleteCourseModule_ProvideCompleteCourseViewFactory(module);
  }
}

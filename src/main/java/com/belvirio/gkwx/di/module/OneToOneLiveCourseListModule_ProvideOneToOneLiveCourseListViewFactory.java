/*
 * Dagger factory for the live course list's View binding: get() asks the stored module for its
 * view through provideOneToOneLiveCourseListView and returns it without further work.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.OneToOneLiveCourseListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OneToOneLiveCourseListModule_ProvideOneToOneLiveCourseListViewFactory implements Factory<OneToOneLiveCourseListContract.View> {
  private final OneToOneLiveCourseListModule module;

  public OneToOneLiveCourseListModule_ProvideOneToOneLiveCourseListViewFactory(
      OneToOneLiveCourseListModule module) {
    this.module = module;
  }

  @Override
  public OneToOneLiveCourseListContract.View get() {
    // Because the module returns whatever view it was built with, a null view makes this throw a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideOneToOneLiveCourseListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, taking only the module.
   */
  public static Factory<OneToOneLiveCourseListContract.View> create(
      OneToOneLiveCourseListModule module) {
    return new OneToOneLiveCourseListModule_ProvideOneToOneLiveCourseListViewFactory(module);
  }
}

/*
 * Gives Dagger the YearCardContract.View stored in a YearCardModule, asking the module on each get
 * call and rejecting null; create wraps a single module instance.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.YearCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class YearCardModule_ProvideYearCardViewFactory implements Factory<YearCardContract.View> {
  private final YearCardModule module;

  public YearCardModule_ProvideYearCardViewFactory(YearCardModule module) {
    this.module = module;
  }

  @Override
  public YearCardContract.View get() {
    // Throws NullPointerException with this message if the module was built with a null view.
    return Preconditions.checkNotNull(module.provideYearCardView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<YearCardContract.View> create(YearCardModule module) {
    return new YearCardModule_ProvideYearCardViewFactory(module);
  }
}

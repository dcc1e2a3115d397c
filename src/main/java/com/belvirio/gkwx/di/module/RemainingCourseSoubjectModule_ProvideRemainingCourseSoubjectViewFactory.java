/*
 * Lets Dagger read RemainingCourseSoubjectContract.View from a RemainingCourseSoubjectModule
 * through the Factory interface; the static create builds the same object as the constructor, and
 * each get asks the module again.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RemainingCourseSoubjectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemainingCourseSoubjectModule_ProvideRemainingCourseSoubjectViewFactory
    implements Factory<RemainingCourseSoubjectContract.View> {
  private final RemainingCourseSoubjectModule module;

  public RemainingCourseSoubjectModule_ProvideRemainingCourseSoubjectViewFactory(
      RemainingCourseSoubjectModule module) {
    this.module = module;
  }

  @Override
  public RemainingCourseSoubjectContract.View get() {
    // Null from the module ends here in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRemainingCourseSoubjectView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemainingCourseSoubjectContract.View> create(
      RemainingCourseSoubjectModule module) {
    return new RemainingCourseSoubjectModule_ProvideRemainingCourseSoubjectViewFactory(module);
  }
}

/*
 * Supplies UpdateInformationContract.View for Dagger by returning the view the module was
 * constructed with.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.User.UpdateInformationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateInformationModule_ProvideUpdateInformationViewFactory
    implements Factory<UpdateInformationContract.View> {
  private final UpdateInformationModule module;

  public UpdateInformationModule_ProvideUpdateInformationViewFactory(
      UpdateInformationModule module) {
    this.module = module;
  }

  @Override
  public UpdateInformationContract.View get() {
    // The module returns its stored field as is, so constructing UpdateInformationModule with a
    // null view makes this throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideUpdateInformationView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateInformationContract.View> create(UpdateInformationModule module) {
    return new UpdateInformationModule_ProvideUpdateInformationViewFactory(module);
  }
}

/*
 * Supplies UpdateNickContract.View for Dagger by returning the view stored in UpdateNickModule.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.User.UpdateNickContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateNickModule_ProvideUpdateNickViewFactory
    implements Factory<UpdateNickContract.View> {
  private final UpdateNickModule module;

  public UpdateNickModule_ProvideUpdateNickViewFactory(UpdateNickModule module) {
    this.module = module;
  }

  @Override
  public UpdateNickContract.View get() {
    // A module built with a null view fails here with NullPointerException and this message rather
    // than injecting null.
    return Preconditions.checkNotNull(
        module.provideUpdateNickView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateNickContract.View> create(UpdateNickModule module) {
    return new UpdateNickModule_ProvideUpdateNickViewFactory(module);
  }
}

/*
 * Hands out the settings view held by a SettingModule as SettingContract.View, calling
 * provideSettingView once per get().
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideSettingViewFactory implements Factory<SettingContract.View> {
  private final SettingModule module;

  public SettingModule_ProvideSettingViewFactory(SettingModule module) {
    this.module = module;
  }

  @Override
  public SettingContract.View get() {
    // If provideSettingView yields null, NullPointerException is thrown here rather than a null
    // reaching the injected field.
    return Preconditions.checkNotNull(
        module.provideSettingView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingContract.View> create(SettingModule module) {
    return new SettingModule_ProvideSettingViewFactory(module);
  }
}

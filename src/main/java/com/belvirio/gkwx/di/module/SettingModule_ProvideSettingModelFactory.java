/*
 * Supplies the settings screen's model as SettingContract.Model by feeding a SettingModel from
 * modelProvider into SettingModule.provideSettingModel.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.SettingContract;
import com.belvirio.gkwx.mvp.model.SettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideSettingModelFactory implements Factory<SettingContract.Model> {
  private final SettingModule module;

  private final Provider<SettingModel> modelProvider;

  public SettingModule_ProvideSettingModelFactory(SettingModule module, Provider<SettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingContract.Model get() {
    // modelProvider is queried on every call and nothing is kept here; a null from
    // provideSettingModel raises NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideSettingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingContract.Model> create(SettingModule module, Provider<SettingModel> modelProvider) {
    return new SettingModule_ProvideSettingModelFactory(module, modelProvider);
  }
}

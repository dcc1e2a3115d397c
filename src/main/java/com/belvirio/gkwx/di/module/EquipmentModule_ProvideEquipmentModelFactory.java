/*
 * Builds EquipmentContract.Model on request. Each get() pulls an EquipmentModel from the held
 * provider and passes it to EquipmentModule.provideEquipmentModel, which returns it unchanged as
 * the contract type.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.EquipmentContract;
import com.belvirio.gkwx.mvp.model.EquipmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EquipmentModule_ProvideEquipmentModelFactory implements Factory<EquipmentContract.Model> {
  private final EquipmentModule module;

  private final Provider<EquipmentModel> modelProvider;

  public EquipmentModule_ProvideEquipmentModelFactory(EquipmentModule module,
      Provider<EquipmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EquipmentContract.Model get() {
    // Nothing is cached here, so each call reaches the provider again; a null from the module
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideEquipmentModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EquipmentContract.Model> create(EquipmentModule module,
      Provider<EquipmentModel> modelProvider) {
    return new EquipmentModule_ProvideEquipmentModelFactory(module, modelProvider);
  }
}

/*
 * Returns the EquipmentContract.View that the held EquipmentModule was built with, going through
 * the module's provide method on every get().
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.EquipmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EquipmentModule_ProvideEquipmentViewFactory implements Factory<EquipmentContract.View> {
  private final EquipmentModule module;

  public EquipmentModule_ProvideEquipmentViewFactory(EquipmentModule module) {
    this.module = module;
  }

  @Override
  public EquipmentContract.View get() {
    // A null view is turned into a NullPointerException with the message below instead of being
    // returned.
    return Preconditions.checkNotNull(module.provideEquipmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EquipmentContract.View> create(EquipmentModule module) {
    return new EquipmentModule_ProvideEquipmentViewFactory(module);
  }
}

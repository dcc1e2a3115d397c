/*
 * Produces EnjoyNewContract.Model by taking an EnjoyNewModel from the provider and passing it to
 * the module's provideNewEnjoyModel each time get() is called.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.EnjoyNewContract;
import com.belvirio.gkwx.mvp.model.EnjoyNewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnjoyNewModule_ProvideNewEnjoyModelFactory implements Factory<EnjoyNewContract.Model> {
  private final EnjoyNewModule module;

  /**
   * Supplies the concrete model; repeated get() calls reuse an instance only if this provider
   * does.
   */
  private final Provider<EnjoyNewModel> modelProvider;

  public EnjoyNewModule_ProvideNewEnjoyModelFactory(EnjoyNewModule module,
      Provider<EnjoyNewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EnjoyNewContract.Model get() {
    // A null from the module ends in NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideNewEnjoyModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EnjoyNewContract.Model> create(EnjoyNewModule module,
      Provider<EnjoyNewModel> modelProvider) {
    return new EnjoyNewModule_ProvideNewEnjoyModelFactory(module, modelProvider);
  }
}

/*
 * Factory for ReplaceMobile2Contract.Model: get pulls a ReplaceMobile2Model from modelProvider,
 * passes it through provideReplaceMobile2Model, and returns the result once it is known not to be
 * null.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.User.ReplaceMobile2Contract;
import com.belvirio.gkwx.mvp.model.User.ReplaceMobile2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReplaceMobile2Module_ProvideReplaceMobile2ModelFactory
    implements Factory<ReplaceMobile2Contract.Model> {
  private final ReplaceMobile2Module module;

  /**
   * Kept unresolved until get, so constructing or creating the factory builds no model.
   */
  private final Provider<ReplaceMobile2Model> modelProvider;

  public ReplaceMobile2Module_ProvideReplaceMobile2ModelFactory(
      ReplaceMobile2Module module, Provider<ReplaceMobile2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReplaceMobile2Contract.Model get() {
    // The provider must answer first because its value is the module method's argument; a null
    // return throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideReplaceMobile2Model(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReplaceMobile2Contract.Model> create(
      ReplaceMobile2Module module, Provider<ReplaceMobile2Model> modelProvider) {
    return new ReplaceMobile2Module_ProvideReplaceMobile2ModelFactory(module, modelProvider);
  }
}

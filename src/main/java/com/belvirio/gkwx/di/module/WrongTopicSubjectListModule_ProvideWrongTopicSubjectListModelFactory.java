/*
 * Produces a WrongTopicSubjectListContract.Model for Dagger by taking a WrongTopicSubjectListModel
 * from modelProvider and passing it through the module's provide method. Each get call asks the
 * provider again, so whether the same model comes back depends on that provider and on any scoping
 * wrapped around this factory.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicSubjectListContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.WrongTopicSubjectListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WrongTopicSubjectListModule_ProvideWrongTopicSubjectListModelFactory implements Factory<WrongTopicSubjectListContract.Model> {
  private final WrongTopicSubjectListModule module;

  /**
   * Source of the concrete model instance that the module method receives as its argument.
   */
  private final Provider<WrongTopicSubjectListModel> modelProvider;

  public WrongTopicSubjectListModule_ProvideWrongTopicSubjectListModelFactory(
      WrongTopicSubjectListModule module, Provider<WrongTopicSubjectListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WrongTopicSubjectListContract.Model get() {
    // The provider is read first and its result is passed to the module; if the module hands back
    // null, checkNotNull throws NullPointerException with this message instead of returning null.
    return Preconditions.checkNotNull(module.provideWrongTopicSubjectListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WrongTopicSubjectListContract.Model> create(
      WrongTopicSubjectListModule module, Provider<WrongTopicSubjectListModel> modelProvider) {
    return new WrongTopicSubjectListModule_ProvideWrongTopicSubjectListModelFactory(module, modelProvider);
  }
}

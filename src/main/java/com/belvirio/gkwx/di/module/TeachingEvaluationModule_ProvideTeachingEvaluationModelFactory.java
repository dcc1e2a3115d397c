/*
 * Supplies TeachingEvaluationContract.Model by taking a TeachingEvaluationModel from modelProvider
 * and passing it through TeachingEvaluationModule.provideTeachingEvaluationModel.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.TeachingEvaluationContract;
import com.belvirio.gkwx.mvp.model.TeachingEvaluationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeachingEvaluationModule_ProvideTeachingEvaluationModelFactory implements Factory<TeachingEvaluationContract.Model> {
  private final TeachingEvaluationModule module;

  /**
   * Supplies the concrete evaluation model each time get() runs; its lifetime is set by the
   * binding behind it.
   */
  private final Provider<TeachingEvaluationModel> modelProvider;

  public TeachingEvaluationModule_ProvideTeachingEvaluationModelFactory(TeachingEvaluationModule module, Provider<TeachingEvaluationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeachingEvaluationContract.Model get() {
    // Nothing is cached, so every call reaches modelProvider and the module; a null result throws
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideTeachingEvaluationModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that builds the factory from a module and a model provider without calling
   * either.
   */
  public static Factory<TeachingEvaluationContract.Model> create(TeachingEvaluationModule module, Provider<TeachingEvaluationModel> modelProvider) {
    return new TeachingEvaluationModule_ProvideTeachingEvaluationModelFactory(module, modelProvider);
  }
}

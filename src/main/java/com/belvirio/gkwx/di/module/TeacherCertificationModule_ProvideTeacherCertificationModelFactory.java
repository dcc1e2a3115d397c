/*
 * Dagger factory behind TeacherCertificationModule's model binding; the component builds it
 * through create and calls get whenever a TeacherCertificationContract.Model is needed.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.User.TeacherCertificationContract;
import com.belvirio.gkwx.mvp.model.User.TeacherCertificationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the Model binding: gets a TeacherCertificationModel from modelProvider and passes it through the module
 * method.
 */
public final class TeacherCertificationModule_ProvideTeacherCertificationModelFactory implements Factory<TeacherCertificationContract.Model> {
  private final TeacherCertificationModule module;

  /**
   * Source of the concrete model; its own scoping decides whether get returns a new or a shared
   * instance.
   */
  private final Provider<TeacherCertificationModel> modelProvider;

  public TeacherCertificationModule_ProvideTeacherCertificationModelFactory(TeacherCertificationModule module, Provider<TeacherCertificationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * No caching here, so each call goes through modelProvider and the module method; a null result
   * makes Preconditions.checkNotNull throw a NullPointerException with the message below.
   */
  @Override
  public TeacherCertificationContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideTeacherCertificationModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TeacherCertificationContract.Model> create(TeacherCertificationModule module, Provider<TeacherCertificationModel> modelProvider) {
    return new TeacherCertificationModule_ProvideTeacherCertificationModelFactory(module, modelProvider);
  }
}

/*
 * Builds FreeCourseSwitchContract.Model for Dagger: a FreeCourseSwitchModel comes from
 * modelProvider, FreeCourseSwitchModule.provideFreeCourseSwitchModel returns it as the contract
 * type, and Preconditions.checkNotNull rejects null.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.FreeCourseSwitchContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.FreeCourseSwitchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FreeCourseSwitchModule_ProvideFreeCourseSwitchModelFactory implements Factory<FreeCourseSwitchContract.Model> {
    /**
     * The module whose provider method turns the concrete model into the contract type.
     */
    private final FreeCourseSwitchModule module;
    private final Provider<FreeCourseSwitchModel> modelProvider;

    public FreeCourseSwitchModule_ProvideFreeCourseSwitchModelFactory(FreeCourseSwitchModule module, Provider<FreeCourseSwitchModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public FreeCourseSwitchContract.Model get() {
        // Order matters here: the provider is called first because its result is the module
        // method's argument, and each get() repeats both steps.
        return Preconditions.checkNotNull(module.provideFreeCourseSwitchModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FreeCourseSwitchContract.Model> create(FreeCourseSwitchModule module, Provider<FreeCourseSwitchModel> modelProvider) {
        return new FreeCourseSwitchModule_ProvideFreeCourseSwitchModelFactory(module, modelProvider);
    }
}

/*
 * Supplies FreeCourseSwitchContract.View to Dagger by reading the view stored in a
 * FreeCourseSwitchModule.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.FreeCourseSwitchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FreeCourseSwitchModule_ProvideFreeCourseSwitchViewFactory implements Factory<FreeCourseSwitchContract.View> {
    private final FreeCourseSwitchModule module;

    public FreeCourseSwitchModule_ProvideFreeCourseSwitchViewFactory(FreeCourseSwitchModule module) {
        this.module = module;
    }

    @Override
    public FreeCourseSwitchContract.View get() {
        // Nothing is cached, so each call asks the module again; a null view triggers a
        // NullPointerException with this message instead of being returned.
        return Preconditions.checkNotNull(module.provideFreeCourseSwitchView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only wraps the module; no validation happens until get() is called.
     */
    public static Factory<FreeCourseSwitchContract.View> create(FreeCourseSwitchModule module) {
        return new FreeCourseSwitchModule_ProvideFreeCourseSwitchViewFactory(module);
    }
}

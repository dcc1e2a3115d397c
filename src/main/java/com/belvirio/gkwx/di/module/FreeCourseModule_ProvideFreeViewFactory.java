/*
 * Provides FreeCourseContract.View to Dagger by asking the held FreeCourseModule for its stored
 * view on each get() call.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.FreeCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FreeCourseModule_ProvideFreeViewFactory implements Factory<FreeCourseContract.View> {
    private final FreeCourseModule module;

    public FreeCourseModule_ProvideFreeViewFactory(FreeCourseModule module) {
        this.module = module;
    }

    @Override
    public FreeCourseContract.View get() {
        // checkNotNull turns a null view into a NullPointerException that carries this message, so
        // null is never injected.
        return Preconditions.checkNotNull(module.provideFreeView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FreeCourseContract.View> create(FreeCourseModule module) {
        return new FreeCourseModule_ProvideFreeViewFactory(module);
    }
}

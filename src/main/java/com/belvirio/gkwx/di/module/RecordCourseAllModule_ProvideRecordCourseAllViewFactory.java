/*
 * Builds the RecordCourseAllContract.View binding by returning the view the given
 * RecordCourseAllModule holds.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.RecordCourseAllContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordCourseAllModule_ProvideRecordCourseAllViewFactory implements Factory<RecordCourseAllContract.View> {
    private final RecordCourseAllModule module;

    public RecordCourseAllModule_ProvideRecordCourseAllViewFactory(RecordCourseAllModule module) {
        this.module = module;
    }

    @Override
    public RecordCourseAllContract.View get() {
        // If that module was built with a null view, this throws NullPointerException with the
        // message below rather than returning null.
        return Preconditions.checkNotNull(
                module.provideRecordCourseAllView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to calling the constructor.
     */
    public static Factory<RecordCourseAllContract.View> create(RecordCourseAllModule module) {
        return new RecordCourseAllModule_ProvideRecordCourseAllViewFactory(module);
    }
}

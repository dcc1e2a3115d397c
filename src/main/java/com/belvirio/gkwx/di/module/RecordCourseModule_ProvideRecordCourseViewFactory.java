/*
 * Builds the RecordCourseContract.View binding by returning the view stored in the
 * RecordCourseModule it wraps.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.RecordCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordCourseModule_ProvideRecordCourseViewFactory implements Factory<RecordCourseContract.View> {
    /**
     * The only state; get() reads the view from it on each call.
     */
    private final RecordCourseModule module;

    public RecordCourseModule_ProvideRecordCourseViewFactory(RecordCourseModule module) {
        this.module = module;
    }

    @Override
    public RecordCourseContract.View get() {
        // Turns a null view in the module into a NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                module.provideRecordCourseView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor.
     */
    public static Factory<RecordCourseContract.View> create(RecordCourseModule module) {
        return new RecordCourseModule_ProvideRecordCourseViewFactory(module);
    }
}

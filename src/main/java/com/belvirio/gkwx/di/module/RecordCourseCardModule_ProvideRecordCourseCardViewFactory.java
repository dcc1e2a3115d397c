/*
 * Builds the RecordCourseCardContract.View binding from the view held by the
 * RecordCourseCardModule passed in.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.RecordCourseCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordCourseCardModule_ProvideRecordCourseCardViewFactory implements Factory<RecordCourseCardContract.View> {
    private final RecordCourseCardModule module;

    public RecordCourseCardModule_ProvideRecordCourseCardViewFactory(RecordCourseCardModule module) {
        this.module = module;
    }

    @Override
    public RecordCourseCardContract.View get() {
        // A module constructed with a null view makes this throw NullPointerException with the
        // message below.
        return Preconditions.checkNotNull(
                module.provideRecordCourseCardView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut with the same effect as the constructor.
     */
    public static Factory<RecordCourseCardContract.View> create(RecordCourseCardModule module) {
        return new RecordCourseCardModule_ProvideRecordCourseCardViewFactory(module);
    }
}

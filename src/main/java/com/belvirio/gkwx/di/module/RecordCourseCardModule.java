/*
 * Dagger module binding RecordCourseCardContract.View to the constructor's view and
 * RecordCourseCardContract.Model to the injected RecordCourseCardModel.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.RecordCourseCardContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.RecordCourseCardModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class RecordCourseCardModule {
    private RecordCourseCardContract.View view;

    /**
     * 构建RecordCourseCardModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RecordCourseCardModule(RecordCourseCardContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RecordCourseCardContract.View provideRecordCourseCardView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecordCourseCardContract.Model provideRecordCourseCardModel(RecordCourseCardModel model) {
        return model;
    }
}

/*
 * Dagger module for the record screen that returns the View given at construction and binds
 * RecordModel to the RecordContract.Model interface, so a presenter can ask for both by interface.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordContract;
import com.belvirio.gkwx.mvp.model.RecordModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class RecordModule {
    private RecordContract.View view;

    /**
     * 构建RecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RecordModule(RecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RecordContract.View provideRecordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecordContract.Model provideRecordModel(RecordModel model) {
        return model;
    }
}

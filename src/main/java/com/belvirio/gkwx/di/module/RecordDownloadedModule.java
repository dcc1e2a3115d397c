/*
 * Dagger module binding RecordDownloadedContract.View to the view given to its constructor and
 * RecordDownloadedContract.Model to the injected RecordDownloadedModel, both under @ActivityScope.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Download.RecordDownloadedContract;
import com.belvirio.gkwx.mvp.model.Download.RecordDownloadedModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class RecordDownloadedModule {
    /**
     * Kept for the module's lifetime; the view binding returns this same reference and performs no
     * null check.
     */
    private RecordDownloadedContract.View view;

    /**
     * 构建RecordDownloadedModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RecordDownloadedModule(RecordDownloadedContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RecordDownloadedContract.View provideRecordDownloadedView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecordDownloadedContract.Model provideRecordDownloadedModel(RecordDownloadedModel model) {
        return model;
    }
}

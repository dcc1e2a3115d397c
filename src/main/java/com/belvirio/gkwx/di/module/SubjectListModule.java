/*
 * Dagger module for the subject list screen that binds the view given at construction and the
 * concrete SubjectListModel to the SubjectListContract interfaces used by its presenter.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.SubjectListContract;
import com.belvirio.gkwx.mvp.model.HomePage.SubjectListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SubjectListModule {
    private SubjectListContract.View view;

    /**
     * 构建SubjectListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SubjectListModule(SubjectListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SubjectListContract.View provideSubjectListView() {
        return this.view;
    }


    /**
     * SubjectListModel is supplied by Dagger and handed on as SubjectListContract.Model only.
     */
    @ActivityScope
    @Provides
    SubjectListContract.Model provideSubjectListModel(SubjectListModel model) {
        return model;
    }
}

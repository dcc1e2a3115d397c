/*
 * Binds the subject screen's view and model for an activity-scoped component: the view comes in
 * through the constructor and the concrete SubjectModel is exposed as SubjectContract.Model.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.SubjectContract;
import com.belvirio.gkwx.mvp.model.HomePage.SubjectModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SubjectModule {
    /**
     * Set only by the constructor and returned unchanged by provideSubjectView.
     */
    private SubjectContract.View view;

    public SubjectModule(SubjectContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SubjectContract.View provideSubjectView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SubjectContract.Model provideSubjectModel(SubjectModel model) {
        return model;
    }
}

/*
 * Binds the subject screening view and model for an activity-scoped component; the view arrives
 * through the constructor and SubjectScreeningModel is exposed as SubjectScreeningContract.Model.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.SubjectScreeningContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.SubjectScreeningModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SubjectScreeningModule {
        /**
         * Assigned only in the constructor; provideSubjectScreenView hands it back unchanged.
         */
        private SubjectScreeningContract.View view;

        public SubjectScreeningModule(SubjectScreeningContract.View view) {
            this.view = view;
        }

        @ActivityScope
        @Provides
        SubjectScreeningContract.View provideSubjectScreenView() {
            return this.view;
        }

        @ActivityScope
        @Provides
        SubjectScreeningContract.Model provideSubjectScreenModel(SubjectScreeningModel model) {
            return model;
        }
    }

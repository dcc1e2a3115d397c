/*
 * Dagger module for the teacher certification screen: it binds the view passed in at construction
 * and the concrete TeacherCertificationModel to the TeacherCertificationContract interfaces that a
 * presenter requests.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.User.TeacherCertificationContract;
import com.belvirio.gkwx.mvp.model.User.TeacherCertificationModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class TeacherCertificationModule {
    private TeacherCertificationContract.View view;

    /**
     * 构建TeacherCertificationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TeacherCertificationModule(TeacherCertificationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TeacherCertificationContract.View provideTeacherCertificationView() {
        return this.view;
    }


    /**
     * TeacherCertificationModel comes from the graph; this method only narrows it to the contract
     * type.
     */
    @ActivityScope
    @Provides
    TeacherCertificationContract.Model provideTeacherCertificationModel(TeacherCertificationModel model) {
        return model;
    }
}

/*
 * Dagger module that supplies a caller-given View and maps the Model contract onto
 * ForgotPasswordModel, so one presenter can depend on both interfaces.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Login.ForgotPasswordContract;
import com.belvirio.gkwx.mvp.model.Login.ForgotPasswordModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ForgotPasswordModule {
    /**
     * Set once by the constructor and handed out as is; a null view makes Dagger fail when the
     * View is provided, because the provider is not marked nullable.
     */
    private ForgotPasswordContract.View view;

    /**
     * 构建ForgotPasswordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ForgotPasswordModule(ForgotPasswordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ForgotPasswordContract.View provideForgotPasswordView() {
        return this.view;
    }


    /**
     * The concrete model comes from Dagger, which must be able to construct it.
     */
    @ActivityScope
    @Provides
    ForgotPasswordContract.Model provideForgotPasswordModel(ForgotPasswordModel model) {
        return model;
    }
}

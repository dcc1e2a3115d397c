/*
 * Supplies the recommend page's View and Model contracts to Dagger within one activity scope. The
 * view comes in through the constructor and is returned unchanged, while the model is built by
 * injection.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.RecommendCopyContract;
import com.belvirio.gkwx.mvp.model.HomePage.RecommendCopyModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class RecommendCopyModule {
    private RecommendCopyContract.View view;

    /**
     * 构建RecommendCopyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RecommendCopyModule(RecommendCopyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RecommendCopyContract.View provideHomePageView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    RecommendCopyContract.Model provideHomePageModel(RecommendCopyModel model) {
        return model;
    }
}

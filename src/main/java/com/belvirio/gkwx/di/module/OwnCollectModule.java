/*
 * Dagger module binding OwnCollectContract.View to the view passed to the constructor and
 * OwnCollectContract.Model to the injected OwnCollectModel.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.OwnCollectContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.OwnCollectModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class OwnCollectModule {
    private OwnCollectContract.View view;

    /**
     * 构建OwnCollectModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OwnCollectModule(OwnCollectContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OwnCollectContract.View provideOwnCollectView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OwnCollectContract.Model provideOwnCollectModel(OwnCollectModel model) {
        return model;
    }
}

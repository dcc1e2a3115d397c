/*
 * Dagger module that binds ReceiveAddrContract.View to the view handed to its constructor and
 * ReceiveAddrContract.Model to the injected ReceiveAddrModel.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.User.ReceiveAddrContract;
import com.belvirio.gkwx.mvp.model.User.ReceiveAddrModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ReceiveAddrModule {
    private ReceiveAddrContract.View view;

    /**
     * 构建ReceiveAddrModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ReceiveAddrModule(ReceiveAddrContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReceiveAddrContract.View provideReceiveAddrView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ReceiveAddrContract.Model provideReceiveAddrModel(ReceiveAddrModel model) {
        return model;
    }
}

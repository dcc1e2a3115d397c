/*
 * Dagger module for MyContract. It keeps the View given to its constructor and supplies it, along
 * with MyModel as the contract's Model, to the Presenter.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.MyContract;
import com.belvirio.gkwx.mvp.model.HomePage.MyModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
//构建MyModule类时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
public class MyModule {
    private MyContract.View view;

    /**
     * 构建MyModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public MyModule(MyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyContract.View provideMyView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    MyContract.Model provideMyModel(MyModel model) {
        // Identity binding: the MyModel that Dagger injects is returned unchanged.
        return model;
    }
}

/*
 * Dagger module for the web screen that binds the view given at construction and the concrete
 * WebModel to the WebContract interfaces.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WebContract;
import com.belvirio.gkwx.mvp.model.WebModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class WebModule {
    private WebContract.View view;

    /**
     * 构建WebModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WebModule(WebContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WebContract.View provideWebView() {
        return this.view;
    }


    /**
     * WebModel comes from the graph and is exposed only as WebContract.Model.
     */
    @ActivityScope
    @Provides
    WebContract.Model provideWebModel(WebModel model) {
        return model;
    }
}

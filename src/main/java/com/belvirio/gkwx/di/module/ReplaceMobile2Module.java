/*
 * Dagger module for the ReplaceMobile2 screen: it returns the View given at construction and binds
 * ReplaceMobile2Model to ReplaceMobile2Contract.Model, both under ActivityScope.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.User.ReplaceMobile2Contract;
import com.belvirio.gkwx.mvp.model.User.ReplaceMobile2Model;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ReplaceMobile2Module {
    private ReplaceMobile2Contract.View view;

    /**
     * 构建ReplaceMobile2Module时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ReplaceMobile2Module(ReplaceMobile2Contract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReplaceMobile2Contract.View provideReplaceMobile2View() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ReplaceMobile2Contract.Model provideReplaceMobile2Model(ReplaceMobile2Model model) {
        return model;
    }
}

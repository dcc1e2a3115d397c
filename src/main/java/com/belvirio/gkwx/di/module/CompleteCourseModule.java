/*
 * Supplies the complete-course View and Model to Dagger for injection into a presenter. The View
 * comes in through the constructor, and the Model is built by Dagger as the concrete class and
 * handed out as the contract interface.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.User.CompleteCourseContract;
import com.belvirio.gkwx.mvp.model.User.CompleteCourseModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * ================================================
 * 存放CompleteCourse的一些ui类的实例
 * 这里是给presenter提供实例对象的类({@link dagger.Module}("提供对象的")的类)
 * <p>
 * ================================================
 */
@dagger.Module
public class CompleteCourseModule {
    /**
     * Set once in the constructor and never reassigned, so each View request yields this one
     * object.
     */
    private CompleteCourseContract.View view;

    /**
     * 构建CompleteCourseModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CompleteCourseModule(CompleteCourseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CompleteCourseContract.View provideCompleteCourseView() {
        return this.view;
    }

    /**
     * Passes the Dagger-built concrete model straight through, typed as the contract's Model so
     * callers see only the interface.
     */
    @ActivityScope
    @Provides
    CompleteCourseContract.Model provideCompleteCourseModel(CompleteCourseModel model) {
        return model;
    }
}

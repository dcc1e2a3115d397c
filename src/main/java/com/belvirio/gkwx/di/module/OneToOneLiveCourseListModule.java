/*
 * Dagger module for the one-to-one live course list screen, holding the View given at construction
 * and binding OneToOneLiveCourseListModel as the contract's Model under ActivityScope.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.OneToOneLiveCourseListContract;
import com.belvirio.gkwx.mvp.model.OneToOneLiveCourseListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class OneToOneLiveCourseListModule {
  /**
   * Set once by the constructor; provideOneToOneLiveCourseListView returns this same reference
   * every time.
   */
  private OneToOneLiveCourseListContract.View view;

  /**
   * 构建OneToOneLiveCourseListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public OneToOneLiveCourseListModule(OneToOneLiveCourseListContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  OneToOneLiveCourseListContract.View provideOneToOneLiveCourseListView() {
    return view;
  }

  @ActivityScope
  @Provides
  OneToOneLiveCourseListContract.Model provideOneToOneLiveCourseListModel(OneToOneLiveCourseListModel model) {
    return model;
  }
}

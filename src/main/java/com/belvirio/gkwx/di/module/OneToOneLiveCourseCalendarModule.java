/*
 * Dagger module for the one-to-one live course calendar screen: it keeps the View given at
 * construction and exposes the concrete OneToOneLiveCourseCalendarModel as the contract's Model,
 * both bound under ActivityScope.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.OneToOneLiveCourseCalendarContract;
import com.belvirio.gkwx.mvp.model.OneToOneLiveCourseCalendarModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class OneToOneLiveCourseCalendarModule {
  /**
   * Assigned once in the constructor and handed out unchanged by provideCourseCalendarView.
   */
  private OneToOneLiveCourseCalendarContract.View view;

  /**
   * 构建OneToOneLiveCourseCalendarModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public OneToOneLiveCourseCalendarModule(OneToOneLiveCourseCalendarContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  OneToOneLiveCourseCalendarContract.View provideCourseCalendarView() {
    return view;
  }

  @ActivityScope
  @Provides
  OneToOneLiveCourseCalendarContract.Model provideCourseCalendarModel(OneToOneLiveCourseCalendarModel model) {
    return model;
  }
}

package com.belvirio.gkwx.mvp.contract.HomePage;

import android.app.Activity;

import com.belvirio.gkwx.mvp.model.entity.CourseCodeBean;
import com.belvirio.gkwx.mvp.model.entity.HomeIndexBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicReviewBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicSubjectBean;
import com.belvirio.gkwx.mvp.model.entity.v571.BindingErrBean;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import java.util.Map;

import rx.Observable;

/**
 * Declares the MVP contract for a recommendation page. The Model fetches home index data, course
 * codes, wrong-topic subject and review lists, and user updates as RxJava Observables. The View
 * receives the page data, a floating ad, a lighter string and teacher info, and can toggle a
 * teacher button and a frame animation.
 */
public interface HomeRecommendContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void runFrame();
        void stopFrame();
        /**
         * Two Activity getters are declared, getAcativitys and getActivitys, and every
         * implementation must supply both.
         */
        Activity getAcativitys();
        Activity getActivitys();
        void settingData(HomeIndexBean data);
        void setHomeFloate(HomeIndexBean.Homefloatad homefloatAd);
        void showLighter(String data);
        void showTeacher(HomeIndexBean.TeacherViewBean data);
        void showTeacherBtn(boolean res);
        /**
         * Returns WEApplication under the name getApplication, so on an Activity this signature
         * needs a return type compatible with the one Activity already declares.
         */
        WEApplication getApplication();
    }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,
  // 即是否使用缓存
    interface Model extends IModel {

        Observable<BaseJson<HomeIndexBean>> getHomePage(String set);

        /**
         * Overload of getHomePage that also sends two int sizes, high and width, along with the
         * set string.
         */
        Observable<BaseJson<HomeIndexBean>> getHomePage(String set, int high, int width);

        Observable<BaseJson<CourseCodeBean>> courseCode(String type);

        Observable<BaseJson<WrongTopicSubjectBean>> getWrongTopicSubjectList();
        Observable<BaseJson<WrongTopicReviewBean>> getWrongTopicReviewList();
        /**
         * Sends the string map unchanged, and the reply is typed as BaseJson of BindingErrBean.
         */
        Observable<BaseJson<BindingErrBean>> updateUser(Map<String, String> map);

    }
}

/*
 * Declares the MVP contract for a variant of the recommend home page. Its View takes a main
 * adapter, a navigation adapter, banner items, study-center data and visibility switches. Its
 * Model fetches the page as HomeIndexBean and also offers the user update, wrong-question review
 * and subject, and course-code calls. Each Model method returns an RxJava Observable of BaseJson.
 */
package com.belvirio.gkwx.mvp.contract.HomePage;

import android.app.Activity;

import com.belvirio.gkwx.mvp.model.entity.CourseCodeBean;
import com.belvirio.gkwx.mvp.model.entity.HomeIndexBean;
import com.belvirio.gkwx.mvp.model.entity.HomePageBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicReviewBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicSubjectBean;
import com.belvirio.gkwx.mvp.model.entity.v571.BindingErrBean;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter.RecommendCopyAdapter;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter.RecommendCopyNavicationAdapter;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface RecommendCopyContract {
    interface View extends BaseView {

        void setHomeAdapter(RecommendCopyAdapter recommendCopyAdapter);

        void setNavigationAdapter(RecommendCopyNavicationAdapter publicLiveNavigationAdapter);

        void setConvenientBanner(List<HomePageBean.CarouselBean> carouselBean);

        void setStudyCenter(HomePageBean.UserInfoBean userInfoBean);

        /**
         * Varargs, so the presenter can hand over any number of grade adapters at once.
         */
        void setGradeAdapter(BaseAdapter... adapter);


        void isShowStudyCenter(boolean isShow);

        void runFrame();

        void InteresTingVisibility(int visibility);

        void stopFrame();



        void liveIsVisibility(int visibility);


        Activity getAcativitys();

        WEApplication getApplication();

        void showWonderfulAndMore(int courseInteres, boolean b);


        Activity getActivitys();



    }

    // MVP规范的Model层接口,用于定义Model层的行为
    interface Model extends IModel {
        /**
         * Unlike RecommendContract.Model, this returns HomeIndexBean and has no paged overload.
         */
        Observable<BaseJson<HomeIndexBean>> getHomePage(String adCode);

        Observable<BaseJson<BindingErrBean>> updateUser(Map<String, String> stringStringMap);

        Observable<BaseJson<WrongTopicReviewBean>> getWrongTopicReviewList();

        Observable<BaseJson<WrongTopicSubjectBean>> getWrongTopicSubjectList();

        /**
         * purcodeId is passed straight to the service. No stored credentials are added to this
         * request.
         */
        Observable<BaseJson<CourseCodeBean>> courseCode(String purcodeId);

    }
}

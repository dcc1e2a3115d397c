/*
 * Declares the MVP contract for the recommend home page. View lists the UI operations a presenter
 * drives: banner, study center, adapters, frame start and stop, section visibility, teacher data
 * and "more" links. Model lists the network calls that feed them. Each Model method returns an
 * RxJava Observable wrapping a BaseJson response, so callers subscribe to receive results or
 * errors.
 */
package com.belvirio.gkwx.mvp.contract.HomePage;

import android.app.Activity;

import com.belvirio.gkwx.mvp.model.entity.CourseCodeBean;
import com.belvirio.gkwx.mvp.model.entity.HomePageBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicReviewBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicSubjectBean;
import com.belvirio.gkwx.mvp.model.entity.v571.BindingErrBean;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface RecommendContract {
    interface View extends BaseView {

        void setHomeFloate(HomePageBean.Homefloatad setHomeFloate);

        void setConvenientBanner(List<HomePageBean.CarouselBean> carouselBean);

        void setStudyCenter(HomePageBean.UserInfoBean userInfoBean);

        /**
         * Varargs, so a presenter can pass any number of adapters in one call, including none.
         */
        void setAdapter(BaseAdapter... adapter);


        void isShowStudyCenter(boolean isShow);

        void runFrame();

        void InteresTingVisibility(int visibility);

        void stopFrame();

        void liveGoodIsVisibility(int visibility);


        void liveIsVisibility(int visibility);

        void showTopicCourseMore(int courseInteres);

        void showPublicliveMore(int courseInteres);

        Activity getAcativitys();

        WEApplication getApplication();

        void showWonderfulAndMore(int courseInteres, boolean b);

        void showTeacher(HomePageBean.TeacherViewBean teacherViewBean);

        void showLighter(String lighter);

        void showTeacherBtn(boolean isShow);

        Activity getActivitys();



    }

    // MVP规范的Model层接口,用于定义Model层的行为
    interface Model extends IModel {
        Observable<BaseJson<HomePageBean>> getHomePage(String adCode);

        /**
         * Paged variant of getHomePage. RecommendModel forwards page and pageSize unchanged after
         * the stored credentials.
         */
        Observable<BaseJson<HomePageBean>> getHomePage(String adCode, int page, int pageSize);


        /**
         * The caller supplies only the fields to change. The implementation adds the stored token
         * and user id itself.
         */
        Observable<BaseJson<BindingErrBean>> updateUser(Map<String, String> stringStringMap);

        Observable<BaseJson<WrongTopicReviewBean>> getWrongTopicReviewList();

        Observable<BaseJson<WrongTopicSubjectBean>> getWrongTopicSubjectList();

        Observable<BaseJson<CourseCodeBean>> courseCode(String purcodeId);

    }
}

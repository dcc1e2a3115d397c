/*
 * Declares the MVP contract for the home screen. The Model returns grade sections, the newest app
 * version, system config, ad dictionary, user details and an IM user, and also accepts study
 * records and user updates, all as RxJava Observables. The View exposes the WEApplication object
 * and reacts with grade selection, several overlay steps, IM login, adapter setup, a course detail
 * launch and version checks.
 */
package com.belvirio.gkwx.mvp.contract.HomePage;

import com.belvirio.gkwx.mvp.model.entity.AdDicListBean;
import com.belvirio.gkwx.mvp.model.entity.AppNewVersionBean;
import com.belvirio.gkwx.mvp.model.entity.ConfigBean;
import com.belvirio.gkwx.mvp.model.entity.GradeBean;
import com.belvirio.gkwx.mvp.model.entity.IMUserBean;
import com.belvirio.gkwx.mvp.model.entity.UserDataBean;
import com.belvirio.gkwx.mvp.model.entity.v571.BindingErrBean;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 首页
 */
public interface HomeContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        WEApplication getWEApplication();

        /**
         * The grade is passed as an id, a display string and an int position.
         */
        void showSelectedGradle(String id, String grade, int position);

        void showMark();

        void showTwo();

        void showThree();

        void showCallService();

        void launchCourseDetailActivity();

        /**
         * Receives an IMUserBean that the presenter builds from data such as the getImUser
         * response.
         */
        void IMUserlogin(IMUserBean user);//登录IM

        void initAdapter();

        /**
         * Receives only the AndroidBean part of AppNewVersionBean, so the View deals with that
         * platform's version data alone.
         */
        void checkVersion(AppNewVersionBean.AndroidBean version);

    }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,
  // 即是否使用缓存
    interface Model extends IModel {
        /**
         * 年级信息
         * @return
         */
        Observable<BaseJson<List<GradeBean>>> getGradeSections();

        Observable<BaseJson<AppNewVersionBean>> appVersionNew();

        Observable<BaseJson<ConfigBean>> systemConfig();

        /**
         * All five values travel as strings, including time and finished_at, and the reply is an
         * untyped BaseJson.
         */
        Observable<BaseJson> setStudyRecord(String course_id, String lesson_id, String time, String finished_at, String source_type);

        /**
         * Declared as a raw Observable with no element type, so subscribers must cast whatever it
         * emits.
         */
        Observable getWeiXinKey();

        Observable<BaseJson<AdDicListBean>> queryAppHomeAdDic();

        Observable<BaseJson<UserDataBean>> userBaseDetail();

        /**
         * Returns an untyped BaseJson, so callers must turn its payload into an IMUserBean
         * themselves.
         */
        Observable<BaseJson> getImUser(String id);

        /**
         * The map's keys and values are sent as they are, and the reply is typed as BaseJson of
         * BindingErrBean.
         */
        Observable<BaseJson<BindingErrBean>> updateUser(Map<String, String> map);


    }
}

/*
 * Defines the MVP contract for the personal page. The Model fetches personal information, a course
 * live entry, study-center data, an unread count and a card status as RxJava Observables. The
 * presenter pushes these to the View as study data, user data, an unread count, a warning card and
 * a login flag. It also gives the View the presenter's nested icon adapter.
 */
package com.belvirio.gkwx.mvp.contract.HomePage;

import com.belvirio.gkwx.mvp.model.HomePage.MsgReadBean;
import com.belvirio.gkwx.mvp.model.entity.PersonalInformationBean;
import com.belvirio.gkwx.mvp.model.entity.StudyCenterBean;
import com.belvirio.gkwx.mvp.model.entity.WarnCardDetail;
import com.belvirio.gkwx.mvp.presenter.HomePage.MyPresenter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

/**
 * “我的”，下属个人信息、数据、课程相关页面
 */
public interface MyContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        //设置学习数据
        void setData(StudyCenterBean studyCenterBean);
        //显示未读信息数量
        void showUnreadMsg(int msgcount);
        /**
         * Receives a plain text string for the one-to-one entry.
         */
        void showOneToOne(String text);
        //设置个人信息数据
        void setUserData(PersonalInformationBean personalInformation);
        WEApplication getApplication();
        /**
         * The parameter is MyPresenter's nested UserIcomsAdapter, which binds this View to that
         * presenter.
         */
        void setAdapter(MyPresenter.UserIcomsAdapter adapter);
        void isLogin(boolean isLogin);
        /**
         * The count arrives as a String here but as an int in showUnreadMsg.
         */
        void setNum(String msgCount);
        void setWarnCard(WarnCardDetail.TextTip cardName);
    }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,
  // 即是否使用缓存
    interface Model extends IModel {
        Observable<BaseJson<PersonalInformationBean>> getPersonalInformation(String show_statistics);
        /**
         * Takes a lesson id but is typed to return PersonalInformationBean, the same type as
         * getPersonalInformation.
         */
        Observable<BaseJson<PersonalInformationBean>> getCourseLive(String lessonId);
        Observable<BaseJson<StudyCenterBean>> getStudyCenter();
        /**
         * Returns MsgReadBean directly, without the BaseJson wrapper used by the other methods.
         */
        Observable<MsgReadBean> getUnreadNumber(String msgCount);
        Observable<BaseJson<WarnCardDetail>> getCardStatus();
    }
}

/*
 * Defines the MVP contract for a one-to-one lesson page. The Model returns paged lesson data,
 * replays, live info, lessons for a date and an IM user as RxJava Observables. The presenter fills
 * the View's adapters and toggles the live, review and login controls. It can also open a replay
 * dialog with its own adapter, dismiss it, or start playback of a replay item.
 */
package com.belvirio.gkwx.mvp.contract.HomePage;

import com.belvirio.gkwx.mvp.model.entity.LiveInfoBean;
import com.belvirio.gkwx.mvp.model.entity.LiveReplayBean;
import com.belvirio.gkwx.mvp.model.entity.OneToOneBean;
import com.belvirio.gkwx.mvp.model.entity.OneToOneCourseByDateBean;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

/**
 * “我的”-》个人信息-》我的双师
 */
public interface OneToOneContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void setData(OneToOneBean oneToOneBean);
        WEApplication getApplications();
        /**
         * Varargs, so the presenter may pass any number of adapters, including none, and the View
         * must handle whatever array length it gets.
         */
        void setAdapter(BaseAdapter... adapter);//适配器
        void runFrame();
        void stopFrame();
        void playback(LiveReplayBean.ReplaysBean data);
        void liveIsVisibility(boolean visibility);//直播中是否显示
        void reviewIsVisibility(boolean visibility);//回放是否可点
        void loginLayoutIsVisibility(boolean visibility);//跳转进入按钮是否显示
        void dismiss();
        /**
         * Opens a dialog backed by an adapter over ReplaysBean items; dismiss is the matching call
         * that closes it.
         */
        void showDialog(BaseAdapter<LiveReplayBean.ReplaysBean> adapter);
    }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,
  // 即是否使用缓存
    interface Model extends IModel {
        /**
         * Page and page size are passed as strings, not ints.
         */
        Observable<BaseJson<OneToOneBean>> getOneToOneData(String page, String pageSize);
        Observable<BaseJson<LiveReplayBean>> getLiveReplay(String mSysLessonId);
        /**
         * Returns an untyped BaseJson, so callers must read the payload themselves.
         */
        Observable<BaseJson> getImUser(String teacherId);
        Observable<BaseJson<LiveInfoBean>> getLiveInfo(String mSysLessonId);
        /**
         * The date is a plain string, and its format is left to the caller and the server.
         */
        Observable<BaseJson<OneToOneCourseByDateBean>> getCoursesByDate(String date);
    }
}

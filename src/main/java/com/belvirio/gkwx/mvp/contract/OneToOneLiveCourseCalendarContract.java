/*
 * The Model returns courses for a date string as a BaseCanlendarCourseBean that is not wrapped in
 * BaseJson, plus live info and replays, and the View shows a date list, a MroeBaseAdapter and a
 * replay dialog.
 */
package com.belvirio.gkwx.mvp.contract;

import com.belvirio.gkwx.mvp.model.entity.BaseCanlendarCourseBean;
import com.belvirio.gkwx.mvp.model.entity.LiveInfoBean;
import com.belvirio.gkwx.mvp.model.entity.LiveReplayBean;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.base.MroeBaseAdapter;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import java.util.List;

import rx.Observable;

public interface OneToOneLiveCourseCalendarContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息

    interface View extends BaseView {
        WEApplication getApplications();

        void setDateList(List<String> dateList);

        void setAdapter(MroeBaseAdapter adapter);

        /**
         * getPos hands an int back from the view; this interface declares no range for it.
         */
        int getPos();

        void showDialog(BaseAdapter<LiveReplayBean.ReplaysBean> adapter);

        /**
         * Receives the same ReplaysBean type that the dialog adapter holds.
         */
        void playback(LiveReplayBean.ReplaysBean replay);

        void dismiss();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存

    interface Model extends IModel {
        Observable<BaseCanlendarCourseBean> getCalendarCourses(String date);

        Observable<BaseJson<LiveInfoBean>> getLiveInfo(String stype_f);

        Observable<BaseJson<LiveReplayBean>> getLiveReplay(String byteType);
    }
}

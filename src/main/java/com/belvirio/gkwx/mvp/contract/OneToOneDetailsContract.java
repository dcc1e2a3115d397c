/*
 * The Model loads an OneToOneDetailsBean, live info and a replay list, and the View shows the
 * details, a list adapter and a replay dialog.
 */
package com.belvirio.gkwx.mvp.contract;

import com.belvirio.gkwx.mvp.model.entity.LiveInfoBean;
import com.belvirio.gkwx.mvp.model.entity.LiveReplayBean;
import com.belvirio.gkwx.mvp.model.entity.OneToOneDetailsBean;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface OneToOneDetailsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息

    interface View extends BaseView {
        WEApplication getApplications();

        void setData(OneToOneDetailsBean oneToOneDetailsBean);

        void setAdapter(BaseAdapter baseAdapter);

        /**
         * The dialog adapter holds ReplaysBean, the same type playback receives, so a row chosen
         * in the dialog can be passed to playback unchanged.
         */
        void showDialog(BaseAdapter<LiveReplayBean.ReplaysBean> adapter);

        void playback(LiveReplayBean.ReplaysBean replay);

        void dismiss();

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存

    interface Model extends IModel {
        Observable<BaseJson<OneToOneDetailsBean>> getOneToOneCourseDetail(String stype_f);

        Observable<BaseJson<LiveInfoBean>> getLiveInfo(String stype_f);

        /**
         * The replay query takes only byteType, while the two calls above take stype_f.
         */
        Observable<BaseJson<LiveReplayBean>> getLiveReplay(String byteType);
    }
}

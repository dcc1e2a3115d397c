/*
 * Contract for a public live-course detail screen. The Model has four calls: the detail, the room
 * info and an order request are keyed by course id, and the replay list is keyed by record id. The
 * View shows the detail, opens a URL through gotoWebAct, lists replays in a dialog built from a
 * BaseAdapter, starts playback of one chosen ReplaysBean, and has a dismiss call.
 */
package com.belvirio.gkwx.mvp.contract.Live;

import com.belvirio.gkwx.mvp.model.entity.LivePublicDetailBean;
import com.belvirio.gkwx.mvp.model.entity.LivePublicReplayInfoBean;
import com.belvirio.gkwx.mvp.model.entity.LivePublicRoomInfoBean;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface LivePublicDetailsContract {
    interface View extends BaseView {
        WEApplication getApplications();

        void setData(LivePublicDetailBean detailBean);

        void gotoWebAct(String url);

        void showDialog(BaseAdapter<LivePublicReplayInfoBean.ReplaysBean> adapter);

        void playback(LivePublicReplayInfoBean.ReplaysBean replays);

        void dismiss();
    }

    interface Model extends IModel {
        Observable<BaseJson<LivePublicDetailBean>> getLivePublicDetail(String courseId);

        Observable<BaseJson<LivePublicRoomInfoBean>> getLivePublicInfo(String courseId);

        /**
         * Returns a raw BaseJson with no type argument, so this call carries no typed payload,
         * unlike the other three Model calls.
         */
        Observable<BaseJson> liveOrder(String courseId);

        Observable<BaseJson<LivePublicReplayInfoBean>> getLivePublicReplaysInfo(String recordId);
    }
}

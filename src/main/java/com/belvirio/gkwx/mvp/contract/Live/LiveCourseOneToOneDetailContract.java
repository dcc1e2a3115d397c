/*
 * Contract for a one-to-one course detail screen. The Model fetches the detail bean, and
 * separately a LiveInfoBean, each from a string id. The View receives the detail through setData
 * and receives a BaseAdapter over the nested CoursesBean.DataBean entries for its list.
 */
package com.belvirio.gkwx.mvp.contract.Live;

import com.belvirio.gkwx.mvp.model.entity.LiveCourseOneToOneDetailBean;
import com.belvirio.gkwx.mvp.model.entity.LiveInfoBean;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface LiveCourseOneToOneDetailContract {
    interface View extends BaseView {
        WEApplication getApplications();


        void setData(LiveCourseOneToOneDetailBean bean);

        void setAdapter(BaseAdapter<LiveCourseOneToOneDetailBean.CoursesBean.DataBean> adapter);
    }

    interface Model extends IModel {
        Observable<BaseJson<LiveCourseOneToOneDetailBean>> getLiveCourseOneToOneDetail(String id);

        Observable<BaseJson<LiveInfoBean>> getLiveInfo(String id);
    }
}

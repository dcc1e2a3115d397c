/*
 * Declares a card list screen. The Model fetches a CardManagerBean wrapped in BaseJson. The View
 * gets adapters and three boolean switches for its data, course-card and vip-card layouts.
 */
package com.belvirio.gkwx.mvp.contract.User;

import com.belvirio.gkwx.mvp.model.entity.CardManagerBean;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface CardManagerContract {
    interface View extends BaseView {

        /**
         * Varargs, so one call may pass any number of adapters, including none.
         */
        void setAdapter(BaseAdapter... adapter);

        void showDataLayout(boolean b);

        void showCourseCardLayout(boolean b);

        void showVipCardLayout(boolean b);

        WEApplication getApplications();
    }

    interface Model extends IModel {
        Observable<BaseJson<CardManagerBean>> getCardManagerList();
    }
}

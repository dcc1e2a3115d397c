/*
 * MVP contract with an empty Model, where the View's only duty is returning the WEApplication
 * instance.
 */
package com.belvirio.gkwx.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

public interface DownloadCourseDetailContract {
    interface View extends BaseView {
        WEApplication getApplications();
    }

    interface Model extends IModel {
    }
}

/*
 * MVP contract whose Model fetches a CourseUnlinePermission wrapped in BaseJson, keyed by two
 * string arguments, while the View just returns the WEApplication.
 */
package com.belvirio.gkwx.mvp.contract;

import com.belvirio.gkwx.mvp.model.entity.CourseUnlinePermission;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface DownloadRecordCourseDetailContract {
    interface View extends BaseView {
        WEApplication getApplications();
    }

    interface Model extends IModel {
        Observable<BaseJson<CourseUnlinePermission>> getUnlineCoursePermission(String stype_f, String byteType);

    }
}

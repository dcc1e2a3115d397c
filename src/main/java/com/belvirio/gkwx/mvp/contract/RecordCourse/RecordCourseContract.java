/*
 * Minimal contract: the View only exposes getApplications, and the Model adds nothing to IModel.
 */
package com.belvirio.gkwx.mvp.contract.RecordCourse;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

public interface RecordCourseContract {
    interface View extends BaseView {
        WEApplication getApplications();

    }

    interface Model extends IModel {
    }
}

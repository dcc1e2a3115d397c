/*
 * Contract whose View takes one or more BaseAdapter<WhyBean> at once through a varargs setter; its
 * Model declares no calls.
 */
package com.belvirio.gkwx.mvp.contract.RecordCourse;

import com.belvirio.gkwx.mvp.model.entity.WhyBean;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

public interface CourseScreeningContract {
    interface View extends BaseView {
        WEApplication getApplications();

        void setAdapter(BaseAdapter<WhyBean>... adapter);

    }

    interface Model extends IModel {
    }
}

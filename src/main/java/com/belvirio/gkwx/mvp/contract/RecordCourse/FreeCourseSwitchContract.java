/*
 * Pairs a Model that loads BaseSubjectsBean for a parentCategoryId with a View that takes one or
 * more BaseAdapter<WhyBean> at once through a varargs setter.
 */
package com.belvirio.gkwx.mvp.contract.RecordCourse;

import com.belvirio.gkwx.mvp.model.entity.BaseSubjectsBean;
import com.belvirio.gkwx.mvp.model.entity.WhyBean;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface FreeCourseSwitchContract {

    interface View extends BaseView {
        WEApplication getApplications();

        void setAdapter(BaseAdapter<WhyBean>... adapters);
    }

    interface Model extends IModel {

        Observable<BaseSubjectsBean> getSubjectsList(String parentCategoryId);

    }
}

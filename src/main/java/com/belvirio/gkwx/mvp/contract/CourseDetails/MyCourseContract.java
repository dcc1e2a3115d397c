/*
 * Defines a contract in which the Model fetches a course total and the View displays it.
 */
package com.belvirio.gkwx.mvp.contract.CourseDetails;

import com.belvirio.gkwx.mvp.model.entity.MyCourseTotalBean;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface MyCourseContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {

        WEApplication getApplications();

        void setCourseTotal(MyCourseTotalBean courseTotal);
    }

    //定义需要实现的接口
    interface Model extends IModel {
       /**
        * Wraps the MyCourseTotalBean in BaseJson; the View's setCourseTotal takes it unwrapped.
        */
       Observable<BaseJson<MyCourseTotalBean>> getMyCourseTotal();
    }
}

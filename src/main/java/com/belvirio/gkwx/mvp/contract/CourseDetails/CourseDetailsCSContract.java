/*
 * Defines a view contract that only exposes the application object and a web view setup call; its
 * Model declares no methods.
 */
package com.belvirio.gkwx.mvp.contract.CourseDetails;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

public interface CourseDetailsCSContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {

        WEApplication getApplications();

        void initWebView();
    }

    //定义需要实现的接口
    interface Model extends IModel {
    }
}

/*
 * Defines a contract for a course intro view that shows or hides its collected state. Its Model
 * has only setCollect.
 */
package com.belvirio.gkwx.mvp.contract.CourseDetails;

import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface CourseDetailsJJContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {

        void showNoCollection();

        void showCollection();

        WEApplication getApplications();
    }

    //定义需要实现的接口
    interface Model extends IModel {


        /**
         * Same signature as setCollect in CourseDetailsContract, returning BaseJson<Integer>.
         */
        Observable<BaseJson<Integer>> setCollect(String id, String type);
    }
}

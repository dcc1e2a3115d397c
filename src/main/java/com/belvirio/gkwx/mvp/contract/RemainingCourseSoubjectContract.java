/*
 * Paged record list: the Model loads ClassHourRecordBean by classHour and classHourType, both
 * strings, and the View takes an LRecyclerViewAdapter with refresh, load-more and no-more hooks.
 */
package com.belvirio.gkwx.mvp.contract;

import com.belvirio.gkwx.mvp.model.entity.ClassHourRecordBean;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface RemainingCourseSoubjectContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息

    interface View extends BaseView {
        WEApplication getApplications();

        void refreshComplete();

        void loadMoreComplete();

        void setAdapter(LRecyclerViewAdapter adapter);

        void setNoMore(boolean flag);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存

    interface Model extends IModel {
        /**
         * Neither argument is a page index; this signature carries no paging parameter.
         */
        Observable<BaseJson<ClassHourRecordBean>> getLoadClassHourRecords(String classHour, String classHourType);
    }
}

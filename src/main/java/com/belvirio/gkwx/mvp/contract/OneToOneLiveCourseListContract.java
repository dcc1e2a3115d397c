/*
 * Same paged-list shape as the live one-to-one list, but the Model returns OneToOneCourseListBean,
 * and the View has refresh, load-more and no-more hooks beside setAdapter.
 */
package com.belvirio.gkwx.mvp.contract;

import com.belvirio.gkwx.mvp.model.entity.OneToOneCourseListBean;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface OneToOneLiveCourseListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息

    interface View extends BaseView {
        WEApplication getApplications();

        void setAdapter(LRecyclerViewAdapter adapter);

        void setNoMore(boolean flag);

        void loadMoreComplete();

        void refreshComplete();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存

    interface Model extends IModel {
        /**
         * The page index is an int here, not a String.
         */
        Observable<BaseJson<OneToOneCourseListBean>> getOneToOneCourseList(int pageIndex);
    }
}

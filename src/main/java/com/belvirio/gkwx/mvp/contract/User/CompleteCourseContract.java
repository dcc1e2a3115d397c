/*
 * Declares a paged study-center course list. The Model fetches one StudyCenterCourseBean page for
 * a given type. The View reports refresh and load-more completion and the no-more state.
 */
package com.belvirio.gkwx.mvp.contract.User;

import com.belvirio.gkwx.mvp.model.entity.StudyCenterCourseBean;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface CompleteCourseContract {
    // 对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示文字消息
    interface View extends BaseView {

        void setNoMore(boolean noMore);

        void refreshComplete();

        void loadMoreComplete();

        void setAdapter(LRecyclerViewAdapter adapter);

        WEApplication getApplications();
    }

    // Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {
        /**
         * Type and page are both strings, and unlike the course-list contracts there is no
         * page-size argument.
         */
        Observable<BaseJson<StudyCenterCourseBean>> getStudyCenterCourseList(String type, String page);
    }
}

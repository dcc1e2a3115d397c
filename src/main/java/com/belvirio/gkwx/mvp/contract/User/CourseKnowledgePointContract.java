/*
 * Declares a paged list of recommended courses for one course. The Model fetches
 * CourseRecommendBean by course id and page. The View takes the list adapter with its wrapper and
 * reports refresh, load-more and no-more states.
 */
package com.belvirio.gkwx.mvp.contract.User;

import com.belvirio.gkwx.mvp.presenter.model.entity.CourseRecommendBean;
import com.belvirio.gkwx.mvp.ui.adapter.sync.CourseKnowledgePointListAdapter;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

/**
 * 知识点推荐课程
 */
public interface CourseKnowledgePointContract {
    // 对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示文字消息
    interface View extends BaseView {

        void setNoMore(boolean noMore);

        void refreshComplete();

        void loadMoreComplete();

        /**
         * Receives the CourseKnowledgePointListAdapter and its LRecyclerViewAdapter wrapper in one
         * call.
         */
        void setAdpter(CourseKnowledgePointListAdapter adapter, LRecyclerViewAdapter lRecyclerViewAdapter);

        WEApplication getApplications();
    }

    // Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {
        /**
         * Takes the course id first, then the page, both as strings.
         */
        Observable<BaseJson<CourseRecommendBean>> getVideoRecommend(String courseId,String page);
    }
}

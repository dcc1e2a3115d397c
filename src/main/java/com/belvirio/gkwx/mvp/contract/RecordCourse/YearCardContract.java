/*
 * Declares the View and Model sides of a paged course screen that also offers a year-card choice
 * list. The Model returns course pages and choice lists as Observables. The View receives paging
 * signals, a text value, two adapters and a layout type.
 */
package com.belvirio.gkwx.mvp.contract.RecordCourse;

import com.belvirio.gkwx.mvp.model.entity.CourseListBean;
import com.belvirio.gkwx.mvp.model.entity.YearCardChooseBean;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.YearCardPresenter;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface YearCardContract {
    // 对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示文字消息
    interface View extends BaseView {

        void setNoMore(boolean noMore);

        void refreshComplete();

        void loadMoreComplete();

        WEApplication getApplications();

        void setText(String text);

        /**
         * Takes two adapters in one call, one of them the SubjectTitleAdapter nested in
         * YearCardPresenter, so this contract compiles only together with that presenter class.
         */
        void setAdapter(LRecyclerViewAdapter adpter, YearCardPresenter.SubjectTitleAdapter adapter);

        void setTypeLayout(String type);

    }

    // Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {

        /**
         * Page and pageSize are strings, not ints, so callers convert numbers before calling.
         */
        Observable<CourseListBean> getCourseList(String CategoryTwoId, String screenCondition, String screeningFabric, String page, String pageSize);

        /**
         * Unlike getCourseList, this result comes wrapped in BaseJson.
         */
        Observable<BaseJson<YearCardChooseBean>> getYearCardChooseList(String categoryOne, String categoryTwo);
    }

}

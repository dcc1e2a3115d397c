/*
 * Defines the MVP contract for a subject course list. The Model fetches course lists, system
 * courses, version courses and category children, and handles version, collect and course-detail
 * requests as RxJava Observables. The presenter sets up all the View's adapters in one call and
 * then drives the title, search bar text, type layout, paging callbacks, sync loading and the
 * no-data, server-limit and success layouts.
 */
package com.belvirio.gkwx.mvp.contract.HomePage;

import com.belvirio.gkwx.mvp.model.entity.BaseSubjectScreenListBean;
import com.belvirio.gkwx.mvp.model.entity.CourseDetailsBean;
import com.belvirio.gkwx.mvp.model.entity.CourseListBean;
import com.belvirio.gkwx.mvp.model.entity.CourseSysBean;
import com.belvirio.gkwx.mvp.model.entity.VersionCourseBean;
import com.belvirio.gkwx.mvp.presenter.HomePage.SubjectListPresenter;
import com.belvirio.gkwx.mvp.ui.adapter.MultiFeedAdapter;
import com.belvirio.gkwx.mvp.ui.adapter.SynchroSubjectAdapter;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.base.MroeBaseAdapter;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import java.util.List;

import rx.Observable;

public interface SubjectListContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        /**
         * Takes six adapters at once: the LRecyclerView wrapper, two nested SubjectListPresenter
         * adapters, the sync subject adapter, MultiFeedAdapter and MroeBaseAdapter.
         * Implementations must keep each one for its own list.
         */
        void setAdapter(LRecyclerViewAdapter adapter, SubjectListPresenter.SubjectTitleAdapter titleAdapter,//适配器
                        SynchroSubjectAdapter subjectAdapter,
                        MultiFeedAdapter multiFeedAdapter,
                        MroeBaseAdapter mroeBaseAdapter,
                        SubjectListPresenter.ExtraCourseAdapter extraCourseAdapter);
        void RollPosition(int index);//滚动到指定分类
        void setText(String content);//把课程名字设置到标题
        /**
         * Receives a type code string that the View uses to choose its layout.
         */
        void setTypeLayout(String code);
        WEApplication getApplications();
        void setNoMore(boolean noMore);
        void setBarText(String content);//设置搜索框显示内容
        void loadMoreComplete();//完成加载更多
        void refreshComplete();//完成刷新
        void setNodataLayout();
        void showServerLimit();
        /**
         * Pairs with hideSysLoding, and each show should be followed by a hide so the loading
         * state does not stay up.
         */
        void showSysLoding();
        void hideSysLoding();
        void showDataSuccessLayout();
        /**
         * Receives the VersionCourse list that the presenter takes from a getVersionCourses reply.
         */
        void loadSysc(List<VersionCourseBean.VersionCourse> courses);
        void showAllSynsDate();
        void showStudySynsDate();
        /**
         * Takes two strings, srces and names, in that order.
         */
        void loadImageName(String srces,String names);
        /**
         * Takes an int position for the extra item to hide.
         */
        void hideExtra(int position);
    }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,
  // 即是否使用缓存
    interface Model extends IModel {

        /**
         * Every filter and paging value, including page and size, is sent as a string.
         */
        Observable<CourseListBean> getCourseList(String subject, String grade, String online, String page, String size);

        /**
         * Same filters as getCourseList plus a year string, and it returns CourseSysBean.
         */
        Observable<CourseSysBean> getSysCourseList(String subject, String grade, String online, String year, String page, String size);

        Observable<VersionCourseBean> getVersionCourses(String subject, String grade);



        /**
         * The isAllGrade flag is passed as a string, not a boolean.
         */
        Observable<BaseSubjectScreenListBean> categoryChildAll(String subject, String courseTypeCode, String isAllGrade);

        /**
         * Returns BaseJson wrapping an Integer for the given sys_course_id.
         */
        Observable<BaseJson<Integer>> requestVersion(String sys_course_id);

        /**
         * The collect_sign string is sent as given, and the reply is BaseJson wrapping an Integer.
         */
        Observable<BaseJson<Integer>> setCollect(String collect_course_id, String collect_sign);

        /**
         * Unlike the list requests above, this reply is wrapped in BaseJson.
         */
        Observable<BaseJson<CourseDetailsBean>> getRecordCourseDetails(String sys_course_id);
    }
}

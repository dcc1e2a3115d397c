/*
 * Drives a two-list picker of grade and subject. The constructor builds one adapter per list and
 * hands both to the view. The presenter keeps the current choice in gradeId, subjectId and
 * subject, which callers read through the getters. Tapping a grade stores its id, redraws the
 * grade list and calls getCourseList, which fetches that grade's subjects on an IO thread and
 * rebuilds the subject list with a leading "全部" entry of id 0. Tapping a subject only records its
 * id and name and redraws, with no request. Both lists pick their highlighted row by comparing the
 * stored id string with each row's id.
 */
package com.belvirio.gkwx.mvp.presenter.RecordCourse;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.GradeUtil;
import com.belvirio.gkwx.mvp.contract.RecordCourse.FreeCourseSwitchContract;
import com.belvirio.gkwx.mvp.model.entity.BaseSubjectsBean;
import com.belvirio.gkwx.mvp.model.entity.WhyBean;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class FreeCourseSwitchPresenter extends BasePresenter<FreeCourseSwitchContract.Model, FreeCourseSwitchContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Null until setGradeId is called. The grade rows call equals on it while binding, and
     * getCourseList sends it as the filter, so it must be set before the grade list binds or a
     * load starts.
     */
    private String gradeId;
    /**
     * The default "0" matches the id of the "全部" row that getCourseList puts first, so that row
     * starts highlighted.
     */
    private String subjectId = "0";
    private String subject = "全部";
    /**
     * One list instance is reused: getCourseList clears and refills it on each successful load,
     * then passes it to the subject adapter.
     */
    private List<WhyBean> subjectList = new ArrayList<>();
    private BaseAdapter<WhyBean> gradeAdapter, subjectAdapter;

    @Inject
    public FreeCourseSwitchPresenter(FreeCourseSwitchContract.Model model, FreeCourseSwitchContract.View rootView,
                                     RxErrorHandler handler, Application application,
                                     ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;

        // initAdapter must run first because it assigns both adapter fields, which would otherwise
        // still be null when passed to the view.
        initAdapter();
        mRootView.setAdapter(gradeAdapter, subjectAdapter);
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    //初始化适配器
    private void initAdapter() {
        //年纪
        (gradeAdapter = new BaseAdapter<WhyBean>(mApplication) {
            @Override
            public int getLayoutId() {
                return R.layout.item_select_subject;
            }

            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                WhyBean bean = gradeAdapter.getDataList().get(position);
                holder.setText(R.id.item_title, bean.getName());

                // Ids are compared as strings, so a row with id 7 is highlighted only when gradeId
                // is exactly "7". The matching row gets the selected background and text colour,
                // and every other row gets the normal ones.
                if (gradeId.equals("" + bean.getId())) {
                    holder.getTextView(R.id.item_title).setBackgroundResource(R.drawable.bg_grade_select_select);
                    holder.getTextView(R.id.item_title).setTextColor(UiUtils.getColor(R.color.sky_on_primary));
                } else {
                    holder.getTextView(R.id.item_title).setBackgroundResource(R.drawable.bg_grade_select_nomal);
                    holder.getTextView(R.id.item_title).setTextColor(UiUtils.getColor(R.color.sky_text_primary));
                }
            }
        }).setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Quick repeat taps are dropped, and tapping the grade that is already chosen
                // returns before any reload.
                if (isFastClick()) return;
                WhyBean bean = gradeAdapter.getDataList().get(position);
                if (gradeId.equals("" + bean.getId())) return;
                gradeId = "" + bean.getId();
                // Redraws every row so the old choice loses its highlight and the new one gains
                // it.
                gradeAdapter.notifyDataSetChanged();
                // Switching grade reloads subjects for the new grade. The current subjectId and
                // subject are kept only if the new list still has that subject.
                getCourseList(true);
            }
        });
        // The grade list is filled once here from GradeUtil; only the subject list is reloaded
        // later.
        gradeAdapter.setDataList(GradeUtil.getGradeList());

        //科目
        (subjectAdapter = new BaseAdapter<WhyBean>(mApplication) {
            @Override
            public int getLayoutId() {
                return R.layout.item_select_subject;
            }

            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                WhyBean bean = subjectAdapter.getDataList().get(position);
                holder.setText(R.id.item_title, bean.getName());
                // An empty subjectId highlights the first row, which after a load is the "全部"
                // entry; otherwise the row whose id string equals subjectId is highlighted.
                if (subjectId.equals("") && position == 0) {
                    holder.getTextView(R.id.item_title).setBackgroundResource(R.drawable.bg_grade_select_select);
                    holder.getTextView(R.id.item_title).setTextColor(UiUtils.getColor(R.color.sky_on_primary));
                } else {
                    if (subjectId.equals("" + bean.getId())) {
                        holder.getTextView(R.id.item_title).setBackgroundResource(R.drawable.bg_grade_select_select);
                        holder.getTextView(R.id.item_title).setTextColor(UiUtils.getColor(R.color.sky_on_primary));
                    } else {
                        holder.getTextView(R.id.item_title).setBackgroundResource(R.drawable.bg_grade_select_nomal);
                        holder.getTextView(R.id.item_title).setTextColor(UiUtils.getColor(R.color.sky_text_primary));
                    }
                }
            }
        }).setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (isFastClick()) return;
                WhyBean bean = subjectAdapter.getDataList().get(position);
                // Choosing a new subject stores both its id and its display name and sends no
                // request; callers read them back through the getters.
                if (subjectId.equals("" + bean.getId())) return;
                subjectId = bean.getId() + "";
                subject = bean.getName();
                subjectAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Loads the subjects for the current gradeId. isRefresh only controls the loading dialog: when
     * true, the dialog is shown on subscribe and hidden once the stream ends, whether it succeeded
     * or failed.
     */
    public void getCourseList(boolean isRefresh) {
        Subscription subscription = mModel.getSubjectsList(gradeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (isRefresh) {
                            mRootView.showLoading("加载中");
                        }
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (isRefresh) {
                            mRootView.hideLoading();
                        }
                    }
                }).subscribe(new ErrorHandleSubscriber<BaseSubjectsBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseSubjectsBean response) {
                        // The view may be gone by the time the response arrives; in that case the
                        // result is dropped.
                        if (mRootView == null) return;
                        if (response.getStatus() == 200) {
                            mRootView.showSuccessLayout();
                            subjectList.clear();
                            // The "全部" entry with id 0 always comes first, ahead of the server's
                            // subjects.
                            subjectList.add(new WhyBean(0, "全部"));
                            subjectList.addAll(response.getData());
                            // If the kept subjectId is not among the new ids, the choice falls
                            // back to "全部". For example, subjectId "5" with a new grade whose
                            // subjects are 2 and 3 leaves found false, so subjectId becomes "0"
                            // and the first row is highlighted.
                            boolean found = false;
                            for (WhyBean item : subjectList) {
                                if (subjectId.equals("" + item.getId())) found = true;
                            }
                            if (!found) {
                                subjectId = "0";
                                subject = "全部";
                            }
                            subjectAdapter.setDataList(subjectList);
                        } else if (response.getStatus() == 400) {
                            mRootView.showEmptyLayout();
                        } else {
                            // Any other status shows the no-network layout and then passes a
                            // message-bearing error to onError, so it also goes through the code
                            // switch below.
                            mRootView.showNoNetworkLayout();
                            onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Handling stops here if the error is null, its message is empty, or the
                        // view is detached.
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null)
                            return;

                        // exceptionCode maps the error to a code. Code 100 shows the no-network
                        // layout, 103 and 404 show the message on the error layout, and any other
                        // code leaves the view unchanged.
                        switch (exceptionCode(t)) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                            case 404:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                        }
                    }
                });
        addSubscrebe(subscription);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected helpers are released only after the base teardown has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

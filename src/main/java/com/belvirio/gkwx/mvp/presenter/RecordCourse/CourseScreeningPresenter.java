/*
 * Drives a two-list picker of one grade and one subject. The constructor builds both adapters,
 * reads the saved grade id from SPUtils and hands the adapters to the view. setBean then fills the
 * lists from a YearCardChooseBean and picks the starting selection. gradeId and subjectId hold the
 * current selection: each adapter's bind step compares an item's id with them to choose the
 * selected or normal style, and the click listeners change them and redraw. setBean must run
 * before any grade click, since the grade listener reads bean, and callers read the result through
 * getGradeId, getSubjectId and getGradle.
 */
package com.belvirio.gkwx.mvp.presenter.RecordCourse;

import android.app.Application;
import android.view.View;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.RecordCourse.CourseScreeningContract;
import com.belvirio.gkwx.mvp.model.entity.WhyBean;
import com.belvirio.gkwx.mvp.model.entity.YearCardChooseBean;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CourseScreeningPresenter extends BasePresenter<CourseScreeningContract.Model, CourseScreeningContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Saved grade id, read once in the constructor; it must hold a decimal integer whenever
     * setBean receives a non-empty bean, because setBean parses it with Integer.parseInt.
     */
    private String userCurrentGradeId;


    private BaseAdapter<WhyBean> gradeAdapter;
    private BaseAdapter<WhyBean> subjectAdapter;

    /**
     * Ids of the selected grade and subject; both stay 0 until setBean gets a non-empty bean, and
     * each adapter highlights the row whose id equals its field.
     */
    private int gradeId;
    private int subjectId;

    /**
     * Returns the name of the last grade picked by click; it stays null until a grade other than
     * the current one is clicked, because setBean never sets it.
     */
    public String getGradle() {
        return gradle;
    }

    private String gradle;

    private YearCardChooseBean bean;

    @Inject
    public CourseScreeningPresenter(CourseScreeningContract.Model model, CourseScreeningContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // initAdapter must run before setAdapter, or the view would receive null adapters.
        initAdapter();
        userCurrentGradeId = SPUtils.getInstance(mApplication).getString("grade_id");
        mRootView.setAdapter(gradeAdapter, subjectAdapter);

    }

    public void setBean(YearCardChooseBean bean) {
        this.bean = bean;

        // Only a bean with at least one grade and one subject fills the lists; anything else shows
        // the empty layout and leaves the previous ids as they were.
        if (bean != null && bean.getGrades() != null && bean.getSubjects() != null
                && !bean.getGrades().isEmpty() && !bean.getSubjects().isEmpty()) {

            // Preselect the user's saved grade if it lies within the offered range, otherwise the first grade
            int userGradeIdInt = Integer.parseInt(userCurrentGradeId);
            gradeId = bean.getGrades().get(0).getId();
            // The first and last grade ids are taken as the bounds of the offered range: with
            // grades 7, 8, 9 a saved id of 12 falls outside 7..9, so grade 7 is selected, while a
            // saved 8 is kept.
            int max = bean.getGrades().get(bean.getGrades().size() - 1).getId();
            if (userGradeIdInt < gradeId || userGradeIdInt > max) {
                userGradeIdInt = gradeId;
            }
            gradeId = userGradeIdInt;
            // The subject always starts at the first entry, whatever was picked before.
            subjectId = bean.getSubjects().get(0).getId();

            subjectAdapter.setDataList(bean.getSubjects());
            gradeAdapter.setDataList(bean.getGrades());
            mRootView.showSuccessLayout();
        } else {

            mRootView.showEmptyLayout();
        }
    }

    public int getGradeId() {
        return gradeId;
    }

    public int getSubjectId() {
        return subjectId;
    }

    private void initAdapter() {
        (gradeAdapter = new BaseAdapter<WhyBean>(mApplication) {
            @Override
            public int getLayoutId() {
                return R.layout.item_select_subject;
            }

            @Override
            public void onBindItemHolder(BaseHolder baseHolder, int position) {
                // Bind reads the outer gradeId field, so calling notifyDataSetChanged after
                // gradeId changes is what moves the highlight.
                WhyBean item = gradeAdapter.getDataList().get(position);
                baseHolder.setText(R.id.item_title, item.getName());
                if (gradeId == item.getId()) {
                    baseHolder.getTextView(R.id.item_title).setBackgroundResource(R.drawable.bg_grade_select_select);
                    baseHolder.getTextView(R.id.item_title).setTextColor(UiUtils.getColor(R.color.sky_on_primary));
                } else {
                    baseHolder.getTextView(R.id.item_title).setBackgroundResource(R.drawable.bg_grade_select_nomal);
                    baseHolder.getTextView(R.id.item_title).setTextColor(UiUtils.getColor(R.color.sky_text_primary));
                }
            }
        }).setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Rapid repeat clicks reported by isFastClick() are dropped, and clicking the
                // grade that is already selected does nothing.
                if (isFastClick())
                    return;
                WhyBean data = gradeAdapter.getDataList().get(position);
                if (gradeId == data.getId())
                    return;

                gradle = data.getName();
                // The id is read from bean by the same position because setBean gave this adapter
                // bean's grade list; a new grade resets the subject to the first one, so both
                // lists are redrawn.
                gradeId = bean.getGrades().get(position).getId();
                subjectId = bean.getSubjects().get(0).getId();

                gradeAdapter.notifyDataSetChanged();
                subjectAdapter.notifyDataSetChanged();

            }
        });

        (subjectAdapter = new BaseAdapter<WhyBean>(mApplication) {
            @Override
            public int getLayoutId() {
                return R.layout.item_select_subject;
            }

            @Override
            public void onBindItemHolder(BaseHolder baseHolder, int position) {
                WhyBean item = subjectAdapter.getDataList().get(position);
                baseHolder.setText(R.id.item_title, item.getName());
                if (subjectId == item.getId()) {
                    baseHolder.getTextView(R.id.item_title).setBackgroundResource(R.drawable.bg_grade_select_select);
                    baseHolder.getTextView(R.id.item_title).setTextColor(UiUtils.getColor(R.color.sky_on_primary));
                } else {
                    baseHolder.getTextView(R.id.item_title).setBackgroundResource(R.drawable.bg_grade_select_nomal);
                    baseHolder.getTextView(R.id.item_title).setTextColor(UiUtils.getColor(R.color.sky_text_primary));
                }

            }


        }).setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (isFastClick())
                    return;
                WhyBean data = subjectAdapter.getDataList().get(position);
                if (subjectId == data.getId())
                    return;
                // A subject click changes only subjectId, so only the subject list is redrawn.
                subjectId = data.getId();
                subjectAdapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown, so the presenter stops holding
        // them once the screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

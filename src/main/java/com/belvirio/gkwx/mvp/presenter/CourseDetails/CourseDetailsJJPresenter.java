/*
 * Backs a course details screen by keeping the loaded course bean, along with the VIP source's id,
 * type and name taken from it, and by toggling the course's collected state on the server. setBean
 * must run before setCollect, because setCollect reads the course id from the stored bean. The
 * request runs on an I/O thread, while the loading indicator and the result are handled on the
 * main thread. onDestroy drops the injected helpers.
 */
package com.belvirio.gkwx.mvp.presenter.CourseDetails;

import android.app.Application;
import android.text.TextUtils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsJJContract;
import com.belvirio.gkwx.mvp.model.entity.CourseDetailsBean;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class CourseDetailsJJPresenter extends BasePresenter<CourseDetailsJJContract.Model, CourseDetailsJJContract.View> {
    public RxErrorHandler mErrorHandler;//Rx专属的错误处理管理器
    private Application mApplication;//全局上下文
    public ImageLoader mImageLoader;//用来加载网络图片的工具类
    private AppManager mAppManager;//用于管理Activity
    /**
     * Null until setBean is called; getBean and setCollect both rely on it.
     */
    private CourseDetailsBean bean;
    /**
     * id, type and name are only set together, from a VIP source whose three values are all
     * non-empty; otherwise they keep their previous values, which are null at first.
     */
    private String id;
    private String type;
    private String name;

    @Inject
    public CourseDetailsJJPresenter(CourseDetailsJJContract.Model model, CourseDetailsJJContract.View rootView, RxErrorHandler handler,
                                    Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }
    /**
     * bean must not be null, since its VIP source is read straight away. A later bean without a
     * complete VIP source leaves the earlier id, type and name in place.
     */
    public void setBean(CourseDetailsBean bean) {
        this.bean = bean;
        if (null!=bean.getVipFrom() && !TextUtils.isEmpty(bean.getVipFrom().getId()) &&
                !TextUtils.isEmpty(bean.getVipFrom().getType()) && !TextUtils.isEmpty(bean.getVipFrom().getName())){
            id = bean.getVipFrom().getId();
            type = bean.getVipFrom().getType();
            name = bean.getVipFrom().getName();
        }
    }

    public CourseDetailsBean getBean() {
        return bean;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public void setCollect() {
        // Sends the course id as text with the fixed flag "1"; the data value in the reply, not
        // this flag, decides which state the view shows.
        addSubscrebe(mModel.setCollect(""+bean.getCourse().getId(),"1")
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
            .doOnSubscribe(new Action0() {
                @Override
                public void call() {
                    mRootView.showLoading(mApplication.getString(R.string.loading));
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate(new Action0() {
                @Override
                public void call() {
                    mRootView.hideLoading();
                }
            })
            .subscribe(new ErrorHandleSubscriber<BaseJson<Integer>>(mErrorHandler) {
                @Override
                public void onNext(BaseJson<Integer> s) {
                    if (mRootView == null) {
                        return;
                    }
                    if (responseCode(s) == 200) {
                        // A data value of 1 is shown as collected; any other value, such as 0, is
                        // shown as not collected.
                        if (1==s.getData()){
                            mRootView.showMessage(mApplication.getString(R.string.collect_success));
                            mRootView.showCollection();
                        }else {
                            mRootView.showMessage("取消收藏");
                            mRootView.showNoCollection();
                        }
                        // Runs for both outcomes of a 200 reply; replies with any other code
                        // update nothing.
                        UiUtils.pass("subjectCourse", 9);
                        UiUtils.pass("home", 9);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    if (t == null || TextUtils.isEmpty(t.getMessage())) {
                        return;
                    }
                    if (mRootView == null) {
                        return;
                    }
                    // Codes other than 100, 103 and 404 fall through with no feedback beyond the
                    // hidden loading indicator.
                    switch (exceptionCode(t)) {
                        case 100:
                            mRootView.showNoNetworkLayout();
                            break;
                        case 103:
                            mRootView.showMessage(t.getMessage());
                            break;
                        case 404:
                            mRootView.showMessage(t.getMessage());
                            break;
                    }
                }
            }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

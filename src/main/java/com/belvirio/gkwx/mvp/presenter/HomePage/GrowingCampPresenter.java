/*
 * Presenter for the growing camp page. In this code it only relays "fm_play" events to the view's
 * frame animation: what 1 starts it and what 2 stops it. It keeps the injected error handler,
 * application, image loader and app manager, and releases them in onDestroy.
 */
package com.belvirio.gkwx.mvp.presenter.HomePage;

import android.app.Application;
import android.os.Message;

import com.belvirio.gkwx.mvp.contract.HomePage.GrowingCampContract;
import com.belvirio.gkwx.mvp.model.entity.GrowingCampBean;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class GrowingCampPresenter extends BasePresenter<GrowingCampContract.Model, GrowingCampContract.View> {

    private List<GrowingCampBean.fmListBean> threeItems = new ArrayList<>();
    //热门推荐课程
    private List<GrowingCampBean.GrowCoursesBean> HotLists = new ArrayList<>();
    //亲子课程
    private List<GrowingCampBean.familyCoursesBean> FamilyLists = new ArrayList<>();
    //标签
    private List<GrowingCampBean.FmBean.TagsBean> TagsLists = new ArrayList<>();


    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    /**
     * Public, unlike the other injected fields, so code outside the class can read it. It becomes
     * null after onDestroy.
     */
    public ImageLoader mImageLoader;
    private AppManager mAppManager;

    private BaseAdapter<GrowingCampBean.fmListBean> mRefreshBaseAdapter;
    private BaseAdapter<GrowingCampBean.FmBean.TagsBean> mTagsBaseAdapter;

    private String CommentKey;
    private String commentId;

    /**
     * Only stores the dependencies. Unlike FoundPresenter, it does not touch the view here.
     */
    @Inject
    public GrowingCampPresenter(GrowingCampContract.Model model, GrowingCampContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * Event-bus entry tagged "fm_play". Codes other than 1 and 2 are ignored.
     */
    @Subscriber(tag = "fm_play")
    public void refreshList(Message message) {
        switch (message.what) {
            case 1://开启动画
                mRootView.runFrame();
                break;
            case 2://移除动画
                mRootView.stopFrame();
                break;
        }
    }


    /**
     * Calls super first and then drops the injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

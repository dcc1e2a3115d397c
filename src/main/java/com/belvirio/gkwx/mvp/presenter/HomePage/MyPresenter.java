package com.belvirio.gkwx.mvp.presenter.HomePage;

import android.app.Application;
import android.text.TextUtils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.contract.HomePage.MyContract;
import com.belvirio.gkwx.mvp.model.HomePage.MsgReadBean;
import com.belvirio.gkwx.mvp.model.entity.PersonalInformationBean;
import com.belvirio.gkwx.mvp.model.entity.StudyCenterBean;
import com.belvirio.gkwx.mvp.model.entity.UserIcomsBean;
import com.belvirio.gkwx.mvp.model.entity.WarnCardDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import common.Api;
import common.WEApplication;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * “我的”页面的Presenter：加载个人信息、学习数据、会员卡提示和未读消息数，并管理功能图标列表
 */
@ActivityScope
public class MyPresenter extends BasePresenter<MyContract.Model, MyContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    private UserIcomsAdapter icomsAdapter;
    /**
     * 错题数，由学习数据刷新，退出登录时清零
     */
    private int woringNumber;

    @Inject
    public MyPresenter(MyContract.Model model, MyContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // The grid needs its adapter and a non-zero size before the first load, so the student
        // icons are the default until the user's type is known.
        icomsAdapter = new UserIcomsAdapter(studentIcoms());
        mRootView.setAdapter(icomsAdapter);
    }

    /**
     * 图标个数，即功能栏的列数
     */
    public int returnListSize() {
        return icomsAdapter.getData().size();
    }

    public void settingStudent() {
        icomsAdapter.setNewData(studentIcoms());
    }

    public void settingTeacher() {
        icomsAdapter.setNewData(teacherIcoms());
    }

    /**
     * 进入缓存页后去掉缓存图标上的提示
     */
    public void changeDowload() {
        for (UserIcomsBean bean : icomsAdapter.getData()) {
            if ("缓存".equals(bean.getIcomsName())) {
                bean.setDow(false);
            }
        }
        icomsAdapter.notifyDataSetChanged();
    }

    public void changeWoringNumber(int number) {
        this.woringNumber = number;
    }

    /**
     * 刷新整页数据。未登录时只切换为未登录状态，不发请求。
     */
    public void loadingData() {
        if (!WEApplication.isLogin) {
            mRootView.isLogin(false);
            mRootView.showSuccessLayout();
            return;
        }
        if (isConnected()) {
            mRootView.showNoNetworkLayout();
            return;
        }
        mRootView.isLogin(true);
        getPersonalInformation();
        getStudyCenter();
        getCardStatus();
        getUnreadNumber();
    }

    private void getPersonalInformation() {
        addSubscrebe(request(mModel.getPersonalInformation(String.valueOf(System.currentTimeMillis() / 1000)))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PersonalInformationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<PersonalInformationBean> baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        if (responseCode(baseJson) == 200 && baseJson.getData() != null) {
                            mRootView.showSuccessLayout();
                            mRootView.setUserData(baseJson.getData());
                        } else if (responseCode(baseJson) == 300) {
                            // 登录已失效
                            mRootView.isLogin(false);
                            mRootView.showSuccessLayout();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        showError(t);
                    }
                }));
    }

    private void getStudyCenter() {
        addSubscrebe(request(mModel.getStudyCenter())
                .subscribe(new ErrorHandleSubscriber<BaseJson<StudyCenterBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<StudyCenterBean> baseJson) {
                        if (mRootView != null && responseCode(baseJson) == 200) {
                            mRootView.setData(baseJson.getData());
                        }
                    }
                }));
    }

    private void getCardStatus() {
        addSubscrebe(request(mModel.getCardStatus())
                .subscribe(new ErrorHandleSubscriber<BaseJson<WarnCardDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WarnCardDetail> baseJson) {
                        if (mRootView != null && responseCode(baseJson) == 200) {
                            mRootView.setWarnCard(baseJson.getData() == null ? null : baseJson.getData().textTip);
                        }
                    }
                }));
    }

    private void getUnreadNumber() {
        // 与消息中心一致：教师按teacher查询，其余按student并带年级
        String role = "学生".equals(Api.CURRENTIDENTETY) || TextUtils.isEmpty(Api.CURRENTIDENTETY) ? "student" : "teacher";
        addSubscrebe(request(mModel.getUnreadNumber(role))
                .subscribe(new ErrorHandleSubscriber<MsgReadBean>(mErrorHandler) {
                    @Override
                    public void onNext(MsgReadBean msgReadBean) {
                        if (mRootView != null && msgReadBean != null && msgReadBean.getResult() != null) {
                            mRootView.showUnreadMsg(msgReadBean.getResult().getCount());
                        }
                    }
                }));
    }

    private <T> Observable<T> request(Observable<T> observable) {
        return observable
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void showError(Throwable t) {
        if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null) {
            return;
        }
        switch (exceptionCode(t)) {
            case 100:
                mRootView.showNoNetworkLayout();
                break;
            case 103:
            case 404:
                mRootView.showErrorLayout(t.getMessage());
                break;
        }
    }

    private List<UserIcomsBean> studentIcoms() {
        List<UserIcomsBean> list = new ArrayList<>();
        list.add(icom(R.mipmap.icon_my_banji, "班级"));
        list.add(icom(R.mipmap.icon_my_ziyuan, "我的资源"));
        list.add(icom(R.mipmap.icon_my_xuexijilu, "学习记录"));
        list.add(icom(R.mipmap.icon_my_huancun, "缓存"));
        list.add(icom(R.mipmap.icon_my_shoucang, "收藏"));
        return list;
    }

    private List<UserIcomsBean> teacherIcoms() {
        List<UserIcomsBean> list = new ArrayList<>();
        list.add(icom(R.mipmap.icon_my_banji, "班级"));
        list.add(icom(R.mipmap.icon_my_zujuan, "组卷"));
        list.add(icom(R.mipmap.icon_my_xueqing, "学情"));
        list.add(icom(R.mipmap.icon_my_ziliao, "资料"));
        list.add(icom(R.mipmap.icon_my_ziyuan, "我的资源"));
        return list;
    }

    private UserIcomsBean icom(int img, String name) {
        UserIcomsBean bean = new UserIcomsBean();
        bean.setIcomImg(img);
        bean.setIcomsName(name);
        return bean;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * “我的”功能图标，isDow为true时显示小红点
     */
    public static class UserIcomsAdapter extends BaseQuickAdapter<UserIcomsBean, BaseViewHolder> {

        public UserIcomsAdapter(List<UserIcomsBean> data) {
            super(R.layout.item_user_icoms, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserIcomsBean item) {
            helper.setImageResource(R.id.item_iv, item.getIcomImg());
            helper.setText(R.id.item_title, item.getIcomsName());
            helper.setVisible(R.id.red_usericon, item.isDow());
        }
    }
}

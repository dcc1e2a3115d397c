/*
 * Drives a WeChat payment web page: it fetches a scan-to-pay order from the model and relays
 * WeChat SDK results, which arrive as event-bus messages, to the view. paymentWeixinNative runs
 * the request on the IO scheduler and shows a loading indicator while it runs. On the main thread
 * it may open an ad dialog, then hands the pay data to the view. Error codes are mapped to a
 * no-network layout or a text message. The injected dependencies are held until onDestroy clears
 * them, so they must not be used after the view is destroyed.
 */
package com.belvirio.gkwx.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.WebNewContract;
import com.belvirio.gkwx.mvp.model.entity.AdDicBean;
import com.belvirio.gkwx.mvp.model.entity.WeiXinPayBean;
import com.belvirio.gkwx.mvp.ui.activity.AddicDialogActivity;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import common.WEApplication;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class WebNewPresenter extends BasePresenter<WebNewContract.Model, WebNewContract.View> {
    /**
     * mErrorHandler is handed to every ErrorHandleSubscriber created in paymentWeixinNative, so it
     * must still be set when that method is called.
     */
    public RxErrorHandler mErrorHandler;
    public AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;

    @Inject
    public WebNewPresenter(WebNewContract.Model model, WebNewContract.View rootView, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    // JS和h5 交互
    @Subscriber(tag = "web_js")
    public void refreshList(Message msg) {
        // Only what values 2 and 3 are acted on and any other value is ignored; msg.obj is cast
        // without a check, so a sender must put a BaseResp there or the cast throws
        // ClassCastException.
        switch (msg.what) {
            //微信支付界面支付成功回调
            case 2:
                BaseResp resp = (BaseResp) msg.obj;
                mRootView.onWxPayCallBack(resp);
                break;
            //微信小程序支付界面,回调到本页面
            case 3:
                BaseResp resp2 = (BaseResp) msg.obj;
                // Unlike the pay result, this case goes to a separate view callback meant for the
                // mini-program return path.
                mRootView.onWxLaunchMiniProgramCallBack(resp2);
                break;
        }
    }

    /* 微信扫码pay */
    public void paymentWeixinNative(String paramsMap) {
        // The first subscribeOn(io) decides where the network call runs. retryWhen sits upstream
        // of doOnSubscribe, so up to 3 retries 2 apart do not show the loading text again. The
        // later subscribeOn(mainThread) makes the doOnSubscribe action touch the view on the main
        // thread.
        addSubscrebe(mModel.paymentWeixinNative(paramsMap)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))   //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading("正在获取订单信息...");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading(); //隐藏loading
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<WeiXinPayBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WeiXinPayBean> baseJson) {
                        if (mRootView == null) return;
                        // Only codes 200, 400 and 300 are handled; any other response code is
                        // dropped without telling the view.
                        switch (responseCode(baseJson)) {
                            case 200:
                                // Only the first ad entry is used, and the dialog opens when no
                                // "addicId" is stored or the stored id differs. For example,
                                // stored "7" with a response id "7" shows nothing, while response
                                // id "8" opens it. This method never writes the key itself.
                                if (baseJson.get_adDic() != null && baseJson.get_adDic().size() > 0) {
                                    if (!SPUtils.getInstance(WEApplication.getContext()).contains("addicId") || !SPUtils.getInstance(WEApplication.getContext()).getString("addicId").equals(baseJson.get_adDic().get(0).getId())) {
                                        AdDicBean addicBean = new AdDicBean();
                                        addicBean.setId(baseJson.get_adDic().get(0).getId());
                                        addicBean.setName(baseJson.get_adDic().get(0).getName());
                                        addicBean.setImg(baseJson.get_adDic().get(0).getImg());
                                        addicBean.setLink(baseJson.get_adDic().get(0).getLink());
                                        addicBean.setNeedLogin(baseJson.get_adDic().get(0).getNeedLogin());
                                        addicBean.setForceView(baseJson.get_adDic().get(0).getForceView());
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("putAddicBean", addicBean);
                                        // The request code 0 and the "putAddicBean" key are what
                                        // the dialog activity receives with the copied ad fields.
                                        mRootView.launchActivity(AddicDialogActivity.class, bundle, 0);
                                    }
                                }
                                //微信预支付成功
                                mRootView.setWeiXinPayBean(baseJson.getData());
                                break;
                            case 400:
                                // This calls the overridden onError directly, which returns early
                                // on an empty message, so a 400 with a null or empty msg shows
                                // nothing.
                                onError(new Throwable(baseJson.getMsg()));
                                break;
                            case 300:
                                onError(new Throwable(mApplication.getString(R.string.net_error_check)));
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The early return also covers a view that is already gone. After it,
                        // exceptionCode picks the reaction: 100 shows the no-network layout, 103
                        // and 404 show the message text, and other codes are silently ignored.
                        if (e == null || TextUtils.isEmpty(e.getMessage()) || mRootView == null) return;
                        switch (exceptionCode(e)) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showMessage(e.getMessage());
                                break;
                            case 404:
                                mRootView.showMessage(e.getMessage());
                                break;
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, and then the references are dropped so the
        // activity-scoped presenter no longer keeps the application, loader or managers reachable.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

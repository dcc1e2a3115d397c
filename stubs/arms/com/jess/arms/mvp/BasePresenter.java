// Stand-in for MVPArms (com.jess.arms): a presenter holding its model and view. It receives the
// AndroidEventBus messages its @Subscriber methods ask for, keeps the subscriptions its requests add,
// and on destroy unsubscribes them, leaves the bus and destroys the model. It also sorts answers and
// failures into the codes the presenters switch on.
package com.jess.arms.mvp;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseJson;
import com.jess.arms.utils.DeviceUtils;

import org.simple.eventbus.EventBus;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BasePresenter<M extends IModel, V extends BaseView> implements Presenter {
    /** exceptionCode: the server could not be reached (no network, refused, timed out). */
    public static final int CODE_NO_NETWORK = 100;
    /** exceptionCode: any other failure, with a message to show. */
    public static final int CODE_ERROR = 103;
    /** exceptionCode: the server has no such resource (HTTP 404). */
    public static final int CODE_NOT_FOUND = 404;

    protected M mModel;
    protected V mRootView;
    protected CompositeSubscription mCompositeSubscription;
    private long lastClickTime;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        EventBus.getDefault().register(this);
    }

    protected void addSubscrebe(Subscription subscription) {
        if (mCompositeSubscription == null) mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(subscription);
    }

    protected void unSubscribe() {
        if (mCompositeSubscription != null) mCompositeSubscription.unsubscribe();
    }

    /** True when there is no network. */
    public boolean isConnected() {
        return !DeviceUtils.netIsConnected(BaseApplication.getContext());
    }

    /**
     * The answer's code: its status, or its code when it carries no status (200 success, 300 and
     * 400 failures with a message).
     */
    public int responseCode(BaseJson json) {
        return json.getStatus() != 0 ? json.getStatus() : json.getCode();
    }

    /** CODE_NO_NETWORK, CODE_NOT_FOUND or CODE_ERROR for a failed request. */
    public int exceptionCode(Throwable t) {
        if (t instanceof UnknownHostException || t instanceof ConnectException
                || t instanceof SocketTimeoutException || t instanceof SocketException) {
            return CODE_NO_NETWORK;
        }
        if (t instanceof HttpException && ((HttpException) t).code() == 404) return CODE_NOT_FOUND;
        return CODE_ERROR;
    }

    /** True within 800 ms of the last accepted tap. */
    public boolean isFastClick() {
        return isFastClick(800);
    }

    /** True within intervalMs of the last accepted tap; only accepted taps count. */
    public boolean isFastClick(long intervalMs) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < intervalMs) return true;
        lastClickTime = now;
        return false;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        unSubscribe();
        if (mModel != null) mModel.onDestory();
        mModel = null;
        mRootView = null;
        mCompositeSubscription = null;
    }
}

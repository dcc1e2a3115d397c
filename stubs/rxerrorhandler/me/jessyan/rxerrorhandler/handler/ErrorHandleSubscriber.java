// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): an RxJava 1 Subscriber whose errors go to
// the app's ResponseErroListener; callers implement onNext and may override onError.
package me.jessyan.rxerrorhandler.handler;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rx.Subscriber;

public abstract class ErrorHandleSubscriber<T> extends Subscriber<T> {
    private final RxErrorHandler mHandler;

    public ErrorHandleSubscriber(RxErrorHandler handler) {
        this.mHandler = handler;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (mHandler != null) mHandler.handleError(e);
    }
}

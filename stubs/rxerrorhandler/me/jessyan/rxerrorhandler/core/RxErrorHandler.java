// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): holds the context and the app's listener
// that every ErrorHandleSubscriber reports its errors to.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;

public final class RxErrorHandler {
    private final Context context;
    private final ResponseErroListener listener;

    private RxErrorHandler(Builder builder) {
        this.context = builder.context;
        this.listener = builder.listener;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Hands the error to the listener; a Throwable that is no Exception is wrapped in one. */
    public void handleError(Throwable t) {
        if (listener == null) return;
        Exception e = t instanceof Exception ? (Exception) t : new RuntimeException(t);
        listener.handleResponseError(context, e);
    }

    public static final class Builder {
        private Context context;
        private ResponseErroListener listener;

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder responseErroListener(ResponseErroListener listener) {
            this.listener = listener;
            return this;
        }

        public RxErrorHandler build() {
            if (context == null) throw new IllegalStateException("context is required");
            return new RxErrorHandler(this);
        }
    }
}

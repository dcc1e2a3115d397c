// Stand-in for com.archie.netlibrary: a listener and the class to parse the JSON answer into (null: the
// body is handed on as a String).
package com.archie.netlibrary.okhttp.listener;

public class DisposeDataHandle {
    public final DisposeDataListener mListener;
    public final Class<?> mClass;

    public DisposeDataHandle(DisposeDataListener listener) {
        this(listener, null);
    }

    public DisposeDataHandle(DisposeDataListener listener, Class<?> clazz) {
        mListener = listener;
        mClass = clazz;
    }
}

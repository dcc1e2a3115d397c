/*
 * Provides RxJava functions for handling responses. ResponseFunction unwraps a BaseJson envelope
 * into either its data or an ApiException. ErrorResumeFunction replaces any thrown error with the
 * result of CustomException.handleException.
 */
package com.nordeza.gkwrongsdk.netRequest.commen

import com.belvirio.gkwx.requestNet.ApiException
import com.belvirio.gkwx.requestNet.CustomException
import com.jess.arms.base.BaseJson

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class ResponseTransformer {

    class ErrorResumeFunction<T> : Function<Throwable, ObservableSource<BaseJson<out T>>> {
        override fun apply(e: Throwable): ObservableSource<BaseJson<out T>> {
            return Observable.error(CustomException.handleException(e))
        }
    }

    class ResponseFunction<T> : Function<BaseJson<T>, ObservableSource<out T>> {

        override fun apply(t: BaseJson<T>): ObservableSource<out T> {
            val status = t.status
            val message = t.msg
            val content = t.data
            // Only status 200 counts as success. For example, status 500 becomes an error stream
            // carrying 500 and the response msg.
            return if (status == 200) {
                Observable.just(content!!)
            } else {
                Observable.error(ApiException(status, message!!))
            }
        }
    }


}

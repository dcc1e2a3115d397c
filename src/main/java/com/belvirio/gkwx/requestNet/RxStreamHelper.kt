/*
 * Supplies two RxJava transformers that run a request on the IO scheduler, replace any upstream
 * error with what CustomException.handleException returns, and deliver results on the Android main
 * thread. io_Main also unwraps a BaseJson envelope, emitting its data or raising an ApiException
 * built from the status and msg. io_MainV2 passes each item through unchanged.
 */
package com.belvirio.gkwx.requestNet

import com.jess.arms.base.BaseJson
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RxStreamHelper {

    fun <T> io_Main(): ObservableTransformer<BaseJson<T>, T> {
        return ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .onErrorResumeNext(Function { e ->
                    Observable.error(
                        CustomException.handleException(e)
                    )
                })
                .flatMap { tBaseModel ->
                    val observable: Observable<T>
                    // Status 401 is treated like 200, so its data is emitted. Because flatMap sits
                    // after onErrorResumeNext, an ApiException thrown here, such as
                    // ApiException(500, msg), reaches the subscriber without passing through
                    // handleException. So does a NullPointerException from a null data or msg.
                    if (tBaseModel.status== 200
                        || tBaseModel.status== 401) {
                        val data = tBaseModel.data!!
                        observable = Observable.just(data)
                    } else {
                        observable = Observable.error(
                            ApiException(
                                tBaseModel.status,
                                tBaseModel.msg!!
                            )
                        )
                    }
                    observable
                }
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    fun <T> io_MainV2(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .onErrorResumeNext(Function { e ->
                    Observable.error<T>(
                        CustomException.handleException(e)
                    )
                })
                .flatMap { model -> Observable.just(model) }
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

}

package com.nordeza.gkwrongsdk.netRequest.commen

import com.belvirio.gkwx.requestNet.DesCallBack
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 把请求结果交给 DesCallBack：每个结果回调 success，出错回调 failed。
 */
class Destiny<T : Any>(private val callback: DesCallBack<T>) : Observer<T> {

    private var disposable: Disposable? = null

    override fun onSubscribe(d: Disposable) {
        disposable = d
    }

    override fun onNext(t: T) {
        callback.success(t)
    }

    override fun onError(e: Throwable) {
        callback.failed(e)
    }

    override fun onComplete() {
    }
}

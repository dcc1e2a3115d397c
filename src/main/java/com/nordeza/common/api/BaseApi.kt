package com.nordeza.common.api

import common.Api
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.ParameterizedType

/**
 * 一个模块接口的入口：子类在 getApi() 里用 initApi(路径) 取得 Retrofit 服务（地址为
 * Api.APP_DOMAIN 加该路径），之后通过 api 使用；getData 在 io 线程请求、主线程回调。
 */
abstract class BaseApi<T> {

    /** 本模块的 Retrofit 服务（第一次用到时创建）。 */
    @get:JvmName("api")
    val api: T by lazy { getApi() }

    abstract fun getApi(): T

    @Suppress("UNCHECKED_CAST")
    protected fun initApi(path: String): T {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        return RetrofitManager.get().getApiService(Api.APP_DOMAIN + path, type as Class<T>)
    }

    /**
     * 发出请求：响应经 extract 取出需要的部分后交给 success；网络或解析出错交给 error。
     */
    fun <R, D> getData(
        api: Single<R>,
        extract: (R?) -> D?,
        success: (D?) -> Unit,
        error: (Throwable) -> Unit
    ): Disposable = api
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ success(extract(it)) }, { error(it) })
}

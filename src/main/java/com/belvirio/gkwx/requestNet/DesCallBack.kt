/*
 * A callback pair: success receives the result of type T, and failed receives the error.
 */
package com.belvirio.gkwx.requestNet

interface DesCallBack<T> {
    fun success(any: T)

    fun failed(e: Throwable)


}

/*
 * Wraps a response as a result payload or an err, both null by default.
 */
package com.belvirio.gkwx.read.bean

data class ReadResponse<T>(
    val result: T? = null,
    val err: ReadError? = null
)

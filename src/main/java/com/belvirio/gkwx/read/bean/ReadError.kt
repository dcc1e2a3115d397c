/*
 * Carries an error code and message, zero and null by default.
 */
package com.belvirio.gkwx.read.bean

data class ReadError(
    val code: Int = 0,
    val message: String? = null
)

/*
 * An error that carries an optional numeric code, with the message kept both in msg and in
 * Exception.message.
 */
package com.belvirio.gkwx.requestNet

class ApiException : Exception {

    var code: Int? = 0
    var msg: String? = null
    var errorCause: Throwable? = null

    /**
     * Leaves code at its default of 0 and msg as null.
     */
    constructor(message: String?, cause: Throwable?) : super(message, cause) {}

    constructor(code: Int, message: String?, cause: Throwable? ) : this(message,cause) {
        this.code = code

        this.msg = message
        this.errorCause = cause
    }

    /**
     * Passes a new empty Throwable as the cause, so errorCause is not null here.
     */
    constructor(code: Int, msg: String) : this(code, msg,Throwable()) {
        this.code = code

        this.msg = msg
    }

    fun msg(msg: String) {
        this.msg = msg
    }

    fun code(code: Int) {
        this.code = code
    }
}

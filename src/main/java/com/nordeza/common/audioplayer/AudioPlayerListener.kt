/*
 * Receives player events; only onComplete must be implemented, the rest default to no-ops.
 */
package com.nordeza.common.audioplayer

interface AudioPlayerListener {
    fun onComplete()
    fun onPrepared(totalProgress: Int) {}
    fun onPause() {}
    fun onError(errorCode: Int, extra: Int) {}
    fun onProgress(progress: Int, totalProgress: Int) {}
}

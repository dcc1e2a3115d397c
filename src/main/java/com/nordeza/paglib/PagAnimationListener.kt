/*
 * Callback passed to PagPlayerView through setAnimationListener, with one end-of-animation hook.
 */
package com.nordeza.paglib

interface PagAnimationListener {
    fun onAnimationEnd()
}

package com.nordeza.paglib

import android.content.Context
import org.libpag.PAGFile
import org.libpag.PAGView

/**
 * 播放一个 PAG 动画：createView 按路径（assets 里的文件名，或以 / 开头的文件路径）加载 PAGFile，
 * 先交给创建回调（替换文字、图片），再放进新建的 PAGView；播放结束回调 PagAnimationListener。
 */
class PagPlayerView {

    private var pagView: PAGView? = null
    private var repeatCount = 1
    private var animationListener: PagAnimationListener? = null
    private var createListener: ((PAGFile) -> Unit)? = null

    /** 播放进度 0.0–1.0。 */
    var progress: Double
        get() = pagView?.progress ?: 0.0
        set(value) {
            pagView?.progress = value
        }

    fun setRepeatCount(count: Int): PagPlayerView {
        repeatCount = count
        pagView?.setRepeatCount(count)
        return this
    }

    fun setPagAnimationListener(listener: PagAnimationListener?): PagPlayerView {
        animationListener = listener
        return this
    }

    fun setPagCreateListener(listener: (PAGFile) -> Unit): PagPlayerView {
        createListener = listener
        return this
    }

    /** 加载 path 并建好视图；加载不了（文件不存在、没有 PAG 原生库）时抛 IllegalStateException。 */
    fun createView(context: Context, path: String): PAGView {
        try {
            val file = if (path.startsWith("/")) PAGFile.Load(path) else PAGFile.Load(context.assets, path)
            file ?: throw IllegalStateException("cannot load pag file: $path")
            createListener?.invoke(file)
            val view = PAGView(context)
            view.composition = file
            view.setRepeatCount(repeatCount)
            view.addListener(object : PAGView.PAGViewListener {
                override fun onAnimationStart(view: PAGView) {}
                override fun onAnimationEnd(view: PAGView) {
                    animationListener?.onAnimationEnd()
                }
                override fun onAnimationCancel(view: PAGView) {}
                override fun onAnimationRepeat(view: PAGView) {}
                override fun onAnimationUpdate(view: PAGView) {}
            })
            pagView = view
            return view
        } catch (e: LinkageError) {
            throw IllegalStateException("PAG native library is not available", e)
        }
    }

    fun play() {
        pagView?.play()
    }

    fun stop() {
        pagView?.stop()
    }

    fun release() {
        pagView?.let {
            it.stop()
            it.freeCache()
        }
        pagView = null
        animationListener = null
        createListener = null
    }
}

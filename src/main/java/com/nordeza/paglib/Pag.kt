/*
 * Builds and shows PAG animations through a fluent builder. A with() entry creates a
 * PagRenderEngine, its setters record the path, size, background, repeat count, replacements and
 * listener, and into() builds the view through PagPlayerView and attaches it to a FrameLayout.
 * Play, replay and stop then delegate to that player. When a LifecycleOwner is bound, ON_DESTROY
 * calls release().
 */
package com.nordeza.paglib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.iterator
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import org.libpag.PAGFile
import org.libpag.PAGImage
import org.libpag.PAGView

object Pag {

    fun with(activity: AppCompatActivity): PagRenderEngine {
        return PagRenderEngine(activity).bindLifecycle(activity)
    }

    fun with(fragment: Fragment): PagRenderEngine {
        return PagRenderEngine(fragment).bindLifecycle(fragment)
    }

    /**
     * A Context that is also a LifecycleOwner gets automatic release on destroy; any other Context
     * needs release() called by hand.
     */
    fun with(context: Context): PagRenderEngine {
        return if (context is LifecycleOwner) {
            PagRenderEngine(context).bindLifecycle(lifecycleOwner = context)
        } else {
            PagRenderEngine(context).bindLifecycle()
        }
    }

    class PagRenderEngine {
        var context: Context
        private var mPagFile: PAGFile? = null
        private var mPageView: PAGView? = null
        private var mPagPlayerView :PagPlayerView?=null
        private var lifecycleOwner: LifecycleOwner? = null
        private var path: String? = null
        private var pagContainer: FrameLayout? = null
        private var width = ViewGroup.LayoutParams.WRAP_CONTENT
        private var height = ViewGroup.LayoutParams.WRAP_CONTENT
        private var removeOtherView = true
        private var bgDrawable: Drawable? = null
        /**
         * Keys are placeholder indices in the PAG file, and a repeated index keeps the last value
         * given.
         */
        private val replaceTextMap: HashMap<Int, String> = hashMapOf()
        private val replaceImageMap: HashMap<Int, Bitmap> = hashMapOf()
        private var repeatCount = 1
        private var listener: PagAnimationListener? = null

        constructor(context: Context) {
            this.context = context
        }

        constructor(fragment: Fragment) {
            this.context = fragment.requireContext()
        }

        fun bindLifecycle(lifecycleOwner: LifecycleOwner? = null): PagRenderEngine {
            lifecycleOwner?.let {
                this.lifecycleOwner = it
                it.lifecycle.addObserver(lifecycleObserver)
            }
            return this
        }

        fun pagPlayer() = mPagPlayerView

        fun pagView() = mPageView

        fun pagFile() = mPagFile

        fun load(path: String): PagRenderEngine {
            this.path = path
            return this
        }

        fun size(width: Int, height: Int): PagRenderEngine {
            this.width = width
            this.height = height
            return this
        }

        fun removeOtherView(enable: Boolean): PagRenderEngine {
            this.removeOtherView = enable
            return this
        }

        fun background(drawable: Drawable): PagRenderEngine {
            this.bgDrawable = drawable
            return this
        }

        fun backgroundColor(@ColorInt color: Int): PagRenderEngine {
            this.bgDrawable = ColorDrawable(color)
            return this
        }

        /**
         * Negative counts are stored as 0, so repeatCount(-3) gives 0. The value only reaches the
         * player when into() first builds it.
         */
        fun repeatCount(count: Int = 1): PagRenderEngine {
            if (count < 0) {
                this.repeatCount = 0
            } else {
                this.repeatCount = count
            }
            return this
        }

        /**
         * 替换文字占位符
         */
        fun replaceText(index: Int, text: String): PagRenderEngine {
            replaceTextMap[index] = text
            return this
        }

        /**
         * 替换占位图片
         */
        fun replaceImage(index: Int, bitmap: Bitmap): PagRenderEngine {
            replaceImageMap[index] = bitmap
            return this
        }

        fun setAnimationListener(listener: PagAnimationListener): PagRenderEngine {
            this.listener = listener
            return this
        }

        /**
         * The player is built on the first call only, so path, repeat, listener and replacements
         * must be set before it; if the path is null or empty then, no view is ever created. Later
         * calls still reapply the background and re-add a detached view.
         */
        fun into(container: FrameLayout): PagRenderEngine {
            pagContainer = container
            if(mPagPlayerView==null){
                mPagPlayerView= PagPlayerView()
                if (!path.isNullOrEmpty()) {
                    mPageView = mPagPlayerView!!.setRepeatCount(repeatCount)
                        .setPagAnimationListener(listener)
                        .setPagCreateListener{
                            // Runs with the loaded file. Each stored index's text data is read,
                            // its text is swapped, and it is written back, so the other text
                            // properties stay as the file defines them.
                            if (it.numTexts() > 0 && replaceTextMap.isNotEmpty()) {
                                replaceTextMap.forEach { item ->
                                    val textData = it.getTextData(item.key)
                                    textData.text = item.value
                                    it.replaceText(item.key, textData)
                                }
                            }
                            // Bitmaps are wrapped with PAGImage.FromBitmap, and the guard skips
                            // files that have no image slots.
                            if (it.numImages() > 0 && replaceImageMap.isNotEmpty()) {
                                replaceImageMap.forEach { item ->
                                    it.replaceImage(item.key, PAGImage.FromBitmap(item.value))
                                }
                            }

                        }
                        .createView(context,path!!)
                }
            }
            bgDrawable?.let {
                pagContainer?.background = it
            }
            mPageView?.let { view ->
                if (pagContainer?.indexOfChild(view) == -1) {
                    val params = FrameLayout.LayoutParams(
                        width,
                        height
                    )
                    pagContainer?.addView(mPageView, params)
                }
            }
            if (removeOtherView) {
                // Removal is posted 100 ms later on the container. If no view was created,
                // mPageView is null and every child is removed.
                pagContainer?.postDelayed({
                    removeAllExclude(pagContainer, mPageView)
                }, 100)
            }
            return this
        }

        /**
         * 播放
         */
        fun play() {
            mPagPlayerView?.play()
        }

        /**
         * 重新播放
         */
        fun replay() {
            // Rewinds to 0.0 first, so playback restarts from the beginning instead of resuming.
            mPagPlayerView?.progress = 0.0
            mPagPlayerView?.play()
        }

        /**
         * 停止
         */
        fun stop() {
            mPagPlayerView?.stop()
        }

        /**
         * Also detaches the observer, so a manual call before destroy prevents ON_DESTROY from
         * releasing a second time.
         */
        fun release() {
            replaceTextMap.clear()
            replaceImageMap.clear()
            mPagPlayerView?.release();
            lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
        }

        private val lifecycleObserver = LifecycleEventObserver { source, event ->
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    release()
                }
                else -> {}
            }
        }
    }

    /**
     * 移除其他视图   只保留要展示的视图
     */
    private fun removeAllExclude(viewGroup: ViewGroup?, view: View?) {
        // Does nothing without a container; with no view to keep, it clears all children.
        viewGroup ?: return
        if (view == null) {
            viewGroup.removeAllViews()
            return
        }
        if(viewGroup.childCount==0){
            return
        }
        // Removing through the iterator lets children be dropped during the loop, and the kept
        // view is matched by reference.
        val it = viewGroup.iterator()
        for (v in it) {
            if (v!=view){
                it.remove()
            }
        }
    }

}

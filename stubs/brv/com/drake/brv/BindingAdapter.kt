// Stand-in for BRV (com.drake.brv): a RecyclerView adapter whose item layout is chosen per model class
// (addType), with an onBind block and onClick blocks for child views, over a models list.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** The RecyclerView this adapter was set up on. */
    var rv: RecyclerView? = null

    /** Model class -> layout chooser (the layout id is also the view type). */
    val typePool = LinkedHashMap<Class<*>, Any.(Int) -> Int>()

    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()

    /** The list shown; kept as given, so a mutable list can be changed in place and then notified. */
    var models: List<Any?>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        typePool[M::class.java] = block as Any.(Int) -> Int
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block
    }

    fun getModel(position: Int): Any? = models?.getOrNull(position)

    override fun getItemCount(): Int = models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = getModel(position) ?: throw IllegalStateException("null model at $position")
        val chooser = typePool[model.javaClass]
            ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchElementException("no addType for ${model.javaClass.name}")
        return chooser.invoke(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return BindingViewHolder(view)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        val adapter: BindingAdapter get() = this@BindingAdapter
        var _data: Any? = null
            private set

        /** The model's index in models. */
        val modelPosition: Int get() = layoutPosition

        init {
            for ((id, block) in clickListeners) {
                val v = if (id == itemView.id) itemView else itemView.findViewById<View>(id)
                v?.setOnClickListener { if (layoutPosition != RecyclerView.NO_POSITION) block(this, id) }
            }
        }

        internal fun bind(model: Any?) {
            _data = model
            onBind?.invoke(this)
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        fun <V : View> findView(@IdRes id: Int): V =
            itemView.findViewById<V>(id) ?: throw NoSuchElementException("no view with id $id in the item")

        /** The binding getBinding made for this holder's item view. */
        var viewBinding: ViewBinding? = null

        /** The item view's view binding of type B, made with B.bind(itemView) and kept by the holder. */
        inline fun <reified B : ViewBinding> getBinding(): B {
            val kept = viewBinding
            if (kept is B) return kept
            val binding = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            viewBinding = binding
            return binding
        }
    }
}

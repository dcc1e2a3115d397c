// Stand-in for BRV (com.drake.brv.utils): RecyclerView extensions to pick a layout manager, set up a
// BindingAdapter and set or add its models.
package com.drake.brv.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

val RecyclerView.bindingAdapter: BindingAdapter
    get() = adapter as? BindingAdapter ?: throw NullPointerException("RecyclerView without BindingAdapter")

fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.rv = this
    adapter.block(this)
    this.adapter = adapter
    return adapter
}

fun RecyclerView.setModels(models: List<Any?>?) {
    bindingAdapter.models = models
}

/** Appends to the models (in place when the list is mutable) and notifies the insertion. */
@Suppress("UNCHECKED_CAST")
fun RecyclerView.addModels(models: List<Any?>?) {
    if (models.isNullOrEmpty()) return
    val adapter = bindingAdapter
    val current = adapter.models
    if (current == null) {
        adapter.models = ArrayList(models)
        return
    }
    val start = current.size
    val target = current as? MutableList<Any?> ?: ArrayList(current).also { adapter.models = it }
    target.addAll(models)
    adapter.notifyItemRangeInserted(start, models.size)
}

fun RecyclerView.linear(orientation: Int = RecyclerView.VERTICAL, reverseLayout: Boolean = false): RecyclerView {
    layoutManager = LinearLayoutManager(context, orientation, reverseLayout)
    return this
}

fun RecyclerView.grid(spanCount: Int = 1, orientation: Int = RecyclerView.VERTICAL, reverseLayout: Boolean = false): RecyclerView {
    layoutManager = GridLayoutManager(context, spanCount, orientation, reverseLayout)
    return this
}

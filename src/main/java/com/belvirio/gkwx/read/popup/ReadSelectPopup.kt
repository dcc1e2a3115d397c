/*
 * Shows a title and a list of strings in a bottom PopupWindow and checks the item at the selected
 * index. Tapping an item makes it selected, calls the listener with its index and closes the
 * window. The view and window are built together on first use, with the title fixed from the
 * constructor.
 */
package com.belvirio.gkwx.read.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvirio.gkwx.read.databinding.ItemReadSelectBinding
import com.belvirio.gkwx.read.databinding.PopupReadSelectBinding

/**
 * 底部单选弹窗（播放模式、定时）：标题加选项列表，当前项打勾；点选后回调下标并关闭。
 */
class ReadSelectPopup(private val context: Context, private val title: String) {

    private var items: List<String> = emptyList()
    /**
     * -1 checks no item; any index outside items does the same.
     */
    private var selected = -1
    private var onSelect: ((Int) -> Unit)? = null
    private val adapter = Adapter()

    // Built on first use: the player screen creates its popups before its own onCreate, when an
    // activity can't inflate yet.
    private val window by lazy {
        // The title is set only here, so it never changes after the first use.
        val binding = PopupReadSelectBinding.inflate(LayoutInflater.from(context))
        binding.tvPopupTitle.text = title
        binding.rvSelect.layoutManager = LinearLayoutManager(context)
        binding.rvSelect.adapter = adapter
        PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
        }
    }

    fun setItems(items: List<String>, selected: Int) {
        // Keeps the given list itself and redraws; selected is not checked against its size.
        this.items = items
        this.selected = selected
        adapter.notifyDataSetChanged()
    }

    fun setOnSelectListener(listener: (Int) -> Unit) {
        onSelect = listener
    }

    fun show(anchor: View) {
        if (!window.isShowing) window.showAtLocation(anchor.rootView, Gravity.BOTTOM, 0, 0)
    }

    fun dismiss() {
        if (window.isShowing) window.dismiss()
    }

    private inner class Adapter : RecyclerView.Adapter<Adapter.VH>() {
        inner class VH(val item: ItemReadSelectBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            VH(ItemReadSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: VH, position: Int) {
            holder.item.tvSelectName.text = items[position]
            holder.item.ivSelectCheck.visibility = if (position == selected) View.VISIBLE else View.INVISIBLE
            holder.item.llSelectItem.setOnClickListener {
                // Reads the holder's current position rather than the one captured at bind time,
                // which can be stale after changes.
                selected = holder.bindingAdapterPosition
                notifyDataSetChanged()
                // The listener runs before dismiss, while the window is still showing.
                onSelect?.invoke(selected)
                dismiss()
            }
        }
    }
}

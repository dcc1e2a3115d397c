/*
 * Shows caption paragraphs as a list, each with its text and an optional translation, and
 * highlights one checked row. Size, colors, translation visibility and the checked index are kept
 * as adapter state that bind reads whenever a row is drawn. Each setter stores its value and then
 * asks RecyclerView to redraw the affected rows. A tap reports the row's current adapter position
 * to the constructor callback.
 */
package com.belvirio.gkwx.read.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvirio.gkwx.read.bean.SectionParagraph
import com.belvirio.gkwx.read.databinding.ItemReadPlayerItemCaptionBinding

class ReadCaptionAdapter(
    private val onItemClick: (position: Int) -> Unit
) : RecyclerView.Adapter<ReadCaptionAdapter.VH>() {

    private val data: MutableList<SectionParagraph> = mutableListOf()

    var checkedPosition: Int = -1
        private set

    fun submit(list: List<SectionParagraph>?) {
        data.clear()
        list?.let { data.addAll(it) }
        // Clearing the highlight keeps an old index from marking a row in the new list.
        checkedPosition = -1
        notifyDataSetChanged()
    }

    fun setChecked(position: Int) {
        if (position == checkedPosition) return
        val old = checkedPosition
        checkedPosition = position
        // Only indices inside the list are redrawn, so -1 or an out-of-range value redraws
        // nothing; moving from 2 to 5 redraws just rows 2 and 5.
        if (old in data.indices) notifyItemChanged(old)
        if (position in data.indices) notifyItemChanged(position)
    }

    var textSizeSp: Float = 18f

    fun setTextSize(sp: Float) {
        textSizeSp = sp
        notifyDataSetChanged()
    }

    var normalColor: Int = 0
    var selectColor: Int = 0

    fun setTranslate(show: Boolean) {
        showTranslate = show
        notifyItemRangeChanged(0, data.size)
    }

    fun setColors(normal: Int, select: Int) {
        normalColor = normal
        selectColor = select
        notifyItemRangeChanged(0, data.size)
    }

    var showTranslate = false

    inner class VH(private val binding: ItemReadPlayerItemCaptionBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The position is read at tap time because rows can move after binding;
                // NO_POSITION taps are ignored.
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) onItemClick(pos)
            }
        }

        fun bind(model: SectionParagraph, position: Int) {
            val density = binding.tvContent.resources.displayMetrics.scaledDensity
            binding.tvContent.text = model.text ?: ""
            binding.tvContent.textSize = textSizeSp
            // Bottom padding is 40% of the text size in pixels, rounded; at 18 sp and scaled
            // density 2 it is 14.4 + 0.5, truncated to 14 px.
            val pad = (0.4f * textSizeSp * density + 0.5f).toInt()
            binding.tvContent.setPadding(0, 0, 0, pad)

            binding.tvTranslate.text = model.translate ?: ""
            binding.tvTranslate.textSize = textSizeSp * 0.82f
            // The translation uses 82% of the text size and the same 40% padding rule, so 18 sp
            // gives 14.76 sp and 12 px at density 2.
            val pad2 = (textSizeSp * 0.82f * 0.4f * density + 0.5f).toInt()
            binding.tvTranslate.setPadding(0, 0, 0, pad2)
            // A null or blank translation stays hidden even when translations are switched on.
            binding.tvTranslate.visibility = if (showTranslate && !model.translate.isNullOrBlank()) View.VISIBLE else View.GONE

            // Both lines of the checked row use selectColor, and every other row uses normalColor.
            val color = if (position == checkedPosition) selectColor else normalColor
            binding.tvContent.setTextColor(color)
            binding.tvTranslate.setTextColor(color)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemReadPlayerItemCaptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(data[position], position)
    }

    override fun getItemCount(): Int = data.size
}

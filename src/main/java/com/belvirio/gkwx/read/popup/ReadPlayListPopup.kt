/*
 * Flattens a book into one list of rows, each lesson's header followed by its sections, and shows
 * them in a bottom PopupWindow over the anchor's root view. The section whose id equals the
 * current one is drawn blue with a check; tapping a section makes it current, calls the listener
 * with its id and closes the popup. Binding and window are created lazily, and the dark flag
 * recolours both the background and every row.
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
import com.belvirio.gkwx.read.bean.ReadBook
import com.belvirio.gkwx.read.databinding.ItemReadPlayListLessonBinding
import com.belvirio.gkwx.read.databinding.ItemReadPlayListSectionBinding
import com.belvirio.gkwx.read.databinding.PopupReadPlayListBinding

/**
 * 底部目录弹窗：按课列出全书小节，当前小节打勾；点小节回调其 id 并关闭。可切换深色样式。
 */
class ReadPlayListPopup(private val context: Context) {

    /**
     * Lesson rows are headers without an id; only Section rows can be checked or clicked.
     */
    private sealed class Row {
        class Lesson(val name: String) : Row()
        class Section(val id: Int, val name: String) : Row()
    }

    private val rows = mutableListOf<Row>()
    /**
     * Starts at 0, so before setCurrentSection a section with id 0 shows as checked.
     */
    private var currentSection = 0
    private var dark = false
    private var onSelect: ((Int) -> Unit)? = null
    private val adapter = Adapter()

    // Built on first use: the player screen creates its popups before its own onCreate, when an
    // activity can't inflate yet.
    private val binding by lazy {
        // setDark also reads binding, so calling it creates the view too and carries the same
        // timing limit as show.
        PopupReadPlayListBinding.inflate(LayoutInflater.from(context)).also {
            it.rvPlayList.layoutManager = LinearLayoutManager(context)
            it.rvPlayList.adapter = adapter
        }
    }
    private val window by lazy {
        // The fourth argument makes the window focusable, so it gets key events while shown.
        PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
            // Runs once at creation so a dark flag set earlier is applied; binding already exists
            // here because its root was passed above.
            applyStyle()
        }
    }

    fun setData(book: ReadBook?) {
        rows.clear()
        // A null book or lesson list leaves rows empty and null names become empty text; lesson L1
        // with sections 5 and 6 gives rows [L1, 5, 6].
        book?.lessons?.forEach { lesson ->
            rows.add(Row.Lesson(lesson.name.orEmpty()))
            lesson.sections?.forEach { rows.add(Row.Section(it.id, it.name.orEmpty())) }
        }
        adapter.notifyDataSetChanged()
    }

    fun setCurrentSection(sectionId: Int) {
        currentSection = sectionId
        adapter.notifyDataSetChanged()
    }

    fun setOnSelectSectionListener(listener: (Int) -> Unit) {
        onSelect = listener
    }

    fun setDark(dark: Boolean) {
        this.dark = dark
        applyStyle()
        adapter.notifyDataSetChanged()
    }

    private fun applyStyle() {
        binding.root.setBackgroundColor(if (dark) Color.parseColor("#FF1A2128") else Color.WHITE)
    }

    fun show(anchor: View) {
        // A second show while open does nothing, not even the scroll below.
        if (window.isShowing) return
        // Finds the current section's row; with no match (-1) the list keeps its old scroll
        // position.
        val index = rows.indexOfFirst { it is Row.Section && it.id == currentSection }
        if (index >= 0) binding.rvPlayList.scrollToPosition(index)
        window.showAtLocation(anchor.rootView, Gravity.BOTTOM, 0, 0)
    }

    fun dismiss() {
        if (window.isShowing) window.dismiss()
    }

    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        inner class LessonVH(val item: ItemReadPlayListLessonBinding) : RecyclerView.ViewHolder(item.root)
        inner class SectionVH(val item: ItemReadPlayListSectionBinding) : RecyclerView.ViewHolder(item.root)

        /**
         * Type 0 is a lesson and 1 a section; the casts in onBindViewHolder rely on
         * onCreateViewHolder building the matching holder.
         */
        override fun getItemViewType(position: Int) = if (rows[position] is Row.Lesson) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == 0) LessonVH(ItemReadPlayListLessonBinding.inflate(inflater, parent, false))
            else SectionVH(ItemReadPlayListSectionBinding.inflate(inflater, parent, false))
        }

        override fun getItemCount() = rows.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Colour of an unchecked section's name; lesson headers use their own dimmer colour.
            val textColor = if (dark) Color.WHITE else Color.parseColor("#FF333333")
            when (val row = rows[position]) {
                is Row.Lesson -> (holder as LessonVH).item.tvLessonName.apply {
                    text = row.name
                    setTextColor(if (dark) Color.parseColor("#9EFFFFFF") else Color.parseColor("#FF8E96A8"))
                }
                is Row.Section -> (holder as SectionVH).item.apply {
                    val checked = row.id == currentSection
                    tvSectionName.text = row.name
                    tvSectionName.setTextColor(if (checked) Color.parseColor("#FF3673FE") else textColor)
                    ivCheck.visibility = if (checked) View.VISIBLE else View.INVISIBLE
                    llSection.setOnClickListener {
                        // The current section is updated before the listener runs, and dismiss
                        // comes last, so the listener sees the popup still open.
                        currentSection = row.id
                        notifyDataSetChanged()
                        onSelect?.invoke(row.id)
                        dismiss()
                    }
                }
            }
        }
    }
}

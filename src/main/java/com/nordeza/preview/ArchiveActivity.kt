/*
 * Shows a ZIP archive as a folder tree and opens single entries from it. onCreate reads the launch
 * extras, restores the saved folder and sort order, then calls loadArchive, which lists the
 * archive on a background thread and posts the result back to the main thread. refreshItems builds
 * the rows for the current folder from the flat entry names, sorts them and passes them to
 * ItemAdapter. A tapped folder row just changes currentPath. A tapped file is extracted in the
 * background and given to openExtracted, which opens this screen again for a nested archive or
 * hands any other file to GkPreview. The loadingInProgress flag and all view changes are touched
 * only on the main thread, so a listing job and an extraction job never overlap.
 */
package com.nordeza.preview

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nordeza.preview.archive.ZipArchive
import com.nordeza.preview.archive.ZipEntryInfo
import com.nordeza.preview.archive.ZipListing

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * ZIP 目录浏览页。
 *
 * 支持结构预览与单条目解压打开；解压动作放在 IO 线程执行。
 */
class ArchiveActivity : Activity() {

    private lateinit var backButton: ImageButton
    private lateinit var titleView: TextView
    private lateinit var pathView: TextView
    private lateinit var sortButton: ImageButton
    private lateinit var recyclerView: RecyclerView
    private lateinit var loading: ProgressBar
    private lateinit var emptyPanel: View
    private lateinit var emptyText: TextView
    private lateinit var errorPanel: View
    private lateinit var errorText: TextView
    private lateinit var retryButton: Button

    /**
     * A single worker runs the listing and extraction jobs one at a time, in the order they were
     * queued. It is a daemon thread, so it does not keep the process alive.
     */
    private val ioExecutor: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "gk-preview-archive").apply { isDaemon = true }
    }
    /**
     * Results from the worker are posted through this handler so they run on the main thread.
     * onDestroy clears any posts still pending.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private var archive: File? = null
    private var listing: ZipListing? = null
    private var adapter: ItemAdapter? = null
    private var archiveTitle: String = ""
    /**
     * depth is 1 for an archive opened directly. It goes up by one each time a nested archive
     * opens a new screen, and openExtracted compares it with MAX_DEPTH.
     */
    private var depth: Int = 1
    /**
     * This holds the absolute paths of the archives above this one in the chain. They are passed
     * to ZipArchive.extract as Files, and this screen's own archive is added before each call.
     */
    private var protectedArchives: ArrayList<String> = ArrayList()
    private var allowExternalLinks: Boolean = true
    /**
     * currentPath is a slash-separated folder inside the archive, with no leading or trailing
     * slash, for example "docs/img". An empty value means the root.
     */
    private var currentPath: String = ""
    private var sortMode: SortMode = SortMode.NAME
    /**
     * This flag is true from the start of a listing or extraction until its result is posted back.
     * While it is set, retry and file taps are ignored.
     */
    private var loadingInProgress = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gk_preview_archive_activity)

        bindViews()
        setupWindow()

        val path = intent.getStringExtra("com.nordeza.preview.extra.FILE")
        // Without a file path there is nothing to show, so the screen closes before any loading
        // starts.
        if (path.isNullOrEmpty()) {
            finish()
            return
        }
        archive = File(path)
        archiveTitle = intent.getStringExtra("com.nordeza.preview.extra.TITLE") ?: archive?.name.orEmpty()
        depth = intent.getIntExtra("com.nordeza.preview.extra.ARCHIVE_DEPTH", 1)
        protectedArchives = intent.getStringArrayListExtra("com.nordeza.preview.extra.ARCHIVE_PROTECTED")
            ?: ArrayList()
        // If the caller did not pass this extra, the global GkPreview setting is used.
        allowExternalLinks = intent.getBooleanExtra(
            "com.nordeza.preview.extra.ALLOW_EXTERNAL_LINKS",
            GkPreview.allowExternalLinks,
        )

        titleView.text = archiveTitle
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = ItemAdapter()
        recyclerView.adapter = adapter

        backButton.setOnClickListener { handleBack() }
        sortButton.setOnClickListener { cycleSort() }
        retryButton.setOnClickListener { loadArchive() }

        // After recreation, the folder and sort order come back from the saved state. If the
        // stored sort name is unknown, valueOf throws, and runCatching falls back to NAME.
        currentPath = savedInstanceState?.getString(STATE_PATH).orEmpty()
        sortMode = runCatching {
            SortMode.valueOf(
                savedInstanceState?.getString(STATE_SORT) ?: SortMode.NAME.name,
            )
        }.getOrDefault(SortMode.NAME)
        updatePath()

        // The listing itself is not saved, so it is read again every time onCreate runs.
        loadArchive()
    }

    private fun bindViews() {
        backButton = findViewById(R.id.gk_archive_back)
        titleView = findViewById(R.id.gk_archive_title)
        pathView = findViewById(R.id.gk_archive_path)
        sortButton = findViewById(R.id.gk_archive_sort)
        recyclerView = findViewById(R.id.gk_archive_list)
        loading = findViewById(R.id.gk_archive_loading)
        emptyPanel = findViewById(R.id.gk_archive_empty)
        emptyText = findViewById(R.id.gk_archive_empty_text)
        errorPanel = findViewById(R.id.gk_archive_error)
        errorText = findViewById(R.id.gk_archive_error_text)
        retryButton = findViewById(R.id.gk_archive_retry)
    }

    private fun setupWindow() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.gk_preview_toolbar)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.gk_preview_bg)
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller?.isAppearanceLightStatusBars = true
        controller?.isAppearanceLightNavigationBars = true
    }

    private fun loadArchive() {
        // A missing archive or a job already running makes this call do nothing, so repeated taps
        // on retry cannot queue a second listing.
        val file = archive ?: return
        if (loadingInProgress) return
        loadingInProgress = true
        showLoading()
        ioExecutor.execute {
            try {
                val result = ZipArchive.list(file)
                mainHandler.post {
                    loadingInProgress = false
                    listing = result
                    // A truncated listing is still shown, but the user is told that it is
                    // incomplete.
                    if (result.truncated) {
                        Toast.makeText(this, R.string.gk_preview_archive_truncated, Toast.LENGTH_LONG).show()
                    }
                    refreshItems()
                    // The empty panel checks the whole archive's entries, not just the current
                    // folder.
                    if (result.entries.isEmpty()) showEmpty() else showList()
                }
            } catch (e: Throwable) {
                mainHandler.post {
                    loadingInProgress = false
                    showError(e.message ?: getString(R.string.gk_preview_unsupported))
                }
            }
        }
    }

    /**
     * This builds the rows for one folder level. Example with currentPath "a" and entries "a/",
     * "a/b.txt", "a/c/d.png" and "x.txt": "x.txt" lacks the "a/" prefix and is skipped. "a/"
     * leaves nothing after the prefix and is skipped. "a/b.txt" becomes the file row "b.txt".
     * "a/c/d.png" becomes a folder row "c" with path "a/c" and no entry.
     */
    private fun refreshItems() {
        val entries = listing ?: return
        val prefix = if (currentPath.isEmpty()) "" else "$currentPath/"
        // 以当前层级的名称为键，同名条目只保留一项
        val items = LinkedHashMap<String, ArchiveItem>()
        for (entry in entries.entries) {
            if (prefix.isNotEmpty() && !entry.name.startsWith(prefix)) continue
            // An entry whose name equals the current folder exactly is not listed inside that
            // folder.
            if (entry.name == currentPath) continue
            val rest = if (prefix.isEmpty()) entry.name else entry.name.substring(prefix.length)
            if (rest.isEmpty()) continue
            val slash = rest.indexOf('/')
            // Entries deeper than this level collapse into their first path segment. The resulting
            // folder row has no entry, so its size and time read as 0.
            if (slash >= 0) {
                val name = rest.substring(0, slash)
                if (name.isNotEmpty()) {
                    // For folder rows built this way, the first occurrence wins. An entry that
                    // sits directly at this level overwrites any row with the same key, while the
                    // LinkedHashMap keeps that key's first position.
                    if (!items.containsKey(name)) {
                        items[name] = ArchiveItem(name, if (prefix.isEmpty()) name else prefix + name, true, null)
                    }
                }
            } else if (entry.isDirectory) {
                items[rest] = ArchiveItem(rest, entry.name, true, entry)
            } else {
                items[rest] = ArchiveItem(rest, entry.name, false, entry)
            }
        }
        // The rows are sorted before they reach the adapter, and the header is updated to match
        // currentPath.
        adapter?.submit(items.values.sortedWith(comparator()))
        updatePath()
    }

    /**
     * Folders always come before files. Within each group the active mode compares in ascending
     * order, and ties fall back to a case-insensitive name comparison. Since built folder rows
     * have size and time 0, they end up ordered by name in the SIZE and TIME modes.
     */
    private fun comparator(): Comparator<ArchiveItem> = Comparator { left, right ->
        if (left.isDirectory != right.isDirectory) {
            return@Comparator if (left.isDirectory) -1 else 1
        }
        val result = when (sortMode) {
            SortMode.SIZE -> left.size().compareTo(right.size())
            SortMode.TIME -> left.time().compareTo(right.time())
            SortMode.NAME -> left.name.compareTo(right.name, ignoreCase = true)
        }
        if (result == 0) left.name.compareTo(right.name, ignoreCase = true) else result
    }

    private fun cycleSort() {
        // The order cycles NAME, then SIZE, then TIME, then NAME again. Only the current rows are
        // re-sorted; nothing is reloaded.
        sortMode = when (sortMode) {
            SortMode.NAME -> SortMode.SIZE
            SortMode.SIZE -> SortMode.TIME
            SortMode.TIME -> SortMode.NAME
        }
        val textRes = when (sortMode) {
            SortMode.NAME -> R.string.gk_preview_archive_sort_name
            SortMode.SIZE -> R.string.gk_preview_archive_sort_size
            SortMode.TIME -> R.string.gk_preview_archive_sort_time
        }
        sortButton.contentDescription = getString(textRes)
        Toast.makeText(this, textRes, Toast.LENGTH_SHORT).show()
        refreshItems()
    }

    private fun updatePath() {
        // The root gets a fixed label. Any other folder is shown with a leading slash, such as
        // "/docs/img".
        pathView.text = if (currentPath.isEmpty()) "根目录" else "/$currentPath"
    }

    private fun openItem(item: ArchiveItem) {
        // Opening a folder works only on the listing already loaded, so it takes effect at once
        // and the list scrolls back to the top.
        if (item.isDirectory) {
            currentPath = item.path
            refreshItems()
            recyclerView.scrollToPosition(0)
            return
        }
        // Only folder rows lack an entry, and they return above, so this is just a null guard.
        val entry = item.entry ?: return
        val file = archive ?: return
        if (loadingInProgress) return
        loadingInProgress = true
        showLoading()
        // The list is copied, so protectedArchives stays unchanged while this archive's path is
        // added for the extraction.
        val protectedList = ArrayList(protectedArchives)
        protectedList.add(file.absolutePath)
        ioExecutor.execute {
            try {
                val target = ZipArchive.extract(
                    this,
                    file,
                    entry,
                    protectedList.map { File(it) },
                )
                mainHandler.post {
                    loadingInProgress = false
                    // Once extraction finishes, the list view comes back if a listing exists;
                    // otherwise only the spinner is hidden.
                    if (listing != null) showList() else hideLoading()
                    openExtracted(target, item.name)
                }
            } catch (e: Throwable) {
                mainHandler.post {
                    loadingInProgress = false
                    // A failed extraction keeps the loaded list in place and reports the error in
                    // a toast. The error panel appears only when there is no listing.
                    if (listing != null) showList() else showError(e.message ?: getString(R.string.gk_preview_unsupported))
                    Toast.makeText(
                        this,
                        getString(R.string.gk_preview_extract_failed, e.message ?: getString(R.string.gk_preview_unsupported)),
                        Toast.LENGTH_LONG,
                    ).show()
                }
            }
        }
    }

    private fun openExtracted(file: File, title: String) {
        // If format detection throws, the file is treated as an archive only when its extension is
        // "zip", in any case.
        val isArchive = runCatching {
            FormatDetector.detect(file, title) == PreviewKind.ARCHIVE
        }.getOrElse { file.extension.equals("zip", ignoreCase = true) }
        if (isArchive) {
            // With MAX_DEPTH 4, nested screens can reach depth 4. A further archive inside that
            // one is refused with a toast.
            if (depth >= MAX_DEPTH) {
                Toast.makeText(this, R.string.gk_preview_nested_limit, Toast.LENGTH_LONG).show()
                return
            }
            val protectedList = ArrayList(protectedArchives)
            // A missing archive path becomes an empty string here and is removed by the blank
            // filter below.
            protectedList.add(archive?.absolutePath.orEmpty())
            startActivity(
                GkPreview.archiveIntent(
                    this,
                    file,
                    title,
                    depth + 1,
                    protectedList.filterNot { it.isBlank() },
                    allowExternalLinks,
                ),
            )
        } else {
            GkPreview.openFile(this, file, title, allowExternalLinks)
        }
    }

    /**
     * The loading and error states hide the list as INVISIBLE rather than GONE. They also hide the
     * empty and error panels, so stale panels do not show.
     */
    private fun showLoading() {
        loading.visibility = View.VISIBLE
        emptyPanel.visibility = View.GONE
        errorPanel.visibility = View.GONE
        recyclerView.visibility = View.INVISIBLE
    }

    /**
     * Only the spinner is hidden; the visibility of the other views is left as it was.
     */
    private fun hideLoading() {
        loading.visibility = View.GONE
    }

    private fun showList() {
        loading.visibility = View.GONE
        emptyPanel.visibility = View.GONE
        errorPanel.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }

    private fun showEmpty() {
        loading.visibility = View.GONE
        errorPanel.visibility = View.GONE
        recyclerView.visibility = View.INVISIBLE
        emptyPanel.visibility = View.VISIBLE
        emptyText.setText(R.string.gk_preview_archive_empty)
    }

    private fun showError(message: String) {
        loading.visibility = View.GONE
        recyclerView.visibility = View.INVISIBLE
        emptyPanel.visibility = View.GONE
        errorPanel.visibility = View.VISIBLE
        errorText.text = message
    }

    /**
     * Back goes up one folder first, for example "a/c" to "a" and "a" to the root. At the root it
     * closes the screen.
     */
    private fun handleBack() {
        if (currentPath.isNotEmpty()) {
            val slash = currentPath.lastIndexOf('/')
            currentPath = if (slash < 0) "" else currentPath.substring(0, slash)
            refreshItems()
            recyclerView.scrollToPosition(0)
        } else {
            finish()
        }
    }

    /**
     * The system back key goes through the same folder-first handling as the toolbar button.
     */
    override fun onBackPressed() {
        handleBack()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the folder and sort mode are saved; the listing is read again on recreation.
        outState.putString(STATE_PATH, currentPath)
        outState.putString(STATE_SORT, sortMode.name)
    }

    override fun onDestroy() {
        // Pending result posts are dropped so they cannot touch views after destroy. shutdownNow
        // discards queued jobs and interrupts the one that is running.
        mainHandler.removeCallbacksAndMessages(null)
        ioExecutor.shutdownNow()
        adapter = null
        super.onDestroy()
    }

    /**
     * The date is added only for a positive timestamp, and a formatting failure leaves just the
     * size.
     */
    private fun formatMeta(item: ArchiveItem): String {
        val size = formatSize(item.size())
        val time = item.time()
        val date = if (time > 0) {
            runCatching { DATE_FORMAT.format(Date(time)) }.getOrDefault("")
        } else {
            ""
        }
        return if (date.isEmpty()) size else "$size  ·  $date"
    }

    /**
     * Units step by 1024: 1023 gives "1023 B" and 1536 gives "1.5 KB". Sizes of zero or less show
     * the unknown-size label. Locale.CHINA fixes the decimal mark as a dot.
     */
    private fun formatSize(bytes: Long): String {
        if (bytes <= 0L) return getString(R.string.gk_preview_size_unknown)
        val value = bytes.toDouble()
        return when {
            value < 1024.0 -> "$bytes B"
            value < 1024.0 * 1024.0 -> String.format(Locale.CHINA, "%.1f KB", value / 1024.0)
            value < 1024.0 * 1024.0 * 1024.0 -> String.format(Locale.CHINA, "%.1f MB", value / (1024.0 * 1024.0))
            else -> String.format(Locale.CHINA, "%.2f GB", value / (1024.0 * 1024.0 * 1024.0))
        }
    }

    private inner class ItemAdapter : RecyclerView.Adapter<ItemHolder>() {
        private val items = ArrayList<ArchiveItem>()

        /**
         * The whole list is replaced and redrawn with notifyDataSetChanged; no per-row diffing is
         * done.
         */
        fun submit(newItems: List<ArchiveItem>) {
            items.clear()
            items.addAll(newItems)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.gk_preview_archive_item, parent, false)
            return ItemHolder(view)
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val item = items[position]
            holder.name.text = item.name
            // Folder rows show a fixed label instead of size and date, because built folder rows
            // have neither.
            holder.meta.text = if (item.isDirectory) "文件夹" else formatMeta(item)
            holder.icon.setImageResource(
                if (item.isDirectory) R.drawable.gk_preview_ic_folder else R.drawable.gk_preview_ic_file,
            )
            holder.icon.setColorFilter(
                if (item.isDirectory) {
                    ContextCompat.getColor(holder.icon.context, R.color.gk_preview_accent)
                } else {
                    ContextCompat.getColor(holder.icon.context, R.color.gk_preview_sub)
                },
            )
            holder.chevron.visibility = if (item.isDirectory) View.VISIBLE else View.GONE
            // The listener captures the item bound at this moment, so a reused holder always opens
            // its current row.
            holder.itemView.setOnClickListener { openItem(item) }
        }
    }

    private inner class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.gk_archive_item_icon)
        val name: TextView = view.findViewById(R.id.gk_archive_item_name)
        val meta: TextView = view.findViewById(R.id.gk_archive_item_meta)
        val chevron: ImageView = view.findViewById(R.id.gk_archive_item_chevron)
    }

    /**
     * path is the full path inside the archive and becomes currentPath when a folder row is
     * opened. entry is null for folder rows built from deeper names.
     */
    private data class ArchiveItem(
        val name: String,
        val path: String,
        val isDirectory: Boolean,
        val entry: ZipEntryInfo?,
    ) {
        /**
         * A row without an entry reports 0 for both size and time, which formatSize and formatMeta
         * show as unknown or omitted.
         */
        fun size(): Long = entry?.size ?: 0L
        fun time(): Long = entry?.time ?: 0L
    }

    private enum class SortMode {
        NAME,
        SIZE,
        TIME,
    }

    private companion object {
        const val MAX_DEPTH = 4
        const val STATE_PATH = "gk_preview.archive.path"
        const val STATE_SORT = "gk_preview.archive.sort"
        /**
         * This is one shared SimpleDateFormat instance, used here only from row binding on the
         * main thread.
         */
        val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    }
}

/*
 * Drives a read-aloud player screen: it fetches one section's text and audio, shows its paragraphs
 * as captions, and plays either one recording for the whole section or each paragraph's own
 * recording in turn. Data goes from loadData through onContentLoaded to startCurrent. The
 * AudioIjkPlayer listener then feeds progress back into the slider, the time text and caption
 * highlighting, and calls onPlayComplete to pick what plays next by play mode. These paths share
 * the paragraph list, currentIndex, isCompleteUrl and pendingSeekMs, a seek offset set before a
 * URL is opened and applied once the player reports it is prepared. Speed, text size, dark style
 * and the last section read are kept in ReadPrefs, beside a sleep timer, popups and a rotating
 * cover animation.
 */
package com.belvirio.gkwx.read.ui

import android.animation.ObjectAnimator
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import android.widget.Toast
import com.nordeza.common.audioplayer.AudioIjkPlayer
import com.nordeza.common.audioplayer.AudioPlayerListener
import com.nordeza.common.binding.BindingActivity
import com.nordeza.common.utils.TimeFormatUtils
import com.nordeza.paglib.Pag
import com.belvirio.gkwx.read.R
import com.belvirio.gkwx.read.adapter.ReadCaptionAdapter
import com.belvirio.gkwx.read.api.ReadApi
import com.belvirio.gkwx.read.bean.ReadBook
import com.belvirio.gkwx.read.bean.ReadResult
import com.belvirio.gkwx.read.bean.SectionInfo
import com.belvirio.gkwx.read.bean.SectionParagraph
import com.belvirio.gkwx.read.bean.SectionSimple
import com.belvirio.gkwx.read.databinding.ActivityReadPlayerBinding
import com.belvirio.gkwx.read.helper.ReadPrefs
import com.belvirio.gkwx.read.manager.CenterLayoutManager
import com.belvirio.gkwx.read.popup.ReadPlayListPopup
import com.belvirio.gkwx.read.popup.ReadSelectPopup
import kotlin.random.Random

/**
 * 朗读播放页
 *
 * 两种音频模式：
 *  - section.audioUrl 存在 : 播放整段录音，按播放位置高亮段落
 *  - section.audioUrl 为空 : 逐段播放 paragraph[i].audioUrl
 */
class ReadPlayerActivity : BindingActivity<ActivityReadPlayerBinding>() {

    /**
     * Ids for the request; a sectionId of 0 means none was chosen, and it is replaced by the id
     * the server returns once content loads.
     */
    private var courseId = 0
    private var sectionId = 0

    private var readBook: ReadBook? = null
    private var currentSection: SectionInfo? = null
    private val paragraphs = mutableListOf<SectionParagraph>()
    /**
     * Index into paragraphs of the paragraph being played or highlighted; -1 before a newly loaded
     * section starts, which makes startCurrent begin at paragraph 0.
     */
    private var currentIndex = -1                       // 当前段落
    /**
     * Section length in seconds, fixed in onContentLoaded; in per-paragraph mode it is the
     * slider's full range.
     */
    private var totalDurationSec = 0.0
    /**
     * True when at least one paragraph has a translation; translations are shown only when both
     * this and showTranslate are true.
     */
    private var hasTranslate = false

    // true 为整段录音模式，false 为逐段模式
    private var isCompleteUrl = false

    private var playMode: PlayMode = PlayMode.ORDER
    /**
     * Indexes into the two lists below, stored in ReadPrefs and stepped with wraparound; the
     * default 1 selects 1f speed and 18f text.
     */
    private var playSpeedIndex = 1
    private val playSpeedList = listOf(0.75f, 1f, 1.25f, 1.5f, 1.75f, 2f)
    private var textSizeIndex = 1
    private val textSizeList = listOf(16f, 18f, 20f)

    private var isDarkStyle = false
    private var showTranslate = true
    /**
     * While true, progress ticks stop moving the slider so the user's drag isn't overwritten.
     */
    private var isDragSlider = false
    /**
     * Milliseconds to seek to once the next opened URL is prepared; -1 means no seek is pending.
     */
    private var pendingSeekMs = -1L

    private lateinit var audioPlayer: AudioIjkPlayer
    private lateinit var captionAdapter: ReadCaptionAdapter

    /**
     * The popups are built in field initializers with this activity, before onCreate runs.
     */
    private val playListPopup = ReadPlayListPopup(this)
    private val modePopup = ReadSelectPopup(this, "播放模式")
    private val timerPopup = ReadSelectPopup(this, "定时")

    // 定时关闭
    private var timerEndMillis = 0L
    /**
     * Bound to the main looper, so timerTick can touch views directly.
     */
    private val timerHandler = Handler(Looper.getMainLooper())
    /**
     * Checks once per second; when the end time has passed it clears the timer, pauses audio and
     * stops reposting itself, otherwise it refreshes the countdown and schedules the next check.
     * Example: a 10-minute timer gives about 600 ticks before pausing.
     */
    private val timerTick = object : Runnable {
        override fun run() {
            if (timerEndMillis - System.currentTimeMillis() <= 0) {
                timerEndMillis = 0L
                audioPlayer.pause()
                setPlayIcon(false)
                updateTimerText()
            } else {
                updateTimerText()
                timerHandler.postDelayed(this, 1000)
            }
        }
    }

    override fun beforeOnCreate(savedInstanceState: Bundle?) {
        // Reads "courseId", falling back to the "courseld" extra and then to 0.
        courseId = intent.getIntExtra("courseId", intent.getIntExtra("courseld", 0))
        sectionId = intent.getIntExtra("sectionId", 0)
        playSpeedIndex = ReadPrefs.getSpeedIndex(this)
        textSizeIndex = ReadPrefs.getTextSizeIndex(this)
        isDarkStyle = ReadPrefs.isDarkStyle(this)
        // With no section in the intent, resume the section last saved for this course.
        if (sectionId == 0) sectionId = ReadPrefs.getLastRead(this, courseId)
    }

    override fun afterOnCreate() {
        // Sent before this screen's player is created.
        sendBroadcast(Intent("FM_STOP"))
        audioPlayer = AudioIjkPlayer(this)
        audioPlayer.setAudioPlayerListener(playerListener)

        // The adapter must exist before refreshUIStyle runs below, since captionAdapter is
        // lateinit and refreshUIStyle calls it.
        initRecyclerView()
        initPopups()
        initListeners()

        binding.tvPlayerSpeed.text = "X${playSpeedList[playSpeedIndex]}"
        updateTextSizeLabel()
        refreshUIStyle()

        loadData(courseId, sectionId)
    }

    // region 数据加载

    private fun loadData(courseId: Int, sectionId: Int) {
        // Stores the ids, stops any current audio and resets currentIndex so the section loaded
        // next starts from its first paragraph. A sectionId of 0 is sent as null so the server
        // chooses the section. The response counts only when its err is null; a null result and a
        // request error both end in the same load-failure toast.
        this.courseId = courseId
        this.sectionId = sectionId
        audioPlayer.finishPlay()
        currentIndex = -1

        showLoading()
        ReadApi.getData(
            api = ReadApi.api.getReadReciteText(courseId, sectionId.takeIf { it != 0 }),
            extract = { if (it?.err == null) it?.result else null },
            success = { result ->
                dismissLoading()
                if (result == null) showToast(getString(R.string.read_toast_load_fail)) else onContentLoaded(result)
            },
            error = {
                dismissLoading()
                showToast(getString(R.string.read_toast_load_fail))
            },
        )
    }

    private fun onContentLoaded(result: ReadResult) {
        // A missing section or one with id 0 counts as a failed load, and nothing on screen
        // changes.
        val section = result.data
        if (section == null || section.sectionId == 0) {
            showToast(getString(R.string.read_toast_load_fail))
            return
        }
        readBook = result.book
        currentSection = section
        sectionId = section.sectionId

        // A non-blank section audioUrl selects whole-recording mode; otherwise each paragraph
        // plays its own URL.
        isCompleteUrl = !section.audioUrl.isNullOrBlank()
        // The duration falls back in order: the section's own audioDuration if positive, else the
        // sum of paragraph durations if positive, else the sum of paragraph audioDuration values.
        // Example: 0 for the section and paragraph durations 4, 6 and 5 give 15 seconds.
        section.audioDuration = section.audioDuration.takeIf { it > 0 }
            ?: (section.paragraphs?.sumOf { it.duration } ?: 0.0).takeIf { it > 0 }
            ?: (section.paragraphs?.sumOf { it.audioDuration } ?: 0.0)
        totalDurationSec = section.audioDuration

        // 封面使用 book.cover，并回填到各段落
        val cover = readBook?.cover.orEmpty()
        section.cover = cover
        // Each paragraph gets the section id, name and cover copied onto it.
        section.paragraphs?.forEach {
            it.sectionId = section.sectionId
            it.sectionName = section.sectionName.orEmpty()
            it.cover = section.cover.orEmpty()
        }
        paragraphs.clear()
        paragraphs.addAll(section.paragraphs.orEmpty())

        binding.tvPlayTitle.text = section.sectionName.orEmpty()
        binding.tvBookTitle.text = readBook?.name.orEmpty()

        // Hides the translation controls when no paragraph has a translation.
        hasTranslate = paragraphs.any { !it.translate.isNullOrBlank() }
        binding.llTranslateGroup.visibility = if (hasTranslate) View.VISIBLE else View.GONE
        captionAdapter.setTranslate(showTranslate && hasTranslate)
        updateTranslateState()

        captionAdapter.submit(paragraphs)
        binding.recyclerView.scrollToPosition(0)

        playListPopup.setData(readBook)
        playListPopup.setCurrentSection(section.sectionId)
        updateSectionNav()

        // Saved so a later launch without a sectionId resumes here.
        ReadPrefs.setLastRead(this, courseId, section.sectionId)

        // Playback starts automatically after every successful load.
        startCurrent()
    }

    private fun startCurrent() {
        // Does nothing for a section with no paragraphs, even in whole-recording mode.
        if (paragraphs.isEmpty()) return
        if (isCompleteUrl) {
            playCompleteUrl()
        } else {
            // Resumes at currentIndex if one is set, else at the first paragraph.
            playSegment(if (currentIndex < 0) 0 else currentIndex)
        }
    }

    // endregion

    // region 播放控制

    private fun playCompleteUrl() {
        // Restarts the whole recording from the beginning with paragraph 0 highlighted, and drops
        // any pending seek.
        val url = currentSection?.audioUrl ?: return
        if (url.isBlank()) return
        pendingSeekMs = -1L
        currentIndex = 0
        captionAdapter.setChecked(0)
        audioPlayer.finishPlay()
        audioPlayer.openOnlineMusic(url)
    }

    private fun playSegment(index: Int) {
        if (index !in paragraphs.indices) return
        currentIndex = index
        captionAdapter.setChecked(index)
        smoothScrollTo(index)
        val url = paragraphs[index].audioUrl
        // A paragraph without audio is handled as already finished, so the play mode decides what
        // comes next. Single-loop mode, and list-loop or random mode in a section with no audio at
        // all, have no playable paragraph to move to, so playback stops there.
        if (url.isNullOrBlank()) {
            // && binds tighter than ||, so order mode moves on unconditionally, while list-loop
            // and random move on only when some paragraph has audio.
            if (playMode == PlayMode.ORDER || playMode != PlayMode.SINGLE_LOOP
                && paragraphs.any { !it.audioUrl.isNullOrBlank() }) onPlayComplete() else {
                audioPlayer.finishPlay(); setPlayIcon(false); recordAnimation(false)
            }
            return
        }
        // Clears any leftover seek so a plain paragraph change starts at 0.
        pendingSeekMs = -1L
        audioPlayer.finishPlay()
        audioPlayer.openOnlineMusic(url)
    }

    /** 当前段/整段播放完成后的自动续播 */
    private fun onPlayComplete() {
        // Called when the player reports completion, and also directly for paragraphs without
        // audio. In whole-recording mode every mode except single-loop moves between sections; in
        // per-paragraph mode it moves between paragraphs. Example: list-loop with 3 paragraphs at
        // index 2 plays (2 + 1) % 3 = 0. Random may pick the current paragraph again.
        when (playMode) {
            PlayMode.SINGLE_LOOP -> {
                if (isCompleteUrl) playCompleteUrl() else playSegment(currentIndex)
            }

            PlayMode.ORDER -> {
                if (isCompleteUrl) {
                    nextSection()
                } else {
                    // Order mode leaves the section only after its last paragraph.
                    if (currentIndex < paragraphs.size - 1) playSegment(currentIndex + 1) else nextSection()
                }
            }

            PlayMode.LIST_LOOP -> {
                if (isCompleteUrl) nextSectionLoop() else playSegment((currentIndex + 1) % paragraphs.size)
            }

            PlayMode.RANDOM -> {
                if (isCompleteUrl) playRandomSection() else playSegment(Random.nextInt(paragraphs.size))
            }
        }
    }

    private fun onProgressTick(progress: Int, totalProgress: Int) {
        // Whole-recording mode takes the length from the player's total in milliseconds;
        // per-paragraph mode uses totalDurationSec, since the player's total covers only one
        // paragraph.
        val total = if (isCompleteUrl && totalProgress > 0) totalProgress / 1000.0
        else totalDurationSec
        // With no known length the slider is disabled and nothing else updates.
        if (total <= 0) {
            binding.slider.isEnabled = false
            return
        }
        binding.slider.isEnabled = true
        // In per-paragraph mode the position adds the durations of all earlier paragraphs to the
        // current one's progress. Example: durations 4, 6 and 5 seconds, currentIndex 2 and
        // progress 1500 ms give 4 + 6 + 1.5 = 11.5 s of 15, so the slider gets max 15000 and
        // progress 11500.
        val target = when {
            isCompleteUrl -> progress / 1000.0
            else -> paragraphs.take(currentIndex.coerceAtLeast(0)).sumOf { it.duration } + progress / 1000.0
        }.coerceAtMost(total)

        // The time text still updates while dragging; only the slider position is held.
        if (!isDragSlider) {
            binding.slider.max = (total * 1000).toInt()
            binding.slider.progress = (target * 1000).toInt()
        }
        binding.tvPlayTime.text =
            "${TimeFormatUtils.formatTimeSeconds(target.toInt())}/${TimeFormatUtils.formatTimeSeconds(total.toInt())}"

        if (isCompleteUrl) {
            highlightByPosition(target)
        } else {
            // Fraction of the current paragraph already played, used to scroll a paragraph taller
            // than the list.
            val fraction = if (totalProgress > 0) progress.toDouble() / totalProgress else 0.0
            scrollParagraphFraction(currentIndex, fraction)
        }
    }

    /** 整段模式：按当前位置更新高亮句并平滑滚动 */
    private fun highlightByPosition(positionSec: Double) {
        // Finds the first paragraph whose range from startTime to startTime + duration holds the
        // position, both ends inclusive, so at a shared boundary the earlier paragraph wins. A
        // newly entered paragraph is checked and scrolled to; within the same one, a tall
        // paragraph is scrolled by fraction. A position outside every range leaves the highlight
        // unchanged.
        for (i in paragraphs.indices) {
            val p = paragraphs[i]
            if (positionSec >= p.startTime && positionSec <= p.startTime + p.duration) {
                if (captionAdapter.checkedPosition != i) {
                    captionAdapter.setChecked(i)
                    smoothScrollTo(i)
                } else {
                    val fraction = if (p.duration > 0) (positionSec - p.startTime) / p.duration else 0.0
                    scrollParagraphFraction(i, fraction)
                }
                return
            }
        }
    }

    /** 按播放比例滚动超出列表高度的长段落 */
    private fun scrollParagraphFraction(index: Int, fraction: Double) {
        // Acts only when the item is laid out and taller than the list; the offset slides its top
        // upward in proportion to the fraction. Example: item 1200 px, list 800 px and fraction
        // 0.5 give offset -200.
        val lm = binding.recyclerView.layoutManager as? CenterLayoutManager ?: return
        val view = lm.findViewByPosition(index) ?: return
        val itemHeight = view.height
        val rvHeight = binding.recyclerView.height
        if (itemHeight <= rvHeight) return
        val offset = -((fraction.coerceIn(0.0, 1.0) * (itemHeight - rvHeight)).toInt())
        lm.scrollToPositionWithOffset(index, offset)
    }

    private fun togglePlay() {
        // Pauses when playing, restarts the current section's audio through startCurrent when
        // playback has finished, and otherwise resumes the player.
        when {
            audioPlayer.isPlaying() -> {
                audioPlayer.pause(); setPlayIcon(false)
            }

            audioPlayer.isPlayComplete() -> startCurrent()
            else -> {
                audioPlayer.start(); setPlayIcon(true); recordAnimation(true)
            }
        }
    }

    private fun setPlayIcon(playing: Boolean) {
        binding.ivPlayerPlay.setImageResource(if (playing) R.drawable.ic_read_pause else R.drawable.ic_read_play)
    }

    /**
     * The lessons' sections in order, as one flat list; empty when the book or its lessons are
     * null.
     */
    private fun flattenSections(): List<SectionSimple> {
        val list = mutableListOf<SectionSimple>()
        readBook?.lessons?.forEach { lesson ->
            lesson.sections?.forEach { list.add(it) }
        }
        return list
    }

    private fun nextSection() {
        val list = flattenSections()
        // If the current section isn't in the list, idx is -1 and the first section is picked.
        val idx = list.indexOfFirst { it.id == sectionId }
        val next = list.getOrNull(idx + 1)
        // At the last section playback stops instead of wrapping.
        if (next != null) loadData(courseId, next.id) else stopPlay()
    }

    private fun preSection() {
        val list = flattenSections()
        val idx = list.indexOfFirst { it.id == sectionId }
        // If idx is 0 or -1 there is no previous section and playback stops.
        val pre = list.getOrNull(idx - 1)
        if (pre != null) loadData(courseId, pre.id) else stopPlay()
    }

    /**
     * Stops audio, resets the play icon and scrolls the captions back to the top; the loaded
     * section stays.
     */
    private fun stopPlay() {
        audioPlayer.finishPlay()
        setPlayIcon(false)
        binding.recyclerView.scrollToPosition(0)
    }

    /** 串联到下一课时：列表循环回到第一课 */
    private fun nextSectionLoop() {
        // An empty list stops, a single section replays itself, otherwise the next index wraps by
        // modulo. Example: 4 sections with the current one at index 3 give (3 + 1) % 4 = 0; a
        // current section not found (-1) gives 0.
        val list = flattenSections()
        if (list.isEmpty()) {
            stopPlay(); return
        }
        if (list.size <= 1) {
            replayCurrentSection(); return
        }
        val idx = list.indexOfFirst { it.id == sectionId }
        val next = list.getOrNull((idx + 1) % list.size)
        if (next != null) loadData(courseId, next.id) else stopPlay()
    }

    /** 随机模式：串联到随机一课（不含当前课） */
    private fun playRandomSection() {
        // Leaves out the current section's index, so with two or more sections a different one is
        // chosen; if the current section isn't found (-1), every section is a candidate.
        val list = flattenSections()
        if (list.isEmpty()) {
            stopPlay(); return
        }
        if (list.size <= 1) {
            replayCurrentSection(); return
        }
        val idx = list.indexOfFirst { it.id == sectionId }
        val candidates = list.filterIndexed { i, _ -> i != idx }
        val next = candidates[Random.nextInt(candidates.size)]
        loadData(courseId, next.id)
    }

    /** 只有一课可串联时，重播当前课（逐句/整段均适用） */
    private fun replayCurrentSection() {
        // Starts from the first paragraph or from the recording's start.
        if (isCompleteUrl) playCompleteUrl() else playSegment(0)
    }

    /**
     * Dims prev at the first section and next at the last. A current section not found (-1) dims
     * prev; next is then dimmed only when the list is empty.
     */
    private fun updateSectionNav() {
        val list = flattenSections()
        val idx = list.indexOfFirst { it.id == sectionId }
        val first = idx <= 0
        val last = idx >= list.size - 1
        binding.ivPlayerPre.alpha = if (first) 0.35f else 1f
        binding.ivPlayerNext.alpha = if (last) 0.35f else 1f
    }

    private fun setTimer(minutes: Int) {
        // 0 minutes cancels the timer. Removing pending ticks first keeps a single countdown
        // running. Example: 30 gives an end of now + 1,800,000 ms.
        timerEndMillis = if (minutes == 0) 0L else System.currentTimeMillis() + minutes * 60_000L
        timerHandler.removeCallbacks(timerTick)
        if (minutes != 0) timerHandler.post(timerTick)
        updateTimerText()
    }

    private fun updateTimerText() {
        if (timerEndMillis == 0L) {
            binding.tvPlayerTimer.text = getString(R.string.read_player_timer_none)
        } else {
            // Whole seconds left, rounded down by integer division.
            val left = (timerEndMillis - System.currentTimeMillis()) / 1000
            binding.tvPlayerTimer.text = TimeFormatUtils.formatTimeSeconds(left.toInt())
        }
    }

    // endregion

    // region UI 初始化

    private fun initRecyclerView() {
        // Tapping a caption in whole-recording mode highlights it and seeks to its startTime;
        // after playback has finished it reopens the section URL and leaves the seek in
        // pendingSeekMs for onPrepared. In per-paragraph mode the tap plays that paragraph from
        // its start.
        captionAdapter = ReadCaptionAdapter { index ->
            if (isCompleteUrl) {
                val p = paragraphs.getOrNull(index) ?: return@ReadCaptionAdapter
                captionAdapter.setChecked(index)
                smoothScrollTo(index)
                when {
                    audioPlayer.isPlaying() -> audioPlayer.seekTo((p.startTime * 1000).toInt())
                    audioPlayer.isPlayComplete() -> {
                        val url = currentSection?.audioUrl
                        if (!url.isNullOrBlank()) {
                            pendingSeekMs = (p.startTime * 1000).toLong()
                            audioPlayer.finishPlay()
                            audioPlayer.openOnlineMusic(url)
                        }
                    }

                    else -> audioPlayer.seekTo((p.startTime * 1000).toInt())
                }
            } else {
                playSegment(index)
            }
        }
        // Set before data arrives; onContentLoaded narrows it by hasTranslate.
        captionAdapter.setTranslate(showTranslate)
        captionAdapter.setTextSize(textSizeList[textSizeIndex])
        binding.recyclerView.layoutManager = CenterLayoutManager(this)
        binding.recyclerView.adapter = captionAdapter
    }

    private fun initPopups() {
        // Choosing a section in the list loads it with the current course id.
        playListPopup.setOnSelectSectionListener { loadData(courseId, it) }

        // The selected index is used as an index into PlayMode.values(), so this item order must
        // match PlayMode's declaration order; the initial selection 0 matches the ORDER default.
        modePopup.setItems(
            listOf(
                getString(R.string.read_mode_order),
                getString(R.string.read_mode_list_loop),
                getString(R.string.read_mode_single_loop),
                getString(R.string.read_mode_random),
            ), 0
        )
        modePopup.setOnSelectListener {
            playMode = PlayMode.values()[it]
            binding.ivPlayerMode.setImageResource(modeIcon(playMode))
            binding.tvPlayerMode.text = modeName(playMode)
        }
        binding.tvPlayerMode.text = modeName(playMode)

        // Index 4 is the no-timer item; the listener maps indexes 0 to 3 onto 60, 30, 20 and 10
        // minutes and anything else onto 0.
        timerPopup.setItems(
            listOf(
                getString(R.string.read_timer_60),
                getString(R.string.read_timer_30),
                getString(R.string.read_timer_20),
                getString(R.string.read_timer_10),
                getString(R.string.read_timer_none_title),
            ), 4
        )
        timerPopup.setOnSelectListener {
            val minutes = when (it) {
                0 -> 60; 1 -> 30; 2 -> 20; 3 -> 10; else -> 0
            }
            setTimer(minutes)
        }
    }

    private fun initListeners() {
        binding.ivBack.setOnClickListener { finish() }

        binding.ivPlayerPlay.setOnClickListener { togglePlay() }
        binding.ivPlayerPre.setOnClickListener { preSection() }
        binding.ivPlayerNext.setOnClickListener { nextSection() }

        binding.viewChapterBg.setOnClickListener { playListPopup.show(binding.viewChapterBg) }

        binding.ivPlayerMode.setOnClickListener {
            // Rebuilt before each show so the current mode is the selected item.
            modePopup.setItems(
                listOf(
                    getString(R.string.read_mode_order),
                    getString(R.string.read_mode_list_loop),
                    getString(R.string.read_mode_single_loop),
                    getString(R.string.read_mode_random),
                ), playMode.ordinal
            )
            modePopup.show(binding.ivPlayerMode)
        }

        binding.ivPlayerSpeed.setOnClickListener {
            // Steps the speed with wraparound. Example: from index 5 (2f) it goes to 0 (0.75f). It
            // is applied to the current player here and applied again in onPrepared for each new
            // URL.
            playSpeedIndex = (playSpeedIndex + 1) % playSpeedList.size
            val s = playSpeedList[playSpeedIndex]
            audioPlayer.mediaPlayer?.setSpeed(s)
            binding.tvPlayerSpeed.text = "X$s"
            ReadPrefs.setSpeedIndex(this, playSpeedIndex)
        }

        binding.ivPlayerTimer.setOnClickListener {
            timerPopup.setItems(
                listOf(
                    getString(R.string.read_timer_60),
                    getString(R.string.read_timer_30),
                    getString(R.string.read_timer_20),
                    getString(R.string.read_timer_10),
                    getString(R.string.read_timer_none_title),
                ), currentTimerIndex()
            )
            timerPopup.show(binding.ivPlayerTimer)
        }

        binding.ivTextSize.setOnClickListener {
            // Cycles 16f, 18f, 20f. The scroll is posted so it runs on a later pass of the main
            // loop, after the size change has been handed to the adapter.
            textSizeIndex = (textSizeIndex + 1) % textSizeList.size
            captionAdapter.setTextSize(textSizeList[textSizeIndex])
            updateTextSizeLabel()
            ReadPrefs.setTextSizeIndex(this, textSizeIndex)
            binding.recyclerView.post {
                val pos = captionAdapter.checkedPosition
                if (pos >= 0) smoothScrollTo(pos) else binding.recyclerView.scrollToPosition(0)
            }
        }

        binding.ivTranslate.setOnClickListener {
            // The adapter shows translations only when the toggle is on and the section has any;
            // the toast reports the toggle itself.
            showTranslate = !showTranslate
            captionAdapter.setTranslate(showTranslate && hasTranslate)
            updateTranslateState()
            Toast.makeText(
                this,
                if (showTranslate) R.string.read_toast_translate_on else R.string.read_toast_translate_off,
                Toast.LENGTH_SHORT,
            ).show()
        }

        binding.ivChangeStyle.setOnClickListener {
            isDarkStyle = !isDarkStyle
            ReadPrefs.setDarkStyle(this, isDarkStyle)
            refreshUIStyle()
        }

        // Dragging freezes slider updates from progress ticks; releasing seeks to the slider's
        // millisecond value.
        binding.slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // The total shown while dragging comes from totalDurationSec, in both modes.
                    binding.tvPlayTime.text =
                        "${TimeFormatUtils.formatTimeSeconds(progress / 1000)}/${TimeFormatUtils.formatTimeSeconds(totalDurationSec.toInt())}"
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isDragSlider = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isDragSlider = false
                seekBar?.let { onSeekTo(it.progress) }
            }
        })
    }

    /** 按剩余分钟数选中最接近的定时项 */
    private fun currentTimerIndex(): Int {
        // Maps the minutes left, rounded down, to the nearest choice. Example: 40 minutes left
        // gives index 1, the 30-minute item; under 5 minutes gives 4, the no-timer item.
        if (timerEndMillis == 0L) return 4
        val leftMin = (timerEndMillis - System.currentTimeMillis()) / 60_000
        return when {
            leftMin >= 50 -> 0
            leftMin >= 25 -> 1
            leftMin >= 15 -> 2
            leftMin >= 5 -> 3
            else -> 4
        }
    }

    private fun onSeekTo(ms: Int) {
        // Whole-recording mode seeks the player directly. Per-paragraph mode walks the durations
        // to find the paragraph holding the target and opens its audio with the remainder as a
        // pending seek; return leaves onSeekTo itself. Example: durations 4, 6 and 5 with ms 7000
        // give paragraph 1 at 3000 ms. A target at or past the sum does nothing, and a paragraph
        // without audio is only highlighted.
        val total = currentSection?.audioDuration ?: 0.0
        if (total <= 0.0) return
        val targetSec = ms / 1000.0
        if (isCompleteUrl) {
            audioPlayer.seekTo(ms)
            highlightByPosition(targetSec)
        } else {
            var acc = 0.0
            paragraphs.forEachIndexed { i, p ->
                if (targetSec < acc + p.duration) {
                    val segMs = ((targetSec - acc) * 1000).toLong()
                    currentIndex = i
                    captionAdapter.setChecked(i)
                    smoothScrollTo(i)
                    val url = p.audioUrl
                    if (url.isNullOrBlank()) return
                    pendingSeekMs = segMs
                    audioPlayer.openOnlineMusic(url)
                    return
                }
                acc += p.duration
            }
        }
    }

    // endregion

    // region 播放器监听

    private val playerListener = object : AudioPlayerListener {
        override fun onPrepared(totalProgress: Int) {
            // Each newly opened URL gets the chosen speed again, then any pending seek is applied
            // once and cleared.
            audioPlayer.mediaPlayer?.setSpeed(playSpeedList[playSpeedIndex])
            if (pendingSeekMs >= 0) {
                audioPlayer.seekTo(pendingSeekMs.toInt())
                pendingSeekMs = -1L
            }
            setPlayIcon(true)
            recordAnimation(true)
        }

        override fun onProgress(progress: Int, totalProgress: Int) {
            onProgressTick(progress, totalProgress)
        }

        override fun onComplete() {
            // Drives automatic continuation according to the play mode.
            onPlayComplete()
        }

        override fun onPause() {
            setPlayIcon(false)
            recordAnimation(false)
        }

        override fun onError(errorCode: Int, extra: Int) {
            setPlayIcon(false)
            recordAnimation(false)
            showToast(getString(R.string.read_toast_audio_error))
        }
    }

    // endregion

    // region 样式 / 工具

    private fun modeIcon(mode: PlayMode) = when (mode) {
        PlayMode.SINGLE_LOOP -> R.drawable.ic_read_mode_single_loop
        PlayMode.ORDER -> R.drawable.ic_read_mode_order
        PlayMode.LIST_LOOP -> R.drawable.ic_read_mode_list_loop
        PlayMode.RANDOM -> R.drawable.ic_read_mode_random
    }

    private fun modeName(mode: PlayMode) = when (mode) {
        PlayMode.SINGLE_LOOP -> getString(R.string.read_mode_single_loop)
        PlayMode.ORDER -> getString(R.string.read_mode_order)
        PlayMode.LIST_LOOP -> getString(R.string.read_mode_list_loop)
        PlayMode.RANDOM -> getString(R.string.read_mode_random)
    }

    private fun textSizeName(index: Int) = when (index) {
        // Index 2 and any other value map to the large label.
        0 -> getString(R.string.read_text_size_small)
        1 -> getString(R.string.read_text_size_medium)
        else -> getString(R.string.read_text_size_large)
    }

    private fun updateTextSizeLabel() {
        binding.tvTextSize.text = getString(R.string.read_label_text_size_fmt, textSizeName(textSizeIndex))
    }

    private fun updateTranslateState() {
        binding.tvTranslate.text =
            getString(if (showTranslate) R.string.read_translate_on else R.string.read_translate_off)
    }

    private fun smoothScrollTo(index: Int) {
        // Out-of-range indexes, such as -1, are ignored.
        if (index in 0 until captionAdapter.itemCount) binding.recyclerView.smoothScrollToPosition(index)
    }

    private fun refreshUIStyle() {
        // Applied at startup and on each style toggle; it also passes the style on to the play
        // list popup.
        val dark = isDarkStyle
        val subtext = if (dark) Color.parseColor("#9EFFFFFF") else Color.parseColor("#FF8E96A8")
        val text = if (dark) Color.WHITE else Color.parseColor("#FF333333")
        captionAdapter.setColors(subtext, text)

        binding.rootView.setBackgroundColor(if (dark) Color.parseColor("#FF0A0F14") else Color.WHITE)
        binding.viewBottom.setBackgroundColor(if (dark) Color.parseColor("#FF040C14") else Color.WHITE)

        binding.ivCoverProbe.setImageResource(
            if (dark) R.mipmap.icon_read_player_cover_circle_dark
            else R.drawable.icon_read_player_cover_circle
        )
        binding.ivPlayerCoverBg.setBackgroundResource(
            if (dark) R.mipmap.icon_read_player_cover_dark
            else R.drawable.icon_read_player_cover
        )

        binding.tvPlayTitle.setTextColor(if (dark) Color.WHITE else Color.parseColor("#FF333333"))
        binding.tvBookTitle.setTextColor(if (dark) Color.parseColor("#FFB2B8C4") else Color.parseColor("#FF8E96A8"))
        binding.tvPlayTime.setTextColor(if (dark) Color.WHITE else Color.parseColor("#FF333333"))

        val ctrlText = if (dark) Color.parseColor("#FFB2B8C4") else Color.parseColor("#FF333333")
        binding.tvPlayerSpeed.setTextColor(ctrlText)
        binding.tvPlayerTimer.setTextColor(ctrlText)
        binding.tvTextSize.setTextColor(ctrlText)
        binding.tvTranslate.setTextColor(ctrlText)
        binding.tvPlayerMode.setTextColor(ctrlText)
        binding.tvChangeStyle.setTextColor(ctrlText)
        binding.tvChangeStyle.text = getString(
            if (dark) R.string.read_label_dark else R.string.read_label_light
        )

        binding.slider.progressBackgroundTintList =
            ColorStateList.valueOf(Color.parseColor(if (dark) "#FF3D4E5C" else "#FFDCE5FF"))

        binding.ivChangeStyle.setImageResource(
            if (dark) R.drawable.ic_read_style_dark
            else R.drawable.ic_read_style_light
        )
        binding.ivBack.setColorFilter(
            if (dark) Color.WHITE else Color.parseColor("#FF3673FE")
        )

        playListPopup.setDark(dark)
    }
    /**
     * Last animation state shown; it starts false, so a first call with false does nothing.
     */
    private var currentProbe = false

    /**
     * 封面动画切换
     * - true  : 播放一次 播放.pag，并开始/继续封面旋转
     * - false : 播放一次 暂停.pag，并暂停封面旋转
     */
    private fun recordAnimation(isPlay: Boolean) {
        // Only a change of state plays a one-shot PAG clip into flCoverProbe; a failure to load or
        // play it is ignored, and the rotation still updates.
        if (isPlay == currentProbe) return   // 状态未变化则跳过
        currentProbe = isPlay

        // 播放用 播放.pag，暂停用 暂停.pag
        val file = if (isPlay) "播放.pag" else "暂停.pag"

        try {
            Pag.with(this)
                .load(file)
                .repeatCount(1)   // 只播放一次
                .into(binding.flCoverProbe)
                .play()
        } catch (_: Exception) {
        }
        // Resuming continues from the paused angle; the first play starts the animator.
        if (isPlay) {
            if (animCoverProbe.isPaused) animCoverProbe.resume() else animCoverProbe.start()
        } else {
            animCoverProbe.pause()   // 暂停但不结束，后续 resume 可接着转
        }
    }
    /**
     * Created on first use; one full turn every 10 s, repeating without end.
     */
    private val animCoverProbe by lazy {
        ObjectAnimator.ofFloat(binding.ivCoverProbe, "rotation", 0f, 360f).apply {
            duration = 10_000L
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
        }
    }
    // endregion

    override fun onPause() {
        super.onPause()
        // audioPlayer is created in afterOnCreate, so these lifecycle pauses check that it exists
        // first.
        if (::audioPlayer.isInitialized) audioPlayer.pause()
    }

    override fun onStop() {
        super.onStop()
        if (::audioPlayer.isInitialized) audioPlayer.pause()
    }

    override fun onDestroy() {
        // Removing the tick keeps the timer from touching the player after destruction.
        timerHandler.removeCallbacks(timerTick)
        audioPlayer.finishPlay()
        playListPopup.dismiss()
        modePopup.dismiss()
        timerPopup.dismiss()
        super.onDestroy()
    }
}

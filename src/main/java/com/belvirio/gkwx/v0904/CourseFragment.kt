/*
 * Shows a subject's course catalogue under a row of course type tags, each tag giving its own
 * view. The views are a textbook view (version list, book grid, lesson and section list, extra
 * course strip), a knowledge view (a collapsible tree with a paged course list beside it) and
 * plain paged course lists. A subject comes in through the static pendingSubject before initData,
 * or later through the "event_subject" bus event, and either way the tags and selection are reset.
 * switchCourseType sets up new adapters on the shared rvVersionList and rvBookList, then starts
 * the matching MainVM request, whose callback fills them. The fields currentCourseType,
 * currentPage, currentFeedId and subjectId drive both the request helpers and the SmartRefresh
 * paging listener, while the chosen version and book are kept in SPUtils under keys built from
 * grade and subject.
 */
package com.belvirio.gkwx.v0904

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.nordeza.common.base.BaseVmFragment
import com.nordeza.common.utils.LogUtil
import com.belvirio.gkwx.R
import com.belvirio.gkwx.app.utils.SPUtils
import com.belvirio.gkwx.databinding.FragmentHomeCourseBinding
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity
import com.belvirio.gkwx.mvp.model.entity.CourseDetailsBean
import com.belvirio.gkwx.mvp.model.entity.HomePageBean
import com.belvirio.gkwx.mvp.model.entity.SubjectScreenListBean
import com.belvirio.gkwx.mvp.model.entity.VersionCourseBean
import com.belvirio.gkwx.mvp.model.entity.WhyBean
import com.belvirio.gkwx.requestNet.DesCallBack
import com.belvirio.gkwx.requestNet.MainVM
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.vov.vitamio.utils.StringUtils
import java.util.Arrays

class CourseFragment : BaseVmFragment<FragmentHomeCourseBinding>(FragmentHomeCourseBinding::inflate){

    companion object {
        @JvmField
        var pendingSubject: WhyBean? = null
    }

    /**
     * Starts as "1" until a subject is received. It is read by every request helper and by the
     * keys for the saved version and book.
     */
    var subjectId = "1"
    /**
     * Set only in requestSyncTextbookData, so it stays empty until the first textbook request.
     * Book and version clicks use it to build their storage keys.
     */
    var currentGradeId = ""
    /**
     * Id of the book last opened by openBook, passed on to requestSyncListData.
     */
    var currentCourseId = ""
    /**
     * Id of the active tag. Textbook results are dropped unless this is "1", section clicks choose
     * their target screen from it, and "2" makes paging send currentFeedId as the category.
     */
    var currentCourseType = "1"
    /**
     * Page number starting at 1. requestTypeData replaces the list for page "1" and appends for
     * any other page.
     */
    var currentPage = 1
    /**
     * Id of the selected knowledge node, sent as categoryId when type "2" courses are paged or
     * refreshed.
     */
    private var currentFeedId = ""
    /**
     * This same list object is given to rvCourseType as its models and is then cleared and
     * refilled in place when the subject changes.
     */
    private val courseTypeTags = mutableListOf<HomePageBean.SubjectBean.CourseTypeTagsBean>()
    
    // 知识点层级列表数据
    private val knowledgeDisplayList = mutableListOf<GroupChildBean>()

    /**
     * The pending subject is applied before the adapters are set up, so initCourseTypeRv already
     * sees its tags and subjectId when it sends the first textbook request.
     */
    override fun initData() {
        showSuccessLayout()

        // For example, a subject with id 3 and two tags sets subjectId to "3", puts both tags in
        // the list and selects tag 0.
        pendingSubject?.let { subject ->
            subjectId = subject.id.toString()
            courseTypeTags.clear()
            subject.courseTypeTags?.let { courseTypeTags.addAll(it) }
            courseTypeSelectPos = 0
            pendingSubject = null
        }

        initView()
        initCourseTypeRv()
        initSyncListRv()
        initSyncBookRv()
        initSyncBookUnitRv()
        initSyncBookOtherRv()
    }

    private fun initView() {

        // Both gestures start off because the first view is the textbook view, which does not
        // page. switchCourseType turns them on for the other views.
        binding.smartRefresh.setEnableRefresh(false)
        binding.smartRefresh.setEnableLoadMore(false)

        // The observer is tied to this fragment's lifecycle. Each new subject hides the book
        // detail panel, refills the tags and switches to the first tag. With an empty tag list no
        // switch happens, and the lists below keep what they showed.
        LiveEventBus.get("event_subject", WhyBean::class.java).observe(this) {
            binding.consSyncLevel2.visibility = View.GONE
            subjectId = it.id.toString()
            courseTypeTags.clear()
            it.courseTypeTags?.let { book -> courseTypeTags.addAll(book) }
            binding.rvCourseType.setModels(courseTypeTags)
            courseTypeSelectPos = 0
            if (courseTypeTags.isNotEmpty()) {
                switchCourseType(courseTypeTags[0])
            }
        }

        // Returns early when isFastClick reports true. Otherwise it only hides the book detail
        // panel, which brings the version and book lists back into view.
        binding.changeVersionBtn.setOnClickListener {
            if (isFastClick()) return@setOnClickListener
            binding.consSyncLevel2.visibility = View.GONE
        }

        initSmartRefresh()

        // The reload button repeats requestTypeData with the current type and page but with an
        // empty categoryId.
        binding.stateLayout.setOnReloadListener {
            requestTypeData(currentCourseType, currentPage.toString(), "")
        }
    }

    /**
     * Position of the highlighted tag. onBind compares each row's layoutPosition with it.
     */
    private var courseTypeSelectPos = 0
    private fun initCourseTypeRv() {
        binding.rvCourseType.linear(RecyclerView.HORIZONTAL).setup {
            addType<HomePageBean.SubjectBean.CourseTypeTagsBean>(R.layout.item_home_course_type)

            onBind {
                val model = getModel<HomePageBean.SubjectBean.CourseTypeTagsBean>()
                val tvTypeName = findView<TextView>(R.id.tv_type_name)
                tvTypeName.text = model.name
                // The selected tag gets the blue background, blue 16sp bold text, and the other
                // tags get the grey background with 15sp normal text.
                if(courseTypeSelectPos== layoutPosition){
                    tvTypeName.setBackgroundResource(R.drawable.bg_1989fa_corners_5dp)
                    tvTypeName.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_1989fa))
                    tvTypeName.textSize = 16f
                    tvTypeName.setTypeface(tvTypeName.getTypeface(), Typeface.BOLD);
                }else{
                    tvTypeName.setBackgroundResource(R.drawable.bg_f5f5f5_corners_5dp)
                    tvTypeName.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_545c64))
                    tvTypeName.textSize = 15f
                    tvTypeName.setTypeface(tvTypeName.getTypeface(), Typeface.NORMAL);
                }
            }

            // Order matters here. The old row is redrawn first, then switchCourseType resets
            // courseTypeSelectPos to 0, and the assignment after it replaces that 0 with the
            // tapped position. For example, with tag 0 selected, tapping tag 2 redraws row 0 as
            // unselected, switches type, stores 2 and redraws row 2 as selected.
            onClick(R.id.tv_type_name) {
                val model = getModel<HomePageBean.SubjectBean.CourseTypeTagsBean>()
                if(courseTypeSelectPos != layoutPosition){
                    notifyItemChanged(courseTypeSelectPos)
                    switchCourseType(model)
                    courseTypeSelectPos = layoutPosition
                    modelPosition?.let { it1 -> notifyItemChanged(it1) }
                }
            }
        }.models = courseTypeTags

        // The first textbook request is sent whatever the first tag is. Its result is used only
        // while currentCourseType is still "1".
        val gradeId = SPUtils.getInstance(context).getString("grade_id")
        requestSyncTextbookData(gradeId, subjectId)
    }

    // 视频教材
    private var courseVersionSelectPos = 0
    /**
     * Index of the selected row in the flat knowledge list. collapseNode sets it to -1 when the
     * selected row is removed.
     */
    private var knowledgePointSelectPos = 0
    /**
     * Sets up the version list on rvVersionList. This adapter is replaced by the knowledge tree
     * adapter in that view and set up again by switchCourseType when the textbook view returns.
     */
    private fun initSyncListRv() {
        binding.rvVersionList.linear().setup {
            addType<VersionCourseBean.VersionCourse>(R.layout.item_home_course_sync)

            onBind {
                val model = getModel<VersionCourseBean.VersionCourse>()
                findView<TextView>(R.id.tv_name).text = model.name
                // Bold text and the isSelected state are both keyed on the same index, so only one
                // version row looks selected.
                if (modelPosition == courseVersionSelectPos) {
                    findView<TextView>(R.id.tv_name).setTypeface(findView<TextView>(R.id.tv_name).getTypeface(), Typeface.BOLD); //设置成加粗
                } else {
                    findView<TextView>(R.id.tv_name).setTypeface(findView<TextView>(R.id.tv_name).getTypeface(), Typeface.NORMAL);
                }
                findView<TextView>(R.id.tv_name).isSelected = modelPosition == courseVersionSelectPos
            }

            onClick(R.id.tv_name) {
                // The old index is saved before it is overwritten so that both the old row and the
                // new row are redrawn. Tapping the row that is already selected does nothing.
                if (courseVersionSelectPos != modelPosition) {
                    val old = courseVersionSelectPos
                    courseVersionSelectPos = modelPosition
                    models?.let { notifyItemChanged(old) }
                    notifyItemChanged(courseVersionSelectPos)

                    // The clicked version is stored under the grade and subject key, and its
                    // courses fill the book grid. A null courses list shows an empty grid.
                    val current = models?.get(courseVersionSelectPos)
                    val courseDetails = current as VersionCourseBean.VersionCourse
                    // 保存选择的版本
                    saveSelectedVersion(currentGradeId, subjectId, courseDetails.id)
                    // 切换版本,刷新教材列表
                    switchTextbook((courseDetails.courses ?: emptyList()).toList())
                }
            }
        }
    }

    /**
     * Books show in a two-column grid. A tap stores the book id under the grade and subject book
     * key, so requestSyncTextbookData can open it again next time, and then opens it.
     */
    private fun initSyncBookRv() {
        binding.rvBookList.grid(2).setup {
            addType<VersionCourseBean.VersionCourse.CourseDetail>(R.layout.item_home_course_book)

            onBind { SyncBookRvBind(this) }
            onClick(R.id.tv_name) {
                val model = getModel<VersionCourseBean.VersionCourse.CourseDetail>()
                saveSelectedBook(currentGradeId, subjectId, model.id)
                openBook(model)
            }
        }
    }

    /**
     * Horizontal strip of extra courses for the opened book, filled by settingCourseSyncList.
     */
    private fun initSyncBookOtherRv() {
        binding.rvOther.linear(RecyclerView.HORIZONTAL).setup {
            addType<CourseDetailsBean.CourseBean.ExtraCourse>(CourseFragmentSyncTypeLayout)

            onBind { CourseFragmentSyncTitleBind(this) }
            onClick(R.id.rl_tab) {
                val model = getModel<CourseDetailsBean.CourseBean.ExtraCourse>()
                if (!isFastClick() && !TextUtils.isEmpty(model.category_url)) {
                    // Only the part before the first "?" is passed on. For example, "a/b?x=1"
                    // becomes "a/b". Empty URLs and fast repeat taps are ignored.
                    val vidUrl = model.category_url.split("?").toTypedArray()
                    AppUtils.detectCategory(activity, vidUrl[0])
                }
            }
        }
    }

    /**
     * Rows of level "1" are lesson headers and rows of level "2" are sections. Only section rows
     * respond to the item_two click.
     */
    private fun initSyncBookUnitRv() {
        binding.rvBookUnit.linear().setup {
            addType<SyncCurseBean>(SyncBookUnitRvType)

            onBind { SyncBookUnitRvBind(this) }
            onClick(R.id.item_two) {
                val model = getModel<SyncCurseBean>()
                if (model.level == "2") {         // 二级点击
                    if(!isFastClick()){
                        var hasQuestion = 0
                        // Maps the has_question code to the flag sent to the next screen: 0, 1 and
                        // 3 give 1, 2 and 4 give 2, and any other value gives 0. For example,
                        // has_question 4 sends 2.
                        when (model.has_question) {
                            0, 1, 3 -> hasQuestion = 1
                            2, 4 -> hasQuestion = 2
                            else -> hasQuestion = 0
                        }
                        val intent: Intent
                        // Type "1" opens LecturePlanActivity with only the section id and flags.
                        // Any other type opens VideoCategoryActivity with the section's video,
                        // names and test address.
                        if (currentCourseType == "1") {
                            intent = Intent(activity, LecturePlanActivity::class.java)
                            intent.putExtra("section_id", model.section_id)
                            intent.putExtra("has_question", hasQuestion)
                            intent.putExtra("is_free", 0)
                            intent.putExtra("from", 1)
                        } else {
                            intent = Intent(activity, VideoCategoryActivity::class.java)
                            intent.putExtra("class_type", "20")
                            intent.putExtra("course_id", model.child_course_id)
                            intent.putExtra("videoPath", model.vid)
                            intent.putExtra("section_name", model.section_name)
                            intent.putExtra("id", model.section_id)
                            intent.putExtra("free", model.free)
                            intent.putExtra("has_question", hasQuestion)
                            intent.putExtra("commentSubjectKey", model.commentSubjectKey)
                            intent.putExtra("unitTestAddress", model.unitTestAddress)
                        }
                        startActivity(intent)
                    }

                }
            }
            onClick(R.id.item_cepin) {          // 测评
                if(!isFastClick()){
                    val model = getModel<SyncCurseBean>()
                    // Reads the query part of the test address. Each "&" parameter containing
                    // "Qid=" gives the exam id and each containing "type=" gives the type, and a
                    // later match overwrites an earlier one. For example, "t?Qid=12&type=3" gives
                    // exam_id "12" and type "3". An address without "?" opens nothing.
                    if(!TextUtils.isEmpty(model.unitTestAddress) && model.unitTestAddress.contains("?")) {
                        val split = model.unitTestAddress.split("?").toTypedArray()
                        var examId = "";
                        var examType="" ;
                        if (split.size > 1) {
                            val params = split.get(1).split("&").toTypedArray()
                            for (s in params) {
                                if (s.contains("Qid=")) {
                                    val idParts = s.split("Qid=").toTypedArray()
                                    if(idParts.size > 1)
                                        examId = idParts.get(1);
                                }
                                if (s.contains("type=")) {
                                    val typeParts = s.split("type=").toTypedArray()
                                    if(typeParts.size > 1)
                                        examType = typeParts.get(1);
                                }
                            }
                        }
                        // The screen opens even if neither parameter was found, and then both
                        // extras are empty strings.
                        val intent = Intent(activity, ExaminationActivity::class.java)
                        intent.putExtra("exam_id", examId);
                        intent.putExtra("type", examType)
                        startActivity(intent)
                    }
                }
            }
        }
    }
// 其他课程
    private fun initOtherSingleRv() {
        // Replaces the adapter on rvBookList with a one-column course list, so the book grid's
        // adapter is no longer in use. A logged-in user opens ClassTypeActivity, with fast repeat
        // taps ignored. Otherwise LoginActivity opens without that check.
        binding.rvBookList.linear().setup {
            addType<CourseDataBean.DataBean>(R.layout.item_subject_list)

            onBind { CourseFragmentOtherSingleBind(this) }
            onClick(R.id.item_type) {
                val model = getModel<CourseDataBean.DataBean>()
                if (SPUtils.getInstance(activity).isLogin) {
                    if(!isFastClick()){
                        val intent = Intent(context, ClassTypeActivity::class.java)
                        intent.putExtra("class_type", model.type)
                        intent.putExtra("course_id", model.id)
                        intent.putExtra("course_name", model.name)
                        intent.putExtra("subject_name", model.subject_name)
                        intent.putExtra("subject_id", model.subject_id)
                        intent.putExtra("course_pic", model.course_pic)
                        intent.putExtra("buy_info", model.buy_info)
                        startActivity(intent)
                    }
                } else {
                                val intent = Intent(context, LoginActivity::class.java)
                                startActivity(intent)
                }
            }
        }
    }

    // 知识点课程列表
    private fun initKnowledgeCourseRv() {
        // Same click handling as initOtherSingleRv, with the knowledge layout and binder. It is
        // set up again for each first page of type "2".
        binding.rvBookList.linear().setup {
            addType<CourseDataBean.DataBean>(R.layout.item_subject_list_knowledge)

            onBind { KnowledgeCourseBinder(this) }
            onClick(R.id.item_type) {
                val model = getModel<CourseDataBean.DataBean>()
                if (SPUtils.getInstance(activity).isLogin) {
                    if(!isFastClick()){
                        val intent = Intent(context, ClassTypeActivity::class.java)
                        intent.putExtra("class_type", model.type)
                        intent.putExtra("course_id", model.id)
                        intent.putExtra("course_name", model.name)
                        intent.putExtra("subject_name", model.subject_name)
                        intent.putExtra("subject_id", model.subject_id)
                        intent.putExtra("course_pic", model.course_pic)
                        intent.putExtra("buy_info", model.buy_info)
                        startActivity(intent)
                    }
                } else {
                            val intent = Intent(context, LoginActivity::class.java)
                            startActivity(intent)
                }
            }
        }
    }

    // 知识点列表
    private fun initKnowledgePointRv() {
        // Sets up the tree adapter on rvVersionList in place of the version adapter. Rows are
        // indented by their level string.
        binding.rvVersionList.linear().setup {
            addType<GroupChildBean> { R.layout.item_home_knowledge_point }

            onBind {
                try {
                    val model = getModel<GroupChildBean>()
                    val tietCat = findView<TextView>(R.id.tv_child)
                    val arrow = findView<View>(R.id.iv_arrow)
                    val view = findView<View>(R.id.view_line)
                    val level: Int = model.level.toInt()
                    val clParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
                    // 根据层级动态调整缩进
                    clParams.setMarginStart(30 + (level - 1) * 45)

                    tietCat.text = model.name

                    if(level==1){
                        clParams.marginEnd = 30
                        tietCat.setTypeface(tietCat.getTypeface(), Typeface.BOLD);
                    } else {
                        // The view_line divider is shown for nested rows, with a wider end margin
                        // than root rows.
                        view.visibility = View.VISIBLE
                        clParams.marginEnd = 50
                        tietCat.setTypeface(tietCat.getTypeface(), Typeface.NORMAL);
                    }
                    val layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams
                    // A third of the row margin, roughly, is taken back for the divider on deep
                    // levels. At level 3 the row margin is 120, 120 / 3.2 = 37.5 truncates to 37,
                    // and the divider starts at 83. At level 4 it is 165 - 51 = 114.
                    val dpValue = (clParams.marginStart / 3.2).toInt()
                    if(level==1){
                        layoutParams?.marginStart = 30
                    } else if (level == 2) {
                        layoutParams?.marginStart = 90
                    } else {
                        layoutParams?.marginStart = clParams.marginStart - dpValue
                    }

                    // 设置箭头显示和旋转
                    if (model.children.isNotEmpty()) {
                        arrow.visibility = View.VISIBLE
                        // A node with children shows its arrow at 90 degrees when expanded and at
                        // 0 when collapsed. Leaf rows hide the arrow.
                        arrow.rotation = if (model.isExpanded) 90f else 0f
                    } else {
                        arrow.visibility = View.GONE
                        arrow.rotation = 0f
                    }

                    // 设置选中状态
                    val selected = modelPosition == knowledgePointSelectPos
                    tietCat.isSelected = selected
                    tietCat.setTextColor(
                        if (selected) ContextCompat.getColor(this@CourseFragment.requireContext(), R.color.color_1989fa)
                        else ContextCompat.getColor(this@CourseFragment.requireContext(), R.color.color_leftinstructions)
                    )
                } catch (e: Exception) {
                    // Any exception while binding, such as a level string that toInt cannot parse,
                    // is only logged, and the row stays as far as it was bound.
                    LogUtil.e(e.message)
                }
            }
            // The expanded state is changed only after the list is edited. collapseNode relies on
            // isExpanded still being true, because countVisibleDescendants returns 0 for a
            // collapsed node. pos remains the parent's index because rows are only added or
            // removed after it.
            onClick(R.id.ll_group) {
                val model = getModel<GroupChildBean>()
                val pos = modelPosition
                if (model.isExpanded) {
                    // 折叠
                    collapseNode(model, pos)
                    model.isExpanded = false
                    val arrow = findView<View>(R.id.iv_arrow)
                    animateArrow(arrow, 90f, 0f)
                } else {
                    // 展开
                    expandNode(model, pos)
                    model.isExpanded = true
                    val arrow = findView<View>(R.id.iv_arrow)
                    animateArrow(arrow, 0f, 90f)
                }
                selectKnowledgeItem(pos, model)
            }
            // Tapping the child area only selects the node and loads its courses. It does not
            // expand or collapse.
            onClick(R.id.ll_child) {
                val model = getModel<GroupChildBean>()
                selectKnowledgeItem(modelPosition, model)
            }
        }
        // Shows whatever the tree holds right now, which is empty after switchCourseType until
        // requestFeedListData fills it.
        binding.rvVersionList.setModels(knowledgeDisplayList)
    }

    /**
     * Tapping the row that is already selected does nothing, so it does not reload. After a
     * collapse clears the selection to -1, the parent counts as a new selection and loads. Paging
     * restarts at 1 with this node's id, and the full rebind redraws the highlight.
     */
    private fun selectKnowledgeItem(pos: Int, data: GroupChildBean) {
        if (knowledgePointSelectPos == pos) return
        knowledgePointSelectPos = pos
        currentFeedId = data.id.toString()
        currentPage = 1
        requestTypeData(currentCourseType, 1.toString(), currentFeedId)
        binding.rvVersionList.bindingAdapter.notifyDataSetChanged()
    }

    /**
     * 展开直接子节点
     */
    private fun expandNode(parent: GroupChildBean, parentPos: Int) {
        // Only direct children are added. Deeper rows appear once their own parent row is
        // expanded, which matches the state after resetExpandState.
        val children = parent.children
        if (children.isEmpty()) return

        val insertPos = parentPos + 1
        // The adapter's model list is edited in place. If it is not a MutableList, the method
        // returns without changes.
        val list = binding.rvVersionList.bindingAdapter.models as? MutableList<Any?> ?: return

        list.addAll(insertPos, children)

        binding.rvVersionList.bindingAdapter.notifyItemRangeInserted(insertPos, children.size)

        // 更新选中位置
        if (knowledgePointSelectPos >= insertPos) {
            // Rows inserted before the selection push it down. For example, expanding the node at
            // 2 with three children inserts at 3, so a selection at 5 moves to 8, while a
            // selection at 2 stays.
            knowledgePointSelectPos += children.size
        }
    }

    /**
     * 折叠所有后代节点
     */
    private fun collapseNode(parent: GroupChildBean, parentPos: Int) {
        // 计算需要移除的可见后代数量
        val removeCount = countVisibleDescendants(parent)
        // For example, an expanded parent with three children, one of which is expanded with two
        // children, removes 3 + 2 = 5 rows.
        if (removeCount == 0) return

        val startPos = parentPos + 1
        val list = binding.rvVersionList.bindingAdapter.models as? MutableList<Any?> ?: return

        // 从列表中移除后代
        for (i in 0 until removeCount) {
            // Removing at the same index each time works because the list closes up after every
            // removal.
            list.removeAt(startPos)
        }

        // 重置折叠状态但保留数据
        resetExpandState(parent.children)

        binding.rvVersionList.bindingAdapter.notifyItemRangeRemoved(startPos, removeCount)

        // 更新选中位置
        val endPos = startPos + removeCount
        // Keep the selection in step with the removal. For example, with parentPos 2 and
        // removeCount 4, rows 3 to 6 go: a selection at 5 is cleared to -1, so the caller's
        // selectKnowledgeItem then selects the parent at 2, and a selection at 9 moves to 5.
        if (knowledgePointSelectPos in startPos until endPos) {
            knowledgePointSelectPos = -1
        } else if (knowledgePointSelectPos >= endPos) {
            knowledgePointSelectPos -= removeCount
        }
    }

    /**
     * 计算可见后代数量
     */
    private fun countVisibleDescendants(node: GroupChildBean): Int {
        // Children count only under expanded nodes, so the count equals the rows that expandNode
        // calls placed below this node.
        if (!node.isExpanded) return 0

        var count = node.children.size
        for (child in node.children) {
            count += countVisibleDescendants(child)
        }
        return count
    }

    /**
     * 重置折叠状态
     */
    private fun resetExpandState(nodes: List<GroupChildBean>) {
        // Every descendant is marked collapsed, so a later expand shows only direct children and
        // their arrows start at 0.
        for (node in nodes) {
            node.isExpanded = false
            // 递归重置所有子节点
            if (node.isHasChildren) {
                resetExpandState(node.children)
            }
        }
    }

    /**
     * 箭头旋转动画
     */
    private fun animateArrow(view: View?, from: Float, to: Float) {
        if (view == null) return
        // Only the tapped row's arrow is animated. Later rebinds set the rotation straight from
        // isExpanded.
        ObjectAnimator.ofFloat(view, "rotation", from, to).apply {
            duration = 200
            start()
        }
    }

    /**
     * Clears both shared lists, the tree and the knowledge selection before the new view loads.
     * The tag name is checked for the substrings in the order written, so a name containing two of
     * them takes the first branch that matches.
     */
    private fun switchCourseType(currentModel: HomePageBean.SubjectBean.CourseTypeTagsBean) {
        binding.rvVersionList.setModels(ArrayList<Any>())
        binding.rvBookList.setModels(ArrayList<Any>())
        knowledgeRootNodes.clear()
        knowledgeDisplayList.clear()
        knowledgePointSelectPos = 0

        // The tag id becomes the type, and each branch uses its own default when the id is null:
        // "1" here, then "2", "3" or "5" below.
        currentCourseType = currentModel.id?:"1"
        // Reset to 0 here. The tag click handler sets the real position right after this call.
        courseTypeSelectPos = 0
        currentPage = 1
        val type: String = currentModel.name?:""
        if (type.contains("同步")) {
            showSuccessLayout()
            binding.tvSelectTextbookTips.visibility = View.VISIBLE
            binding.rvVersionList.visibility = View.VISIBLE
            binding.viewVerticalLine.visibility = View.VISIBLE
            binding.smartRefresh.finishRefresh()
            binding.smartRefresh.finishLoadMore()
            binding.smartRefresh.setEnableRefresh(false)
            binding.smartRefresh.setEnableLoadMore(false)
            // The version and book adapters are set up again because the other views put their own
            // adapters on these RecyclerViews.
            initSyncListRv()
            initSyncBookRv()
            val gradeId = SPUtils.getInstance(context).getString("grade_id")
            requestSyncTextbookData(gradeId, subjectId) // 同步列表
        } else if (type.contains("知识点")) {
            binding.tvSelectTextbookTips.visibility = View.GONE
            currentCourseType = currentModel.id?:"2"
            binding.rvVersionList.visibility = View.VISIBLE
            binding.viewVerticalLine.visibility = View.VISIBLE
            binding.smartRefresh.setEnableRefresh(true)
            binding.smartRefresh.setEnableLoadMore(true)
            currentPage = 1
            // The tree and course list adapters are set up before requestFeedListData, whose
            // callback fills the tree and loads the first node's courses.
            initKnowledgePointRv() // 初始化知识点列表
            initKnowledgeCourseRv() //初始化课程列表
            requestFeedListData() // 知识点
        } else if (type.contains("专题")) {
            binding.tvSelectTextbookTips.visibility = View.GONE
            // Topic and other tags hide the version column and show only the paged single list.
            initOtherSingleRv()
            currentCourseType = currentModel.id?:"3"
            binding.rvVersionList.visibility = View.GONE
            binding.viewVerticalLine.visibility = View.GONE
            binding.smartRefresh.setEnableRefresh(true)
            binding.smartRefresh.setEnableLoadMore(true)
            requestTypeData(currentCourseType, currentPage.toString()) // 专题
        } else {
            binding.tvSelectTextbookTips.visibility = View.GONE
            initOtherSingleRv()
            currentCourseType = currentModel.id?:"5"
            binding.rvVersionList.visibility = View.GONE
            binding.viewVerticalLine.visibility = View.GONE
            binding.smartRefresh.setEnableRefresh(true)
            binding.smartRefresh.setEnableLoadMore(true)
            requestTypeData(currentCourseType, currentPage.toString())
        }
    }

    /**
     * Puts the given books into rvBookList as it is set up at that moment.
     */
    private fun switchTextbook(textbook: List<VersionCourseBean.VersionCourse.CourseDetail>) {
        binding.rvBookList.setModels(textbook)
    }

    /**
     * For example, grade "7" and subject "3" give "7v3v", and syncBookKey gives "7v3vbook".
     */
    private fun syncVersionKey(gradeId: String, subjectId: String): String {
        return "${gradeId}v${subjectId}v"
    }

    /**
     * Stores the version id as a string under the grade and subject key, which
     * findSavedVersionIndex reads back.
     */
    fun saveSelectedVersion(gradeId: String, subjectId: String, versionId: Int) {
        val key = syncVersionKey(gradeId, subjectId)
        LogUtil.e("syncVersion save key=$key value=$versionId")
        SPUtils.getInstance(context).putSync(key, versionId.toString())
    }

    /**
     * Returns -1 when nothing is stored, when the stored text is not an integer, or when no
     * version has that id. Otherwise it returns the first matching index.
     */
    private fun findSavedVersionIndex(
        versions: List<VersionCourseBean.VersionCourse>,
        gradeId: String,
        subjectId: String,
    ): Int {
        val key = syncVersionKey(gradeId, subjectId)
        val saved = SPUtils.getInstance(context).getString(key)
        val savedId = saved.toIntOrNull()
        LogUtil.e(
            "syncVersion find key=$key saved=$saved savedId=$savedId versions=[${
                versions.joinToString(",") { "${it.id}:${it.name}" }
            }]"
        )
        if (savedId == null) return -1
        return versions.indexOfFirst { it.id == savedId }
    }

    /**
     * Sets currentCourseId, shows the book cover and name in the detail panel, makes the panel
     * visible and then fetches its lessons.
     */
    private fun openBook(courseDetail: VersionCourseBean.VersionCourse.CourseDetail) {
        currentCourseId = courseDetail.id.toString()
        Glide.with(requireContext())
            .load(courseDetail.version_pic)
            .into(binding.syncSubjectImg)
        binding.subjectCourseName.text = courseDetail.name
        binding.consSyncLevel2.visibility = View.VISIBLE
        requestSyncListData(currentCourseId)
    }

    fun syncBookKey(gradeId: String, subjectId: String): String {
        return "${gradeId}v${subjectId}vbook"
    }

    fun saveSelectedBook(gradeId: String, subjectId: String, bookId: Int) {
        val key = syncBookKey(gradeId, subjectId)
        LogUtil.e("syncBook save key=$key value=$bookId")
        SPUtils.getInstance(context).putSync(key, bookId.toString())
    }

    /**
     * Same lookup as findSavedVersionIndex, but for the stored book id.
     */
    private fun findSavedBookIndex(
        books: List<VersionCourseBean.VersionCourse.CourseDetail>,
        gradeId: String,
        subjectId: String,
    ): Int {
        val key = syncBookKey(gradeId, subjectId)
        val saved = SPUtils.getInstance(context).getString(key)
        val savedId = saved.toIntOrNull()
        LogUtil.e(
            "syncBook find key=$key saved=$saved savedId=$savedId books=[${
                books.joinToString(",") { "${it.id}:${it.name}" }
            }]"
        )
        if (savedId == null) return -1
        return books.indexOfFirst { it.id == savedId }
    }

    /**
     * The grade is stored before the request so the version and book clicks build their keys with
     * it.
     */
    private fun requestSyncTextbookData(gradeId: String, subjectId: String) {
        currentGradeId = gradeId
        MainVM.getVersionCourses(gradeId,subjectId,
            object : DesCallBack<List<VersionCourseBean.VersionCourse>> {
                override fun success(newsBean: List<VersionCourseBean.VersionCourse>) {
                    // Results that arrive while the type is not "1" are dropped. An empty list
                    // leaves the views unchanged.
                    if(currentCourseType!="1"){
                        return
                    }
                    if (newsBean.isNotEmpty()) {
                        val savedIndex = findSavedVersionIndex(newsBean, gradeId, subjectId)
                        // A stored version is selected again if it is still listed, otherwise the
                        // first version. Its books fill the grid, and the stored book is opened
                        // again or the detail panel is hidden.
                        courseVersionSelectPos = if (savedIndex >= 0) savedIndex else 0
                        binding.rvVersionList.setModels(newsBean)
                        val books = newsBean[courseVersionSelectPos].courses ?: emptyList()
                        binding.rvBookList.setModels(books)

                        val bookIndex = findSavedBookIndex(books, gradeId, subjectId)
                        if (bookIndex >= 0) {
                            openBook(books[bookIndex])
                        } else {
                            binding.consSyncLevel2.visibility = View.GONE
                        }
                    }
                }

                override fun failed(e: Throwable) {
                    LogUtil.e(e.message)
                }
            })
    }

    /**
     * Any failure only shows a short toast, and the lesson list keeps its earlier rows.
     */
    private fun requestSyncListData(courseId: String) {
        MainVM.requestVideoDetail(courseId,  object : DesCallBack<CourseDetailsBean> {
            override fun success(courseDetailsBean: CourseDetailsBean) {
                settingCourseSyncList(courseDetailsBean)
            }

            override fun failed(e: Throwable) {
                ToastUtils.showShort( "获取视频信息失败")
            }

        })
    }

    /**
     * Turns each lesson into a level "1" header followed by a level "2" row for each of its
     * sections. For example, lessons with 3 and 0 sections give 5 rows: header, three sections,
     * header. Every section gets the same owner flag, true when course.owner is 1.
     */
    private fun settingCourseSyncList(courseDetailsBean: CourseDetailsBean) {
        val beans: MutableList<SyncCurseBean> = ArrayList()
        for (lesson in courseDetailsBean.lesson) {
            val firstCourseBean = SyncCurseBean()
            firstCourseBean.setId(lesson.id.toString())
            firstCourseBean.setName(lesson.name)
            firstCourseBean.setLevel("1")
            beans.add(firstCourseBean)
            val child = lesson.child
            if (child != null) {
                var i = 0
                val size = child.size
                while (i < size) {
                    val secondCourseBean = SyncCurseBean()
                    secondCourseBean.setSection_name(child[i].section_name)
                    secondCourseBean.setSection_id(child[i].section_id)
                    secondCourseBean.setFree(child[i].free)
                    secondCourseBean.setCommentSubjectKey(child[i].commentSubjectKey)
                    secondCourseBean.setLevel("2")
                    secondCourseBean.setHas_question(child[i].has_question)
                    secondCourseBean.setUnitTestAddress(child[i].unitTestAddress)
                    secondCourseBean.setOwner(courseDetailsBean.course.owner == 1)
                    beans.add(secondCourseBean)
                    i++
                }
            }
        }
        binding.rvBookUnit.setModels(beans)
        if (StringUtils.isNotEmpty(courseDetailsBean.course.extraCourses)) {
            for (i in 0 until courseDetailsBean.course.extraCourses.size) {
                // Each extra course's id is overwritten with its index 0, 1, 2 and so on before it
                // is shown.
                courseDetailsBean.course.extraCourses[i].id = i
            }
            binding.rvOther.setModels(courseDetailsBean.course.extraCourses)
            binding.rvOther.visibility = View.VISIBLE
            binding.syncHorizontalLine1.visibility = View.VISIBLE
        } else {
            binding.rvOther.visibility = View.GONE
            binding.syncHorizontalLine1.visibility = View.GONE
        }
    }

    /**
     * The grade, user id and auth token are read from SPUtils on each call. On success the state
     * layout is always set to success.
     */
    private fun requestTypeData(type:String,page:String,categoryId: String = ""){
        val gradeId = SPUtils.getInstance(context).getString("grade_id")
        val subjectId = subjectId
        val userId = SPUtils.getInstance(activity).userId
        val authToken = SPUtils.getInstance(activity).getAuth_token()
        MainVM.getCourseList(gradeId,subjectId,type, page, categoryId, userId, authToken, object : DesCallBack<CourseDataBean> {

            override fun success(newsBean: CourseDataBean) {
                val courseData = newsBean.data ?: emptyList()
                val types = arrayOf("2")

                // Page "1" stops the refresh animation and replaces the list. Later pages stop the
                // load-more animation and append.
                if (page == "1") {
                    binding.smartRefresh.finishRefresh()
                    // Type "2" is set up with the knowledge course layout. Any other type
                    // uses the topic layout. The setup runs again because another type may have
                    // replaced the adapter on rvBookList.
                    if (Arrays.asList(*types).contains(type)) {
                        initKnowledgeCourseRv() // 初始化知识点课程列表
                        binding.rvBookList.setModels(courseData)
                    } else {
                        this@CourseFragment.initOtherSingleRv()
                        binding.rvBookList.setModels(courseData)
                    }
                } else {
                    binding.smartRefresh.finishLoadMore()
                    binding.rvBookList.addModels(courseData)
                }
                showSuccessLayout()
            }

            // A failure shows the error view with reload text and stops both animations, so the
            // reload button later repeats the request.
            override fun failed(e: Throwable) {
                showErrorLayout("加载失败，请点击重新加载")
                binding.smartRefresh.finishRefresh()
                binding.smartRefresh.finishLoadMore()
            }
        })
    }

    /**
     * Builds the tree from all categories. On page 1, when there are categories, the first root's
     * courses load as type "2". The literal "2" is sent here, not currentCourseType.
     */
    private fun requestFeedListData(){
        val gradeId = SPUtils.getInstance(context).getString("grade_id")
        MainVM.categoryChildAll(gradeId,subjectId, object : DesCallBack<List<SubjectScreenListBean>> {

            override fun success(newsBean: List<SubjectScreenListBean>) {
                initFeedLeft(newsBean)
                if(currentPage==1 && newsBean.isNotEmpty()){
                    binding.rvVersionList.visibility = View.VISIBLE
                    binding.viewVerticalLine.visibility = View.VISIBLE
                    currentFeedId = newsBean[0].id.toString()
                    requestTypeData("2", currentPage.toString(), newsBean[0].id.toString())
                }else{
                    // An empty category list, or a response arriving when currentPage is not 1,
                    // hides the tree column and shows the empty view.
                    binding.rvVersionList.visibility = View.GONE
                    binding.viewVerticalLine.visibility = View.GONE
                    showEmptyLayout()
                }
            }

            override fun failed(e: Throwable) {
                binding.rvVersionList.visibility = View.GONE
                binding.viewVerticalLine.visibility = View.GONE
                showEmptyLayout()
            }
        })
    }

    /**
     * Roots are kept apart from the flat list, which holds only the visible rows.
     */
    private val knowledgeRootNodes = mutableListOf<GroupChildBean>()
    /**
     * Each category becomes a level "1" root with its subtree built below it. Only the roots go
     * into the visible list at first.
     */
    private fun initFeedLeft(list: List<SubjectScreenListBean>) {
        knowledgeRootNodes.clear()
        knowledgeDisplayList.clear()

        for (item in list) {
            val rootNode = GroupChildBean(item.id, item.name, "1")

            buildTreeRecursive(rootNode, item.child, 2)
            knowledgeRootNodes.add(rootNode)

            // 添加到显示列表
            knowledgeDisplayList.add(rootNode)
        }

        // 刷新列表
        binding.rvVersionList.setModels(knowledgeDisplayList)

        // 默认展开第一个节点
        if (knowledgeDisplayList.isNotEmpty()) {
            val firstNode = knowledgeDisplayList[0]
            // The first root is expanded if it has children and is always selected, so its courses
            // match the request started in requestFeedListData.
            if (firstNode.isHasChildren) {
                expandNode(firstNode, 0)
                firstNode.isExpanded = true
            }
            knowledgePointSelectPos = 0
            binding.rvVersionList.bindingAdapter.notifyItemChanged(0)
        }
    }

    /**
     * 递归构建知识点树
     */
    private fun buildTreeRecursive(
        parentNode: GroupChildBean,
        children: List<SubjectScreenListBean.ChildBean>,
        level: Int
    ) {
        // Direct children of a root get level 2, their children level 3, and so on. onBind turns
        // this level into indentation.
        for (childBean in children) {
            val node = GroupChildBean(childBean.id, childBean.name, level.toString())

            // 递归处理子节点
            if (childBean.child.isNotEmpty()) {
                buildTreeRecursive(node, childBean.child, level + 1)
            }

            parentNode.addChild(node)
        }
    }

    /**
     * Load more raises the page before requesting. Refresh goes back to page 1. The feed id is
     * sent only for type "2", so after page 1 of a knowledge node, load more asks for page "2"
     * with currentFeedId.
     */
    private fun initSmartRefresh(){
        binding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                currentPage++
                if(currentCourseType != "2"){
                    requestTypeData(currentCourseType, currentPage.toString())
                }else{
                    requestTypeData(currentCourseType, currentPage.toString(), currentFeedId)
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                if(currentCourseType != "2"){
                    requestTypeData(currentCourseType, currentPage.toString())
                }else{
                    requestTypeData(currentCourseType, currentPage.toString(), currentFeedId)
                }
            }
        })
    }

    /**
     * Each state helper passes one status code to stateLayout. showErrorLayout also sets the text
     * shown with the reload button.
     */
    private fun showLoadingLayout() {
        binding.stateLayout.setStatus(4)
    }

    fun showEmptyLayout() {
        binding.stateLayout.setStatus(1)
    }

    fun showErrorLayout(wrongMsg: String) {
        binding.stateLayout.setStatus(2)
        binding.stateLayout.setErrorText(wrongMsg)
    }

    private fun showNoNetworkLayout() {
        binding.stateLayout.setStatus(3)
    }

    fun showSuccessLayout() {
        binding.stateLayout.setStatus(0)
    }


}

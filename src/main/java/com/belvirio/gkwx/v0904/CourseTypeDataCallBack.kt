/*
 * Handles the reply to one course-list request for a CourseFragment. On success it ends the
 * refresh or load-more animation, sets the no-more-data flag from last_page, and replaces the list
 * for page "1" or appends to it otherwise. On failure it ends the animation and turns off further
 * loading.
 */
package com.belvirio.gkwx.v0904

import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.setModels
import com.belvirio.gkwx.requestNet.ApiException
import com.belvirio.gkwx.requestNet.DesCallBack

class CourseTypeDataCallBack(
    private val type: String,
    private val owner: CourseFragment,
    private val page: String
) : DesCallBack<CourseDataBean> {
    override fun success(any: CourseDataBean) {
        // A reply for a course type the user has since switched away from is dropped, so it cannot
        // overwrite the newer list.
        if (this.type != owner.currentCourseType) return
        if (page == "1") {
            owner.binding.smartRefresh.finishRefresh(true)
        } else {
            owner.binding.smartRefresh.finishLoadMore(true)
        }
        // This compares with the fragment's currentPage, not this request's page. With last_page
        // 3, a currentPage of 3 disables load-more and a currentPage of 2 keeps it on.
        if (any.last_page <= owner.currentPage) {
            owner.binding.smartRefresh.setNoMoreData(true)
        } else {
            owner.binding.smartRefresh.setNoMoreData(false)
        }
        if (page == "1") {
            if (any.data.size == 0) {
                owner.showEmptyLayout()
            } else {
                owner.showSuccessLayout()
            }
            owner.binding.rvBookList.setModels(any.data)
        } else {
            owner.binding.rvBookList.addModels(any.data)
        }
    }

    override fun failed(e: Throwable) {
        if (this.type != owner.currentCourseType) return
        if (page == "1") {
            owner.binding.smartRefresh.finishRefresh(true)
        } else {
            owner.binding.smartRefresh.finishLoadMore(true)
        }
        owner.binding.smartRefresh.setNoMoreData(true)
        // Only ApiException shows a message; other errors just end the animation.
        when (e) {
            is ApiException -> {
                if (page == "1") {
                    owner.showErrorLayout(e.msg)
                }
                ToastUtils.showShort(e.msg)
            }
        }
    }

}

/*
 * Contract pairing a Model that loads BaseSubjectScreenListBean by categoryId, userHeadImage and
 * typeName with a View that takes a BaseAdapter over TreeNode items.
 */
package com.belvirio.gkwx.mvp.contract.RecordCourse;

import com.belvirio.gkwx.mvp.model.entity.BaseSubjectScreenListBean;
import com.belvirio.gkwx.mvp.model.entity.TreeNode;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface SubjectScreeningContract {
    interface View extends BaseView {
        WEApplication getApplications();

        void setAdapter(BaseAdapter<TreeNode> adapter);

    }

    interface Model extends IModel {

        /**
         * All three arguments are strings passed by position, so keep the categoryId,
         * userHeadImage, typeName order when calling.
         */
        Observable<BaseSubjectScreenListBean> categoryChildAll(String categoryId, String userHeadImage, String typeName);
    }
}

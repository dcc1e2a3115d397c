/*
 * Drives a category filter screen: it fetches a category tree for the set grade, subject and type,
 * flattens it into tree nodes, and shows them in an expandable list. The setters are meant to run
 * before getData, because the request reads those fields. initData builds two lists: allNodes
 * holds every node of the fetched tree, and topNodes holds the rows now shown and is the adapter's
 * data. Clicking a row that has children expands or collapses it by inserting rows into or
 * removing rows from topNodes. Clicking a leaf builds a category id and a slash-joined path name,
 * passes them on through UiUtils and closes the view.
 */
package com.belvirio.gkwx.mvp.presenter.RecordCourse;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.contract.RecordCourse.SubjectScreeningContract;
import com.belvirio.gkwx.mvp.model.entity.BaseSubjectScreenListBean;
import com.belvirio.gkwx.mvp.model.entity.SubjectScreenListBean;
import com.belvirio.gkwx.mvp.model.entity.TreeNode;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class SubjectScreeningPresenter extends BasePresenter<SubjectScreeningContract.Model, SubjectScreeningContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    private String gradeId;
    private String subjectId;
    private String categoryId;
    private String name;
    private boolean isCard;
    /**
     * Defaults to "1". It is sent with the request and, for card mode, picks the code passed in
     * setResult.
     */
    private String type = "1";
    private BaseAdapter<TreeNode> adapter;
    /**
     * Both lists are rebuilt on each successful load. allNodes is the source that expansion copies
     * from; topNodes holds the visible rows in display order and is shared with the adapter.
     */
    private List<TreeNode> allNodes;
    private List<TreeNode> topNodes;

    @Inject
    public SubjectScreeningPresenter(SubjectScreeningContract.Model model, SubjectScreeningContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // The adapter is created and attached during construction, so the view has a list with no
        // rows until getData succeeds.
        initAdapter();
        mRootView.setAdapter(adapter);

    }


    /**
     * Returns the gradeId field that getData sends.
     */
    public String getGradleId() {
        return gradeId;
    }

    public void setGradleId(String gradeId) {
        this.gradeId = gradeId;
    }

    public void setCard(boolean card) {
        isCard = card;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }



    private void initAdapter() {
        adapter = new BaseAdapter<TreeNode>(mApplication) {
            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                // Rows are indented by depth: level 0 has no indent, level 1 has two full-width
                // spaces, and deeper levels have four.
                TreeNode treeNode = adapter.getDataList().get(position);

                if (treeNode.getLevel()==0){
                    holder.setText(R.id.item_title, treeNode.getName());
                    // The arrow shows the expand state: down for a collapsed parent, up for an
                    // expanded one, and the c_00 colour for a row with no children.
                    if (treeNode.isHasChildren() && !treeNode.isExpanded()){
                        holder.getImageView(R.id.item_iv).setImageResource(R.mipmap.zsddownjiantou);
                    }else if (treeNode.isHasChildren() && treeNode.isExpanded()){
                        holder.getImageView(R.id.item_iv).setImageResource(R.mipmap.zsdupjiantou);
                    }else if (!treeNode.isHasChildren()){
                        holder.getImageView(R.id.item_iv).setImageResource(R.color.c_00);
                    }
                }else if(treeNode.getLevel() == 1){
                    holder.setText(R.id.item_title, "　　" + treeNode.getName());
                    if (treeNode.isHasChildren() && !treeNode.isExpanded()){
                        holder.getImageView(R.id.item_iv).setImageResource(R.mipmap.zsddownjiantou);
                    }else if (treeNode.isHasChildren() && treeNode.isExpanded()){
                        holder.getImageView(R.id.item_iv).setImageResource(R.mipmap.zsdupjiantou);
                    }else if (!treeNode.isHasChildren()){
                        holder.getImageView(R.id.item_iv).setImageResource(R.color.c_00);
                    }

                }else{
                    holder.setText(R.id.item_title, "　　　　" + treeNode.getName());
                    if (treeNode.isHasChildren() && !treeNode.isExpanded()){
                        holder.getImageView(R.id.item_iv).setImageResource(R.mipmap.zsddownjiantou);
                    }else if (treeNode.isHasChildren() && treeNode.isExpanded()){
                        holder.getImageView(R.id.item_iv).setImageResource(R.mipmap.zsdupjiantou);
                    }else if (!treeNode.isHasChildren()){
                        holder.getImageView(R.id.item_iv).setImageResource(R.color.c_00);
                    }
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_subject_screen;
            }
        };

        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                TreeNode treeNode = adapter.getDataList().get(position);
                // Rows with children skip selection and fall through to expand or collapse below.
                // Leaves select a category and return.
                if (treeNode.isHasChildren()){

                }else{
                    if (treeNode.getLevel()==0){
                        // A level-0 leaf sends its own id and name.
                        categoryId = treeNode.getId()+"";
                        name = treeNode.getName();
                        setResult();
                        return;
                    }else if (treeNode.getLevel()==1){
                        categoryId = treeNode.getId()+"";

                        String name1 = "";
                        // Finds the parent among the visible rows by parendId. The parent is
                        // always visible, because a level-1 row only appears after its parent was
                        // expanded. For the synthetic "all" row the name is only the parent's
                        // name; otherwise a parent "Math" with the row "Algebra" gives
                        // "Math/Algebra".
                        for (TreeNode topNode : topNodes) {
                            if (treeNode.getParendId() == topNode.getId()) {
                                if (mApplication.getString(R.string.all).equals(treeNode.getName())) {
                                    name = topNode.getName();
                                    break;
                                }
                                name1 = topNode.getName();
                                break;
                            }
                        }

                        if (!mApplication.getString(R.string.all).equals(treeNode.getName()))
                            name = name1 + "/" + treeNode.getName();
                        setResult();
                        return;

                    }else if (treeNode.getLevel()==2){
                        // A level-2 name needs two lookups in the visible rows: first the parent
                        // by parendId, then the grandparent by the parent's own parendId. For
                        // example, grandparent "Math", parent "Algebra" and row "Equations" give
                        // "Math/Algebra/Equations", and the "all" row under Algebra gives
                        // "Math/Algebra".
                        categoryId = treeNode.getId()+"";
                        String name1 = "";
                        int parentId = 0;
                        for (TreeNode topNode : topNodes) {
                            if (treeNode.getParendId() == topNode.getId()) {
                                name1 = topNode.getName();
                                parentId = topNode.getParendId();
                                break;
                            }
                        }

                        String name2 = "";
                        for (TreeNode topNode : topNodes) {
                            if (parentId == topNode.getId()) {
                                name2 = topNode.getName();
                                break;
                            }
                        }

                        if (mApplication.getString(R.string.all).equals(treeNode.getName())) {
                            name = name2 + "/" + name1;
                        } else {
                            name = name2 + "/" + name1 + "/" + treeNode.getName();
                        }
                        setResult();
                        return;
                    }
                }

                // Collapsing removes the rows that follow until the first row at the same or a
                // shallower level, so any expanded descendants are removed as well. For example,
                // for a level-0 row at position 2, rows 3 onward are removed up to the next
                // level-0 row.
                if (treeNode.isExpanded()){
                    //子节点收缩
                    treeNode.setExpanded(false);
                    List<TreeNode> removeList = new ArrayList<>();
                    for (int j = position + 1; j < topNodes.size(); j++) {
                        if (treeNode.getLevel() >= topNodes.get(j).getLevel()) {
                            break;
                        }
                        removeList.add(topNodes.get(j));
                    }
                    topNodes.removeAll(removeList);
                }else{
                    //子节点展开
                    treeNode.setExpanded(true);
                    // Expanding inserts the direct children from allNodes, in their allNodes
                    // order, right after the clicked row. For example, a row at position 2 with an
                    // "all" entry and two children gets positions 3, 4 and 5. Each inserted child
                    // is reset to collapsed so its arrow matches its hidden children.
                    int index = 1;
                    for (TreeNode node : allNodes) {
                        if (node.getParendId() == treeNode.getId()) {
                            node.setExpanded(false);
                            topNodes.add(position + index, node);
                            index++;
                        }
                    }
                }
                // Hands the changed list back to the adapter so the rows redraw.
                adapter.setDataList(topNodes);
            }
        });
    }


    private void setResult() {
        // Packs the chosen category id and path name. Card mode forwards the bundle under
        // "yesrCardCourse" with code 1, 2 or 3 taken from type, and only those three type values
        // are forwarded. Otherwise the type is added to the bundle and it goes under
        // "subjectCourse" with code 1. The view is closed in both cases.
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", categoryId);
        bundle.putString("name", name);
        if (isCard) {
            switch (type) {
                case "1":
                    UiUtils.passObject("yesrCardCourse", 1, bundle);
                    break;
                case "2":
                    UiUtils.passObject("yesrCardCourse", 2, bundle);
                    break;
                case "3":
                    UiUtils.passObject("yesrCardCourse", 3, bundle);
                    break;
            }

        } else {
            bundle.putString("type", this.type);
            UiUtils.passObject("subjectCourse", 1,bundle);
        }
        mRootView.killMyself();
    }

    public void getData() {
        // The request runs on the io scheduler with up to 3 retries through RetryWithDelay(3, 2),
        // and its results are delivered on the main thread.
        addSubscrebe(mModel.categoryChildAll(gradeId, subjectId,type)
                .subscribeOn(Schedulers.io())
                 .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseSubjectScreenListBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseSubjectScreenListBean response) {

                        // The view may already be gone when the response arrives, so nothing is
                        // touched then.
                        if (mRootView == null) {
                            return;
                        }

                        // Status 200 shows the list and builds the tree, and 400 shows the empty
                        // layout. Any other status shows the no-network layout and is routed into
                        // onError with a retry message.
                        if (response.getStatus() == 200) {
                            mRootView.showSuccessLayout();
                            initData(response.getData());
                        } else if (response.getStatus() == 400) {
                            mRootView.showEmptyLayout();
                        } else {
                            mRootView.showNoNetworkLayout();
                            onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors with no message are ignored. exceptionCode 404 and 103 show the
                        // error layout with the message, 100 shows the no-network layout, and any
                        // other code changes nothing.
                        if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                            if (mRootView == null) {
                                return;
                            }

                            switch (exceptionCode(t)) {
                                case 404:
                                    mRootView.showErrorLayout(t.getMessage());
                                    break;
                                case 100:
                                    mRootView.showNoNetworkLayout();
                                    break;
                                case 103:
                                    mRootView.showErrorLayout(t.getMessage());
                                    break;
                            }

                        }
                    }
                }));
    }

    private void initData(List<SubjectScreenListBean> data) {
        // Flattens up to three levels. Top entries go into both lists, and deeper entries go only
        // into allNodes, where expansion finds them.
        allNodes = new ArrayList<>();
        topNodes = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            SubjectScreenListBean bean = data.get(i);
            allNodes.add(new TreeNode(bean.getName(), 0, bean.getId(), -1, bean.getChild().size() > 0, false));
            topNodes.add(new TreeNode(bean.getName(), 0, bean.getId(), -1, bean.getChild().size() > 0, false));

            if (bean.getChild().size() > 0) {
                // Each parent with children gets a synthetic "all" entry ahead of its children.
                // Its id equals the parent's id, so selecting it yields the parent's category.
                allNodes.add(new TreeNode(mApplication.getString(R.string.all), 1, bean.getId(), bean.getId(), false, false));
            }

            for (int j = 0; j < bean.getChild().size(); j++) {
                SubjectScreenListBean.ChildBean childBean = bean.getChild().get(j);
                allNodes.add(new TreeNode(childBean.getName(), 1, childBean.getId(), childBean.getParent_id(), childBean.getChild().size() > 0, false));

                if (childBean.getChild().size() > 0) {
                    allNodes.add(new TreeNode(mApplication.getString(R.string.all), 2, childBean.getId(), childBean.getId(), false, false));
                }

                for (int k = 0; k < childBean.getChild().size(); k++) {
                    SubjectScreenListBean.ChildBean childBean1 = childBean.getChild().get(k);
                    // Third-level entries are stored at level 2. Their own children are not added
                    // to allNodes.
                    allNodes.add(new TreeNode(childBean1.getName(), 2, childBean1.getId(), childBean1.getParent_id(), childBean1.getChild().size() > 0, false));
                }
            }
        }

        adapter.setDataList(topNodes);
    }

    @Override
    public void onDestroy() {
        // After the base cleanup, references to the application and its helpers are dropped so
        // this presenter does not hold them past the screen's life.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

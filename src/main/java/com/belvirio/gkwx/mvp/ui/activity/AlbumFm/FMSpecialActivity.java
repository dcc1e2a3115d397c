/*
 * Shows the FM special list with dropdown filters. initData asks the presenter for filter groups,
 * and setTypes turns the "cat" and "anchor" groups into tabs whose popups store the chosen id on
 * the presenter and reload the list. The presenter owns the list adapter, and this activity keeps
 * pull-to-refresh and load-more from running together. onRefresh turns load-more off until
 * refreshComplete, and onLoadMoreRequested turns swipe off until loadMoreComplete or setNoMore.
 * loadingLayout covers the whole page and datelayout covers the list data, each switched by
 * integer status codes.
 */
package com.belvirio.gkwx.mvp.ui.activity.AlbumFm;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerFMSpecialComponent;
import com.belvirio.gkwx.di.module.FMSpecialModule;
import com.belvirio.gkwx.mvp.contract.AlbumFm.FMSpecialContract;
import com.belvirio.gkwx.mvp.model.entity.FMSpecialBean;
import com.belvirio.gkwx.mvp.model.entity.FMSpecialListBean;
import com.belvirio.gkwx.mvp.presenter.AlbumFm.FMSpecialPresenter;
import com.belvirio.gkwx.mvp.ui.view.ExpandTabView;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.popup.SlideFromTopPopup;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class FMSpecialActivity extends WEActivity<FMSpecialPresenter> implements FMSpecialContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.rv_lists)
    RecyclerView rvLists;
    @BindView(R.id.expand_tabview)
    ExpandTabView expandTabview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Dialog created anew by each showLoading; kept so hideLoading can dismiss it.
     */
    private Dialog loading;
    @BindView(R.id.dateloding)
    LoadingLayout datelayout;
    /**
     * Starting tab labels: the first child name of each non-empty group, "cat" before "anchor".
     */
    private ArrayList<String> tabs =new ArrayList<>();
    /**
     * Children of every "cat" filter, appended in filter order; popup positions index into this
     * list.
     */
    private List<FMSpecialBean.DataBean.FiltersBean.ChildrenBean> catLits =new ArrayList<>();
    private List<FMSpecialBean.DataBean.FiltersBean.ChildrenBean> anchorLists =new ArrayList<>();

    private SlideFromTopPopup mSlideFromTopPopup;
    /**
     * Keys found in the filter maps, in order, handed to ExpandTabView, whose callback passes a
     * key back.
     */
    private List<String> keyList=new ArrayList<>();

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Injection must run before initData, which dereferences mPresenter.
        DaggerFMSpecialComponent
                .builder()
                .appComponent(appComponent)
                .fMSpecialModule(new FMSpecialModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_album_fm, null, false);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.fm_special);
        UiUtils.configRecycleView(rvLists, new LinearLayoutManager(this));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Starts the filter request. Title, list manager and refresh listener are set first,
        // because results come back into these views.
        mPresenter.getAllChildren();
    }

    /**
     * 显示加载框
     */
    @Override
    public void showLoading(String msg) {
        // Builds the dialog through the LoadingDialog singleton; hideLoading destroys that
        // instance, so each call starts fresh.
        loading=LoadingDialog.getInstance().init(this, msg, false);
        loading.show();
    }

    @Override
    public void setTypes(List<Map<String, FMSpecialBean.DataBean.FiltersBean>> filters) {
        // With no filter groups, the page shows the empty layout and no tabs are built.
        if(filters.size() == 0){
            showEmptyLayout();
            return;
        }
        tabs.clear();
        keyList.clear();
        // Example: filters [{cat:A}, {anchor:B}] gives keyList ["cat","anchor"], with A's children
        // in catLits and B's in anchorLists.
        for(int i = 0;i< filters.size();i++){
            Map<String, FMSpecialBean.DataBean.FiltersBean> fmBean=filters.get(i);
            if(fmBean.containsKey("cat")){
                keyList.add("cat");
                    catLits.addAll(fmBean.get("cat").getChildren());
            }
            if(fmBean.containsKey("anchor")){
                keyList.add("anchor");
                anchorLists.addAll(fmBean.get("anchor").getChildren());
            }
        }
        // A group with no children adds no tab.
        if(catLits.size()>0){
            tabs.add(catLits.get(0).getName());
        }
        if(anchorLists.size()>0){
            tabs.add(anchorLists.get(0).getName());
        }
        expandTabview.setTabList(tabs);
        expandTabview.setKeyLists(keyList);
        // Each tab click builds a new popup over the group for that key; any key other than "cat"
        // uses anchorLists.
        expandTabview.setCallBack((key, position) -> {
            List<FMSpecialBean.DataBean.FiltersBean.ChildrenBean> mData=key.equals("cat")?catLits:anchorLists;
            mSlideFromTopPopup = new SlideFromTopPopup(FMSpecialActivity.this,mData);
            mSlideFromTopPopup.setOnDismissListener(onDismissListener);
            // Example: picking position 2 in the "cat" popup, whose item has id 15, sets the tab
            // text to that item's name and catId to "15". anchorId keeps its earlier value, and
            // both ids are requested again with page argument 1.
            mSlideFromTopPopup.setCallBack(postion -> {
                mSlideFromTopPopup.dismiss();
                if (expandTabview != null) {
                    expandTabview.setTabTxt(key.equals("cat")?catLits.get(postion).getName():anchorLists.get(postion).getName());
                }
                switch (key){
                    case "cat":
                        mPresenter.catId= catLits.get(postion).getId()+"";
                        break;
                    case "anchor":
                        mPresenter.anchorId=anchorLists.get(postion).getId()+"";
                        break;
                }
                mPresenter.getFMSpecialList(mPresenter.catId,mPresenter.anchorId,1,true);
            });
            if (!mSlideFromTopPopup.isShowing()) {
                mSlideFromTopPopup.showPopupWindow(expandTabview);
            }
        });

    }

    @Override
    public void startPlayFm(FMSpecialListBean.DataBeanX.DataBean dataBean) {
        // The item id goes as a string, isOne carries the current global value, and isFm is false.
        Bundle bundle=new Bundle();
        bundle.putString("id",dataBean.getId()+"");
        bundle.putBoolean("isOne",WEApplication.isOne);
        bundle.putBoolean("isFm",false);
        WEApplication.fmPlayBean.setNotify(false);
        // Launches only when isConnected() returns false. With requestCode 0, launchActivity takes
        // the bundle-only branch; the global flags are then set true.
        if(!isConnected()) {
            launchActivity(FMNewPlayActivity.class,bundle,0);
            WEApplication.isFristFm=true;
            WEApplication.isOne=true;
        }
    }

    /**
     * Attached to every popup built in setTypes; both callbacks keep default behaviour.
     */
    private BasePopupWindow.OnDismissListener onDismissListener = new BasePopupWindow.OnDismissListener() {
        @Override
        public boolean onBeforeDismiss() {
            return super.onBeforeDismiss();
        }

        @Override
        public void onDismiss() {
        }
    };
    @Override
    public void loadMoreComplete() {
        // Re-enables the swipe that onLoadMoreRequested turned off.
        mPresenter.mFmSpecialAdapter.loadMoreComplete();
        mSwipeRefreshLayout.setEnabled(true);
    }

    @Override
    public void refreshComplete() {
        // Re-enables the load-more that onRefresh turned off.
        mSwipeRefreshLayout.setRefreshing(false);
        mPresenter.mFmSpecialAdapter.setEnableLoadMore(true);
    }

    @Override
    public void setNoMore(Boolean noMore) {
        // On the last page, loadMoreEnd(false) leaves the end view visible and swipe is restored.
        // A false noMore changes nothing.
        if (noMore) {
            mPresenter.mFmSpecialAdapter.loadMoreEnd(false);
            mSwipeRefreshLayout.setEnabled(true);
        }
    }

    @Override
    public void showDateErrorLayout() {
        // datelayout codes as used here: 0 success, 1 no data, 2 error.
        datelayout.setStatus(2);
    }

    @Override
    public void showNoDateLayout() {
        datelayout.setStatus(1);
    }

    @Override
    public void showDateSuccess() {
        datelayout.setStatus(0);
    }

    /**
     * 隐藏加载框
     */
    @Override
    public void hideLoading() {
        // Hide may come with no dialog showing. The singleton is released either way.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void setAdapter(FMSpecialPresenter.FmSpecialAdapter myAdapter) {
        // The adapter is built by the presenter. Its load-more listener is bound to this activity
        // and list before it is attached.
        myAdapter.setOnLoadMoreListener(this, rvLists);
        rvLists.setAdapter(myAdapter);
    }

    @Override
    public void launchActivity(Class targetClass, Bundle bundle, int requestCode) {
        // requestCode 0 or below means no result is wanted. Bundle plus code starts for a result,
        // bundle alone goes through UiUtils, code alone starts for a result without extras, and
        // neither starts the bare class.
        Preconditions.checkNotNull(targetClass);
        if (null != bundle && requestCode > 0) {
            Intent intent = new Intent(this, targetClass);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (null != bundle) {
            Intent intent = new Intent(this, targetClass);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            startActivityForResult(new Intent(this, targetClass), requestCode);
        } else {
            UiUtils.startActivity(targetClass);
        }
    }

    /**
     * 干掉自己
     */
    @Override
    public void killMyself() {
        // Drops held references and empties the filter lists before finishing.
        if(loading!=null){
            loading=null;
        }
        if(tabs!=null){
            tabs=null;
        }
        if(mSlideFromTopPopup!=null){
            mSlideFromTopPopup=null;
        }
        if(catLits!=null){
            catLits.clear();
            catLits=null;
        }
        if(anchorLists!=null){
            anchorLists.clear();
            anchorLists=null;
        }
        if(keyList!=null){
            keyList.clear();
            keyList=null;
        }
        if(onDismissListener!=null){
            onDismissListener=null;
        }
        finish();
    }

    @Override
    public void showLoadingLayout() {
        // Status 4 with a reload listener that does nothing, so retry has no effect here.
        loadingLayout.setStatus(4);
        loadingLayout.setOnReloadListener(v -> {
        });
    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(1);
    }

    @Override
    public void showErrorLayout(String msg) {
        // Null check guards calls arriving after the views are unbound.
        if (loadingLayout != null) {
            loadingLayout.setStatus(2);
            loadingLayout.setErrorText(msg);
        }

    }

    @Override
    public void showNoNetworkLayout() {
        loadingLayout.setStatus(3);
    }

    @Override
    public void showSuccessLayout() {
        loadingLayout.setStatus(0);
    }


    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Only the back button is bound to this handler.
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Load-more stays off until refreshComplete.
        mPresenter.mFmSpecialAdapter.setEnableLoadMore(false);
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe stays off until loadMoreComplete or setNoMore.
        mSwipeRefreshLayout.setEnabled(false);
        mPresenter.onLoadMore();
    }
}

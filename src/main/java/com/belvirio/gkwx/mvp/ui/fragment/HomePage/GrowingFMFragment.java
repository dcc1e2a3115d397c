/*
 * Shows a filterable, paged list of FM specials. initData sets up the RecyclerView and
 * pull-to-refresh, then asks the presenter for filter groups, which arrive through setTypes; that
 * builds the tab strip and, on each tab tap, a drop-down popup whose choice stores a cat or anchor
 * id on the presenter and requests page 1 again. The presenter owns the list adapter and passes it
 * in through setAdapter, where row child clicks start playback, send a like or open comments.
 * Refresh and load-more switch each other off until completion is reported, and two LoadingLayouts
 * show page and list state through status codes.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerGrowingFMComponent;
import com.belvirio.gkwx.di.module.GrowingFMModule;
import com.belvirio.gkwx.mvp.contract.HomePage.GrowingFMContract;
import com.belvirio.gkwx.mvp.model.entity.FMSpecialBean;
import com.belvirio.gkwx.mvp.model.entity.FMSpecialListBean;
import com.belvirio.gkwx.mvp.presenter.HomePage.GrowingFMPresenter;
import com.belvirio.gkwx.mvp.ui.activity.AlbumFm.FMAllCommentActivity;
import com.belvirio.gkwx.mvp.ui.activity.AlbumFm.FMNewPlayActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.view.ExpandTabView;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEApplication;
import common.WEFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GrowingFMFragment extends WEFragment<GrowingFMPresenter> implements GrowingFMContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.rv_lists)
    RecyclerView rvLists;
    @BindView(R.id.expand_tabview)
    ExpandTabView expandTabview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.dateloding)
    LoadingLayout datelayout;
    /**
     * Tab titles; each group with children contributes its first child's name as the initial
     * title.
     */
    private ArrayList<String> tabs = new ArrayList<>();
    /**
     * Dialog obtained from LoadingDialog in showLoading and closed by hideLoading.
     */
    private Dialog loading;

    /**
     * Children of every "cat" filter across all returned maps, merged into one list; anchorLists
     * does the same for "anchor".
     */
    private List<FMSpecialBean.DataBean.FiltersBean.ChildrenBean> catLits = new ArrayList<>();
    private List<FMSpecialBean.DataBean.FiltersBean.ChildrenBean> anchorLists = new ArrayList<>();
    /**
     * Popup currently open, if any; a tab tap while it is showing only closes it.
     */
    private PopupWindow filterPopup;
    /**
     * One entry per map holding a key, so two maps that both contain "cat" add "cat" twice; handed
     * to ExpandTabView with the tab titles.
     */
    private List<String> keyList = new ArrayList<>();
    /**
     * Row index of the last child-view click; -1 until the first one.
     */
    private int selectedPosition = -1;

    public static GrowingFMFragment newInstance() {
        GrowingFMFragment fragment = new GrowingFMFragment();
        return fragment;
    }


    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerGrowingFMComponent
                .builder()
                .appComponent(appComponent)
                .growingFMModule(new GrowingFMModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Inflated with no parent, so the layout's root is not given params from a container here.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_album_fm, null, false);
    }

    @Override
    protected void initData() {
        UiUtils.configRecycleView(rvLists, new LinearLayoutManager(mActivity));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The loading state is shown before the filter request, whose result comes back through
        // setTypes.
        showLoadingLayout();
        mPresenter.getAllChildren();
    }

    @Override
    public void setTypes(List<Map<String, FMSpecialBean.DataBean.FiltersBean>> filterBeanlists) {
        // An empty result shows the empty layout and returns before the old tabs and lists are
        // cleared.
        if (filterBeanlists.size() == 0) {
            showEmptyLayout();
            return;
        }
        tabs.clear();//tabview标题集合

        // All four collections are rebuilt from scratch so a repeat call replaces the old filters
        // instead of appending to them.
        keyList.clear();
        catLits.clear();
        anchorLists.clear();

        for (int i = 0; i < filterBeanlists.size(); i++) {
            Map<String, FMSpecialBean.DataBean.FiltersBean> mapAll = filterBeanlists.get(i);

            // A map may hold both keys; each present key adds its children and one keyList entry,
            // e.g. two maps each with "cat" give keyList [cat, cat] and a single merged catLits.
            if (mapAll.containsKey("cat")) {
                keyList.add("cat");
                catLits.addAll(mapAll.get("cat").getChildren());
            }
            if (mapAll.containsKey("anchor")) {
                keyList.add("anchor");
                anchorLists.addAll(mapAll.get("anchor").getChildren());
            }
        }

        // A tab is added only for a group with at least one child, so tabs can hold fewer entries
        // than keyList.
        if (catLits.size() > 0)
            tabs.add(catLits.get(0).getName());
        if (anchorLists.size() > 0)
            tabs.add(anchorLists.get(0).getName());

        expandTabview.setTabList(tabs);
        expandTabview.setKeyLists(keyList);
        // The lists are cleared and refilled in place rather than reassigned, so this callback
        // reads the latest filters through the captured references.
        expandTabview.setCallBack(new ExpandTabView.selectTabCallBack() {
            @Override
            public void onTabPositionCallBack(String key, int position) {
                // A tap while a popup is open acts as a close, not as a switch to the other tab's
                // list.
                if (filterPopup != null && filterPopup.isShowing()) {
                    filterPopup.dismiss();
                    return;
                }

                //popup数据集合
                List<FMSpecialBean.DataBean.FiltersBean.ChildrenBean> childrenBeans;
                // Any key other than "cat" falls back to the anchor list.
                if (key.equals("cat")) {
                    childrenBeans = catLits;
                } else {
                    childrenBeans = anchorLists;
                }

                View contentView = LayoutInflater.from(mActivity)
                        .inflate(R.layout.popup_select_from_top, null, false);
                final ListView listView = contentView.findViewById(R.id.popup_list);
                // Rows are read from childrenBeans by list position each time the list asks.
                listView.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        return childrenBeans.size();
                    }

                    @Override
                    public Object getItem(int i) {
                        return childrenBeans.get(i);
                    }

                    @Override
                    public long getItemId(int i) {
                        return i;
                    }

                    @Override
                    public View getView(int i, View view, ViewGroup viewGroup) {
                        View inflate = view;
                        // Reuses the recycled row when one is given; the root of item_fm_special
                        // has to be a TextView for the cast below.
                        if (view == null) {
                            inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_fm_special, viewGroup, false);
                        }
                        TextView textView = (TextView) inflate;
                        textView.setText(childrenBeans.get(i).getName());
                        return inflate;
                    }
                });
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // expandTabview is nulled by the view binding's unbind, so a late click
                        // checks it first.
                        if (expandTabview != null) {
                            expandTabview.setTabTxt(childrenBeans.get(i).getName());
                        }
                        if (filterPopup != null) {
                            filterPopup.dismiss();
                        }
                        // Only the tapped group's id changes and the other id kept on the
                        // presenter stays, so filters combine, e.g. picking cat 5 then anchor 9
                        // requests with catId "5" and anchorId "9".
                        if ("cat".equals(key))
                            mPresenter.catId = "" + childrenBeans.get(i).getId();
                        else
                            mPresenter.anchorId = "" + childrenBeans.get(i).getId();
                        // Reloads the list from page 1 with both current ids.
                        mPresenter.getFMSpecialList(
                                mPresenter.catId,
                                mPresenter.anchorId,
                                1, true);
                    }
                });


                // A new popup is built on every tap; the true argument makes it focusable so it
                // receives touches and back presses.
                filterPopup = new PopupWindow(contentView,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, true);
                filterPopup.setOutsideTouchable(true);
                filterPopup.setFocusable(true);
                filterPopup.setElevation(12f);
                // A non-null background lets the outside-touch setting dismiss the popup.
                filterPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // However the popup closes, the tab strip's expanded state is collapsed.
                filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        expandTabview.closeExpand();
                    }
                });

                // Converts -2dp to pixels, e.g. density 3.0 gives -6, so the popup overlaps the
                // tab strip's bottom edge by two dp.
                int yOffset = (int) (-2 * mActivity.getResources().getDisplayMetrics().density);
                filterPopup.showAsDropDown(expandTabview, 0, yOffset, Gravity.START | Gravity.BOTTOM);
            }//end of popup creation
        });
    }


    @Override
    public void startPlayFm(FMSpecialListBean.DataBeanX.DataBean bean) {
        Bundle bundle = new Bundle();
        // The "id" extra is the bean id as a string, and "isOne" carries the flag's value from
        // before it is set to true below.
        bundle.putString("id", bean.getId() + "");
        bundle.putBoolean("isOne", WEApplication.isOne);
        bundle.putBoolean("isFm", true);
        WEApplication.fmPlayBean.setNotify(false);
        // The player screen is launched, and the two global flags set, only when isConnected()
        // returns false; otherwise the method only clears the play bean's notify flag.
        if (!isConnected()) {
            launchActivity(FMNewPlayActivity.class, bundle, 0);
            WEApplication.isFristFm = true;
            WEApplication.isOne = true;
        }
    }

    @Override
    public void setAdapter(GrowingFMPresenter.FmSpecialAdapter mFmSpecialAdapter) {

        // Load-more is attached before the adapter goes on rvLists; the adapter then calls
        // onLoadMoreRequested as the list end is reached.
        mFmSpecialAdapter.setOnLoadMoreListener(this, rvLists);
        rvLists.setAdapter(mFmSpecialAdapter);
        // Child clicks are dispatched by view id, with the row data read from the adapter's own
        // list at the clicked position.
        rvLists.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Kept so the like request can name the row it affects.
                selectedPosition = position;
                FMSpecialListBean.DataBeanX.DataBean bean = (FMSpecialListBean.DataBeanX.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.rl_img:
                        startPlayFm(bean);
                        break;
                    case R.id.ll_like:
                        // Liking needs a logged-in user; otherwise the login screen opens and no
                        // request is sent.
                        if (WEApplication.isLogin) {
                            mPresenter.RemarkGood(selectedPosition, bean.getCommentId());
                        } else {
                            launchActivity(LoginActivity.class, null, 0);
                        }
                        break;
                    case R.id.ll_pl:
                        // The comments screen gets the subject key and comment id of the clicked
                        // row.
                        Bundle bundle = new Bundle();
                        bundle.putString("key", bean.getCommentSubjectKey());
                        bundle.putString("commentId", bean.getCommentId());
                        launchActivity(FMAllCommentActivity.class, bundle, 0);
                        break;
                }
            }
        });
    }

    @Override
    public void loadMoreComplete() {
        // Pairs with onLoadMoreRequested, which disabled the swipe layout so a refresh cannot
        // start during a page load.
        mPresenter.mFmSpecialAdapter.loadMoreComplete();
        mSwipeRefreshLayout.setEnabled(true);
    }

    @Override
    public void refreshComplete() {
        mSwipeRefreshLayout.setRefreshing(false);
        // Re-enables load-more, which onRefresh switched off for the duration of the refresh.
        mPresenter.mFmSpecialAdapter.setEnableLoadMore(true);
    }

    @Override
    public void setNoMore(Boolean noResult) {
        // Only true acts; loadMoreEnd(false) keeps the end-of-list footer visible, and the swipe
        // layout is turned back on.
        if (noResult) {
            mPresenter.mFmSpecialAdapter.loadMoreEnd(false);
            mSwipeRefreshLayout.setEnabled(true);
        }
    }

    /**
     * datelayout is the second LoadingLayout; these three methods set its status, while the
     * show*Layout methods below drive loadingLayout.
     */
    @Override
    public void showDateErrorLayout() {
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

    @Override
    public void showLoading(String title) {
        // The dialog is stored so hideLoading can close it.
        loading = LoadingDialog.getInstance().init(getActivity(), title, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // The shared instance is released even when no dialog was showing.
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before any toast is made.
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(Class activity, Bundle data, int requestCode) {
        Preconditions.checkNotNull(activity);
        // Four cases by whether a bundle is given and requestCode is positive; only a positive
        // code waits for a result, so the 0 passed by every call in this class starts the activity
        // plainly.
        if (data != null && requestCode > 0) {
            Intent intent = new Intent(mActivity, activity);
            intent.putExtras(data);
            startActivityForResult(intent, requestCode);
        } else if (data != null) {
            Intent intent = new Intent(mActivity, activity);
            intent.putExtras(data);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            Intent intent = new Intent(mActivity, activity);
            startActivityForResult(intent, requestCode);
        } else {
            // With neither bundle nor request code, UiUtils starts the class directly.
            UiUtils.startActivity(activity);
        }
    }

    @Override
    public void showLoadingLayout() {
        loadingLayout.setStatus(4);
        // Retry re-enters this method, restoring the loading state and the listener, and repeats
        // the filter request.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                showLoadingLayout();
                mPresenter.getAllChildren();
            }
        });
    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(1);
    }

    @Override
    public void showErrorLayout(String chapterListError) {
        // Null-checked because the binding may already have cleared loadingLayout when an error
        // arrives.
        if (loadingLayout != null) {
            loadingLayout.setStatus(2);
            loadingLayout.setErrorText(chapterListError);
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

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onRefresh() {
        // Load-more is switched off first so it cannot start during the refresh; refreshComplete
        // turns it back on.
        mPresenter.mFmSpecialAdapter.setEnableLoadMore(false);
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe refresh is disabled during a page load; loadMoreComplete or setNoMore(true)
        // re-enables it.
        mSwipeRefreshLayout.setEnabled(false);
        mPresenter.onLoadMore();
    }
}

/*
 * Requests one subject's collected wrong-topic list once through MainVM and only switches the
 * LoadingLayout to the empty, success or error state from the result. It inflates the same layout
 * as OwnCollectFragment. setData must run before initData so that subjectId goes into the request,
 * and the auth code is read from SPUtils. The dialog and layout helpers mirror
 * OwnCollectFragment's, and the callback uses the empty, success and error ones.
 */
package com.belvirio.gkwx.mvp.ui.fragment.WrongTopic;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicListBean;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.requestNet.DesCallBack;
import com.belvirio.gkwx.requestNet.MainVM;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

import common.AppComponent;
import common.WEFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 准备复习
 */
public class ReadyReviewFragment extends WEFragment {
    private Dialog loading;

    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.recycler_view)
    LRecyclerView mRecyclerView;

    private String subject = "";
    private String subjectId = "";
    /**
     * Request parameters filled in initData. The subjectId entry is null if setData got a bundle
     * without that key.
     */
    private Map<String,String> map = new HashMap<>();
    private Bundle bundle;

    public static ReadyReviewFragment newInstance() {
        ReadyReviewFragment fragment = new ReadyReviewFragment();
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_own_collect, null, false);
    }

    @Override
    protected void initData() {
        // Only subjectId varies between instances. The other entries are constant, so this always
        // asks for page 1.
        map.put("type", "2");
        map.put("page", "1");
        map.put("order", "1");
        map.put("choose", "0");
        map.put("collection", "1");
        map.put("subjectId", subjectId);
        // The callback can arrive after the views are cleared, so success checks loadingLayout
        // first and failed goes through the null-guarded showErrorLayout.
        MainVM.INSTANCE.requestWrongTopicList(map, SPUtils.getInstance(getActivity()).getAuth_code(), new DesCallBack<WrongTopicListBean>() {
            @Override
            public void failed(Throwable e) {
                showErrorLayout(e.getMessage());
            }

            @Override
            public void success(WrongTopicListBean response) {
                if (loadingLayout == null) {
                    return;
                }
                // A non-empty list shows success. getWorng() returning null would throw here.
                if (response.getWorng().isEmpty() || response.getWorng().size() == 0) {
                    showEmptyLayout();
                } else {
                    showSuccessLayout();
                }
            }
        });
    }

    @Override
    public void setData(Object data) {
        // Unchecked cast: data must be a Bundle or null.
        this.bundle = (Bundle) data;
        if (bundle != null) {
            this.subject = bundle.getString("subject");
            this.subjectId = bundle.getString("subjectId");
        }
    }

    public void showLoading(String message) {
        loading = LoadingDialog.getInstance().init(getActivity(), message, false);
        loading.show();
    }

    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        LoadingDialog.destroyLoadingInstance();
    }

    public void showLoadingLayout() {
        loadingLayout.setStatus(4);
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {

            }
        });
    }

    public void showEmptyLayout() {
        loadingLayout.setStatus(1);
    }

    public void showErrorLayout(String message) {
        if (loadingLayout != null) {
            loadingLayout.setStatus(1);
        }
    }

    public void showNoNetworkLayout() {
        loadingLayout.setStatus(3);
    }

    public void showSuccessLayout() {
        loadingLayout.setStatus(0);
    }

}

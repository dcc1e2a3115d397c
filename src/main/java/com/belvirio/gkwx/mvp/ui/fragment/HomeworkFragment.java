/*
 * Shows a teacher's class list, or only a status layout when the stored user_type is 1, and keeps
 * it current from connectivity broadcasts and EventBus messages. init() is the single routine that
 * builds the screen. It runs when the fragment becomes visible, when a sticky "homework_frg"
 * String event arrives, and when a connectivity broadcast finds the network back. A visibility
 * signal that arrives before the view exists is kept in initPending and replayed at the end of
 * onCreateView. Rows come from the shared WEApplication.studentGroupsBean list; their buttons open
 * class screens or WebActivity pages, and the group-setting page reports back through
 * onActivityResult.
 */
package com.belvirio.gkwx.mvp.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.BroadcastManager;
import com.belvirio.gkwx.app.utils.LogUtil;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.model.entity.EventBean;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.ClassAddActivity;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeworkClassActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter.TeacherClassAdapter;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.jess.arms.utils.DeviceUtils;

import common.Api;
import common.WEApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeworkFragment extends Fragment {
    /**
     * Key for the web-page type; jumpWebActivity and jumpWebSetting write the literal "type",
     * which is the same key.
     */
    public static final String type = "type";
    public static final int WEB = 0;
    private int TYPE = 0;
    private ImageView back_iv;
    LoadingLayout loadingLayout;
    private RelativeLayout rl_class_top;
    private RecyclerView recycler_class;
    private TextView tv_tool_title, tv_tool_add;
    private TeacherClassAdapter teacherClassAdapter;
    /**
     * Set by setUserVisibleHint when the fragment becomes visible before onCreateView has inflated
     * the views; onCreateView clears it and calls init(), so that early visibility is not lost.
     */
    private boolean initPending;
    /**
     * isConnectedV2() is true when offline, so losing the network shows the no-network state.
     * Regaining it runs init() again, which rebuilds the screen.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                // Only connectivity broadcasts are handled; any other action falls through the
                // switch with no effect.
                case ConnectivityManager.CONNECTIVITY_ACTION:
                    if (isConnectedV2()) {
                        showNoNetworkLayout();
                    } else {
                        init();

                    }
                    break;

            }
        }
    };

    /**
     * Attaches an empty Bundle, so getArguments() is non-null but holds no keys.
     */
    public static HomeworkFragment newInstance() {
        HomeworkFragment fragment = new HomeworkFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_res_tools, container, false);
        rl_class_top = view.findViewById(R.id.rl_class_top);
        tv_tool_title = view.findViewById(R.id.tv_tool_title);
        tv_tool_add = view.findViewById(R.id.tv_tool_add);
        back_iv = view.findViewById(R.id.back_iv);
        recycler_class = view.findViewById(R.id.recycler_class);
        loadingLayout = view.findViewById(R.id.loading);

        // Must run after loadingLayout is looked up, because showLoadingLayout dereferences it;
        // when the device is offline it ends on the no-network state.
        showLoadingLayout();
        // The receiver is removed in onDestroyView, so connectivity changes are handled only while
        // a view exists.
        BroadcastManager.getInstance(WEApplication.getContext()).
                addAction(ConnectivityManager.CONNECTIVITY_ACTION, receiver);
        // The guard matters because onCreateView can run again while the fragment stays registered
        // until onDestroy, and EventBus throws on a second registration of the same subscriber.
        // Registering also delivers the latest sticky String event, so a pending "homework_frg"
        // calls init() here.
        if (!EventBus.getDefault().isRegistered(HomeworkFragment.this)) {
            EventBus.getDefault().register(HomeworkFragment.this);
        }
        // Placed after every view lookup so that init() finds its views set.
        if (initPending) {
            initPending = false;
            init();
        }
        return view;
    }

    private void init() {
        // A user_type of 1 keeps the class bar hidden and shows only the status layout, which
        // switches to the no-network state when offline; any other value builds the class list.
        if (SPUtils.getInstance(getActivity()).getInt("user_type") == 1) {
            rl_class_top.setVisibility(View.GONE);
            showLoadingLayout();
        } else {
            rl_class_top.setVisibility(View.VISIBLE);
            // Each init() call builds a new adapter, so repeated visibility, connectivity or event
            // triggers rebind the list from the current shared data.
            initAdapter();
            showSuccessLayout();
            tv_tool_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), ClassAddActivity.class));
                }
            });
        }
    }

    private void initAdapter() {
        // The adapter gets the shared list object itself; the click handler below indexes that
        // same list by position, so rows and lookups line up only while both refer to it.
        teacherClassAdapter = new TeacherClassAdapter(WEApplication.studentGroupsBean);
        // Inflated without a parent; the adapter shows it in place of rows when the list is empty.
        View view = getLayoutInflater().inflate(R.layout.empty_teacher_class, null);
        teacherClassAdapter.setEmptyView(view);
        recycler_class.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_class.setAdapter(teacherClassAdapter);
        teacherClassAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.cons_teacher_item) {
                    Intent intent = new Intent(getActivity(), HomeworkClassActivity.class);
                    intent.putExtra("classId", WEApplication.studentGroupsBean.get(position).getId());
                    intent.putExtra("classSetting", WEApplication.studentGroupsBean.get(position).getLink_groupsetting());
                    startActivity(intent);
                } else if (view.getId() == R.id.label_class_wrong) {
                    jumpWebActivity(WEApplication.studentGroupsBean.get(position).getLink_cuotiben());
                } else if (view.getId() == R.id.label_class_xueqin) {
                    jumpWebActivity(WEApplication.studentGroupsBean.get(position).getLink_statistics());
                } else if (view.getId() == R.id.label_class_setting) {
                    // Puts the group id into Api.groupSettingUrl; for id 42, every "[:groupId]"
                    // becomes "42", since String.replace replaces all occurrences.
                    jumpWebSetting(Api.groupSettingUrl.replace("[:groupId]", WEApplication.studentGroupsBean.get(position).getId() + ""));
                }
            }
        });
    }

    // Returns true when there is no network connection.
    public boolean isConnectedV2() {
        return !DeviceUtils.netIsConnected(WEApplication.getContext());
    }

    private void showLoadingLayout() {

        // Sets status 4 with a reload listener that does nothing; the offline check below then
        // switches to status 3, so an offline device never stays on status 4 after this call.
        loadingLayout.setStatus(4);
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {

            }
        });

        if (isConnectedV2()) {
            showNoNetworkLayout();
        }
    }

    private void showEmptyLayout() {
        loadingLayout.setStatus(1);
    }

    /**
     * Does nothing while loadingLayout is still null.
     */
    private void showErrorLayout(String errorText) {
        if (loadingLayout != null) {
            loadingLayout.setStatus(2);
            loadingLayout.setErrorText(errorText);
        }
    }


    private void showNoNetworkLayout() {
        loadingLayout.setStatus(3);
    }

    private void showSuccessLayout() {
        loadingLayout.setStatus(0);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when the fragment is destroyed, so events keep arriving between
        // onDestroyView and a later onCreateView.
        EventBus.getDefault().unregister(HomeworkFragment.this);
    }

    /**
     * Runs on the main thread, and because it is sticky it also receives the last String posted
     * before registration; only the exact text "homework_frg" triggers init().
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void OnMessageEvent(String eventBean) {
        if (eventBean.equals("homework_frg")) {
            init();
        }
    }

    @Override

    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser && getView() != null) {
            init();
        }
        initPending = isVisibleToUser && getView() == null;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the action registered in onCreateView, so broadcasts stop once the views are
        // released.
        BroadcastManager.getInstance(WEApplication.getContext())
                .destroy(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    public void destroyWebView() {
    }

    private void jumpWebActivity(String res_url) {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", WEB);
        bundle.putString("url", res_url);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void jumpWebSetting(String res_url) {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", WEB);
        bundle.putInt("setting", 1);
        bundle.putString("url", res_url);
        intent.putExtras(bundle);
        // Request code 102 is matched in onActivityResult.
        startActivityForResult(intent, 102);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both RESULT_OK and request 102 are required, so a cancelled settings page posts nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 102) {
            LogUtil.i("onActivityResult requestCode = 102");
            // Posts AddClass so that other EventBus subscribers can react to the changed settings.
            EventBus.getDefault().post(new EventBean.AddClass());
        }
    }
}

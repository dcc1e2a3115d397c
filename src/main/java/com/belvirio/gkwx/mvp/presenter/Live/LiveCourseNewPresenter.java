/*
 * Presenter for the paged list of live courses. It owns a BaseAdapter wrapped in an
 * LRecyclerViewAdapter and hands the wrapper to the view. Refresh and load-more call
 * getLiveCoursePubliceList, which keeps currentPage and totalPage in step with the server's paging
 * fields. Tapping a row opens its visit URL in WebActivity. The "enter classroom" button parses
 * the row's room URL, asks for microphone and camera permission, and then either logs into a
 * DWLive room at once, when the URL carries a token, or shows a nickname and password dialog
 * first. Both login paths open PcLivePlayActivity once login succeeds.
 */
package com.belvirio.gkwx.mvp.presenter.Live;

import android.Manifest;
import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.archie.netlibrary.okhttp.listener.DisposeDataListener;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.cclive.activity.PcLivePlayActivity;
import com.belvirio.gkwx.app.utils.GsonUtils;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.app.utils.permission.CallPermissions;
import com.belvirio.gkwx.app.utils.permission.OnPermissionListener;
import com.belvirio.gkwx.mvp.contract.Live.LiveCourseNewContract;
import com.belvirio.gkwx.mvp.model.entity.LiveCourseAllBean;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.view.EasyDialog;
import com.belvirio.gkwx.requestNet.RequestCenter;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.xw.repo.xedittext.XEditText;

import common.WEApplication;

import io.vov.vitamio.utils.StringUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static com.jess.arms.utils.UiUtils.makeText;

/**
 * Activity-scoped presenter; the view gets its list adapter during construction.
 */
@ActivityScope
public class LiveCourseNewPresenter extends BasePresenter<LiveCourseNewContract.Model, LiveCourseNewContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * The page to request next, starting at 1; set back to 1 on refresh and overwritten by
     * current_page from each successful response.
     */
    private int currentPage = 1;
    private BaseAdapter<LiveCourseAllBean.Data> adapter;
    /**
     * Last page reported by the server. It stays 0 until a response sets it, so load-more before
     * any success reports no more pages.
     */
    private int totalPage;
    /**
     * Viewer name used by the password dialog. It changes only when the nickname field is visible
     * and filled, so otherwise the previous value is reused, starting from "".
     */
    String nick = "";


    @Inject
    public LiveCourseNewPresenter(LiveCourseNewContract.Model model, LiveCourseNewContract.View rootView,
                                  RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;

        // initAdapter has to run first, because it creates mLRecyclerViewAdapter and setAdapter
        // would otherwise receive null.
        initAdapter();
        mRootView.setAdapter(mLRecyclerViewAdapter);
    }

    /**
     * Builds the row binding and the enter-classroom flow, then wraps the adapter so that row taps
     * open the course web page.
     */
    private void initAdapter() {
        adapter = new BaseAdapter<LiveCourseAllBean.Data>(mApplication) {
            @Override
            public void onBindItemHolder(BaseHolder holder, final int position) {
                // Rows whose list or item fails these checks are left unbound.
                if (StringUtils.isNotEmpty(adapter.getDataList()) && StringUtils.isNotEmpty(adapter.getDataList().get(position))) {
                    final LiveCourseAllBean.Data item = adapter.getDataList().get(position);
                    if (StringUtils.isNotEmpty(item.getTeacherLogo())) {
                        mImageLoader.loadImage(mContext, GlideImageConfig.builder().url(item.getTeacherLogo()).placeholder(R.mipmap.nordeza).imagerView(holder.getImageView(R.id.teacher_icon)).build());//图片加载
                    }

                    if (StringUtils.isNotEmpty(item.getName())) {
                        holder.setText(R.id.live_title, item.getName());
                    }
                    if (StringUtils.isNotEmpty(item.getSubjectName()) && StringUtils.isNotEmpty(item.getGradeName())) {
                        holder.setText(R.id.subject_grade, item.getSubjectName() + " · " + item.getGradeName());
                    }
                    // The section count gets the course_time string appended as its suffix.
                    if (StringUtils.isNotEmpty(item.getSectionNum())) {
                        holder.setText(R.id.section_num, item.getSectionNum() + WEApplication.getContext().getString(R.string.course_time));
                    }
                    // Only the three literal statuses are handled. The classroom button is shown
                    // only for the live status and hidden for the not-started and ended statuses;
                    // any other status leaves its visibility as it was.
                    if (StringUtils.isNotEmpty(item.getStatus()) && StringUtils.isNotEmpty(item.getStatusMsg())) {
                        TextView tv_status = (TextView) holder.getView(R.id.live_status);
                        if ("wei_kai_shi".equals(item.getStatus())) {
                            //未开始
                            tv_status.setText(item.getStatusMsg());
                            tv_status.setTextColor(mApplication.getResources().getColor(R.color.wei_kaishi));
                            holder.getView(R.id.init_classroom).setVisibility(View.GONE);
                        } else if ("yi_jie_shu".equals(item.getStatus())) {
                            //已结束
                            tv_status.setText(item.getStatusMsg());
                            tv_status.setTextColor(mApplication.getResources().getColor(R.color.yi_jieshu));
                            holder.getView(R.id.init_classroom).setVisibility(View.GONE);
                        } else if ("zhi_bo_zhong".equals(item.getStatus())) {
                            //直播中
                            tv_status.setText(item.getStatusMsg());
                            tv_status.setTextColor(mApplication.getResources().getColor(R.color.zhibo_zhong));
                            holder.getView(R.id.init_classroom).setVisibility(View.VISIBLE);
                        }
                    }

                    // The listener captures this row's item, so each rebind replaces it with the
                    // current row's data.
                    holder.getView(R.id.init_classroom).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (StringUtils.isNotEmpty(item.getEnterRoomUrl())) {
                                // The room URL is decoded before parsing, so percent-encoded query
                                // values such as title or nick_name can be read with
                                // getQueryParameter.
                                final Uri mUri = Uri.parse(Uri.decode(item.getEnterRoomUrl()));
                                // Both RECORD_AUDIO and CAMERA must be granted before any login is
                                // attempted.
                                CallPermissions.with(WEApplication.getActivity())
                                        .permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                                        .request(new OnPermissionListener() {
                                            //权限请求结果回调
                                            @Override
                                            public void onPermissionResult(List<String> deniedList, boolean isAllGranted) {
                                                if (isAllGranted) {
                                                    Bundle bundle = new Bundle();
                                                    // With no serviceType parameter nothing happens and
                                                    // no message is shown.
                                                    if (StringUtils.isNotEmpty(mUri.getQueryParameter("serviceType"))) {
                                                        // The match ignores case, so "cc" and "CC" both take
                                                        // this path.
                                                        if ("CC".equalsIgnoreCase(mUri.getQueryParameter("serviceType"))) {
                                                            // Title, room_id and appId are all required; if any
                                                            // of them is missing, the user sees a message about
                                                            // missing login info.
                                                            if (StringUtils.isNotEmpty(mUri.getQueryParameter("title")) &&
                                                                    StringUtils.isNotEmpty(mUri.getQueryParameter("room_id")) &&
                                                                    StringUtils.isNotEmpty(mUri.getQueryParameter("appId"))) {

                                                                // A token in the URL lets login go ahead without a
                                                                // dialog. Example:
                                                                // serviceType=cc&title=T&room_id=R&appId=A&token=X
                                                                // logs into room R as user A with token X and passes
                                                                // roomName T.
                                                                if (StringUtils.isNotEmpty(mUri.getQueryParameter("token"))) {
                                                                    LoginInfo loginInfo = new LoginInfo();
                                                                    bundle.putString("roomName", mUri.getQueryParameter("title"));
                                                                    loginInfo.setRoomId(mUri.getQueryParameter("room_id"));
                                                                    loginInfo.setUserId(mUri.getQueryParameter("appId"));
                                                                    loginInfo.setViewerName(mUri.getQueryParameter("nick_name"));

                                                                    loginInfo.setViewerToken(mUri.getQueryParameter("token"));
                                                                    // The loading state is cleared in both login
                                                                    // callbacks below.
                                                                    mRootView.showLoading("加载中");
                                                                    DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
                                                                        @Override
                                                                        public void onLogin(TemplateInfo templateInfo,
                                                                                            Viewer viewer,
                                                                                            RoomInfo roomInfo,
                                                                                            PublishInfo publishInfo) {
                                                                            // The bundle carries only roomName; the room itself
                                                                            // was chosen through loginInfo.
                                                                            mRootView.launchActivity(PcLivePlayActivity.class, bundle, 0);
                                                                            mRootView.hideLoading();
                                                                        }

                                                                        @Override
                                                                        public void onException(DWLiveException e) {

                                                                            // makeText posts the text to the main thread
                                                                            // when called from this callback's thread.
                                                                            makeText(mContext.getString(R.string.login_fail_erromsg) + e.getMessage());
                                                                            mRootView.hideLoading();
                                                                        }
                                                                    }, loginInfo);
                                                                    // Login is started only after the listener and
                                                                    // params are registered, so the callbacks above
                                                                    // receive its result.
                                                                    DWLive.getInstance().startLogin();
                                                                } else if (StringUtils.isNotEmpty(mUri.getQueryParameter("nick_name"))) {
                                                                    // Without a token, the dialog asks for the password,
                                                                    // and the URL's nick_name is filled into the
                                                                    // nickname field.
                                                                    showLiveLoginDialog(mUri.getQueryParameter("title"), mUri.getQueryParameter("room_id"), mUri.getQueryParameter("appId"), mUri.getQueryParameter("nick_name"));
                                                                } else {
                                                                    // Passing "" makes the dialog fill the nickname from
                                                                    // the saved realName, if there is one.
                                                                    showLiveLoginDialog(mUri.getQueryParameter("title"), mUri.getQueryParameter("room_id"), mUri.getQueryParameter("appId"), "");
                                                                }

                                                            } else {
                                                                makeText("实时资源登录信息缺失！");
                                                            }
                                                        } else if (!"Zego".equals(mUri.getQueryParameter("serviceType"))) {
                                                            // A serviceType matching neither CC nor the one
                                                            // other literal value gets a "not supported"
                                                            // message; that other value falls through silently.
                                                            makeText("暂不支持！");
                                                        }
                                                    }
                                                } else {
                                                    //权限被拒绝会收到通知
                                                    makeText(WEApplication.getContext().getString(R.string.granting_authority_record_camera));
                                                }
                                            }

                                            //当权限被拒绝，勾选不再提示会回调
                                            @Override
                                            public void errorPermission(List<String> List, boolean isBanRationale) {
                                                // When the user has blocked further prompts, the app
                                                // explains and opens the permission settings;
                                                // otherwise it only shows a failure message.
                                                if (isBanRationale) {
                                                    makeText(WEApplication.getContext().getString(R.string.granting_authority_byself));
                                                    CallPermissions.gotoPermissionSettings(WEApplication.getContext());
                                                } else {
                                                    //一般提示即可
                                                    makeText(WEApplication.getContext().getString(R.string.granting_authority_failed));
                                                }
                                            }
                                        });

                            }
                        }
                    });

                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_live_course_new;
            }
        };

        // The wrapper is the adapter given to the view; the inner adapter still holds the data
        // list.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                try {
                    // Whenever isConnected() reports true, the tap is ignored.
                    if (isConnected()) {
                        return;
                    }
                    // Only rows with a visit URL respond. The catch below swallows any exception
                    // thrown during the lookup, so a tap on a stale position does nothing.
                    if (StringUtils.isNotEmpty(adapter.getDataList()) && StringUtils.isNotEmpty(adapter.getDataList().get(position)) && StringUtils.isNotEmpty(adapter.getDataList().get(position).getVisitUrl())) {
                        final LiveCourseAllBean.Data result = adapter.getDataList().get(position);
                        //跳转h5直播课程
                        Bundle bundle = new Bundle();
                        bundle.putString("url", result.getVisitUrl());
                        mRootView.launchActivity(WebActivity.class, bundle, 0);
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * 下拉刷新
     */
    public void onRefresh() {
        // When isConnected() reports true, the pull ends at once with the current data kept and no
        // request made.
        if (isConnected()) {
            mRootView.refreshComplete();
            adapter.notifyDataSetChanged();
            return;
        }
        // The list is cleared before the request, so the view shows no rows while page 1 loads.
        adapter.clear();
        mLRecyclerViewAdapter.notifyDataSetChanged();
        currentPage = 1;
        getLiveCoursePubliceList(true);
    }

    /**
     * 加载更多
     */
    public void onLoadMore() {
        // When isConnected() reports true, the load ends with "no more" set to false, so a later
        // scroll can try again.
        if (isConnected()) {
            mRootView.setNoMore(false);
            return;
        }
        // Example: with totalPage 3 and currentPage 2, page 3 is requested. With currentPage 3 the
        // view is told there is nothing more.
        if (currentPage < totalPage) {
            currentPage++;
            getLiveCoursePubliceList(false);
        } else {
            mRootView.setNoMore(true);
        }
    }

    /**
     * Requests the page held in currentPage when the call is made. isRefresh selects replacing
     * rather than appending and decides which view completion is signalled.
     */
    public void getLiveCoursePubliceList(final boolean isRefresh) {
        RequestCenter.requestliveCourseData(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                // An empty response ends the handler without signalling completion to the view.
                if (StringUtils.isEmpty(responseObj)) return;
                LiveCourseAllBean bean = GsonUtils.fromJson(responseObj.toString(), LiveCourseAllBean.class);
                // The list is cleared again on refresh, so rows added since onRefresh cleared it
                // do not stay.
                if (isRefresh) {
                    adapter.clear();
                }
                // The check comes after the clear, so a detached view still has its data dropped
                // on refresh.
                if (mRootView == null) return;
                // An empty page also switches to the empty layout during load-more, not only on
                // refresh.
                if (StringUtils.isNotEmpty(bean.getData()) && bean.getData().size() > 0) {
                    mRootView.showSuccessLayout();
                    adapter.addAll(bean.getData());
                    // The server's paging fields override the local counters, keeping onLoadMore's
                    // comparison in line with the server.
                    if (StringUtils.isNotEmpty(bean.getLast_page())) {
                        totalPage = bean.getLast_page();
                    }
                    if (StringUtils.isNotEmpty(bean.getCurrent_page())) {
                        currentPage = bean.getCurrent_page();
                    }
                } else {
                    mRootView.showEmptyLayout();
                }
                // Only a refresh notifies the wrapper here; load-more relies on addAll to update
                // the rows.
                if (isRefresh) {
                    mRootView.refreshComplete();
                    mLRecyclerViewAdapter.notifyDataSetChanged();
                } else {
                    mRootView.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                // Undoes onLoadMore's increment so a retry asks for the same page. Example: page 2
                // goes to 3, the request fails, and currentPage goes back to 2.
                if (!isRefresh) {
                    currentPage--;
                }
                if (mRootView != null) {
                    if (isRefresh) {
                        mRootView.refreshComplete();
                    } else {
                        mRootView.loadMoreComplete();
                    }
                }
                // A null or empty reason ends after completion is signalled, and no error layout
                // is shown.
                if (reasonObj != null && !TextUtils.isEmpty(reasonObj.toString())) {
                    if (mRootView == null) return;
                    // Only a reason containing both "No address" and the service host text is
                    // treated as no network; any other reason is shown as error text.
                    if (reasonObj.toString().contains("No address") && reasonObj.toString().contains("service.example")) {
                        mRootView.showNoNetworkLayout();
                        mRootView.showMessage(mApplication.getString(R.string.net_error_check));
                    } else {
                        mRootView.showErrorLayout(reasonObj.toString());
                    }
                }

            }
        }, currentPage, WEApplication.getContext());
    }

    /**
     * Holds the dialog opened most recently; the login success callback dismisses whichever one is
     * stored here.
     */
    EasyDialog easyDialog;

    /**
     * Shows the password dialog for a CC room when the room URL carries no token, and logs in with
     * the entered nickname and password.
     */
    public void showLiveLoginDialog(String mUri_title, String room_id, String appId, String nick_name) {
        final String title = mUri_title;
        final String roomId = room_id;
        final LayoutInflater inflater = WEApplication.getActivity().getLayoutInflater();
        final View dialog = inflater.inflate(R.layout.layout_live_pwd_dialog, null);
        easyDialog = new EasyDialog(WEApplication.getActivity())
                .setLayout(dialog)
                .setVisibility(View.GONE)
                .setBackgroundColor(UiUtils.getColor(R.color.c_00))
                .setAnimationAlphaShow(500, 0.3f, 1.0f)
                .setTouchOutsideDismiss(true)
                .setMatchParent(true)
                .setMarginLeftAndRight(24, 24)
                .setOutsideColor(UiUtils.getColor(R.color.c_50))
                .setLocation(new int[]{20, 200, 20})
                .show();
        final XEditText et_nick = dialog.findViewById(R.id.et_nick);
        final XEditText et_pwd = dialog.findViewById(R.id.et_pwd);
        // An empty nick_name means the saved realName is used when it exists; otherwise the passed
        // nickname fills the field.
        if ("".equals(nick_name)) {
            if (SPUtils.getInstance(WEApplication.getActivity()).contains("realName")) {
                String realName = SPUtils.getInstance(WEApplication.getActivity()).getString("realName");
                et_nick.setText(realName);
            }
        } else {
            et_nick.setText(nick_name);
        }
        final TextView tv_sure = dialog.findViewById(R.id.tv_sure);

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Bundle bundles = new Bundle();
                bundles.putString("roomName", title);
                LoginInfo loginInfo = new LoginInfo();
                loginInfo.setRoomId(roomId);
                loginInfo.setUserId(appId);
                // The nickname is read only when its field is visible; an empty visible field
                // stops the login with a prompt.
                if (et_nick.getVisibility() == View.VISIBLE) {
                    if ("".equals(et_nick.getNonSeparatorText())) {
                        makeText("请输入昵称");
                        return;
                    } else {
                        nick = et_nick.getNonSeparatorText();
                    }
                }
                loginInfo.setViewerName(nick);
                // The password must have at least 4 characters, so both empty input and shorter
                // input are rejected before any login call.
                if ("".equals(et_pwd.getNonSeparatorText()) || et_pwd.getNonSeparatorText().length() < 4) {
                    makeText("密码不正确");
                } else {
                    loginInfo.setViewerToken(et_pwd.getNonSeparatorText());
                    DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
                        @Override
                        public void onLogin(TemplateInfo templateInfo,
                                            Viewer viewer,
                                            RoomInfo roomInfo,
                                            PublishInfo publishInfo) {
                            mRootView.launchActivity(PcLivePlayActivity.class, bundles, 0);
                            // The dialog closes only on success. On an exception it stays open, so
                            // the user can correct the password and retry.
                            easyDialog.dismiss();
                        }

                        @Override
                        public void onException(DWLiveException e) {
                            // The failure is shown through the view, and the loading state is not
                            // touched on this path.
                            mRootView.showMessage(WEApplication.getActivity().getString(R.string.login_fail_erromsg) + e.getMessage());
                        }
                    }, loginInfo);
                    DWLive.getInstance().startLogin();
                }
            }
        });


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are dropped after the base class has torn down, so this presenter no
        // longer holds the application or its helpers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

/*
 * Presenter for a public live-course detail screen: it loads the course detail, books a live
 * session, opens a live room and lists or plays replays, turning each response into view calls.
 * Each public method subscribes to a model call with retry, delivers results on the main thread
 * and registers the subscription through addSubscrebe. Every subscriber first checks that
 * mRootView is non-null, then branches on responseCode for results and on exceptionCode for
 * errors. The replay adapter is built once in the constructor and refilled per request. The
 * RxPermissions instance comes only through setmRxPermissions, so set it before opening a room or
 * replays.
 */
package com.belvirio.gkwx.mvp.presenter.Live;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.contract.Live.LivePublicDetailsContract;
import com.belvirio.gkwx.mvp.model.entity.LivePublicDetailBean;
import com.belvirio.gkwx.mvp.model.entity.LivePublicReplayInfoBean;
import com.belvirio.gkwx.mvp.model.entity.LivePublicRoomInfoBean;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * One instance per activity scope; it keeps the adapter and the permission helper between
 * requests, and onDestroy clears them.
 */
@ActivityScope
public class LivePublicDetailsPresenter extends BasePresenter<LivePublicDetailsContract.Model, LivePublicDetailsContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber and to PermissionUtil.launchLive; onDestroy sets it to
     * null.
     */
    public RxErrorHandler mErrorHandler;
    public ImageLoader mImageLoader;
    /**
     * Gives the adapter its context and resolves the string resources shown in messages and passed
     * to onError.
     */
    private Application mApplication;
    /**
     * No constructor argument sets this; only setmRxPermissions does, and its value is passed to
     * PermissionUtil.launchLive in both room and replay requests.
     */
    private RxPermissions mRxPermissions;
    /**
     * A single adapter shared by all replay requests; each multi-replay result replaces its data
     * list before the dialog is shown.
     */
    private BaseAdapter<LivePublicReplayInfoBean.ReplaysBean> replayAdapter;
    private AppManager mAppManager;

    @Inject
    public LivePublicDetailsPresenter(LivePublicDetailsContract.Model model, LivePublicDetailsContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // Builds the adapter here so it already exists when a replay response arrives.
        initAdapter();
    }

    /**
     * Each row binds the replay subject into item_title; a click plays that replay and closes the
     * dialog.
     */
    private void initAdapter() {
        replayAdapter = new BaseAdapter<LivePublicReplayInfoBean.ReplaysBean>(mApplication) {
            @Override
            public int getLayoutId() {
                return R.layout.item_live_replay;
            }

            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                // Reads the row straight from the current data list, so the position has to be in
                // range of the last list set.
                holder.setText(R.id.item_title, getDataList().get(position).getSubject());
            }
        };
        replayAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Looks up the item in the adapter's current list, which is the list set by the
                // most recent multi-replay response.
                LivePublicReplayInfoBean.ReplaysBean item = replayAdapter.getDataList().get(position);
                mRootView.playback(item);
                // Closes the replay dialog only after playback has been requested.
                mRootView.dismiss();
            }
        });
    }

    /**
     * Stores the permission helper that getLivePublicInfo and getLivePublicReplaysInfo pass on to
     * PermissionUtil.launchLive.
     */
    public void setmRxPermissions(RxPermissions mRxPermissions) {
        this.mRxPermissions = mRxPermissions;
    }

    /**
     * Fetches the course detail for id and switches the screen between the success, empty,
     * no-network and error layouts; liveOrder also calls it to refresh after a successful booking.
     */
    public void getLivePublicDetail(String id) {
        addSubscrebe(mModel.getLivePublicDetail(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())//指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<LivePublicDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<LivePublicDetailBean> baseJson) {
                        // Returns without changing anything when no view is attached at delivery
                        // time.
                        if (mRootView == null) {
                            return;
                        }
                        // Branches on the status code taken from the response body, not on the
                        // transport result.
                        int code = responseCode(baseJson);
                        switch (code) {
                            case 200:
                                LivePublicDetailBean data = baseJson.getData();
                                // A null payload or a null course list means an empty screen; a
                                // non-null list, even an empty one, counts as success and is
                                // passed to setData.
                                if (data == null || data.getCourses() == null) {
                                    mRootView.showEmptyLayout();
                                } else {
                                    mRootView.showSuccessLayout();
                                    mRootView.setData(data);
                                }
                                break;
                            case 400:
                                mRootView.showEmptyLayout();
                                break;
                            case 300:
                                mRootView.showNoNetworkLayout();
                                // For code 300 the no-network layout is shown and then a Throwable
                                // carrying the login_filed_try_again text goes through this
                                // subscriber's own onError, where exceptionCode decides what else
                                // is shown.
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors with no message are dropped, so the layout stays as it was.
                        if (t == null || TextUtils.isEmpty(t.getMessage())) {
                            return;
                        }
                        if (mRootView == null) {
                            return;
                        }
                        // Code 100 shows the no-network layout, codes 103 and 404 show the error
                        // layout with the message, and any other code changes nothing.
                        switch (exceptionCode(t)) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                            case 404:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                            default:
                                break;
                        }
                    }

                }));
    }

    /**
     * Books the live session id; on code 200 it shows a confirmation and reloads the detail so the
     * screen reflects the booking.
     */
    public void liveOrder(String id) {
        addSubscrebe(mModel.liveOrder(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())//指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        int code = responseCode(baseJson);
                        switch (code) {
                            case 200:
                                mRootView.showMessage("预约成功");
                                // Starts a second, independent subscription that re-runs the full
                                // detail flow, including its layout switches.
                                getLivePublicDetail(id);
                                break;
                            case 400:
                                // A 400 from the booking call swaps the whole screen to the empty
                                // layout, the same as an empty detail would.
                                mRootView.showEmptyLayout();
                                break;
                            case 300:
                                mRootView.showNoNetworkLayout();
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            default:
                                break;
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t == null || TextUtils.isEmpty(t.getMessage())) {
                            return;
                        }
                        if (mRootView == null) {
                            return;
                        }
                        switch (exceptionCode(t)) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                // Unlike the detail request, booking errors 103 and 404 appear as
                                // a message and leave the current layout in place.
                                mRootView.showMessage(t.getMessage());
                                break;
                            case 404:
                                mRootView.showMessage(t.getMessage());
                                break;
                            default:
                                break;
                        }
                    }

                }));
    }

    /**
     * Requests live-room info for liveId and, if the room code is "1" and permission is granted,
     * opens the room URL in a web screen.
     */
    public void getLivePublicInfo(String liveId, String id) {
        addSubscrebe(mModel.getLivePublicInfo(liveId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The loading indicator appears on subscribe, and doAfterTerminate hides
                        // it after either completion or error, so both paths clear it.
                        mRootView.showLoading("正在获取实时资源间信息");//显示
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())//指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();//隐藏
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<LivePublicRoomInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<LivePublicRoomInfoBean> baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        int code = responseCode(baseJson);
                        switch (code) {
                            case 200:
                                LivePublicRoomInfoBean bean = baseJson.getData();
                                // Only a payload whose code string equals "1" continues to the
                                // permission request; any other value, or a null payload, shows
                                // the failure message.
                                if (bean != null && "1".equals(bean.getCode())) {
                                    PermissionUtil.launchLive(new PermissionUtil.RequestPermission() {
                                        @Override
                                        public void onRequestPermissionSuccess(boolean b) {
                                            if (b) {
                                                // Navigation also needs getIsPushFlow to equal "1";
                                                // otherwise a granted permission leads to no visible
                                                // action.
                                                if ("1".equals(bean.getData().getIsPushFlow())) {
                                                    mRootView.gotoWebAct(bean.getData().getUrl());
                                                }
                                            } else {
                                                // When permission is refused the user is asked to
                                                // grant access; nothing is opened.
                                                mRootView.showMessage(mApplication.getString(R.string.granting_authority_sd_record));
                                            }
                                        }
                                    }, mRxPermissions, mRootView, mErrorHandler);
                                } else {
                                    mRootView.showMessage("获取实时资源信息失败!请重试");
                                }
                                break;
                            case 400:
                                mRootView.showMessage("获取实时资源信息失败!请重试");
                                break;
                            case 300:
                                // Unlike the detail and booking requests, code 300 here does not
                                // switch to the no-network layout; only the onError mapping
                                // applies.
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            default:
                                break;
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t == null || TextUtils.isEmpty(t.getMessage())) {
                            return;
                        }
                        if (mRootView == null) {
                            return;
                        }
                        switch (exceptionCode(t)) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                            case 404:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                            default:
                                break;
                        }
                    }

                }));
    }

    /**
     * Loads the replays for lessonId and picks a path by count: several open a chooser dialog
     * after a permission check, one plays at once, and none shows the failure message.
     */
    public void getLivePublicReplaysInfo(String lessonId) {
        addSubscrebe(mModel.getLivePublicReplaysInfo(lessonId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading("正在获取实时资源间信息");//显示
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())//指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();//隐藏
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<LivePublicReplayInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<LivePublicReplayInfoBean> baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        int code = responseCode(baseJson);
                        switch (code) {
                            case 200:
                                LivePublicReplayInfoBean bean = baseJson.getData();
                                // More than one replay: the list is shown only after launchLive
                                // reports that permission was granted.
                                if (bean != null && bean.getReplays() != null && bean.getReplays().size() > 1) {
                                    PermissionUtil.launchLive(new PermissionUtil.RequestPermission() {
                                        @Override
                                        public void onRequestPermissionSuccess(boolean b) {
                                            if (b) {
                                                // The adapter's data has to be replaced before
                                                // showDialog so the dialog and its click handler see
                                                // this response's replays.
                                                replayAdapter.setDataList(bean.getReplays());
                                                mRootView.showDialog(replayAdapter);
                                            } else {
                                                mRootView.showMessage(mApplication.getString(R.string.granting_authority_sd_record));
                                            }
                                        }
                                    }, mRxPermissions, mRootView, mErrorHandler);
                                } else if (bean != null && bean.getReplays() != null && bean.getReplays().size() == 1) {
                                    // Exactly one replay is played directly, with no dialog and no
                                    // permission request on this path.
                                    mRootView.playback(bean.getReplays().get(0));
                                } else {
                                    // Reached for a null payload, a null list or an empty list.
                                    mRootView.showMessage("获取实时资源信息失败!请重试");
                                }
                                break;
                            case 400:
                                mRootView.showMessage("获取实时资源信息失败!请重试");
                                break;
                            case 300:
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            default:
                                break;
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t == null || TextUtils.isEmpty(t.getMessage())) {
                            return;
                        }
                        if (mRootView == null) {
                            return;
                        }
                        switch (exceptionCode(t)) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                            case 404:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                            default:
                                break;
                        }
                    }

                }));
    }

    /**
     * Calls the base cleanup first, then drops this presenter's references to the handler, app
     * manager, image loader and application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any subscriber whose callback still runs after this point would pass a null handler or
        // application; the mRootView checks in the subscribers do not cover these fields.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

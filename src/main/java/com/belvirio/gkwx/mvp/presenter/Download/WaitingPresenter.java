/*
 * Drives the list of downloads that are queued but not yet started. The presenter owns
 * downloadInfos and an adapter built in the constructor. getDownloadList seeds the list from the
 * download controller's wait list, event-bus messages tagged "download" append, pop or clear
 * entries, and a long press lets the user delete one item. After each change, isShow or an
 * explicit call switches the view between its data and empty layouts.
 */
package com.belvirio.gkwx.mvp.presenter.Download;

import android.app.Application;
import android.os.Message;
import android.view.View;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.CCDownload.DownloadController;
import com.belvirio.gkwx.app.data.DataSet;
import com.belvirio.gkwx.mvp.contract.Download.WaitingContract;
import com.belvirio.gkwx.mvp.model.entity.DownloadInfo;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertDialog;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

import common.WEApplication;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class WaitingPresenter extends BasePresenter<WaitingContract.Model, WaitingContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Built in initAdapter and handed to the view once in the constructor; all later updates go
     * through this same instance.
     */
    private BaseAdapter<DownloadInfo> adapter;
    /**
     * Presenter-side copy of the waiting queue; its size alone decides whether the data or empty
     * layout is shown.
     */
    private List<DownloadInfo> downloadInfos = new ArrayList<>();

    @Inject
    public WaitingPresenter(WaitingContract.Model model, WaitingContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // The adapter must exist before setAdapter is called, so initAdapter runs first.
        initAdapter();
        mRootView.setAdapter(adapter);
    }

    private void initAdapter() {
        adapter = new BaseAdapter<DownloadInfo>(mApplication) {
            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                // Reads from the adapter's own data list, so a row always reflects what the
                // adapter holds even if downloadInfos differs.
                DownloadInfo downloadInfo = adapter.getDataList().get(position);
                mImageLoader.loadImage(mContext, GlideImageConfig.builder()
                        .url(downloadInfo.getCourse_icon())
                        .placeholder(R.mipmap.nordeza)
                        .imagerView(holder.getImageView(R.id.item_iv))
                        .build());
                // Waiting rows show a fixed waiting status and hide the progress and size views
                // below, since nothing has been downloaded for them yet.
                holder.setText(R.id.item_status, "等待中");
                holder.setText(R.id.item_title, downloadInfo.getCourse_title());
                holder.setText(R.id.item_name, downloadInfo.getTitle());

                holder.getView(R.id.item_progress).setVisibility(View.GONE);
                holder.getView(R.id.item_size).setVisibility(View.GONE);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_downloading;
            }
        };
        // The item is captured when the press happens, not when the dialog is confirmed, so a
        // later shift of positions cannot make the dialog delete a different entry.
        adapter.setOnItemLongClickListener(new BaseAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // 3: warning dialog type
                final DownloadInfo target = adapter.getDataList().get(position);
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mRootView.getActivitys(), SweetAlertDialog.WARNING_TYPE);
                sweetAlertDialog.setTitleText(mApplication.getString(R.string.delete_video))
                        .setContentText("该视频等待下载中,您确定要删除吗?")
                        .setConfirmText(WEApplication.getContext().getString(R.string.sure))
                        .showCancelButton(true)
                        .setCancelText(WEApplication.getContext().getString(R.string.vote_cancel))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                try {
                                    // Re-finds the captured item because queue events may have
                                    // added or removed rows while the dialog was open; if it has
                                    // already left the list (index -1), the dialog is simply
                                    // closed.
                                    int index = adapter.getDataList().indexOf(target);
                                    if (index < 0) {
                                        sweetAlertDialog.dismiss();
                                        return;
                                    }
                                    //设置提示框的标题
                                    sweetAlertDialog.setTitleText(mApplication.getString(R.string.success))
                                            //设置提示框内容
                                            .setContentText(WEApplication.getContext().getString(R.string.video_already_deleted))
                                            //设置提示框按钮文本
                                            .setConfirmText(WEApplication.getContext().getString(R.string.ok))
                                            //是否显示 取消 按钮
                                            .showCancelButton(false)
                                            //设置提示框的确认按钮点击事件
                                            .setConfirmClickListener(null)
                                            // 2: success dialog type
                                            .changeAlertType(2);
                                    // By this point the same dialog instance has been switched to
                                    // its success state instead of a second dialog being opened.
                                    DownloadInfo info = adapter.getDataList().get(index);
                                    String videoID = info.getVideoId();
                                    info.getTitle();
                                    // Removes the entry from the stored download set by video id,
                                    // then the entry at the same index from the presenter's list
                                    // and from the adapter, and finally rechecks which layout to
                                    // show.
                                    DataSet.removeDownloadInfo(videoID);
                                    downloadInfos.remove(index);
                                    adapter.remove(index);
                                    isShow();
                                } catch (Exception e) {

                                }
                            }
                        }).show();
            }
        });
    }

    /**
     * Appends rather than replaces, so calling it twice adds the wait list twice; the adapter only
     * receives the list when it is non-empty, and isShow picks the layout either way.
     */
    public void getDownloadList() {
        downloadInfos.addAll(DownloadController.downloadedWaitList);
        if (downloadInfos.size() > 0) {
            adapter.setDataList(downloadInfos);
        }
        isShow();
    }

    /**
     * Shows the data layout when downloadInfos has at least one entry and the empty layout when it
     * has none.
     */
    private void isShow() {
        if (downloadInfos.size() > 0) {
            mRootView.showDataLayout();
        } else {
            mRootView.showNoDataLayout();
        }
    }

    /**
     * Handles event-bus messages tagged "download" by their what code; codes other than 4, 3 and 1
     * are ignored.
     */
    @Subscriber(tag = "download")
    public void refreshList(Message msg) {
        switch (msg.what) {
            // Appends the incoming item, then clears and refills the adapter from downloadInfos so
            // both hold the same entries in the same order.
            case 4:
                DownloadInfo downloadInfo = (DownloadInfo) msg.obj;
                downloadInfos.add(downloadInfo);
                adapter.clear();
                adapter.addAll(downloadInfos);
                mRootView.showDataLayout();
                break;
            // Pops the head of the queue: with [A, B], A is posted back on the "download" tag with
            // code 5, the list becomes [B], the adapter's first row is dropped and the data layout
            // stays. An empty list does nothing.
            case 3:
                if (downloadInfos.size() > 0) {
                    UiUtils.passObject("download", 5, downloadInfos.get(0));
                    downloadInfos.remove(0);
                    if (adapter.getItemCount() > 0) {
                        adapter.remove(0);
                    }
                    isShow();
                }
                break;
            // Empties both the list and the adapter and shows the empty layout.
            case 1:
                downloadInfos.clear();
                adapter.clear();
                mRootView.showNoDataLayout();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // After base teardown the injected references are cleared; the adapter and downloadInfos
        // are kept.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

/*
 * Shows the list of in-progress video downloads, with an edit mode for multi-select deletion, a
 * start/pause-all toggle, and row tap, long-press and event-bus removal. initData binds the
 * RecyclerView to an anonymous adapter over downloadingInfos and rebuilds the parallel selects
 * list, and onResume runs it again, so every resume resets selection state. Several button labels
 * double as state: tvEditer's text decides whether row checkboxes show, tvAll's text decides
 * whether a tap selects or clears all, and tvAllStart's text decides start versus pause. selects
 * and count must stay in step with the adapter rows, so every row removal goes through removeRow.
 */
package com.belvirio.gkwx.mvp.ui.fragment.Download;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.CCDownload.DownloadController;
import com.belvirio.gkwx.app.CCDownload.DownloaderWrapper;
import com.belvirio.gkwx.app.utils.DateUtils;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.di.component.DaggerVideoDownloadingComponent;
import com.belvirio.gkwx.di.module.VideoDownloadingModule;
import com.belvirio.gkwx.mvp.contract.Download.VideoDownloadingContract;
import com.belvirio.gkwx.mvp.model.entity.DownloadInfo;
import com.belvirio.gkwx.mvp.presenter.Download.VideoDownloadingPresenter;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertDialog;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

import common.AppComponent;
import common.WEApplication;
import common.WEFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Serves as the MVP view for its presenter and also as a DownloadController observer through
 * update().
 */
public class VideoDownloadingFragment extends WEFragment<VideoDownloadingPresenter> implements VideoDownloadingContract.View, DownloadController.Observer {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_data)
    RelativeLayout llData;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.iv_all_start)
    ImageView ivAllStart;
    @BindView(R.id.tv_all_start)
    TextView tvAllStart;
    @BindView(R.id.tv_editer)
    TextView tvEditer;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.rl_editer_layout)
    RelativeLayout rlEditerLayout;
    /**
     * Set by showLoading and dismissed by hideLoading.
     */
    private Dialog loading;
    private BaseAdapter<DownloaderWrapper> adapter;
    /**
     * Source list handed to the adapter in setList; its size alone decides between the data and
     * empty layouts in isShow and refreshList.
     */
    private List<DownloaderWrapper> downloadingInfos = new ArrayList<>();
    /**
     * Holds the most recent long-press delete dialog.
     */
    private SweetAlertDialog sweetAlertDialog;
    /**
     * Number of true entries in selects; it drives whether the delete button is enabled and
     * whether tvAll reads select-all or deselect-all.
     */
    private int count = 0;
    /**
     * One checkbox flag per adapter row, indexed by row position; setList rebuilds it with every
     * flag false.
     */
    private List<Boolean> selects = new ArrayList<>();
    private int downloadingCount = 0;

    public static VideoDownloadingFragment newInstance() {
        VideoDownloadingFragment fragment = new VideoDownloadingFragment();
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerVideoDownloadingComponent
                .builder()
                .appComponent(appComponent)
                .videoDownloadingModule(new VideoDownloadingModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_video_downloading, null, false);
        return view;
    }

    /**
     * Also called from onResume, so it attaches a fresh adapter and clears all selection each
     * time; when rows exist the toggle is set to read pause-all, which marks the downloads as
     * running.
     */
    @Override
    protected void initData() {
        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(mActivity));
        initAdapter();
        recyclerView.setAdapter(adapter);
        setList();
        if (adapter.getItemCount() > 0) {
            tvAllStart.setText(getString(R.string.all_pause));
            ivAllStart.setImageResource(R.mipmap.iv_all_pause);
        }
    }

    @OnClick({R.id.tv_del, R.id.tv_all_start, R.id.tv_editer, R.id.tv_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_del:
                // Walks from the last index down so a removal never shifts indices still to be
                // checked: with selects [true,true] it removes row 1, then row 0, whereas
                // ascending order would remove row 0, find the list shrunk to one entry and stop,
                // leaving a selected row behind.
                for (int i = selects.size() - 1; i >= 0; i--) {
                    if (selects.get(i)) {
                        removeRow(i);
                    }
                }
                // After deletion nothing is selected, so the bar goes back to select-all with a
                // greyed, disabled delete button; isShow switches to the empty layout if no rows
                // remain.
                tvAll.setText(getString(R.string.select_all));
                tvDel.setTextColor(UiUtils.getColor(R.color.sky_text_disabled));
                tvDel.setEnabled(false);
                isShow();
                break;
            case R.id.tv_all:
                // The label is the state: reading deselect-all means every row is selected, so
                // this clears all flags; otherwise it selects every row, e.g. with 3 rows count
                // becomes 3, all flags turn true and delete turns red and enabled.
                if (getString(R.string.all_no_select).equals(tvAll.getText())) {
                    count = 0;
                    for (int i = 0; i < selects.size(); i++) {
                        selects.set(i, false);
                    }
                    tvAll.setText(getString(R.string.select_all));
                    tvDel.setTextColor(UiUtils.getColor(R.color.sky_text_disabled));
                    tvDel.setEnabled(false);
                } else {
                    count = selects.size();
                    for (int i = 0; i < selects.size(); i++) {
                        selects.set(i, true);
                    }
                    tvAll.setText(getString(R.string.all_no_select));
                    tvDel.setTextColor(UiUtils.getColor(R.color.sky_error));
                    tvDel.setEnabled(true);
                }
                // Rebinding makes each row's checkbox reflect the new selects values.
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_all_start:
                // When isConnected() returns true the toggle does nothing.
                if (isConnected()) {
                    return;
                }
                if (getString(R.string.all_start).equals(tvAllStart.getText())) {//当前全部暂停了
                    if (DeviceUtils.getNetworkType(mActivity) != 1) {//判断不是WIFI连接
                        if (!SPUtils.getInstance(mActivity).getBoolean("download_video")) {//未询问过时弹窗确认
                            new SweetAlertDialog(mActivity, 3)
                                    .setTitleText(getString(R.string.have_no_wifi))
                                    .setContentText(getString(R.string.mobile_network_sure_download))
                                    .setConfirmText(getString(R.string.continue_download))
                                    .showCancelButton(true)
                                    .setCancelText(mActivity.getString(R.string.vote_cancel))
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            // Storing the flag means later non-Wi-Fi starts skip
                                            // this dialog and only show a toast; cancelling leaves
                                            // the flag unset and the toggle label unchanged.
                                            SPUtils.getInstance(mActivity).put("download_video", true);
                                            allStart();
                                            sweetAlertDialog.dismissWithAnimation();
                                        }
                                    }).show();
                        } else {//不是WIFI连接但是不询问了
                            UiUtils.makeText(getString(R.string.in_network_please_link_wifi));
                            allStart();
                        }
                    } else {
                        allStart();
                    }
                } else {//当前全部开始了
                    // Only switches the label and icon back to start-all.
                    allPause();
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_editer:
                // Entering or leaving edit mode clears every selection, so a partial selection
                // never carries across modes.
                count = 0;
                for (int i = 0; i < selects.size(); i++) {
                    selects.set(i, false);
                }
                tvAll.setText(getString(R.string.select_all));
                tvDel.setTextColor(UiUtils.getColor(R.color.sky_text_disabled));
                tvDel.setEnabled(false);
                // tvEditer reading cancel means edit mode is on, so this tap leaves it and hides
                // the bottom edit bar.
                if (mActivity.getString(R.string.vote_cancel).equals(tvEditer.getText())) {
                    tvEditer.setText(getString(R.string.vote_edit));
                    rlEditerLayout.setVisibility(View.GONE);
                } else {
                    tvEditer.setText(mActivity.getString(R.string.vote_cancel));
                    rlEditerLayout.setVisibility(View.VISIBLE);
                }
                // Needed because onBindItemHolder reads tvEditer's text to show or hide each row's
                // checkbox.
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Sets the start-all label and icon, which onClick later reads as everything paused.
     */
    private void allPause() {
        tvAllStart.setText(getString(R.string.all_start));
        ivAllStart.setImageResource(R.mipmap.iv_all_start);
    }

    /**
     * Sets the pause-all label and icon, which onClick later reads as everything running.
     */
    private void allStart() {
        tvAllStart.setText(getString(R.string.all_pause));
        ivAllStart.setImageResource(R.mipmap.iv_all_pause);
        for (int i = 0; i < downloadingInfos.size(); i++) {
        }
    }

    /**
     * Removes the adapter row and its flag at the same index; List.remove(int) returns the removed
     * flag, so count drops only if that row was selected, e.g. count 2 becomes 1 after removing a
     * checked row.
     */
    private void removeRow(int position) {
        adapter.remove(position);
        if (selects.remove(position)) {
            count--;
        }
    }

    /**
     * Receives event-bus messages tagged "download"; only code 301 is handled and any other code
     * is ignored.
     */
    @Subscriber(tag = "download")
    public void refreshList(Message msg) {
        switch (msg.what) {
            case 301://删除下载
                int temp = -1;
                // Finds the first row whose video id equals the string form of msg.obj; with no
                // match temp stays -1 and nothing is removed.
                for (int i = 0; i < adapter.getDataList().size(); i++) {
                    if (adapter.getDataList().get(i).getDownloadInfo().getVideoId().equals(msg.obj.toString())) {
                        temp = i;
                        break;
                    }
                }
                if (temp >= 0) {
                    removeRow(temp);
                }
                // Checks downloadingInfos rather than the adapter to decide that nothing is left,
                // then shows the empty layout and a toast saying all videos have finished.
                if (downloadingInfos.size() <= 0) {
                    showNoDataLayout();
                    showMessage("视频已经全部下载完毕");
                }
                break;
        }
    }

    /**
     * Resizes selects to one false flag per entry and resets count to 0, so flag i always belongs
     * to row i.
     */
    public void setList() {
        adapter.setDataList(downloadingInfos);
        selects.clear();
        count = 0;
        for (int i = 0; i < downloadingInfos.size(); i++) {
            selects.add(false);
        }
        isShow();
    }

    private void initAdapter() {
        adapter = new BaseAdapter<DownloaderWrapper>(mActivity) {
            @Override
            public int getLayoutId() {
                return R.layout.item_downloading;
            }

            @Override
            public void onBindItemHolder(BaseHolder holder, final int position) {
                // Image loading goes through the injected presenter's loader, so rows can only
                // bind after setupFragmentComponent has run.
                final DownloaderWrapper wrapper = getDataList().get(position);
                DownloadInfo downloadInfo = wrapper.getDownloadInfo();
                mPresenter.mImageLoader.loadImage(mContext,
                        GlideImageConfig
                                .builder()
                                .url(downloadInfo.getCourse_icon())
                                .placeholder(R.mipmap.nordeza)
                                .imagerView(holder.getImageView(R.id.item_iv))
                                .build());
                holder.setText(R.id.item_status, getStatusStr(wrapper.getStatus()));
                holder.setText(R.id.item_title, downloadInfo.getCourse_title());
                holder.setText(R.id.item_name, downloadInfo.getTitle());
                // Shows start over end, each converted by DateUtils.getM with one as its second
                // argument and suffixed with M.
                holder.setText(R.id.item_size,DateUtils.getM(downloadInfo.getStart(),1)+"M/"+DateUtils.getM(downloadInfo.getEnd(),1)+"M");
                ((NumberProgressBar) holder.getView(R.id.item_progress)).setProgress((int) wrapper.getDownloadProgressBar());
                ((NumberProgressBar) holder.getView(R.id.item_progress)).setMax(100);
                // Progress is truncated to an int and shown against a maximum of 100.
                final CheckBox cb = (CheckBox) holder.getTextView(R.id.item_cb);
                // Checkboxes appear only in edit mode, which is read from tvEditer's label.
                if (mActivity.getString(R.string.vote_cancel).equals(tvEditer.getText())) {
                    cb.setVisibility(View.VISIBLE);
                } else {
                    cb.setVisibility(View.GONE);
                }
                // Restores the flag on every bind because row views are recycled.
                cb.setChecked(selects.get(position));
                // Flips the flag for the bound position, keeps count in step, then updates the
                // delete button and tvAll; e.g. with 3 rows and 2 checked, checking the third
                // makes count 3 equal to the item count, so tvAll reads deselect-all.
                cb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selects.get(position)) {
                            selects.set(position, false);
                            cb.setChecked(false);
                            count--;
                        } else {
                            selects.set(position, true);
                            cb.setChecked(true);
                            count++;
                        }
                        //有选中项时删除按钮变红，否则灰色不可点击
                        if (count > 0) {
                            tvDel.setEnabled(true);
                            tvDel.setTextColor(UiUtils.getColor(R.color.sky_error));
                        } else {
                            tvDel.setEnabled(false);
                            tvDel.setTextColor(UiUtils.getColor(R.color.sky_text_disabled));
                        }
                        //全部选中时显示全部不选，否则显示全选
                        if (count == adapter.getItemCount()) {
                            tvAll.setText(getString(R.string.all_no_select));
                        } else {
                            tvAll.setText(getString(R.string.select_all));
                        }
                    }
                });
            }

            // Maps the row's status code to a label: 100 waiting, 200 downloading, 300 paused, 400
            // downloaded; any other code yields null.
            private String getStatusStr(int status) {
                switch (status) {
                    case 100:
                        return "等待中";
                    case 200:
                        return getString(R.string.downloading);
                    case 300:
                        return "暂停中";
                    case 400:
                        return getString(R.string.downloaded);
                }
                return null;
            }
        };
        // A row tap runs the same connection and network checks as start-all, plus a storage
        // check, and then only refreshes the list.
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                if (isConnected()) {
                    return;
                }
                if (DeviceUtils.getNetworkType(mActivity) != 1) {//判断不是WIFI连接
                    // The first non-Wi-Fi tap always stops here whatever the choice; confirming
                    // only records the flag, so the next tap passes with just a toast.
                    if (!SPUtils.getInstance(mActivity).getBoolean("download_video")) {//未询问过时弹窗确认
                        new SweetAlertDialog(mActivity, 3)
                                .setTitleText(getString(R.string.have_no_wifi))
                                .setContentText(getString(R.string.mobile_network_sure_download))
                                .setConfirmText(getString(R.string.continue_download))
                                .showCancelButton(true)
                                .setCancelText(mActivity.getString(R.string.vote_cancel))
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        SPUtils.getInstance(mActivity).put("download_video", true);
                                        sweetAlertDialog.dismissWithAnimation();
                                    }
                                }).show();
                        return;
                    } else {//不是WIFI连接但是不询问了
                        UiUtils.makeText(getString(R.string.in_network_please_link_wifi));
                    }
                }
                // Stops with a low-storage toast when DeviceUtils.readSDCard() reports 200000000
                // or less.
                if (DeviceUtils.readSDCard() <= 200000000) {
                    showMessage("存储空间不足！无法继续下载");
                    return;
                }
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnItemLongClickListener(new BaseAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, final int position) {
                // Long press asks for confirmation before removing that single row.
                sweetAlertDialog = new SweetAlertDialog(mActivity, 3)
                        .setTitleText(getString(R.string.delete_video))
                        .setContentText("该视频正在下载队列中,您确定要删除吗?")
                        .setConfirmText(mActivity.getString(R.string.sure))
                        .showCancelButton(true)
                        .setCancelText(mActivity.getString(R.string.vote_cancel))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                // Any exception from removeRow is logged and swallowed, and the
                                // finally block still turns the same dialog into a success notice
                                // with no cancel button and refreshes the layout.
                                try {
                                    removeRow(position);
                                } catch (Exception e) {
                                    LogUtils.debugInfo(e.getMessage());
                                } finally {
                                    sDialog.setTitleText(getString(R.string.success))
                                            .setContentText(getString(R.string.video_already_deleted))
                                            .setConfirmText(getString(R.string.ok))
                                            .showCancelButton(false)
                                            .setConfirmClickListener(null)
                                            .changeAlertType(2);
                                    isShow();
                                }
                            }
                        });
                sweetAlertDialog.show();
            }
        });
    }

    /**
     * Picks the data or empty layout from the size of downloadingInfos.
     */
    private void isShow() {
        if (downloadingInfos.size() > 0) {
            showDataLayout();
        } else {
            showNoDataLayout();
        }
    }

    @Override
    public void update() {
        mActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
            }

        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * initData runs before super.onResume, so the list and selection are rebuilt on every resume.
     */
    @Override
    public void onResume() {
        initData();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading(String message) {
        // Takes a dialog from the shared LoadingDialog instance and keeps it in loading so
        // hideLoading can dismiss it.
        loading = LoadingDialog.getInstance().init(getActivity(), message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only a showing dialog, but always releases the shared LoadingDialog instance
        // afterwards.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any toast is shown.
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    /**
     * Chooses one of four launch paths: bundle and positive request code start for a result with
     * extras; bundle alone starts with extras; request code alone starts for a result without
     * extras; neither uses UiUtils.startActivity(c). E.g. a bundle with requestCode 0 takes the
     * second path.
     */
    @Override
    public void launchActivity(Class c, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(c);
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(mActivity, c);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
            return;
        }
        if (bundle != null) {
            Intent intent = new Intent(mActivity, c);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
            return;
        }
        if (requestCode > 0) {
            startActivityForResult(new Intent(mActivity, c), requestCode);
            return;
        }
        UiUtils.startActivity(c);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showSuccessLayout() {

    }

    @Override
    public void showErrorLayout(String msg) {

    }

    @Override
    public void showEmptyLayout() {

    }

    @Override
    public void showNoNetworkLayout() {

    }

    @Override
    public void showLoadingLayout() {

    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    /**
     * Shows the list and hides the empty placeholder; showNoDataLayout does the reverse.
     */
    public void showDataLayout() {
        llData.setVisibility(View.VISIBLE);
        llNoData.setVisibility(View.GONE);
    }

    public void showNoDataLayout() {
        llData.setVisibility(View.GONE);
        llNoData.setVisibility(View.VISIBLE);
    }
}

/*
 * Shows the files tracked by DownloadFileManager, opens finished ones, pauses or resumes the rest,
 * and lets the user tick rows and delete them in an edit mode. initData takes the manager's
 * current list, builds a new adapter around it and resets the per-row flags in selects. The row
 * binder and the listeners read and write the shared fields isShowEdit, selects and count, and the
 * select-all and delete buttons in onClick change the same fields. A long press on a row enters
 * edit mode, and a delete or a cancel leaves it. An event-bus message with the tag "datadownload"
 * reloads the list.
 */
package com.belvirio.gkwx.mvp.ui.fragment.Download;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.downloadFile.DownloadFileInfo;
import com.belvirio.gkwx.app.downloadFile.DownloadFileManager;
import com.belvirio.gkwx.app.downloadFile.DownloadFileState;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerDataDownloadedComponent;
import com.belvirio.gkwx.di.module.DataDownloadedModule;
import com.belvirio.gkwx.mvp.contract.Download.DataDownloadedContract;
import com.belvirio.gkwx.mvp.presenter.Download.DataDownloadedPresenter;
import com.belvirio.gkwx.mvp.ui.activity.DownloadDataCourseDetailActivity;
import com.belvirio.gkwx.mvp.ui.view.ButtonCircleProgressBar;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertDialog;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEApplication;
import common.WEFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.xutils.ex.DbException;

/**
 * View side of the download contract. setupFragmentComponent builds the Dagger component, which
 * injects the presenter.
 */
public class DataDownloadedFragment extends WEFragment<DataDownloadedPresenter> implements DataDownloadedContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.ll_data)
    LinearLayout llData;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;


    @BindView(R.id.can_use_space)
    TextView can_use_space;


    /**
     * Created in showLoading and dismissed in hideLoading. It stays null until showLoading has run
     * once.
     */
    private Dialog loading;

    private SharedPreferences preferences;

    /**
     * Shared manager singleton, fetched again on each initData call. Every start, stop and removal
     * goes through it.
     */
    DownloadFileManager downloadFileManager;

    /**
     * List returned by the manager on the last initData call. isShow decides between the data
     * layout and the empty layout from its size.
     */
    List<DownloadFileInfo> downloadFileInfos;
    private BaseAdapter<DownloadFileInfo> adapter;

    @BindView(R.id.rl_editer_layout)
    RelativeLayout rl_editer_layout;

    @BindView(R.id.tv_all)
    TextView tvAll;

    @BindView(R.id.tv_del)
    TextView tvDel;


    /**
     * One tick flag per row, at the same index as the adapter's data. setSelects refills it with
     * all false after each load, and onDestroy sets it to null.
     */
    private List<Boolean> selects = new ArrayList<>();
    /**
     * Number of ticked rows. The checkbox clicks and the select-all button keep it current. It
     * sets the delete button's label and the number shown in the confirm text.
     */
    private int count = 0;

    /**
     * When true, each bound row shows its checkbox and the edit bar is visible.
     */
    boolean isShowEdit = false;


    public static DataDownloadedFragment newInstance() {
        DataDownloadedFragment fragment = new DataDownloadedFragment();
        return fragment;
    }

    /**
     * Builds the component from the app component and a module that holds this view, then injects
     * this fragment, which sets its presenter.
     */
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerDataDownloadedComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .dataDownloadedModule(new DataDownloadedModule(this))
                .build()
                .inject(this);
    }

    /**
     * Runs the select-all toggle and the shared delete/cancel button. Each branch reads the
     * button's current label to decide what the user wants.
     */
    @OnClick({R.id.tv_all, R.id.tv_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_del:
                // The label becomes del_cache whenever count is above zero and cancel otherwise.
                // The text therefore tells a delete request from a plain cancel.
                if ("删除缓存".equals(tvDel.getText())) {

                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE);
                    sweetAlertDialog.setTitleText(getString(R.string.delete_downloaded))
                            .setContentText(getString(R.string.sure_delete) + count + "个资料吗？")
                            .setConfirmText(mActivity.getString(R.string.sure))
                            .showCancelButton(true)
                            .setCancelText(mActivity.getString(R.string.vote_cancel))
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    try {
                                        int deleted = 0;
                                        // Index i in selects must point to the same row in the
                                        // adapter's data list. setSelects keeps the two the same
                                        // length after every load.
                                        for (int i = 0; i < selects.size(); i++) {
                                            if (selects.get(i)) {
                                                try {
                                                    // Only the manager removes the entry here. The rows
                                                    // on screen change when initData reloads the list in
                                                    // the finally block.
                                                    downloadFileManager.removeDownload(adapter.getDataList().get(i));
                                                    deleted++;
                                                } catch (Exception e) {
                                                    LogUtils.debugInfo(e.getMessage());
                                                }
                                            }
                                        }
                                        // From here count holds successful removals only. For
                                        // example, 4 ticked rows with one failure give a count of
                                        // 3.
                                        count = deleted;

                                    } catch (Exception e) {
                                        // A failed removal is logged and the loop goes on with
                                        // the next ticked item. The finally block still
                                        // resets edit mode and reloads.
                                        LogUtils.debugInfo(e.getMessage());
                                    } finally {
                                        tvAll.setText(getString(R.string.select_all));
                                        tvDel.setText(getString(R.string.cancel));
                                        tvDel.setTextColor(UiUtils.getColor(R.color.sky_text_disabled));
                                        // Emptying the flags before initData matters because
                                        // initData calls setSelects, which rebuilds them all false
                                        // at the size of the reloaded list.
                                        selects.clear();
                                        isShowEdit = false;
                                        // Gets the list again and builds a new adapter, so removed
                                        // entries drop out of the list.
                                        initData();
                                        isShow();
                                        // The success text reads `count` before it is zeroed
                                        // below. For example, 3 removed rows show a count of 3.
                                        sweetAlertDialog.setTitleText(getApplications().getString(R.string.success))
                                                .setContentText(count + "个资料已被删除!")
                                                .setConfirmText("好")
                                                .showCancelButton(false)
                                                .setConfirmClickListener(null)
                                                .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                        // Zeroed after the success text is built, so the next edit
                                        // session starts counting from nothing.
                                        count = 0;
                                        rl_editer_layout.setVisibility(View.GONE);
                                        can_use_space.setVisibility(View.VISIBLE);
                                        // adapter now refers to the one initData just built. With
                                        // isShowEdit false, this redraw hides every checkbox.
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }).show();


                } else {
                    // Cancel path: it hides the edit bar and checkboxes and shows the space line
                    // again. It leaves selects and count as they are.
                    isShowEdit = false;
                    rl_editer_layout.setVisibility(View.GONE);
                    can_use_space.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                }

                break;
            case R.id.tv_all:
                // A label of all_no_select means every row is ticked, so this branch unticks them
                // all and sets count to 0. Otherwise every row is ticked. For example, 5 rows set
                // count to 5 and turn the delete label red.
                if (getString(R.string.all_no_select).equals(tvAll.getText())) {
                    count = 0;
                    for (int i = 0; i < selects.size(); i++) {
                        selects.set(i, false);
                    }
                    tvAll.setText(getString(R.string.select_all));
                    tvDel.setText(getString(R.string.cancel));
                    tvDel.setTextColor(UiUtils.getColor(R.color.sky_text_disabled));
                } else {
                    // selects has one entry per adapter row, so its size is the full row count.
                    count = selects.size();
                    for (int i = 0; i < selects.size(); i++) {
                        selects.set(i, true);
                    }
                    tvAll.setText(getString(R.string.all_no_select));
                    tvDel.setText(getString(R.string.del_cache));
                    tvDel.setTextColor(UiUtils.getColor(R.color.sky_error));
                }
                // Redraws the rows so each bound checkbox shows its new flag.
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Event-bus subscriber for the tag "datadownload". It reloads the list only when message.what
     * is 890 and ignores every other code.
     */
    @Subscriber(tag = "datadownload")
    public void refreshList(Message message) {
        switch (message.what) {
            case 890:
                initData();
                break;
            default:
                break;
        }
    }

    @Override
    protected View initView() {
        // Inflates without a parent. The base fragment takes the returned view as the fragment's
        // content.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_data_downloaded, null, false);
    }

    @Override
    protected void initData() {

        String size = "";
        // The cached size is the sum of both download folders under the SD card path. If reading
        // them throws, the label is still set, without a size.
        try {
            File file1 = new File(DeviceUtils.getSDCardPath() + "/GKDownload/");
            File file2 = new File(DeviceUtils.getSDCardPath() + "/GkFileDownload/");
            size = DeviceUtils.formatSize(UiUtils.getFolderSize(file1) + UiUtils.getFolderSize(file2));
        } catch (Exception e) {
            e.printStackTrace();
        }
        can_use_space.setText("已缓存" + size + " 剩余空间" + DeviceUtils.getAvailMemory(getContext()) + "可用");
        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(mActivity));
        preferences = mActivity.getSharedPreferences("download", Context.MODE_PRIVATE);
        // The manager is fetched again here, so entries it added or removed since the last load
        // appear in the list.
        downloadFileManager = DownloadFileManager.getInstance();
        downloadFileInfos = downloadFileManager.
                getDownloadInfoList();
        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(mActivity));
        // A new adapter each time, so the listeners are created again along with it. setAdapter
        // below puts it in the place of the previous one.
        initAdapter();
        adapter.setDataList(downloadFileInfos);
        recyclerView.setAdapter(adapter);
        if (downloadFileInfos.size() > 0) {
            showDataLayout();
        } else {
            showNoDataLayout();
        }
        // Must run after setDataList, because setSelects sizes the flags from the new adapter's
        // item count.
        setSelects();
    }


    /**
     * Fills selects with one false per adapter row, for example 3 rows give [false, false, false].
     */
    private void setSelects() {
        selects.clear();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            selects.add(false);
        }
    }

    /**
     * Builds the row adapter and its click and long-click listeners. Every listener reads the
     * row's data through the adapter by position.
     */
    private void initAdapter() {
        adapter = new BaseAdapter<DownloadFileInfo>(getContext()) {
            @Override
            public int getLayoutId() {
                return R.layout.item_data_downloaded;
            }

            @Override
            public void onBindItemHolder(BaseHolder holder, final int position) {
                DownloadFileInfo downloadFileInfo = getDataList().get(position);

                // The icon comes from a substring test on the file type, and the first match wins.
                // A type of "docx" matches "doc" and "xlsx" matches "xls". Anything unmatched gets
                // the unknown-type icon.
                if (downloadFileInfo.getFileType().contains("doc")) {
                    holder.getImageView(R.id.item_iv).setImageResource(R.drawable.doc);
                } else if (downloadFileInfo.getFileType().contains("pdf")) {
                    holder.getImageView(R.id.item_iv).setImageResource(R.drawable.pdf);
                } else if (downloadFileInfo.getFileType().contains("ppt")) {
                    holder.getImageView(R.id.item_iv).setImageResource(R.drawable.ppt);
                } else if (downloadFileInfo.getFileType().contains("xls")) {
                    holder.getImageView(R.id.item_iv).setImageResource(R.drawable.xls);
                } else if (downloadFileInfo.getFileType().contains("zip") || downloadFileInfo.getFileType().contains("rar")) {
                    holder.getImageView(R.id.item_iv).setImageResource(R.drawable.zip);
                } else {
                    holder.getImageView(R.id.item_iv).setImageResource(R.drawable.unkowntype);
                }

                // The checkbox is fetched through the text-view getter and cast, which works
                // because CheckBox extends TextView.
                final CheckBox cb = (CheckBox) holder.getTextView(R.id.item_cb);
                if (isShowEdit) {
                    cb.setVisibility(View.VISIBLE);
                } else {
                    cb.setVisibility(View.GONE);
                }

                // The checkbox state and its listener are set only once the flag list is filled.
                // This stops get(position) from being called on an empty list.
                if (selects.size() > 0) {
                    cb.setChecked(selects.get(position));
                    cb.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Flips the row's flag and keeps count in step with it. For example,
                            // with 2 of 3 rows ticked, ticking the third makes count 3, which
                            // equals the item count, so the select-all label switches to
                            // all_no_select.
                            if (selects.get(position)) {
                                selects.set(position, false);
                                cb.setChecked(false);
                                count--;
                            } else {
                                selects.set(position, true);
                                cb.setChecked(true);
                                count++;
                            }

                            if (count > 0) {
                                tvDel.setText(getString(R.string.del_cache));
                                tvDel.setTextColor(UiUtils.getColor(R.color.sky_error));
                            } else {
                                tvDel.setText(getString(R.string.cancel));
                                tvDel.setTextColor(UiUtils.getColor(R.color.sky_text_disabled));
                            }
                            if (count == adapter.getItemCount()) {
                                tvAll.setText(getString(R.string.all_no_select));
                            } else {
                                tvAll.setText(R.string.select_all);
                            }
                        }
                    });
                }
                holder.setText(R.id.item_title, downloadFileInfo.getFileName());
                holder.setText(R.id.item_size_tv, downloadFileInfo.getFileSize());
                holder.setText(R.id.item_date_tv, downloadFileInfo.getCreateTime());

                // The circular button toggles the download. In Starting status it stops the
                // download. In any other status it restarts the download from the stored URL,
                // name, size, type, save path and auto flags, and a DbException is only logged.
                final ButtonCircleProgressBar progressBar = (ButtonCircleProgressBar) holder.getView(R.id.download_progressbar);
                progressBar.setProgress(downloadFileInfo.getProgress());
                progressBar.setMax(100);
                progressBar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (progressBar.getStatus() == ButtonCircleProgressBar.Status.Starting) {
                            progressBar.setStatus(ButtonCircleProgressBar.Status.End);
                            downloadFileManager.stopDownload(adapter.getDataList().get(position));
                        } else {
                            progressBar.setStatus(ButtonCircleProgressBar.Status.Starting);
                            try {
                                downloadFileManager.
                                        startDownload(adapter.getDataList().get(position).getUrl(), adapter.getDataList().get(position)
                                                        .getFileName(),
                                                adapter.getDataList().get(position).getFileSize(),
                                                adapter.getDataList().get(position).getFileType(),
                                                adapter.getDataList().get(position).getFileSavePath()
                                                , adapter.getDataList().get(position).isAutoResume(), adapter.getDataList().get(position).isAutoRename(),
                                                null);
                            } catch (DbException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

                // Finished downloads hide the progress button completely.
                if (downloadFileInfo.getState() == DownloadFileState.FINISHED) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }

                // Waiting and started rows show Starting, error and stopped rows show End. Other
                // states leave the button's status as it already was.
                if (downloadFileInfo.getState() == DownloadFileState.WAITING
                        || downloadFileInfo.getState() == DownloadFileState.STARTED) {
                    progressBar.setStatus(ButtonCircleProgressBar.Status.Starting);
                } else if (downloadFileInfo.getState() == DownloadFileState.ERROR
                        || downloadFileInfo.getState() == DownloadFileState.STOPPED) {
                    progressBar.setStatus(ButtonCircleProgressBar.Status.End);
                }
            }
        };
        // Tapping a row either opens a finished file or handles an unfinished one. A finished file
        // opens the detail screen with its save path. An error shows a toast and stops there. A
        // started or waiting row shows a wait message. Any other state resumes the download with
        // the same stored fields.
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (adapter.getDataList().get(position).getState() == DownloadFileState.FINISHED) {
                    Bundle bundle = new Bundle();
                    bundle.putString("filePath", adapter.getDataList().get(position).getFileSavePath());
                    // Request code 0 with a bundle makes launchActivity start the screen without
                    // waiting for a result.
                    launchActivity(DownloadDataCourseDetailActivity.class, bundle, 0);
                } else {
                    if (adapter.getDataList().get(position).getState() == DownloadFileState.ERROR) {
                        UiUtils.makeText("下载发生错误，请删除后重新下载");
                        return;
                    } else {
                        if (adapter.getDataList().get(position).getState() == DownloadFileState.STARTED ||
                                adapter.getDataList().get(position).getState() == DownloadFileState.WAITING) {
                            if (mActivity != null)
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        UiUtils.makeText("资料正在下载，下载完成后方可查看，请等待");
                                    }
                                });
                        } else {
                            UiUtils.makeText("资料已暂停下载，现为您恢复下载");
                            DownloadFileInfo info = adapter.getDataList().get(position);
                            try {
                                downloadFileManager.startDownload(info.getUrl(), info.getFileName(), info.getFileSize(),
                                        info.getFileType(), info.getFileSavePath(), info.isAutoResume(), info.isAutoRename(), null);
                            } catch (DbException e) {
                                e.printStackTrace();
                            }
                        }


                    }
                }
            }
        });

        // A long press enters edit mode and shows the edit bar in place of the space line. If edit
        // mode is already on, it only redraws.
        adapter.setOnItemLongClickListener(new BaseAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                if (!isShowEdit) {
                    isShowEdit = true;
                    rl_editer_layout.setVisibility(View.VISIBLE);
                    can_use_space.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Picks the layout from the list fetched by the latest initData call.
     */
    private void isShow() {
        if (downloadFileInfos.size() > 0) {
            showDataLayout();
        } else {
            showNoDataLayout();
        }
    }


    @Override
    public void showLoadingLayout() {

    }

    @Override
    public void showNoNetworkLayout() {

    }

    /**
     * Gets a dialog from the LoadingDialog singleton each call and shows it. hideLoading dismisses
     * it and destroys the singleton instance.
     */
    @Override
    public void showLoading(String msg) {
        loading = LoadingDialog.getInstance().init(getActivity(), msg, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }


    public void setAdapter(BaseAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void showDataLayout() {
        llData.setVisibility(View.VISIBLE);
        llNoData.setVisibility(View.GONE);
    }

    public void showNoDataLayout() {
        llData.setVisibility(View.GONE);
        llNoData.setVisibility(View.VISIBLE);
    }


    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    /**
     * 跳转
     */
    @Override
    public void launchActivity(Class clz, Bundle bundle, int reqestCode) {
        Preconditions.checkNotNull(clz);
        // With a request code above 0, the fragment's own startActivityForResult is used, so the
        // result comes back to this fragment. With a code of 0 or less, UiUtils starts the screen,
        // with or without the bundle extras.
        if (bundle != null && reqestCode > 0) {
            Intent intent = new Intent(mActivity, clz);
            intent.putExtras(bundle);
            startActivityForResult(intent, reqestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(mActivity, clz);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (reqestCode > 0) {
            Intent intent = new Intent(mActivity, clz);
            startActivityForResult(intent, reqestCode);
        } else {
            UiUtils.startActivity(clz);
        }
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

    /**
     * Only shows the empty view and leaves llData's visibility as it is.
     */
    @Override
    public void showEmptyLayout() {

        llNoData.setVisibility(View.VISIBLE);
    }

    /**
     * After the base teardown, empties the tick flags and drops the list.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (selects != null) {
            selects.clear();
            selects = null;
        }
    }
}

/*
 * Shows the downloaded and still-downloading videos of one course, whose id comes from the
 * "courseId" bundle extra. initData rebuilds the adapter and calls getList, which reads the
 * course's DownloaderWrapper list from DownloadController and fills the rows and the header
 * totals. onResume reloads and attaches the screen as a DownloadController observer, so update()
 * can re-sum sizes and rebind rows; onPause detaches it. An edit mode, toggled by the right title
 * button, shows checkboxes whose state lives in the position-aligned selects list and the count
 * field, and deletion goes through DownloadController before a reload. Tapping a row plays a
 * finished video or resumes and pauses an unfinished one after network and storage checks.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.CCDownload.DownloadController;
import com.belvirio.gkwx.app.CCDownload.DownloaderWrapper;
import com.belvirio.gkwx.app.utils.DateUtils;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.di.component.DaggerDownloadRecordCourseDetailComponent;
import com.belvirio.gkwx.di.module.DownloadRecordCourseDetailModule;
import com.belvirio.gkwx.mvp.contract.DownloadRecordCourseDetailContract;
import com.belvirio.gkwx.mvp.model.entity.DownloadInfo;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.DownloadRecordCourseDetailPresenter;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.mvp.ui.adapter.DownloadHolder;
import com.belvirio.gkwx.mvp.ui.adapter.RecordDownloadDetailAdapter;
import com.belvirio.gkwx.mvp.ui.view.ButtonCircleProgressBar;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertDialog;
import com.bokecc.sdk.mobile.download.Downloader;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.umeng.analytics.MobclickAgent;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Serves both as the MVP view for its presenter and as a DownloadController.Observer. Edit mode is
 * not kept in a flag: every handler reads it back from tvRight's text, so the vote_edit and
 * vote_cancel strings decide the mode.
 */
public class DownloadRecordCourseDetailActivity extends WEActivity<DownloadRecordCourseDetailPresenter> implements DownloadRecordCourseDetailContract.View, DownloadController.Observer {

    public int progress;
    @BindView(R.id.item_iv)
    ImageView ivIcon;
    @BindView(R.id.item_title)
    TextView tvName;
    @BindView(R.id.item_size)
    TextView tvSize;
    @BindView(R.id.item_size_tv)
    TextView tvCount;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rigth_1)
    TextView tvRight;
    @BindView(R.id.rl_editer_layout)
    RelativeLayout rlEditerLayout;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.tv_all)
    TextView tvAll;
    private RecordDownloadDetailAdapter adapter;
    private String courseId;
    private Dialog loading;
    /**
     * Page name reported to MobclickAgent in onResume and onPause.
     */
    public String pageName = "资源缓存详情页";

    private final static int MSG_PROGRESS_UPDATE = 0x110;
    /**
     * Reference to the adapter's list, taken in setData, so that update() can recompute totals
     * without a reload; it stays null until a non-empty load has happened.
     */
    List<DownloaderWrapper> dataList;
    /**
     * Refilled on every getList call; only its size and its first element are used, the first one
     * for the header title and icon.
     */
    List<DownloadInfo> infos;
    /**
     * Number of checked rows. The checkbox listeners and select-all keep it in step with selects,
     * and the delete confirmation text shows it.
     */
    private int count = 0;

    /**
     * One flag per adapter row, indexed by position. setSelects rebuilds it with every flag false
     * after each load, so any reload drops the current selection.
     */
    private List<Boolean> selects = new ArrayList<>();
    /**
     * Header totals recomputed by setData and update(): hasUnfinish is true if any row's status
     * differs from Downloader.FINISH, and the two sizes are the sums of every row's start and end
     * values.
     */
    boolean hasUnfinish = false;
    long endSize = 0;
    long startSize = 0;

    /**
     * Builds the Dagger component from the app component and a module that holds this view, then
     * injects this activity.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerDownloadRecordCourseDetailComponent
                .builder()
                .appComponent(appComponent)
                .downloadRecordCourseDetailModule(new DownloadRecordCourseDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_download_record_course_detail, null, false);
    }

    /**
     * Resets the header to its non-edit state, builds a new adapter and reloads the list. It runs
     * from onResume and on each handled "download" event, so every reload also hides the edit bar
     * and restores the edit text on the button.
     */
    @Override
    protected void initData() {
        showLoadingLayout();
        tvTitle.setText(R.string.cache_detail);
        tvRight.setTextColor(getResources().getColor(R.color.sky_primary));
        tvRight.setText(R.string.vote_edit);
        rlEditerLayout.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(this));
        initAdapter();
        // At this point the adapter is new and usually empty; getList calls setSelects again once
        // rows are loaded.
        setSelects();
        // Reads the id from the base class's bundle; the batch delete reads the same key again
        // when it reloads.
        courseId = bundle.getString("courseId");
        getList(courseId);
    }

    //根据课程id获取对应视频列表信息
    public void getList(String courseId) {
        // Created lazily and cleared on each load, so repeated loads never accumulate duplicate
        // entries.
        if (infos == null) infos = new ArrayList<>();
        infos.clear();
        List<DownloaderWrapper> list = DownloadController.getDownloadInfoByCourseId(courseId);

        for (DownloaderWrapper wrapper : list) {
            infos.add(wrapper.getDownloadInfo());
        }
        // With rows, the adapter gets a second, fresh query result and the header is filled from
        // the first info. With none, the adapter is cleared and UiUtils.pass is called with
        // "download" and 890, a value refreshList in this class ignores.
        if (infos.size() > 0) {
            adapter.setDataList(DownloadController.getDownloadInfoByCourseId(courseId));
            setData(adapter, infos.get(0));
            showSuccessLayout();
        } else {
            adapter.clear();
            showEmptyLayout();
            UiUtils.pass("download", 890);
        }
        // Runs after the adapter is filled, so selects ends up with exactly one false per row: 3
        // rows give [false, false, false].
        setSelects();
    }

    private void setSelects() {
        selects.clear();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            selects.add(false);
        }
    }

    /**
     * Attaches the adapter, fills the header, then totals every row. Example: two rows with
     * start/end values of 10/20 and 20/20, the first one unfinished, give hasUnfinish true,
     * startSize 30 and endSize 40, shown as "30/40" after DateUtils.getM conversion. When every
     * row is finished, only the end total is shown, next to the cached-count label.
     */
    private void setData(RecordDownloadDetailAdapter adapter, DownloadInfo info) {
        recyclerView.setAdapter(adapter);
        tvName.setText(info.getCourse_title());
        // Loads the course icon through the presenter's image loader, so mPresenter must already
        // be injected when this runs.
        mPresenter.mImageLoader.loadImage(this, GlideImageConfig.builder().url(info.getCourse_icon()).placeholder(R.mipmap.nordeza).imagerView(ivIcon).build());

        startSize = 0;
        endSize = 0;
        hasUnfinish = false;
        dataList = adapter.getDataList();

        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getDownloadInfo().getStatus() != Downloader.FINISH) {
                hasUnfinish = true;
            }
            startSize += dataList.get(i).getDownloadInfo().getStart();
            endSize += dataList.get(i).getDownloadInfo().getEnd();
        }

        if (hasUnfinish) {
            tvCount.setText(adapter.getItemCount() + "节视频");
            tvSize.setText(DateUtils.getM(startSize, 1) + "MB/" + DateUtils.getM(endSize, 1) + "MB");
        } else {
            tvCount.setText("已缓存" + adapter.getItemCount() + "节视频");
            tvSize.setText(DateUtils.getM(endSize, 1) + "MB");
        }
    }

    /**
     * Called after each delete. A count of zero closes the screen; any other count is written
     * between the R.string.common and R.string.course_time texts.
     */
    private void setCount(int videoCount) {
        if (videoCount == 0) {
            killMyself();
        } else {
            tvCount.setText(getString(R.string.common) + videoCount + getString(R.string.course_time));
        }
    }

    /**
     * Handles clicks on the course row, the back button and the edit bar. Each handler decides
     * what to do by comparing button texts with string resources.
     */
    @OnClick({R.id.course_ll, R.id.iv_back, R.id.tv_del, R.id.tv_rigth_1, R.id.tv_all,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.course_ll:

                if (isConnected()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("courseId", courseId);
                launchActivity(CourseDetailsActivity.class, bundle, 0);
                break;

            case R.id.iv_back:
                killMyself();
                break;

            case R.id.tv_all://全选  or取消全选
                // tvAll's current text names the next action. If it reads all_no_select, every
                // flag is cleared, count becomes 0 and delete is disabled; otherwise every flag is
                // set and count becomes selects.size(). For example, 4 rows give count 4.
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
                // Rebinds every row so each checkbox re-reads its flag from selects.
                adapter.notifyDataSetChanged();
                break;

            case R.id.tv_del://删除
                // The dialog shows count, but the deletion itself walks selects, so the two must
                // agree for the message to match what is removed.
                new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getString(R.string.delete_downloaded))
                        .setContentText(getString(R.string.sure_delete) + count + getString(R.string.videos))
                        .setConfirmText(mActivity.getString(R.string.sure))
                        .showCancelButton(true)
                        .setCancelText(mActivity.getString(R.string.vote_cancel))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                try {
                                    // Deletes the video id found at each checked position of the
                                    // current adapter list, so selects and the list must be
                                    // index-aligned. The first exception ends the loop, and the
                                    // catch below only logs it.
                                    for (int i = 0; i < selects.size(); i++) {
                                        if (selects.get(i)) {//删除这些item
                                            DownloadController.deleteDownloadAllInfoByVideoId(adapter.getDataList().get(i).getDownloadInfo().getVideoId());
                                        }
                                    }
                                } catch (Exception e) {
                                    LogUtils.debugInfo(e.getMessage());
                                } finally {
                                    tvAll.setText(getString(R.string.select_all));
                                    selects.clear();
                                    count = 0;
                                    getList(DownloadRecordCourseDetailActivity.this.bundle.getString("courseId"));
                                    UiUtils.pass("download", 301);
                                    // Uses the reloaded adapter's item count; zero finishes the
                                    // activity.
                                    setCount(adapter.getItemCount());
                                    sweetAlertDialog.setTitleText(mApplication.getString(R.string.success))
                                            .setContentText(getString(R.string.video_already_deleted))
                                            .setConfirmText(getString(R.string.ok))
                                            .showCancelButton(false)
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                    // Leaves edit mode by restoring the button text that the other
                                    // handlers test.
                                    tvRight.setText(getString(R.string.vote_edit));
                                    rlEditerLayout.setVisibility(View.GONE);
                                }
                            }
                        })
                        .show();
                break;

            case R.id.tv_rigth_1://编辑
                // count restarts at zero every time the mode toggles.
                count = 0;

                // Toggles edit mode by comparing the button text with vote_cancel, then rebinds so
                // the row checkboxes appear or hide.
                if (getString(R.string.vote_cancel).equals(tvRight.getText())) {
                    tvRight.setText(getString(R.string.vote_edit));
                    rlEditerLayout.setVisibility(View.GONE);
                } else {
                    tvRight.setText(getString(R.string.vote_cancel));
                    rlEditerLayout.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();

                break;
        }
    }

    /**
     * Creates the adapter with two row layouts and every row behaviour: binding, checkbox
     * selection, pause and resume, tap to play or download, and long-press delete. Each listener
     * captures the position it was bound with and acts on whatever row is at that index when it is
     * clicked.
     */
    private void initAdapter() {


        (adapter = new RecordDownloadDetailAdapter(mApplication) {
            @Override
            public int getLayoutIdOne() {
                return R.layout.item_download_record_course;
            }

            @Override
            public int getLayoutIdTwo() {
                return R.layout.item_downloading_record_course;
            }

            @Override
            public void onBindItemHolder(DownloadHolder holder, final int position) {

                // Skips binding while the list is empty.
                if (getDataList().size() <= 0) {
                    return;
                }
                if (holder.getType() == 400) {
                    // Formats the create time as year-month-day, using a new SimpleDateFormat on
                    // each bind.
                    holder.setText(R.id.item_date, new SimpleDateFormat("yyyy-MM-dd").format(getDataList().get(position).getDownloadInfo().getCreateTime()));
                    holder.setText(R.id.item_title, getDataList().get(position).getDownloadInfo().getTitle());
                    holder.setText(R.id.item_size, DateUtils.getM(getDataList().get(position).getDownloadInfo().getEnd(), 1) + "MB");
                    final CheckBox cb = (CheckBox) holder.getTextView(R.id.item_cb);

                    // Checkbox visibility follows edit mode, which is read from tvRight's text.
                    if (getString(R.string.vote_cancel).equals(tvRight.getText())) {
                        cb.setVisibility(View.VISIBLE);
                    } else {
                        cb.setVisibility(View.GONE);
                    }


                    // The checked state comes from selects at this position, so selects needs one
                    // entry for every row.
                    if (selects != null && selects.size() > 0) {
                        cb.setChecked(selects.get(position));
                    }
                    // Flips the flag and count together. With 3 rows and two already checked,
                    // checking the third makes count 3, which equals the item count and switches
                    // tvAll to all_no_select; unchecking any row switches it back to select_all.
                    // Delete stays enabled only while count is above zero.
                    cb.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (selects.get(position)) {//点击过了
                                selects.set(position, false);
                                cb.setChecked(false);
                                count--;
                            } else {
                                selects.set(position, true);
                                cb.setChecked(true);
                                count++;
                            }
                            if (count > 0) {
                                tvDel.setEnabled(true);
                                tvDel.setTextColor(UiUtils.getColor(R.color.sky_error));
                            } else {
                                tvDel.setEnabled(false);
                                tvDel.setTextColor(UiUtils.getColor(R.color.sky_text_disabled));
                            }
                            if (count == adapter.getItemCount()) {
                                tvAll.setText(getString(R.string.all_no_select));
                            } else {
                                tvAll.setText(R.string.select_all);
                            }
                        }
                    });

                } else {
                    holder.setText(R.id.item_date, new SimpleDateFormat("yyyy-MM-dd").format(getDataList().get(position).getDownloadInfo().getCreateTime()));
                    holder.setText(R.id.item_name, getDataList().get(position).getDownloadInfo().getTitle());
                    holder.setText(R.id.item_size, DateUtils.getM(getDataList().get(position).getDownloadInfo().getStart(), 1) + "MB/" + DateUtils.getM(getDataList().get(position).getDownloadInfo().getEnd(), 1) + "MB");
                    // The bar shows getDownloadProgressBar cast to int, against a maximum of 100.
                    final ButtonCircleProgressBar progressBar = (ButtonCircleProgressBar) holder.getView(R.id.item_progress);
                    progressBar.setProgress((int) getDataList().get(position).getDownloadProgressBar());
                    // DOWNLOAD and WAIT statuses show Starting and PAUSE shows End; the click
                    // listener below flips between these two.
                    if (getDataList().get(position).getDownloadInfo().getStatus() == Downloader.DOWNLOAD || getDataList().get(position).getDownloadInfo().getStatus() == Downloader.WAIT) {
                        progressBar.setStatus(ButtonCircleProgressBar.Status.Starting);
                    } else if (getDataList().get(position).getDownloadInfo().getStatus() == Downloader.PAUSE) {
                        progressBar.setStatus(ButtonCircleProgressBar.Status.End);
                    }
                    progressBar.setMax(100);
                    // Flips the button's look at once, then asks DownloadController to resume or
                    // pause this video. The size and position checks skip clicks on rows removed
                    // since they were bound.
                    progressBar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (progressBar.getStatus() == ButtonCircleProgressBar.Status.Starting) {
                                progressBar.setStatus(ButtonCircleProgressBar.Status.End);
                            } else {
                                progressBar.setStatus(ButtonCircleProgressBar.Status.Starting);
                            }

                            if (adapter.getDataList().size() > 0) {
                                if (position < adapter.getDataList().size()) {
                                    DownloadController.resumeOrPauseItemClick(adapter.getDataList().get(position).getDownloadInfo().getVideoId());
                                }
                            }

                        }
                    });


                    // Waiting rows show a grey label and hide the bar. Status -1 rows show a
                    // two-line label that retries on tap. All other rows hide the label and show
                    // the bar.
                    if (getDataList().get(position).getDownloadInfo().getStatus() == Downloader.WAIT) {
                        holder.getTextView(R.id.item_status).setText("等待缓存");
                        holder.getTextView(R.id.item_status).setTextColor(getResources().getColor(R.color.sky_text_secondary));
                        holder.getView(R.id.item_status).setVisibility(View.VISIBLE);
                        // Clears any listener left on a reused status view, so a row that used to
                        // be a failure row does not keep its retry action.
                        holder.getView(R.id.item_status).setOnClickListener(null);
                        progressBar.setVisibility(View.GONE);
                    } else if (getDataList().get(position).getDownloadInfo().getStatus() == -1) {
                        SpannableString spanableInfo = new SpannableString("下载失败\n点击重试");
                        // The label is "下载失败\n点击重试". The span 0..4 colours the first four
                        // characters in the error colour, index 4 is the newline, and the span
                        // from 5 to the end colours the second line in the primary colour.
                        spanableInfo.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.sky_error)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanableInfo.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.sky_primary)), 5, spanableInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.getTextView(R.id.item_status).setText(spanableInfo);
                        holder.getView(R.id.item_status).setVisibility(View.VISIBLE);
                        holder.getView(R.id.item_status).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (adapter.getDataList().size() > 0) {
                                    if (position < adapter.getDataList().size()) {
                                        DownloadController.resumeOrPauseItemClick(adapter.getDataList().get(position).getDownloadInfo().getVideoId());
                                    }
                                }
                            }
                        });
                        progressBar.setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.item_status).setVisibility(View.GONE);
                        // Same reset as above, for rows whose status label is hidden.
                        holder.getView(R.id.item_status).setOnClickListener(null);
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    // Same selection logic as the other row type. Here it is guarded by position <
                    // selects.size(), so a row bound before selects is sized gets no checkbox
                    // listener.
                    final CheckBox cb = (CheckBox) holder.getTextView(R.id.item_cb);
                    if (mActivity.getString(R.string.vote_cancel).equals(tvRight.getText())) {
                        cb.setVisibility(View.VISIBLE);
                    } else {
                        cb.setVisibility(View.GONE);
                    }
                    if (selects != null && position < selects.size()) {
                        cb.setChecked(selects.get(position));
                        cb.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (selects.get(position)) {//点击过了
                                    selects.set(position, false);
                                    cb.setChecked(false);
                                    count--;
                                } else {
                                    selects.set(position, true);
                                    cb.setChecked(true);
                                    count++;
                                }
                                if (count > 0) {
                                    tvDel.setEnabled(true);
                                    tvDel.setTextColor(UiUtils.getColor(R.color.sky_error));
                                } else {
                                    tvDel.setEnabled(false);
                                    tvDel.setTextColor(UiUtils.getColor(R.color.sky_text_disabled));
                                }
                                if (count == adapter.getItemCount()) {
                                    tvAll.setText(getString(R.string.all_no_select));
                                } else {
                                    tvAll.setText(getString(R.string.select_all));
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onBindViewHolder(DownloadHolder holder, int position, List<Object> payloads) {
                super.onBindViewHolder(holder, position, payloads);
            }
        })
                .setOnItemClickListener(new RecordDownloadDetailAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, final int position) {
                        if (adapter.getDataList().size() > 0) {
                            if (position < adapter.getDataList().size()) {
                                DownloadInfo downloadInfo = adapter.getDataList().get(position).getDownloadInfo();
                                if (downloadInfo == null) return;
                                if (downloadInfo.getStatus() == Downloader.FINISH) {
                                    //缓存完成之后
                                    if ("1".equals(downloadInfo.getIsFree())) {//免费课程
                                        // These extras are what LocalPlayActivity receives; the
                                        // offline branch below builds the same set.
                                        Bundle bundle = new Bundle();
                                        bundle.putString("videoId", downloadInfo.getVideoId());
                                        bundle.putString("icon", downloadInfo.getCourse_icon());
                                        bundle.putString("title", downloadInfo.getTitle());
                                        bundle.putString("courseId", downloadInfo.getCourse_id());
                                        bundle.putString("sectionId", downloadInfo.getSection_id());
                                        bundle.putString("type", downloadInfo.getType());
                                        launchActivity(LocalPlayActivity.class, bundle, 0);

                                    } else {//不免费
                                        SPUtils.getInstance(mActivity).getUserId();
                                        if (DeviceUtils.isNetworkAvailable(mActivity)) {//有网络 可以判断权限
                                            // The presenter handles this path; this activity does
                                            // not open the player here.
                                            mPresenter.getUnlineCoursePermission(downloadInfo);
                                        } else {//没有网络 直接本地播放

                                            Bundle bundle = new Bundle();
                                            bundle.putString("videoId", downloadInfo.getVideoId());
                                            bundle.putString("icon", downloadInfo.getCourse_icon());
                                            bundle.putString("title", downloadInfo.getTitle());
                                            bundle.putString("courseId", downloadInfo.getCourse_id());
                                            bundle.putString("sectionId", downloadInfo.getSection_id());
                                            bundle.putString("type", downloadInfo.getType());
                                            launchActivity(LocalPlayActivity.class, bundle, 0);

                                        }
                                    }
                                } else {
                                    // When isConnected() returns true, every download is paused
                                    // and the tap does nothing more.
                                    if (isConnected()) {
                                        DownloadController.pauseAllDownload();
                                        return;
                                    }
                                    // Network type 1 goes straight on to the storage check, with
                                    // no prompt.
                                    if (DeviceUtils.getNetworkType(mActivity) == 1) {
                                        //当前是WiFi环境，直接下载
                                    } else {
                                        // Without the stored "download_video" flag, all downloads
                                        // pause and a dialog asks for consent. Confirming stores
                                        // the flag and toggles this video. Once the flag is set,
                                        // later taps on this network only show a hint and then
                                        // continue.
                                        if (!SPUtils.getInstance(mActivity).getBoolean("download_video")) {
                                            DownloadController.pauseAll();
                                            new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE)
                                                    .setTitleText(getString(R.string.have_no_wifi))
                                                    .setContentText(getString(R.string.mobile_network_sure_download))
                                                    .setConfirmText(getString(R.string.continue_download))
                                                    .showCancelButton(true)
                                                    .setCancelText(mActivity.getString(R.string.vote_cancel))
                                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                        @Override
                                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                            SPUtils.getInstance(mActivity).put("download_video", true);
                                                            DownloadController.resumeOrPauseItemClick(adapter.getDataList().get(position).getDownloadInfo().getVideoId());
                                                            sweetAlertDialog.dismissWithAnimation();
                                                        }
                                                    })
                                                    .show();
                                            return;
                                        } else {
                                            UiUtils.makeText(getString(R.string.in_network_please_link_wifi));
                                        }
                                    }

                                    // Refuses to start when DeviceUtils.readSDCard() returns
                                    // 200000000 or less; a reading of 150000000, for example,
                                    // shows the message and returns.
                                    if ((DeviceUtils.readSDCard()) <= 200000000) {
                                        showMessage("存储空间不足！无法继续下载");
                                        return;
                                    }
                                    // Toggles resume or pause for this video, then rebinds rows to
                                    // show the new state.
                                    DownloadController.resumeOrPauseItemClick(adapter.getDataList().get(position).getDownloadInfo().getVideoId());
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });
        // A long press deletes one video after confirmation. Unlike the batch delete, it removes
        // the row with adapter.remove instead of calling getList, then calls UiUtils.pass with
        // "download" and 301.
        adapter.setOnItemLongClickListener(new RecordDownloadDetailAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, final int position) {
                new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getString(R.string.delete_video))
                        .setContentText(getString(R.string.will_delete_video))
                        .setConfirmText(mActivity.getString(R.string.sure))
                        .showCancelButton(true)
                        .setCancelText(getString(R.string.vote_cancel))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                try {
                                    DownloadController.deleteDownloadAllInfoByVideoId(adapter.getDataList().get(position).getDownloadInfo().getVideoId());
                                } catch (Exception e) {
                                    LogUtils.debugInfo(e.getMessage());
                                } finally {
                                    // Inside finally, so the row is removed even if the controller
                                    // call threw.
                                    adapter.remove(position);
                                    UiUtils.pass("download", 301);
                                    setCount(adapter.getItemCount());
                                    sweetAlertDialog.setTitleText(mApplication.getString(R.string.success))
                                            .setContentText(getString(R.string.video_already_deleted))
                                            .setConfirmText(WEApplication.getContext().getString(R.string.ok))
                                            .showCancelButton(false)
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                }
                            }
                        })
                        .show();

            }
        });

    }

    @Override
    public void showSuccessLayout() {

    }

    @Override
    public void showErrorLayout(String message) {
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

    /**
     * Keeps the dialog from the shared LoadingDialog instance so hideLoading can dismiss it.
     */
    @Override
    public void showLoading(String message) {
        loading = LoadingDialog.getInstance().init(this, message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that is showing, then destroys the shared LoadingDialog
        // instance.
        if (loading != null && loading.isShowing()) loading.dismiss();
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    /**
     * Chooses how to start from the bundle and request code. A bundle with a positive code starts
     * for a result with extras; a bundle alone starts through UiUtils with extras; a positive code
     * alone starts for a result; neither uses UiUtils.startActivity(Class). Every call in this
     * class passes a bundle and 0, so each takes the second path.
     */
    @Override
    public void launchActivity(Class activity, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(activity);
        if ((bundle != null && requestCode > 0)) {
            Intent intent = new Intent(this, activity);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
            return;
        } else if (bundle != null && requestCode <= 0) {
            Intent intent = new Intent(this, activity);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
            return;
        } else if (bundle == null && requestCode > 0) {
            startActivityForResult(new Intent(this, activity), requestCode);
            return;
        }
        UiUtils.startActivity(activity);
    }

    @Override
    public void killMyself() {
        // Drops the dialog reference and the selection list before finishing. The back button and
        // setCount (when no videos remain) both end here.
        if (loading != null) loading = null;
        if (selects != null) {
            selects.clear();
            selects = null;
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The @BindView fields are bound after super.onCreate; code that uses them must run after
        // this point.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    @Subscriber(tag = "download")
    public void refreshList(Message msg) {//刷新下载列表
        // Messages posted on the "download" tag with what equal to 301 or 3011 each cause a full
        // initData reload; other values are ignored.
        switch (msg.what) {
            case 301:
                LogUtilH.e("downloaded");

                initData();
                break;
            case 3011:
                LogUtilH.e("downloading");
                initData();
                break;
        }
    }


    @Override
    protected void onPause() {
        // Detaches before super.onPause, so DownloadController no longer holds this screen as an
        // observer while it is in the background; onResume attaches it again.
        DownloadController.detach(this);
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        // Reloads before attaching, so the first update() works on current data.
        initData();
        DownloadController.attach(this);
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    /**
     * 实现DownloadController的Observer接口
     * <p>
     * 更新列表中item的进度
     */
    @Override
    public void update() {
        // Posts the work to the UI thread because it touches views.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startSize = 0;
                endSize = 0;
                // Before any list has been loaded, only the totals are reset.
                if (dataList == null) return;
                hasUnfinish = false;
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getDownloadInfo().getStatus() != Downloader.FINISH) {
                        hasUnfinish = true;
                    }
                    startSize += dataList.get(i).getDownloadInfo().getStart();
                    endSize += dataList.get(i).getDownloadInfo().getEnd();

                }
                if (hasUnfinish) {
                    if (tvSize != null)
                        tvSize.setText(DateUtils.getM(startSize, 1) + "MB/" + DateUtils.getM(endSize, 1) + "MB");
                } else {
                    if (tvSize != null) tvSize.setText(DateUtils.getM(endSize, 1) + "MB");
                }

                // Rebinds every row so progress bars and status labels show the latest
                // DownloadInfo values.
                adapter.notifyDataSetChanged();

            }
        });

    }
}

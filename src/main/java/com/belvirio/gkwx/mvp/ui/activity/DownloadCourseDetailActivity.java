/*
 * Shows the downloaded videos of one course, whose id arrives in the launch bundle, and lets the
 * user play them, open the course, or delete them one at a time or in bulk. getList filters
 * DownloadController's downloads down to this course and to videos whose .pcm file exists, then
 * fills the adapter and the header and sizes the selects list. Edit mode is held only in the right
 * title text: while it reads the cancel string, rows show checkboxes, and count and selects track
 * the ticked rows by adapter index. Each delete goes through DownloadController and then reloads
 * the list, and a course left with no videos closes the screen.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.di.component.DaggerDownloadCourseDetailComponent;
import com.belvirio.gkwx.di.module.DownloadCourseDetailModule;
import com.belvirio.gkwx.mvp.contract.DownloadCourseDetailContract;
import com.belvirio.gkwx.mvp.model.entity.DownloadInfo;
import com.belvirio.gkwx.mvp.presenter.DownloadCourseDetailPresenter;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertDialog;
import com.bokecc.sdk.mobile.download.Downloader;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.umeng.analytics.MobclickAgent;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import java.util.ArrayList;
import java.util.List;

public class DownloadCourseDetailActivity extends WEActivity<DownloadCourseDetailPresenter> implements DownloadCourseDetailContract.View {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rigth_1)
    TextView tvRight;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rl_editer_layout)
    RelativeLayout rlEditerLayout;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_del)
    TextView tvDel;

    /**
     * Course whose downloads are listed; read from the launch bundle in initData and passed on to
     * CourseDetailsActivity when the course header is tapped.
     */
    private String courseId;
    /**
     * Dialog created by showLoading and dismissed by hideLoading; it stays null until showLoading
     * runs.
     */
    private Dialog loading;
    private BaseAdapter<DownloadInfo> adapter;
    /**
     * Page name reported to MobclickAgent as page start in onResume and as page end in onPause.
     */
    public String pageName = "已下载视频页";
    /**
     * Number of true entries in selects; it decides whether delete is enabled, which label the
     * select-all button shows, and the number quoted in the bulk delete prompt.
     */
    private int count = 0;
    /**
     * One tick flag per adapter row, at the same index as the row; setSelects appends one false
     * flag for each row after a load.
     */
    private List<Boolean> selects = new ArrayList<>();

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerDownloadCourseDetailComponent
                .builder()
                .appComponent(appComponent)
                .downloadCourseDetailModule(new DownloadCourseDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return View.inflate(this, R.layout.activity_download_course_detail, null);
    }

    @Override
    protected void initData() {
        showLoadingLayout();
        tvTitle.setText(R.string.download_video);
        tvRight.setText(R.string.vote_edit);
        tvRight.setVisibility(View.VISIBLE);
        // initAdapter must run before getList, because getList writes its rows into the adapter.
        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(this));
        initAdapter();
        // getList calls equals on courseId, so the "courseId" extra must be present and non-null.
        courseId = bundle.getString("courseId");
        getList(courseId);
    }

    /**
     * Rebuilds the rows from DownloadController.downloadAllList. It keeps the downloads of this
     * course whose file exists. For a FINISH download whose file is gone, it deletes the record
     * through deleteDownloadedInfo. DownloadController.init runs first, before the list is read.
     */
    public void getList(String courseId) {
        DownloadController.init();
        List<DownloadInfo> list = new ArrayList<>();
        for (DownloaderWrapper downloaderWrapper : DownloadController.downloadAllList) {
            if (courseId.equals(downloaderWrapper.getDownloadInfo().getCourse_id())) {
                // The checked path is the SD card root, then "GKDownload", then title, "-",
                // videoId and ".pcm". For title "Intro" and videoId "v1" that is
                // <sdcard>/GKDownload/Intro-v1.pcm. A download without its file that is not FINISH
                // keeps its record and is just not listed.
                if (DeviceUtils.fileIsExists(DeviceUtils.getSDCardPath() + "/"
                        + "GKDownload" + "/" + downloaderWrapper.getDownloadInfo().getTitle() + "-" + downloaderWrapper.getDownloadInfo().getVideoId() + ".pcm")) {
                    list.add(downloaderWrapper.getDownloadInfo());
                } else {
                    if (downloaderWrapper.getDownloadInfo().getStatus() == Downloader.FINISH) {
                        DownloadController.deleteDownloadedInfo(downloaderWrapper.getDownloadInfo().getVideoId());//视频pcm文件不存在 但是实体类还在 说明异常情况
                    }
                }
            }
        }
        if (list.size() > 0) {
            adapter.setDataList(list);
            // setData attaches the adapter to the RecyclerView and takes the course title and icon
            // from the first kept row. The empty branch only clears the adapter.
            setData(adapter, list.get(0));
            showSuccessLayout();
        } else {
            adapter.clear();
            showEmptyLayout();
        }
        // Runs after the adapter holds the new rows so the flags follow getItemCount. Both delete
        // paths clear selects before calling getList, so the two lists end up the same length.
        setSelects();
    }

    /**
     * Appends one false flag per current row and does not clear the list first, so callers empty
     * selects beforehand when reloading.
     */
    private void setSelects() {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            selects.add(false);
        }
    }

    /**
     * Fills the header from the first row and the adapter. The size shown is the sum of getEnd
     * over every row, passed to DateUtils.getM with 1 and suffixed with "M"; for example, rows
     * ending at 100 and 200 give 300 before formatting.
     */
    private void setData(BaseAdapter adapter, DownloadInfo downloadInfo) {
        recyclerView.setAdapter(adapter);
        tvName.setText(downloadInfo.getCourse_title());
        mPresenter.mImageLoader.loadImage(this, GlideImageConfig.builder()
                .url(downloadInfo.getCourse_icon())
                .placeholder(R.mipmap.nordeza)
                .imagerView(ivIcon)
                .build());
        // The lesson count is the common string, then the number of rows, then the course_time
        // string.
        tvCount.setText(getString(R.string.common) + adapter.getItemCount() + getString(R.string.course_time));

        List<DownloadInfo> downloadInfos = adapter.getDataList();
        long length = 0;
        for (int i = 0; i < downloadInfos.size(); i++) {
            length += downloadInfos.get(i).getEnd();
        }
        tvSize.setText(DateUtils.getM(length, 1)+"M");
    }

    /**
     * Called after a deletion with the reloaded row count. Zero means nothing is left for this
     * course, so the activity finishes instead of showing an empty list. Any other value only
     * refreshes the count label.
     */
    private void setCount(int count) {
        if (count == 0) {
            killMyself();
        } else {
            tvCount.setText(getString(R.string.common) + count + getString(R.string.course_time));

        }
    }

    @OnClick({R.id.iv_back, R.id.tv_rigth_1, R.id.tv_all, R.id.tv_del, R.id.course_ll})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.course_ll:
                if (isConnected()) {
                    return;
                }
                Bundle bundle1 = new Bundle();
                bundle1.putString("courseId", courseId);
                // A request code of 0 makes launchActivity start the course page without waiting
                // for a result.
                launchActivity(CourseDetailsActivity.class, bundle1,0);
                break;
            case R.id.tv_rigth_1:
                // Toggling edit mode resets the counter and the selections. notifyDataSetChanged rebinds every row so
                // onBindItemHolder can show or hide the checkboxes from the new title text.
                count = 0;
                for (int i = 0; i < selects.size(); i++) {
                    selects.set(i, false);
                }
                tvAll.setText(getString(R.string.select_all));
                tvDel.setTextColor(UiUtils.getColor(R.color.sky_text_disabled));
                tvDel.setEnabled(false);
                // The cancel label means edit mode is on, so this tap turns it off and hides the
                // bottom bar. Any other label turns edit mode on.
                if (getString(R.string.vote_cancel).equals(tvRight.getText())) {
                    tvRight.setText(getString(R.string.vote_edit));
                    rlEditerLayout.setVisibility(View.GONE);
                } else {
                    tvRight.setText(getString(R.string.vote_cancel));
                    rlEditerLayout.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_all:
                // The select-all label also holds the select-all state. When it reads
                // all_no_select, every row is ticked and this tap clears them all. Otherwise every
                // flag is set and count becomes selects.size(), for example 4 with four rows.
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
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_del:
                // The confirm prompt quotes count, the number of ticked rows at the moment the
                // dialog is built.
                new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getString(R.string.delete_downloaded))
                        .setContentText(getString(R.string.sure_delete) + count + getString(R.string.videos))
                        .setConfirmText(mActivity.getString(R.string.sure))
                        .showCancelButton(true)
                        .setCancelText(mActivity.getString(R.string.vote_cancel))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                // Deletes by index into the current adapter list, which relies on
                                // selects and the rows still being aligned. Any exception is only
                                // logged; the finally block still reloads, but reports success only
                                // if every deletion completed.
                                boolean deleted = false;
                                try {
                                    for (int i = 0; i < selects.size(); i++) {
                                        if (selects.get(i)) {
                                            DownloadController.deleteDownloadedInfo(adapter.getDataList().get(i).getVideoId());
                                        }
                                    }
                                    deleted = true;
                                } catch (Exception e) {
                                    LogUtils.debugInfo(e.getMessage());
                                } finally {
                                    tvAll.setText(getString(R.string.select_all));
                                    selects.clear();
                                    count = 0;
                                    // The reload uses the bundle's courseId. selects was cleared
                                    // just before, so setSelects inside getList rebuilds exactly
                                    // one flag for each remaining row.
                                    getList(bundle.getString("courseId"));
                                    UiUtils.pass("download", 301);
                                    // If the bulk delete removed every video of the course,
                                    // setCount finishes the activity.
                                    setCount(adapter.getItemCount());
                                    if (deleted) {
                                        sweetAlertDialog.setTitleText(mApplication.getString(R.string.success))
                                                .setContentText(getString(R.string.video_already_deleted))
                                                .setConfirmText(getString(R.string.ok))
                                                .showCancelButton(false)
                                                .setConfirmClickListener(null)
                                                .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                    } else {
                                        sweetAlertDialog.dismiss();
                                    }
                                }
                            }
                        }).show();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the adapter once. The binder reads selects and tvRight at bind time, so calling
     * notifyDataSetChanged is enough to show a change in edit mode or in select-all.
     */
    private void initAdapter() {
        adapter = new BaseAdapter<DownloadInfo>(mApplication) {
            @Override
            public int getLayoutId() {
                return R.layout.item_download_course;
            }

            @Override
            public void onBindItemHolder(BaseHolder holder, final int position) {
                holder.setText(R.id.item_title, getDataList().get(position).getTitle());
                holder.setText(R.id.item_size, DateUtils.getM(getDataList().get(position).getEnd(), 1) + "M");
                final CheckBox cb = (CheckBox) holder.getTextView(R.id.item_cb);
                // Checkbox visibility follows the edit-mode label read on each bind.
                if (getString(R.string.vote_cancel).equals(tvRight.getText())) {
                    cb.setVisibility(View.VISIBLE);
                } else {
                    cb.setVisibility(View.GONE);
                }
                // selects must have an entry for this position, which setSelects in getList
                // provides.
                cb.setChecked(selects.get(position));
                cb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles this row's flag and moves count by one. With three rows, ticking
                        // two gives count 2, which enables delete while the button still reads
                        // select_all. Ticking the third makes count equal getItemCount, so the
                        // label becomes all_no_select.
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
            }
        };
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap opens LocalPlayActivity with the video id, icon, title, course id, section
                // id and type. Both branches of the isFree check send the same extras.
                DownloadInfo downloadInfo = adapter.getDataList().get(position);
                if (downloadInfo == null) return;
                if ("1".equals(downloadInfo.getIsFree())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("videoId", downloadInfo.getVideoId());
                    bundle.putString("icon", downloadInfo.getCourse_icon());
                    bundle.putString("title", downloadInfo.getTitle());
                    bundle.putString("courseId", downloadInfo.getCourse_id());
                    bundle.putString("sectionId", downloadInfo.getSection_id());
                    bundle.putString("type", downloadInfo.getType());
                    launchActivity(LocalPlayActivity.class, bundle,0);
                } else {
                    SPUtils spUtils = SPUtils.getInstance(mActivity);
                    spUtils.getUserId();
                    Bundle bundle = new Bundle();
                    bundle.putString("videoId", downloadInfo.getVideoId());
                    bundle.putString("icon", downloadInfo.getCourse_icon());
                    bundle.putString("title", downloadInfo.getTitle());
                    bundle.putString("courseId", downloadInfo.getCourse_id());
                    bundle.putString("sectionId", downloadInfo.getSection_id());
                    bundle.putString("type", downloadInfo.getType());
                    launchActivity(LocalPlayActivity.class, bundle,0);
                }
            }
        });
        // A long press deletes only the pressed row, whether or not edit mode is on and whatever
        // the ticked rows are.
        adapter.setOnItemLongClickListener(new BaseAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final View view, final int position) {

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
                                    // The download is removed from DownloadController, then the
                                    // list and selects are reloaded so they stay aligned.
                                    DownloadController.deleteDownloadedInfo(adapter.getDataList().get(position).getVideoId());
                                    // The row is removed from the adapter, then getList reloads
                                    // the whole list from DownloadController. Clearing selects and
                                    // count first keeps the flags aligned with the new rows.
                                    adapter.remove(position);
                                    selects.clear();
                                    count = 0;
                                    getList(courseId);
                                    UiUtils.pass("download", 301);
                                    // Deleting the last video of the course closes the screen
                                    // through setCount.
                                    setCount(adapter.getItemCount());
                                } catch (Exception e) {
                                    LogUtils.debugInfo(e.getMessage());
                                } finally {
                                    // The finally block turns the dialog into the success state
                                    // after both the normal path and the logged exception path.
                                    sweetAlertDialog.setTitleText(mApplication.getString(R.string.success))
                                            .setContentText(getString(R.string.video_already_deleted))
                                            .setConfirmText(WEApplication.getContext().getString(R.string.ok))
                                            .showCancelButton(false)
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                }
                            }
                        }).show();

            }
        });
    }

    @Override
    public void showLoading(String message) {
        // The dialog is kept in the field so hideLoading can dismiss it later.
        loading = LoadingDialog.getInstance().init(this, message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null) {
            if (loading.isShowing()) {
                loading.dismiss();
            }
        }
        // The LoadingDialog singleton is destroyed even when no dialog was showing.
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public void showEmptyLayout() {
    }

    @Override
    public void showSuccessLayout() {
    }

    @Override
    public void showErrorLayout(String errorMessage) {
    }

    @Override
    public void showNoNetworkLayout() {
    }

    @Override
    public void showLoadingLayout() {
    }

    @Override
    public WEApplication getApplications() {
        return super.mWeApplication;
    }

    @Override
    public void launchActivity(Class clazz, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(clazz);
        // The four branches are: a bundle with a positive code starts for a result with extras, a
        // bundle alone goes through UiUtils.startActivity(intent), a positive code alone starts
        // for a result without extras, and neither uses UiUtils.startActivity(clazz). Every call
        // in this class passes a bundle and 0, so the second branch runs.
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(this, clazz);
            intent.putExtras(bundle);
            startActivityForResult(intent,requestCode);
            return;
        }
        if (bundle != null) {
            Intent intent = new Intent(this, clazz);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
            return;
        }
        if (requestCode > 0) {
            Intent intent = new Intent(this, clazz);
            startActivityForResult(intent,requestCode);
            return;
        }
        UiUtils.startActivity(clazz);
    }

    @Override
    public void killMyself() {
        if (loading != null) {
            loading = null;
        }
        if (selects != null) {
            selects.clear();
            selects = null;
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page started in onResume, so each visit is counted under pageName.
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }
}

package com.belvirio.gkwx.mvp.ui.fragment.Download;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import com.belvirio.gkwx.app.CCDownload.DownloadController;
import com.belvirio.gkwx.app.CCDownload.DownloaderWrapper;
import com.belvirio.gkwx.app.data.DataSet;
import com.belvirio.gkwx.app.utils.DateUtils;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerRecordDownloadedComponent;
import com.belvirio.gkwx.di.module.RecordDownloadedModule;
import com.belvirio.gkwx.mvp.contract.Download.RecordDownloadedContract;
import com.belvirio.gkwx.mvp.model.entity.DownloadInfo;
import com.belvirio.gkwx.mvp.presenter.Download.RecordDownloadedPresenter;
import com.belvirio.gkwx.mvp.ui.activity.DownloadRecordCourseDetailActivity;
import com.belvirio.gkwx.mvp.ui.view.ButtonCircleProgressBar;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertDialog;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

import common.Api;
import common.AppComponent;
import common.WEApplication;
import common.WEFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * The recorded-course tab of the offline cache: one row per course with its cached lessons (the
 * account's downloads in DownloadController), opening the course's cache detail. A long press enters
 * edit mode, where ticked courses are deleted with all their lessons.
 */
public class RecordDownloadedFragment extends WEFragment<RecordDownloadedPresenter> implements RecordDownloadedContract.View {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.rl_editer_layout)
    RelativeLayout rl_editer_layout;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_other_course)
    TextView tvOtherCourse;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.can_use_space)
    TextView can_use_space;

    private Dialog loading;
    private BaseAdapter<CourseCache> adapter;
    /**
     * One flag per row, by position, rebuilt on every reload.
     */
    private List<Boolean> selects = new ArrayList<>();
    private int count = 0;
    private boolean isShowEdit = false;

    public static RecordDownloadedFragment newInstance() {
        return new RecordDownloadedFragment();
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerRecordDownloadedComponent
                .builder()
                .appComponent(appComponent)
                .recordDownloadedModule(new RecordDownloadedModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_record_downloaded, null, false);
    }

    @Override
    protected void initData() {
        String size = "";
        try {
            size = DeviceUtils.formatSize(UiUtils.getFolderSize(new File(DeviceUtils.getSDCardPath() + "/GKDownload/")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        can_use_space.setText("已缓存" + size + " 剩余空间" + DeviceUtils.getAvailMemory(getContext()) + "可用");
        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(mActivity));
        initAdapter();
        recyclerView.setAdapter(adapter);
        getList();
    }

    /**
     * Groups the loaded downloads by course, in their order, and shows a hint when downloads of
     * accounts outside Api.userList are kept out.
     */
    private void getList() {
        Map<String, CourseCache> courses = new LinkedHashMap<>();
        for (DownloaderWrapper wrapper : new ArrayList<>(DownloadController.downloadAllList)) {
            DownloadInfo info = wrapper.getDownloadInfo();
            CourseCache course = courses.get(info.getCourse_id());
            if (course == null) {
                course = new CourseCache(info);
                courses.put(info.getCourse_id(), course);
            }
            course.add(info);
        }
        int hidden = 0;
        for (DownloadInfo info : DataSet.getDownloadInfos()) {
            if (!Api.isUserInList(info.getUserId())) {
                hidden++;
            }
        }
        tvOtherCourse.setVisibility(hidden > 0 ? View.VISIBLE : View.GONE);
        tvOtherCourse.setText("其他账号缓存的" + hidden + "节视频已隐藏");
        adapter.setDataList(new ArrayList<>(courses.values()));
        if (courses.size() > 0) {
            showDataLayout();
        } else {
            showNoDataLayout();
        }
        selects.clear();
        for (int i = 0; i < courses.size(); i++) {
            selects.add(false);
        }
        count = 0;
        if (isShowEdit) {
            showSelection();
        }
    }

    private void initAdapter() {
        adapter = new BaseAdapter<CourseCache>(getContext()) {
            @Override
            public int getLayoutId() {
                return R.layout.item_record_downloaded;
            }

            @Override
            public void onBindItemHolder(BaseHolder holder, final int position) {
                final CourseCache course = getDataList().get(position);
                mPresenter.mImageLoader.loadImage(mContext, GlideImageConfig.builder()
                        .url(course.icon)
                        .placeholder(R.mipmap.nordeza)
                        .imagerView(holder.getImageView(R.id.item_iv))
                        .build());
                holder.setText(R.id.item_title, course.title);
                holder.getView(R.id.iv_isFree).setVisibility("1".equals(course.isFree) ? View.VISIBLE : View.GONE);
                final ButtonCircleProgressBar progressBar = (ButtonCircleProgressBar) holder.getView(R.id.download_progressbar);
                if (course.finished == course.lessons) {
                    holder.setText(R.id.item_size, "已缓存" + course.lessons + "节视频");
                    holder.setText(R.id.item_size_tv, DateUtils.getM(course.end, 1) + "MB");
                    holder.getView(R.id.cache_finish_tv).setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                } else {
                    holder.setText(R.id.item_size, course.lessons + "节视频");
                    holder.setText(R.id.item_size_tv, DateUtils.getM(course.start, 1) + "MB/" + DateUtils.getM(course.end, 1) + "MB");
                    holder.getView(R.id.cache_finish_tv).setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setMax(100);
                    progressBar.setProgress(course.end > 0 ? (int) (course.start * 100 / course.end) : 0);
                    progressBar.setStatus(course.running ? ButtonCircleProgressBar.Status.Starting : ButtonCircleProgressBar.Status.End);
                    progressBar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (progressBar.getStatus() == ButtonCircleProgressBar.Status.Starting) {
                                progressBar.setStatus(ButtonCircleProgressBar.Status.End);
                                DownloadController.pauseAllDownload(course.courseId);
                            } else {
                                progressBar.setStatus(ButtonCircleProgressBar.Status.Starting);
                                DownloadController.resumeAllDownload(course.courseId);
                            }
                        }
                    });
                }

                final CheckBox cb = (CheckBox) holder.getView(R.id.item_cb);
                cb.setVisibility(isShowEdit ? View.VISIBLE : View.GONE);
                if (position < selects.size()) {
                    cb.setChecked(selects.get(position));
                    cb.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            boolean selected = !selects.get(position);
                            selects.set(position, selected);
                            cb.setChecked(selected);
                            count += selected ? 1 : -1;
                            showSelection();
                        }
                    });
                }
            }
        };
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("courseId", adapter.getDataList().get(position).courseId);
                launchActivity(DownloadRecordCourseDetailActivity.class, bundle, 0);
            }
        });
        adapter.setOnItemLongClickListener(new BaseAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                if (!isShowEdit) {
                    isShowEdit = true;
                    rl_editer_layout.setVisibility(View.VISIBLE);
                    can_use_space.setVisibility(View.GONE);
                    showSelection();
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The delete button reads "删除缓存" while something is ticked and "取消" (leave edit mode) when
     * nothing is; select-all turns to "全不选" once every row is ticked.
     */
    private void showSelection() {
        if (count > 0) {
            tvDel.setText(getString(R.string.del_cache));
            tvDel.setTextColor(UiUtils.getColor(R.color.sky_error));
        } else {
            tvDel.setText(getString(R.string.cancel));
            tvDel.setTextColor(UiUtils.getColor(R.color.sky_text_disabled));
        }
        tvAll.setText(count > 0 && count == selects.size() ? getString(R.string.all_no_select) : getString(R.string.select_all));
    }

    private void leaveEdit() {
        isShowEdit = false;
        rl_editer_layout.setVisibility(View.GONE);
        can_use_space.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_all, R.id.tv_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                boolean all = !getString(R.string.all_no_select).equals(tvAll.getText());
                for (int i = 0; i < selects.size(); i++) {
                    selects.set(i, all);
                }
                count = all ? selects.size() : 0;
                showSelection();
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_del:
                if (count == 0) {
                    leaveEdit();
                    break;
                }
                new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getString(R.string.delete_downloaded))
                        .setContentText(getString(R.string.sure_delete) + count + "个课程吗？")
                        .setConfirmText(getString(R.string.sure))
                        .showCancelButton(true)
                        .setCancelText(getString(R.string.vote_cancel))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                int deleted = count;
                                List<CourseCache> rows = adapter.getDataList();
                                for (int i = 0; i < selects.size() && i < rows.size(); i++) {
                                    if (selects.get(i)) {
                                        DownloadController.deleteDownloadAllInfoByCourseId(rows.get(i).courseId);
                                    }
                                }
                                getList();
                                leaveEdit();
                                showSelection();
                                sweetAlertDialog.setTitleText(getString(R.string.success))
                                        .setContentText(deleted + "个课程已被删除!")
                                        .setConfirmText("好")
                                        .showCancelButton(false)
                                        .setConfirmClickListener(null)
                                        .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                            }
                        }).show();
                break;
        }
    }

    /**
     * 890: a course's last lesson was deleted in its cache detail; 301: a download finished.
     */
    @Subscriber(tag = "download")
    public void refreshList(Message message) {
        if (message.what == 890 || message.what == 301) {
            getList();
        }
    }

    /**
     * One course's cached lessons, summed.
     */
    static class CourseCache {
        final String courseId;
        final String title;
        final String icon;
        final String isFree;
        int lessons;
        int finished;
        long start;
        long end;
        boolean running;

        CourseCache(DownloadInfo first) {
            courseId = first.getCourse_id();
            title = first.getCourse_title();
            icon = first.getCourse_icon();
            isFree = first.getIsFree();
        }

        void add(DownloadInfo info) {
            lessons++;
            if (info.getStatus() == 400) {
                finished++;
            } else if (info.getStatus() == 100 || info.getStatus() == 200) {
                running = true;
            }
            start += info.getStart();
            end += info.getEnd();
        }
    }

    @Override
    public Activity getActivitys() {
        return mActivity;
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showDataLayout() {
        llData.setVisibility(View.VISIBLE);
        llNoData.setVisibility(View.GONE);
    }

    @Override
    public void showNoDataLayout() {
        llData.setVisibility(View.GONE);
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading(String message) {
        loading = LoadingDialog.getInstance().init(getActivity(), message, false);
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
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(Class clz, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(clz);
        Intent intent = new Intent(mActivity, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (requestCode > 0) {
            startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoadingLayout() {

    }

    @Override
    public void showSuccessLayout() {

    }

    @Override
    public void showEmptyLayout() {
        showNoDataLayout();
    }

    @Override
    public void showNoNetworkLayout() {

    }

    @Override
    public void showErrorLayout(String message) {

    }
}

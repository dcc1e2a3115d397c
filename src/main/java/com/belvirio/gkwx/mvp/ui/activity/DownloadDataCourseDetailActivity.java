/*
 * Shows one downloaded file, taken from a path extra, and opens it on tap. initData finishes the
 * screen when no path arrives. Otherwise it fills in the name and size, picks an icon from the
 * lowercased file name, and gives three views one shared click listener. That listener checks at
 * tap time that the file still exists before handing it to the preview.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.databinding.ActivityDownloadDataCourseDetailBinding;
import com.belvirio.gkwx.di.component.DaggerDownloadDataCourseDetailComponent;
import com.belvirio.gkwx.di.module.DownloadDataCourseDetailModule;
import com.belvirio.gkwx.mvp.contract.DownloadDataCourseDetailContract;
import com.belvirio.gkwx.mvp.presenter.DownloadDataCourseDetailPresenter;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.nordeza.preview.GkPreview;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import java.io.File;

/**
 * A downloaded material ("filePath" extra, from the materials tab of the offline cache): its
 * type icon, name and size; a tap opens it in the document preview.
 */
public class DownloadDataCourseDetailActivity extends WEActivity<DownloadDataCourseDetailPresenter> implements DownloadDataCourseDetailContract.View {
    private ActivityDownloadDataCourseDetailBinding binding;
    /**
     * Set in initData and read later by the click listener when a tap happens.
     */
    private File file;
    private Dialog loading;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerDownloadDataCourseDetailComponent
                .builder()
                .appComponent(appComponent)
                .downloadDataCourseDetailModule(new DownloadDataCourseDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        binding = ActivityDownloadDataCourseDetailBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // The edit bar is hidden because this screen offers no editing.
        binding.rlEditerLayout.setVisibility(View.GONE);
        // Both a null bundle and a missing key give a null path.
        String path = bundle == null ? null : bundle.getString("filePath");
        if (path == null) {
            // finish() does not stop this method, so the return is needed to skip setup that would
            // dereference a null path.
            killMyself();
            return;
        }
        file = new File(path);
        // The name is lowercased only for matching, so "A.PDF" matches ".pdf", while the title
        // keeps the original case.
        String name = file.getName().toLowerCase();
        binding.itemTitle.setText(file.getName());
        // File.length() returns 0 for a file that does not exist, so a missing file shows the
        // formatted size of zero.
        binding.itemSizeTv.setText(DeviceUtils.formatSize(file.length()));
        // The checks run in order, and the first match wins. contains(".doc") also matches
        // "notes.docx", and "x.doc.pdf" gets the doc icon because this branch is tested before the
        // pdf one.
        if (name.contains(".doc")) {
            binding.itemIv.setImageResource(R.drawable.doc);
        } else if (name.endsWith(".pdf")) {
            binding.itemIv.setImageResource(R.drawable.pdf);
        } else if (name.contains(".ppt")) {
            binding.itemIv.setImageResource(R.drawable.ppt);
        } else if (name.contains(".xls")) {
            binding.itemIv.setImageResource(R.drawable.xls);
        } else if (name.endsWith(".zip") || name.endsWith(".rar")) {
            binding.itemIv.setImageResource(R.drawable.zip);
        } else {
            // Any other name, such as "readme.txt", gets the generic icon.
            binding.itemIv.setImageResource(R.drawable.unkowntype);
        }
        View.OnClickListener open = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Existence is checked at tap time because the file may be removed after the
                // screen opened.
                if (!file.exists()) {
                    showMessage("文件不存在或已被删除");
                    return;
                }
                // The original file name is passed as the display title, and the external-link
                // setting comes from the preview's shared instance.
                GkPreview.openFile(DownloadDataCourseDetailActivity.this, file, file.getName(), GkPreview.INSTANCE.getAllowExternalLinks());
            }
        };
        // The row, the title and the icon all open the same file.
        binding.courseLl.setOnClickListener(open);
        binding.itemTitle.setOnClickListener(open);
        binding.itemIv.setOnClickListener(open);
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void showLoading(String message) {
        loading = LoadingDialog.getInstance().init(this, message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        // This guard covers a hide request made with no dialog showing.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // The shared loading instance is cleared on every hide.
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws before any toast is shown.
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(Class clazz, Bundle extras, int requestCode) {
        Preconditions.checkNotNull(clazz);
        Intent intent = new Intent(this, clazz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoadingLayout() {

    }

    @Override
    public void showSuccessLayout() {

    }

    @Override
    public void showEmptyLayout() {

    }

    @Override
    public void showNoNetworkLayout() {

    }

    @Override
    public void showErrorLayout(String message) {

    }
}

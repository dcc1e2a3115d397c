/*
 * Shows an app-update prompt whose texts, listeners and force flag are set through chained
 * setters, usually before the dialog is first shown. Each text setter stores its value in a field.
 * It writes the value to its view only when that view is already bound and the value is non-empty.
 * onCreate binds the views and replays the stored values, so setter calls made before or after
 * showing both take effect. The update button's label decides what a tap does: the upgrade label
 * fires the update callbacks, and after setUpdateText it fires the install callback instead.
 */
package com.belvirio.gkwx.mvp.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.download.Utils.Utils;
import com.jess.arms.utils.DeviceUtils;

/**
 * 更新版本提示dialog
 */
public class UpdateVersionDialog extends Dialog implements View.OnClickListener {

    /**
     * Optional callbacks; any of them may stay null, and onClick checks for that before each call.
     */
    private onClickListenerNoForce onClickListenerNoForce;
    private onClickListenerForce onClickListenerForce;
    private onClickListenerInstall onClickListenerInstall;

    private TextView tvVersionName;
    private TextView tvAppSize;
    private TextView tvUpdateTime;
    private TextView tvContent;
    private Button btNext;
    private Button btUpdate;
    private LinearLayout llDownload;
    private LinearLayout llBtn;
    private NumberProgressBar npProgress;
    private TextView tvSize;
    private TextView tvVersion;
    private String versionName;
    private String appSize;
    private String updateTime;
    private String context;
    /**
     * Read only in onCreate, so setForce must be called before the dialog is first shown for the
     * next button to be hidden.
     */
    private boolean isForcedUpdate = false;//是否强制更新


    public UpdateVersionDialog(Context context, int themeResId) {
        super(context, R.style.alert_dialog);
    }

    public UpdateVersionDialog(Context context) {
        this(context, 0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_version_dialog);
        tvVersionName = findViewById(R.id.tv_version_name);
        tvAppSize = findViewById(R.id.tv_app_size);
        tvUpdateTime = findViewById(R.id.tv_update_time);
        tvVersion = findViewById(R.id.tv_now_version);
        tvContent = findViewById(R.id.tv_content);
        btNext = findViewById(R.id.bt_next);
        btUpdate = findViewById(R.id.bt_update);

        llDownload = findViewById(R.id.ll_download);
        llBtn = findViewById(R.id.ll_btn);
        npProgress = findViewById(R.id.np_progress);
        tvSize = findViewById(R.id.tv_size);
        btNext.setOnClickListener(this);
        btUpdate.setOnClickListener(this);
        // Replays the values given through the setters before the views existed. setVersion reads
        // the stored content text field, so it picks its format correctly here even though
        // setContext runs after it.
        setVersionName(versionName);
        setVersion(versionName);
        setAppSize(appSize);
        setUpdateTime(updateTime);
        setContext(context);
        // Back presses and outside taps are ignored; within this class only the next button
        // dismisses the dialog.
        setCancelable(false);
        if (isForcedUpdate) {
            btNext.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next:
                if (onClickListenerNoForce != null) {
                    onClickListenerNoForce.next();
                }
                // Dismisses even when no listener is set. The update button never dismisses, so
                // the dialog stays up to show download progress.
                dismiss();
                break;
            case R.id.bt_update:
                // Dispatches by the button's current label. The upgrade label notifies both
                // listener kinds, so a caller that set both gets two update calls. The install
                // label routes to install, and any other label does nothing.
                if ("立即升级新版".equals(btUpdate.getText().toString())) {
                    if (onClickListenerNoForce != null) {
                        onClickListenerNoForce.update();
                    }
                    if (onClickListenerForce != null) {
                        onClickListenerForce.update();
                    }
                } else if ("马上安装".equals(btUpdate.getText().toString())) {
                    if (onClickListenerInstall != null) {
                        onClickListenerInstall.install();
                    }
                }
                break;
        }
    }

    /**
     * Switches the update button into install mode for onClick; onCreate must have run, since
     * btUpdate is bound there.
     */
    public void setUpdateText() {
        btUpdate.setText("马上安装");
    }

    /**
     * 设置下载进度
     */
    public void setProgress(long fileSize, long totalSize, float progress) {
        // The float percentage is truncated, for example 42.9 shows as 42; like the layout
        // switches below, this needs the views bound in onCreate.
        npProgress.setProgress((int) progress);
        // Shows the downloaded and total byte counts as formatted sizes separated by a slash.
        tvSize.setText(Utils.formatSize(fileSize) + " / " + Utils.formatSize(totalSize));
    }

    /**
     * Hides the button row during the download so neither update nor next can be tapped again;
     * showInstallLayout brings it back.
     */
    public void showDownloadLayout() {
        llDownload.setVisibility(View.VISIBLE);
        llBtn.setVisibility(View.GONE);
    }

    public void showInstallLayout() {
        llDownload.setVisibility(View.GONE);
        llBtn.setVisibility(View.VISIBLE);
    }

    public UpdateVersionDialog setOnClickListenerNoForce(onClickListenerNoForce onClickListener) {
        this.onClickListenerNoForce = onClickListener;
        return this;
    }

    public UpdateVersionDialog setOnClickListenerForce(onClickListenerForce onClickListener) {
        this.onClickListenerForce = onClickListener;
        return this;
    }

    public UpdateVersionDialog setOnClickListenerInstall(onClickListenerInstall onClickListener) {
        this.onClickListenerInstall = onClickListener;
        return this;
    }

    public UpdateVersionDialog setVersionName(String versionName) {
        this.versionName = versionName;
        // Before onCreate tvVersionName is null, so the value is only stored and applied later; an
        // empty value leaves the view's current text unchanged.
        if (tvVersionName != null && !TextUtils.isEmpty(versionName)) tvVersionName.setText(this.versionName);
        return this;
    }

    public UpdateVersionDialog setAppSize(String appSize) {
        this.appSize = appSize;
        if (tvAppSize != null && !TextUtils.isEmpty(appSize)) tvAppSize.setText(this.appSize);
        return this;
    }

    public UpdateVersionDialog setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        if (tvUpdateTime != null && !TextUtils.isEmpty(updateTime)) tvUpdateTime.setText(this.updateTime);
        return this;
    }

    public UpdateVersionDialog setContext(String context) {
        this.context = context;
        if (tvContent != null && !TextUtils.isEmpty(context)) tvContent.setText(this.context);
        return this;
    }

    /**
     * Unlike the other setters this stores nothing, so it has no effect before onCreate, which
     * calls it with the stored versionName. The upgrade version is appended only when the content
     * text field is non-empty; otherwise only the installed version is shown.
     */
    public UpdateVersionDialog setVersion(String versionName) {
        if (tvVersion != null) {
            if (!TextUtils.isEmpty(context))
                tvVersion.setText("当前版本：" + DeviceUtils.getVersionName(getContext()) + " 升级版本:" + versionName);
            else
                tvVersion.setText("当前版本：" + DeviceUtils.getVersionName(getContext()));
        }
        return this;
    }


    public UpdateVersionDialog setForce(boolean force) {
        this.isForcedUpdate = force;
        return this;
    }

    public interface onClickListenerNoForce {

        void next();

        void update();

    }

    public interface onClickListenerForce {

        void update();

    }

    public interface onClickListenerInstall {

        void install();
    }
}

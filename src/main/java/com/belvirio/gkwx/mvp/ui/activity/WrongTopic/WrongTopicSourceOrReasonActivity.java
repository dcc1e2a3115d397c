/*
 * Injection sets the adapter and mPresenter first. initData then reads "action" and "id", labels
 * the screen, attaches the adapter and asks the presenter for the list. The presenter holds the
 * selection (id, isOther, getContent). The activity's selectOther and showBtSubmit switch the
 * "other" box and enable submitting. submit takes the text from either the presenter's chosen item
 * or the typed "other" text and returns it.
 */
package com.belvirio.gkwx.mvp.ui.activity.WrongTopic;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.databinding.ActivityWrongTopicSourceOrReasonBinding;
import com.belvirio.gkwx.di.component.DaggerWrongTopicSourceOrReasonComponent;
import com.belvirio.gkwx.di.module.WrongTopicSourceOrReasonModule;
import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicSourceOrReasonContract;
import com.belvirio.gkwx.mvp.model.entity.WhyBean;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.WrongTopicSourceOrReasonPresenter;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

/**
 * Picks the reason ("action" 1, WrongTopicSourceOrReasonPresenter.REASON) or the source (2) of a
 * wrong topic from the server's list; "id" preselects an option. The last option of the list is
 * "other", which takes typed text. Submitting returns RESULT_OK with "action", "id" and "content".
 */
public class WrongTopicSourceOrReasonActivity extends WEActivity<WrongTopicSourceOrReasonPresenter> implements WrongTopicSourceOrReasonContract.View {
    /**
     * Inflated in initView and used by initData and submit.
     */
    private ActivityWrongTopicSourceOrReasonBinding binding;
    /**
     * The presenter hands its adapter over while it is injected, before the views exist.
     */
    private BaseAdapter<WhyBean> adapter;
    /**
     * Read in initData and returned unchanged in the result, so the caller can tell a reason from
     * a source.
     */
    private int action;
    private Dialog loading;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Injection fills mPresenter; it must finish before initData, which calls the presenter at
        // once.
        DaggerWrongTopicSourceOrReasonComponent
                .builder()
                .appComponent(appComponent)
                .wrongTopicSourceOrReasonModule(new WrongTopicSourceOrReasonModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        binding = ActivityWrongTopicSourceOrReasonBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // A missing "action" extra is treated as a reason request.
        action = getIntent().getIntExtra("action", WrongTopicSourceOrReasonPresenter.REASON);
        // Missing "id" gives 0. The value lives in the presenter, and submit reads it back from
        // there, so a new selection in the presenter changes the returned id.
        mPresenter.id = getIntent().getIntExtra("id", 0);
        // Any action other than REASON, such as 2, gets the source labels.
        boolean reason = action == WrongTopicSourceOrReasonPresenter.REASON;
        binding.tvContent.setText(reason ? "请选择错题原因" : "请选择错题来源");
        binding.tvOther.setText(reason ? "其他原因" : "其他来源");
        binding.etOther.setHint(reason ? "请输入错题原因" : "请输入错题来源");
        // Start state: the "other" mark and box are hidden and submit stays disabled until
        // showBtSubmit runs after a choice.
        binding.etOther.setVisibility(View.GONE);
        binding.ivOther.setVisibility(View.GONE);
        binding.btSubmit.setEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // adapter was set through setAdapter during injection; if it had not been, the list would
        // get a null adapter.
        binding.recyclerView.setAdapter(adapter);
        binding.llOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.notifyDataSetChanged();
                selectOther();
            }
        });
        binding.btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // The results reach the list through the presenter's adapter.
        mPresenter.getReasonOrSourceList(action);
    }

    private void submit() {
        // The presenter's content is used by default; it is replaced only when "other" is
        // selected.
        String content = mPresenter.getContent();
        if (mPresenter.isOther()) {
            content = binding.etOther.getText().toString().trim();
            // Text of only spaces trims to empty, so the user stays on the screen.
            if (TextUtils.isEmpty(content)) {
                // The box's hint serves as the prompt, so the message matches the reason or source
                // wording.
                showMessage(binding.etOther.getHint().toString());
                return;
            }
        }
        Intent data = new Intent();
        data.putExtra("action", action);
        data.putExtra("id", mPresenter.id);
        data.putExtra("content", content);
        // The caller receives "action", "id" and "content" with RESULT_OK; the screen then closes.
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void setAdapter(BaseAdapter<WhyBean> adapter) {
        this.adapter = adapter;
    }

    /**
     * "Other" is chosen: its mark and text box show, and the list's marks clear.
     */
    @Override
    public void selectOther() {
        binding.ivOther.setVisibility(View.VISIBLE);
        binding.etOther.setVisibility(View.VISIBLE);
        showBtSubmit();
    }

    /**
     * Chosen from the list and not "other": the "other" mark and box are hidden again. Submit is
     * enabled in both cases, and nothing here disables it again.
     */
    @Override
    public void showBtSubmit() {
        if (!mPresenter.isOther()) {
            binding.ivOther.setVisibility(View.GONE);
            binding.etOther.setVisibility(View.GONE);
        }
        binding.btSubmit.setEnabled(true);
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
        // Guards against hideLoading before any showLoading; the shared instance is destroyed
        // either way.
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
    public void launchActivity(Class clazz, Bundle extras, int requestCode) {
        // requestCode is ignored here: this always uses startActivity.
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
        // No network is shown only as a toast through showMessage.
        showMessage(getString(R.string.no_connect_net));
    }

    @Override
    public void showErrorLayout(String message) {

    }
}

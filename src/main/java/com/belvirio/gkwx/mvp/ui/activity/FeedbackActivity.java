/*
 * Screen for writing a suggestion or a complaint with up to six attached images, which it hands to
 * the presenter for submission. initData picks the title and hint from the "feedbackType" extra
 * and starts with the submit button disabled. Each text change updates a character counter and
 * enables submit only while the text is non-empty. The add-photo tap goes through
 * PermissionUtils.launchCamera, whose first callback opens an image picker for the remaining
 * slots. onActivityResult then appends the picks to imagelistnew and rebuilds a grid adapter over
 * that list, and submit passes the text and imagelistnew to the presenter.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordeza.common.utils.PermissionUtils;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerFeedbackComponent;
import com.belvirio.gkwx.di.module.FeedbackModule;
import com.belvirio.gkwx.mvp.contract.FeedbackContract;
import com.belvirio.gkwx.mvp.presenter.FeedbackPresenter;
import com.belvirio.gkwx.mvp.ui.view.EasyDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.vincent.filepicker.activity.ImagePickActivity;
import com.vincent.filepicker.filter.entity.BaseFile;
import com.vincent.filepicker.filter.entity.ImageFile;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FeedbackActivity extends WEActivity<FeedbackPresenter> implements FeedbackContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_rigth_1)
    TextView tv_submit;
    @BindView(R.id.no_photos_tv)
    TextView no_photos_tv;
    @BindView(R.id.photo_recycle)
    RecyclerView photo_recycle;
    /**
     * 意见反馈/投诉加载弹窗
     */
    private Dialog loading;
    /**
     * Holds only the latest picker result, while imagelistnew collects images across all picks.
     */
    ArrayList<BaseFile> imagelist;
    /**
     * Collects the attachments from every pick. It is sent on submit, backs the photo grid, and
     * its size caps how many more images the picker may return.
     */
    ArrayList<BaseFile> imagelistnew = new ArrayList<>();

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerFeedbackComponent
                .builder()
                .appComponent(appComponent)
                .feedbackModule(new FeedbackModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_feedback, null, false);
    }

    @Override
    protected void initData() {
        // Complaint mode applies only when the "feedbackType" extra equals "complaint". No extras
        // or any other value falls back to suggestion mode.
        if(getIntent().getExtras() != null && getIntent().getExtras().containsKey("feedbackType")
                && getIntent().getExtras().getString("feedbackType").equals("complaint")){
            //投诉
            tvTitle.setText(getString(R.string.complaint));
            etInput.setHint(getString(R.string.et_input_complaint));
        }else{
            //默认 意见反馈
            tvTitle.setText(getString(R.string.suggest));
            etInput.setHint(getString(R.string.et_input_suggest));
        }
        // Submit starts grey and disabled, and afterTextChanged turns it on once there is text.
        tv_submit.setText(getString(R.string.vote_commit));
        tv_submit.setTextColor(getResources().getColor(R.color.c_969696));
        tv_submit.setEnabled(false);
        tv_submit.setVisibility(View.VISIBLE);
        // Lays out the attached photos in a three-column grid.
        UiUtils.configRecycleView(photo_recycle, new GridLayoutManager(mActivity, 3));
        showLoadingLayout();
    }

    @OnTextChanged(value = R.id.et_input, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        // Builds the counter from the current length, so 12 characters shows "12/500".
        int num=s.length();
        tvNum.setText(num+"/500");
        // Emptying the field, for example by deleting all text, greys out submit and disables it
        // again, so the button cannot send empty text.
        if (num>0){
            tv_submit.setTextColor(getResources().getColor(R.color.c_00B7FA));
            tv_submit.setEnabled(true);
        }else {
            tv_submit.setTextColor(getResources().getColor(R.color.c_969696));
            tv_submit.setEnabled(false);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_rigth_1, R.id.add_photo_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.tv_rigth_1:
                //提交意见
                mPresenter.getSearchList(etInput.getText().toString(), imagelistnew);
                break;
            case R.id.add_photo_ll:
                // The first callback opens the picker, and the second returns without doing
                // anything.
                PermissionUtils.INSTANCE.launchCamera(this, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        Intent intent = new Intent(FeedbackActivity.this, ImagePickActivity.class);
                        intent.putExtra("IsNeedCamera", true);
                        // Limits the picker to the slots left out of six, so with 2 images already
                        // attached it allows 4 more.
                        intent.putExtra("MaxNumber", 6 - imagelistnew.size());
                        // Request code 256 must match the check in onActivityResult, which is the
                        // only place picked images are collected.
                        startActivityForResult(intent, 256);
                        return null;
                    }
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                });
                break;
        }
    }

    /**
     * Grid adapter that shows each attached image from its file path and gives every cell a delete
     * button that asks for confirmation in an EasyDialog before removing the image.
     */
    class FeedPhotoAdapter extends BaseQuickAdapter<ImageFile, BaseViewHolder> {
        EasyDialog easyDialog;

        public FeedPhotoAdapter(List imageFiles) {
            super(R.layout.item_feed_photos, imageFiles);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ImageFile bean) {
            ImageView image_feed = baseViewHolder.getView(R.id.image_feed);
            // Loads from the local path the picker returned, using the application context rather
            // than this activity.
            Glide.with(WEApplication.getContext()).load(new File(bean.getPath())).into(image_feed);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            FloatingActionButton photo_del = holder.getView(R.id.photo_del);
            photo_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Activity currentActivity = WEApplication.getActivity();
                    View dialogView = currentActivity.getLayoutInflater().inflate(R.layout.layout_feedback_delete_dialog, null);
                    // The dialog is anchored to photo_recycle. It slides in from above over 500 ms
                    // while fading from 0.3 to 1.0, and touches outside it do not dismiss it, so
                    // the user has to choose delete or cancel.
                    easyDialog = new EasyDialog(FeedbackActivity.this)
                            .setLayout(dialogView)
                            .setVisibility(View.GONE)
                            .setGravity(EasyDialog.GRAVITY_TOP)
                            .setLocationByAttachedView(photo_recycle)
                            .setBackgroundColor(UiUtils.getColor(R.color.c_00))
                            .setAnimationTranslationShow(EasyDialog.DIRECTION_Y, 500, -1000f, 0f)
                            .setAnimationTranslationDismiss(EasyDialog.DIRECTION_Y, 500, 0f, -1000f)
                            .setAnimationAlphaShow(500, 0.3f, 1.0f)
                            .setTouchOutsideDismiss(false)
                            .setMatchParent(true)
                            .setMarginLeftAndRight(24, 24)
                            .setOutsideColor(UiUtils.getColor(R.color.c_50))
                            .show();
                    final TextView delete = dialogView.findViewById(R.id.tv_delete);
                    final TextView cancel = dialogView.findViewById(R.id.tv_cancel);
                    delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removes the item at the bound position from the adapter's data and
                            // redraws the whole grid.
                            remove(position);
                            notifyDataSetChanged();
                            // Removing the last photo swaps the grid for the empty-state text,
                            // which matches what onActivityResult shows for an empty list.
                            if (getData().isEmpty()) {
                                no_photos_tv.setVisibility(View.VISIBLE);
                                photo_recycle.setVisibility(View.GONE);
                            }
                            easyDialog.dismiss();
                        }
                    });
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            easyDialog.dismiss();
                        }
                    });
                }
            });
        }
    }

    /**
     * 显示加载中
     */
    @Override
    public void showLoading(String msg) {
        // Stores the dialog in the field so that hideLoading can dismiss it.
        loading = LoadingDialog.getInstance().init(this, msg, false);
        loading.show();
    }

    /**
     * 隐藏加载中
     */
    @Override
    public void hideLoading() {
        if (null != loading && loading.isShowing())
            loading.dismiss();
        // Also releases the LoadingDialog instance from showLoading, even when no dialog was
        // showing.
        LoadingDialog.destroyLoadingInstance();
    }


    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void launchActivity(Class clazz, Bundle bundle, int requestcode) {
        // A null class fails here before any intent is built.
        Preconditions.checkNotNull(clazz);
        if (null != bundle && requestcode > 0) {
            Intent intent = new Intent(this, clazz);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestcode);
        } else if (null != bundle) {
            Intent intent = new Intent(this, clazz);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestcode > 0) {
            startActivityForResult(new Intent(this, clazz), requestcode);
        } else {
            UiUtils.startActivity(clazz);
        }
    }

    /**
     * Uses the title view's window token, and checks imm for null before using it.
     */
    private void hideKeyboard() {
        // 隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null){
            imm.hideSoftInputFromWindow(tvTitle.getWindowToken(),0);
        }
    }

    @Override
    public void killMyself() {
        // Drops the dialog reference, tears down the presenter and hides the keyboard, all before
        // finish.
        if (loading != null) {
            loading = null;
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        hideKeyboard();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the attachment list once the base teardown has run.
        imagelistnew.clear();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from request 256 adds images. Other results still fall through
        // to refresh the empty or list state below.
        if (requestCode == 256 && resultCode == Activity.RESULT_OK) {
            //添加图片返回
            imagelist = data.getParcelableArrayListExtra("ResultPickImage");
            for (BaseFile ima : imagelist) {
                imagelistnew.add(ima);
            }
        }

        // With no attachments this shows the empty-state text. Otherwise it builds a new adapter
        // over imagelistnew on every result.
        if (imagelistnew.size() == 0) {
            no_photos_tv.setVisibility(View.VISIBLE);
            photo_recycle.setVisibility(View.GONE);
        } else {
            no_photos_tv.setVisibility(View.GONE);
            photo_recycle.setVisibility(View.VISIBLE);
            FeedPhotoAdapter adapter = new FeedPhotoAdapter(imagelistnew);
            photo_recycle.setAdapter(adapter);
        }
    }

    @Override
    public void showLoadingLayout() {

    }

    @Override
    public void showErrorLayout(String msg) {

    }

    @Override
    public void showNoNetworkLayout() {

    }

    @Override
    public void showEmptyLayout() {

    }

    @Override
    public void showSuccessLayout() {

    }
}

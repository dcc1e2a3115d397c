/*
 * Shows a section's title and plays its video: initData asks the common service for the section's
 * resource with the user's auth token and id, and show() either starts the VideoView or shows a
 * state message. A request error shows lesson_load_failed; a reply whose code is not 200 or that
 * has no resource shows lesson_needs_purchase. LecturePlanActivity reuses all of this unchanged.
 */
package com.belvirio.gkwx.v0904;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.model.entity.CourseVideoBean;

import common.AppComponent;
import common.WEActivity;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A lesson of the course tab: the section CourseFragment names ("course_id", "id", "section_name"),
 * played when course/getResource lets this user see it (a free section, or a course the user owns);
 * otherwise the screen says the course must be bought.
 */
public class VideoCategoryActivity extends WEActivity {
    TextView tvTitle;
    TextView tvState;
    VideoView videoView;
    private Subscription mVideoSubscription;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_video_category, null, false);
    }

    @Override
    protected void initData() {
        tvTitle = findViewById(R.id.tv_title);
        tvState = findViewById(R.id.tv_state);
        videoView = findViewById(R.id.video_view);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        Intent intent = getIntent();
        String name = intent.getStringExtra("section_name");
        // An empty or missing section_name falls back to the lecture_plan string as title.
        tvTitle.setText(TextUtils.isEmpty(name) ? getString(R.string.lecture_plan) : name);
        // Callers may send either key; section_id is preferred when both are present, and
        // ClassTypeActivity sends id.
        String sectionId = intent.hasExtra("section_id") ? intent.getStringExtra("section_id") : intent.getStringExtra("id");
        String courseId = intent.getStringExtra("course_id");
        SPUtils sp = SPUtils.getInstance(this);
        // The request runs on an io thread and delivers to the main thread, where show() touches
        // views; a null course_id is sent as an empty string.
        mVideoSubscription = mWeApplication.getAppComponent().serviceManager().getCommonService()
                .getVideoUrl(courseId == null ? "" : courseId, sectionId, sp.getAuth_token(), sp.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> show(json.getData()), e -> tvState.setText(R.string.lesson_load_failed));
    }

    private void show(CourseVideoBean video) {
        // The code is compared as the string 200, so a null code also takes the purchase message.
        if (video == null || !"200".equals(video.getCode()) || video.getResource() == null) {
            tvState.setText(R.string.lesson_needs_purchase);
            return;
        }
        tvState.setText("");
        // resourceData names the CC video id; the VideoView plays the lesson's URL (the qiniu line)
        videoView.setVideoPath(video.getResource().getQiniuVideo().get(0).src);
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        if (mVideoSubscription != null) {
            // Unsubscribing keeps a late reply from calling show() on a destroyed screen.
            mVideoSubscription.unsubscribe();
        }
        videoView.stopPlayback();
        super.onDestroy();
    }
}

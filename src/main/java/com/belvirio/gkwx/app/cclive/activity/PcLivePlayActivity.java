/*
 * Builds the portrait live page. It inflates the document and intro sections into their containers
 * and shows an "entering room" spinner. It then either logs into the CC live room itself or, with
 * no room id, treats login as done. The login listener sends its result through runOnUiThread to
 * showLiving or showFailed, which replace the spinner with the living label or an error text. The
 * destroyed flag, set in onDestroy, makes both do nothing once the page is gone.
 */
package com.belvirio.gkwx.app.cclive.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.cclive.controller.DocLayoutController;
import com.belvirio.gkwx.app.cclive.controller.IntroLayoutController;
import com.belvirio.gkwx.databinding.ActivityPcLiveBinding;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;

/**
 * CC 直播间（竖屏）：上方文档区，中间直播画面与状态，下方直播简介。
 * 应用内在 DWLive 登录成功后打开，只带 "roomName"，直接显示直播中；带房间参数（room_id、appId、nick_name、token，
 * 与 nordeza://enterLiveRoom 链接相同）打开时由本页登录直播间，并显示登录结果。
 */
public class PcLivePlayActivity extends AppCompatActivity {

    private ActivityPcLiveBinding binding;
    private DocLayoutController docLayoutController;
    private IntroLayoutController introLayoutController;
    /**
     * Checked by showLiving and showFailed, because a login result can arrive after the page is
     * destroyed.
     */
    private boolean destroyed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPcLiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String roomName = getIntent().getStringExtra("roomName");
        // Inflated with attachToRoot false and then added by hand, so the container's layout
        // params apply to the root view and inflate returns the section, not the container.
        View doc = LayoutInflater.from(this).inflate(R.layout.live_portrait_doc_layout, binding.rlPcLiveTopLayout, false);
        binding.rlPcLiveTopLayout.addView(doc);
        docLayoutController = new DocLayoutController(this, doc);
        View intro = LayoutInflater.from(this).inflate(R.layout.live_portrait_intro_layout, binding.pcLiveInfosLayout, false);
        binding.pcLiveInfosLayout.addView(intro);
        introLayoutController = new IntroLayoutController(this, intro);
        ((TextView) intro.findViewById(R.id.tv_intro_title)).setText(TextUtils.isEmpty(roomName) ? "" : roomName);

        // Initial state: the living label's text is set but hidden, the prepare text shows with an
        // indeterminate progress bar, and the sound controls and both render surfaces are hidden.
        binding.tvLiving.setText("直播中");
        binding.tvLiving.setVisibility(View.GONE);
        binding.tvPcPortraitPrepare.setText("正在进入直播间…");
        binding.pcPortraitProgressBar.setIndeterminate(true);
        binding.rlSoundLayout.setVisibility(View.GONE);
        binding.svrLocalRender.setVisibility(View.GONE);
        binding.svrRemoteRender.setVisibility(View.GONE);

        // A non-empty room_id selects self-login. The appId extra is passed in as the user id.
        String roomId = getIntent().getStringExtra("room_id");
        if (!TextUtils.isEmpty(roomId)) {
            LoginInfo loginInfo = new LoginInfo();
            loginInfo.setRoomId(roomId);
            loginInfo.setUserId(getIntent().getStringExtra("appId"));
            loginInfo.setViewerName(getIntent().getStringExtra("nick_name"));
            loginInfo.setViewerToken(getIntent().getStringExtra("token"));
            // The listener and login info must be registered before startLogin, which starts the
            // login with them.
            DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
                @Override
                public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
                    runOnUiThread(() -> showLiving());
                }

                @Override
                public void onException(DWLiveException e) {
                    // The failure text is the login_fail_erromsg string followed directly by the
                    // exception message, with no separator.
                    runOnUiThread(() -> showFailed(getString(R.string.login_fail_erromsg) + e.getMessage()));
                }
            }, loginInfo);
            DWLive.getInstance().startLogin();
        } else {
            showLiving();
        }
    }

    private void showLiving() {
        if (destroyed) return;
        binding.pcPortraitProgressBar.setVisibility(View.GONE);
        binding.tvPcPortraitPrepare.setVisibility(View.GONE);
        binding.tvLiving.setVisibility(View.VISIBLE);
    }

    private void showFailed(String message) {
        // The prepare text view is reused to show the error, so the spinner disappears while that
        // text stays visible.
        if (destroyed) return;
        binding.pcPortraitProgressBar.setVisibility(View.GONE);
        binding.tvLiving.setVisibility(View.GONE);
        binding.tvPcPortraitPrepare.setVisibility(View.VISIBLE);
        binding.tvPcPortraitPrepare.setText(message);
    }

    @Override
    protected void onDestroy() {
        // Set before anything else in teardown, so any runnable that runs afterwards sees it.
        destroyed = true;
        super.onDestroy();
    }
}

/*
 * Drives a screen that discovers cast receivers, connects to one, and sends media to it: a typed
 * URL, a picked local video, the bundled sample, or a URL passed in the launching intent. The
 * activity registers itself as listener on the router from CastRouter.getInstance(). User actions
 * go out as router calls. Results come back through the listener callbacks (device found or lost,
 * discovery finished, connected, disconnected, state, progress, error), which rewrite the
 * activity's flags and views. The flags connected, hasMedia and currentState decide which controls
 * are enabled. The destroyed flag turns late callbacks and posted tasks into no-ops. Switching
 * between the two lines resets the session UI and restarts discovery.
 */
package com.belvirio.gkwx.castui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nordeza.cast.core.CastDevice;
import com.nordeza.cast.core.CastState;
import com.nordeza.cast.core.MediaInfo;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.castui.backend.CastBackend;
import com.belvirio.gkwx.castui.backend.CastLine;
import com.belvirio.gkwx.castui.backend.CastRouter;
import com.umeng.analytics.MobclickAgent;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements CastBackend.Listener so the router can report discovery, connection, playback and
 * error events back to this screen after onCreate passes it to init.
 */
public class CastActivity extends Activity implements CastBackend.Listener {

    /**
     * How long an auto-dismissing capsule stays up before hideCapsuleRunnable fades it out; every
     * new auto-dismissing capsule restarts the full delay because showCapsule removes the pending
     * hide first.
     */
    private static final long CAPSULE_VISIBLE_MS = 2800L;

    /**
     * Request code for the document picker started in pickVideo; onActivityResult ignores results
     * carrying any other code.
     */
    private static final int REQUEST_PICK_VIDEO = 1001;
    /**
     * Intent extra keys read by readIntentExtras; a non-blank URL makes the screen cast that media
     * automatically as soon as a device is connected.
     */
    public static final String EXTRA_URL = "cast_url";
    public static final String EXTRA_TITLE = "cast_title";
    public static final String EXTRA_MIME = "cast_mime";
    /** 退出页面时不断开当前连接 */
    public static final String EXTRA_KEEP_SESSION = "cast_keep_session";

    /**
     * Builds the launching intent with all four extras; url, title and mime may be null because
     * readIntentExtras turns null into an empty string, and an empty url turns the automatic cast
     * off.
     */
    public static void start(Activity activity, String url, String title, String mime, boolean keepSession) {
        Intent intent = new Intent(activity, CastActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_MIME, mime);
        intent.putExtra(EXTRA_KEEP_SESSION, keepSession);
        activity.startActivity(intent);
    }

    /**
     * Obtained in onCreate; every cast operation and query goes through it, and onDestroy detaches
     * this activity from it.
     */
    private CastRouter castRouter;
    private DeviceAdapter adapter;
    /**
     * Devices shown in the list, in arrival order, with no two sameAs each other; the list is
     * passed to the adapter at creation, so each change here is followed by notifyDataSetChanged.
     */
    private final List<CastDevice> devices = new ArrayList<>();
    /**
     * Bound to the main looper, so the empty-state and capsule-hiding runnables run on the UI
     * thread; onDestroy clears everything still queued on it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    // Line switcher
    private View lineTabSelf;
    /**
     * The self widgets always show CastLine.SELF and the lebo widgets CastLine.LINE2; the badge
     * repeats the active line's icon and label in that line's accent colour.
     */
    private View lineTabLebo;
    private ImageView lineIconSelf;
    private ImageView lineIconLebo;
    private TextView lineLabelSelf;
    private TextView lineLabelLebo;
    private View lineBadge;
    private ImageView lineBadgeIcon;
    private TextView lineBadgeLabel;

    // Header & capsule
    private TextView headerCastState;
    /**
     * Transient status message; only showCapsule and hideCapsuleRunnable change its visibility and
     * animation.
     */
    private TextView statusCapsule;
    private View backButton;

    // Input
    private EditText urlInput;

    // Device discovery
    private ExpandedListView deviceList;
    private PulseRadarView radarView;
    /**
     * searchState holds the radar and is toggled by setSearching, while deviceList visibility is
     * set separately by startSearch and the discovery callbacks.
     */
    private View searchState;
    private TextView discoveryState;
    private View btnRefresh;

    // Empty
    private View emptyView;

    // Playback
    private View contentCard;
    /**
     * Playback card, faded in by showControlCard on connect or media start and faded out on
     * disconnect or line switch.
     */
    private View controlCard;
    private View btnCastUrl;
    private View btnLocal;
    private View btnSample;
    private View btnStop;
    private View btnDisconnect;
    private TextView mediaTitle;
    private TextView mediaSubtitle;
    private TextView playStateLabel;
    private ProgressBar progressBar;
    private TextView timePosition;
    private TextView timeDuration;
    private ImageView playPause;
    private View btnRewind;
    private View btnForward;
    private ImageView volDown;
    private ImageView volUp;

    // State
    private CastState currentState = CastState.IDLE;
    /**
     * connected is true only between applyConnectedState and either onDisconnected or a line
     * switch; together with hasMedia it gates the playback controls in updatePlaybackControls.
     */
    private boolean connected;
    private boolean hasMedia;
    /**
     * Set first thing in onDestroy; listener callbacks, posted runnables and worker-thread
     * completions check it and skip their UI work once the screen is finishing.
     */
    private boolean destroyed;
    /**
     * Set by the disconnect button just before calling the router, so onDisconnected shows a
     * neutral notice rather than a warning; cleared by onDisconnected, applyConnectedState and a
     * line switch.
     */
    private boolean userRequestedDisconnect;
    /**
     * True from startSearch until onDiscoveryFinished; onDeviceLost goes back to the searching
     * view only while it is set.
     */
    private boolean discoveryRunning;
    private CastDevice connectedDevice;
    /**
     * Device of the connection attempt in progress, kept so an error can reopen the pairing prompt
     * for it; cleared on connect and on a line switch.
     */
    private CastDevice pendingDevice;
    /**
     * Optional pairing code field; its trimmed text goes to the router on each connectTo, with an
     * empty field sent as null.
     */
    private EditText pinInput;
    /**
     * At most one prompt exists at a time, because showPairingPrompt dismisses any existing one
     * first.
     */
    private AlertDialog pairingDialog;
    /**
     * Last reported position and duration in milliseconds; seekBy works from these, and a duration
     * of 0 means unknown, which turns off clamping and the progress bar update.
     */
    private long lastPositionMs;
    private long durationMs;

    /**
     * Media from the launching intent, trimmed and non-null after readIntentExtras; autoCastDone
     * makes it play at most once per line, and selectLine clears the flag so the new line plays it
     * again.
     */
    private String autoCastUrl;
    private String autoCastTitle;
    private String autoCastMime;
    private boolean autoCastDone;
    /**
     * Volume on a 0 to 100 scale; it starts at 50 locally and is sent to the router only when a
     * button actually changes it.
     */
    private int volume = 50;
    /**
     * Read from the intent; decides whether onDestroy disconnects, and whether a connection found
     * at launch is treated as already playing media.
     */
    private boolean keepSession;
    /**
     * Makes onState log the playback analytics event only once; reset by connectTo, stopCasting,
     * onDisconnected and a line switch so the next PLAYING counts again.
     */
    private boolean castSuccessTracked;

    /**
     * Posted 1200 ms after a discovery ends with no device; it rechecks the list when it runs
     * because a device may have arrived in that window, and onDeviceFound also removes the pending
     * post.
     */
    private final Runnable showEmptyRunnable = new Runnable() {
        @Override
        public void run() {
            if (destroyed || !devices.isEmpty()) {
                return;
            }
            setSearching(false);
            deviceList.setVisibility(View.GONE);
            discoveryState.setVisibility(View.GONE);
            showEmptyState();
        }
    };

    /**
     * Fades the capsule out over 180 ms while sliding it 12 dp down, and sets it GONE only at the
     * end; showCapsule cancels the animator, and a cancelled ViewPropertyAnimator skips its end
     * action, so a new message shown mid-fade stays visible.
     */
    private final Runnable hideCapsuleRunnable = new Runnable() {
        @Override
        public void run() {
            if (destroyed || statusCapsule == null) {
                return;
            }
            statusCapsule.animate().cancel();
            statusCapsule.animate()
                    .alpha(0f)
                    .translationY(UiUtils.dp(CastActivity.this, 12))
                    .setDuration(180)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            // statusCapsule is rechecked here because the end action runs after
                            // the animation, not when the runnable starts.
                            if (statusCapsule != null) {
                                statusCapsule.setVisibility(View.GONE);
                            }
                        }
                    })
                    .start();
        }
    };

    /**
     * Fills the auto-cast fields and keepSession; with no intent the strings stay null and
     * keepSession false, which every later check treats as no URL through TextUtils.isEmpty.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        autoCastUrl = trimToEmpty(intent.getStringExtra(EXTRA_URL));
        autoCastTitle = trimToEmpty(intent.getStringExtra(EXTRA_TITLE));
        autoCastMime = trimToEmpty(intent.getStringExtra(EXTRA_MIME));
        keepSession = intent.getBooleanExtra(EXTRA_KEEP_SESSION, false);
    }

    /**
     * Maps null to an empty string so later checks only need isEmpty; for example " clip " becomes
     * "clip".
     */
    private static String trimToEmpty(String text) {
        return text == null ? "" : text.trim();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read first because the code below hides contentCard based on autoCastUrl and
        // passes keepSession to the restore path.
        readIntentExtras();
        setContentView(R.layout.cast_activity_main);
        // Must run before anything touches a view field; the line switcher, applyLineUi and every
        // listener below use the fields bound here.
        bindViews();
        applySystemBars();
        castRouter = CastRouter.getInstance();

        setupLineSwitcher();
        // Draws the line UI from the router's current line now; it is drawn again after init
        // further down.
        applyLineUi(castRouter.getLine());

        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        // With an intent URL present, the manual content card is hidden from the start.
        if (!TextUtils.isEmpty(autoCastUrl)) {
            contentCard.setVisibility(View.GONE);
        }

        adapter = new DeviceAdapter(this, devices);
        deviceList.setAdapter(adapter);
        deviceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions outside the list are ignored; tapping the already connected device
                // only shows a notice, while any other device starts a new connection through
                // connectTo even when one is active.
                if (position < 0 || position >= devices.size()) {
                    return;
                }
                CastDevice device = devices.get(position);
                if (connected && connectedDevice != null && connectedDevice.sameAs(device)) {
                    showCapsule(getString(R.string.cast_capsule_already_connected), CAPSULE_INFO, true);
                    return;
                }
                connectTo(device);
            }
        });

        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSearch();
            }
        });

        urlInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME Done or Go action, or a hardware Enter key-down, counts as send; key-up
                // is excluded so one press casts once, and returning true consumes the event.
                boolean send = actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_GO
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN);
                if (send) {
                    castUrl();
                    return true;
                }
                return false;
            }
        });

        btnCastUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                castUrl();
            }
        });

        btnLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local and sample buttons check the connection first, so nothing is picked or
                // copied with no device to play it on.
                if (!requireConnection()) {
                    return;
                }
                pickVideo();
            }
        });

        btnSample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!requireConnection()) {
                    return;
                }
                castBuiltInSample();
            }
        });

        playPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayback();
            }
        });

        btnRewind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rewind and forward move 10 seconds from the last reported position; seekBy
                // clamps the result.
                seekBy(-10_000L);
            }
        });

        btnForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seekBy(10_000L);
            }
        });

        volDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Volume buttons step by 10; changeVolume clamps to 0 to 100 and skips the router
                // call when nothing changes.
                changeVolume(-10);
            }
        });

        volUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeVolume(10);
            }
        });

        btnStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopCasting();
            }
        });

        btnDisconnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!connected) {
                    return;
                }
                // The flag is set before the router call so that onDisconnected can tell this user
                // disconnect from a dropped connection.
                userRequestedDisconnect = true;
                castRouter.disconnect();
            }
        });

        // The sample button is hidden here after its listener is set; setCastContentEnabled still
        // toggles its enabled state along with the others.
        btnSample.setVisibility(View.GONE);

        // Controls start in the disconnected look; the restore block below switches them on if the
        // router already holds a connection.
        updateVolumeLabel();
        setCastContentEnabled(false);
        updatePlaybackControls();
        updatePlayStateChip(CastState.IDLE);
        headerCastState.setText(R.string.cast_header_state_disconnected);

        // The router is initialised with this activity as listener before its connection state is
        // queried and before discovery starts.
        castRouter.init(this, this);
        applyLineUi(castRouter.getLine());
        // A connection the router already holds is adopted: with keepSession it is treated as
        // playing media, and a pending intent URL is cast to it at once.
        CastDevice restored = castRouter.isConnected() ? castRouter.connectedDevice() : null;
        if (restored != null) {
            applyConnectedState(restored, keepSession);
            autoCastIfPending();
        }
        // Discovery starts on every launch, connected or not; startSearch keeps the connected
        // device marked in the adapter.
        startSearch();
    }

    /**
     * Looks up each view once, including volumeLabel, which is declared further down; emptyView is
     * the only view not bound here, since showEmptyState inflates it lazily from a ViewStub.
     */
    private void bindViews() {
        lineTabSelf = findViewById(R.id.cast_line_tab_self);
        lineTabLebo = findViewById(R.id.cast_line_tab_lebo);
        lineIconSelf = findViewById(R.id.cast_iv_line_self);
        lineIconLebo = findViewById(R.id.cast_iv_line_lebo);
        lineLabelSelf = findViewById(R.id.cast_tv_line_self);
        lineLabelLebo = findViewById(R.id.cast_tv_line_lebo);
        lineBadge = findViewById(R.id.cast_line_badge);
        lineBadgeIcon = findViewById(R.id.cast_iv_line_badge);
        lineBadgeLabel = findViewById(R.id.cast_tv_line_badge);

        urlInput = findViewById(R.id.cast_url_input);
        pinInput = findViewById(R.id.cast_pin_input);
        contentCard = findViewById(R.id.cast_content_card);
        deviceList = findViewById(R.id.cast_device_list);
        searchState = findViewById(R.id.cast_search_state);
        radarView = findViewById(R.id.cast_radar_view);
        discoveryState = findViewById(R.id.cast_tv_discovery_state);
        headerCastState = findViewById(R.id.cast_header_cast_state);
        statusCapsule = findViewById(R.id.cast_status_capsule);
        backButton = findViewById(R.id.cast_iv_back);
        btnRefresh = findViewById(R.id.cast_btn_refresh);
        btnCastUrl = findViewById(R.id.cast_btn_cast_url);
        btnLocal = findViewById(R.id.cast_btn_local);
        btnSample = findViewById(R.id.cast_btn_sample);
        controlCard = findViewById(R.id.cast_control_card);

        mediaTitle = findViewById(R.id.cast_tv_media_title);
        mediaSubtitle = findViewById(R.id.cast_tv_media_subtitle);
        playStateLabel = findViewById(R.id.cast_tv_play_state);
        progressBar = findViewById(R.id.cast_progress);
        timePosition = findViewById(R.id.cast_tv_time_position);
        timeDuration = findViewById(R.id.cast_tv_time_duration);
        playPause = findViewById(R.id.cast_btn_play_pause);
        btnRewind = findViewById(R.id.cast_btn_rewind);
        btnForward = findViewById(R.id.cast_btn_forward);
        volDown = findViewById(R.id.cast_btn_vol_down);
        volUp = findViewById(R.id.cast_btn_vol_up);
        volumeLabel = findViewById(R.id.cast_tv_volume);
        btnStop = findViewById(R.id.cast_btn_stop);
        btnDisconnect = findViewById(R.id.cast_btn_disconnect);
    }

    /**
     * Tab clicks only request a line; selectLine ignores a tap on the line already active.
     */
    private void setupLineSwitcher() {
        lineTabSelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectLine(CastLine.SELF);
            }
        });
        lineTabLebo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectLine(CastLine.LINE2);
            }
        });
    }

    private void selectLine(CastLine line) {
        // A null line or the line already active is ignored. Otherwise the local session UI is
        // reset before the router changes line, autoCastDone is cleared so the intent URL plays
        // again once the new line connects, and discovery restarts. The analytics event name
        // follows the target line.
        if (line == null || line == castRouter.getLine()) {
            return;
        }
        MobclickAgent.onEvent(this, line == CastLine.LINE2
                ? "click_cast_line2"
                : "click_cast_line1");
        resetSessionUiForLineSwitch();
        castRouter.setLine(line);
        autoCastDone = false;
        applyLineUi(line);
        startSearch();
        showCapsule(getString(R.string.cast_capsule_line_switched,
                        getString(line.badgeLabelRes)),
                CAPSULE_INFO, true);
    }

    /**
     * Returns every session flag and playback view to the idle, disconnected look without waiting
     * for a router callback; unlike onDisconnected it shows no capsule and sets the chip to IDLE
     * rather than STOPPED.
     */
    private void resetSessionUiForLineSwitch() {
        connected = false;
        connectedDevice = null;
        pendingDevice = null;
        hasMedia = false;
        castSuccessTracked = false;
        userRequestedDisconnect = false;
        currentState = CastState.IDLE;
        lastPositionMs = 0L;
        durationMs = 0L;
        hidePairingDialog();
        adapter.setConnecting(null);
        adapter.setConnected(null);
        adapter.notifyDataSetChanged();
        headerCastState.setText(R.string.cast_header_state_disconnected);
        setCastContentEnabled(false);
        updatePlayStateChip(CastState.IDLE);
        updatePlaybackControls();
        showControlCard(false);
        progressBar.setProgress(0);
        timePosition.setText(R.string.cast_time_zero);
        timeDuration.setText(R.string.cast_time_unknown);
        mediaTitle.setText(R.string.cast_waiting_media);
        mediaSubtitle.setText("");
    }

    private void applyLineUi(CastLine line) {
        // The tabs are binary: any line other than SELF highlights the LINE2 tab. The badge takes
        // its background, icon, label and accent tint from the active line's resources.
        boolean isSelf = line == CastLine.SELF;
        lineIconSelf.setImageResource(CastLine.SELF.iconRes);
        lineIconLebo.setImageResource(CastLine.LINE2.iconRes);
        applyLineTab(lineTabSelf, lineIconSelf, lineLabelSelf, isSelf,
                CastLine.SELF);
        applyLineTab(lineTabLebo, lineIconLebo, lineLabelLebo, !isSelf,
                CastLine.LINE2);

        int accent = color(line.accentColorRes);
        lineBadge.setBackgroundResource(line.badgeBackgroundRes);
        lineBadgeIcon.setImageResource(line.iconRes);
        lineBadgeIcon.setColorFilter(accent);
        lineBadgeLabel.setText(line.badgeLabelRes);
        lineBadgeLabel.setTextColor(accent);
        lineBadge.setContentDescription(getString(line.badgeLabelRes));
        lineTabSelf.setSelected(isSelf);
        lineTabLebo.setSelected(!isSelf);
    }

    private void applyLineTab(View tab, ImageView icon, TextView label, boolean selected,
                              CastLine line) {
        // A selected tab uses its line's own selected background with a white foreground; an
        // unselected tab uses the shared idle background and the inactive colour.
        tab.setBackgroundResource(selected ? line.selectedBackgroundRes
                : R.drawable.cast_bg_line_segment_idle);
        int fg = color(selected ? R.color.cast_white : R.color.cast_line_inactive);
        icon.setColorFilter(fg);
        label.setTextColor(fg);
    }

    private void applySystemBars() {
        Window window = getWindow();
        // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR exists only from API 26, so older devices get a dark
        // primary bar colour rather than a light bar with dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.setNavigationBarColor(color(R.color.cast_background));
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(
                    decorView.getSystemUiVisibility()
                            | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        } else {
            window.setNavigationBarColor(color(R.color.cast_primary_deep));
        }
    }

    private void startSearch() {
        // Restarts discovery from a clean list and is ignored after destroy. It cancels a pending
        // empty-state post, drops found devices and hands the connected device id back to the
        // adapter, so that device stays marked when it is found again.
        if (destroyed) {
            return;
        }
        handler.removeCallbacks(showEmptyRunnable);
        devices.clear();
        adapter.setConnecting(null);
        adapter.setConnected(connectedDevice != null ? connectedDevice.id : null);
        adapter.notifyDataSetChanged();
        deviceList.setVisibility(View.GONE);
        hideEmptyState();
        discoveryState.setVisibility(View.VISIBLE);
        setSearching(true);
        discoveryRunning = true;
        discoveryState.setText(R.string.cast_discovery_state_searching);
        castRouter.startDiscovery();
    }

    private void setSearching(boolean searching) {
        // Showing the search panel also starts the radar animation, and hiding it stops the radar.
        searchState.setVisibility(searching ? View.VISIBLE : View.GONE);
        if (searching) {
            radarView.start();
        } else {
            radarView.stop();
        }
    }

    private void showEmptyState() {
        // The ViewStub is inflated on first use and the result cached, because after inflation the
        // stub ID no longer resolves; its rescan button calls startSearch. If the stub is missing,
        // nothing is shown.
        if (emptyView == null) {
            ViewStub stub = findViewById(R.id.cast_stub_empty_devices);
            if (stub != null) {
                emptyView = stub.inflate();
                View rescan = emptyView.findViewById(R.id.cast_btn_rescan);
                if (rescan != null) {
                    rescan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startSearch();
                        }
                    });
                }
            }
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void hideEmptyState() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void connectTo(final CastDevice device) {
        if (device == null) {
            return;
        }
        // Starts a connection attempt. The device becomes pendingDevice for a possible pairing
        // prompt, the pairing code reaches the router before connect, and the list marks the
        // device as connecting. The connecting capsule does not auto-dismiss, so it stays until a
        // callback replaces it.
        pendingDevice = device;
        castSuccessTracked = false;
        // Example: a field holding " 1234 " sends "1234", while a blank field sends null.
        String code = pinInput == null ? "" : pinInput.getText().toString().trim();
        castRouter.setPairingCode(TextUtils.isEmpty(code) ? null : code);
        adapter.setConnecting(device.id);
        adapter.notifyDataSetChanged();
        headerCastState.setText(R.string.cast_header_state_connecting);
        showCapsule(getString(R.string.cast_capsule_connecting, displayName(device)),
                CAPSULE_INFO, false);
        castRouter.connect(device);
    }

    private void showPairingPrompt(final CastDevice device) {
        // Retry calls connectTo again for the same device, which rereads pinInput; the other
        // button only moves focus to pinInput so a code can be typed before tapping the device
        // again.
        hidePairingDialog();
        pairingDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.cast_pairing_dialog_title)
                .setMessage(R.string.cast_pairing_dialog_message)
                .setPositiveButton(R.string.cast_pairing_retry, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        connectTo(device);
                    }
                })
                .setNegativeButton(R.string.cast_pairing_fill_later, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (pinInput != null) {
                            pinInput.requestFocus();
                        }
                    }
                })
                .create();
        pairingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clears the field on every dismissal path, including back and outside touches, so
                // hidePairingDialog never dismisses a dead dialog. A newer dialog is kept.
                if (pairingDialog == dialog) {
                    pairingDialog = null;
                }
            }
        });
        pairingDialog.show();
    }

    private void hidePairingDialog() {
        // Nulls the field right away instead of relying on the dismiss listener.
        if (pairingDialog != null) {
            pairingDialog.dismiss();
            pairingDialog = null;
        }
    }

    private void castUrl() {
        // Needs a connection and a non-empty trimmed URL; the media is sent with its URL only, and
        // the title from titleForUrl serves the local display alone.
        if (!requireConnection()) {
            return;
        }
        String url = urlInput.getText().toString().trim();
        if (TextUtils.isEmpty(url)) {
            showCapsule(getString(R.string.cast_capsule_enter_url), CAPSULE_WARN, true);
            urlInput.requestFocus();
            return;
        }
        castRouter.play(MediaInfo.of(url));
        updateMediaStarted(titleForUrl(url));
    }

    private String titleForUrl(String url) {
        // A URL with a scheme and a host yields that host as title; a bare path or an unparsable
        // string has no host and yields the generic online-video text.
        try {
            String host = Uri.parse(url).getHost();
            if (!TextUtils.isEmpty(host)) {
                return host;
            }
        } catch (Exception ignored) {
        }
        return getString(R.string.cast_online_video);
    }

    private void autoCastIfPending() {
        // Called from onConnected and the restore path; it plays the intent URL only while
        // connected and marks it done before play, so repeated connects on the same line do not
        // recast it. A missing mime type defaults to video/mp4 and a missing title to the URL's
        // host.
        if (autoCastDone || !connected || TextUtils.isEmpty(autoCastUrl)) {
            return;
        }
        autoCastDone = true;
        String mime = TextUtils.isEmpty(autoCastMime) ? "video/mp4" : autoCastMime;
        String title = TextUtils.isEmpty(autoCastTitle) ? titleForUrl(autoCastUrl) : autoCastTitle;
        castRouter.play(MediaInfo.builder(autoCastUrl)
                .mimeType(mime)
                .title(title)
                .build());
        updateMediaStarted(title);
    }

    private void updateMediaStarted(String title) {
        // Position and duration reset to 0 and unknown for the new media, so seeking and progress
        // start from zero until onProgress reports. It also reveals the control card and hides the
        // keyboard.
        if (destroyed) {
            return;
        }
        hasMedia = true;
        lastPositionMs = 0L;
        durationMs = 0L;
        progressBar.setProgress(0);
        timePosition.setText(R.string.cast_time_zero);
        timeDuration.setText(R.string.cast_time_unknown);
        mediaTitle.setText(title);
        refreshMediaSubtitle();
        updatePlaybackControls();
        showControlCard(true);
        showCapsule(getString(R.string.cast_capsule_casting, title), CAPSULE_INFO, true);
        hideKeyboard();
    }

    private void pickVideo() {
        // Opens the system document picker limited to openable video; if no activity handles the
        // intent, the thrown exception becomes an error capsule.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("video/*");
        try {
            startActivityForResult(intent, REQUEST_PICK_VIDEO);
        } catch (Exception e) {
            showCapsule(getString(R.string.cast_capsule_no_picker), CAPSULE_ERROR, true);
        }
    }

    private void castBuiltInSample() {
        // The bundled asset is copied to the cache on a worker thread each time, overwriting
        // cast-test.mp4, and its file URI is sent to the router from that thread. The UI update is
        // posted back and skipped if the screen finished or the connection dropped meanwhile.
        showCapsule(getString(R.string.cast_capsule_preparing_sample), CAPSULE_INFO, false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                File cached = new File(getCacheDir(), "cast-test.mp4");
                final File file = copyAsset("cast-test.mp4", cached);
                if (file == null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!destroyed) {
                                showCapsule(getString(R.string.cast_capsule_sample_failed),
                                        CAPSULE_ERROR, true);
                            }
                        }
                    });
                    return;
                }
                castRouter.play(MediaInfo.builder(Uri.fromFile(file).toString())
                        .mimeType("video/mp4")
                        .title("cast-test.mp4")
                        .build());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!destroyed && connected) {
                            updateMediaStarted(getString(R.string.cast_sample_title));
                        }
                    }
                });
            }
        }, "cast-demo-sample").start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with a URI is handled. The display name is queried on the UI
        // thread and the copy runs on a worker. The media goes out with no mime type, titled with
        // that name.
        if (requestCode != REQUEST_PICK_VIDEO || resultCode != RESULT_OK || data == null) {
            return;
        }
        final Uri uri = data.getData();
        if (uri == null) {
            return;
        }
        final String name = queryDisplayName(uri);
        showCapsule(getString(R.string.cast_capsule_preparing_local), CAPSULE_INFO, false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File file = copyToCache(uri, name);
                if (file == null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!destroyed) {
                                showCapsule(getString(R.string.cast_capsule_local_failed),
                                        CAPSULE_ERROR, true);
                            }
                        }
                    });
                    return;
                }
                castRouter.play(MediaInfo.builder(Uri.fromFile(file).toString())
                        .title(name)
                        .build());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!destroyed && connected) {
                            updateMediaStarted(name);
                        }
                    }
                });
            }
        }, "cast-demo-copy").start();
    }

    private void togglePlayback() {
        // Updates currentState before the router reports; any state other than PLAYING, such as
        // PAUSED or CONNECTED, sends resume. A later onState callback overwrites this guess.
        if (!connected || !hasMedia) {
            return;
        }
        boolean isPlaying = currentState == CastState.PLAYING;
        if (isPlaying) {
            castRouter.pause();
            currentState = CastState.PAUSED;
        } else {
            castRouter.resume();
            currentState = CastState.PLAYING;
        }
        updatePlayStateChip(currentState);
        updatePlaybackControls();
    }

    private void seekBy(long deltaMs) {
        if (!connected || !hasMedia) {
            return;
        }
        // Example: at 5000 ms a 10 s rewind gives max(0, -5000) = 0; at 55 000 ms of a 60 000 ms
        // video a forward gives 65 000, clamped to 60 000. With unknown duration there is no upper
        // clamp.
        long target = Math.max(0L, lastPositionMs + deltaMs);
        if (durationMs > 0) {
            target = Math.min(durationMs, target);
        }
        lastPositionMs = target;
        timePosition.setText(UiUtils.formatTime(target));
        if (durationMs > 0) {
            // Same 0 to 1000 scale as onProgress: 60 000 of 60 000 ms gives 1000. The local labels
            // move at once, before the router confirms the seek.
            int progress = (int) Math.min(1000L, target * 1000L / durationMs);
            progressBar.setProgress(progress);
        }
        castRouter.seek(target);
    }

    private void changeVolume(int delta) {
        if (!connected) {
            return;
        }
        // Example: 95 plus 10 clamps to 100 and is sent; pressing again at 100 gives 100 again, so
        // the method returns without calling the router.
        int next = Math.max(0, Math.min(100, volume + delta));
        if (next == volume) {
            return;
        }
        volume = next;
        updateVolumeLabel();
        castRouter.setVolume(volume);
    }

    private void updateVolumeLabel() {
        if (volumeLabel != null) {
            volumeLabel.setText(getString(R.string.cast_volume_format, volume));
        }
    }

    private void stopCasting() {
        // Keeps the connection and the control card but drops the media. With hasMedia false,
        // play, rewind and forward are disabled while stop, disconnect and volume stay enabled.
        if (!connected) {
            return;
        }
        castRouter.stop();
        hasMedia = false;
        castSuccessTracked = false;
        lastPositionMs = 0L;
        progressBar.setProgress(0);
        timePosition.setText(R.string.cast_time_zero);
        mediaTitle.setText(R.string.cast_waiting_media);
        updatePlaybackControls();
        showCapsule(getString(R.string.cast_capsule_stopped), CAPSULE_INFO, true);
    }

    private void updatePlaybackControls() {
        // Play, pause and seek need both a connection and media; stop, disconnect and volume need
        // only a connection.
        boolean mediaReady = connected && hasMedia;
        playPause.setEnabled(mediaReady);
        playPause.setClickable(mediaReady);
        playPause.setAlpha(mediaReady ? 1f : 0.5f);
        boolean isPlaying = currentState == CastState.PLAYING;
        // The icon shows the action available: pause while PLAYING and play otherwise, even while
        // disabled.
        playPause.setImageResource(isPlaying ? R.drawable.cast_ic_pause : R.drawable.cast_ic_play);
        playPause.setContentDescription(getString(isPlaying ? R.string.cast_pause : R.string.cast_play));
        setControlEnabled(btnRewind, mediaReady);
        setControlEnabled(btnForward, mediaReady);
        setControlEnabled(btnStop, connected);
        setControlEnabled(btnDisconnect, connected);
        setControlEnabled(volDown, connected);
        setControlEnabled(volUp, connected);
    }

    private void updatePlayStateChip(CastState state) {
        int labelRes;
        int backgroundRes;
        int textColorRes;
        // PLAYING, PAUSED and ERROR get their own colours; STOPPED, CONNECTED, CONNECTING and IDLE
        // share the blue chip with distinct labels, and an unlisted state falls back to the IDLE
        // label. Callers pass a non-null state, and onState filters null.
        switch (state) {
            case PLAYING:
                labelRes = R.string.cast_state_playing;
                backgroundRes = R.drawable.cast_bg_chip_success;
                textColorRes = R.color.cast_success;
                break;
            case PAUSED:
                labelRes = R.string.cast_state_paused;
                backgroundRes = R.drawable.cast_bg_chip_warn;
                textColorRes = R.color.cast_warning;
                break;
            case ERROR:
                labelRes = R.string.cast_state_error;
                backgroundRes = R.drawable.cast_bg_chip_error;
                textColorRes = R.color.cast_error;
                break;
            case STOPPED:
                labelRes = R.string.cast_state_stopped;
                backgroundRes = R.drawable.cast_bg_chip_blue;
                textColorRes = R.color.cast_primary_dark;
                break;
            case CONNECTED:
                labelRes = R.string.cast_state_connected;
                backgroundRes = R.drawable.cast_bg_chip_blue;
                textColorRes = R.color.cast_primary_dark;
                break;
            case CONNECTING:
                labelRes = R.string.cast_state_connecting;
                backgroundRes = R.drawable.cast_bg_chip_blue;
                textColorRes = R.color.cast_primary_dark;
                break;
            case IDLE:
            default:
                labelRes = R.string.cast_state_idle;
                backgroundRes = R.drawable.cast_bg_chip_blue;
                textColorRes = R.color.cast_primary_dark;
                break;
        }
        playStateLabel.setText(labelRes);
        playStateLabel.setBackgroundResource(backgroundRes);
        playStateLabel.setTextColor(color(textColorRes));
    }

    private void showControlCard(boolean visible) {
        if (controlCard == null) {
            return;
        }
        // Cancelling first stops a running fade-out from running its end action, which would
        // otherwise set the card GONE right after it is shown again.
        controlCard.animate().cancel();
        if (visible) {
            // The start offset applies only when the card was hidden; a card still visible
            // animates in from its current alpha and offset.
            if (controlCard.getVisibility() != View.VISIBLE) {
                controlCard.setVisibility(View.VISIBLE);
                controlCard.setAlpha(0f);
                controlCard.setTranslationY(UiUtils.dp(this, 28));
            }
            controlCard.animate()
                    .alpha(1f)
                    .translationY(0f)
                    .setDuration(300)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
        } else if (controlCard.getVisibility() == View.VISIBLE) {
            // The fade-out always starts from full opacity at rest, and its end action restores
            // both values so the next show starts from its own start values.
            controlCard.setAlpha(1f);
            controlCard.setTranslationY(0f);
            controlCard.animate()
                    .alpha(0f)
                    .translationY(UiUtils.dp(this, 16))
                    .setDuration(180)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            controlCard.setVisibility(View.GONE);
                            controlCard.setAlpha(1f);
                            controlCard.setTranslationY(0f);
                        }
                    })
                    .start();
        }
    }

    private void setCastContentEnabled(boolean enabled) {
        // The content-source buttons are enabled and disabled together, following the connection
        // state.
        setControlEnabled(btnCastUrl, enabled);
        setControlEnabled(btnLocal, enabled);
        setControlEnabled(btnSample, enabled);
    }

    private void setControlEnabled(View view, boolean enabled) {
        if (view == null) {
            return;
        }
        // Clickability and focusability follow the enabled state, and disabled views drop to 45%
        // opacity; a null view is skipped.
        view.setEnabled(enabled);
        view.setClickable(enabled);
        view.setFocusable(enabled);
        view.setAlpha(enabled ? 1f : 0.45f);
    }

    private boolean requireConnection() {
        // Shows a warning capsule when disconnected, so callers can simply return on false.
        if (connected) {
            return true;
        }
        showCapsule(getString(R.string.cast_capsule_need_connection), CAPSULE_WARN, true);
        return false;
    }

    private void refreshMediaSubtitle() {
        // Subtitle combines the connected device name with the router's protocol label and is
        // cleared when no device is connected.
        if (connectedDevice == null) {
            mediaSubtitle.setText("");
            return;
        }
        String deviceName = displayName(connectedDevice);
        String protocol = UiUtils.protocolLabel(this, castRouter.connectedProtocol());
        mediaSubtitle.setText(getString(R.string.cast_media_subtitle, deviceName, protocol));
    }

    private String displayName(CastDevice device) {
        // A null device or an empty name shows the unnamed-device text; a non-null device is
        // expected to have a non-null name.
        return device == null || device.name.length() == 0 ? getString(R.string.cast_device_unnamed) : device.name;
    }

    /**
     * Capsule severity levels, mapped to backgrounds by capsuleBackground; an unknown level falls
     * back to the info background.
     */
    private static final int CAPSULE_INFO = 0;
    private static final int CAPSULE_SUCCESS = 1;
    private static final int CAPSULE_WARN = 2;
    private static final int CAPSULE_ERROR = 3;

    private TextView volumeLabel;

    private void showCapsule(String message, int level, boolean autoDismiss) {
        // Removes any pending hide and cancels the running animation before restarting the 220 ms
        // slide-in from 16 dp below. Without autoDismiss, the capsule stays until a later
        // showCapsule replaces it.
        if (destroyed || statusCapsule == null) {
            return;
        }
        handler.removeCallbacks(hideCapsuleRunnable);
        statusCapsule.animate().cancel();
        statusCapsule.setText(message);
        statusCapsule.setBackgroundResource(capsuleBackground(level));
        statusCapsule.setVisibility(View.VISIBLE);
        statusCapsule.setAlpha(0f);
        statusCapsule.setTranslationY(UiUtils.dp(this, 16));
        statusCapsule.animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(220)
                .setInterpolator(new DecelerateInterpolator())
                .start();
        if (autoDismiss) {
            handler.postDelayed(hideCapsuleRunnable, CAPSULE_VISIBLE_MS);
        }
    }

    private int capsuleBackground(int level) {
        switch (level) {
            case CAPSULE_SUCCESS:
                return R.drawable.cast_bg_capsule_success;
            case CAPSULE_WARN:
                return R.drawable.cast_bg_capsule_warn;
            case CAPSULE_ERROR:
                return R.drawable.cast_bg_capsule_error;
            case CAPSULE_INFO:
            default:
                return R.drawable.cast_bg_capsule_info;
        }
    }

    private void hideKeyboard() {
        // Hides the soft keyboard using the URL field's window token and drops focus from that
        // field.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null && urlInput != null) {
            imm.hideSoftInputFromWindow(urlInput.getWindowToken(), 0);
        }
        if (urlInput != null) {
            urlInput.clearFocus();
        }
    }

    private int color(int resId) {
        return getResources().getColor(resId);
    }

    private String queryDisplayName(Uri uri) {
        // Reads the provider's display name column from the first row. On no row, no column, an
        // empty value or any exception, it returns a generated name such as video_ followed by the
        // current milliseconds and .mp4; the cursor is closed in every case.
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (columnIndex >= 0) {
                    String name = cursor.getString(columnIndex);
                    if (!TextUtils.isEmpty(name)) {
                        return name;
                    }
                }
            }
        } catch (Exception ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return "video_" + System.currentTimeMillis() + ".mp4";
    }

    private File copyToCache(Uri uri, String name) {
        ContentResolver resolver = getContentResolver();
        // Characters not allowed in file names are replaced, so "a/b:c.mp4" becomes "a_b_c.mp4",
        // and the copy always lands directly in the cache directory. A file of the same name is
        // overwritten.
        File cacheFile = new File(getCacheDir(), name.replaceAll("[\\\\/:*?\"<>|]", "_"));
        InputStream in = null;
        OutputStream out = null;
        try {
            in = resolver.openInputStream(uri);
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(cacheFile);
            byte[] buffer = new byte[64 * 1024];
            int read;
            // Copies in 64 KB chunks until read returns 0 or -1. Any exception, or a null stream
            // from the resolver, makes the method return null, which callers show as an error.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            out.flush();
            return cacheFile;
        } catch (Exception e) {
            return null;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    private File copyAsset(String assetName, File target) {
        // Same chunked copy as copyToCache, but from the app's assets into the given target; it
        // returns the target on success and null on any exception.
        InputStream in = null;
        OutputStream out = null;
        try {
            in = getAssets().open(assetName);
            out = new FileOutputStream(target);
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            out.flush();
            return target;
        } catch (Exception e) {
            return null;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    private static void closeQuietly(Closeable closeable) {
        // Close failures are swallowed so both finally blocks can always close input and output in
        // turn.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    protected void onDestroy() {
        // destroyed is set before any teardown so callbacks arriving during it are ignored. Both
        // posted runnables are removed, discovery stops, and the connection is dropped unless
        // keepSession asked to keep it. The activity then detaches from the router.
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        hidePairingDialog();
        if (radarView != null) {
            radarView.stop();
        }
        castRouter.stopDiscovery();
        if (!keepSession) {
            castRouter.disconnect();
        }
        castRouter.detach(this);
        super.onDestroy();
    }

    @Override
    public void onDeviceFound(CastDevice device) {
        // Duplicates by sameAs are ignored. The first real device cancels the pending empty state,
        // ends the search animation and shows the list with an updated count.
        if (destroyed) {
            return;
        }
        for (CastDevice existing : devices) {
            if (existing.sameAs(device)) {
                return;
            }
        }
        handler.removeCallbacks(showEmptyRunnable);
        devices.add(device);
        adapter.notifyDataSetChanged();
        setSearching(false);
        deviceList.setVisibility(View.VISIBLE);
        hideEmptyState();
        discoveryState.setVisibility(View.VISIBLE);
        discoveryState.setText(getString(R.string.cast_discovery_state_found, devices.size()));
    }

    @Override
    public void onDeviceLost(String deviceId) {
        // Removes the first device with a matching id. If the list empties while discovery is
        // running, the view returns to searching; after discovery has finished an emptied list is
        // left as it is.
        if (destroyed || deviceId == null) {
            return;
        }
        for (int i = 0; i < devices.size(); i++) {
            if (deviceId.equals(devices.get(i).id)) {
                devices.remove(i);
                adapter.notifyDataSetChanged();
                break;
            }
        }
        if (devices.isEmpty() && discoveryRunning) {
            deviceList.setVisibility(View.GONE);
            setSearching(true);
            discoveryState.setText(R.string.cast_discovery_state_searching);
        }
    }

    @Override
    public void onDiscoveryFinished(List<CastDevice> result) {
        // The count comes from the devices collected by onDeviceFound. An empty list waits 1200 ms
        // before showing the empty state, giving late arrivals a chance; otherwise the list is
        // shown with its count.
        if (destroyed) {
            return;
        }
        discoveryRunning = false;
        if (devices.isEmpty()) {
            handler.removeCallbacks(showEmptyRunnable);
            handler.postDelayed(showEmptyRunnable, 1200L);
        } else {
            handler.removeCallbacks(showEmptyRunnable);
            setSearching(false);
            deviceList.setVisibility(View.VISIBLE);
            hideEmptyState();
            discoveryState.setVisibility(View.VISIBLE);
            discoveryState.setText(getString(R.string.cast_discovery_state_found, devices.size()));
        }
    }

    @Override
    public void onConnected(CastDevice device) {
        // Applies the fresh connection as having no media yet, confirms it with a success capsule,
        // then casts a pending intent URL if there is one.
        if (destroyed) {
            return;
        }
        applyConnectedState(device, false);
        showCapsule(getString(R.string.cast_capsule_connected, displayName(device)),
                CAPSULE_SUCCESS, true);
        autoCastIfPending();
    }

    private void applyConnectedState(CastDevice device, boolean restoredSession) {
        // restoredSession true sets hasMedia and a PLAYING state, so controls work at once for a
        // session kept from earlier; a fresh connection starts in CONNECTED with no media. Any
        // open pairing prompt closes.
        connected = true;
        connectedDevice = device;
        pendingDevice = null;
        hasMedia = restoredSession;
        currentState = restoredSession ? CastState.PLAYING : CastState.CONNECTED;
        userRequestedDisconnect = false;
        hidePairingDialog();
        adapter.setConnecting(null);
        adapter.setConnected(device.id);
        adapter.notifyDataSetChanged();
        headerCastState.setText(R.string.cast_header_state_connected);
        setCastContentEnabled(true);
        mediaTitle.setText(R.string.cast_waiting_media);
        refreshMediaSubtitle();
        progressBar.setProgress(0);
        timePosition.setText(R.string.cast_time_zero);
        timeDuration.setText(R.string.cast_time_unknown);
        updatePlayStateChip(currentState);
        updatePlaybackControls();
        showControlCard(true);
    }

    @Override
    public void onDisconnected(CastDevice device, int reason, String detail) {
        // Clears all session state and views whatever the cause. The capsule depends on the cause:
        // a user request gives an info notice, while a drop of an active connection gives a
        // warning with the detail text when present. A failure before connecting shows no capsule
        // here.
        if (destroyed) {
            return;
        }
        boolean wasConnected = connected;
        connected = false;
        connectedDevice = null;
        hasMedia = false;
        castSuccessTracked = false;
        currentState = CastState.STOPPED;
        lastPositionMs = 0L;
        durationMs = 0L;
        adapter.setConnecting(null);
        adapter.setConnected(null);
        adapter.notifyDataSetChanged();
        headerCastState.setText(R.string.cast_header_state_disconnected);
        setCastContentEnabled(false);
        updatePlaybackControls();
        showControlCard(false);
        progressBar.setProgress(0);
        mediaTitle.setText(R.string.cast_waiting_media);
        mediaSubtitle.setText("");
        timePosition.setText(R.string.cast_time_zero);
        timeDuration.setText(R.string.cast_time_unknown);
        updatePlayStateChip(CastState.STOPPED);

        if (userRequestedDisconnect) {
            userRequestedDisconnect = false;
            showCapsule(getString(R.string.cast_capsule_disconnected), CAPSULE_INFO, true);
        } else if (wasConnected) {
            String detailText = detail == null ? "" : detail;
            if (detailText.length() == 0) {
                showCapsule(getString(R.string.cast_capsule_disconnected), CAPSULE_WARN, true);
            } else {
                showCapsule(getString(R.string.cast_capsule_disconnected_reason, detailText),
                        CAPSULE_WARN, true);
            }
        }
    }

    @Override
    public void onState(CastState state) {
        // Router states replace the local guess from togglePlayback. The first PLAYING after a
        // reset of castSuccessTracked logs one analytics event named after the current line.
        if (destroyed || state == null) {
            return;
        }
        currentState = state;
        updatePlayStateChip(state);
        updatePlaybackControls();
        if (state == CastState.PLAYING && !castSuccessTracked) {
            castSuccessTracked = true;
            MobclickAgent.onEvent(this, castRouter.getLine() == CastLine.LINE2
                    ? "click_course_play_tv_line2"
                    : "click_course_play_tv_line1");
        }
    }

    @Override
    public void onProgress(long position, long duration) {
        // Negative values are clamped to 0, and a zero duration shows the unknown label. The bar
        // uses a 0 to 1000 scale: 30 000 of 120 000 ms gives 250, and the min keeps a position
        // past the duration at 1000.
        if (destroyed) {
            return;
        }
        lastPositionMs = Math.max(0L, position);
        durationMs = Math.max(0L, duration);
        timePosition.setText(UiUtils.formatTime(lastPositionMs));
        timeDuration.setText(durationMs > 0 ? UiUtils.formatTime(durationMs) : getString(R.string.cast_time_unknown));
        if (durationMs > 0) {
            int progress = (int) Math.min(1000L, lastPositionMs * 1000L / durationMs);
            progressBar.setProgress(progress);
        } else {
            progressBar.setProgress(0);
        }
    }

    @Override
    public void onError(int code, String message) {
        // Every error clears the connecting mark, and the header falls back to disconnected only
        // when no connection exists.
        if (destroyed) {
            return;
        }
        adapter.setConnecting(null);
        adapter.notifyDataSetChanged();
        if (!connected) {
            headerCastState.setText(R.string.cast_header_state_disconnected);
        }
        // On LINE2 every error shows the same line-error capsule with the message, or a fallback
        // text when empty; the code is not checked and the capsule stays until replaced.
        if (castRouter.getLine() == CastLine.LINE2) {
            String detail = message == null ? "" : message;
            showCapsule(getString(R.string.cast_capsule_line_error,
                            detail.length() == 0
                                    ? getString(R.string.cast_line_lebo_unavailable)
                                    : detail),
                    CAPSULE_ERROR, false);
            return;
        }
        // On the default line, code 1002 with no connection and an attempt pending keeps a warning
        // up and opens the pairing prompt for that device; every other error shows the code and
        // message in an auto-dismissing capsule.
        if (code == 1002 && !connected && pendingDevice != null) {
            showCapsule(getString(R.string.cast_capsule_pairing_needed), CAPSULE_WARN, false);
            showPairingPrompt(pendingDevice);
            return;
        }
        String info = message == null ? "" : message;
        showCapsule(getString(R.string.cast_capsule_error, code, info), CAPSULE_ERROR, true);
    }
}

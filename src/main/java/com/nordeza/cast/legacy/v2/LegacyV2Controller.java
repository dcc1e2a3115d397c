/*
 * Drives one cast receiver over three encrypted TCP connections: a main channel for numbered
 * request/response commands, a reverse channel that long-polls for playback events, and an
 * on-demand pass-through channel for header and playback-rate messages. connect() resolves the
 * port, performs the handshake and setup request, then starts a keep-alive thread and a reverse
 * thread. Every main-channel command takes ioLock, reopens a dropped session if needed, and gets
 * its status checked. Caller threads change the shared state only after a send succeeds, and the
 * reverse thread changes it from events. The dead flag blocks commands until the next successful
 * connect(), and release() is permanent.
 */
package com.nordeza.cast.legacy.v2;

import com.nordeza.cast.core.CastController;
import com.nordeza.cast.core.CastDevice;
import com.nordeza.cast.core.CastError;
import com.nordeza.cast.core.CastError.CastException;
import com.nordeza.cast.core.CastState;
import com.nordeza.cast.core.MediaInfo;
import com.nordeza.cast.legacy.crypto.BouncyCastleCrypto;
import com.nordeza.cast.legacy.crypto.CryptoProvider;
import com.nordeza.cast.legacy.plist.XmlPlist;
import com.nordeza.cast.legacy.transport.HttpCodec;
import com.nordeza.cast.legacy.transport.HttpRequest;
import com.nordeza.cast.legacy.transport.HttpResponse;
import com.nordeza.cast.legacy.transport.LegacyStateMapper;
import com.nordeza.cast.legacy.transport.LegacyStatus;
import com.nordeza.cast.legacy.transport.TcpConnection;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 旧版 LeLink ({@code _lelink._tcp}) 投屏的 {@link CastController} 实现。
 *
 * <h2>投屏会话的完整流程</h2>
 * <pre>
 *   connect()  : TCP -> {@link V2Handshake} -> POST /lelink-connect；另起反向通道 GET /reverse
 *   play()     : 旁路 player-info（媒体带请求头时）-> /lelink-play
 *   control    : /lelink-pause /lelink-resume /lelink-seekto /lelink-volume /lelink-stop
 *   playlist   : /lelink-action（set/append/clear-playlist、play_next、play_prev、assign）
 *   explicit   : audiotrack / action / feedback / retieve-play-info / get-property
 *   keep-alive : 2 秒一次 TCP 探测，连续 3 次不通触发重连
 *   disconnect : POST /lelink-disconnect + 断开反向通道 + 断开本连接
 * </pre>
 *
 * <h2>认证</h2>
 * 主通道握手使用 {@link V2Messages#screencode} 给出的 screencode，反向通道固定为 {@code 000000}。
 *
 * <h2>线程模型</h2>
 * 主通道上的命令由调用方线程串行发送（内部一把锁）；保活和反向通道各占一个后台线程，
 * 反向通道下发的事件回调在反向线程上触发。
 */
public final class LegacyV2Controller implements CastController {

    /** 单次读写/连接超时（毫秒）。 */
    static final int TIMEOUT_MS = 10000;
    /** 保活探测间隔：2 秒。 */
    static final long PROBE_INTERVAL_MS = 2000;
    /** 连续探测失败多少次后判定离线并重连。 */
    static final int PROBE_FAILURE_THRESHOLD = 3;
    /** 重连次数上限。 */
    static final int RECONNECT_ATTEMPTS = 5;
    /** 每次重连之间的等待。 */
    static final long RECONNECT_DELAY_MS = 3000;
    /** 音量以 5% 为一格递进。 */
    static final int VOLUME_STEP = 5;
    /** 初始音量（按 50% 起算）。 */
    static final int INITIAL_VOLUME = 50;
    /** 服务端下发的重连命令号。 */
    static final int CMD_RECONNECT = 29;

    private final CastDevice device;
    private final CryptoProvider crypto;
    /**
     * Each use copies this into a local before the null check, so a concurrent setCallback(null)
     * cannot clear it between the check and the call.
     */
    private volatile CastController.ControllerCallback callback;

    /**
     * Written by caller threads and by the reverse thread, usually through updateState(), which
     * fires onState only when the value changes.
     */
    private volatile CastState state = CastState.IDLE;
    /**
     * Held in milliseconds; reverse events report seconds, and applyEvent multiplies them by 1000.
     */
    private volatile long positionMs;
    private volatile long durationMs;

    // 连接参数（connect 时确定）
    private String host;
    /**
     * Filled by resolveEndpoint() inside connect() and then used by the main, reverse,
     * pass-through and probe connections.
     */
    private int port;
    /**
     * A new value is made on each connect(); reconnects and the reverse handshake reuse the
     * current one.
     */
    private volatile String sessionId;

    // 运行态。ioLock 保护主通道的写出：所有命令串行化，保证 cseq 单调
    private final Object ioLock = new Object();
    private volatile TcpConnection connection;
    private volatile V2FrameChannel channel;
    /**
     * Guarded by ioLock and reset to 0 for each session; the setup request takes 0, so the first
     * command after a connect sends 1.
     */
    private int cseq;

    // 当前播放状态
    private volatile MediaInfo currentMedia;
    /**
     * Comes from the device's lelink.urlid attribute or a random UUID; it goes into
     * pause/resume/seek/stop bodies and is used to drop events that belong to other media. It is
     * null before any play and after stop().
     */
    private volatile String currentUuid;
    /**
     * Never read back from the receiver; it only tracks targets that setVolume() has sent
     * successfully.
     */
    private volatile int volumePercent = INITIAL_VOLUME;

    // 本地已知播放列表视图。只积累本控制器成功发出的 MediaInfo；不会反序列化接收端列表。
    private volatile List<MediaInfo> playlist = Collections.emptyList();
    /**
     * -1 means no local playlist position is known, and neighbour() and advance() then do nothing.
     */
    private volatile int playlistIndex = -1;

    // 倍速：最后一次成功发送或接收端回报的值。
    private volatile float playbackSpeed = 1.0f;

    // 反向通道
    private final Object reverseLock = new Object();
    private volatile TcpConnection reverseConnection;
    private volatile Thread reverseThread;
    private volatile Thread keepAliveThread;
    /**
     * Set by the reverse thread when a reconnect command arrives and consumed by the keep-alive
     * thread on its next tick.
     */
    private volatile boolean reconnectRequested;
    /**
     * Both calls to reconnect() come from keepAliveLoop(); this flag makes a second entry return
     * at once.
     */
    private volatile boolean reconnecting;
    /**
     * Never cleared; once set, connect(), every main-channel command and pass-through creation
     * throw.
     */
    private volatile boolean released;
    /**
     * Set by disconnect() or by failed reconnecting; cleared only by a successful connect().
     */
    private volatile boolean dead;

    // ────────────────────────────────────────────────────────────────────────
    // 构造
    // ────────────────────────────────────────────────────────────────────────

    public LegacyV2Controller(CastDevice device) {
        // Uses the default crypto provider; the two-argument constructor lets a different one be
        // supplied.
        this(device, new BouncyCastleCrypto());
    }

    public LegacyV2Controller(CastDevice device, CryptoProvider crypto) {
        if (device == null) {
            throw new IllegalArgumentException("device == null");
        }
        if (crypto == null) {
            throw new IllegalArgumentException("crypto == null");
        }
        this.device = device;
        this.crypto = crypto;
    }

    // ────────────────────────────────────────────────────────────────────────
    // 只读状态
    // ────────────────────────────────────────────────────────────────────────

    @Override
    public CastDevice device() {
        return device;
    }

    @Override
    public CastState state() {
        return state;
    }

    @Override
    public long positionMs() {
        return positionMs;
    }

    @Override
    public long durationMs() {
        return durationMs;
    }

    @Override
    public void setCallback(ControllerCallback callback) {
        this.callback = callback;
    }

    // ────────────────────────────────────────────────────────────────────────
    // 连接 / 释放
    // ────────────────────────────────────────────────────────────────────────

    @Override
    public void connect() throws CastException {
        // Holding ioLock for the whole setup keeps commands from interleaving with it. If setup
        // throws, dead, state and the background threads stay as they were.
        synchronized (ioLock) {
            if (released) {
                throw new CastException(CastError.INTERNAL, "controller released");
            }
            resolveEndpoint();
            // A fresh session id for every explicit connect; reconnects keep the id made here.
            sessionId = V2Messages.newSessionId();
            openSessionLocked(false);
            // Cleared only after the setup request succeeded, so a failed connect after
            // disconnect() still leaves commands refused.
            dead = false;
        }
        // Assigned directly rather than through updateState(), so no onState callback fires for
        // CONNECTED.
        state = CastState.CONNECTED;
        // A loop thread is started again only when the previous one has exited, so a later
        // connect() restarts loops that ended.
        startThreads();
    }

    /**
     * 从设备的能力字段解出端口。优先 {@code lelink.port}，缺失再用 {@code airplay.port}，
     * 都没有是协议错，不猜端口。
     */
    private void resolveEndpoint() throws CastException {
        // The ip and port checks both run before host is touched, so a failure leaves the previous
        // host in place.
        if (device.ip == null || device.ip.length() == 0) {
            throw new CastException(CastError.DEVICE_UNREACHABLE, "device has no IP");
        }
        // Example: lelink.port " 52244 " is trimmed and parsed to 52244; when it is missing or
        // blank, airplay.port is tried; "0" or "70000" fails the range check below.
        String rawPort = device.attr("lelink.port");
        if (rawPort == null || rawPort.trim().length() == 0) {
            rawPort = device.attr("airplay.port");
        }
        if (rawPort == null || rawPort.trim().length() == 0) {
            throw new CastException(CastError.NO_COMPATIBLE_PROTOCOL, "device has neither lelink.port nor airplay.port");
        }
        try {
            this.port = Integer.parseInt(rawPort.trim());
        } catch (NumberFormatException e) {
            throw new CastException(CastError.NO_COMPATIBLE_PROTOCOL, "invalid receiver port: " + rawPort, e);
        }
        if (port <= 0 || port > 65535) {
            throw new CastException(CastError.NO_COMPATIBLE_PROTOCOL, "invalid receiver port: " + rawPort);
        }
        this.host = device.ip;
    }

    /** 建连 + 握手 + SETUP。调用方持有 ioLock。reconnect 走同一条路径，只换 SETUP 动词。 */
    private void openSessionLocked(boolean reconnect) throws CastException {
        // Tears down any earlier main and pass-through channels first, so each attempt starts from
        // a bare socket.
        closeMainLocked();
        try {
            TcpConnection tcp = TcpConnection.open(host, port, TIMEOUT_MS);
            this.connection = tcp;
            // The handshake uses the device's screencode, and its send and recv results configure
            // the frame channel that carries every later request.
            V2Handshake.Result handshake = V2Handshake.handshake(
                    tcp, crypto, sessionId, V2Messages.screencode(device));
            this.channel = new V2FrameChannel(tcp, handshake.send, handshake.recv);
            // Each session numbers requests from 0 again.
            this.cseq = 0;
            String setup = reconnect ? "/lelink-reconnect" : "/lelink-connect";
            String content = V2Messages.connectJson(device, sessionId);
            HttpRequest request = V2Messages.jsonRequest(device, setup, sessionId, nextCseqLocked(), content);
            // The setup request's status is checked like any command; a rejection is a
            // CastException and leaves through the catch below, which closes the socket.
            sendEncryptedLocked(request, "handshake");
        } catch (CastException e) {
            closeMainLocked();
            throw e;
        } catch (SocketTimeoutException timeout) {
            closeMainLocked();
            throw new CastException(CastError.DEVICE_UNREACHABLE,
                    "v2 connect timed out: " + host + ":" + port, timeout);
        } catch (IOException io) {
            closeMainLocked();
            throw new CastException(CastError.DEVICE_UNREACHABLE,
                    "v2 connect failed: " + host + ":" + port + " " + io.getMessage(), io);
        }
    }

    private int nextCseqLocked() {
        // Post-increment: right after a reset it returns 0 and leaves cseq at 1.
        return cseq++;
    }

    @Override
    public void release() {
        // Setting released first makes both loops, ensureSessionLocked() and ensurePassChannel()
        // refuse work before anything is closed.
        if (released) {
            return;
        }
        released = true;
        // Closing the reverse socket outside ioLock unblocks the reverse thread's receive, which
        // has no read timeout.
        closeReverse();
        synchronized (ioLock) {
            closeMainLocked();
        }
        Thread ka = keepAliveThread;
        // Interrupting wakes any sleepQuiet() in the loops so they notice released without waiting
        // the full interval.
        if (ka != null) {
            ka.interrupt();
        }
        Thread rv = reverseThread;
        if (rv != null) {
            rv.interrupt();
        }
        // Set directly, so no onState(IDLE) callback is delivered.
        state = CastState.IDLE;
        this.connection = null;
        this.channel = null;
        this.reverseConnection = null;
    }

    // ────────────────────────────────────────────────────────────────────────
    // 播放控制
    // ────────────────────────────────────────────────────────────────────────

    @Override
    public void play(MediaInfo media) throws CastException {
        if (media == null) {
            throw new CastException(CastError.PLAY_REJECTED, "media == null");
        }
        // The receiver-provided id wins; otherwise each play() makes a new random one.
        String uuid = device.attr("lelink.urlid");
        if (uuid == null || uuid.length() == 0) {
            uuid = UUID.randomUUID().toString();
        }
        // Assigned before the sends, so if a send throws, currentUuid and currentMedia already
        // point at this media.
        this.currentUuid = uuid;
        this.currentMedia = media;

        // Runs before the play request so that the pass-through message carries the uuid just
        // assigned.
        sendPlayerInfoIfNeeded(media); // 带请求头的媒体先经旁路通道下发 URL 参数
        sendPlist("/lelink-play", V2Messages.playBody(media, uuid, device.attr("lelink.playid")), "play");

        // A media item without a positive duration keeps the previous durationMs; for example, an
        // old 120000 stays when the new item reports 0.
        this.durationMs = media.durationMs > 0 ? media.durationMs : durationMs;
        this.positionMs = media.startPositionMs;
        updateState(CastState.PLAYING);
        notifyProgress();
    }

    @Override
    public void pause() throws CastException {
        // sendPlist throws on failure, so the local state only changes after the receiver accepted
        // the command.
        sendPlist("/lelink-pause", V2Messages.pauseBody(currentUuid), "pause");
        updateState(CastState.PAUSED);
    }

    @Override
    public void resume() throws CastException {
        sendPlist("/lelink-resume", V2Messages.resumeBody(currentUuid), "resume");
        updateState(CastState.PLAYING);
    }

    @Override
    public void seek(long positionMs) throws CastException {
        // Negative targets are clamped, so seek(-500) sends 0 and reports position 0.
        long target = Math.max(0, positionMs);
        sendPlist("/lelink-seekto", V2Messages.seekBody(currentUuid, target), "seek");
        this.positionMs = target;
        notifyProgress();
    }

    @Override
    public void stop() throws CastException {
        // With nothing playing, the stop body uses type "video"; otherwise the type is derived
        // from the media's MIME type.
        String type = currentMedia == null ? "video" : V2Messages.mediaType(currentMedia.mimeType);
        sendPlist("/lelink-stop", V2Messages.stopBody(type, currentUuid), "stop");
        // Local playback fields are cleared only after the stop request succeeded.
        this.currentMedia = null;
        this.currentUuid = null;
        this.positionMs = 0;
        updateState(CastState.STOPPED);
        notifyProgress();
    }

    /**
     * 只支持 0..100。v2 没有绝对音量命令，按 {@link #VOLUME_STEP} 分格发每格一个
     * volume-up/down plist 到达目标（至多 20 格）。
     * 本控制器不从接收端读回当前音量，初值按 {@link #INITIAL_VOLUME} 起算。
     */
    @Override
    public void setVolume(int percent) throws CastException {
        // Example: from 50, setVolume(62) gives diff 12, steps (12+4)/5 = 3, so three volume-up
        // requests go out and volumePercent becomes 62. From 0 to 100 gives exactly 20 steps, the
        // cap.
        int target = Math.max(0, Math.min(100, percent));
        int diff = target - volumePercent;
        if (diff == 0) {
            return;
        }
        int steps = Math.min(Math.max(1, (Math.abs(diff) + VOLUME_STEP - 1) / VOLUME_STEP), 20);
        String action = diff > 0 ? "volume-up" : "volume-down";
        for (int i = 0; i < steps; i++) {
            sendPlist("/lelink-volume", V2Messages.volumeBody(diff > 0), action);
        }
        // Reached only if every step succeeded; a throw mid-loop leaves the old value although
        // some steps were sent.
        volumePercent = target;
    }

    @Override
    public void setPlaylist(List<MediaInfo> playlist, int startIndex) throws CastException {
        if (playlist == null || playlist.isEmpty()) {
            throw new CastException(CastError.INTERNAL, "playlist is empty");
        }
        if (startIndex < 0 || startIndex >= playlist.size()) {
            throw new CastException(CastError.INTERNAL,
                    "playlist start index out of range: " + startIndex);
        }
        // Copying means later changes to the caller's list affect neither the request nor the
        // stored view.
        List<MediaInfo> snapshot = new ArrayList<>(playlist);
        MediaInfo selected = snapshot.get(startIndex);
        // An existing uuid is kept so the playlist continues the current media id; a new one is
        // stored only when none exists.
        String uuid = currentUuid;
        if (uuid == null || uuid.length() == 0) {
            uuid = UUID.randomUUID().toString();
        }
        currentUuid = uuid;
        // Only the starting item's headers are sent ahead; other items get theirs when playAt,
        // playNext or playPrevious selects them.
        sendPlayerInfoIfNeeded(selected);
        Map<String, Object> body = V2Messages.playlistBody("set-playlist", snapshot, startIndex, uuid);
        try {
            sendPlist("/lelink-action", body, "set-playlist");
        } catch (CastException e) {
            // Rejections that look like unsupported commands become UNSUPPORTED with a "playlist"
            // prefix.
            throw featureFailure(e, "playlist");
        }
        // The local view and index are replaced only after the receiver accepted set-playlist.
        this.playlist = Collections.unmodifiableList(snapshot);
        this.playlistIndex = startIndex;
        applySelected(snapshot.get(startIndex));
    }

    public void appendPlaylist(List<MediaInfo> playlist) throws CastException {
        if (playlist == null || playlist.isEmpty()) {
            // An empty or null list is a silent no-op and sends nothing.
            return;
        }
        List<MediaInfo> items = new ArrayList<>(playlist);
        // A uuid generated here is used for this request only and is not stored, unlike in
        // setPlaylist().
        String uuid = currentUuid;
        if (uuid == null || uuid.length() == 0) {
            uuid = UUID.randomUUID().toString();
        }
        // With no known position (-1), the request carries index 0.
        int index = Math.max(0, playlistIndex);
        Map<String, Object> body = V2Messages.playlistBody("append-playlist", items, index, uuid);
        try {
            sendPlist("/lelink-action", body, "append-playlist");
        } catch (CastException e) {
            throw featureFailure(e, "playlist");
        }
        // Appends to the local view even when no playlist was set before, but playlistIndex stays
        // as it was.
        List<MediaInfo> extended = new ArrayList<>(this.playlist);
        extended.addAll(items);
        this.playlist = Collections.unmodifiableList(extended);
    }

    public void clearPlaylist() throws CastException {
        try {
            sendPlist("/lelink-action", V2Messages.actionBody("clear-playlist"), "clear-playlist");
        } catch (CastException e) {
            throw featureFailure(e, "playlist");
        }
        this.playlist = Collections.emptyList();
        this.playlistIndex = -1;
    }

    @Override
    public void playNext() throws CastException {
        // The neighbour is null at either end or without a local list; the command is still sent
        // and the receiver decides what happens.
        MediaInfo target = neighbour(1);
        if (target != null) {
            sendPlayerInfoIfNeeded(target);
        }
        sendAction("play_next", "play-next");
        // Moves the local position only when the neighbour exists, so at the last item the index
        // and state stay unchanged.
        advance(1);
    }

    @Override
    public void playPrevious() throws CastException {
        MediaInfo target = neighbour(-1);
        if (target != null) {
            sendPlayerInfoIfNeeded(target);
        }
        sendAction("play_prev", "play-previous");
        advance(-1);
    }

    @Override
    public void playAt(int index) throws CastException {
        // Needs a local list because the item itself goes into the assign body; the receiver's own
        // list is never read.
        List<MediaInfo> snapshot = this.playlist;
        if (snapshot.isEmpty()) {
            throw new CastException(CastError.UNSUPPORTED,
                    "playAt requires setPlaylist first");
        }
        if (index < 0 || index >= snapshot.size()) {
            throw new CastException(CastError.INTERNAL,
                    "playlist index out of range: " + index);
        }
        MediaInfo selected = snapshot.get(index);
        sendPlayerInfoIfNeeded(selected);
        // The assign body carries the item and its index but no uuid.
        Map<String, Object> body = V2Messages.assignBody(selected, index);
        try {
            sendPlist("/lelink-action", body, "play-assign");
        } catch (CastException e) {
            throw featureFailure(e, "playlist");
        }
        this.playlistIndex = index;
        applySelected(selected);
    }

    @Override
    public void setAudioTrack(int index) throws CastException {
        // currentUuid may be null here when nothing was played.
        if (index < 0) {
            throw new CastException(CastError.INTERNAL,
                    "audio track index must be >= 0");
        }
        Map<String, Object> body = V2Messages.audioTrackBody(index, currentUuid);
        try {
            // Sent as a set-property request, and failures are labeled as audio track selection.
            sendPlist("/lelink-set-property", body, "audiotrack");
        } catch (CastException e) {
            throw featureFailure(e, "audio track selection");
        }
    }

    @Override
    public void setSpeed(float rate) throws CastException {
        // NaN, infinities, zero and negative rates are refused locally; no upper bound is checked
        // here.
        if (Float.isNaN(rate) || Float.isInfinite(rate) || rate <= 0) {
            throw new CastException(CastError.UNSUPPORTED,
                    "unsupported playback rate: " + rate);
        }
        // The rate goes over the pass-through channel as message type 12 with an empty uuid, not
        // over the main channel, so ioLock is not taken.
        V2PassChannel pass = ensurePassChannel();
        try {
            pass.send(12, "", V2Messages.rateBody(rate));
        } catch (CastException e) {
            throw featureFailure(e, "playback speed");
        }
        // Also written by the pass-through listener when the receiver reports a rate.
        this.playbackSpeed = rate;
    }

    public float speed() {
        return playbackSpeed;
    }

    /**
     * Always an unmodifiable list or the empty list, so callers cannot change the controller's
     * view.
     */
    public List<MediaInfo> playlist() {
        return playlist;
    }

    /**
     * The capability string labels status errors; failures are relabeled as playlist navigation.
     */
    private void sendAction(String action, String capability) throws CastException {
        try {
            sendPlist("/lelink-action", V2Messages.actionBody(action), capability);
        } catch (CastException e) {
            throw featureFailure(e, "playlist navigation");
        }
    }

    /**
     * Example: with 3 items at index 2, delta 1 gives 3, which is out of range, so null.
     */
    private MediaInfo neighbour(int delta) {
        List<MediaInfo> snapshot = this.playlist;
        int current = this.playlistIndex;
        if (snapshot.isEmpty() || current < 0) {
            return null;
        }
        int target = current + delta;
        if (target < 0 || target >= snapshot.size()) {
            return null;
        }
        return snapshot.get(target);
    }

    /**
     * Uses the same bounds as neighbour(); applySelected() already sets PLAYING, so the following
     * updateState() finds no change and sends no second callback.
     */
    private void advance(int delta) {
        List<MediaInfo> snapshot = this.playlist;
        int current = this.playlistIndex;
        if (snapshot.isEmpty() || current < 0) {
            return;
        }
        int target = current + delta;
        if (target >= 0 && target < snapshot.size()) {
            this.playlistIndex = target;
            applySelected(snapshot.get(target));
            updateState(CastState.PLAYING);
        }
    }

    /**
     * Unlike play(), an item without a positive duration resets durationMs to 0.
     */
    private void applySelected(MediaInfo selected) {
        currentMedia = selected;
        durationMs = selected.durationMs > 0 ? selected.durationMs : 0;
        positionMs = selected.startPositionMs;
        updateState(CastState.PLAYING);
        notifyProgress();
    }

    /**
     * Only media with request headers need the pass-through message; an empty header map skips it
     * and opens no channel.
     */
    private void sendPlayerInfoIfNeeded(MediaInfo media) throws CastException {
        if (media == null || media.headers.isEmpty()) {
            return;
        }
        V2PassChannel pass = ensurePassChannel();
        Map<String, Object> plist = V2Messages.playerInfoBody(media, device, sessionId);
        try {
            // Sent as message type 1, with an empty string when no uuid is known yet.
            pass.send(1, currentUuid == null ? "" : currentUuid, plist);
        } catch (CastException e) {
            throw featureFailure(e, "URL headers");
        }
    }

    /**
     * A volatile read serves the common case without locking; the check is repeated under passLock
     * so two callers cannot both open a channel.
     */
    private V2PassChannel ensurePassChannel() throws CastException {
        V2PassChannel existing = passChannel;
        if (existing != null && existing.isOpen()) {
            return existing;
        }
        synchronized (passLock) {
            if (released) {
                throw new CastException(CastError.INTERNAL, "controller released");
            }
            existing = passChannel;
            if (existing != null && existing.isOpen()) {
                return existing;
            }
            // A stale channel that reports itself closed is closed again before being replaced.
            if (existing != null) {
                existing.close();
            }
            // Before any connect() there is no session id, so one is made and stored; the next
            // connect() replaces it anyway.
            String id = sessionId;
            if (id == null || id.length() == 0) {
                id = V2Messages.newSessionId();
                sessionId = id;
            }
            V2PassChannel created = new V2PassChannel(device, crypto, id);
            // The listener is attached before open() is called.
            created.setListener(passListener);
            try {
                created.open();
            } catch (CastException e) {
                // On failure the new channel is closed and passChannel keeps its old value.
                created.close();
                throw featureFailure(e, "pass-through channel");
            }
            passChannel = created;
            return created;
        }
    }

    /**
     * Guards creation and swapping of passChannel; closePass() takes it as well.
     */
    private final Object passLock = new Object();
    private volatile V2PassChannel passChannel;

    /**
     * Rate reports update playbackSpeed; every other pass-through message is dropped.
     */
    private final V2PassChannel.Listener passListener = new V2PassChannel.Listener() {
        @Override
        public void onRate(float rate) {
            playbackSpeed = rate;
        }

        @Override
        public void onPassMessage(int type, String uuid, String body) {
            // 其余旁路消息忽略
        }
    };

    /**
     * Relies on message text only. Example: a message containing "(404)" becomes UNSUPPORTED as
     * "playlist is not supported by this receiver: …"; a failure that is already UNSUPPORTED, or
     * has unrelated text, comes back unchanged.
     */
    private static CastException featureFailure(CastException e, String feature) {
        String message = e.getMessage() == null ? "" : e.getMessage();
        if (e.code() == CastError.UNSUPPORTED) {
            return e;
        }
        if (message.contains("does not support command") || message.contains("(404)")
                || message.contains("(405)") || message.contains("(501)")) {
            return new CastException(CastError.UNSUPPORTED,
                    feature + " is not supported by this receiver: " + message, e);
        }
        return e;
    }

    /**
     * Swaps the field under the lock and closes outside it. The listener is removed first so a
     * closing channel no longer reaches playbackSpeed.
     */
    private void closePass() {
        V2PassChannel dying;
        synchronized (passLock) {
            dying = passChannel;
            passChannel = null;
        }
        if (dying != null) {
            dying.setListener(null);
            dying.close();
        }
    }

    // ────────────────────────────────────────────────────────────────────────
    // 显式能力 + 接口（不在 CastController 上的能力）
    // ────────────────────────────────────────────────────────────────────────

    /** 通用动作：{@code /lelink-action}，prop-type 由调用方给出。 */
    public void action(String propType) throws CastException {
        // An empty prop-type is refused before any I/O.
        if (propType == null || propType.length() == 0) {
            throw new CastException(CastError.INTERNAL, "empty prop-type");
        }
        sendPlist("/lelink-action", V2Messages.actionBody(propType), "action");
    }

    /** 质量反馈：{@code /lelink-feedback}，字段由调用方给出。 */
    public void feedback(Map<String, Object> dict) throws CastException {
        // A null dict is sent as an empty dictionary.
        sendPlist("/lelink-feedback",
                dict == null ? Collections.<String, Object>emptyMap() : dict, "feedback");
    }

    /** 拉接收端 player 实际状态：{@code GET /lelink-retieve-play-info}。 */
    public Map<String, Object> retrievePlayInfo() throws CastException {
        // Built by hand because it is a GET with no body; it still takes ioLock and a sequence
        // number like every command.
        HttpResponse response;
        synchronized (ioLock) {
            ensureSessionLocked();
            HttpRequest request = V2Messages.emptyRequest(
                    device, "GET", "/lelink-retieve-play-info", sessionId, nextCseqLocked());
            response = sendEncryptedLocked(request, "retieve-play-info");
        }
        // Parsing happens after the lock is released; an empty body gives an empty map.
        return parsePlistResponse(response.body, "retieve-play-info");
    }

    /** 按属性类型查接收端属性：{@code /lelink-get-property}。 */
    public Map<String, Object> getProperty(String propType) throws CastException {
        if (propType == null || propType.length() == 0) {
            throw new CastException(CastError.INTERNAL, "empty prop-type");
        }
        // The request goes through sendPlist like other commands, and its response body is then
        // parsed.
        HttpResponse response = sendPlist("/lelink-get-property",
                V2Messages.propertyBody(propType), "get-property");
        return parsePlistResponse(response.body, "get-property");
    }

    /** 断开：{@code POST /lelink-disconnect} + 断反向/主通道。没连上时不发请求，只收本地状态。 */
    public void disconnect() throws CastException {
        // Set before ioLock is taken; reconnect() checks it under the same lock, so it cannot open
        // a session after this point. Both loops also stop on it.
        dead = true;
        closeReverse();
        CastException failure = null;
        synchronized (ioLock) {
            // The disconnect request is sent only when a session channel exists; otherwise only
            // local state is cleared.
            if (channel != null && sessionId != null) {
                try {
                    HttpRequest request = V2Messages.emptyRequest(
                            device, "POST", "/lelink-disconnect", sessionId, nextCseqLocked());
                    sendEncryptedLocked(request, "disconnect");
                } catch (CastException e) {
                    failure = e; // 先把本地连接全部收干净再上报
                }
            }
            // Runs whether or not the request failed, so the sockets are always closed before a
            // failure is rethrown.
            closeMainLocked();
        }
        // Set directly, so no onState callback fires.
        state = CastState.IDLE;
        if (failure != null) {
            throw failure;
        }
    }

    // ────────────────────────────────────────────────────────────────────────
    // 请求帧（串行化 + 响应校验）
    // ────────────────────────────────────────────────────────────────────────

    private HttpResponse sendPlist(String path, Map<String, Object> dict, String capability)
            throws CastException {
        // Building and sending happen in one lock hold, so sequence numbers reach the wire in the
        // order they were taken.
        HttpResponse response;
        synchronized (ioLock) {
            ensureSessionLocked();
            HttpRequest request = V2Messages.plistRequest(device, path, sessionId, nextCseqLocked(), dict);
            response = sendEncryptedLocked(request, capability);
        }
        return response;
    }

    /**
     * readDict failures are wrapped as INTERNAL, with the capability named in the message.
     */
    private static Map<String, Object> parsePlistResponse(byte[] body, String capability)
            throws CastException {
        if (body == null || body.length == 0) {
            return Collections.emptyMap();
        }
        try {
            return XmlPlist.readDict(body);
        } catch (RuntimeException e) {
            throw new CastException(CastError.INTERNAL,
                    capability + ": invalid plist response: " + e.getMessage(), e);
        }
    }

    /**
     * 主通道丢失时在调用方线程上同步重连；已判死的连接直接抛出，不再重连。
     */
    private void ensureSessionLocked() throws CastException {
        // The order matters: a released controller or a dead session throws before any reconnect
        // is tried.
        if (released) {
            throw new CastException(CastError.INTERNAL, "controller released");
        }
        if (dead) {
            throw new CastException(CastError.DEVICE_UNREACHABLE, "receiver connection is dead");
        }
        // The channel is null after any frame error, because sendEncryptedLocked() closes it; the
        // next command then reopens through the reconnect setup on the caller's thread, keeping
        // sessionId.
        if (channel == null) {
            openSessionLocked(true);
        }
    }

    /**
     * 加密通道上的一次请求/响应。除 I/O 异常外，还经 {@link LegacyStatus} 校验应用层状态。
     */
    private HttpResponse sendEncryptedLocked(HttpRequest request, String capability)
            throws CastException {
        // A local copy so a concurrent close cannot swap it out between the check and the send.
        V2FrameChannel framed = channel;
        if (framed == null) {
            throw new CastException(CastError.CONTROL_TIMEOUT, "no encrypted channel");
        }
        byte[] responseBytes;
        try {
            responseBytes = framed.sendAndReceive(request.toBytes());
        } catch (CastException e) {
            closeMainLocked(); // 帧级错误意味着通道不可用
            throw e;
        }
        HttpResponse response;
        try {
            response = HttpCodec.parseResponse(new ByteArrayInputStream(responseBytes));
        } catch (IOException e) {
            // An unparseable HTTP payload also drops the main channel, so the next command reopens
            // it.
            closeMainLocked();
            throw new CastException(CastError.INTERNAL,
                    capability + ": invalid HTTP response inside frame: " + e.getMessage(), e);
        }
        // An exception from the status check goes straight up without closing the channel; the
        // detail text holds at most 160 characters of the body.
        LegacyStatus.check(response.status, capability, detail(response));
        return response;
    }

    // ────────────────────────────────────────────────────────────────────────
    // 保活 + 反向通道 + 自动重连
    // ────────────────────────────────────────────────────────────────────────

    private void startThreads() {
        // A thread is replaced only when it no longer runs, so repeated connect() calls never
        // start a second copy of a live loop.
        if (keepAliveThread == null || !keepAliveThread.isAlive()) {
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    keepAliveLoop();
                }
            }, "lelink-v2-keepalive");
            // Daemon threads do not keep the JVM alive on their own.
            t.setDaemon(true);
            keepAliveThread = t;
            t.start();
        }
        if (reverseThread == null || !reverseThread.isAlive()) {
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    reverseLoop();
                }
            }, "lelink-v2-reverse");
            t.setDaemon(true);
            reverseThread = t;
            t.start();
        }
    }

    /**
     * Timing example: a probe every 2 s, so three straight failures take about 6 s; reconnect()
     * then waits 3 s before each of up to 5 attempts. The loop stops once released or dead is set,
     * including after reconnect() gives up.
     */
    private void keepAliveLoop() {
        int failures = 0;
        while (!released && !dead) {
            sleepQuiet(PROBE_INTERVAL_MS);
            if (released || dead) {
                return;
            }
            // 服务端命令 29：重新执行 /lelink-reconnect，然后恢复探测。
            if (reconnectRequested) {
                // Cleared before reconnecting, so a request that arrives during the reconnect is
                // kept for the next tick.
                reconnectRequested = false;
                reconnect();
                continue;
            }
            // Each probe uses a separate short connection, not the main channel, so a probe never
            // takes ioLock.
            if (TcpConnection.probe(host, port, TIMEOUT_MS)) {
                failures = 0;
                continue;
            }
            failures++;
            if (failures >= PROBE_FAILURE_THRESHOLD) {
                // Resetting means a later reconnect needs three fresh failures in a row.
                failures = 0;
                reconnect();
            }
        }
    }

    /**
     * Runs on the keep-alive thread. Closing the reverse socket first makes the reverse loop drop
     * its connection and rebuild it on its own after its delay.
     */
    private void reconnect() {
        if (reconnecting || released) {
            return;
        }
        reconnecting = true;
        try {
            closeReverse();
            for (int attempt = 1; attempt <= RECONNECT_ATTEMPTS && !released && !dead; attempt++) {
                sleepQuiet(RECONNECT_DELAY_MS);
                if (released || dead) {
                    return;
                }
                try {
                    // Holding ioLock here makes commands from other threads wait while an attempt
                    // opens the session.
                    synchronized (ioLock) {
                        // disconnect() sets dead before it takes ioLock, so a session opened here
                        // is closed by it afterwards.
                        if (dead) {
                            return;
                        }
                        openSessionLocked(true);
                    }
                    // Success ends the loop; the finally block clears the reconnecting flag.
                    return;
                } catch (CastException e) {
                    // 本次失败，进入下一次尝试
                }
            }
            // All attempts failed without release or disconnect: the session is marked dead, the
            // state becomes ERROR, and the callback learns why. Both loops then end.
            if (!released && !dead) {
                dead = true;
                updateState(CastState.ERROR);
                ControllerCallback cb = callback;
                if (cb != null) {
                    cb.onDisconnected(CastError.DEVICE_UNREACHABLE,
                            "receiver unreachable after " + RECONNECT_ATTEMPTS + " reconnect attempts");
                }
            }
        } finally {
            reconnecting = false;
        }
    }

    /**
     * Each round opens a fresh connection, does its own handshake, sends one reverse request with
     * sequence 0, then reads frames until the socket fails or is replaced.
     */
    private void reverseLoop() {
        while (!released && !dead) {
            TcpConnection tcp = null;
            try {
                // 反向通道握手的 screencode 恒为 000000，reverse 请求序号从 0 起
                tcp = TcpConnection.open(host, port, TIMEOUT_MS);
                // Registered under reverseLock so closeReverse() on another thread can close it;
                // checking released here closes a connection that finished opening after
                // release().
                synchronized (reverseLock) {
                    if (released) {
                        tcp.close();
                        return;
                    }
                    reverseConnection = tcp;
                }
                // Reads the current sessionId, so a rebuild after a new connect() uses the new id.
                V2Handshake.Result handshake =
                        V2Handshake.handshake(tcp, crypto, sessionId, "000000");
                V2FrameChannel framed = new V2FrameChannel(tcp, handshake.send, handshake.recv);
                // 事件长轮询没有截止时间，关闭读超时。
                tcp.setReadTimeout(0);
                HttpRequest reverse = V2Messages.reverse(device, sessionId, 0);
                // The reply to the reverse request may itself carry an event, so it is handled
                // like later frames.
                byte[] first = framed.sendAndReceive(reverse.toBytes());
                applyReversePlaintext(first);
                // When closeReverse() clears the field, the identity check ends the loop; closing
                // the socket also makes receive() throw.
                while (!released && !dead && tcp == reverseConnection) {
                    applyReversePlaintext(framed.receive());
                }
            } catch (CastException e) {
                // 反向通道断开后稍候重建
            } catch (IOException e) {
                // 同上
            } finally {
                // Only clears the field if it still holds this connection, so a newer one is never
                // dropped.
                closeReverseIf(tcp);
            }
            if (released || dead) {
                return;
            }
            // The 3 s pause keeps a refused connection from being retried in a tight loop.
            sleepQuiet(RECONNECT_DELAY_MS); // 避免建连失败时忙等
        }
    }

    /**
     * 解析反向通道下发的 plist：播放进度/状态事件和重连命令。
     * 载荷可能是纯 plist、HTTP 请求或 HTTP 响应，逐种尝试。
     */
    private void applyReversePlaintext(byte[] plain) {
        if (plain == null || plain.length == 0) {
            return;
        }
        byte[] bodyBytes = plain;
        try {
            // Only the first 16 bytes, read as ISO-8859-1, decide whether the payload is an HTTP
            // response, an HTTP request or a bare plist.
            String firstLine = new String(plain, 0, Math.min(plain.length, 16),
                    java.nio.charset.StandardCharsets.ISO_8859_1);
            if (firstLine.startsWith("HTTP/")) {
                HttpResponse response = HttpCodec.parseResponse(new ByteArrayInputStream(plain));
                // A framed HTTP message with an empty body falls back to parsing the whole
                // payload.
                if (response.body.length > 0) {
                    bodyBytes = response.body;
                }
            } else if (firstLine.startsWith("POST ") || firstLine.startsWith("GET ")) {
                HttpRequest request = HttpCodec.parseRequest(new ByteArrayInputStream(plain));
                if (request.body.length > 0) bodyBytes = request.body;
            }
        } catch (IOException e) {
            // 不是 HTTP；继续按原始 plist bytes 解析。
        }
        Map<String, Object> event;
        try {
            event = XmlPlist.readDict(bodyBytes);
        } catch (UnsupportedOperationException e) {
            return; // 非 plist 载荷直接忽略
        } catch (RuntimeException e) {
            // Retries from the first "<plist" or "<dict" marker. Example: "xx<plist…" gives start
            // 2. A start of 0 means the marker was already at the front, and -1 means there is
            // none; both give up.
            int start = plistStart(bodyBytes);
            if (start <= 0) return;
            byte[] plist = new byte[bodyBytes.length - start];
            System.arraycopy(bodyBytes, start, plist, 0, plist.length);
            try {
                event = XmlPlist.readDict(plist);
            } catch (RuntimeException ignored) {
                return;
            }
        }
        applyEvent(event);
    }

    private void applyEvent(Map<String, Object> event) {
        // 另一条媒体的播放事件不能推进或停止当前会话的 UI 状态。
        String uuid = asString(event.get("uuid"));
        // Events without a uuid, or any event while currentUuid is null, are applied.
        if (uuid != null && uuid.length() > 0 && currentUuid != null && !uuid.equals(currentUuid)) {
            return;
        }

        boolean progressChanged = false;
        Long duration = asLong(event.get("duration"));
        Long position = asLong(event.get("position"));
        // Seconds become milliseconds: duration 245 gives 245000. Strings such as "12.7" reach
        // here as 12 through asLong().
        if (duration != null && duration >= 0) {
            durationMs = duration * 1000L;
            progressChanged = true;
        }
        if (position != null && position >= 0) {
            positionMs = position * 1000L;
            progressChanged = true;
        }

        String stateText = asString(event.get("state"));
        String reason = asString(event.get("reason"));
        String stopType = asString(event.get("stoptype"));

        // Unknown state text maps to null and leaves the state untouched.
        CastState mapped = LegacyStateMapper.fromState(stateText);
        // 连接事件不能把 PLAYING/PAUSED 改回 CONNECTED。
        if (mapped != null && !(mapped == CastState.CONNECTED &&
                (state == CastState.PLAYING || state == CastState.PAUSED))) {
            updateState(mapped);
            if (mapped == CastState.STOPPED) {
                progressChanged = true; // 进入停止态时也通知一次进度
            }
        }

        // A stop type of completion or hide, a preempt reason, or an "ended" reason without a
        // recognised state all reset the position to 0 and force STOPPED.
        if ("media_completion".equalsIgnoreCase(stopType)
                || "phonevideohide".equalsIgnoreCase(stopType)
                || "preempt_stopped".equalsIgnoreCase(reason)
                || ("ended".equalsIgnoreCase(reason) && mapped == null)) {
            positionMs = 0;
            updateState(CastState.STOPPED);
            progressChanged = true;
        }

        // "cmd" is preferred and "command" is the fallback; either holding 29 only raises a flag
        // that the keep-alive thread acts on.
        Long command = asLong(event.get("cmd"));
        if (command == null) {
            command = asLong(event.get("command"));
        }
        if (command != null && command == CMD_RECONNECT) {
            reconnectRequested = true;
        }

        if (progressChanged) {
            notifyProgress();
        }
    }

    // ────────────────────────────────────────────────────────────────────────
    // 状态回调
    // ────────────────────────────────────────────────────────────────────────

    private void updateState(CastState next) {
        // The field is always written, but onState fires only when the value differs.
        if (next == null) {
            return;
        }
        boolean changed = state != next;
        state = next;
        ControllerCallback cb = callback;
        if (changed && cb != null) {
            cb.onState(next);
        }
    }

    /**
     * Reports the current fields whether or not they changed.
     */
    private void notifyProgress() {
        ControllerCallback cb = callback;
        if (cb != null) {
            cb.onProgress(positionMs, durationMs);
        }
    }

    // ────────────────────────────────────────────────────────────────────────
    // 资源收敛
    // ────────────────────────────────────────────────────────────────────────

    /** 拆主通道。调用方持有 {@link #ioLock}。 */
    private void closeMainLocked() {
        // Nulling channel first is what makes ensureSessionLocked() reopen on the next command.
        channel = null;
        TcpConnection dying = connection;
        connection = null;
        if (dying != null) {
            dying.close();
        }
        closePass(); // 主通道关闭时一并关闭旁路通道
    }

    /**
     * Swaps the field under the lock and closes outside it, so a slow close never holds
     * reverseLock.
     */
    private void closeReverse() {
        TcpConnection dying;
        synchronized (reverseLock) {
            dying = reverseConnection;
            reverseConnection = null;
        }
        if (dying != null) {
            dying.close();
        }
    }

    private void closeReverseIf(TcpConnection expected) {
        synchronized (reverseLock) {
            if (reverseConnection == expected) {
                reverseConnection = null;
            }
        }
        if (expected != null) {
            expected.close();
        }
    }

    // ────────────────────────────────────────────────────────────────────────
    // 小工具
    // ────────────────────────────────────────────────────────────────────────

    private static int plistStart(byte[] data) {
        // Returns whichever marker comes first. Example: "<dict" at 5 and "<plist" at 9 gives 5;
        // with neither, -1.
        int root = indexOf(data, "<plist");
        int dict = indexOf(data, "<dict");
        if (root >= 0 && (dict < 0 || root < dict)) return root;
        return dict;
    }

    /**
     * A byte-by-byte scan that returns -1 when the needle is longer than the data.
     */
    private static int indexOf(byte[] data, String needle) {
        byte[] expected = needle.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        outer:
        for (int i = 0; i <= data.length - expected.length; i++) {
            for (int j = 0; j < expected.length; j++) {
                if (data[i + j] != expected[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /**
     * Numbers are truncated through longValue(); other values are parsed as text, so "12.9" gives
     * 12, and non-numeric text, including "true", gives null.
     */
    private static Long asLong(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return (long) Double.parseDouble(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String asString(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    /**
     * Trims the body text and cuts it to its first 160 characters for error messages; a null text
     * gives "".
     */
    private static String detail(HttpResponse response) {
        String text = response.bodyText();
        if (text == null) {
            return "";
        }
        text = text.trim();
        return text.length() > 160 ? text.substring(0, 160) : text;
    }

    /**
     * On interrupt it restores the flag and returns early; the caller's released and dead checks
     * then decide whether the loop ends.
     */
    private static void sleepQuiet(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

}

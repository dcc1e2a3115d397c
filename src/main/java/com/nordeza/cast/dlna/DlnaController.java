/*
 * Drives a UPnP media renderer over SOAP. connect loads and checks a device description, fetched
 * from the device's "dlna.location" attribute when none was supplied, stores the AVTransport and
 * optional RenderingControl control URLs, then starts a one-second background poll. Each playback
 * command first runs ensureOperational, which connects on demand, then sends its SOAP requests
 * while holding networkLock, so commands and poll samples never overlap on the wire. Commands bump
 * commandRevision, and a poll sample taken before such a bump is dropped rather than published.
 * State and progress reach the callback only through publish methods that suppress repeats and
 * check the released flag first.
 */
package com.nordeza.cast.dlna;

import com.nordeza.cast.core.CastController;
import com.nordeza.cast.core.CastDevice;
import com.nordeza.cast.core.CastError;
import com.nordeza.cast.core.CastError.CastException;
import com.nordeza.cast.core.CastState;
import com.nordeza.cast.core.MediaInfo;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

/** DLNA/UPnP 渲染器控制器。负责控制面 SOAP 调用、状态映射与生命周期隔离。 */
public final class DlnaController implements CastController {

    /**
     * Used as both the connect and the read timeout for the description GET and for every SOAP
     * POST, so one request can block for several seconds before failing.
     */
    static final int NETWORK_TIMEOUT_MS = 5_000;
    /**
     * Serves as both the initial delay and the gap between runs under scheduleWithFixedDelay, so
     * each sample starts one second after the previous one finishes, not on a fixed clock.
     */
    static final long POLL_INTERVAL_MS = 1_000L;

    private static final Logger LOG = Logger.getLogger(DlnaController.class.getName());
    private static final String USER_AGENT = "UPnP/1.0 cast-sdk/1.0";
    /**
     * Caps on the bytes readLimited accepts: 2 MiB for the device description and 1 MiB for any
     * SOAP response; going over either becomes an IOException.
     */
    private static final int MAX_DESCRIPTION_BYTES = 2 * 1024 * 1024;
    private static final int MAX_SOAP_RESPONSE_BYTES = 1024 * 1024;
    /**
     * Every AVTransport and RenderingControl call in this class addresses instance "0"; no other
     * instance is ever used.
     */
    private static final String INSTANCE_ID = "0";
    private static final String CHANNEL_MASTER = "Master";
    /**
     * Seek targets go out as REL_TIME first; seekLocked tries ABS_TIME only after a rejection that
     * isMetadataRejection accepts.
     */
    private static final String UNIT_REL_TIME = "REL_TIME";
    private static final String UNIT_ABS_TIME = "ABS_TIME";
    private static final String ACTION_SET_AV_TRANSPORT_URI = "SetAVTransportURI";
    private static final String ACTION_PLAY = "Play";
    private static final String ACTION_PAUSE = "Pause";
    private static final String ACTION_STOP = "Stop";
    private static final String ACTION_SEEK = "Seek";
    private static final String ACTION_GET_TRANSPORT_INFO = "GetTransportInfo";
    private static final String ACTION_GET_POSITION_INFO = "GetPositionInfo";
    private static final String ACTION_SET_VOLUME = "SetVolume";

    /**
     * Number of consecutive failed poll runs after which handlePollFailure treats the control
     * channel as lost.
     */
    private static final int POLL_FAILURE_LIMIT = 3;

    /**
     * Never null, because the constructor rejects null; connect reads its "dlna.location"
     * attribute when no description is cached.
     */
    private final CastDevice device;
    /** 装配时已解析的描述（允许为空，connect 时再解析）。 */
    private volatile DlnaDescription description;

    /**
     * Serialises network traffic: connect's description load, every command's SOAP calls and each
     * poll sample hold it, so a command waits for an in-flight poll and vice versa.
     * handlePollFailure is the only place that also takes pollLock inside it.
     */
    private final Object networkLock = new Object();
    /**
     * Guards state and the three published-progress fields, so the compare-and-update in
     * publishState and publishProgressIfChanged is atomic; callbacks are invoked only after
     * leaving it.
     */
    private final Object stateLock = new Object();
    /**
     * Guards pollExecutor and pollFuture while polling is started or stopped.
     */
    private final Object pollLock = new Object();
    /**
     * Set once by release and never cleared. Commands, connect and the publish methods check it,
     * and the Locked helpers recheck it after acquiring networkLock because release does not take
     * that lock.
     */
    private final AtomicBoolean released = new AtomicBoolean(false);
    /**
     * Limits onDisconnected to one call per outage; startPolling and each successful poll reset
     * it.
     */
    private final AtomicBoolean disconnectNotified = new AtomicBoolean(false);
    /**
     * Counts poll runs that failed in a row; it is reset to zero when polling starts and after
     * each successful sample.
     */
    private final AtomicInteger consecutivePollFailures = new AtomicInteger(0);

    private volatile CastController.ControllerCallback callback;
    /**
     * True only between a successful connect and either release or a detected loss; while it is
     * false, the next command reconnects through ensureOperational.
     */
    private volatile boolean connected;
    /**
     * Last state published; publishState compares against it, so repeating a state produces no
     * callback.
     */
    private volatile CastState state = CastState.IDLE;
    /**
     * Last known progress, written by play, seek and stop and by poll samples. durationMs changes
     * only when a positive value is known, so it keeps the previous track's duration when new
     * media supplies none.
     */
    private volatile long positionMs;
    private volatile long durationMs;
    /**
     * Together with publishedPositionMs and publishedDurationMs, this records the last progress
     * pair sent to the callback; the flag makes the very first pair go out even when it is 0/0.
     */
    private volatile boolean progressPublished;
    private volatile long publishedPositionMs;
    private volatile long publishedDurationMs;
    /**
     * Replaced by a fresh single-thread executor on each startPolling and nulled by
     * stopPollingLocked.
     */
    private volatile ScheduledExecutorService pollExecutor;
    private volatile ScheduledFuture<?> pollFuture;

    /**
     * Copied from the description during connect. The RenderingControl pair is null when the
     * device does not advertise that service, which makes setVolume fail with
     * NO_COMPATIBLE_PROTOCOL.
     */
    private volatile String avTransportControlUrl;
    private volatile String avTransportServiceType;
    private volatile String renderingControlUrl;
    private volatile String renderingControlServiceType;

    /** 控制命令序号：每次控制命令完成后递增；轮询在采样开头读取，采样后若已变化则丢弃该样本，
     * 避免旧的传输状态覆盖新命令的结果。 */
    private final AtomicLong commandRevision = new AtomicLong(0);

    /** 原生播放列表（内存态）。DLNA 无标准队列协议，next/prev 通过显式索引 play 实现。 */
    private final Object playlistLock = new Object();
    /**
     * Holds the caller's items in order; setPlaylist replaces the whole list, and nothing else
     * changes its contents.
     */
    private final List<MediaInfo> playlist = new ArrayList<MediaInfo>();
    /**
     * Index of the item last started from the list, or -1 before any setPlaylist. playAt and step
     * move it only after play succeeds, but setPlaylist sets it before play is attempted.
     */
    private int playlistIndex = -1;

    /**
     * The description may be null; connect then fetches it and caches it for later connects,
     * including reconnects after a lost channel.
     */
    public DlnaController(CastDevice device, DlnaDescription description) {
        if (device == null) {
            throw new IllegalArgumentException("device is null");
        }
        this.device = device;
        this.description = description;
    }

    public DlnaController(CastDevice device) {
        this(device, null);
    }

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

    public DlnaDescription description() {
        return description;
    }

    @Override
    public void setCallback(CastController.ControllerCallback callback) {
        this.callback = callback;
    }

    /**
     * Checked twice: the fast path returns without locking when already connected, and the check
     * repeats under networkLock because a concurrent connect may have finished in the meantime.
     * CONNECTING is published before the lock, so a caller that loses the race still sees
     * CONNECTING followed by CONNECTED.
     */
    @Override
    public void connect() throws CastException {
        if (released.get()) {
            throw new CastException(CastError.INTERNAL, "DLNA controller has been released");
        }
        if (connected) {
            return;
        }
        // Any failure from here on, checked or runtime, sets the ERROR state before the exception
        // leaves; runtime exceptions are wrapped with the INTERNAL code.
        publishState(CastState.CONNECTING);
        try {
            synchronized (networkLock) {
                if (released.get()) {
                    throw new CastException(CastError.INTERNAL, "DLNA controller has been released");
                }
                if (connected) {
                    publishState(CastState.CONNECTED);
                    return;
                }
                DlnaDescription desc = description;
                // The description is fetched only when none was given or cached; once stored,
                // later connects validate and reuse it without network access.
                if (desc == null) {
                    String location = device.attr("dlna.location");
                    desc = fetchDescription(location);
                    description = desc;
                }
                validateDescription(desc);
                // The AVTransport URL must parse as HTTP(S) with a host, and its service type
                // falls back to the standard AVTransport:1 URN when the description leaves it
                // blank.
                this.avTransportControlUrl = requireControlUrl(desc.avTransport, "AVTransport");
                this.avTransportServiceType = serviceTypeOr(desc.avTransport.serviceType,
                        "urn:schemas-upnp-org:service:AVTransport:1");
                // RenderingControl is optional, and its absence only disables volume; when it is
                // advertised, its URL must pass the same checks or connect fails.
                if (desc.hasRenderingControl()) {
                    this.renderingControlUrl = requireControlUrl(desc.renderingControl,
                            "RenderingControl");
                    this.renderingControlServiceType = serviceTypeOr(desc.renderingControl.serviceType,
                            "urn:schemas-upnp-org:service:RenderingControl:1");
                } else {
                    // Cleared so that the fields always reflect the description that was just
                    // validated.
                    this.renderingControlUrl = null;
                    this.renderingControlServiceType = null;
                }
                // Set inside the lock before polling starts, because startPolling schedules
                // nothing while connected is false.
                this.connected = true;
            }
            // Runs outside networkLock. If release happened meanwhile, startPolling either skips
            // or is undone by release's stop, and the recheck below reports the release as an
            // error.
            startPolling();
            if (released.get()) {
                throw new CastException(CastError.INTERNAL, "DLNA controller has been released");
            }
            publishState(CastState.CONNECTED);
        } catch (CastException error) {
            publishState(CastState.ERROR);
            throw error;
        } catch (RuntimeException error) {
            publishState(CastState.ERROR);
            throw new CastException(CastError.INTERNAL,
                    "Unable to connect to DLNA device: " + messageOf(error),
                    error);
        }
    }

    /**
     * Sends SetAVTransportURI, an optional Seek to the start position, then Play, all under one
     * hold of networkLock so no poll sample lands between them. Request headers cannot be sent
     * over this protocol, so they are only logged.
     */
    @Override
    public void play(MediaInfo media) throws CastException {
        if (media == null) {
            throw new CastException(CastError.PLAY_REJECTED, "Media is null");
        }
        ensureOperational();
        if (!media.headers.isEmpty()) {
            LOG.log(Level.WARNING, "DLNA cannot forward " + media.headers.size()
                    + " HTTP header(s); the renderer will fetch the URL without them");
        }
        final String metadata;
        try {
            // An IllegalArgumentException from DidlLite.build is reported as PLAY_REJECTED
            // "Invalid media URL"; other failures propagate unchanged.
            metadata = DidlLite.build(media);
        } catch (IllegalArgumentException error) {
            throw new CastException(CastError.PLAY_REJECTED, "Invalid media URL", error);
        }
        // Negative start positions are clamped to 0, and 0 skips the Seek: both -500 and 0 start
        // from the beginning.
        final long startPositionMs = Math.max(0L, media.startPositionMs);
        synchronized (networkLock) {
            ensureNotReleasedLocked();
            setAvTransportUriLocked(media.url, metadata);
            // The Seek runs after the URI is set and before Play. A failed seek aborts the whole
            // play, because Play is then never sent.
            if (startPositionMs > 0L) {
                seekLocked(startPositionMs);
            }
            playLocked();
            // Position and duration are set from the request; the next accepted poll sample
            // replaces them with what the renderer reports.
            positionMs = startPositionMs;
            if (media.durationMs > 0L) {
                durationMs = media.durationMs;
            }
            // Bumped before the lock is released, so a poll sample read just before this command
            // and not yet published fails its revision check and is discarded.
            commandRevision.incrementAndGet();
        }
        // PLAYING is published as soon as the calls succeed; later poll samples replace it if the
        // renderer reports another state.
        publishState(CastState.PLAYING);
        publishProgressIfChanged(positionMs, durationMs);
    }

    /**
     * Publishes PAUSED once the Pause call succeeds; a failed call leaves the state untouched and
     * propagates. SOAP faults keep the INTERNAL code unless soapFault maps them to
     * UNSUPPORTED_MEDIA.
     */
    @Override
    public void pause() throws CastException {
        ensureOperational();
        synchronized (networkLock) {
            ensureNotReleasedLocked();
            invokeAv(ACTION_PAUSE, arguments("InstanceID", INSTANCE_ID), CastError.INTERNAL);
            commandRevision.incrementAndGet();
        }
        publishState(CastState.PAUSED);
    }

    /**
     * Resume is Play with speed 1 on the current URI, so faults in the 700 range come back as
     * PLAY_REJECTED, as they do for play.
     */
    @Override
    public void resume() throws CastException {
        ensureOperational();
        synchronized (networkLock) {
            ensureNotReleasedLocked();
            playLocked();
            commandRevision.incrementAndGet();
        }
        publishState(CastState.PLAYING);
    }

    /**
     * Negative targets become 0. The target is sent at whole-second precision but cached and
     * published with full precision: 90750 is sent as "00:01:30" and published as 90750.
     */
    @Override
    public void seek(long positionMs) throws CastException {
        final long target = positionMs < 0L ? 0L : positionMs;
        ensureOperational();
        synchronized (networkLock) {
            ensureNotReleasedLocked();
            seekLocked(target);
            this.positionMs = target;
            commandRevision.incrementAndGet();
        }
        publishProgressIfChanged(target, durationMs);
    }

    /**
     * Clamps the value to 0..100 before the call, so 150 becomes 100 and -5 becomes 0; no state or
     * progress is published, and nothing stores the volume.
     */
    @Override
    public void setVolume(int percent) throws CastException {
        ensureOperational();
        final int value = Math.max(0, Math.min(100, percent));
        synchronized (networkLock) {
            ensureNotReleasedLocked();
            final String controlUrl = renderingControlUrl;
            if (controlUrl == null) {
                throw new CastException(CastError.NO_COMPATIBLE_PROTOCOL,
                        "RenderingControl:1 is not advertised by this device");
            }
            Map<String, String> args = arguments(
                    "InstanceID", INSTANCE_ID,
                    "Channel", CHANNEL_MASTER,
                    "DesiredVolume", Integer.toString(value));
            invoke(controlUrl, renderingControlServiceType, ACTION_SET_VOLUME, args,
                    CastError.INTERNAL);
        }
    }

    /**
     * Resets the cached position to 0 and publishes STOPPED plus that 0 position; the duration is
     * kept.
     */
    @Override
    public void stop() throws CastException {
        ensureOperational();
        synchronized (networkLock) {
            ensureNotReleasedLocked();
            invokeAv(ACTION_STOP, arguments("InstanceID", INSTANCE_ID), CastError.INTERNAL);
            positionMs = 0L;
            commandRevision.incrementAndGet();
        }
        publishState(CastState.STOPPED);
        publishProgressIfChanged(positionMs, durationMs);
    }

    // ---------- 原生播放列表（索引式回退，无标准队列） ----------

    @Override
    public void setPlaylist(List<MediaInfo> items, int startIndex) throws CastException {
        // All argument checks run before ensureOperational, so a bad list fails with PLAY_REJECTED
        // without touching the network. With 3 items, only startIndex 0..2 is accepted.
        if (items == null || items.isEmpty()) {
            throw new CastException(CastError.PLAY_REJECTED, "Playlist is empty");
        }
        final List<MediaInfo> copy = new ArrayList<MediaInfo>(items.size());
        for (MediaInfo item : items) {
            if (item == null) {
                throw new CastException(CastError.PLAY_REJECTED, "Playlist contains a null item");
            }
            copy.add(item);
        }
        if (startIndex < 0 || startIndex >= copy.size()) {
            throw new CastException(CastError.PLAY_REJECTED,
                    "Playlist startIndex " + startIndex + " out of range (size " + copy.size() + ")");
        }
        ensureOperational();
        // The list and index are stored before play is attempted, so if play throws, the new list
        // stays in place with startIndex as the current index.
        synchronized (playlistLock) {
            playlist.clear();
            playlist.addAll(copy);
            playlistIndex = startIndex;
        }
        // play runs outside playlistLock, so the accessor methods are not blocked by network I/O.
        play(copy.get(startIndex));
    }

    /**
     * Reads the target under playlistLock, plays it without holding the lock, and records the
     * index only after play succeeds, so a failed play leaves the previous index. An empty list is
     * reported as UNSUPPORTED rather than as an index error.
     */
    @Override
    public void playAt(int index) throws CastException {
        final MediaInfo target;
        synchronized (playlistLock) {
            if (playlist.isEmpty()) {
                throw new CastException(CastError.UNSUPPORTED,
                        "No DLNA playlist; call setPlaylist first");
            }
            if (index < 0 || index >= playlist.size()) {
                throw new CastException(CastError.PLAY_REJECTED,
                        "Playlist index " + index + " out of range (size " + playlist.size() + ")");
            }
            target = playlist.get(index);
        }
        ensureOperational();
        play(target);
        synchronized (playlistLock) {
            playlistIndex = index;
        }
    }

    @Override
    public void playNext() throws CastException {
        step(+1);
    }

    @Override
    public void playPrevious() throws CastException {
        step(-1);
    }

    /** 沿列表移动 {@code delta}（+1/-1），越界时报错。 */
    private void step(int delta) throws CastException {
        final MediaInfo target;
        final int targetIndex;
        synchronized (playlistLock) {
            if (playlist.isEmpty()) {
                throw new CastException(CastError.UNSUPPORTED,
                        "No DLNA playlist; call setPlaylist first");
            }
            // There is no wrap-around. With 3 items at index 2, +1 gives 3 and fails as "last"; at
            // index 0, -1 gives -1 and fails as "first". The empty check comes first, so the
            // initial -1 index is never stepped from.
            targetIndex = playlistIndex + delta;
            if (targetIndex < 0 || targetIndex >= playlist.size()) {
                throw new CastException(CastError.PLAY_REJECTED,
                        delta > 0
                                ? "Already at the last playlist item"
                                : "Already at the first playlist item");
            }
            target = playlist.get(targetIndex);
        }
        ensureOperational();
        play(target);
        synchronized (playlistLock) {
            playlistIndex = targetIndex;
        }
    }

    /**
     * Returns an unmodifiable snapshot copied under the lock, so later setPlaylist calls do not
     * change what the caller holds.
     */
    public List<MediaInfo> playlist() {
        synchronized (playlistLock) {
            return Collections.unmodifiableList(new ArrayList<MediaInfo>(playlist));
        }
    }

    public int playlistIndex() {
        synchronized (playlistLock) {
            return playlistIndex;
        }
    }

    /**
     * Even an accepted 1.0 sends nothing to the renderer; NaN and every other value fail with
     * UNSUPPORTED.
     */
    @Override
    public void setSpeed(float rate) throws CastException {
        // 只接受 1.0，其他速率报不支持。
        if (Float.compare(rate, 1.0f) != 0) {
            throw new CastException(CastError.UNSUPPORTED,
                    "DLNA has no standard playback-rate control (only 1.0x is supported)");
        }
    }

    /**
     * Every index, valid or not, fails the same way without network access.
     */
    @Override
    public void setAudioTrack(int index) throws CastException {
        // DLNA/UPnP 无标准化音轨选择。
        throw new CastException(CastError.UNSUPPORTED,
                "DLNA has no standard audio-track selection");
    }

    /**
     * Only the first call proceeds. It does not take networkLock, so an in-flight command may
     * still finish its SOAP calls, but its publishes are then suppressed; stopping the poll
     * executor interrupts a poll that is mid-request.
     */
    @Override
    public void release() {
        if (!released.compareAndSet(false, true)) {
            return;
        }
        connected = false;
        synchronized (pollLock) {
            stopPollingLocked();
        }
        // Publish methods that read the callback after this point find nothing to notify.
        callback = null;
    }

    /**
     * Called by each playback command before it takes networkLock. It reconnects when connected is
     * false, on first use or after a lost channel, and rechecks released afterwards because
     * connect can block on the network.
     */
    private void ensureOperational() throws CastException {
        if (released.get()) {
            throw new CastException(CastError.INTERNAL, "DLNA controller has been released");
        }
        if (!connected) {
            connect();
        }
        if (released.get()) {
            throw new CastException(CastError.INTERNAL, "DLNA controller has been released");
        }
        if (avTransportControlUrl == null) {
            throw new CastException(CastError.NO_COMPATIBLE_PROTOCOL, "AVTransport:1 control URL is unavailable");
        }
    }

    /**
     * Rechecked after networkLock is acquired, because release may have happened while the caller
     * waited for the lock.
     */
    private void ensureNotReleasedLocked() throws CastException {
        if (released.get()) {
            throw new CastException(CastError.INTERNAL, "DLNA controller has been released");
        }
    }

    /**
     * A null description maps to HANDSHAKE_FAILED, and a description without AVTransport maps to
     * NO_COMPATIBLE_PROTOCOL.
     */
    private void validateDescription(DlnaDescription desc) throws CastException {
        if (desc == null) {
            throw new CastException(CastError.HANDSHAKE_FAILED, "Device description is unavailable");
        }
        if (!desc.hasAvTransport()) {
            throw new CastException(CastError.NO_COMPATIBLE_PROTOCOL,
                    "Device description does not contain AVTransport:1");
        }
    }

    /**
     * Null or blank declared types fall back to the given URN, and others are returned trimmed, so
     * "  urn:x  " becomes "urn:x".
     */
    private static String serviceTypeOr(String declared, String fallback) {
        return declared == null || declared.trim().length() == 0 ? fallback : declared.trim();
    }

    /**
     * Parses the URL only to validate it: it must use http or https in any letter case and have a
     * non-empty host, otherwise HANDSHAKE_FAILED. The original string is returned, not a
     * normalised form.
     */
    private String requireControlUrl(DlnaDescription.ServiceInfo service, String serviceName)
            throws CastException {
        if (service == null || !service.hasControlUrl()) {
            throw new CastException(CastError.NO_COMPATIBLE_PROTOCOL, serviceName + " controlURL is missing");
        }
        try {
            final URL url = new URL(service.controlURL);
            final String protocol = url.getProtocol();
            if (!"http".equalsIgnoreCase(protocol) && !"https".equalsIgnoreCase(protocol)) {
                throw new CastException(CastError.HANDSHAKE_FAILED,
                        serviceName + " controlURL is not HTTP(S): " + service.controlURL);
            }
            if (url.getHost() == null || url.getHost().length() == 0) {
                throw new CastException(CastError.HANDSHAKE_FAILED,
                        serviceName + " controlURL has no host: " + service.controlURL);
            }
            return service.controlURL;
        } catch (MalformedURLException error) {
            throw new CastException(CastError.HANDSHAKE_FAILED,
                    "Malformed " + serviceName + " controlURL: " + service.controlURL,
                    error);
        }
    }

    /**
     * A missing or blank location is reported as NO_COMPATIBLE_PROTOCOL, and a malformed or
     * non-HTTP(S) one as HANDSHAKE_FAILED. After that, non-2xx statuses, timeouts, I/O errors and
     * oversized bodies map to DEVICE_UNREACHABLE, while a parser IOException maps to
     * HANDSHAKE_FAILED.
     */
    private DlnaDescription fetchDescription(String location) throws CastException {
        if (location == null || location.trim().length() == 0) {
            throw new CastException(CastError.NO_COMPATIBLE_PROTOCOL,
                    "Device has no DLNA LOCATION attribute");
        }
        URL url;
        try {
            url = new URL(location.trim());
        } catch (MalformedURLException error) {
            throw new CastException(CastError.HANDSHAKE_FAILED, "Malformed DLNA LOCATION: " + location, error);
        }
        final String protocol = url.getProtocol();
        if (!"http".equalsIgnoreCase(protocol) && !"https".equalsIgnoreCase(protocol)) {
            throw new CastException(CastError.HANDSHAKE_FAILED,
                    "DLNA LOCATION is not an HTTP(S) URL: " + location);
        }
        HttpURLConnection connection = null;
        InputStream input = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(NETWORK_TIMEOUT_MS);
            connection.setReadTimeout(NETWORK_TIMEOUT_MS);
            connection.setRequestMethod("GET");
            connection.setInstanceFollowRedirects(true);
            connection.setUseCaches(false);
            connection.setRequestProperty("User-Agent", USER_AGENT);
            connection.setRequestProperty("Accept", "text/xml, application/xml");
            final int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                throw new CastException(CastError.DEVICE_UNREACHABLE,
                        "Device description returned HTTP " + status);
            }
            input = connection.getInputStream();
            byte[] body = readLimited(input, MAX_DESCRIPTION_BYTES, "device description");
            try {
                // The parser receives the raw bytes together with the trimmed location.
                return DlnaDescriptionParser.parse(body, location.trim());
            } catch (IOException parseError) {
                throw new CastException(CastError.HANDSHAKE_FAILED,
                        "Invalid device description: " + messageOf(parseError), parseError);
            }
        } catch (CastException error) {
            throw error;
        } catch (SocketTimeoutException error) {
            throw new CastException(CastError.DEVICE_UNREACHABLE,
                    "Timed out loading device description", error);
        } catch (IOException error) {
            throw new CastException(CastError.DEVICE_UNREACHABLE,
                    "Unable to load device description: " + messageOf(error),
                    error);
        } finally {
            // The stream is closed and the connection disconnected on every path, including parse
            // failures.
            closeQuietly(input);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Callers hold networkLock. The URI is sent with DIDL-Lite metadata first and retried exactly
     * once with empty metadata when the code is one that isMetadataRejection accepts. Because this
     * call's default code is PLAY_REJECTED, every SOAP fault and non-2xx reply qualifies, while
     * timeouts and connection errors, which carry CONTROL_TIMEOUT, do not.
     */
    private void setAvTransportUriLocked(String mediaUrl, String metadata) throws CastException {
        final Map<String, String> args = arguments(
                "InstanceID", INSTANCE_ID,
                "CurrentURI", mediaUrl,
                "CurrentURIMetaData", metadata);
        try {
            invokeAv(ACTION_SET_AV_TRANSPORT_URI, args, CastError.PLAY_REJECTED);
        } catch (CastException error) {
            if (!isMetadataRejection(error.code())) {
                throw error;
            }
            LOG.log(Level.WARNING, "SetAVTransportURI with DIDL metadata failed (code "
                    + error.code() + "); retrying with empty CurrentURIMetaData", error);
            // 带 DIDL 元数据被拒时，以空 CurrentURIMetaData 重试一次。
            final Map<String, String> emptyMeta = arguments(
                    "InstanceID", INSTANCE_ID,
                    "CurrentURI", mediaUrl,
                    "CurrentURIMetaData", "");
            try {
                invokeAv(ACTION_SET_AV_TRANSPORT_URI, emptyMeta, CastError.PLAY_REJECTED);
                LOG.log(Level.INFO, "SetAVTransportURI succeeded with empty metadata fallback");
            } catch (CastException fallbackError) {
                LOG.log(Level.WARNING, "SetAVTransportURI empty-metadata fallback also failed",
                        fallbackError);
                // The caller receives the fallback's exception; the first failure is only logged.
                throw fallbackError;
            }
        }
    }

    /**
     * Speed is always "1". Both play and resume go through here, so their faults get the
     * Play-specific mapping in soapFault.
     */
    private void playLocked() throws CastException {
        final Map<String, String> args = arguments("InstanceID", INSTANCE_ID, "Speed", "1");
        invokeAv(ACTION_PLAY, args, CastError.PLAY_REJECTED);
    }

    /**
     * The default code INTERNAL is accepted by isMetadataRejection, so any SOAP fault or non-2xx
     * reply to the REL_TIME seek triggers one ABS_TIME retry, and the retry's failure propagates
     * unchanged. For example, 3723500 ms is sent as Target "01:02:03".
     */
    private void seekLocked(long positionMs) throws CastException {
        final long target = Math.max(0L, positionMs);
        final Map<String, String> args = arguments(
                "InstanceID", INSTANCE_ID,
                "Unit", UNIT_REL_TIME,
                "Target", formatTime(target));
        try {
            invokeAv(ACTION_SEEK, args, CastError.INTERNAL);
        } catch (CastException error) {
            if (!isMetadataRejection(error.code())) {
                throw error;
            }
            // REL_TIME 被拒时回退 ABS_TIME 再试。
            LOG.log(Level.WARNING, "Seek(REL_TIME) failed (code " + error.code()
                    + "); trying ABS_TIME", error);
            // Reuses the mutable LinkedHashMap returned by arguments; only Unit changes, so
            // InstanceID and Target keep their order and values.
            args.put("Unit", UNIT_ABS_TIME);
            invokeAv(ACTION_SEEK, args, CastError.INTERNAL);
        }
    }

    /**
     * Fails with NO_COMPATIBLE_PROTOCOL before any I/O when connect has not stored an AVTransport
     * URL; the service type falls back to the AVTransport:1 URN when it is blank.
     */
    private SoapEnvelope.SoapResponse invokeAv(String action, Map<String, String> arguments, int faultCode)
            throws CastException {
        final String url = avTransportControlUrl;
        if (url == null) {
            throw new CastException(CastError.NO_COMPATIBLE_PROTOCOL, "AVTransport:1 control URL is unavailable");
        }
        return invoke(url, serviceTypeOr(avTransportServiceType, "urn:schemas-upnp-org:service:AVTransport:1"),
                action, arguments, faultCode);
    }

    /**
     * Posts one SOAP envelope encoded as UTF-8, with a fixed Content-Length and the envelope's
     * SOAPACTION header, then reads and parses up to 1 MiB of reply. A SOAP fault is checked
     * before the HTTP status, so a 500 carrying a fault yields the fault's mapped code and message
     * rather than a bare status error.
     */
    private SoapEnvelope.SoapResponse invoke(
            String controlUrl,
            String serviceType,
            String action,
            Map<String, String> arguments,
            int faultCode) throws CastException {
        final SoapEnvelope request = new SoapEnvelope(serviceType, action, arguments);
        final byte[] requestBytes = request.toXml().getBytes(Charset.forName("UTF-8"));
        HttpURLConnection connection = null;
        InputStream responseStream = null;
        try {
            connection = (HttpURLConnection) new URL(controlUrl).openConnection();
            connection.setConnectTimeout(NETWORK_TIMEOUT_MS);
            connection.setReadTimeout(NETWORK_TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setFixedLengthStreamingMode(requestBytes.length);
            connection.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
            connection.setRequestProperty("SOAPACTION", request.soapAction());
            connection.setRequestProperty("User-Agent", USER_AGENT);
            connection.setRequestProperty("Connection", "close");

            OutputStream output = connection.getOutputStream();
            try {
                output.write(requestBytes);
                output.flush();
            } finally {
                closeQuietly(output);
            }

            final int status = connection.getResponseCode();
            // HttpURLConnection's getInputStream throws for status 400 and above, so the error
            // stream is read instead; readLimited turns a null error stream into an empty body.
            responseStream = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] responseBytes = readLimited(responseStream, MAX_SOAP_RESPONSE_BYTES, action + " response");
            String body = decodeBody(responseBytes, connection.getContentType());
            SoapEnvelope.SoapResponse response = SoapEnvelope.parseResponse(body);
            if (response.isFault()) {
                throw soapFault(action, response, faultCode);
            }
            // A non-2xx reply without a fault still fails with the caller's default code; for
            // example, a 404 on Play becomes "Play failed with HTTP 404" under PLAY_REJECTED.
            if (status < 200 || status >= 300) {
                throw new CastException(faultCode, action + " failed with HTTP " + status);
            }
            return response;
        } catch (CastException error) {
            throw error;
        } catch (SocketTimeoutException error) {
            throw new CastException(CastError.CONTROL_TIMEOUT,
                    action + " timed out after " + NETWORK_TIMEOUT_MS + " ms", error);
        } catch (IOException error) {
            throw new CastException(CastError.CONTROL_TIMEOUT,
                    action + " control connection failed: " + messageOf(error),
                    error);
        } finally {
            closeQuietly(responseStream);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Picks the error code. For any action, UPnP error codes 714, 715 and 716 become
     * UNSUPPORTED_MEDIA; for SetAVTransportURI and Play only, other codes from 700 to 799 become
     * PLAY_REJECTED; everything else keeps defaultCode.
     */
    private static CastException soapFault(
            String action,
            SoapEnvelope.SoapResponse response,
            int defaultCode) {
        final int upnpError = response.errorCode();
        int code = defaultCode;
        if (upnpError == 714 || upnpError == 715 || upnpError == 716) {
            code = CastError.UNSUPPORTED_MEDIA;
        } else if ((ACTION_SET_AV_TRANSPORT_URI.equals(action) || ACTION_PLAY.equals(action))
                && upnpError >= 700 && upnpError < 800) {
            code = CastError.PLAY_REJECTED;
        }
        // The message names the UPnP error when it is non-zero, else the SOAP faultcode, else
        // "SOAP fault", followed by faultstring and errorDescription joined with " - " when both
        // are present and differ. For example, Play with error 701, faultstring "UPnPError" and
        // description "busy" gives "Play rejected (UPnP error 701: UPnPError - busy)".
        final StringBuilder message = new StringBuilder(action).append(" rejected");
        if (upnpError != 0) {
            message.append(" (UPnP error ").append(upnpError);
        } else if (response.faultCode().length() > 0) {
            message.append(" (").append(response.faultCode());
        } else {
            message.append(" (SOAP fault");
        }
        final String faultString = response.faultString();
        final String errorDescription = response.field("errorDescription");
        String detail = faultString;
        if (errorDescription.length() > 0 && !errorDescription.equals(faultString)) {
            detail = faultString.length() == 0 ? errorDescription : faultString + " - " + errorDescription;
        }
        if (detail.length() > 0) {
            message.append(": ").append(detail);
        }
        message.append(")");
        return new CastException(code, message.toString());
    }

    /**
     * Does nothing after release or while disconnected. Otherwise it replaces any previous
     * executor and resets the failure counter and disconnect flag, so a reconnect starts with a
     * fresh failure count. The thread is a daemon, so it does not keep the JVM alive.
     */
    private void startPolling() {
        synchronized (pollLock) {
            if (released.get() || !connected) {
                return;
            }
            stopPollingLocked();
            disconnectNotified.set(false);
            consecutivePollFailures.set(0);
            ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(
                    new ThreadFactory() {
                        @Override
                        public Thread newThread(Runnable runnable) {
                            Thread thread = new Thread(runnable, "dlna-poll");
                            thread.setDaemon(true);
                            return thread;
                        }
                    });
            pollExecutor = executor;
            try {
                pollFuture = executor.scheduleWithFixedDelay(new Runnable() {
                    @Override
                    public void run() {
                        // RuntimeExceptions are caught inside the Runnable because
                        // scheduleWithFixedDelay suppresses all later runs once a run throws.
                        try {
                            pollOnce();
                        } catch (RuntimeException error) {
                            LOG.log(Level.WARNING, "Unexpected DLNA polling failure", error);
                        }
                    }
                }, POLL_INTERVAL_MS, POLL_INTERVAL_MS, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException error) {
                // If the new executor refuses the Runnable, polling is torn down and connect still
                // completes without it.
                stopPollingLocked();
                LOG.log(Level.WARNING, "Unable to start DLNA polling", error);
            }
        }
    }

    /**
     * Callers hold pollLock. cancel(true) and shutdownNow interrupt a poll that is mid-request;
     * when this is reached from handlePollFailure, that interrupt lands on the current poll
     * thread.
     */
    private void stopPollingLocked() {
        ScheduledFuture<?> future = pollFuture;
        pollFuture = null;
        if (future != null) {
            future.cancel(true);
        }
        ScheduledExecutorService executor = pollExecutor;
        pollExecutor = null;
        if (executor != null) {
            executor.shutdownNow();
        }
    }

    /**
     * Takes one sample. GetTransportInfo is required, and any failure there counts as a poll
     * failure; GetPositionInfo is optional, and its failure keeps the cached progress. Both calls
     * and the revision read share one networkLock hold.
     */
    private void pollOnce() {
        if (released.get() || !connected) {
            return;
        }
        final long revisionAtStart;
        final CastState observedState;
        final long observedPositionMs;
        final long observedDurationMs;
        try {
            synchronized (networkLock) {
                ensureNotReleasedLocked();
                revisionAtStart = commandRevision.get();
                final SoapEnvelope.SoapResponse transport = invokeAv(
                        ACTION_GET_TRANSPORT_INFO,
                        arguments("InstanceID", INSTANCE_ID),
                        CastError.INTERNAL);
                final String transportState = transport.field("CurrentTransportState");
                // An empty transport state counts as a failure; unknown non-empty values map to
                // null, which only skips the state publish.
                if (transportState.length() == 0) {
                    throw new CastException(CastError.INTERNAL,
                            "GetTransportInfo returned no CurrentTransportState");
                }
                observedState = mapTransportState(transportState);
                long nextPosition = positionMs;
                long nextDuration = durationMs;

                // 进度查询失败时保留最近值。
                try {
                    final SoapEnvelope.SoapResponse position = invokeAv(
                            ACTION_GET_POSITION_INFO,
                            arguments("InstanceID", INSTANCE_ID),
                            CastError.INTERNAL);
                    final long rel = parseTimeMillis(position.field("RelTime"));
                    final long abs = parseTimeMillis(position.field("AbsTime"));
                    final long duration = parseTimeMillis(position.field("TrackDuration"));
                    // RelTime is preferred, and AbsTime is used only when RelTime is missing or
                    // unparsable (-1). A duration of 0 or -1 keeps the cached one.
                    if (rel >= 0L) {
                        nextPosition = rel;
                    } else if (abs >= 0L) {
                        nextPosition = abs;
                    }
                    if (duration > 0L) {
                        nextDuration = duration;
                    }
                } catch (CastException progressError) {
                    LOG.log(Level.FINE, "GetPositionInfo failed; keeping cached progress", progressError);
                }

                // Position is clamped to a known duration: RelTime 125000 with TrackDuration
                // 120000 stores 120000. With no known duration (0) there is no upper clamp.
                if (nextDuration > 0L && nextPosition > nextDuration) {
                    nextPosition = nextDuration;
                }
                nextPosition = Math.max(0L, nextPosition);
                nextDuration = Math.max(0L, nextDuration);
                // The cached fields are updated here under the lock, even when the revision check
                // below later keeps the sample from being published.
                positionMs = nextPosition;
                durationMs = nextDuration;
                observedPositionMs = nextPosition;
                observedDurationMs = nextDuration;
                // A success clears the failure count and re-arms disconnectNotified, so a later
                // outage can notify again.
                consecutivePollFailures.set(0);
                disconnectNotified.set(false);
            }
        } catch (CastException pollError) {
            handlePollFailure(pollError);
            return;
        } catch (RuntimeException pollError) {
            handlePollFailure(new CastException(CastError.INTERNAL,
                    "DLNA polling failed: " + messageOf(pollError), pollError));
            return;
        }

        // This check runs after networkLock is released, when a command may already have run. For
        // example, if a pause completes between the sample and this line, the sampled PLAYING is
        // dropped instead of overwriting PAUSED.
        if (commandRevision.get() != revisionAtStart) {
            LOG.log(Level.FINE, "Discarding stale DLNA poll sample");
            return;
        }
        if (observedState != null) {
            publishState(observedState);
        }
        publishProgressIfChanged(observedPositionMs, observedDurationMs);
    }

    /**
     * The first two failures in a row are only logged at FINE. The third and later mark the
     * channel lost, but disconnectNotified lets only the first of them act until a successful poll
     * or a new startPolling resets it.
     */
    private void handlePollFailure(CastException error) {
        final int failures = consecutivePollFailures.incrementAndGet();
        if (failures < POLL_FAILURE_LIMIT) {
            LOG.log(Level.FINE, "Transient DLNA poll failure (" + failures + ")", error);
            return;
        }
        LOG.log(Level.WARNING, "DLNA control channel appears lost", error);
        if (disconnectNotified.compareAndSet(false, true)) {
            // 先拿 networkLock，等在途的控制命令结束后再翻标志并停止轮询。
            synchronized (networkLock) {
                connected = false;
                synchronized (pollLock) {
                    stopPollingLocked();
                }
            }
            // stopPollingLocked ran on this poll thread, so its cancel and shutdownNow set this
            // thread's interrupt flag; the flag is cleared here before the callbacks run on this
            // thread.
            Thread.interrupted();
            // ERROR goes out before onDisconnected, which carries the code and message of the
            // failure that crossed the limit. connected is now false, so the next command
            // reconnects through ensureOperational.
            publishState(CastState.ERROR);
            publishDisconnected(error.code(), error.getMessage());
        }
    }

    /**
     * Matching ignores case after trimming. PAUSED_PLAYBACK and PAUSED both become PAUSED,
     * NO_MEDIA_PRESENT becomes IDLE, and any other value, such as TRANSITIONING, returns null so
     * the caller leaves the state unchanged.
     */
    private static CastState mapTransportState(String value) {
        if (value == null) {
            return null;
        }
        switch (value.trim().toUpperCase(Locale.US)) {
            case "PLAYING": return CastState.PLAYING;
            case "PAUSED_PLAYBACK":
            case "PAUSED": return CastState.PAUSED;
            case "STOPPED": return CastState.STOPPED;
            case "NO_MEDIA_PRESENT": return CastState.IDLE;
            default: return null;
        }
    }

    /**
     * Null and unchanged states are ignored. The compare and update happen under stateLock, so two
     * concurrent publishers cannot both fire for the same transition, and the callback runs
     * outside the lock so a slow callback does not block other publishers. Exceptions thrown by
     * the callback are logged and swallowed.
     */
    private void publishState(CastState next) {
        if (next == null || released.get()) {
            return;
        }
        ControllerCallback current;
        synchronized (stateLock) {
            if (released.get() || state == next) {
                return;
            }
            state = next;
            current = callback;
        }
        if (current != null) {
            try {
                current.onState(next);
            } catch (RuntimeException error) {
                LOG.log(Level.WARNING, "ControllerCallback.onState threw", error);
            }
        }
    }

    /**
     * Fires only when the pair differs from the last one sent; two polls reporting (5000, 120000)
     * notify once. The first call always fires.
     */
    private void publishProgressIfChanged(long currentPositionMs, long currentDurationMs) {
        if (released.get()) {
            return;
        }
        ControllerCallback current;
        synchronized (stateLock) {
            if (released.get()) {
                return;
            }
            if (progressPublished
                    && publishedPositionMs == currentPositionMs
                    && publishedDurationMs == currentDurationMs) {
                return;
            }
            progressPublished = true;
            publishedPositionMs = currentPositionMs;
            publishedDurationMs = currentDurationMs;
            current = callback;
        }
        if (current != null) {
            try {
                current.onProgress(currentPositionMs, currentDurationMs);
            } catch (RuntimeException error) {
                LOG.log(Level.WARNING, "ControllerCallback.onProgress threw", error);
            }
        }
    }

    /**
     * No deduplication here; handlePollFailure's disconnectNotified flag limits it to one call per
     * outage. A null message is replaced with a generic text.
     */
    private void publishDisconnected(int code, String message) {
        if (released.get()) {
            return;
        }
        final ControllerCallback current = callback;
        if (current == null) {
            return;
        }
        try {
            current.onDisconnected(code, message == null ? "DLNA control channel lost" : message);
        } catch (RuntimeException error) {
            LOG.log(Level.WARNING, "ControllerCallback.onDisconnected threw", error);
        }
    }

    /**
     * Parses H:MM:SS or MM:SS with an optional fraction that is truncated or zero-padded to
     * milliseconds. "01:02:03.5" gives ((1*60+2)*60+3)*1000+500 = 3723500, and "2:03.123456" gives
     * 123123. Returns -1, which callers treat as unknown, for null, blank, anything containing
     * NOT_IMPLEMENTED, the wrong number of colons, non-numeric parts or negative fields.
     */
    static long parseTimeMillis(String value) {
        if (value == null) {
            return -1L;
        }
        String text = value.trim();
        if (text.length() == 0 || text.toUpperCase(Locale.US).contains("NOT_IMPLEMENTED")) {
            return -1L;
        }
        String[] parts = text.split(":");
        try {
            long hours;
            long minutes;
            String secondPart;
            if (parts.length == 3) {
                hours = Long.parseLong(parts[0].trim());
                minutes = Long.parseLong(parts[1].trim());
                secondPart = parts[2].trim();
            } else if (parts.length == 2) {
                hours = 0L;
                minutes = Long.parseLong(parts[0].trim());
                secondPart = parts[1].trim();
            } else {
                return -1L;
            }

            long seconds;
            long millis = 0L;
            int dot = secondPart.indexOf('.');
            if (dot >= 0) {
                seconds = Long.parseLong(secondPart.substring(0, dot).trim());
                String frac = secondPart.substring(dot + 1).trim();
                if (frac.length() > 3) {
                    frac = frac.substring(0, 3);
                }
                while (frac.length() < 3) {
                    frac = frac + "0";
                }
                if (frac.length() != 0) {
                    millis = Long.parseLong(frac);
                }
            } else {
                seconds = Long.parseLong(secondPart);
            }
            if (hours < 0L || minutes < 0L || seconds < 0L) {
                return -1L;
            }
            return ((((hours * 60L) + minutes) * 60L) + seconds) * 1000L + millis;
        } catch (NumberFormatException ignored) {
            return -1L;
        }
    }

    /**
     * Produces HH:MM:SS at whole-second precision, truncating milliseconds and clamping negatives
     * to 0: 3723999 gives "01:02:03". Hours are not wrapped, so 100 hours gives "100:00:00".
     */
    static String formatTime(long millis) {
        long total = Math.max(0L, millis) / 1000L;
        long hours = total / 3600L;
        long minutes = (total % 3600L) / 60L;
        long seconds = total % 60L;
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * Builds a mutable LinkedHashMap that keeps pairs in the order given; an odd count throws
     * IllegalArgumentException. A repeated name keeps its first position but takes the last value.
     */
    private static Map<String, String> arguments(String... pairs) {
        if (pairs.length % 2 != 0) {
            throw new IllegalArgumentException("Expected name/value pairs");
        }
        Map<String, String> values = new LinkedHashMap<String, String>();
        for (int i = 0; i < pairs.length; i += 2) {
            values.put(pairs[i], pairs[i + 1]);
        }
        return values;
    }

    /**
     * Takes the charset parameter from Content-Type, dropping quotes and anything after a
     * following semicolon, and uses UTF-8 when the parameter is absent, blank or unknown to the
     * JVM; text/xml; charset="utf-8" decodes as UTF-8. A null body decodes to an empty string.
     */
    private static String decodeBody(byte[] bytes, String contentType) {
        Charset charset = Charset.forName("UTF-8");
        String type = contentType == null ? "" : contentType.toLowerCase(Locale.US);
        int marker = type.indexOf("charset=");
        if (marker >= 0) {
            String value = contentType.substring(marker + "charset=".length()).trim();
            int semicolon = value.indexOf(';');
            if (semicolon >= 0) {
                value = value.substring(0, semicolon);
            }
            value = value.replace("\"", "").trim();
            if (value.length() > 0) {
                try {
                    charset = Charset.forName(value);
                } catch (RuntimeException ignored) {
                    charset = Charset.forName("UTF-8");
                }
            }
        }
        return new String(bytes == null ? new byte[0] : bytes, charset);
    }

    /**
     * Reads in 8 KiB chunks and fails as soon as the running total would pass the limit, before
     * storing that chunk, so at most limit bytes are ever buffered. A null stream yields an empty
     * array.
     */
    private static byte[] readLimited(InputStream input, int limit, String label)
            throws IOException {
        if (input == null) {
            return new byte[0];
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (true) {
            int read = input.read(buffer);
            if (read == -1) {
                break;
            }
            if (output.size() + read > limit) {
                throw new IOException(label + " exceeds " + limit + " bytes");
            }
            output.write(buffer, 0, read);
        }
        return output.toByteArray();
    }

    /**
     * Close failures are swallowed so that cleanup in finally blocks cannot replace the exception
     * already in flight.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // Best-effort cleanup only.
        }
    }

    /**
     * Falls back to the exception's simple class name when it has no message, so error texts never
     * show "null".
     */
    private static String messageOf(Throwable error) {
        if (error == null) {
            return "";
        }
        String message = error.getMessage();
        return message == null ? error.getClass().getSimpleName() : message;
    }

    /** 失败后值得换参数（空元数据 / ABS_TIME）重试的错误码。 */
    private static boolean isMetadataRejection(int code) {
        // Shared by both retry paths. CONTROL_TIMEOUT, which covers timeouts and connection
        // failures, and NO_COMPATIBLE_PROTOCOL never trigger a retry.
        return code == CastError.PLAY_REJECTED
                || code == CastError.UNSUPPORTED_MEDIA
                || code == CastError.INTERNAL;
    }

}

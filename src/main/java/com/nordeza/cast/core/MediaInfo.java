package com.nordeza.cast.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** What to play on the receiver: the media URL with its MIME type, title, timing and request headers. */
public final class MediaInfo {

    public final String url;
    public final String mimeType;
    public final String title;
    /** 0 when unknown. */
    public final long durationMs;
    public final long startPositionMs;
    /** Extra HTTP headers the receiver should send when it fetches {@link #url}; never null. */
    public final Map<String, String> headers;

    public MediaInfo(String url, String mimeType, String title, long durationMs, long startPositionMs,
                     Map<String, String> headers) {
        this.url = url;
        this.mimeType = mimeType;
        this.title = title;
        this.durationMs = durationMs;
        this.startPositionMs = startPositionMs;
        this.headers = Collections.unmodifiableMap(headers == null
                ? new LinkedHashMap<String, String>() : new LinkedHashMap<String, String>(headers));
    }

    public static MediaInfo of(String url) {
        return builder(url).build();
    }

    public static Builder builder(String url) {
        return new Builder(url);
    }

    @Override public String toString() {
        return "MediaInfo{" + title + " " + mimeType + " " + url + "}";
    }

    public static final class Builder {
        private final String url;
        private String mimeType;
        private String title;

        private Builder(String url) { this.url = url; }

        public Builder mimeType(String mimeType) { this.mimeType = mimeType; return this; }
        public Builder title(String title) { this.title = title; return this; }

        public MediaInfo build() {
            return new MediaInfo(url, mimeType, title, 0L, 0L, null);
        }
    }
}

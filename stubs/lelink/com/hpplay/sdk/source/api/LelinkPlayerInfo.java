// Stand-in for the LeLink cast SDK (com.hpplay.sdk), which is not rebuilt: what to play on a receiver.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds what to cast: the receiver, a URL or local path, a type, and options stored by key.
 */
public class LelinkPlayerInfo {
    private LelinkServiceInfo serviceInfo;
    private String url;
    private String localPath;
    private int type;
    private final Map<Integer, Object[]> options = new HashMap<>();

    public void setLelinkServiceInfo(LelinkServiceInfo info) { serviceInfo = info; }

    public LelinkServiceInfo getLelinkServiceInfo() { return serviceInfo; }

    public void setUrl(String url) { this.url = url; }

    public String getUrl() { return url; }

    public void setLocalPath(String localPath) { this.localPath = localPath; }

    public String getLocalPath() { return localPath; }

    public void setType(int type) { this.type = type; }

    public int getType() { return type; }

    public void setOption(int option, Object... values) { options.put(option, values); }
}

// Stand-in for the LeLink cast SDK (com.hpplay.sdk), which is not rebuilt: a cast receiver on the network.
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {
    private String name;
    private String ip;
    private String uid;

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getIp() { return ip; }

    public void setIp(String ip) { this.ip = ip; }

    public String getUid() { return uid; }

    public void setUid(String uid) { this.uid = uid; }
}

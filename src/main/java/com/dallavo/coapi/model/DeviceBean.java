/*
 * Holds one device description whose setters cap most text fields at fixed lengths before storing
 * them, while the getters return what was stored. A null argument skips the length check and is
 * stored as null, and ssid and nodevid are stored without any limit.
 */
package com.dallavo.coapi.model;

public class DeviceBean {
    private String cpu;
    private String devid;
    private String devtype;
    private String name;
    /**
     * Explicitly starts at 0, the same value an unset int field would have.
     */
    private int nodevid = 0;
    private String ops;
    private String ssid;
    private String vendor;
    private String version;

    public String getCpu() {
        return this.cpu;
    }

    public String getDevid() {
        return this.devid;
    }

    public String getDevtype() {
        return this.devtype;
    }

    public String getName() {
        return this.name;
    }

    public int getNodevid() {
        return this.nodevid;
    }

    public String getOps() {
        return this.ops;
    }

    public String getSsid() {
        return this.ssid;
    }

    public String getVendor() {
        return this.vendor;
    }

    public String getVersion() {
        return this.version;
    }

    /**
     * A value longer than 16 characters is cut to its first 15, so an 18-character cpu string is
     * stored as 15 characters while a 16-character one is kept whole; the devtype and ops setters
     * use the same 16/15 pair.
     */
    public void setCpu(String cpu) {
        if (cpu != null && cpu.length() > 16) {
            cpu = cpu.substring(0, 15);
        }
        this.cpu = cpu;
    }

    /**
     * Same pattern with a 32/31 pair, which name and vendor also use; version uses 8/7, so a
     * 9-character version keeps its first 7 characters.
     */
    public void setDevid(String devid) {
        if (devid != null && devid.length() > 32) {
            devid = devid.substring(0, 31);
        }
        this.devid = devid;
    }

    public void setDevtype(String devtype) {
        if (devtype != null && devtype.length() > 16) {
            devtype = devtype.substring(0, 15);
        }
        this.devtype = devtype;
    }

    public void setName(String name) {
        if (name != null && name.length() > 32) {
            name = name.substring(0, 31);
        }
        this.name = name;
    }

    public void setNodevid(int nodevid) {
        this.nodevid = nodevid;
    }

    public void setOps(String ops) {
        if (ops != null && ops.length() > 16) {
            ops = ops.substring(0, 15);
        }
        this.ops = ops;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setVendor(String vendor) {
        if (vendor != null && vendor.length() > 32) {
            vendor = vendor.substring(0, 31);
        }
        this.vendor = vendor;
    }

    public void setVersion(String version) {
        if (version != null && version.length() > 8) {
            version = version.substring(0, 7);
        }
        this.version = version;
    }
}

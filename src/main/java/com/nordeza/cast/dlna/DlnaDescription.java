/*
 * Holds the fields read from a renderer's root device description and, in the nested ServiceInfo
 * type, the URLs of one service. Every String field is turned from null into "" at construction.
 * The two service references may still be null, and the has* checks guard for both conditions.
 * isUsable reduces to whether an AVTransport with a non-empty control URL is present.
 */
package com.nordeza.cast.dlna;

/**
 * 已解析的 UPnP 设备描述（渲染器根描述的结构化结果）。
 *
 * <p>本类为纯数据——不依赖 Android 与其他 UPnP 包。
 *
 * <p>关键字段是 {@link #avTransport()}：用于下发控制命令所用 AVTransport 服务的
 * 控制 URL。派送阶段需要它（SetAVTransportURI / Play / ...），而仅凭发现阶段的
 * 元数据无法获得——发现元数据只给出设备的描述 URL (LOCATION)。需要抓取描述 XML，
 * 在其中寻找 AVTransport 服务条目并读出其控制 URL。
 *
 * <p>解析器会尽量把相对 URL 解析为绝对地址，无法解析时保留原值。某个服务字段缺失时
 * 为空字符串，服务对象本身亦可能为 null。
 */
public final class DlnaDescription {

    /** AVTransport v1 服务类型。 */
    public static final String AV_TRANSPORT_1 = "urn:schemas-upnp-org:service:AVTransport:1";
    /** RenderingControl（如音量/静音）服务类型。 */
    public static final String RENDERING_CONTROL_1 = "urn:schemas-upnp-org:service:RenderingControl:1";

    /** 获取描述所用的 LOCATION。 */
    public final String location;
    public final String friendlyName;
    /** 全局唯一标识，如 {@code uuid:xxxxxxxx-...}。 */
    public final String udn;
    public final String modelName;

    /** 可能为 null。 */
    public final ServiceInfo avTransport;
    /** 可能为 null。 */
    public final ServiceInfo renderingControl;

    public DlnaDescription(String location,
                           String friendlyName,
                           String udn,
                           String modelName,
                           ServiceInfo avTransport,
                           ServiceInfo renderingControl) {
        // Because of safe(), the string accessors never return null, although the service
        // accessors below may.
        this.location = safe(location);
        this.friendlyName = safe(friendlyName);
        this.udn = safe(udn);
        this.modelName = safe(modelName);
        this.avTransport = avTransport;
        this.renderingControl = renderingControl;
    }

    public String location() { return location; }
    public String getLocation() { return location; }

    public String friendlyName() { return friendlyName; }
    public String getFriendlyName() { return friendlyName; }

    public String udn() { return udn; }
    public String getUdn() { return udn; }

    public String modelName() { return modelName; }
    public String getModelName() { return modelName; }

    public ServiceInfo avTransport() { return avTransport; }
    public ServiceInfo getAvTransport() { return avTransport; }

    public ServiceInfo renderingControl() { return renderingControl; }
    public ServiceInfo getRenderingControl() { return renderingControl; }

    /** 具备可用的 AVTransport 控制 URL 时为 true。 */
    public boolean hasAvTransport() {
        // Both conditions are required: a service entry with an empty control URL counts the same
        // as no entry.
        return avTransport != null && avTransport.hasControlUrl();
    }

    public boolean hasRenderingControl() {
        return renderingControl != null && renderingControl.hasControlUrl();
    }

    /** 等同于 {@link #hasAvTransport()}：一部渲染器可用，即要求暴露出可控的 AVTransport。 */
    public boolean isUsable() {
        // RenderingControl plays no part here; a device without it can still be usable.
        return hasAvTransport();
    }

    /** {@link #udn} 去掉（区分大小写的）{@code uuid:} 前缀后的部分。 */
    public String uuid() {
        String u = udn;
        // Unlike SsdpMessage.stripUuid, this check is case-sensitive and does not trim. "UUID:abc"
        // is returned unchanged, while "uuid:abc" becomes "abc".
        if (u.startsWith("uuid:")) {
            return u.substring("uuid:".length());
        }
        return u;
    }

    @Override
    public String toString() {
        return "DlnaDescription{" + friendlyName + ' ' + udn + ' ' + modelName + '}';
    }

    /**
     * Shared by the outer class and ServiceInfo so that every stored string is non-null.
     */
    private static String safe(String s) {
        return s == null ? "" : s;
    }

    /**
     * 单个 UPnP 服务的契约信息。
     *
     * <p>控制 URL / 事件订阅 URL / SCPD URL 由解析器相对于设备基础 URL 解析。
     */
    public static final class ServiceInfo {
        /** 例如 {@value AV_TRANSPORT_1}。 */
        public final String serviceType;
        /** 服务 id，如 {@code urn:upnp-org:serviceId:AVTransport}。 */
        public final String serviceId;
        /** 服务描述（SCPD）地址。 */
        public final String scpdURL;
        /** 控制地址——控制命令 POST 到此处。 */
        public final String controlURL;
        /** 事件订阅地址。 */
        public final String eventSubURL;

        /**
         * Every field is converted from null to "", so hasControlUrl can call length() without a
         * null check.
         */
        public ServiceInfo(String serviceType,
                           String serviceId,
                           String scpdURL,
                           String controlURL,
                           String eventSubURL) {
            this.serviceType = safe(serviceType);
            this.serviceId = safe(serviceId);
            this.scpdURL = safe(scpdURL);
            this.controlURL = safe(controlURL);
            this.eventSubURL = safe(eventSubURL);
        }

        public String serviceType() { return serviceType; }
        public String getServiceType() { return serviceType; }

        public String serviceId() { return serviceId; }
        public String getServiceId() { return serviceId; }

        public String scpdURL() { return scpdURL; }
        public String getScpdURL() { return scpdURL; }

        public String controlURL() { return controlURL; }
        public String getControlURL() { return controlURL; }

        public String eventSubURL() { return eventSubURL; }
        public String getEventSubURL() { return eventSubURL; }

        /**
         * Any non-empty value counts as present; the URL's form is not checked.
         */
        public boolean hasControlUrl() {
            return controlURL.length() > 0;
        }

        @Override
        public String toString() {
            return "ServiceInfo{" + serviceType + " -> " + controlURL + '}';
        }
    }
}

/*
 * Lists devices, each with a device name, phone model, system version and last login time, all
 * kept as strings.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class EquipmentBean {

    private List<DevicesBean> devices;

    public List<DevicesBean> getDevices() {
        return devices;
    }

    /**
     * last_login_time stays a string, so ordering devices by it needs parsing first.
     */
    public static class DevicesBean {

        private String dev_name;
        private String phone_model;
        private String system_version;
        private String last_login_time;

        public String getDev_name() {
            return dev_name;
        }

        public String getPhone_model() {
            return phone_model;
        }

        public String getSystem_version() {
            return system_version;
        }

        public String getLast_login_time() {
            return last_login_time;
        }
    }
}

/*
 * Holds an update check result: an int isUpdate flag and an AndroidBean with the details of the
 * offered package. Values are stored as received, with no parsing. Because versionCode is a
 * String, it must be converted before it can be compared with a numeric app version.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class AppNewVersionBean {

    private int isUpdate;

    private AndroidBean updateData;

    public int getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public AndroidBean getUpdateData() {
        return updateData;
    }

    public void setUpdateData(AndroidBean updateData) {
        this.updateData = updateData;
    }

    /**
     * Static nested, so it can be built without an AppNewVersionBean. It holds the package's
     * version, size, update time, message and download link as plain strings.
     */
    public static class AndroidBean{

        /**
         * The list of version strings stays null until it is set, so check it before iterating.
         */
        private List<String> forceVersions;
        private String versionCode;
        private String versionName;
        private String isAll;
        private String packageSize;
        private String packageUpdatedTime;
        /**
         * isForce is an int while isAll is a String, so the two flags are read and compared
         * differently.
         */
        private int isForce;
        private String message;
        private String downloadUrl;


        public List<String> getForceVersions() {
            return forceVersions;
        }

        public void setForceVersions(List<String> forceVersions) {
            this.forceVersions = forceVersions;
        }

        public String getVersionCode() {
            return versionCode;
        }

        /**
         * versionCode is written through setVersionVode, not setVersionCode. Code that finds
         * setters by property name will not pair it with getVersionCode.
         */
        public void setVersionVode(String code) {
            this.versionCode = code;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public String getIsAll() {
            return isAll;
        }

        public void setIsAll(String isAll) {
            this.isAll = isAll;
        }

        public String getPackageSize() {
            return packageSize;
        }

        public void setPackageSize(String packageSize) {
            this.packageSize = packageSize;
        }

        public String getPackageUpdatedTime() {
            return packageUpdatedTime;
        }

        public void setPackageUpdatedTime(String packageUpdatedTime) {
            this.packageUpdatedTime = packageUpdatedTime;
        }

        public int getIsForce() {
            return isForce;
        }

        public void setIsForce(int isForce) {
            this.isForce = isForce;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }
    }
}

/*
 * Holds an update check result: an int code plus an optional nested DataBean with the details.
 * Only getters and setters exist, so deciding what code or flag values mean is left to callers.
 * data reads null until setData runs.
 */
package com.yz.android.dida.bean;

public class UpdateCheckBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created and filled on its own before being passed to
     * setData.
     */
    public static class DataBean {
        /**
         * A long, so values above 2147483647, the int limit, still fit.
         */
        private long dataSize;
        private int flag;
        /**
         * Stored as given text; nothing here computes or compares a checksum.
         */
        private String md5;
        private String updateInfo;
        private String updateVersion;
        private String url;
        private String urlIcon;

        public long getDataSize() {
            return dataSize;
        }

        public int getFlag() {
            return flag;
        }

        public String getMd5() {
            return md5;
        }

        public String getUpdateInfo() {
            return updateInfo;
        }

        public String getUpdateVersion() {
            return updateVersion;
        }

        public String getUrl() {
            return url;
        }

        public String getUrlIcon() {
            return urlIcon;
        }

        public void setDataSize(long dataSize) {
            this.dataSize = dataSize;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public void setUpdateInfo(String updateInfo) {
            this.updateInfo = updateInfo;
        }

        public void setUpdateVersion(String updateVersion) {
            this.updateVersion = updateVersion;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUrlIcon(String urlIcon) {
            this.urlIcon = urlIcon;
        }
    }
}

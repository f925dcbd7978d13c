/*
 * Holds three string fields and a nested ModelBean that carries expire, mp3url and shareurl along
 * with its own rc, rd and rid.
 */
package com.yz.android.dida.newapibean;

/**
 * 上传声音文件
 */
public class UploadMp3Response {

    private ModelBean model;
    private String rc;
    private String rd;
    private String rid;

    /**
     * Returns null until setModel is called.
     */
    public ModelBean getModel() {
        return model;
    }

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public String getRid() {
        return rid;
    }

    public void setModel(ModelBean model) {
        this.model = model;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }

    public void setRd(String rd) {
        this.rd = rd;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    /**
     * The rc, rd and rid inside ModelBean are separate from the outer fields of the same names.
     * Setting one set never updates the other, so the two levels can hold different values.
     */
    public static class ModelBean {

        /**
         * The only primitive in ModelBean: an unset expire reads as 0, and no unit or range is
         * enforced.
         */
        private int expire;
        private String mp3url;
        private String rc;
        private String rd;
        private String rid;
        private String shareurl;

        public int getExpire() {
            return expire;
        }

        public String getMp3url() {
            return mp3url;
        }

        public String getRc() {
            return rc;
        }

        public String getRd() {
            return rd;
        }

        public String getRid() {
            return rid;
        }

        public String getShareurl() {
            return shareurl;
        }

        public void setExpire(int expire) {
            this.expire = expire;
        }

        public void setMp3url(String mp3url) {
            this.mp3url = mp3url;
        }

        public void setRc(String rc) {
            this.rc = rc;
        }

        public void setRd(String rd) {
            this.rd = rd;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public void setShareurl(String shareurl) {
            this.shareurl = shareurl;
        }
    }
}

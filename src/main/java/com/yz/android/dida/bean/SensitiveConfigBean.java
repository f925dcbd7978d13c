/*
 * Groups five settings objects of one shared shape, SensitiveCheckBean, under separate fields, so
 * the same four values can be set independently for each. The outer class only stores and returns
 * references. Any field left unset reads null, so callers must check for null before reading a
 * nested value.
 */
package com.yz.android.dida.bean;

public class SensitiveConfigBean {
    private SensitiveCheckBean piccheck;
    private SensitiveCheckBean pptcheck;
    private SensitiveCheckBean ttscheck;
    private SensitiveCheckBean videocheck;
    private SensitiveCheckBean writecheck;

    /**
     * Returns the stored reference itself, so changes made through the nested setters are seen by
     * every holder of this config.
     */
    public SensitiveCheckBean getPiccheck() {
        return piccheck;
    }

    public SensitiveCheckBean getPptcheck() {
        return pptcheck;
    }

    public SensitiveCheckBean getTtscheck() {
        return ttscheck;
    }

    public SensitiveCheckBean getVideocheck() {
        return videocheck;
    }

    public SensitiveCheckBean getWritecheck() {
        return writecheck;
    }

    public void setPiccheck(SensitiveCheckBean piccheck) {
        this.piccheck = piccheck;
    }

    public void setPptcheck(SensitiveCheckBean pptcheck) {
        this.pptcheck = pptcheck;
    }

    public void setTtscheck(SensitiveCheckBean ttscheck) {
        this.ttscheck = ttscheck;
    }

    public void setVideocheck(SensitiveCheckBean videocheck) {
        this.videocheck = videocheck;
    }

    public void setWritecheck(SensitiveCheckBean writecheck) {
        this.writecheck = writecheck;
    }

    /**
     * Static, so instances exist without an outer object, and one instance can be shared by
     * several fields.
     */
    public static class SensitiveCheckBean {
        /**
         * An int, so an unset value is 0 rather than null, unlike the three String fields below.
         */
        private int thirdcheckcount;
        private String isopenthirdcheck;
        private String isexaminestatus;
        private String isnoexaminestatus;

        /**
         * The only constructor needs all four values; there is no way to create an empty instance
         * and fill it in later.
         */
        public SensitiveCheckBean(int thirdcheckcount, String isopenthirdcheck, String isexaminestatus, String isnoexaminestatus) {
            this.thirdcheckcount = thirdcheckcount;
            this.isopenthirdcheck = isopenthirdcheck;
            this.isexaminestatus = isexaminestatus;
            this.isnoexaminestatus = isnoexaminestatus;
        }

        public String getIsexaminestatus() {
            return isexaminestatus;
        }

        public String getIsnoexaminestatus() {
            return isnoexaminestatus;
        }

        public String getIsopenthirdcheck() {
            return isopenthirdcheck;
        }

        public int getThirdcheckcount() {
            return thirdcheckcount;
        }

        public void setIsexaminestatus(String isexaminestatus) {
            this.isexaminestatus = isexaminestatus;
        }

        public void setIsnoexaminestatus(String isnoexaminestatus) {
            this.isnoexaminestatus = isnoexaminestatus;
        }

        public void setIsopenthirdcheck(String isopenthirdcheck) {
            this.isopenthirdcheck = isopenthirdcheck;
        }

        public void setThirdcheckcount(int thirdcheckcount) {
            this.thirdcheckcount = thirdcheckcount;
        }
    }
}

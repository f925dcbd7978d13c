/*
 * Read-only holder of the bootup settings. Every value, including flag-like ones such as isatwill
 * and isforcevip, is a string, so callers compare text rather than booleans. There are no setters
 * or constructor, so only deserialization fills the fields, and any key missing from the reply
 * leaves its field null.
 */
package com.yz.android.dida.newapibean;

/**
 * The bootup configuration; cached whole as JSON under "appconfig".
 */
public class AppBootupResponse2 {
    private String wxappid;
    private String alyloginsec;
    private String ossbucket;
    private String ossendpoint;
    private String osshttpurl;
    private String ossupdir;
    /**
     * Flag kept as text that may be null, so compare it with equals called on a constant rather
     * than on the field.
     */
    private String isatwill;
    private String isforcevip;
    private String appcfg;
    private String jbviplist;
    private String ttsjblist;
    private String wkshareurlpre;
    private String wxhao;
    private String wxqrurl;

    public String getWxappid() {
        return wxappid;
    }

    public String getAlyloginsec() {
        return alyloginsec;
    }

    public String getOssbucket() {
        return ossbucket;
    }

    public String getOssendpoint() {
        return ossendpoint;
    }

    public String getOsshttpurl() {
        return osshttpurl;
    }

    public String getOssupdir() {
        return ossupdir;
    }

    public String getIsatwill() {
        return isatwill;
    }

    public String getIsforcevip() {
        return isforcevip;
    }

    public String getAppcfg() {
        return appcfg;
    }

    public String getJbviplist() {
        return jbviplist;
    }

    public String getTtsjblist() {
        return ttsjblist;
    }

    public String getWkshareurlpre() {
        return wkshareurlpre;
    }

    public String getWxhao() {
        return wxhao;
    }

    public String getWxqrurl() {
        return wxqrurl;
    }
}

/*
 * Holds the app configuration as read-only fields. No constructor or setter assigns them, so every
 * getter returns null for a key the JSON lacked. Every scalar value, switches included, is kept as
 * a String, so callers compare text rather than test booleans or numbers.
 */
package com.yz.android.dida.bean;

import java.util.List;

/**
 * The app configuration inside the bootup reply (appcfg, a JSON string).
 */
public class AppCfgBean {
    private String featurenumber;
    private String startpic;
    private String singlevip;
    private String doublevip;
    private String frontvip;
    private String customerserviceconfig;
    private String customerserviceqrcode;
    private String issensitivecheck;
    /**
     * The nested list and objects map to ZifubaoBean, PayConfigBean and SensitiveConfigBean; a
     * missing key leaves each of them null, not empty.
     */
    private List<ZifubaoBean> zifubao;
    private PayConfigBean payconfig;
    private SensitiveConfigBean sensitiveconfig;

    public String getFeaturenumber() {
        return featurenumber;
    }

    public String getStartpic() {
        return startpic;
    }

    public String getSinglevip() {
        return singlevip;
    }

    public String getDoublevip() {
        return doublevip;
    }

    public String getFrontvip() {
        return frontvip;
    }

    public String getCustomerserviceconfig() {
        return customerserviceconfig;
    }

    public String getCustomerserviceqrcode() {
        return customerserviceqrcode;
    }

    public String getIssensitivecheck() {
        return issensitivecheck;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this object.
     */
    public List<ZifubaoBean> getZifubao() {
        return zifubao;
    }

    public PayConfigBean getPayconfig() {
        return payconfig;
    }

    public SensitiveConfigBean getSensitiveconfig() {
        return sensitiveconfig;
    }

    /**
     * An Alipay account entry; only stored again as JSON.
     */
    public static class ZifubaoBean {
        /**
         * Both fields stay null unless they were filled when the entry was read from JSON.
         */
        private String name;
        private String account;

        public String getName() {
            return name;
        }

        public String getAccount() {
            return account;
        }
    }
}

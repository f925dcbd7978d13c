/*
 * Keeps the payment display settings as strings with getters only; keys the reply lacks leave them
 * null, so callers check before comparing.
 */
package com.yz.android.dida.bean;

/**
 * Which payment buttons to show.
 */
public class PayConfigBean {
    private String paytype;
    private String wxpayshowstatus;
    private String alipayshowstatus;

    public String getPaytype() {
        return paytype;
    }

    public String getWxpayshowstatus() {
        return wxpayshowstatus;
    }

    public String getAlipayshowstatus() {
        return alipayshowstatus;
    }
}

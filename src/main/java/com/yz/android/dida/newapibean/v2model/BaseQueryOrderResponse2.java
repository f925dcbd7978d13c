/*
 * Poll result for one order: its crgid and a status string, compared as text rather than as a
 * number.
 */
package com.yz.android.dida.newapibean.v2model;

/**
 * Order state: "0" still processing, "1" paid.
 */
public class BaseQueryOrderResponse2 {
    private String crgid;
    private String status;

    public String getCrgid() {
        return crgid;
    }

    public String getStatus() {
        return status;
    }
}

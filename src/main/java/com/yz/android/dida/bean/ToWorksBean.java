package com.yz.android.dida.bean;

/**
 * Sticky event posted once the agreement is accepted.
 */
public class ToWorksBean {
    private String type;

    public ToWorksBean(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}

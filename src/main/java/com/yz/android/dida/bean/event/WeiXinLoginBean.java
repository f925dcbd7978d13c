/*
 * Pairs an isbind value and a code, both kept as strings in public fields, so they can be read or
 * changed without the getters and setters.
 */
package com.yz.android.dida.bean.event;

public class WeiXinLoginBean {
    public String isbind;
    public String code;

    public WeiXinLoginBean(String isbind, String code) {
        this.isbind = isbind;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getIsbind() {
        return isbind;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIsbind(String isbind) {
        this.isbind = isbind;
    }
}

/*
 * Has only the implicit no-argument constructor, so title, desp, extdata and msgtype read as null
 * until their setters run.
 */
package com.yz.android.dida.model;

public class GetuiDataModel {
    private String title;
    private String desp;
    /**
     * extdata is kept as raw text; any structure inside it has to be parsed by the caller.
     */
    private String extdata;
    private String msgtype;

    public String getDesp() {
        return desp;
    }

    public String getExtdata() {
        return extdata;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public String getTitle() {
        return title;
    }

    public void setDesp(String desp) {
        this.desp = desp;
    }

    public void setExtdata(String extdata) {
        this.extdata = extdata;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Holds four String fields with a getter and a setter for each. Here model is a plain String
 * rather than a nested object, so getModel returns the value directly with no further level to
 * unwrap.
 */
package com.yz.android.dida.newapibean;

public class UploadImageResponse {

    private String model;
    private String rc;
    private String rd;
    private String rid;

    public String getModel() {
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

    public void setModel(String model) {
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
}

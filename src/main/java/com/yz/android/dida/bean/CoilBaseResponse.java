package com.yz.android.dida.bean;

/**
 * Reply of the report, refund and examine calls: rc is a String here, unlike ResultV2.
 */
public class CoilBaseResponse<T> {
    private String rc;
    private String rd;
    private String rid;
    private T model;

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public String getRid() {
        return rid;
    }

    public T getModel() {
        return model;
    }
}

/*
 * Generic wrapper that holds a model of any type T together with rc, rd and rid. Unlike the other
 * response classes in this package, rc is an int here, so an unset value reads as 0.
 */
package com.yz.android.dida.newapibean;

/**
 * 统一定义返回值
 */
public class ResultV2<T> {

    private T model;
    private int rc;
    private String rd;
    private String rid;

    public T getModel() {
        return model;
    }

    public int getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public String getRid() {
        return rid;
    }

    public void setModel(T model) {
        this.model = model;
    }

    public void setRc(int rc) {
        this.rc = rc;
    }

    public void setRd(String rd) {
        this.rd = rd;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }


}

/*
 * Holds a reply made of three string fields and a nested ModelBean whose single field is
 * crgstatus; every member only stores or returns a value.
 */
package com.yz.android.dida.newapibean;

public class QrySmpOrderResponse {

    /**
     * Null until setModel runs, so getModel().getCrgstatus() throws a NullPointerException if no
     * model was set.
     */
    private ModelBean model;
    private String rc;
    private String rd;
    private String rid;

    public ModelBean getModel() {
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

    public void setModel(ModelBean model) {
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

    public static class ModelBean {

        private String crgstatus;

        public String getCrgstatus() {
            return crgstatus;
        }

        public void setCrgstatus(String crgstatus) {
            this.crgstatus = crgstatus;
        }
    }
}

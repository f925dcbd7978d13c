/*
 * Holds three string fields and a nested ModelBean that carries rescode as a String and retsec as
 * an int; every member only stores or returns a value.
 */
package com.yz.android.dida.newapibean;

public class SmsCodeResponse {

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

        private String rescode;
        /**
         * A primitive int, so a value that was never set reads as 0, and the class accepts
         * negatives or any other int without checks.
         */
        private int retsec;

        public String getRescode() {
            return rescode;
        }

        public int getRetsec() {
            return retsec;
        }

        public void setRescode(String rescode) {
            this.rescode = rescode;
        }

        public void setRetsec(int retsec) {
            this.retsec = retsec;
        }
    }
}

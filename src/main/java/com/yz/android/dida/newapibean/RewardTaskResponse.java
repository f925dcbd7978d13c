/*
 * Holds three string fields and a nested ModelBean with two int values, remjb and remsec; every
 * member only stores or returns a value.
 */
package com.yz.android.dida.newapibean;

public class RewardTaskResponse {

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

        /**
         * Both are primitive ints, so a model whose values were never set reports 0 for each
         * rather than null, and a real 0 looks the same.
         */
        private int remjb;
        private int remsec;

        public int getRemjb() {
            return remjb;
        }

        public int getRemsec() {
            return remsec;
        }

        public void setRemjb(int remjb) {
            this.remjb = remjb;
        }

        public void setRemsec(int remsec) {
            this.remsec = remsec;
        }
    }
}

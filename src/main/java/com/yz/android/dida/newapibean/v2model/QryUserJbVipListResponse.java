/*
 * Holds the reply envelope fields rc and rd and, inside model, two price lists kept as raw JSON
 * text that callers must parse themselves; model stays null until it is filled.
 */
package com.yz.android.dida.newapibean.v2model;

/**
 * VIP price lists, each a JSON list.
 */
public class QryUserJbVipListResponse {
    private String rc;
    private String rd;
    private ModelBean model;

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public ModelBean getModel() {
        return model;
    }

    public static class ModelBean {
        private String jbviplist;
        private String jbsviplist;

        public String getJbviplist() {
            return jbviplist;
        }

        public String getJbsviplist() {
            return jbsviplist;
        }
    }
}

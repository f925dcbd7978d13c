/*
 * Reply to the bind call: status strings rc, rd and rid, plus a model holding a parentid. model is
 * null when the reply has none.
 */
package com.yz.android.dida.newapibean;

public class BindCodeResponse {
    private String rc;
    private String rd;
    private String rid;
    private ModelBean model;

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public String getRid() {
        return rid;
    }

    public ModelBean getModel() {
        return model;
    }

    public static class ModelBean {
        private String parentid;

        public String getParentid() {
            return parentid;
        }
    }
}

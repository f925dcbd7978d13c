/*
 * Reply to a create-work call: the rc, rd and rid status strings plus a list of entries, each with
 * a share URL and a work id. model is null when the reply has no list.
 */
package com.yz.android.dida.newapibean;

import java.util.List;

public class CrtWorkResponse {
    private String rc;
    private String rd;
    private String rid;
    private List<ModelBean> model;

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public String getRid() {
        return rid;
    }

    public List<ModelBean> getModel() {
        return model;
    }

    public static class ModelBean {
        private String shareurl;
        private String wkid;

        public String getShareurl() {
            return shareurl;
        }

        public String getWkid() {
            return wkid;
        }
    }
}

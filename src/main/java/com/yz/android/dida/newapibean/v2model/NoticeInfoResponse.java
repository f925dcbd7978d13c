/*
 * Notice list reply: each entry has a type string, content, and start and end times held as long.
 */
package com.yz.android.dida.newapibean.v2model;

import java.util.List;

/**
 * Notices: type "1" banner, "3" marquee.
 */
public class NoticeInfoResponse {
    private String rc;
    private String rd;
    private List<ModelBean> model;

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public List<ModelBean> getModel() {
        return model;
    }

    public static class ModelBean {
        private String type;
        private String content;
        /**
         * Stored as plain long with no unit attached; compare against a clock only in the unit the
         * server uses.
         */
        private long starttime;
        private long endtime;

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public long getStarttime() {
            return starttime;
        }

        public long getEndtime() {
            return endtime;
        }
    }
}

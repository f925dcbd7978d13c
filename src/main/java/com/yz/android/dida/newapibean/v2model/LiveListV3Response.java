/*
 * Two-level list: each category carries a name and its own list of speakers, so callers reach
 * every speaker by walking the categories and then each category's list. Either list can be null.
 */
package com.yz.android.dida.newapibean.v2model;

import java.util.List;

/**
 * Live voice actors by category.
 */
public class LiveListV3Response {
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
        private String catname;
        private List<ListBean> list;

        public String getCatname() {
            return catname;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * status "1" is shown.
         */
        public static class ListBean {
            private String speakerid;
            private String speakername;
            private String cover;
            private String desp;
            /**
             * The count arrives as text and must be parsed before any arithmetic, e.g.
             * Integer.parseInt("12") gives 12.
             */
            private String musicnum;
            /**
             * Compared as a string; null when the key is absent.
             */
            private String status;

            public String getSpeakerid() {
                return speakerid;
            }

            public String getSpeakername() {
                return speakername;
            }

            public String getCover() {
                return cover;
            }

            public String getDesp() {
                return desp;
            }

            public String getMusicnum() {
                return musicnum;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}

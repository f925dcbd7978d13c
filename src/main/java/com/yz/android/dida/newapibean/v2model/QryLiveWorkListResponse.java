/*
 * Paged reply of live voice orders with lastPage and list. Each entry holds display strings plus a
 * showEdit flag.
 */
package com.yz.android.dida.newapibean.v2model;

import java.util.List;

/**
 * One page of live voice orders.
 */
public class QryLiveWorkListResponse {
    private boolean lastPage;
    private List<ListBean> list;

    public boolean isLastPage() {
        return lastPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * showEdit is local state.
     */
    public static class ListBean {
        private String wkid;
        private String cover;
        private String wkname;
        private String speakername;
        private String processstatus;
        private String crgstatus;
        /**
         * Starts false on every parsed entry and is the only field with a setter, so switching
         * edit mode on or off means walking the list and setting each entry.
         */
        private boolean showEdit;

        public String getWkid() {
            return wkid;
        }

        public String getCover() {
            return cover;
        }

        public String getWkname() {
            return wkname;
        }

        public String getSpeakername() {
            return speakername;
        }

        public String getProcessstatus() {
            return processstatus;
        }

        public String getCrgstatus() {
            return crgstatus;
        }

        public boolean isShowEdit() {
            return showEdit;
        }

        public void setShowEdit(boolean showEdit) {
            this.showEdit = showEdit;
        }
    }
}

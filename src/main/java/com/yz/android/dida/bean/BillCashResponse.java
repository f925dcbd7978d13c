/*
 * Holds one page of the bill list as read from JSON: list has that page's bills and lastPage tells
 * a pager whether to ask for more. There are getters only, so keys the reply lacks stay null or
 * false.
 */
package com.yz.android.dida.bean;

import java.util.List;

/**
 * One page of paid bills (the refund list).
 */
public class BillCashResponse {
    /**
     * Defaults to false when the key is absent, so a reply without it reads as having more pages.
     */
    private boolean lastPage;
    private List<BillCashBean> list;

    public boolean isLastPage() {
        return lastPage;
    }

    public List<BillCashBean> getList() {
        return list;
    }

    /**
     * paytype "1" Alipay, "2" WeChat; refundable when status is "1" and refundje is empty.
     */
    public static class BillCashBean {
        /**
         * Every bill field is a String, codes such as paytype and status included, so callers
         * compare text, not numbers.
         */
        private String crgid;
        private String ctime;
        private String ordername;
        private String payid;
        private String paytype;
        private String refundje;
        private String rmb;
        private String shicon;
        private String shname;
        private String status;

        public String getCrgid() {
            return crgid;
        }

        public String getCtime() {
            return ctime;
        }

        public String getOrdername() {
            return ordername;
        }

        public String getPayid() {
            return payid;
        }

        public String getPaytype() {
            return paytype;
        }

        public String getRefundje() {
            return refundje;
        }

        public String getRmb() {
            return rmb;
        }

        public String getShicon() {
            return shicon;
        }

        public String getShname() {
            return shname;
        }

        public String getStatus() {
            return status;
        }
    }
}

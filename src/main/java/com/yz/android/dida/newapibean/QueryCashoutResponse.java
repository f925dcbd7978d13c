/*
 * Holds one page of a paged list. The outer object wraps a ModelBean that carries the page
 * counters and a list of ListBean rows, and each row holds four string values. Nothing here
 * computes or checks the counters; they are kept exactly as set.
 */
package com.yz.android.dida.newapibean;

import java.util.List;

/**
 * 查询提现记录列表
 */
public class QueryCashoutResponse {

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
         * curpage, pages, total, firstPage and lastPage are independent fields, and the class
         * never derives one from another. For example, curpage 3 with pages 3 does not make
         * lastPage true.
         */
        private int curpage;
        /**
         * Primitive booleans default to false, so a model whose flags were never set reports
         * neither a first nor a last page.
         */
        private boolean firstPage;
        private boolean lastPage;
        private int pages;
        private int total;
        /**
         * Null until setList is called, so callers see a missing list and an empty list as
         * different states.
         */
        private List<ListBean> list;

        public int getCurpage() {
            return curpage;
        }

        public boolean isFirstPage() {
            return firstPage;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        public int getPages() {
            return pages;
        }

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setCurpage(int curpage) {
            this.curpage = curpage;
        }

        public void setFirstPage(boolean firstPage) {
            this.firstPage = firstPage;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Every row value here is a String, including ctime, which is a long in other response
             * classes of this package; any number or time handling is left to callers.
             */
            private String ctime;
            private String jb;
            private String rmb;
            private String status;

            public String getCtime() {
                return ctime;
            }

            public String getJb() {
                return jb;
            }

            public String getRmb() {
                return rmb;
            }

            public String getStatus() {
                return status;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public void setJb(String jb) {
                this.jb = jb;
            }

            public void setRmb(String rmb) {
                this.rmb = rmb;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}

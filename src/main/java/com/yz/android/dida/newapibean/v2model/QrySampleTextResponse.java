/*
 * Holds a reply that groups sample texts under sub-category names: a list of groups, each with its
 * catsubname and its own list of titled texts. Each text also carries two writable flags, so a
 * screen can mark one entry chosen and expand or collapse its body on the same objects it shows.
 */
package com.yz.android.dida.newapibean.v2model;

import java.util.List;

/**
 * Sample texts by category.
 */
public class QrySampleTextResponse {
    private List<AllSampleTextListBean> allSampleTextList;

    public List<AllSampleTextListBean> getAllSampleTextList() {
        return allSampleTextList;
    }

    /**
     * One category group; its sampletextList stays null until it is filled, so code that walks the
     * groups should check it.
     */
    public static class AllSampleTextListBean {
        private String catsubname;
        private List<SampletextListBean> sampletextList;

        public String getCatsubname() {
            return catsubname;
        }

        public List<SampletextListBean> getSampletextList() {
            return sampletextList;
        }

        /**
         * select and showAll are local state.
         */
        public static class SampletextListBean {
            private String title;
            private String text;
            private boolean select;
            private boolean showAll;

            public String getTitle() {
                return title;
            }

            public String getText() {
                return text;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public boolean isShowAll() {
                return showAll;
            }

            public void setShowAll(boolean showAll) {
                this.showAll = showAll;
            }
        }
    }
}

/*
 * Holds one page of sample voices: the entries and whether this page is the last one, which tells
 * a pager to stop asking for more. Each entry gives the speaker, the sample name, its audio
 * address and cover, plus a playStatus that the list updates as a sample loads and plays.
 */
package com.yz.android.dida.newapibean.v2model;

import java.util.List;

/**
 * One page of voice actor samples.
 */
public class QrySampleTonesResponse {
    private boolean lastPage;
    private List<ListBean> list;

    public boolean isLastPage() {
        return lastPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * playStatus is local: 0 stopped, 1 loading, 2 playing.
     */
    public static class ListBean {
        private String speakerid;
        private String speakername;
        private String soundname;
        private String soundurl;
        private String cover;
        /**
         * Starts at 0, the stopped state.
         */
        private int playStatus;

        public String getSpeakerid() {
            return speakerid;
        }

        public String getSpeakername() {
            return speakername;
        }

        public String getSoundname() {
            return soundname;
        }

        public String getSoundurl() {
            return soundurl;
        }

        public String getCover() {
            return cover;
        }

        public int getPlayStatus() {
            return playStatus;
        }

        public void setPlayStatus(int playStatus) {
            this.playStatus = playStatus;
        }
    }
}

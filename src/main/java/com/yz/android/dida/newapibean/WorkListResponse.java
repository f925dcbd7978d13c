/*
 * Paged list reply: lastPage tells whether more pages follow, and list holds the works on this
 * page. ListBean mixes types: id is long and the delays and txtnum are int, while the volumes and
 * speech rate stay strings, so a missing numeric key reads as 0 rather than null.
 */
package com.yz.android.dida.newapibean;

import java.util.List;

/**
 * One page of the user's works.
 */
public class WorkListResponse {
    /**
     * A reply without this key reads as false, which looks the same as "more pages follow".
     */
    private boolean lastPage;
    /**
     * May be null or empty on a page; callers iterating it must handle both.
     */
    private List<ListBean> list;

    public boolean isLastPage() {
        return lastPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Numeric id and string wkid are separate fields, and nothing here links one to the other.
         */
        private long id;
        private String headpath;
        private String wkname;
        private String voiceauthor;
        private String speakercode;
        private String speechrate;
        private String bgname;
        private String bgmusic;
        private String musicpath;
        private String voicetext;
        private String textvolume;
        private String bgvolume;
        private String shareurl;
        private String wkid;
        private String wktype;
        private String crgstatus;
        private String feature;
        /**
         * Ints here but strings in CrtWorkRequest.ListBean, so saving a listed work again needs
         * String.valueOf, e.g. 300 becomes "300".
         */
        private int textdelaytime;
        private int bgdelaytime;
        private int txtnum;

        public long getId() {
            return id;
        }

        public String getHeadpath() {
            return headpath;
        }

        public String getWkname() {
            return wkname;
        }

        public String getVoiceauthor() {
            return voiceauthor;
        }

        public String getSpeakercode() {
            return speakercode;
        }

        public String getSpeechrate() {
            return speechrate;
        }

        public String getBgname() {
            return bgname;
        }

        public String getBgmusic() {
            return bgmusic;
        }

        public String getMusicpath() {
            return musicpath;
        }

        public String getVoicetext() {
            return voicetext;
        }

        public String getTextvolume() {
            return textvolume;
        }

        public String getBgvolume() {
            return bgvolume;
        }

        public String getShareurl() {
            return shareurl;
        }

        public String getWkid() {
            return wkid;
        }

        public String getWktype() {
            return wktype;
        }

        public String getCrgstatus() {
            return crgstatus;
        }

        public String getFeature() {
            return feature;
        }

        public int getTextdelaytime() {
            return textdelaytime;
        }

        public int getBgdelaytime() {
            return bgdelaytime;
        }

        public int getTxtnum() {
            return txtnum;
        }
    }
}

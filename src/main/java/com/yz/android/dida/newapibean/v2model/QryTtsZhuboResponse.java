/*
 * Holds the speaker catalogue for speech synthesis in two views: a short default list with only
 * id, code, name and cover, and the full list grouped by catname. In the full list each speaker
 * also carries a description, sample music, status, hot mark, emotion data and voice settings.
 * Every value but playStatus is text, so callers compare codes such as zbstatus and hot as strings
 * and parse emotion themselves. Only playStatus can be written, which lets a list track a
 * speaker's sample playback on the bean it displays.
 */
package com.yz.android.dida.newapibean.v2model;

import java.util.List;

/**
 * The TTS speakers: the defaults and all of them by category.
 */
public class QryTtsZhuboResponse {
    private List<DefaultTtszhuboListBean> defaultTtszhuboList;
    private List<TtsZhuboAllListBean> ttsZhuboAllList;

    public List<DefaultTtszhuboListBean> getDefaultTtszhuboList() {
        return defaultTtszhuboList;
    }

    public List<TtsZhuboAllListBean> getTtsZhuboAllList() {
        return ttsZhuboAllList;
    }

    /**
     * A default speaker: it shares zbid, speakercode, speakername and zbcover with ZhuboListBean
     * but has no playStatus, so it cannot track sample playback by itself.
     */
    public static class DefaultTtszhuboListBean {
        private String zbid;
        private String speakercode;
        private String speakername;
        private String zbcover;

        public String getZbid() {
            return zbid;
        }

        public String getSpeakercode() {
            return speakercode;
        }

        public String getSpeakername() {
            return speakername;
        }

        public String getZbcover() {
            return zbcover;
        }
    }

    /**
     * One category of the full list; zhuboList stays null until it is filled.
     */
    public static class TtsZhuboAllListBean {
        private String catname;
        private List<ZhuboListBean> zhuboList;

        public String getCatname() {
            return catname;
        }

        public List<ZhuboListBean> getZhuboList() {
            return zhuboList;
        }

        /**
         * zbstatus "1" enabled; hot "1" hot, "2" new; emotion is a JSON list of EmotionListBean.
         * playStatus is local.
         */
        public static class ZhuboListBean {
            private String zbid;
            private String speakercode;
            private String speakername;
            private String zbcover;
            private String zbdesp;
            private String zbmusicurl;
            private String zbstatus;
            private String hot;
            /**
             * Kept as raw JSON text, so a malformed emotion list only fails where a caller parses
             * it.
             */
            private String emotion;
            private String isemotion;
            private String feature;
            private String pause;
            private String ispitch;
            /**
             * speed and pitch arrive as strings, so any arithmetic on them needs a parse step by
             * the caller.
             */
            private String speed;
            private String pitch;
            /**
             * Starts at 0 for each bean.
             */
            private int playStatus;

            public String getZbid() {
                return zbid;
            }

            public String getSpeakercode() {
                return speakercode;
            }

            public String getSpeakername() {
                return speakername;
            }

            public String getZbcover() {
                return zbcover;
            }

            public String getZbdesp() {
                return zbdesp;
            }

            public String getZbmusicurl() {
                return zbmusicurl;
            }

            public String getZbstatus() {
                return zbstatus;
            }

            public String getHot() {
                return hot;
            }

            public String getEmotion() {
                return emotion;
            }

            public String getIsemotion() {
                return isemotion;
            }

            public String getFeature() {
                return feature;
            }

            public String getPause() {
                return pause;
            }

            public String getIspitch() {
                return ispitch;
            }

            public String getSpeed() {
                return speed;
            }

            public String getPitch() {
                return pitch;
            }

            public int getPlayStatus() {
                return playStatus;
            }

            public void setPlayStatus(int playStatus) {
                this.playStatus = playStatus;
            }
        }
    }
}

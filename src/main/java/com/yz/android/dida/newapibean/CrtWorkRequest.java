/*
 * Request body that carries the common fields plus a list of work descriptions. Each ListBean
 * takes all 23 values positionally, and all of them are strings, even numeric-looking ones such as
 * volumes and delays.
 */
package com.yz.android.dida.newapibean;

import java.util.List;

/**
 * Saves one or more works on the server.
 */
public class CrtWorkRequest extends PublicRequest {
    /**
     * Holds the caller's list itself, not a copy, so changes made to that list after construction
     * show up in the request.
     */
    private List<ListBean> list;

    public CrtWorkRequest(String t, String qd, String bimei, String simei, String did, String uid, String ver, List<ListBean> list) {
        super(t, qd, bimei, simei, did, uid, ver);
        this.list = list;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One work; the constructor takes the fields in this order.
     */
    public static class ListBean {
        /**
         * Field order matches the constructor's parameter order.
         */
        private String wktype;
        private String wkname;
        private String headpath;
        private String voiceauthor;
        private String speakercode;
        private String speechrate;
        private String bgname;
        private String bgmusic;
        private String voicetext;
        private String textvolume;
        private String bgvolume;
        /**
         * Unlike WorkListResponse.ListBean, where the delays are int, textdelaytime and
         * bgdelaytime are strings here, so a listed work being saved again needs its delays turned
         * into text, e.g. 500 into "500".
         */
        private String textdelaytime;
        private String bgdelaytime;
        private String musicpath;
        private String shareurl;
        private String coid;
        private String smpid;
        private String isvip;
        private String intonation;
        private String zbid;
        private String emotion;
        private String emotiondegree;
        private String exttype;

        /**
         * Twenty-three string parameters with no names at the call site: swapping two neighbours,
         * such as textvolume and bgvolume, still compiles and sends the values under the wrong
         * keys, so call sites must follow this order exactly.
         */
        public ListBean(String wktype, String wkname, String headpath, String voiceauthor, String speakercode, String speechrate, String bgname, String bgmusic, String voicetext, String textvolume, String bgvolume, String textdelaytime, String bgdelaytime, String musicpath, String shareurl, String coid, String smpid, String isvip, String intonation, String zbid, String emotion, String emotiondegree, String exttype) {
            this.wktype = wktype;
            this.wkname = wkname;
            this.headpath = headpath;
            this.voiceauthor = voiceauthor;
            this.speakercode = speakercode;
            this.speechrate = speechrate;
            this.bgname = bgname;
            this.bgmusic = bgmusic;
            this.voicetext = voicetext;
            this.textvolume = textvolume;
            this.bgvolume = bgvolume;
            this.textdelaytime = textdelaytime;
            this.bgdelaytime = bgdelaytime;
            this.musicpath = musicpath;
            this.shareurl = shareurl;
            this.coid = coid;
            this.smpid = smpid;
            this.isvip = isvip;
            this.intonation = intonation;
            this.zbid = zbid;
            this.emotion = emotion;
            this.emotiondegree = emotiondegree;
            this.exttype = exttype;
        }

        public String getWktype() {
            return wktype;
        }

        public String getWkname() {
            return wkname;
        }

        public String getHeadpath() {
            return headpath;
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

        public String getVoicetext() {
            return voicetext;
        }

        public String getTextvolume() {
            return textvolume;
        }

        public String getBgvolume() {
            return bgvolume;
        }

        public String getTextdelaytime() {
            return textdelaytime;
        }

        public String getBgdelaytime() {
            return bgdelaytime;
        }

        public String getMusicpath() {
            return musicpath;
        }

        public String getShareurl() {
            return shareurl;
        }

        public String getCoid() {
            return coid;
        }

        public String getSmpid() {
            return smpid;
        }

        public String getIsvip() {
            return isvip;
        }

        public String getIntonation() {
            return intonation;
        }

        public String getZbid() {
            return zbid;
        }

        public String getEmotion() {
            return emotion;
        }

        public String getEmotiondegree() {
            return emotiondegree;
        }

        public String getExttype() {
            return exttype;
        }
    }
}

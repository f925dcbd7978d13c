/*
 * Holds one flat record of thirty-five fields, with a getter and a setter for each and no other
 * logic. Most fields are Strings; bgdelaytime, textdelaytime and txtnum are int, ctime, id and
 * utime are long, and multiList is an untyped Object. Unlike the other responses in this package,
 * it has no nested model and no rc, rd or rid fields.
 */
package com.yz.android.dida.newapibean;

public class SignWorkResponse {

    private String appid;
    /**
     * bgdelaytime and textdelaytime are int, while bgvolume and textvolume are Strings, so volume
     * values are kept as text and any parsing of them falls to the caller.
     */
    private int bgdelaytime;
    private String bgmusic;
    private String bgname;
    private String bgvolume;
    private String crgid;
    private String crgstatus;
    /**
     * ctime, id and utime are long, wide enough for values past the int limit of 2,147,483,647;
     * each reads as 0 if never set.
     */
    private long ctime;
    private String did;
    private String emotion;
    private String emotiondegree;
    private String exttype;
    private String headpath;
    private long id;
    private String intonation;
    /**
     * Typed Object, so it accepts any value, including a list, a map or null; callers have to
     * check and cast what getMultiList returns.
     */
    private Object multiList;
    /**
     * multiple is a String kept apart from multiList, and nothing here keeps the two in step.
     */
    private String multiple;
    private String musicpath;
    private String qd;
    private String shareurl;
    private String smpid;
    private String speakercode;
    private String speechrate;
    private String status;
    private int textdelaytime;
    private String textvolume;
    /**
     * An int that defaults to 0. Nothing here ties it to voicetext, so it is not recomputed when
     * setVoicetext changes the text.
     */
    private int txtnum;
    private String uid;
    private long utime;
    private String voiceauthor;
    private String voicetext;
    /**
     * wkid, wkname and wktype are independent Strings; setting one never changes the others.
     */
    private String wkid;
    private String wkname;
    private String wktype;
    private String zbid;

    public String getAppid() {
        return appid;
    }

    public int getBgdelaytime() {
        return bgdelaytime;
    }

    public String getBgmusic() {
        return bgmusic;
    }

    public String getBgname() {
        return bgname;
    }

    public String getBgvolume() {
        return bgvolume;
    }

    public String getCrgid() {
        return crgid;
    }

    public String getCrgstatus() {
        return crgstatus;
    }

    public long getCtime() {
        return ctime;
    }

    public String getDid() {
        return did;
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

    public String getHeadpath() {
        return headpath;
    }

    public long getId() {
        return id;
    }

    public String getIntonation() {
        return intonation;
    }

    /**
     * Returns the stored object itself, with no cast and no copy.
     */
    public Object getMultiList() {
        return multiList;
    }

    public String getMultiple() {
        return multiple;
    }

    public String getMusicpath() {
        return musicpath;
    }

    public String getQd() {
        return qd;
    }

    public String getShareurl() {
        return shareurl;
    }

    public String getSmpid() {
        return smpid;
    }

    public String getSpeakercode() {
        return speakercode;
    }

    public String getSpeechrate() {
        return speechrate;
    }

    public String getStatus() {
        return status;
    }

    public int getTextdelaytime() {
        return textdelaytime;
    }

    public String getTextvolume() {
        return textvolume;
    }

    public int getTxtnum() {
        return txtnum;
    }

    public String getUid() {
        return uid;
    }

    public long getUtime() {
        return utime;
    }

    public String getVoiceauthor() {
        return voiceauthor;
    }

    public String getVoicetext() {
        return voicetext;
    }

    public String getWkid() {
        return wkid;
    }

    public String getWkname() {
        return wkname;
    }

    public String getWktype() {
        return wktype;
    }

    public String getZbid() {
        return zbid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setBgdelaytime(int bgdelaytime) {
        this.bgdelaytime = bgdelaytime;
    }

    public void setBgmusic(String bgmusic) {
        this.bgmusic = bgmusic;
    }

    public void setBgname(String bgname) {
        this.bgname = bgname;
    }

    public void setBgvolume(String bgvolume) {
        this.bgvolume = bgvolume;
    }

    public void setCrgid(String crgid) {
        this.crgid = crgid;
    }

    public void setCrgstatus(String crgstatus) {
        this.crgstatus = crgstatus;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setEmotion(String emotion) {
        this.emotion = emotion;
    }

    public void setEmotiondegree(String emotiondegree) {
        this.emotiondegree = emotiondegree;
    }

    public void setExttype(String exttype) {
        this.exttype = exttype;
    }

    public void setHeadpath(String headpath) {
        this.headpath = headpath;
    }

    /**
     * Takes a long, while BgmusicListBean in QryBgMusicResponse keeps id as an int, so an int id
     * copied in here widens without loss.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setIntonation(String intonation) {
        this.intonation = intonation;
    }

    /**
     * Accepts null or an object of any type without checks, replacing whatever was held before.
     */
    public void setMultiList(Object multiList) {
        this.multiList = multiList;
    }

    public void setMultiple(String multiple) {
        this.multiple = multiple;
    }

    public void setMusicpath(String musicpath) {
        this.musicpath = musicpath;
    }

    public void setQd(String qd) {
        this.qd = qd;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public void setSmpid(String smpid) {
        this.smpid = smpid;
    }

    public void setSpeakercode(String speakercode) {
        this.speakercode = speakercode;
    }

    public void setSpeechrate(String speechrate) {
        this.speechrate = speechrate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTextdelaytime(int textdelaytime) {
        this.textdelaytime = textdelaytime;
    }

    public void setTextvolume(String textvolume) {
        this.textvolume = textvolume;
    }

    /**
     * Takes any int, including negatives; no range is enforced.
     */
    public void setTxtnum(int txtnum) {
        this.txtnum = txtnum;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUtime(long utime) {
        this.utime = utime;
    }

    public void setVoiceauthor(String voiceauthor) {
        this.voiceauthor = voiceauthor;
    }

    public void setVoicetext(String voicetext) {
        this.voicetext = voicetext;
    }

    public void setWkid(String wkid) {
        this.wkid = wkid;
    }

    public void setWkname(String wkname) {
        this.wkname = wkname;
    }

    public void setWktype(String wktype) {
        this.wktype = wktype;
    }

    public void setZbid(String zbid) {
        this.zbid = zbid;
    }
}

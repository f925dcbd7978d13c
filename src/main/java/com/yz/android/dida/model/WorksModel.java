/*
 * Stores one work as a flat set of fields: speaker settings, texts, background and preview audio,
 * volumes, delays, several identifiers and a few UI flags. One constructor takes all 29 fields,
 * and each has a getter and a setter. Nothing is derived or validated, so each value reads back
 * exactly as written.
 */
package com.yz.android.dida.model;

public class WorksModel {

    /**
     * id is a boxed Long and may be null. Assigning getId() to a primitive long unboxes it and
     * throws NullPointerException when it is null.
     */
    private Long id;
    //头像
    private int headId;
    /**
     * headPath is kept separately from the int headId; nothing here keeps the two in step.
     */
    private String headPath;
    //发声名称
    private String worksName;
    //发声人
    private String voiceAuthor;
    //音色编码
    private String speakerCode;
    //语速
    private String speechRate;
    //背景名
    private String bgName;
    //背景音乐
    private String bgMusic;
    //    试听音频
    private String musicPath;
    //    歌词
    private String musicLrc;
    //    文字内容
    private String voiceText;
    /**
     * textMusic is independent of musicPath and bgMusic; setting one never changes the others.
     */
    private String textMusic;
    //文字音量
    private double textVolume;
    //背景音量
    private double bgVolume;
    //文字延时
    private int textDelayTime;
    //音乐延时
    private int bgDelayTime;
    //    作品编辑
    private boolean isShowEdit;
    //    分享链接
    private String shareUrl;
    //    保存id
    private String coid;
    //作品id
    private String wkid;
    //作品类型
    private String wktype;
    //创作状态
    private String crgstatus;
    //草稿id
    private String crgid;
    //文字数量
    private int txtnum;

    /**
     * playStatus is an int whose codes are not defined in this class. It starts at whatever the
     * constructor receives.
     */
    private int playStatus;
    private boolean isShow;
    private boolean isSelect;
    /**
     * The last constructor argument; like the rest, it is stored without checks.
     */
    private String feature;
    /**
     * 29 positional parameters with runs of same-typed neighbours, so swaps compile silently.
     * Example: passing 0.5, 1.0 for textVolume, bgVolume gives text 0.5 and background 1.0, and
     * reversing them inverts the mix with no error. textDelayTime and bgDelayTime carry the same
     * risk. Match the field order exactly.
     */
    public WorksModel(Long id, int headId, String headPath, String worksName, String voiceAuthor, String speakerCode, String speechRate, String bgName, String bgMusic, String musicPath, String musicLrc, String voiceText, String textMusic, double textVolume, double bgVolume, int textDelayTime, int bgDelayTime, boolean isShowEdit, String shareUrl, String coid, String wkid, String wktype, String crgstatus, String crgid, int txtnum, int playStatus, boolean isShow, boolean isSelect, String feature) {
        // Stores the boxed id as given, null included.
        this.id = id;
        this.headId = headId;
        this.headPath = headPath;
        this.worksName = worksName;
        this.voiceAuthor = voiceAuthor;
        this.speakerCode = speakerCode;
        this.speechRate = speechRate;
        this.bgName = bgName;
        this.bgMusic = bgMusic;
        this.musicPath = musicPath;
        this.musicLrc = musicLrc;
        this.voiceText = voiceText;
        this.textMusic = textMusic;
        this.textVolume = textVolume;
        this.bgVolume = bgVolume;
        this.textDelayTime = textDelayTime;
        this.bgDelayTime = bgDelayTime;
        this.isShowEdit = isShowEdit;
        this.shareUrl = shareUrl;
        this.coid = coid;
        this.wkid = wkid;
        this.wktype = wktype;
        this.crgstatus = crgstatus;
        this.crgid = crgid;
        this.txtnum = txtnum;
        this.playStatus = playStatus;
        this.isShow = isShow;
        this.isSelect = isSelect;
        this.feature = feature;
    }

    public int getBgDelayTime() {
        return bgDelayTime;
    }

    public String getBgMusic() {
        return bgMusic;
    }

    public String getBgName() {
        return bgName;
    }

    /**
     * bgVolume is a double with no range check; its scale is not fixed in this class.
     */
    public double getBgVolume() {
        return bgVolume;
    }

    public String getCoid() {
        return coid;
    }

    public String getCrgid() {
        return crgid;
    }

    public String getCrgstatus() {
        return crgstatus;
    }

    public String getFeature() {
        return feature;
    }

    public int getHeadId() {
        return headId;
    }

    public String getHeadPath() {
        return headPath;
    }

    /**
     * Returns the Long object itself. Compare ids with equals, because == compares references and
     * only small values (-128 to 127) are shared from the Long cache.
     */
    public Long getId() {
        return id;
    }

    public String getMusicLrc() {
        return musicLrc;
    }

    public String getMusicPath() {
        return musicPath;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSpeakerCode() {
        return speakerCode;
    }

    public String getSpeechRate() {
        return speechRate;
    }

    /**
     * textDelayTime and bgDelayTime are independent ints whose unit is not fixed here.
     */
    public int getTextDelayTime() {
        return textDelayTime;
    }

    public String getTextMusic() {
        return textMusic;
    }

    public double getTextVolume() {
        return textVolume;
    }

    /**
     * txtnum is stored, not computed, so it does not follow changes to voiceText.
     */
    public int getTxtnum() {
        return txtnum;
    }

    public String getVoiceAuthor() {
        return voiceAuthor;
    }

    public String getVoiceText() {
        return voiceText;
    }

    public String getWkid() {
        return wkid;
    }

    public String getWktype() {
        return wktype;
    }

    public String getWorksName() {
        return worksName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isShow() {
        return isShow;
    }

    /**
     * isShowEdit is independent of isShow; toggling one leaves the other as it was.
     */
    public boolean isShowEdit() {
        return isShowEdit;
    }

    public void setBgDelayTime(int bgDelayTime) {
        this.bgDelayTime = bgDelayTime;
    }

    public void setBgMusic(String bgMusic) {
        this.bgMusic = bgMusic;
    }

    public void setBgName(String bgName) {
        this.bgName = bgName;
    }

    public void setBgVolume(double bgVolume) {
        this.bgVolume = bgVolume;
    }

    public void setCoid(String coid) {
        this.coid = coid;
    }

    public void setCrgid(String crgid) {
        this.crgid = crgid;
    }

    public void setCrgstatus(String crgstatus) {
        this.crgstatus = crgstatus;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setHeadId(int headId) {
        this.headId = headId;
    }

    public void setHeadPath(String headPath) {
        this.headPath = headPath;
    }

    /**
     * Accepts null because the field is a boxed Long.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setMusicLrc(String musicLrc) {
        this.musicLrc = musicLrc;
    }

    public void setMusicPath(String musicPath) {
        this.musicPath = musicPath;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    /**
     * setSelect, setShow and setShowEdit drop the is prefix, following the bean pattern for
     * boolean getters.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setShowEdit(boolean showEdit) {
        isShowEdit = showEdit;
    }

    public void setSpeakerCode(String speakerCode) {
        this.speakerCode = speakerCode;
    }

    public void setSpeechRate(String speechRate) {
        this.speechRate = speechRate;
    }

    /**
     * No sign or range check, so a negative delay is stored as is.
     */
    public void setTextDelayTime(int textDelayTime) {
        this.textDelayTime = textDelayTime;
    }

    public void setTextMusic(String textMusic) {
        this.textMusic = textMusic;
    }

    /**
     * Accepts any double, including negative values or NaN.
     */
    public void setTextVolume(double textVolume) {
        this.textVolume = textVolume;
    }

    public void setTxtnum(int txtnum) {
        this.txtnum = txtnum;
    }

    public void setVoiceAuthor(String voiceAuthor) {
        this.voiceAuthor = voiceAuthor;
    }

    /**
     * Updating the text leaves txtnum at its old value unless setTxtnum is also called.
     */
    public void setVoiceText(String voiceText) {
        this.voiceText = voiceText;
    }

    public void setWkid(String wkid) {
        this.wkid = wkid;
    }

    public void setWktype(String wktype) {
        this.wktype = wktype;
    }

    public void setWorksName(String worksName) {
        this.worksName = worksName;
    }
}

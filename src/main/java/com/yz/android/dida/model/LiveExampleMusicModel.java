/*
 * Describes one sound entry through id, speakerid, soundname, sounddesp, soundurl, label, two long
 * times and an int playStatus. Only the implicit no-argument constructor exists, so Strings start
 * at null and numbers at zero until set.
 */
package com.yz.android.dida.model;

public class LiveExampleMusicModel {
    /**
     * id is a primitive int, so an entry whose id was never set reads as 0 rather than null.
     */
    private int  id;
    private String speakerid;
    private String soundname;
    /**
     * ctime and utime are longs whose unit is not fixed here. Both stay 0 when never set.
     */
    private long   ctime;
    private String sounddesp;
    private long   utime;
    private String soundurl;
    private String label;

    /**
     * playStatus starts at 0, so code reading it before any setter runs sees 0.
     */
    private int playStatus;


    public long getCtime() {
        return ctime;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public String getSounddesp() {
        return sounddesp;
    }

    public String getSoundname() {
        return soundname;
    }

    public String getSoundurl() {
        return soundurl;
    }

    public String getSpeakerid() {
        return speakerid;
    }

    public long getUtime() {
        return utime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public void setSounddesp(String sounddesp) {
        this.sounddesp = sounddesp;
    }

    public void setSoundname(String soundname) {
        this.soundname = soundname;
    }

    public void setSoundurl(String soundurl) {
        this.soundurl = soundurl;
    }

    public void setSpeakerid(String speakerid) {
        this.speakerid = speakerid;
    }

    public void setUtime(long utime) {
        this.utime = utime;
    }
}

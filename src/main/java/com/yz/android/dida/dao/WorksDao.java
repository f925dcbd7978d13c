package com.yz.android.dida.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class WorksDao {

  @Id
  private Long id;
  private int headId;
  private String speakerHead;
  private String worksName;
  private String speakerName;
  private String speakerCode;
  private String speechRate;
  private String bgName; //背景音名称
  private String bgMusic; // 背景音频
  private String musicPath;
  private String musicLrc;
  private String voiceText;
  private String textMusic;
  private double textVolume;
  private double bgVolume;
  private int textDelayTime;
  private int bgDelayTime;
  private int isPay;
  
  private String shareUrl;
  private String coid;

  @Generated(hash = 1746767921)
  public WorksDao(Long id, int headId, String speakerHead, String worksName,
          String speakerName, String speakerCode, String speechRate, String bgName,
          String bgMusic, String musicPath, String musicLrc, String voiceText,
          String textMusic, double textVolume, double bgVolume, int textDelayTime,
          int bgDelayTime, int isPay, String shareUrl, String coid) {
      this.id = id;
      this.headId = headId;
      this.speakerHead = speakerHead;
      this.worksName = worksName;
      this.speakerName = speakerName;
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
      this.isPay = isPay;
      this.shareUrl = shareUrl;
      this.coid = coid;
  }

  @Generated(hash = 497876487)
  public WorksDao() {
  }

  public int getBgDelayTime() {
      return this.bgDelayTime;
  }

  public String getBgMusic() {
      return this.bgMusic;
  }

  public String getBgName() {
      return this.bgName;
  }

  public double getBgVolume() {
      return this.bgVolume;
  }

  public String getCoid() {
      return this.coid;
  }

  public int getHeadId() {
      return this.headId;
  }

  public Long getId() {
      return this.id;
  }

  public int getIsPay() {
      return this.isPay;
  }

  public String getMusicLrc() {
      return this.musicLrc;
  }

  public String getMusicPath() {
      return this.musicPath;
  }

  public String getShareUrl() {
      return this.shareUrl;
  }

  public String getSpeakerCode() {
      return this.speakerCode;
  }

  public String getSpeakerHead() {
      return this.speakerHead;
  }

  public String getSpeakerName() {
      return this.speakerName;
  }

  public String getSpeechRate() {
      return this.speechRate;
  }

  public int getTextDelayTime() {
      return this.textDelayTime;
  }

  public String getTextMusic() {
      return this.textMusic;
  }

  public double getTextVolume() {
      return this.textVolume;
  }

  public String getVoiceText() {
      return this.voiceText;
  }

  public String getWorksName() {
      return this.worksName;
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

  public void setHeadId(int headId) {
      this.headId = headId;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public void setIsPay(int isPay) {
      this.isPay = isPay;
  }

  public void setMusicLrc(String musicLrc) {
      this.musicLrc = musicLrc;
  }

  public void setMusicPath(String musicPath) {
      this.musicPath = musicPath;
  }

  public void setShareUrl(String shareUrl) {
      this.shareUrl = shareUrl;
  }

  public void setSpeakerCode(String speakerCode) {
      this.speakerCode = speakerCode;
  }

  public void setSpeakerHead(String speakerHead) {
      this.speakerHead = speakerHead;
  }

  public void setSpeakerName(String speakerName) {
      this.speakerName = speakerName;
  }

  public void setSpeechRate(String speechRate) {
      this.speechRate = speechRate;
  }

  public void setTextDelayTime(int textDelayTime) {
      this.textDelayTime = textDelayTime;
  }

  public void setTextMusic(String textMusic) {
      this.textMusic = textMusic;
  }

  public void setTextVolume(double textVolume) {
      this.textVolume = textVolume;
  }

  public void setVoiceText(String voiceText) {
      this.voiceText = voiceText;
  }

  public void setWorksName(String worksName) {
      this.worksName = worksName;
  }

 
  
}

package com.yz.android.dida.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class BgMusic {

  @Id
  private Long tableId;
  private String id;
  private String musicType;
  private String name;
  private String description;
  private int score;
  private String cover;
  private String musicUrl;
  private int timeLength;
  private Long lastUpdateTime;
  private int playStatus;
  @Generated(hash = 1726569185)
  public BgMusic(Long tableId, String id, String musicType, String name,
          String description, int score, String cover, String musicUrl,
          int timeLength, Long lastUpdateTime, int playStatus) {
      this.tableId = tableId;
      this.id = id;
      this.musicType = musicType;
      this.name = name;
      this.description = description;
      this.score = score;
      this.cover = cover;
      this.musicUrl = musicUrl;
      this.timeLength = timeLength;
      this.lastUpdateTime = lastUpdateTime;
      this.playStatus = playStatus;
  }
  @Generated(hash = 1310945300)
  public BgMusic() {
  }
  public String getCover() {
      return this.cover;
  }
  public String getDescription() {
      return this.description;
  }
  public String getId() {
      return this.id;
  }
  public Long getLastUpdateTime() {
      return this.lastUpdateTime;
  }
  public String getMusicType() {
      return this.musicType;
  }
  public String getMusicUrl() {
      return this.musicUrl;
  }
  public String getName() {
      return this.name;
  }
  public int getPlayStatus() {
      return this.playStatus;
  }
  public int getScore() {
      return this.score;
  }
  public Long getTableId() {
      return this.tableId;
  }
  public int getTimeLength() {
      return this.timeLength;
  }
  public void setCover(String cover) {
      this.cover = cover;
  }
  public void setDescription(String description) {
      this.description = description;
  }
  public void setId(String id) {
      this.id = id;
  }
  public void setLastUpdateTime(Long lastUpdateTime) {
      this.lastUpdateTime = lastUpdateTime;
  }
  public void setMusicType(String musicType) {
      this.musicType = musicType;
  }
  public void setMusicUrl(String musicUrl) {
      this.musicUrl = musicUrl;
  }
  public void setName(String name) {
      this.name = name;
  }
  public void setPlayStatus(int playStatus) {
      this.playStatus = playStatus;
  }
  public void setScore(int score) {
      this.score = score;
  }
  public void setTableId(Long tableId) {
      this.tableId = tableId;
  }
  public void setTimeLength(int timeLength) {
      this.timeLength = timeLength;
  }

  

  
}

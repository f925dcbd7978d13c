package com.yz.android.dida.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class RecordMusic {

  @Id
  private Long tableId;
  private String type;
  private String name;
  private String text;
  private String url;
  private String size;
  private int score;
  private int playStatus;

  private String shareUrl;
  private String coid;
  
  @Generated(hash = 1139147807)
  public RecordMusic(Long tableId, String type, String name, String text,
          String url, String size, int score, int playStatus, String shareUrl,
          String coid) {
      this.tableId = tableId;
      this.type = type;
      this.name = name;
      this.text = text;
      this.url = url;
      this.size = size;
      this.score = score;
      this.playStatus = playStatus;
      this.shareUrl = shareUrl;
      this.coid = coid;
  }
  @Generated(hash = 1145087647)
  public RecordMusic() {
  }
  public String getCoid() {
      return this.coid;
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
  public String getShareUrl() {
      return this.shareUrl;
  }
  public String getSize() {
      return this.size;
  }
  public Long getTableId() {
      return this.tableId;
  }
  public String getText() {
      return this.text;
  }
  public String getType() {
      return this.type;
  }
  public String getUrl() {
      return this.url;
  }
  public void setCoid(String coid) {
      this.coid = coid;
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
  public void setShareUrl(String shareUrl) {
      this.shareUrl = shareUrl;
  }
  public void setSize(String size) {
      this.size = size;
  }
  public void setTableId(Long tableId) {
      this.tableId = tableId;
  }
  public void setText(String text) {
      this.text = text;
  }
  public void setType(String type) {
      this.type = type;
  }
  public void setUrl(String url) {
      this.url = url;
  }

 
}

package com.yz.android.dida.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class Speaker {

  @Id
  private Long id;
  private String speakerCode;
  private String speakerName;
  private String description;
  private String cover;
  private int upLimit;
  private String sampleAudio;
  
  @Generated(hash = 1174841964)
  public Speaker(Long id, String speakerCode, String speakerName,
          String description, String cover, int upLimit, String sampleAudio) {
      this.id = id;
      this.speakerCode = speakerCode;
      this.speakerName = speakerName;
      this.description = description;
      this.cover = cover;
      this.upLimit = upLimit;
      this.sampleAudio = sampleAudio;
  }
  @Generated(hash = 1855391002)
  public Speaker() {
  }
  public String getCover() {
      return this.cover;
  }
  public String getDescription() {
      return this.description;
  }
  public Long getId() {
      return this.id;
  }
  public String getSampleAudio() {
      return this.sampleAudio;
  }
  public String getSpeakerCode() {
      return this.speakerCode;
  }
  public String getSpeakerName() {
      return this.speakerName;
  }
  public int getUpLimit() {
      return this.upLimit;
  }
  public void setCover(String cover) {
      this.cover = cover;
  }
  public void setDescription(String description) {
      this.description = description;
  }
  public void setId(Long id) {
      this.id = id;
  }
  public void setSampleAudio(String sampleAudio) {
      this.sampleAudio = sampleAudio;
  }
  public void setSpeakerCode(String speakerCode) {
      this.speakerCode = speakerCode;
  }
  public void setSpeakerName(String speakerName) {
      this.speakerName = speakerName;
  }
  public void setUpLimit(int upLimit) {
      this.upLimit = upLimit;
  }

 
}

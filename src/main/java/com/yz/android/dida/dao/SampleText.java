package com.yz.android.dida.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class SampleText {

  @Id
  private Long tableId;
  private String smptxid;
  private String smptxstype;
  private String smptxsubtype;
  private int sortno;
  private String status;
  private String text;
  private String title;

  @Generated(hash = 685316573)
  public SampleText(Long tableId, String smptxid, String smptxstype,
          String smptxsubtype, int sortno, String status, String text,
          String title) {
      this.tableId = tableId;
      this.smptxid = smptxid;
      this.smptxstype = smptxstype;
      this.smptxsubtype = smptxsubtype;
      this.sortno = sortno;
      this.status = status;
      this.text = text;
      this.title = title;
  }

  @Generated(hash = 24274181)
  public SampleText() {
  }

  public String getSmptxid() {
      return this.smptxid;
  }

  public String getSmptxstype() {
      return this.smptxstype;
  }

  public String getSmptxsubtype() {
      return this.smptxsubtype;
  }

  public int getSortno() {
      return this.sortno;
  }

  public String getStatus() {
      return this.status;
  }

  public Long getTableId() {
      return this.tableId;
  }

  public String getText() {
      return this.text;
  }

  public String getTitle() {
      return this.title;
  }

  public void setSmptxid(String smptxid) {
      this.smptxid = smptxid;
  }

  public void setSmptxstype(String smptxstype) {
      this.smptxstype = smptxstype;
  }

  public void setSmptxsubtype(String smptxsubtype) {
      this.smptxsubtype = smptxsubtype;
  }

  public void setSortno(int sortno) {
      this.sortno = sortno;
  }

  public void setStatus(String status) {
      this.status = status;
  }

  public void setTableId(Long tableId) {
      this.tableId = tableId;
  }

  public void setText(String text) {
      this.text = text;
  }

  public void setTitle(String title) {
      this.title = title;
  }
}

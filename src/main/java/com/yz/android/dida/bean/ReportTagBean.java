/*
 * Holds one selectable tag entry: four text values plus a selection flag that a caller can toggle.
 * It has plain getters and setters, with no checks and no defaults beyond Java's null and false.
 */
package com.yz.android.dida.bean;

public class ReportTagBean {
    private String icon;
    private String stagname;
    private String stagid;
    private String phonenum;
    /**
     * Starts false for a new instance; isSelected and setSelected are its only access.
     */
    private boolean isSelected;

    public String getIcon() {
        return icon;
    }

    public String getPhonenum() {
        return phonenum;
    }

    public String getStagid() {
        return stagid;
    }

    public String getStagname() {
        return stagname;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setPhonenum(String phonenum) {
        this.phonenum = phonenum;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStagid(String stagid) {
        this.stagid = stagid;
    }

    public void setStagname(String stagname) {
        this.stagname = stagname;
    }
}

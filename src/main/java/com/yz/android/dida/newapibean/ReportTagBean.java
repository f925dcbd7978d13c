/*
 * Pairs a stagid and stagname with a selection flag that starts false. setSelected changes only
 * that flag, so a tag can be marked or unmarked without touching its id or name.
 */
package com.yz.android.dida.newapibean;

public class ReportTagBean {
    private String stagname;
    private String stagid;
    private boolean isSelected;

    public String getStagid() {
        return stagid;
    }

    public String getStagname() {
        return stagname;
    }

    public boolean isSelected() {
        return isSelected;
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

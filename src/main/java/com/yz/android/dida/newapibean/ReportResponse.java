/*
 * Holds a btagid and btagname pair with a list of ReportTagBean entries. The list is null until
 * set and is returned by reference, so selection changes made on its entries stay visible through
 * getList.
 */
package com.yz.android.dida.newapibean;

import java.util.List;

public class ReportResponse {

    private String btagid;
    private String btagname;
    private List<ReportTagBean> list;

    public String getBtagid() {
        return btagid;
    }

    public String getBtagname() {
        return btagname;
    }

    public List<ReportTagBean> getList() {
        return list;
    }

    public void setBtagid(String btagid) {
        this.btagid = btagid;
    }

    public void setBtagname(String btagname) {
        this.btagname = btagname;
    }

    public void setList(List<ReportTagBean> list) {
        this.list = list;
    }

}

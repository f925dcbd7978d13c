package com.yz.android.dida.bean;

import java.util.List;

/**
 * A report tag group with its tags and whether the user already submitted it.
 */
public class ReportResponse {
    private String btagid;
    private String btagname;
    private boolean submited;
    private List<ReportTagBean> list;

    public String getBtagid() {
        return btagid;
    }

    public String getBtagname() {
        return btagname;
    }

    public boolean isSubmited() {
        return submited;
    }

    public List<ReportTagBean> getList() {
        return list;
    }
}
